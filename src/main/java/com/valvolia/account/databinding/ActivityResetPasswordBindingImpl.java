/*
 * Binds the reset-password screen to a ResetPasswordViewModel and a ResetPasswordEvents handler.
 * The setters and the LiveData observer only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, recomputes the next-step button's background from
 * the model's nextStepOk LiveData, and installs two click listeners. Those listeners are fixed
 * objects that call back into _internalCallbackOnClick with source id 1 for back and 2 for next
 * step, and that method reads the current events handler at click time. Because of this, changing
 * the handler never needs the listeners reinstalled.
 */
package com.valvolia.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.BR;
import com.valvolia.account.R;

/**
 * Implements the callback listener interface so the two fixed listeners can report clicks back
 * here by source id.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 come from view ids. Slot 0 is the root and slots 1 and 2 are the back image
        // and the next-step text, found by layout tags, which gives the 10 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rl_reset, 3);
        sViewsWithIds.put(R.id.reset_title, 4);
        sViewsWithIds.put(R.id.reset_msg, 5);
        sViewsWithIds.put(R.id.reset_account_number, 6);
        sViewsWithIds.put(R.id.reset_verification_code, 7);
        sViewsWithIds.put(R.id.input_new_password, 8);
        sViewsWithIds.put(R.id.reset_password_success, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Both callbacks are created once in the constructor and never replaced. They hold this
     * binding and a source id, not the handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is kept for the nextStepOk LiveData. Each cast must agree with
        // the slot given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.valvolia.uikit.widget.LoginEditView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStepOk.setTag(null);
        // The back image gets a fixed string tag instead of having its tag cleared like the other
        // views.
        this.resetBack.setTag("43_back_click@@重置密码-返回");
        setRootTag(root);
        // listeners
        mCallback7 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects both the background branch (mask 0xb) and the listener branch (mask
                // 0x8).
                mDirtyFlags = 0x8L;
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

    /**
     * Unknown ids return false. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resetPasswordVM == variableId) {
            setResetPasswordVM((com.valvolia.account.viewModel.ResetPasswordViewModel) variable);
        }
        else if (BR.resetPasswordEvents == variableId) {
            setResetPasswordEvents((com.valvolia.account.clickEvents.ResetPasswordEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResetPasswordVM(@Nullable com.valvolia.account.viewModel.ResetPasswordViewModel ResetPasswordVM) {
        this.mResetPasswordVM = ResetPasswordVM;
        synchronized(this) {
            // For example, with only 0x2 set, 0x2 & 0xb is nonzero and the background is
            // recomputed, while 0x2 & 0x8 is zero and the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resetPasswordVM);
        super.requestRebind();
    }
    public void setResetPasswordEvents(@Nullable com.valvolia.account.clickEvents.ResetPasswordEvents ResetPasswordEvents) {
        this.mResetPasswordEvents = ResetPasswordEvents;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings. A new handler takes effect anyway, because
            // the click callback reads mResetPasswordEvents when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resetPasswordEvents);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordVMNextStepOk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPasswordVMNextStepOk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ResetPasswordVMNextStepOk, int fieldId) {
        // Only a whole-value change of the LiveData sets 0x1 and returns true, which triggers a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock lets changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ResetPasswordVMNextStepOkGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ResetPasswordVMNextStepOk = null;
        android.graphics.drawable.Drawable nextStepOkAndroidViewViewBgTvBgBlue5NextStepOkAndroidViewViewBgTvBgGray5 = null;
        com.valvolia.account.viewModel.ResetPasswordViewModel ResetPasswordVM = mResetPasswordVM;
        com.valvolia.account.clickEvents.ResetPasswordEvents ResetPasswordEvents = mResetPasswordEvents;

        if ((dirtyFlags & 0xbL) != 0) {



                if (ResetPasswordVM != null) {
                    // read ResetPasswordVM.nextStepOk
                    ResetPasswordVMNextStepOk = ResetPasswordVM.getNextStepOk();
                }
                // Runs even with a null model, so the observer follows the current LiveData or is
                // removed.
                updateLiveDataRegistration(0, ResetPasswordVMNextStepOk);


                // safeUnbox below turns a missing model, LiveData or value into false, which gives
                // the gray background. Only true selects blue.
                if (ResetPasswordVMNextStepOk != null) {
                    // read ResetPasswordVM.nextStepOk.getValue()
                    ResetPasswordVMNextStepOkGetValueJavaLangObjectNull = ResetPasswordVMNextStepOk.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetPasswordVM.nextStepOk.getValue())
                boolean ResetPasswordVMNextStepOkGetValueJavaLangObjectNullJavaLangObjectNull = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetPasswordVM.nextStepOk.getValue())
                ResetPasswordVMNextStepOkGetValueJavaLangObjectNullJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(ResetPasswordVMNextStepOkGetValueJavaLangObjectNull);
            if((dirtyFlags & 0xbL) != 0) {
                if(ResetPasswordVMNextStepOkGetValueJavaLangObjectNullJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ResetPasswordVM.nextStepOk.getValue() ? @drawable/tv_bg_blue_5 : @drawable/tv_bg_gray_5
                nextStepOkAndroidViewViewBgTvBgBlue5NextStepOkAndroidViewViewBgTvBgGray5 = ResetPasswordVMNextStepOkGetValueJavaLangObjectNullJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(nextStepOk.getContext(), R.drawable.tv_bg_blue_5) : androidx.appcompat.content.res.AppCompatResources.getDrawable(nextStepOk.getContext(), R.drawable.tv_bg_gray_5);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nextStepOk, nextStepOkAndroidViewViewBgTvBgBlue5NextStepOkAndroidViewViewBgTvBgGray5);
        }
        // Listeners are installed only during a full invalidate, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nextStepOk.setOnClickListener(mCallback8);
            this.resetBack.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mResetPasswordEvents into a local once, so the null check and the call
        // use the same object even if the field is replaced meanwhile. With no handler set, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // resetPasswordEvents != null
                boolean resetPasswordEventsBackJavaLangObjectNull = false;
                // resetPasswordEvents
                com.valvolia.account.clickEvents.ResetPasswordEvents resetPasswordEvents = mResetPasswordEvents;


                resetPasswordEventsBackJavaLangObjectNull = (resetPasswordEvents) != (null);
                if (resetPasswordEventsBackJavaLangObjectNull) {

                    // Source id 1 belongs to the listener installed on resetBack.
                    resetPasswordEvents.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // resetPasswordEvents != null
                boolean resetPasswordEventsNextStepOkJavaLangObjectNull = false;
                // resetPasswordEvents
                com.valvolia.account.clickEvents.ResetPasswordEvents resetPasswordEvents = mResetPasswordEvents;


                resetPasswordEventsNextStepOkJavaLangObjectNull = (resetPasswordEvents) != (null);
                if (resetPasswordEventsNextStepOkJavaLangObjectNull) {

                    // Source id 2 belongs to the listener installed on nextStepOk.
                    resetPasswordEvents.nextStepOk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ResetPasswordVM.nextStepOk
        flag 1 (0x2L): ResetPasswordVM
        flag 2 (0x4L): ResetPasswordEvents
        flag 3 (0x8L): null
        flag 4 (0x10L): ResetPasswordVM.nextStepOk.getValue() ? @drawable/tv_bg_blue_5 : @drawable/tv_bg_gray_5
        flag 5 (0x20L): ResetPasswordVM.nextStepOk.getValue() ? @drawable/tv_bg_blue_5 : @drawable/tv_bg_gray_5
    flag mapping end*/
}
