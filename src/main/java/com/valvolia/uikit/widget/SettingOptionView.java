/*
 * Builds one settings row by inflating a layout into this RelativeLayout, filling its label and
 * chosen-value text from XML attributes, and showing or hiding the switch, value text and enter
 * icon. The inner switch's user toggles are passed on to an OnSettingClickListener registered by
 * the host. Callers update the row afterwards through setSettingChoose and initSettingSwitch.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.uikit.R;

public class SettingOptionView extends RelativeLayout {


    private TextView settingOption;
    private TextView settingChoose;
    private SmartSwitch settingSwitch;
    private ImageView settingEnter;
    private RelativeLayout settingRoot;

    private OnSettingClickListener onSettingClickListener;

    public SettingOptionView(Context context) {
        this(context, null);
    }

    public SettingOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before init(), because init() looks up the child views by id
        // inside the inflated layout.
        inflate(context, R.layout.setting_option_view, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingOptionView);
        // init() binds the child fields, so it must run before the attribute values are written to
        // those views below.
        init();
        settingOption.setText(typedArray.getString(R.styleable.SettingOptionView_tv_setting_option));
        settingChoose.setText(typedArray.getString(R.styleable.SettingOptionView_tv_setting_choose));
        // The attribute's integer goes straight to setVisibility, so XML must use View's
        // visibility constants. Any element whose attribute is absent stays GONE.
        settingSwitch.setVisibility(typedArray.getInt(R.styleable.SettingOptionView_sw_setting_switch_show, GONE));
        settingChoose.setVisibility(typedArray.getInt(R.styleable.SettingOptionView_tv_setting_choose_show, GONE));
        settingEnter.setVisibility(typedArray.getInt(R.styleable.SettingOptionView_iv_setting_enter_show, GONE));


    }

    private void init() {
        settingRoot = findViewById(R.id.setting_root);
        settingOption = findViewById(R.id.setting_option);
        settingChoose = findViewById(R.id.setting_choose);
        settingSwitch = findViewById(R.id.setting_switch);
        settingEnter = findViewById(R.id.setting_enter);

        // Only user taps on the switch reach this callback. Programmatic changes through
        // initSettingSwitch go through setToggle, which does not notify.
        settingSwitch.setOnToggleListener(isOpen -> {
            if (onSettingClickListener != null) {
                onSettingClickListener.onSettingSwitch(isOpen);
            }
        });


    }

    public void setSettingChoose (String result){
        settingChoose.setText(result);
    }

    /**
     * The switch animates only if its state really changes, and the setting listener is not
     * called.
     */
    public void initSettingSwitch(boolean open){
        settingSwitch.setToggle(open);
    }

    public void setOnSettingClickListener(OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public interface OnSettingClickListener {
        void onSettingSwitch(boolean open);
    }
}
