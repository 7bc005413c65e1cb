/*
 * Binds a CancellationAccountViewModel's eight LiveData values and a CancellationAccountClick
 * handler onto a fixed tree of account-cancellation views. The setters and the LiveData change
 * callbacks only set bits in a shared dirty mask under a lock and ask for a rebind.
 * executeBindings later takes and clears that mask, reads just the LiveData whose bits are set,
 * and turns booleans into visibilities, colors and drawables before writing them to the views.
 * Click listeners are attached on a full bind and all route through one switch, which calls the
 * current handler by callback id. The model and handler reach the views only through their setters
 * or setVariable.
 */
package com.valvolia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.BR;
import com.valvolia.account.R;

/**
 * Implements the callback Listener interface so each of the nine shared OnClickListener instances
 * can pass its click, marked with an integer id, back to _internalCallbackOnClick on this binding.
 */
public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 16 through 24. These views carry no expressions here
     * and are only cast and handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_agreement_layout, 16);
        sViewsWithIds.put(R.id.read_and_agree, 17);
        sViewsWithIds.put(R.id.sv_agreement_layout, 18);
        sViewsWithIds.put(R.id.can_cancel_tip, 19);
        sViewsWithIds.put(R.id.tv_bind_acc_numb_msg, 20);
        sViewsWithIds.put(R.id.view_phone_email, 21);
        sViewsWithIds.put(R.id.view_logout_verification_unbind, 22);
        sViewsWithIds.put(R.id.view_logout_verification_bind, 23);
        sViewsWithIds.put(R.id.tv_logout_last_time, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views in slots 0 to 15 (slot 3 goes to the superclass instead) are kept here so
     * executeBindings can write visibility, text, colors, backgrounds and listeners to them
     * directly.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener wraps this binding with a fixed id from 1 to 9. The id, not the listener
     * object, decides which handler method runs in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated root and fills an array of 25 views. Slots 16 to 24 are
     * placed by the id table above, and the array is then unpacked by the private constructor.
     */
    public ActivityAccountCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAccountCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the count of observable field slots, matching the LiveData
        // registration ids 0 to 7 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[23]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[22]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[21]
            );
        // Some views get fixed string tags and the others are cleared to null. setRootTag then
        // ties this binding to the root view.
        this.ivCancellationAgreement.setTag("45_agree_click@@账号注销-同意");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag("45_back_click@@账号注销-返回");
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag("45_checkVerCodeNext_click@@账号注销-验证验证码下一步");
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag("45_done_click@@账号注销-完成");
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("45_logoutInstructions_click@@账号注销-用户注销须知");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag("45_next_click@@账号注销-下一步");
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag("45_confirm_click@@账号注销-确认");
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag("45_cancel_click@@账号注销-取消");
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.valvolia.account.generated.callback.OnClickListener(this, 8);
        // Listeners are built once here but are attached to views only in executeBindings, when
        // the full-bind bit 0x400 is set.
        mCallback43 = new com.valvolia.account.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.valvolia.account.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.valvolia.account.generated.callback.OnClickListener(this, 9);
        mCallback44 = new com.valvolia.account.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.valvolia.account.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.valvolia.account.generated.callback.OnClickListener(this, 7);
        mCallback41 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        // Marks a full bind, so the first executeBindings pass reads every value and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask rather than OR-ing into it. 0x400 is part of every mask that
        // guards a section in executeBindings (0x5ff, 0x505, 0x502, 0x508, 0x510, 0x520, 0x540,
        // 0x580 and 0x400 itself), so this one bit forces each section to run.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means a pass is still owed. That includes the all-ones
            // value the field starts with. This binding has no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. Any other id returns false so the caller can tell the variable does
        // not belong to this layout. Passing an object of the wrong type for a known id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.cancelAccountVM == variableId) {
            setCancelAccountVM((com.valvolia.account.viewModel.CancellationAccountViewModel) variable);
        }
        else if (BR.cancelAccountClick == variableId) {
            setCancelAccountClick((com.valvolia.account.listener.CancellationAccountClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelAccountVM(@Nullable com.valvolia.account.viewModel.CancellationAccountViewModel CancelAccountVM) {
        // The field is written before the lock is taken. Bit 0x100 is inside every model-dependent
        // mask, so the next pass re-reads all eight LiveData from the new model and moves the
        // observers to them.
        this.mCancelAccountVM = CancelAccountVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.cancelAccountVM);
        super.requestRebind();
    }
    @Override
    public void setCancelAccountClick(@Nullable com.valvolia.account.listener.CancellationAccountClick CancelAccountClick) {
        // Bit 0x200 lies outside 0x5ff, and no apply step tests it, so a new handler redraws
        // nothing. That is enough because each click reads mCancelAccountClick at the moment it
        // happens.
        this.mCancelAccountClick = CancelAccountClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.cancelAccountClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 checkPhoneOrEmail, 1
        // cancelAccountOk, 2 hadBindPhoneOrEmail, 3 isSelectAgreement, 4 isSureToCancelAccount, 5
        // phoneOrEmailNumb, 6 selectAgreement, 7 checkPhoneOrEmailNextStep. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelAccountVMCheckPhoneOrEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCancelAccountVMCancelAccountOk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCancelAccountVMHadBindPhoneOrEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCancelAccountVMIsSelectAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCancelAccountVMIsSureToCancelAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCancelAccountVMPhoneOrEmailNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCancelAccountVMSelectAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCancelAccountVMCheckPhoneOrEmailNextStep((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelAccountVMCheckPhoneOrEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelAccountVMCheckPhoneOrEmail, int fieldId) {
        // In each of these eight handlers, only a whole-object change (BR._all) marks the bit, and
        // any other fieldId returns false. The bit is 1 shifted left by the slot number; for
        // example slot 5 sets 0x20. Returning true reports that the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelAccountVMCancelAccountOk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelAccountVMCancelAccountOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelAccountVMHadBindPhoneOrEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelAccountVMHadBindPhoneOrEmail, int fieldId) {
        // Bit 0x4 is part of mask 0x505, so a change here also re-runs the checkPhoneOrEmail
        // section and recomputes both visibilities that depend on the pair.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelAccountVMIsSelectAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelAccountVMIsSelectAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelAccountVMIsSureToCancelAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelAccountVMIsSureToCancelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelAccountVMPhoneOrEmailNumb(androidx.lifecycle.MutableLiveData<java.lang.String> CancelAccountVMPhoneOrEmailNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelAccountVMSelectAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelAccountVMSelectAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelAccountVMCheckPhoneOrEmailNextStep(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelAccountVMCheckPhoneOrEmailNextStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock the setters and change handlers use.
        // A change that arrives while this pass runs therefore sets a fresh bit and causes another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its section is skipped. The view writes at the end are
        // guarded by the same masks as the sections, so a skipped section never pushes a default
        // onto a view.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cancelAccountVMCheckPhoneOrEmail = null;
        java.lang.Boolean cancelAccountVMCheckPhoneOrEmailGetValue = null;
        boolean cancelAccountVMCheckPhoneOrEmailGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cancelAccountVMCancelAccountOk = null;
        boolean cancelAccountVMCancelAccountOkGetValue = false;
        int cancelAccountVMCancelAccountOkGetValueInt0Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cancelAccountVMIsSelectAgreement = null;
        boolean cancelAccountVMIsSelectAgreementGetValue = false;
        int cancelAccountVMIsSelectAgreementInt0Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cancelAccountVMIsSureToCancelAccount = null;
        boolean cancelAccountVMIsSureToCancelAccountGetValue = false;
        int cancelAccountVMIsSureToCancelAccountInt0Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> cancelAccountVMPhoneOrEmailNumb = null;
        java.lang.String cancelAccountVMPhoneOrEmailNumbGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cancelAccountVMSelectAgreement = null;
        boolean cancelAccountVMSelectAgreementGetValue = false;
        android.graphics.drawable.Drawable cancelAccountVMSelectAgreementDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cancelAccountVMCheckPhoneOrEmailNextStep = null;
        boolean cancelAccountVMCheckPhoneOrEmailNextStepGetValue = false;
        int mboundView13TextColor = 0;
        int mboundView10TextColor = 0;
        android.graphics.drawable.Drawable mboundView13Background = null;
        android.graphics.drawable.Drawable mboundView10Background = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cancelAccountVMHadBindPhoneOrEmail = null;
        boolean cancelAccountVMHadBindPhoneOrEmailGetValue = false;
        boolean cancelAccountVMHadBindPhoneOrEmailGetValueNot = false;
        int mboundView11Visibility = 0;
        int mboundView9Visibility = 0;
        // The model is read into a local once so every section sees the same instance. A null
        // model leaves each LiveData null; safeUnbox then turns its value into false, and the
        // string stays null.
        com.valvolia.account.viewModel.CancellationAccountViewModel cancelAccountVM = mCancelAccountVM;

        // 0x5ff covers the eight LiveData bits, the model bit 0x100 and the full-bind bit 0x400,
        // but not the handler bit 0x200.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // This section runs for a change to checkPhoneOrEmail (0x1) or hadBindPhoneOrEmail
            // (0x4), because the two visibilities computed later need both values.
            if ((dirtyFlags & 0x505L) != 0) {

                    if (cancelAccountVM != null) {
                        // read cancelAccountVM.checkPhoneOrEmail
                        cancelAccountVMCheckPhoneOrEmail = cancelAccountVM.getCheckPhoneOrEmail();
                    }
                    // Registering under slot 0 keeps the observer on whichever LiveData the
                    // current model returns, so later value changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, cancelAccountVMCheckPhoneOrEmail);


                    if (cancelAccountVMCheckPhoneOrEmail != null) {
                        // read cancelAccountVM.checkPhoneOrEmail.getValue()
                        cancelAccountVMCheckPhoneOrEmailGetValue = cancelAccountVMCheckPhoneOrEmail.getValue();
                    }


                    // read !cancelAccountVM.checkPhoneOrEmail.getValue()
                    cancelAccountVMCheckPhoneOrEmailGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(cancelAccountVMCheckPhoneOrEmailGetValue);
                // The bits set here live only in the local copy. When checkPhoneOrEmail is true
                // (its negation false), 0x20000 and 0x800000 are set, and those are what open the
                // hadBindPhoneOrEmail block below.
                if((dirtyFlags & 0x505L) != 0) {
                    if(cancelAccountVMCheckPhoneOrEmailGetValueNot) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            // cancelAccountOk drives mboundView14: true gives 0 (View.VISIBLE), while false or
            // null gives 8 (View.GONE).
            if ((dirtyFlags & 0x502L) != 0) {

                    if (cancelAccountVM != null) {
                        // read cancelAccountVM.cancelAccountOk
                        cancelAccountVMCancelAccountOk = cancelAccountVM.getCancelAccountOk();
                    }
                    updateLiveDataRegistration(1, cancelAccountVMCancelAccountOk);


                    // read cancelAccountVM.cancelAccountOk.getValue()
                    cancelAccountVMCancelAccountOkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelAccountVMCancelAccountOk != null ? cancelAccountVMCancelAccountOk.getValue() : null);
                if((dirtyFlags & 0x502L) != 0) {
                    if(cancelAccountVMCancelAccountOkGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read cancelAccountVM.cancelAccountOk.getValue() ? 0 : 8
                    cancelAccountVMCancelAccountOkGetValueInt0Int8 = ((cancelAccountVMCancelAccountOkGetValue) ? (0) : (8));
            }

            // isSelectAgreement shows or hides mboundView2 with the same mapping: 0 when true, 8
            // when false or null.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (cancelAccountVM != null) {
                        // read cancelAccountVM.isSelectAgreement
                        cancelAccountVMIsSelectAgreement = cancelAccountVM.isSelectAgreement();
                    }
                    updateLiveDataRegistration(3, cancelAccountVMIsSelectAgreement);


                    // read cancelAccountVM.isSelectAgreement.getValue()
                    cancelAccountVMIsSelectAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelAccountVMIsSelectAgreement != null ? cancelAccountVMIsSelectAgreement.getValue() : null);
                if((dirtyFlags & 0x508L) != 0) {
                    if(cancelAccountVMIsSelectAgreementGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read cancelAccountVM.isSelectAgreement.getValue() ? 0 : 8
                    cancelAccountVMIsSelectAgreementInt0Int8 = ((cancelAccountVMIsSelectAgreementGetValue) ? (0) : (8));
            }

            // isSureToCancelAccount toggles mboundView6 with the same 0/8 mapping, so a null model
            // keeps it gone.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (cancelAccountVM != null) {
                        // read cancelAccountVM.isSureToCancelAccount
                        cancelAccountVMIsSureToCancelAccount = cancelAccountVM.isSureToCancelAccount();
                    }
                    updateLiveDataRegistration(4, cancelAccountVMIsSureToCancelAccount);


                    // read cancelAccountVM.isSureToCancelAccount.getValue()
                    cancelAccountVMIsSureToCancelAccountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelAccountVMIsSureToCancelAccount != null ? cancelAccountVMIsSureToCancelAccount.getValue() : null);
                if((dirtyFlags & 0x510L) != 0) {
                    if(cancelAccountVMIsSureToCancelAccountGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read cancelAccountVM.isSureToCancelAccount.getValue() ? 0 : 8
                    cancelAccountVMIsSureToCancelAccountInt0Int8 = ((cancelAccountVMIsSureToCancelAccountGetValue) ? (0) : (8));
            }

            // The string is passed through unchanged, so a null value or a null model leaves
            // mboundView12 with null text.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (cancelAccountVM != null) {
                        // read cancelAccountVM.phoneOrEmailNumb
                        cancelAccountVMPhoneOrEmailNumb = cancelAccountVM.getPhoneOrEmailNumb();
                    }
                    updateLiveDataRegistration(5, cancelAccountVMPhoneOrEmailNumb);


                    if (cancelAccountVMPhoneOrEmailNumb != null) {
                        // read cancelAccountVM.phoneOrEmailNumb.getValue()
                        cancelAccountVMPhoneOrEmailNumbGetValue = cancelAccountVMPhoneOrEmailNumb.getValue();
                    }
            }

            // selectAgreement chooses between the selected and unselected agreement drawables,
            // loaded through AppCompatResources with the image view's own context. A null value
            // counts as unselected.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (cancelAccountVM != null) {
                        // read cancelAccountVM.selectAgreement
                        cancelAccountVMSelectAgreement = cancelAccountVM.getSelectAgreement();
                    }
                    updateLiveDataRegistration(6, cancelAccountVMSelectAgreement);


                    // read cancelAccountVM.selectAgreement.getValue()
                    cancelAccountVMSelectAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelAccountVMSelectAgreement != null ? cancelAccountVMSelectAgreement.getValue() : null);
                if((dirtyFlags & 0x540L) != 0) {
                    if(cancelAccountVMSelectAgreementGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read cancelAccountVM.selectAgreement.getValue() ? @drawable/ic_select_agreement : @drawable/ic_unselect_agreement
                    cancelAccountVMSelectAgreementDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCancellationAgreement.getContext(), cancelAccountVMSelectAgreementGetValue ? R.drawable.ic_select_agreement : R.drawable.ic_unselect_agreement);
            }

            // One flag styles two text views, mboundView10 and mboundView13. True gives black text
            // on bg_white_5; false or null gives gray_8D text on bg_gray_38_5. Each call loads a
            // fresh Drawable for its own view.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (cancelAccountVM != null) {
                        // read cancelAccountVM.checkPhoneOrEmailNextStep
                        cancelAccountVMCheckPhoneOrEmailNextStep = cancelAccountVM.getCheckPhoneOrEmailNextStep();
                    }
                    updateLiveDataRegistration(7, cancelAccountVMCheckPhoneOrEmailNextStep);


                    // read cancelAccountVM.checkPhoneOrEmailNextStep.getValue()
                    cancelAccountVMCheckPhoneOrEmailNextStepGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelAccountVMCheckPhoneOrEmailNextStep != null ? cancelAccountVMCheckPhoneOrEmailNextStep.getValue() : null);
                if((dirtyFlags & 0x580L) != 0) {
                    if(cancelAccountVMCheckPhoneOrEmailNextStepGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read cancelAccountVM.checkPhoneOrEmailNextStep.getValue() ? @color/black : @color/gray_8D
                    mboundView13TextColor = getColorFromResource(mboundView13, cancelAccountVMCheckPhoneOrEmailNextStepGetValue ? R.color.black : R.color.gray_8D);
                    // read cancelAccountVM.checkPhoneOrEmailNextStep.getValue() ? @color/black : @color/gray_8D
                    mboundView10TextColor = getColorFromResource(mboundView10, cancelAccountVMCheckPhoneOrEmailNextStepGetValue ? R.color.black : R.color.gray_8D);
                    // read cancelAccountVM.checkPhoneOrEmailNextStep.getValue() ? @drawable/bg_white_5 : @drawable/bg_gray_38_5
                    mboundView13Background = cancelAccountVMCheckPhoneOrEmailNextStepGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.bg_white_5) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.bg_gray_38_5);
                    // read cancelAccountVM.checkPhoneOrEmailNextStep.getValue() ? @drawable/bg_white_5 : @drawable/bg_gray_38_5
                    mboundView10Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), cancelAccountVMCheckPhoneOrEmailNextStepGetValue ? R.drawable.bg_white_5 : R.drawable.bg_gray_38_5);
            }
        }

        // hadBindPhoneOrEmail is only read when checkPhoneOrEmail is true
        if ((dirtyFlags & 0x820000L) != 0) {

                // A null model leaves the LiveData null, so the value unboxes to false.
                if (cancelAccountVM != null) {
                    // read cancelAccountVM.hadBindPhoneOrEmail
                    cancelAccountVMHadBindPhoneOrEmail = cancelAccountVM.getHadBindPhoneOrEmail();
                }
                // Registration in slot 2 happens only when this block runs. While
                // checkPhoneOrEmail is false, this slot keeps whatever registration it had before.
                updateLiveDataRegistration(2, cancelAccountVMHadBindPhoneOrEmail);


                // read cancelAccountVM.hadBindPhoneOrEmail.getValue()
                cancelAccountVMHadBindPhoneOrEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelAccountVMHadBindPhoneOrEmail != null ? cancelAccountVMHadBindPhoneOrEmail.getValue() : null);

            // 0x20000 comes from the true branch of checkPhoneOrEmail, so the negation is computed
            // in exactly the case where the value itself was read.
            if ((dirtyFlags & 0x20000L) != 0) {

                    // read !cancelAccountVM.hadBindPhoneOrEmail.getValue()
                    cancelAccountVMHadBindPhoneOrEmailGetValueNot = !cancelAccountVMHadBindPhoneOrEmailGetValue;
            }
        }

        if ((dirtyFlags & 0x505L) != 0) {

                // Worked cases: if checkPhoneOrEmail is false or null, its negation is true and
                // both rows are hidden (8). If it is true and hadBindPhoneOrEmail is true,
                // mboundView9 hides and mboundView11 shows. If hadBindPhoneOrEmail is false, it is
                // the reverse, so with the check on, exactly one of the two rows shows.
                boolean hideMboundView9 = cancelAccountVMCheckPhoneOrEmailGetValueNot ? true : cancelAccountVMHadBindPhoneOrEmailGetValue;
                boolean hideMboundView11 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(cancelAccountVMCheckPhoneOrEmailGetValueNot ? true : cancelAccountVMHadBindPhoneOrEmailGetValueNot));
                hideMboundView9 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(hideMboundView9));
            if((dirtyFlags & 0x505L) != 0) {
                if(hideMboundView11) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x505L) != 0) {
                if(hideMboundView9) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                mboundView11Visibility = ((hideMboundView11) ? (8) : (0));
                mboundView9Visibility = ((hideMboundView9) ? (8) : (0));
        }

        // Apply phase: each write uses the mask of the section that computed its value. A view is
        // touched only when one of its inputs, the model, or a full bind changed.
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCancellationAgreement, cancelAccountVMSelectAgreementDrawable);
        }
        // Listeners are attached only on a full bind and stay on their views across later passes.
        // Each one looks up the handler when it is clicked, so a handler set afterwards still
        // receives clicks.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivCancellationAgreement.setOnClickListener(mCallback41);
            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView10.setOnClickListener(mCallback46);
            this.mboundView13.setOnClickListener(mCallback47);
            this.mboundView15.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback42);
            this.mboundView5.setOnClickListener(mCallback43);
            this.mboundView7.setOnClickListener(mCallback44);
            this.mboundView8.setOnClickListener(mCallback45);
        }
        // Both text views are restyled together because one flag and one mask drive all four
        // values.
        if ((dirtyFlags & 0x580L) != 0) {

            this.mboundView10.setTextColor(mboundView10TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            this.mboundView13.setTextColor(mboundView13TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, mboundView13Background);
        }
        // mboundView11 and mboundView9 are always written as a pair, since both come from the same
        // two LiveData values.
        if ((dirtyFlags & 0x505L) != 0) {

            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, cancelAccountVMPhoneOrEmailNumbGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.mboundView14.setVisibility(cancelAccountVMCancelAccountOkGetValueInt0Int8);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.mboundView2.setVisibility(cancelAccountVMIsSelectAgreementInt0Int8);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.mboundView6.setVisibility(cancelAccountVMIsSureToCancelAccountInt0Int8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the views set in executeBindings: 1 mboundView1, 2 ivCancellationAgreement, 3
        // mboundView4, 4 mboundView5, 5 mboundView7, 6 mboundView8, 7 mboundView10, 8
        // mboundView13, 9 mboundView15. An id outside 1 to 9 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                // If no handler has been set, the click is dropped without any effect.
                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onBackClick();
                }
                break;
            }
            // Case 8 comes from mboundView13 and calls the same handler method as case 7, which
            // comes from mboundView10.
            case 8: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onCheckAccountNextStep();
                }
                break;
            }
            // Case 4 comes from mboundView5.
            case 4: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onNextStepClick();
                }
                break;
            }
            // Case 9 comes from mboundView15, which sits in the row whose visibility follows
            // cancelAccountOk.
            case 9: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onCancelAccountOk();
                }
                break;
            }
            // Case 5 comes from mboundView7, inside the row shown by isSureToCancelAccount.
            case 5: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onCancellationSureClick();
                }
                break;
            }
            // Case 6 comes from mboundView8, in the same row as case 5.
            case 6: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onCancellationCancelClick();
                }
                break;
            }
            // Case 7 comes from mboundView10, the text view whose color and background follow
            // checkPhoneOrEmailNextStep. The handler is still called when that flag is false.
            case 7: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onCheckAccountNextStep();
                }
                break;
            }
            // Case 3 comes from mboundView4.
            case 3: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onMustReadClick();
                }
                break;
            }
            // Case 2 comes from ivCancellationAgreement, whose image follows selectAgreement. The
            // handler, not this binding, is what changes that value.
            case 2: {
                // localize variables for thread safety
                com.valvolia.account.listener.CancellationAccountClick cancelAccountClick = mCancelAccountClick;
                // cancelAccountClick != null
                boolean cancelAccountClickJavaLangObjectNull = false;



                cancelAccountClickJavaLangObjectNull = (cancelAccountClick) != (null);
                if (cancelAccountClickJavaLangObjectNull) {




                    cancelAccountClick.onAgreeMustReadClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
