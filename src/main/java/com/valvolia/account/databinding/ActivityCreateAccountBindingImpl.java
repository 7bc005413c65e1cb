/*
 * Drives the create-account screen from a CreateAccountViewModel and routes six clicks to a
 * CreateAccountEvents handler. The view model's isChooseSex LiveData is registered as local field
 * 0. When it changes, onFieldChange sets bit 0x1 and the next executeBindings rereads the value,
 * switching the title and message text and flipping which views show between a sex-choosing step
 * and an account-details step. The two setters set bits 0x2 and 0x4 and invalidateAll sets 0x8;
 * mDirtyFlags is guarded by the instance lock. The listeners are attached on the 0x8 pass and
 * fetch the current handler only when tapped.
 */
package com.valvolia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.account.BR;
import com.valvolia.account.R;

public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these three views get slots from ids; slots 1 to 10 come from the layout's own
        // tagging, and slot 0 is the root, so mapBindings is sized 14.
        sViewsWithIds.put(R.id.create_account_nickname, 11);
        sViewsWithIds.put(R.id.create_account_email, 12);
        sViewsWithIds.put(R.id.create_account_birthday, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public ActivityCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which updateLiveDataRegistration uses for
        // isChooseSex.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[13]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clickable views get fixed string tags; views that only show data have their tags cleared
        // to null.
        this.createAccountBack.setTag("44_back_click@@\u521b\u5efa\u8d26\u53f7-\u8fd4\u56de");
        this.createAccountMsg.setTag(null);
        this.createAccountSkip.setTag("44_skip_click@@\u521b\u5efa\u8d26\u53f7-\u8df3\u8fc7");
        this.createAccountTitle.setTag(null);
        this.llChooseAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three RelativeLayouts in slots 6 to 8 have no field in the base class, so they are
        // kept here to take click listeners.
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag("44_male_click@@\u521b\u5efa\u8d26\u53f7-\u7537\u6027");
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag("44_female_click@@\u521b\u5efa\u8d26\u53f7-\u5973\u6027");
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag("44_secrecy_click@@\u521b\u5efa\u8d26\u53f7-\u4fdd\u5bc6");
        this.nextStepOk.setTag("44_confirm_click@@\u521b\u5efa\u8d26\u53f7-\u5b8c\u6210");
        this.rlCreateAccountMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.valvolia.account.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.valvolia.account.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.valvolia.account.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.valvolia.account.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but the mask 0xd also includes 0x8, so a full invalidation
                // rebuilds both the listeners and the view-model text and visibility.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (BR.createAccountEvents == variableId) {
            setCreateAccountEvents((com.valvolia.account.clickEvents.CreateAccountEvents) variable);
        }
        else if (BR.createAccountVM == variableId) {
            setCreateAccountVM((com.valvolia.account.viewModel.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateAccountEvents(@Nullable com.valvolia.account.clickEvents.CreateAccountEvents CreateAccountEvents) {
        this.mCreateAccountEvents = CreateAccountEvents;
        synchronized(this) {
            // Bit 0x2 is neither in mask 0xd nor equal to 0x8, so this rebind updates no view;
            // clicks read the new handler on their own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.createAccountEvents);
        super.requestRebind();
    }
    @Override
    public void setCreateAccountVM(@Nullable com.valvolia.account.viewModel.CreateAccountViewModel CreateAccountVM) {
        this.mCreateAccountVM = CreateAccountVM;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model re-registers its LiveData and
            // refreshes the text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.createAccountVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAccountVMIsChooseSex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId BR._all by setting bit 0x1 and returning true; any other fieldId
     * returns false and leaves the flags as they are.
     */
    private boolean onChangeCreateAccountVMIsChooseSex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CreateAccountVMIsChooseSex, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.account.clickEvents.CreateAccountEvents createAccountEvents = mCreateAccountEvents;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> createAccountVMIsChooseSex = null;
        java.lang.String createAccountMsgResourcesGetStringCreateAccountMsgAndroidStringInputAccountMassageCreateAccountMsgAndroidStringChooseSexToGetBetterMsg = null;
        java.lang.Boolean createAccountVMIsChooseSexGetValue = null;
        boolean createAccountVMIsChooseSexSafeUnbox = false;
        int llChooseAvatarVISIBLEGone = 0;
        java.lang.String createAccountTitleResourcesGetStringCreateAccountTitleAndroidStringCreateAccountChooseSexCreateAccountTitleAndroidStringCreateAccount = null;
        com.valvolia.account.viewModel.CreateAccountViewModel createAccountVM = mCreateAccountVM;
        int createAccountSkipVISIBLEGone = 0;

        // Mask 0xd joins bits 0x1 (value changed), 0x4 (view model replaced) and 0x8 (full bind).
        // Example: a value of true gives title create_account_choose_sex, message
        // choose_sex_to_get_better_msg, the avatar row VISIBLE, and skip, next and the message row
        // GONE; false or null gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {



                if (createAccountVM != null) {
                    // read createAccountVM.isChooseSex()
                    createAccountVMIsChooseSex = createAccountVM.isChooseSex();
                }
                // This runs even when the LiveData is null, so replacing or clearing the view
                // model moves slot 0 off the old LiveData.
                updateLiveDataRegistration(0, createAccountVMIsChooseSex);


                // A null LiveData or a null value unboxes to false through safeUnbox below, so a
                // missing view model shows the account-details state.
                if (createAccountVMIsChooseSex != null) {
                    // read createAccountVM.isChooseSex().getValue()
                    createAccountVMIsChooseSexGetValue = createAccountVMIsChooseSex.getValue();
                }


                // read ViewDataBinding.safeUnbox(createAccountVM.isChooseSex().getValue())
                createAccountVMIsChooseSexSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(createAccountVMIsChooseSexGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(createAccountVMIsChooseSexSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewDataBinding.safeUnbox(createAccountVM.isChooseSex().getValue()) ? @string/create_account_choose_sex : @string/create_account
                createAccountTitleResourcesGetStringCreateAccountTitleAndroidStringCreateAccountChooseSexCreateAccountTitleAndroidStringCreateAccount = this.createAccountTitle.getResources().getString((createAccountVMIsChooseSexSafeUnbox) ? (com.valvolia.account.R.string.create_account_choose_sex) : (com.valvolia.account.R.string.create_account));
                // read ViewDataBinding.safeUnbox(createAccountVM.isChooseSex().getValue()) ? @string/choose_sex_to_get_better_msg : @string/input_account_massage
                createAccountMsgResourcesGetStringCreateAccountMsgAndroidStringInputAccountMassageCreateAccountMsgAndroidStringChooseSexToGetBetterMsg = this.createAccountMsg.getResources().getString((createAccountVMIsChooseSexSafeUnbox) ? (com.valvolia.account.R.string.choose_sex_to_get_better_msg) : (com.valvolia.account.R.string.input_account_massage));
                // read ViewDataBinding.safeUnbox(createAccountVM.isChooseSex().getValue()) ? View.VISIBLE : View.GONE
                llChooseAvatarVISIBLEGone = ((createAccountVMIsChooseSexSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(createAccountVM.isChooseSex().getValue()) ? View.GONE : View.VISIBLE
                createAccountSkipVISIBLEGone = ((createAccountVMIsChooseSexSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The listeners are attached only on a full invalidation; they do not need rebinding when
        // the handler changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.createAccountBack.setOnClickListener(mCallback9);
            this.createAccountSkip.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
            this.nextStepOk.setOnClickListener(mCallback14);
        }
        // Uses the same mask as the block that computes these values, so they are only applied
        // after being set from the current view model.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAccountMsg, createAccountMsgResourcesGetStringCreateAccountMsgAndroidStringInputAccountMassageCreateAccountMsgAndroidStringChooseSexToGetBetterMsg);
            this.createAccountSkip.setVisibility(createAccountSkipVISIBLEGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAccountTitle, createAccountTitleResourcesGetStringCreateAccountTitleAndroidStringCreateAccountChooseSexCreateAccountTitleAndroidStringCreateAccount);
            this.llChooseAvatar.setVisibility(llChooseAvatarVISIBLEGone);
            // nextStepOk and rlCreateAccountMsg reuse the skip button's visibility, so these three
            // views always show or hide together.
            this.nextStepOk.setVisibility(createAccountSkipVISIBLEGone);
            this.rlCreateAccountMsg.setVisibility(createAccountSkipVISIBLEGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // createAccountEvents
        com.valvolia.account.clickEvents.CreateAccountEvents createAccountEvents = mCreateAccountEvents;
        // createAccountEvents != null
        boolean createAccountEventsJavaLangObjectNull = false;



        // Each case checks the handler snapshot taken above and does nothing when it is null;
        // sourceId 1 to 6 calls back, skip, onChooseSexMen, onChooseSexWomen, onChooseSexSecrecy
        // and writeMSGOK.
        switch(sourceId) {
            case 1: {
                // createAccountEvents != null
                createAccountEventsJavaLangObjectNull = (createAccountEvents) != (null);
                if (createAccountEventsJavaLangObjectNull) {




                    createAccountEvents.back();
                }
                break;
            }
            case 2: {
                // createAccountEvents != null
                createAccountEventsJavaLangObjectNull = (createAccountEvents) != (null);
                if (createAccountEventsJavaLangObjectNull) {




                    createAccountEvents.skip();
                }
                break;
            }
            case 3: {
                // createAccountEvents != null
                createAccountEventsJavaLangObjectNull = (createAccountEvents) != (null);
                if (createAccountEventsJavaLangObjectNull) {




                    createAccountEvents.onChooseSexMen();
                }
                break;
            }
            case 4: {
                // createAccountEvents != null
                createAccountEventsJavaLangObjectNull = (createAccountEvents) != (null);
                if (createAccountEventsJavaLangObjectNull) {




                    createAccountEvents.onChooseSexWomen();
                }
                break;
            }
            case 5: {
                // createAccountEvents != null
                createAccountEventsJavaLangObjectNull = (createAccountEvents) != (null);
                if (createAccountEventsJavaLangObjectNull) {




                    createAccountEvents.onChooseSexSecrecy();
                }
                break;
            }
            case 6: {
                // createAccountEvents != null
                createAccountEventsJavaLangObjectNull = (createAccountEvents) != (null);
                if (createAccountEventsJavaLangObjectNull) {




                    createAccountEvents.writeMSGOK();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): createAccountVM.isChooseSex()
        flag 1 (0x2L): createAccountEvents
        flag 2 (0x4L): createAccountVM
        flag 3 (0x8L): null
    flag mapping end*/
}
