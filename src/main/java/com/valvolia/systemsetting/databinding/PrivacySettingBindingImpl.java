/*
 * Implements the privacy settings binding by finding the layout's views, setting fixed string tags
 * on four of them and wiring four click callbacks. Each callback object carries a source id from 1
 * to 4 and calls back into _internalCallbackOnClick. That method reads the current listener and
 * routes the click to onBack, privacyPolicyClick, userAgreementClick or cancellationClick. A long
 * dirty-flag field, guarded by synchronized(this), records pending work. invalidateAll and the
 * setter set bits and request a rebind, and executeBindings takes and clears the bits, attaching
 * the listeners only when bit 0x2 is set.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;
import com.valvolia.systemsetting.R;

public class PrivacySettingBindingImpl extends PrivacySettingBinding implements com.valvolia.systemsetting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to fixed slots 5 to 9 of the bindings array. Slots 0 to 4 are filled by
        // mapBindings from the views that carry bindings in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacy_rights, 5);
        sViewsWithIds.put(R.id.push_switch, 6);
        sViewsWithIds.put(R.id.camera_permission, 7);
        sViewsWithIds.put(R.id.audio_permission, 8);
        sViewsWithIds.put(R.id.reset_password, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public PrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size and covers slots 0 to 9. It must grow if a slot above 9 is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. The casts fix the slot
        // meanings, for example slot 4 is accountCancellation and slot 1 is ivBack.
        super(bindingComponent, root, 0
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[4]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[2]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[3]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[8]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[5]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[6]
            , (com.valvolia.uikit.widget.SettingOptionView) bindings[9]
            );
        // Sets fixed strings as tags on the three account rows and the back icon. Any code that
        // reads these tags depends on these exact values.
        this.accountCancellation.setTag("34_logoff_click@@设置-隐私-用户注销");
        this.accountPrivacyPolicy.setTag("34_policy_click@@设置-隐私-隐私政策");
        this.accountUserAgreement.setTag("34_agreement_click@@设置-隐私-用户协议");
        this.ivBack.setTag("34_back_click@@设置-隐私-返回");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root layout. setRootTag then records this binding on root,
        // so a later bind(view) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits. Before this call the field
                // initializer has set every bit.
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
        // Only BR.privacySettingClick is accepted. For any other id nothing is stored and false is
        // returned, so the caller can tell the variable belongs elsewhere.
        if (BR.privacySettingClick == variableId) {
            setPrivacySettingClick((com.valvolia.systemsetting.listener.PrivacySettingClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrivacySettingClick(@Nullable com.valvolia.systemsetting.listener.PrivacySettingClickListener PrivacySettingClick) {
        this.mPrivacySettingClick = PrivacySettingClick;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. executeBindings does not test this bit, and a
            // new listener still works because each click reads mPrivacySettingClick afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.privacySettingClick);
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
            // Takes a snapshot of the bits and clears them under the lock. A setter running during
            // binding then leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.systemsetting.listener.PrivacySettingClickListener privacySettingClick = mPrivacySettingClick;
        // Listeners are attached only on a full invalidation (0x2). After setPrivacySettingClick
        // alone (0x1), the views keep the callbacks they already have.
        if ((dirtyFlags & 0x2L) != 0) {

            this.accountCancellation.setOnClickListener(mCallback9);
            this.accountPrivacyPolicy.setOnClickListener(mCallback7);
            this.accountUserAgreement.setOnClickListener(mCallback8);
            this.ivBack.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.systemsetting.listener.PrivacySettingClickListener privacySettingClick = mPrivacySettingClick;
        boolean privacySettingClickJavaLangObjectNull = false;



        privacySettingClickJavaLangObjectNull = (privacySettingClick) != (null);
        // With no listener set, every click is dropped silently.
        if (privacySettingClickJavaLangObjectNull) {




            // A source id outside 1 to 4 matches no case, and the click does nothing.
            switch(sourceId) {
                case 4: {
                    privacySettingClick.cancellationClick();
                    break;
                }
                case 2: {
                    privacySettingClick.privacyPolicyClick();
                    break;
                }
                case 3: {
                    privacySettingClick.userAgreementClick();
                    break;
                }
                case 1: {
                    privacySettingClick.onBack();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacySettingClick
        flag 1 (0x2L): null
    flag mapping end*/
}
