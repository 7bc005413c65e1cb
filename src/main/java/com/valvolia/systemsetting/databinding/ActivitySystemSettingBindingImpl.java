/*
 * Binds the system settings screen: eight views are wired to one click router keyed by source ids
 * 1 to 8, which forwards each click to the SystemSettingClickListener held at that moment. Nothing
 * observable is bound, with zero local fields and onFieldChange always false. As a result
 * executeBindings acts only on a full invalidation, and then it attaches the callbacks. Setting
 * the click listener marks a bit and asks for a rebind, but the views never change after the first
 * pass; the listener is looked up on each click instead.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;

public class ActivitySystemSettingBindingImpl extends ActivitySystemSettingBinding implements com.valvolia.systemsetting.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three switch rows have ids only and get slots 9 to 11, and no click callback is attached
     * to them here. Slots 0 to 8 are filled from the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvolia.systemsetting.R.id.sw_mobile_network, 9);
        sViewsWithIds.put(com.valvolia.systemsetting.R.id.sw_auto_upload_firmware, 10);
        sViewsWithIds.put(com.valvolia.systemsetting.R.id.sw_voice_to_text, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.valvolia.uikit.widget.SettingOptionView mboundView2;
    @NonNull
    private final com.valvolia.uikit.widget.SettingOptionView mboundView3;
    @NonNull
    private final com.valvolia.uikit.widget.SettingOptionView mboundView4;
    @NonNull
    private final com.valvolia.uikit.widget.SettingOptionView mboundView5;
    @NonNull
    private final com.valvolia.uikit.widget.SettingOptionView mboundView6;
    @NonNull
    private final com.valvolia.uikit.widget.SettingOptionView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mClearCacheCallback;
    @Nullable
    private final android.view.View.OnClickListener mPrivacyCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mTransferCallback;
    @Nullable
    private final android.view.View.OnClickListener mLogoutCallback;
    @Nullable
    private final android.view.View.OnClickListener mPermissionCallback;
    @Nullable
    private final android.view.View.OnClickListener mLanguageCallback;
    @Nullable
    private final android.view.View.OnClickListener mAboutCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 12 slots cover indices 0 to 11, the highest being 11 from sViewsWithIds.
     */
    public ActivitySystemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then swAutoUploadFirmware from slot 10, swMobileNetwork from
        // slot 9, swVoiceToText from slot 11 and tvLogout from slot 8.
        super(bindingComponent, root, 0
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[10]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[9]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 1 to 7 and tvLogout take clicks; the permission row at slot 5 gets a null tag but
        // still receives its click callback.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag("31_back_click@@设置-返回");
        this.mboundView2 = (com.valvolia.uikit.widget.SettingOptionView) bindings[2];
        this.mboundView2.setTag("31_transfer_click@@设置-WiFi传输");
        this.mboundView3 = (com.valvolia.uikit.widget.SettingOptionView) bindings[3];
        this.mboundView3.setTag("31_clear_click@@设置-清理缓存");
        this.mboundView4 = (com.valvolia.uikit.widget.SettingOptionView) bindings[4];
        this.mboundView4.setTag("31_privacy_click@@设置-隐私");
        this.mboundView5 = (com.valvolia.uikit.widget.SettingOptionView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.valvolia.uikit.widget.SettingOptionView) bindings[6];
        this.mboundView6.setTag("31_language_click@@设置-切换语言");
        this.mboundView7 = (com.valvolia.uikit.widget.SettingOptionView) bindings[7];
        this.mboundView7.setTag("31_about_click@@设置-关于");
        this.tvLogout.setTag("31_logout_click@@设置-退出登录");
        setRootTag(root);
        // listeners
        mClearCacheCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 3);
        // Each source id equals the slot of the view it is attached to, 1 to 7, with 8 for
        // tvLogout in slot 8; the ids must match the switch in _internalCallbackOnClick.
        mPrivacyCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 4);
        mBackCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 1);
        mTransferCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 2);
        mLogoutCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 8);
        mPermissionCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 5);
        mLanguageCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 6);
        mAboutCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 7);
        // Queues the first pass, which attaches all eight callbacks.
        invalidateAll();
    }

    /**
     * Sets exactly 0x4, the only bit executeBindings tests, so a pending 0x2 is replaced by a full
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A bare 0x2 still reports pending work, though its pass changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false; a wrong object type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.systemSettingVM == variableId) {
            setSystemSettingVM((com.valvolia.systemsetting.viewmodel.SystemSettingViewModel) variable);
        }
        else if (BR.systemSettingClick == variableId) {
            setSystemSettingClick((com.valvolia.systemsetting.listener.SystemSettingClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. executeBindings reads nothing from the view model, and no bit is
     * set or rebind requested.
     */
    @Override
    public void setSystemSettingVM(@Nullable com.valvolia.systemsetting.viewmodel.SystemSettingViewModel SystemSettingVM) {
        this.mSystemSettingVM = SystemSettingVM;
    }
    /**
     * Bit 0x2 falls outside the 0x4 test in executeBindings, so the pass it triggers only clears
     * the flags. The new listener takes effect because _internalCallbackOnClick reads the field on
     * every click.
     */
    @Override
    public void setSystemSettingClick(@Nullable com.valvolia.systemsetting.listener.SystemSettingClickListener SystemSettingClick) {
        this.mSystemSettingClick = SystemSettingClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.systemSettingClick);
        super.requestRebind();
    }

    /**
     * No LiveData or observable field is registered, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock. Clicks are attached only when 0x4 is set, which
     * happens on construction and on each invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.systemsetting.listener.SystemSettingClickListener systemSettingClick = mSystemSettingClick;

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mBackCallback);
            this.mboundView2.setOnClickListener(mTransferCallback);
            this.mboundView3.setOnClickListener(mClearCacheCallback);
            this.mboundView4.setOnClickListener(mPrivacyCallback);
            this.mboundView5.setOnClickListener(mPermissionCallback);
            this.mboundView6.setOnClickListener(mLanguageCallback);
            this.mboundView7.setOnClickListener(mAboutCallback);
            this.tvLogout.setOnClickListener(mLogoutCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // systemSettingClick
        com.valvolia.systemsetting.listener.SystemSettingClickListener systemSettingClick = mSystemSettingClick;
        // systemSettingClick != null
        boolean systemSettingClickJavaLangObjectNull = false;



        // Routes by source id: 1 back, 2 Wi-Fi file transfer, 3 clear cache, 4 privacy, 5
        // permission management, 6 language, 7 about, 8 exit account. A null listener makes the
        // click a no-op, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // systemSettingClick != null
                systemSettingClickJavaLangObjectNull = (systemSettingClick) != (null);
                if (systemSettingClickJavaLangObjectNull) {



                    systemSettingClick.onBack();
                }
                break;
            }
            case 2: {
                // systemSettingClick != null
                systemSettingClickJavaLangObjectNull = (systemSettingClick) != (null);
                if (systemSettingClickJavaLangObjectNull) {



                    systemSettingClick.fileWifiTransferClick();
                }
                break;
            }
            case 3: {
                // systemSettingClick != null
                systemSettingClickJavaLangObjectNull = (systemSettingClick) != (null);
                if (systemSettingClickJavaLangObjectNull) {



                    systemSettingClick.clearCacheClick();
                }
                break;
            }
            case 4: {
                // systemSettingClick != null
                systemSettingClickJavaLangObjectNull = (systemSettingClick) != (null);
                if (systemSettingClickJavaLangObjectNull) {



                    systemSettingClick.privacyClick();
                }
                break;
            }
            case 5: {
                // systemSettingClick != null
                systemSettingClickJavaLangObjectNull = (systemSettingClick) != (null);
                if (systemSettingClickJavaLangObjectNull) {



                    systemSettingClick.permissionManageClick();
                }
                break;
            }
            case 6: {
                // systemSettingClick != null
                systemSettingClickJavaLangObjectNull = (systemSettingClick) != (null);
                if (systemSettingClickJavaLangObjectNull) {



                    systemSettingClick.changeLanguageClick();
                }
                break;
            }
            case 7: {
                // systemSettingClick != null
                systemSettingClickJavaLangObjectNull = (systemSettingClick) != (null);
                if (systemSettingClickJavaLangObjectNull) {



                    systemSettingClick.aboutAppClick();
                }
                break;
            }
            // Id 8 belongs to tvLogout, the only clickable view also exposed as a public field.
            case 8: {
                // systemSettingClick != null
                systemSettingClickJavaLangObjectNull = (systemSettingClick) != (null);
                if (systemSettingClickJavaLangObjectNull) {



                    systemSettingClick.exitAccountClick();
                }
                break;
            }
        }
    }
}
