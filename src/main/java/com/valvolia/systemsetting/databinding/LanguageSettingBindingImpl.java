/*
 * Dispatches taps on five views of the language screen to a LanguageSettingClickListener. The
 * constructor pulls nine views from the layout, puts fixed string tags on the clickable ones, and
 * creates five OnClickListener instances with source ids 1 to 5. The first executeBindings,
 * triggered by invalidateAll, attaches them to the views. _internalCallbackOnClick then switches
 * on the source id and calls the matching listener method. It reads the listener field at click
 * time, so replacing the listener needs no rewiring.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;
import com.valvolia.systemsetting.R;

public class LanguageSettingBindingImpl extends LanguageSettingBinding implements com.valvolia.systemsetting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three check images are found by id and put in slots 6 to 8, so their tags stay as
        // inflated. Slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.iv_zh_choose, 6);
        sViewsWithIds.put(R.id.iv_en_choose, 7);
        sViewsWithIds.put(R.id.iv_ru_choose, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Field numbers differ from source ids: 20 is id 1 (back), 21 is id 2 (confirm), 22 is id 3
     * (Chinese row), 23 is id 4 (English row) and 24 is id 5 (Ru row).
     */
    private final android.view.View.OnClickListener mCallback20;

    public LanguageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LanguageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Instead of being cleared, these five views get fixed string tags. The strings replace
        // the binding tags and can be read back with getTag.
        this.ivBack.setTag("35_back_click@@设置-切换语言-返回");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlChinese.setTag("35_chinese_click@@设置-切换语言-中文");
        this.rlEnglish.setTag("35_english_click@@设置-切换语言-英文");
        this.rlRu.setTag("35_english_click@@设置-切换语言-俄语");
        this.tvChangeLanguageOk.setTag("35_confirm_click@@设置-切换语言-确定");
        setRootTag(root);
        // listeners
        mCallback23 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 1);
        // Leaves exactly bit 0x2 set, so the first pass attaches all five click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.languageSettingClick == variableId) {
            setLanguageSettingClick((com.valvolia.systemsetting.listener.LanguageSettingClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageSettingClick(@Nullable com.valvolia.systemsetting.listener.LanguageSettingClickListener LanguageSettingClick) {
        this.mLanguageSettingClick = LanguageSettingClick;
        synchronized(this) {
            // Only 0x1 changes here. The listeners are attached under 0x2, so swapping the handler
            // does not run setOnClickListener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageSettingClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change made during this pass set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        com.valvolia.systemsetting.listener.LanguageSettingClickListener languageSettingClick = mLanguageSettingClick;

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, which means after invalidateAll. The check images get
            // no click handlers here.
            this.ivBack.setOnClickListener(mCallback20);
            this.rlChinese.setOnClickListener(mCallback22);
            this.rlEnglish.setOnClickListener(mCallback23);
            this.rlRu.setOnClickListener(mCallback24);
            this.tvChangeLanguageOk.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.systemsetting.listener.LanguageSettingClickListener languageSettingClick = mLanguageSettingClick;
        // languageSettingClick != null
        boolean languageSettingClickJavaLangObjectNull = false;



        // The source ids come from the constructor. For example, a tap on rlEnglish carries id 4
        // and ends in chooseEnglish. An id outside 1 to 5 matches no case and calls nothing.
        switch(sourceId) {
            case 4: {
                // languageSettingClick != null
                languageSettingClickJavaLangObjectNull = (languageSettingClick) != (null);
                // Each case tests the listener for null separately, so a tap with no listener set
                // is ignored.
                if (languageSettingClickJavaLangObjectNull) {


                    languageSettingClick.chooseEnglish();
                }
                break;
            }
            case 5: {
                // languageSettingClick != null
                languageSettingClickJavaLangObjectNull = (languageSettingClick) != (null);
                if (languageSettingClickJavaLangObjectNull) {


                    languageSettingClick.chooseRu();
                }
                break;
            }
            case 2: {
                // languageSettingClick != null
                languageSettingClickJavaLangObjectNull = (languageSettingClick) != (null);
                if (languageSettingClickJavaLangObjectNull) {


                    languageSettingClick.chooseLanguageOK();
                }
                break;
            }
            case 3: {
                // languageSettingClick != null
                languageSettingClickJavaLangObjectNull = (languageSettingClick) != (null);
                if (languageSettingClickJavaLangObjectNull) {


                    languageSettingClick.chooseChinese();
                }
                break;
            }
            case 1: {
                // languageSettingClick != null
                languageSettingClickJavaLangObjectNull = (languageSettingClick) != (null);
                if (languageSettingClickJavaLangObjectNull) {


                    languageSettingClick.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageSettingClick
        flag 1 (0x2L): null
    flag mapping end*/
}
