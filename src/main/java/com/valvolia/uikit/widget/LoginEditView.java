/*
 * Labelled text field for login forms, built as a compound view. The constructor inflates
 * layout_edit_view into itself and init binds the children and wires clicks and a text watcher.
 * Styled attributes then fill in the label, hint, text size, right-hand text or icon, and their
 * visibility. Spaces are stripped as they are typed, and each edit and each tap on the right-hand
 * text or icon is reported to a LoginEditViewListener. setTextRed marks an error that the next
 * edit clears back to white.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.wheelpicker.utils.DisplayUtils;

public class LoginEditView extends RelativeLayout implements View.OnClickListener {
    public TextView tvEditViewName;
    public View editViewLine;
    public NoSpecialCharEditView etEditViewText;
    public TextView tvEditViewRight;
    public FrameLayout flEditViewRight;
    public ImageView ivEditViewRight;
    private LoginEditViewListener mLoginEditViewListener;
    /**
     * Set by setTextRed and cleared by setTextWhite; the text watcher reads it to clear an error
     * on the next edit.
     */
    private boolean textIsRed = false;

    public LoginEditView(Context context) {
        this(context, null);
    }

    public LoginEditView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoginEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before init, because init's findViewById calls need the inflated
        // children.
        inflate(context, R.layout.layout_edit_view,this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.LoginEditView);
        init();
        tvEditViewName.setText(typedArray.getString(R.styleable.LoginEditView_tv_edit_view_name));
        etEditViewText.setHint(typedArray.getString(R.styleable.LoginEditView_et_edit_view_hint));
        // The size attribute, 4.3 if absent, is passed through DisplayUtils.sp2px before
        // setTextSize.
        etEditViewText.setTextSize(DisplayUtils.sp2px(typedArray.getFloat(R.styleable.LoginEditView_tv_edit_view_text_size,4.3f)));
        tvEditViewRight.setText(typedArray.getString(R.styleable.LoginEditView_tv_edit_view_right));
        ivEditViewRight.setImageResource(typedArray.getResourceId(R.styleable.LoginEditView_iv_edit_view_right,R.drawable.bg_edit_view));
        // Both visibility attributes go straight to setVisibility, so they must hold a View
        // visibility constant; both default to GONE.
        tvEditViewRight.setVisibility(typedArray.getInt(R.styleable.LoginEditView_tv_edit_view_right_show,GONE));
        flEditViewRight.setVisibility(typedArray.getInt(R.styleable.LoginEditView_iv_edit_view_right_show,GONE));
    }

    private void init() {
        tvEditViewName = findViewById(R.id.tv_edit_view_name);
        editViewLine = findViewById(R.id.edit_view_line);
        etEditViewText = findViewById(R.id.et_edit_view_text);
        tvEditViewRight = findViewById(R.id.tv_edit_view_right);
        flEditViewRight = findViewById(R.id.fl_edit_view_right);
        ivEditViewRight = findViewById(R.id.iv_edit_view_right);
        tvEditViewRight.setOnClickListener(this);
        flEditViewRight.setOnClickListener(this);

        etEditViewText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Replacing the text re-enters this watcher. The nested call finds no spaces and
                // reports the stripped text, then this call reports it again. The cursor is then
                // put at the end so typing continues there.
                if (s.toString().contains(" ")){
                    text = s.toString().replace(" ","");
                    etEditViewText.setText(text);
                    Editable editable = etEditViewText.getText();
                    Selection.setSelection(editable,editable.length());
                }
                if (mLoginEditViewListener!=null){
                    mLoginEditViewListener.editViewTextChanged(text);
                }
                // Any edit clears a red error state set by setTextRed.
                if (textIsRed){
                    setTextWhite();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Taps are told apart by view id, since one listener serves both right-hand views.
        int id = v.getId();
        if (id == R.id.tv_edit_view_right) {
            if (mLoginEditViewListener != null) {
                mLoginEditViewListener.clickEditViewRightText();
            }
        } else if (id == R.id.fl_edit_view_right) {
            if (mLoginEditViewListener != null) {
                mLoginEditViewListener.clickEditViewRightImage();
            }
        }
    }

    public void setTvEditViewRightTag(String tag){
        tvEditViewRight.setTag(tag);
    }

    public void setFlEditViewRightTag(String tag){
        flEditViewRight.setTag(tag);
    }

    public String getTvEditViewRightTag(){
        // Returns null when no tag was set. The cast holds while tags come only from the String
        // setters above.
        return (String) tvEditViewRight.getTag();
    }

    public String getFlEditViewRightTag(){
        return (String) flEditViewRight.getTag();
    }

    public LoginEditViewListener getLoginEditViewListener(){
        return mLoginEditViewListener;
    }

    public String getEditViewText(){
        return etEditViewText.getText().toString();
    }

    //显示隐藏 tvEditViewName
    public void hideShowTvEditViewName(int showState){
        tvEditViewName.setVisibility(showState);
    }

    //显示隐藏 editViewLine
    public void hideShowEditViewLine(int showState){
        editViewLine.setVisibility(showState);
    }

    //显示隐藏 etEditViewText
    public void hideShowEtEditViewText(int showState){
        etEditViewText.setVisibility(showState);
    }

    //显示隐藏 tvEditViewRight
    public void hideShowTvEditViewRight(int showState){
        tvEditViewRight.setVisibility(showState);
    }

    //显示隐藏 ivEditViewRight
    public void hideShowIvEditViewDelete(int showState){
        // Changes only the icon; its clickable frame, flEditViewRight, keeps its own visibility.
        ivEditViewRight.setVisibility(showState);
    }

    /**
     * 显示&& 隐藏编辑框文本显示数值
     *
     * @param toBeShow 是否需要显示还是隐藏
     */
    public void showOrHideEditViewText(Boolean toBeShow,Integer due) {
        //Toogle Password Visibility Action
        if (toBeShow) {
            //password is visible
            etEditViewText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            // The masked variation hides the characters; the visible-password variation above
            // shows them.
            etEditViewText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor at the end after the input type changes.
        etEditViewText.setSelection(etEditViewText.getText().toString().length());
        // due is a drawable resource id for the icon. When it is null, the icon and its caption
        // are left as they are.
        if (due!=null){
            ivEditViewRight.setImageResource(due);
            // The word under the eye says what a touch does next.
            ((TextView) findViewById(R.id.tv_edit_view_right_word)).setText(toBeShow ? R.string.edit_view_hide : R.string.edit_view_show);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setLoginEditViewListener(LoginEditViewListener mLoginEditViewListener){
        this.mLoginEditViewListener = mLoginEditViewListener;
    }

    public interface LoginEditViewListener{
        void clickEditViewRightText();
        void clickEditViewRightImage();
        void editViewTextChanged(String value);
    }

    /**
     * 提示文案变红
     */
    public void setTextRed(){
        // Turns both the label and the typed text red, and sets the flag so the next edit turns
        // them white again.
        tvEditViewName.setTextColor(Color.RED);
        etEditViewText.setTextColor(Color.RED);
        textIsRed = true;
    }
    /**
     * 提示文案变白
     */
    public void setTextWhite(){
        tvEditViewName.setTextColor(Color.WHITE);
        etEditViewText.setTextColor(Color.WHITE);
        textIsRed = false;
    }

}
