/*
 * Binds the change-password layout to one AccountAboutClickListener variable. The constructor
 * casts the mapped views into the base class fields, puts fixed string tags on three clickable
 * views and builds three OnClickListener objects whose ids route back into
 * _internalCallbackOnClick. The listener variable is stored by setChangePasswordClick and read
 * only when a view is tapped, so swapping it needs no rebind. mDirtyFlags is guarded by the
 * instance lock. executeBindings attaches the click listeners only when invalidateAll has set bit
 * 0x2.
 */
package com.valvolia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.account.BR;
import com.valvolia.account.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings fills; the slot numbers must match
        // the casts in the private constructor, e.g. change_password at 7 is passed on as
        // bindings[7].
        sViewsWithIds.put(R.id.rl_change_password, 4);
        sViewsWithIds.put(R.id.change_password_tip_layout, 5);
        sViewsWithIds.put(R.id.change_password_left, 6);
        sViewsWithIds.put(R.id.change_password, 7);
        sViewsWithIds.put(R.id.reset_verification_code, 8);
        sViewsWithIds.put(R.id.input_new_password, 9);
        sViewsWithIds.put(R.id.rl_change_password_success, 10);
        sViewsWithIds.put(R.id.iv_success, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 to 11: 0 is the root layout, 1 to 3 are views without an id
        // entry, 4 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The three clickable views get fixed string tags, while the root's tag is cleared to
        // null.
        this.changePasswordOk.setTag("37_next_click@@\u4fee\u6539\u5bc6\u7801-\u4e0b\u4e00\u6b65");
        this.ivBack.setTag("37_back_click@@\u4fee\u6539\u5bc6\u7801-\u8fd4\u56de");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOk.setTag("37_confirm_click@@\u4fee\u6539\u5bc6\u7801-\u786e\u8ba4");
        setRootTag(root);
        // listeners
        mCallback3 = new com.valvolia.account.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings sees bit 0x2 and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the starting value of -1 and any pending 0x1 bit are
                // replaced by the single full-bind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x1, which executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than changePasswordClick leaves the binding untouched and returns false, so
        // the caller learns the variable does not belong to this layout.
        if (BR.changePasswordClick == variableId) {
            setChangePasswordClick((com.valvolia.account.listener.AccountAboutClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasswordClick(@Nullable com.valvolia.account.listener.AccountAboutClickListener ChangePasswordClick) {
        this.mChangePasswordClick = ChangePasswordClick;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed and makes hasPendingBindings true until the
            // next bind clears it; no view is updated, because clicks read mChangePasswordClick
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changePasswordClick);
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
            // Copying and clearing under the lock means bits set while binding runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.account.listener.AccountAboutClickListener changePasswordClick = mChangePasswordClick;

        // The listeners are set only on a full invalidation (0x2); a later setChangePasswordClick
        // with bits 0x1 alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.changePasswordOk.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
            this.tvOk.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changePasswordClick != null
        boolean changePasswordClickJavaLangObjectNull = false;
        // changePasswordClick
        com.valvolia.account.listener.AccountAboutClickListener changePasswordClick = mChangePasswordClick;



        // Each case reads the local snapshot, so a null listener makes the tap a no-op; both
        // sourceId 1 (ivBack) and 3 (tvOk) call onBack, and only 2 (changePasswordOk) calls
        // nextStep.
        switch(sourceId) {
            case 1: {
                // changePasswordClick != null
                changePasswordClickJavaLangObjectNull = (changePasswordClick) != (null);
                if (changePasswordClickJavaLangObjectNull) {




                    changePasswordClick.onBack();
                }
                break;
            }
            case 2: {
                // changePasswordClick != null
                changePasswordClickJavaLangObjectNull = (changePasswordClick) != (null);
                if (changePasswordClickJavaLangObjectNull) {




                    changePasswordClick.nextStep();
                }
                break;
            }
            case 3: {
                // changePasswordClick != null
                changePasswordClickJavaLangObjectNull = (changePasswordClick) != (null);
                if (changePasswordClickJavaLangObjectNull) {




                    changePasswordClick.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): changePasswordClick
        flag 1 (0x2L): null
    flag mapping end*/
}
