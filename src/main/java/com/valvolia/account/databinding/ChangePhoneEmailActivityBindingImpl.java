/*
 * Keeps the views of a phone-or-email change screen in step with a ChangePhoneEmailViewModel and
 * routes four button clicks to an AccountAboutClickListener. Changes come in through the two
 * setters and through eight observed LiveData fields, each of which ORs its own bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits. It reads
 * again only the LiveData whose bits (or the view-model or full-refresh bits) are set, and writes
 * only to the views that depend on them. Click listeners are attached once, on the first full
 * refresh, and look up the current click listener only when a click arrives.
 */
package com.valvolia.account.databinding;

import android.view.View;

import com.valvolia.account.BR;
import com.valvolia.account.R;

/**
 * Implementing the callback Listener interface lets the four OnClickListener objects built in the
 * constructor hand their clicks back to _internalCallbackOnClick, which tells them apart by an
 * integer source id.
 */
public class ChangePhoneEmailActivityBindingImpl extends ChangePhoneEmailActivityBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 19 of the bindings array, so views found by id land at
        // known indexes; these six views get no values or listeners from this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_phone_numb_left, 14);
        sViewsWithIds.put(R.id.change_phone_numb_right, 15);
        sViewsWithIds.put(R.id.reset_verification_code, 16);
        sViewsWithIds.put(R.id.view_phone_email, 17);
        sViewsWithIds.put(R.id.view_logout_verification_bind, 18);
        sViewsWithIds.put(R.id.iv_success, 19);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views bound only by array index (11, 12, 2, 7) rather than exposed through the parent class;
     * each has its text or visibility driven in executeBindings.
     */
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener is created once in the constructor and reused on every refresh; only the
     * integer passed at creation tells them apart.
     */
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 20-slot array (indexes 0
     * to 19) with the views, which the private constructor then casts and stores.
     */
    public ChangePhoneEmailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped views array; the casts below assume each slot holds the view type named, so
     * the layout and these indexes must change together.
     */
    private ChangePhoneEmailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching the LiveData slots 0 to 7 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[18]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[17]
            );
        // Clearing the tag removes the layout marker used to find the view during mapping, so
        // later tag lookups see no leftover binding data.
        this.changePhoneNumb.setTag(null);
        this.changePhoneNumbMid.setTag(null);
        // These four clickable views get a fixed string tag instead of null, so other code that
        // reads view tags finds a label for each of them.
        this.ivBack.setTag("39_back_click@@更改绑定-返回");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlChangePasswordSuccess.setTag(null);
        this.rlVerOldPhone.setTag(null);
        this.tvBindNextStep.setTag("39_nextNew_click@@更改绑定-验证新账号下一步");
        this.tvInputNewPhone.setTag(null);
        this.tvOk.setTag("39_confirm_click@@更改绑定-确认");
        this.tvUnbindNexStep.setTag("39_nextOld_click@@更改绑定-验证旧帐号下一步");
        // Records this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.valvolia.account.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 here must match the case labels in _internalCallbackOnClick: 1 is
        // ivBack, 2 is tvUnbindNexStep, 3 is tvBindNextStep, 4 is tvOk, as wired in
        // executeBindings.
        mCallback36 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.valvolia.account.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones flag value with the full-refresh bit and schedules the
        // first pass, which attaches the click listeners and reads every LiveData.
        invalidateAll();
    }

    /**
     * Forces a complete refresh: bit 0x400 appears in every section mask in executeBindings, so
     * every value is recomputed and the click listeners are set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any other pending bits are dropped because 0x400 alone
                // already covers every section.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting for executeBindings; there are no included layouts
     * to check as well.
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
     * Routes a variable by its generated id to the matching setter; returns false for any id this
     * layout does not declare, so the caller knows nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.changeAccNumbClick == variableId) {
            setChangeAccNumbClick((com.valvolia.account.listener.AccountAboutClickListener) variable);
        }
        else if (BR.changePhoneEmailVM == variableId) {
            setChangePhoneEmailVM((com.valvolia.account.viewModel.ChangePhoneEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click listener; bit 0x100 is outside the 0x6ff mask in executeBindings, so no
     * view is rewritten, and the new listener takes effect because clicks read mChangeAccNumbClick
     * at click time.
     */
    public void setChangeAccNumbClick(com.valvolia.account.listener.AccountAboutClickListener ChangeAccNumbClick) {
        this.mChangeAccNumbClick = ChangeAccNumbClick;
        synchronized(this) {
            // Synchronized so a concurrent executeBindings cannot read and clear the flags between
            // the read and write of this OR.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.changeAccNumbClick);
        super.requestRebind();
    }
    /**
     * Swapping the view-model sets bit 0x200, which appears in all eight LiveData section masks,
     * so every field is read from the new model and every LiveData registration is replaced.
     */
    public void setChangePhoneEmailVM(com.valvolia.account.viewModel.ChangePhoneEmailViewModel ChangePhoneEmailVM) {
        this.mChangePhoneEmailVM = ChangePhoneEmailVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.changePhoneEmailVM);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, and a true return tells the base class to schedule a rebind.
     * Unknown slots return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneEmailVMCheckUnBindVerNextStep((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChangePhoneEmailVMBindNewPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChangePhoneEmailVMIsLanguageZh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChangePhoneEmailVMUnBindOldPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChangePhoneEmailVMCheckPhoneOrEmailNextStep((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeChangePhoneEmailVMLoginTypeIsPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeChangePhoneEmailVMBindNewPhoneSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeChangePhoneEmailVMOldPhoneOrEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler; slots 0 to 7 map to bits 0x1 through 0x80 in the same order, each handler
     * differing only in its bit.
     */
    private boolean onChangeChangePhoneEmailVMCheckUnBindVerNextStep(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePhoneEmailVMCheckUnBindVerNextStep, int fieldId) {
        // LiveData changes are reported with the catch-all field id, so only that id marks the
        // slot dirty; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneEmailVMBindNewPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePhoneEmailVMBindNewPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneEmailVMIsLanguageZh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePhoneEmailVMIsLanguageZh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneEmailVMUnBindOldPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePhoneEmailVMUnBindOldPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneEmailVMCheckPhoneOrEmailNextStep(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePhoneEmailVMCheckPhoneOrEmailNextStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneEmailVMLoginTypeIsPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePhoneEmailVMLoginTypeIsPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneEmailVMBindNewPhoneSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePhoneEmailVMBindNewPhoneSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 handler for the String LiveData that feeds the old phone or email text into
     * changePhoneNumb and changePhoneNumbMid.
     */
    private boolean onChangeChangePhoneEmailVMOldPhoneOrEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePhoneEmailVMOldPhoneOrEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending refresh in two phases: first each dirty section reads its LiveData,
     * registers it for observation and derives display values, then each view is written only when
     * its section mask matches, using the same masks so the untouched default values are never
     * applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section uses the same view-model even if the setter runs
        // on another thread during this pass.
        com.valvolia.account.viewModel.ChangePhoneEmailViewModel changePhoneEmailVM = mChangePhoneEmailVM;
        java.lang.String changePhoneEmailVMLoginTypeIsPhoneInputNewPhoneNumbInputNewEmail = null;
        java.lang.String changePhoneEmailVMLoginTypeIsPhoneYouCanUseNewPhoneNumbToLoginYouCanUseNewEmailToLobin = null;
        java.lang.String changePhoneEmailVMLoginTypeIsPhoneChangePhoneNumbSuccessChangeEmailSuccess = null;
        java.lang.String changePhoneEmailVMLoginTypeIsPhoneChangePhoneNumbChangeEmail = null;
        java.lang.String changePhoneEmailVMOldPhoneOrEmailGetValue = null;
        int changePhoneEmailVMCheckPhoneOrEmailNextStepViewDRAWABLE = 0;
        int changePhoneEmailVMCheckPhoneOrEmailNextStepAndroidColorWhiteAndroidColorGray8D = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePhoneEmailVMUnBindOldPhone = null;
        int changePhoneEmailVMBindNewPhoneSuccessViewGONEViewVISIBLE = 0;
        int changePhoneEmailVMIsLanguageZhViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckPhoneOrEmailNextStep = false;
        int changePhoneEmailVMUnBindOldPhoneViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePhoneEmailVMLoginTypeIsPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> changePhoneEmailVMOldPhoneOrEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePhoneEmailVMBindNewPhone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckUnBindVerNextStep = false;
        int changePhoneEmailVMIsLanguageZhViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePhoneEmailVMCheckUnBindVerNextStep = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePhoneEmailVMCheckPhoneOrEmailNextStep = null;
        int changePhoneEmailVMCheckUnBindVerNextStepViewDRAWABLE = 0;
        int changePhoneEmailVMBindNewPhoneViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMLoginTypeIsPhone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMIsLanguageZh = false;
        int changePhoneEmailVMBindNewPhoneSuccessViewVISIBLEViewGONE = 0;
        int changePhoneEmailVMCheckUnBindVerNextStepAndroidColorWhiteAndroidColorGray8D = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePhoneEmailVMIsLanguageZh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePhoneEmailVMBindNewPhoneSuccess = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhoneSuccess = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMUnBindOldPhone = false;

        // 0x6ff is every bit except 0x100; a change of only the click listener skips all value
        // computation.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x601 is slot 0, the view-model bit and the full-refresh bit; e.g. after
            // invalidateAll the flags are 0x400, and 0x400 & 0x601 is nonzero, so this section
            // runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read changePhoneEmailVM.checkUnBindVerNextStep
                    changePhoneEmailVMCheckUnBindVerNextStep = null;
                // With no view-model the LiveData stays null, which unregisters slot 0 and later
                // unboxes to false.
                if (changePhoneEmailVM != null) {
                    // read changePhoneEmailVM.checkUnBindVerNextStep
                    changePhoneEmailVMCheckUnBindVerNextStep = changePhoneEmailVM.getCheckUnBindVerNextStep();
                }
                // Registers an observer on this LiveData under slot 0, replacing any observer from
                // an earlier LiveData in that slot, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, changePhoneEmailVMCheckUnBindVerNextStep);

                // safeUnbox turns a null LiveData or a null value into false, so a missing
                // view-model shows tvUnbindNexStep with gray_8D text and the bg_gray_38_5
                // background.
                androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckUnBindVerNextStep = androidx.databinding.ViewDataBinding.safeUnbox(changePhoneEmailVMCheckUnBindVerNextStep != null ? changePhoneEmailVMCheckUnBindVerNextStep.getValue() : null);

                if ((dirtyFlags & 0x601L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckUnBindVerNextStep) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read changePhoneEmailVM.checkUnBindVerNextStep ? @color/white : @color/gray_8D
                    changePhoneEmailVMCheckUnBindVerNextStepAndroidColorWhiteAndroidColorGray8D = ((androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckUnBindVerNextStep) ? (getColorFromResource(tvUnbindNexStep, R.color.white)) : (getColorFromResource(tvUnbindNexStep, R.color.gray_8D)));
                    // read changePhoneEmailVM.checkUnBindVerNextStep ? @drawable/tv_bg_green_5 : @drawable/bg_gray_38_5
                    changePhoneEmailVMCheckUnBindVerNextStepViewDRAWABLE = ((androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckUnBindVerNextStep) ? (R.drawable.tv_bg_green_5) : (R.drawable.bg_gray_38_5));
            }

            // Slot 1 section: a true bindNewPhone makes mboundView7 VISIBLE; false or null makes
            // it GONE.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read changePhoneEmailVM.bindNewPhone
                    changePhoneEmailVMBindNewPhone = null;
                if (changePhoneEmailVM != null) {
                    // read changePhoneEmailVM.bindNewPhone
                    changePhoneEmailVMBindNewPhone = changePhoneEmailVM.getBindNewPhone();
                }
                updateLiveDataRegistration(1, changePhoneEmailVMBindNewPhone);

                androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhone = androidx.databinding.ViewDataBinding.safeUnbox(changePhoneEmailVMBindNewPhone != null ? changePhoneEmailVMBindNewPhone.getValue() : null);

                if ((dirtyFlags & 0x602L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhone) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read changePhoneEmailVM.bindNewPhone ? View.VISIBLE : View.GONE
                    changePhoneEmailVMBindNewPhoneViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhone ? View.VISIBLE : View.GONE;
            }

            // Slot 2 section derives two opposite visibilities: when true, changePhoneNumb is GONE
            // and changePhoneNumbMid is VISIBLE, and the reverse when false or null.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read changePhoneEmailVM.isLanguageZh
                    changePhoneEmailVMIsLanguageZh = null;
                if (changePhoneEmailVM != null) {
                    // read changePhoneEmailVM.isLanguageZh
                    changePhoneEmailVMIsLanguageZh = changePhoneEmailVM.isLanguageZh();
                }
                updateLiveDataRegistration(2, changePhoneEmailVMIsLanguageZh);

                androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMIsLanguageZh = androidx.databinding.ViewDataBinding.safeUnbox(changePhoneEmailVMIsLanguageZh != null ? changePhoneEmailVMIsLanguageZh.getValue() : null);

                if ((dirtyFlags & 0x604L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMIsLanguageZh) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read changePhoneEmailVM.isLanguageZh ? View.VISIBLE : View.GONE
                    changePhoneEmailVMIsLanguageZhViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMIsLanguageZh ? View.VISIBLE : View.GONE;
                    // read changePhoneEmailVM.isLanguageZh ? View.GONE : View.VISIBLE
                    changePhoneEmailVMIsLanguageZhViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMIsLanguageZh ? View.GONE : View.VISIBLE;
            }

            // Slot 3 section: the unBindOldPhone value alone decides whether rlVerOldPhone is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0x608L) != 0) {

                    // read changePhoneEmailVM.unBindOldPhone
                    changePhoneEmailVMUnBindOldPhone = null;
                if (changePhoneEmailVM != null) {
                    // read changePhoneEmailVM.unBindOldPhone
                    changePhoneEmailVMUnBindOldPhone = changePhoneEmailVM.getUnBindOldPhone();
                }
                updateLiveDataRegistration(3, changePhoneEmailVMUnBindOldPhone);

                androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMUnBindOldPhone = androidx.databinding.ViewDataBinding.safeUnbox(changePhoneEmailVMUnBindOldPhone != null ? changePhoneEmailVMUnBindOldPhone.getValue() : null);

                if ((dirtyFlags & 0x608L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMUnBindOldPhone) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read changePhoneEmailVM.unBindOldPhone ? View.VISIBLE : View.GONE
                    changePhoneEmailVMUnBindOldPhoneViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMUnBindOldPhone ? View.VISIBLE : View.GONE;
            }

            // Slot 4 section mirrors slot 0 but for tvBindNextStep: true gives white text on
            // tv_bg_green_5, false or null gives gray_8D on bg_gray_38_5.
            if ((dirtyFlags & 0x610L) != 0) {

                    // read changePhoneEmailVM.checkPhoneOrEmailNextStep
                    changePhoneEmailVMCheckPhoneOrEmailNextStep = null;
                if (changePhoneEmailVM != null) {
                    // read changePhoneEmailVM.checkPhoneOrEmailNextStep
                    changePhoneEmailVMCheckPhoneOrEmailNextStep = changePhoneEmailVM.getCheckPhoneOrEmailNextStep();
                }
                updateLiveDataRegistration(4, changePhoneEmailVMCheckPhoneOrEmailNextStep);

                androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckPhoneOrEmailNextStep = androidx.databinding.ViewDataBinding.safeUnbox(changePhoneEmailVMCheckPhoneOrEmailNextStep != null ? changePhoneEmailVMCheckPhoneOrEmailNextStep.getValue() : null);

                if ((dirtyFlags & 0x610L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckPhoneOrEmailNextStep) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read changePhoneEmailVM.checkPhoneOrEmailNextStep ? @color/white : @color/gray_8D
                    changePhoneEmailVMCheckPhoneOrEmailNextStepAndroidColorWhiteAndroidColorGray8D = ((androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckPhoneOrEmailNextStep) ? (getColorFromResource(tvBindNextStep, R.color.white)) : (getColorFromResource(tvBindNextStep, R.color.gray_8D)));
                    // read changePhoneEmailVM.checkPhoneOrEmailNextStep ? @drawable/tv_bg_green_5 : @drawable/bg_gray_38_5
                    changePhoneEmailVMCheckPhoneOrEmailNextStepViewDRAWABLE = ((androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMCheckPhoneOrEmailNextStep) ? (R.drawable.tv_bg_green_5) : (R.drawable.bg_gray_38_5));
            }
            // Slot 5 section picks four strings at once from one flag: true chooses the
            // phone-number variants and false or null the email variants, each loaded from the
            // resources of the view it will fill.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read changePhoneEmailVM.loginTypeIsPhone
                    changePhoneEmailVMLoginTypeIsPhone = null;
                if (changePhoneEmailVM != null) {
                    // read changePhoneEmailVM.loginTypeIsPhone
                    changePhoneEmailVMLoginTypeIsPhone = changePhoneEmailVM.getLoginTypeIsPhone();
                }
                updateLiveDataRegistration(5, changePhoneEmailVMLoginTypeIsPhone);

                androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMLoginTypeIsPhone = androidx.databinding.ViewDataBinding.safeUnbox(changePhoneEmailVMLoginTypeIsPhone != null ? changePhoneEmailVMLoginTypeIsPhone.getValue() : null);

                if ((dirtyFlags & 0x620L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMLoginTypeIsPhone) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read changePhoneEmailVM.loginTypeIsPhone ? @string/input_new_phone_numb : @string/input_new_email
                    changePhoneEmailVMLoginTypeIsPhoneInputNewPhoneNumbInputNewEmail = ((androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMLoginTypeIsPhone) ? (tvInputNewPhone.getResources().getString(R.string.input_new_phone_numb)) : (tvInputNewPhone.getResources().getString(R.string.input_new_email)));
                    // read changePhoneEmailVM.loginTypeIsPhone ? @string/you_can_use_new_phone_numb_to_login : @string/you_can_use_new_email_to_lobin
                    changePhoneEmailVMLoginTypeIsPhoneYouCanUseNewPhoneNumbToLoginYouCanUseNewEmailToLobin = ((androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMLoginTypeIsPhone) ? (mboundView12.getResources().getString(R.string.you_can_use_new_phone_numb_to_login)) : (mboundView12.getResources().getString(R.string.you_can_use_new_email_to_lobin)));
                    // read changePhoneEmailVM.loginTypeIsPhone ? @string/change_phone_numb_success : @string/change_email_success
                    changePhoneEmailVMLoginTypeIsPhoneChangePhoneNumbSuccessChangeEmailSuccess = ((androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMLoginTypeIsPhone) ? (mboundView11.getResources().getString(R.string.change_phone_numb_success)) : (mboundView11.getResources().getString(R.string.change_email_success)));
                    // read changePhoneEmailVM.loginTypeIsPhone ? @string/change_phone_numb : @string/change_email
                    changePhoneEmailVMLoginTypeIsPhoneChangePhoneNumbChangeEmail = ((androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMLoginTypeIsPhone) ? (mboundView2.getResources().getString(R.string.change_phone_numb)) : (mboundView2.getResources().getString(R.string.change_email)));
            }
            // Slot 6 section derives opposite visibilities: when true, rlChangePasswordSuccess is
            // VISIBLE and mboundView2 is GONE; when false or null the reverse.
            if ((dirtyFlags & 0x640L) != 0) {

                    // read changePhoneEmailVM.bindNewPhoneSuccess
                    changePhoneEmailVMBindNewPhoneSuccess = null;
                if (changePhoneEmailVM != null) {
                    // read changePhoneEmailVM.bindNewPhoneSuccess
                    changePhoneEmailVMBindNewPhoneSuccess = changePhoneEmailVM.getBindNewPhoneSuccess();
                }
                updateLiveDataRegistration(6, changePhoneEmailVMBindNewPhoneSuccess);

                androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhoneSuccess = androidx.databinding.ViewDataBinding.safeUnbox(changePhoneEmailVMBindNewPhoneSuccess != null ? changePhoneEmailVMBindNewPhoneSuccess.getValue() : null);

                if ((dirtyFlags & 0x640L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhoneSuccess) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read changePhoneEmailVM.bindNewPhoneSuccess ? View.VISIBLE : View.GONE
                    changePhoneEmailVMBindNewPhoneSuccessViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhoneSuccess ? View.VISIBLE : View.GONE;
                    // read changePhoneEmailVM.bindNewPhoneSuccess ? View.GONE : View.VISIBLE
                    changePhoneEmailVMBindNewPhoneSuccessViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxChangePhoneEmailVMBindNewPhoneSuccess ? View.GONE : View.VISIBLE;
            }

            // Slot 7 section reads a String rather than a Boolean, so there is no unboxing and no
            // derived choice.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read changePhoneEmailVM.oldPhoneOrEmail
                    changePhoneEmailVMOldPhoneOrEmail = null;
                if (changePhoneEmailVM != null) {
                    // read changePhoneEmailVM.oldPhoneOrEmail
                    changePhoneEmailVMOldPhoneOrEmail = changePhoneEmailVM.getOldPhoneOrEmail();
                }
                updateLiveDataRegistration(7, changePhoneEmailVMOldPhoneOrEmail);


                // A null LiveData leaves the text null, and both phone views are then given null
                // text.
                if (changePhoneEmailVMOldPhoneOrEmail != null) {
                    // read changePhoneEmailVM.oldPhoneOrEmail.getValue()
                    changePhoneEmailVMOldPhoneOrEmailGetValue = changePhoneEmailVMOldPhoneOrEmail.getValue();
                }
            }
        }
        // Apply phase: each block below uses exactly the mask of the section that computed its
        // value, so a view is never set from an unread default.
        if ((dirtyFlags & 0x680L) != 0) {

            // Both views show the same old phone or email text; which one is visible is decided
            // separately by the slot 2 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePhoneNumb, changePhoneEmailVMOldPhoneOrEmailGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePhoneNumbMid, changePhoneEmailVMOldPhoneOrEmailGetValue);
        }
        // Visibility of both phone views depends only on the slot 2 flag.
        if ((dirtyFlags & 0x604L) != 0) {

            this.changePhoneNumb.setVisibility(changePhoneEmailVMIsLanguageZhViewGONEViewVISIBLE);
            this.changePhoneNumbMid.setVisibility(changePhoneEmailVMIsLanguageZhViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit attaches listeners, so they are set on the first pass and on
        // later invalidateAll calls, never on ordinary data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivBack.setOnClickListener(mCallback36);
            this.tvBindNextStep.setOnClickListener(mCallback38);
            this.tvOk.setOnClickListener(mCallback39);
            this.tvUnbindNexStep.setOnClickListener(mCallback37);
        }
        // All four texts change together whenever the slot 5 flag or the view-model changes.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, changePhoneEmailVMLoginTypeIsPhoneChangePhoneNumbSuccessChangeEmailSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, changePhoneEmailVMLoginTypeIsPhoneYouCanUseNewPhoneNumbToLoginYouCanUseNewEmailToLobin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, changePhoneEmailVMLoginTypeIsPhoneChangePhoneNumbChangeEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputNewPhone, changePhoneEmailVMLoginTypeIsPhoneInputNewPhoneNumbInputNewEmail);
        }
        // mboundView2 also gets its text from the slot 5 block; here only its visibility follows
        // the slot 6 flag.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView2.setVisibility(changePhoneEmailVMBindNewPhoneSuccessViewGONEViewVISIBLE);
            this.rlChangePasswordSuccess.setVisibility(changePhoneEmailVMBindNewPhoneSuccessViewVISIBLEViewGONE);
        }
        // mboundView7 visibility depends only on the slot 1 flag.
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView7.setVisibility(changePhoneEmailVMBindNewPhoneViewVISIBLEViewGONE);
        }
        // rlVerOldPhone visibility depends only on the slot 3 flag.
        if ((dirtyFlags & 0x608L) != 0) {

            this.rlVerOldPhone.setVisibility(changePhoneEmailVMUnBindOldPhoneViewVISIBLEViewGONE);
        }
        // Text color and background are written together so both always reflect the same slot 4
        // value.
        if ((dirtyFlags & 0x610L) != 0) {

            this.tvBindNextStep.setTextColor(changePhoneEmailVMCheckPhoneOrEmailNextStepAndroidColorWhiteAndroidColorGray8D);
            // The drawable id chosen in the slot 4 section is loaded through AppCompatResources
            // with this view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBindNextStep, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBindNextStep.getContext(), changePhoneEmailVMCheckPhoneOrEmailNextStepViewDRAWABLE));
        }
        // Same pattern as the slot 4 block, driven by the slot 0 flag for tvUnbindNexStep.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUnbindNexStep, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvUnbindNexStep.getContext(), changePhoneEmailVMCheckUnBindVerNextStepViewDRAWABLE));
            this.tvUnbindNexStep.setTextColor(changePhoneEmailVMCheckUnBindVerNextStepAndroidColorWhiteAndroidColorGray8D);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer given to each OnClickListener in the constructor; ids other than
        // 1 to 4 fall through and do nothing.
        switch(sourceId) {
            // Source id 4 comes from tvOk; with a listener set it calls onBack, the same method as
            // id 1.
            case 4: {
                // localize variables for thread safety
                // changeAccNumbClick != null
                boolean changeAccNumbClickJavaLangObjectNull1 = false;
                // changeAccNumbClick
                com.valvolia.account.listener.AccountAboutClickListener changeAccNumbClick1 = null;


                // Copied once into a local so the null check and the call use the same reference
                // even if setChangeAccNumbClick runs between them.
                changeAccNumbClick1 = mChangeAccNumbClick;
                changeAccNumbClickJavaLangObjectNull1 = (changeAccNumbClick1) != (null);
                // With no click listener set, the click is dropped silently.
                if (changeAccNumbClickJavaLangObjectNull1) {



                    changeAccNumbClick1.onBack();
                }
                break;
            }
            // Source id 1 comes from ivBack and calls onBack when a listener is set.
            case 1: {
                // localize variables for thread safety
                // changeAccNumbClick != null
                boolean changeAccNumbClickJavaLangObjectNull_1 = false;
                // changeAccNumbClick
                com.valvolia.account.listener.AccountAboutClickListener changeAccNumbClick_1 = null;


                changeAccNumbClick_1 = mChangeAccNumbClick;
                changeAccNumbClickJavaLangObjectNull_1 = (changeAccNumbClick_1) != (null);
                if (changeAccNumbClickJavaLangObjectNull_1) {



                    changeAccNumbClick_1.onBack();
                }
                break;
            }
            // Source id 2 comes from tvUnbindNexStep and calls nextStep when a listener is set.
            case 2: {
                // localize variables for thread safety
                // changeAccNumbClick != null
                boolean changeAccNumbClickJavaLangObjectNull2 = false;
                // changeAccNumbClick
                com.valvolia.account.listener.AccountAboutClickListener changeAccNumbClick2 = null;


                changeAccNumbClick2 = mChangeAccNumbClick;
                changeAccNumbClickJavaLangObjectNull2 = (changeAccNumbClick2) != (null);
                if (changeAccNumbClickJavaLangObjectNull2) {



                    changeAccNumbClick2.nextStep();
                }
                break;
            }
            // Source id 3 comes from tvBindNextStep and also calls nextStep, so both next-step
            // buttons reach the same method.
            case 3: {
                // localize variables for thread safety
                // changeAccNumbClick != null
                boolean changeAccNumbClickJavaLangObjectNull_2 = false;
                // changeAccNumbClick
                com.valvolia.account.listener.AccountAboutClickListener changeAccNumbClick_2 = null;


                changeAccNumbClick_2 = mChangeAccNumbClick;
                changeAccNumbClickJavaLangObjectNull_2 = (changeAccNumbClick_2) != (null);
                if (changeAccNumbClickJavaLangObjectNull_2) {



                    changeAccNumbClick_2.nextStep();
                }
                break;
            }
        }
    }
}
