/*
 * Keeps the landscape password-login layout in step with a LoginViewModel and sends its clicks to
 * a LoginEvents handler. Setting either variable, or a change in one of the view model's four
 * Boolean LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the dirty LiveData, moves its observers to the current
 * LiveData, and writes visibility, backgrounds and icons onto the views. Eight click listeners
 * each carry a source id, and every click comes back through _internalCallbackOnClick, which calls
 * the matching LoginEvents method. Bit 0x40, set by invalidateAll in the constructor, forces the
 * first full pass, which is also the one that attaches the listeners.
 */
package com.valvolia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.account.BR;
import com.valvolia.account.R;

/**
 * Implements the callback Listener so each listener object built in the constructor can call back
 * into this binding with its source id.
 */
public class ActivityLoginPasswordBindingLandImpl extends ActivityLoginPasswordBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that need no binding expressions to their fixed slots, 11 to 20, in the
     * array built by mapBindings; slots 0 to 10 hold the bound views, whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_title, 11);
        sViewsWithIds.put(R.id.login_msg, 12);
        sViewsWithIds.put(R.id.login_account_number, 13);
        sViewsWithIds.put(R.id.login_password, 14);
        sViewsWithIds.put(R.id.rl_select_agreement, 15);
        sViewsWithIds.put(R.id.stv_account_agreement, 16);
        sViewsWithIds.put(R.id.rl_save_password, 17);
        sViewsWithIds.put(R.id.ll_other_type_login, 18);
        sViewsWithIds.put(R.id.view_one_click_login, 19);
        sViewsWithIds.put(R.id.login_other_types, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener is built with a source id from 1 to 8 that selects a case in
     * _internalCallbackOnClick. The number in a field's name is not that id: mCallback49 carries
     * id 1, and mCallback56 carries id 8.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public ActivityLoginPasswordBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 21 covers slots 0 to 20, and 20 is the highest slot registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPasswordBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the number of observed local fields, matching the LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each cast picks a view by its slot, and
        // one argument is passed as null, so that superclass field receives no view from this
        // layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.valvolia.uikit.widget.imageslide.ImageSlideView) bindings[20]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.valvolia.uikit.widget.SpanTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[19]
            );
        // Clears the tags on the bound views that mapBindings used to find them, so the views'
        // plain tag is left free.
        this.ivSavePassword.setTag(null);
        this.ivSelectAgreement.setTag(null);
        this.llAccountAgreement.setTag(null);
        this.llSavePassword.setTag(null);
        this.loginBack.setTag(null);
        this.loginOk.setTag(null);
        // Slot 0 is the root RelativeLayout. It is cast here and kept in this class's own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOneClickLogin.setTag(null);
        this.tvRegisterAccount.setTag(null);
        this.tvVerificationCodeLogin.setTag(null);
        this.tvVisitorLogin.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback55 = new com.valvolia.account.generated.callback.OnClickListener(this, 7);
        mCallback50 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.valvolia.account.generated.callback.OnClickListener(this, 8);
        mCallback51 = new com.valvolia.account.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.valvolia.account.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.valvolia.account.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.valvolia.account.generated.callback.OnClickListener(this, 5);
        // Requests the first pass with only bit 0x40 set. That bit is inside every mask in
        // executeBindings, so every value is computed and all eight listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field starts with all bits set, and 0x40 alone
                // already covers the masks 0x61, 0x62, 0x64, 0x68 and 0x6f.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending. This includes 0x10 from setLoginEvents, even
            // though that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false, and changes nothing, for any variable id other than the two handled here.
        // A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.loginEvents == variableId) {
            setLoginEvents((com.valvolia.account.clickEvents.LoginEvents) variable);
        }
        else if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.valvolia.account.viewModel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginEvents(@Nullable com.valvolia.account.clickEvents.LoginEvents LoginEvents) {
        // Stores the handler before marking it dirty. Bit 0x10 falls outside every mask in
        // executeBindings, so views are not rewritten. Clicks read mLoginEvents when they happen,
        // so the new handler takes effect at once.
        this.mLoginEvents = LoginEvents;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginEvents);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.valvolia.account.viewModel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all four per-LiveData masks. A new view model therefore re-reads
            // all four LiveData and moves every observer to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot n marks bit
        // 1 << n. For example, a change to isSavePassword arrives as slot 2 and sets 0x4.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIsBackImageShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelIsLoginOk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelIsSavePassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelIsSelectAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsBackImageShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsBackImageShow, int fieldId) {
        // Only a BR._all change sets the bit and returns true. Any other fieldId leaves the flags
        // untouched and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsLoginOk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsLoginOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsSavePassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsSavePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsSelectAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsSelectAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null view model or a null LiveData value produces, because
        // safeUnbox(null) gives false. In that case loginBack is GONE, loginOk gets tv_bg_gray_5,
        // and both check icons show ic_select_login_agreement.
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsSavePassword = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsLoginOk = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsBackImageShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsSavePassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsSelectAgreement = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsSelectAgreement = false;
        java.lang.Boolean loginViewModelIsBackImageShow1 = null;
        android.graphics.drawable.Drawable ivSavePasswordAndroidxAppcompatContentResResourcesGetDrawableIvSavePasswordContextIvSavePasswordBooleanTrueDrawableLoginBaseModuleDrawableIcSelectLoginAgreementPreDrawableLoginBaseModuleDrawableIcSelectLoginAgreement = null;
        android.graphics.drawable.Drawable loginOkAndroidxAppcompatContentResResourcesGetDrawableLoginOkContextLoginOkBooleanTrueDrawableLoginBaseModuleDrawableTvBgBlue5DrawableLoginBaseModuleDrawableTvBgGray5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsBackImageShow = null;
        android.graphics.drawable.Drawable ivSelectAgreementAndroidxAppcompatContentResResourcesGetDrawableIvSelectAgreementContextIvSelectAgreementBooleanTrueDrawableLoginBaseModuleDrawableIcSelectLoginAgreementPreDrawableLoginBaseModuleDrawableIcSelectLoginAgreement = null;
        java.lang.Boolean loginViewModelIsSelectAgreement1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginOk = false;
        android.graphics.drawable.Drawable ivSavePasswordJavaLangObjectNull = null;
        // Reads both variables once, so this whole pass works from one consistent pair even if a
        // setter runs meanwhile.
        com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
        java.lang.Boolean loginViewModelIsLoginOk1 = null;
        com.valvolia.account.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
        android.graphics.drawable.Drawable ivSelectAgreementJavaLangObjectNull = null;
        android.graphics.drawable.Drawable loginOkJavaLangObjectNull = null;
        java.lang.Boolean loginViewModelIsSavePassword1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsBackImageShow = false;

        // 0x6f is the union of the four per-LiveData masks. When only 0x10 (events) is dirty, 0x10
        // & 0x6f is 0, so no LiveData is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 combines isBackImageShow (0x1), the view model (0x20) and the initial pass
            // (0x40). If only isSavePassword changed, the flags are 0x4, and 0x4 & 0x61 is 0, so
            // this block is skipped and loginBack keeps its visibility.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isBackImageShow()
                        loginViewModelIsBackImageShow = loginViewModel.isBackImageShow();
                    }
                    // Moves the observer in slot 0 to the current LiveData. With a null LiveData
                    // the slot holds no LiveData, and later changes to that property are not
                    // reported.
                    updateLiveDataRegistration(0, loginViewModelIsBackImageShow);


                    if (loginViewModelIsBackImageShow != null) {
                        // read loginViewModel.isBackImageShow().getValue()
                        loginViewModelIsBackImageShow1 = loginViewModelIsBackImageShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isBackImageShow().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsBackImageShow = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsBackImageShow1);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsBackImageShow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isBackImageShow().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsBackImageShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsBackImageShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 is the isLoginOk bit 0x2 plus the view model and initial bits. The value picks
            // loginOk's background.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isLoginOk()
                        loginViewModelIsLoginOk = loginViewModel.isLoginOk();
                    }
                    updateLiveDataRegistration(1, loginViewModelIsLoginOk);


                    if (loginViewModelIsLoginOk != null) {
                        // read loginViewModel.isLoginOk().getValue()
                        loginViewModelIsLoginOk1 = loginViewModelIsLoginOk.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoginOk().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginOk = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsLoginOk1);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginOk) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isLoginOk().getValue()) ? @drawable/tv_bg_blue_5 : @drawable/tv_bg_gray_5
                    loginOkJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginOk) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(loginOk.getContext(), R.drawable.tv_bg_blue_5)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(loginOk.getContext(), R.drawable.tv_bg_gray_5)));

                    // Copies the result into the local that the apply step reads when it sets
                    // loginOk's background.
                    loginOkAndroidxAppcompatContentResResourcesGetDrawableLoginOkContextLoginOkBooleanTrueDrawableLoginBaseModuleDrawableTvBgBlue5DrawableLoginBaseModuleDrawableTvBgGray5 = loginOkJavaLangObjectNull;
            }
            // 0x64 is the isSavePassword bit 0x4 plus the view model and initial bits. The value
            // picks the save-password icon.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isSavePassword()
                        loginViewModelIsSavePassword = loginViewModel.isSavePassword();
                    }
                    updateLiveDataRegistration(2, loginViewModelIsSavePassword);


                    if (loginViewModelIsSavePassword != null) {
                        // read loginViewModel.isSavePassword().getValue()
                        loginViewModelIsSavePassword1 = loginViewModelIsSavePassword.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isSavePassword().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsSavePassword = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsSavePassword1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsSavePassword) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isSavePassword().getValue()) ? @drawable/ic_select_login_agreement_pre : @drawable/ic_select_login_agreement
                    ivSavePasswordJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsSavePassword) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSavePassword.getContext(), R.drawable.ic_select_login_agreement_pre)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSavePassword.getContext(), R.drawable.ic_select_login_agreement)));

                    ivSavePasswordAndroidxAppcompatContentResResourcesGetDrawableIvSavePasswordContextIvSavePasswordBooleanTrueDrawableLoginBaseModuleDrawableIcSelectLoginAgreementPreDrawableLoginBaseModuleDrawableIcSelectLoginAgreement = ivSavePasswordJavaLangObjectNull;
            }
            // 0x68 is the isSelectAgreement bit 0x8 plus the view model and initial bits. The
            // value picks the agreement icon.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isSelectAgreement()
                        loginViewModelIsSelectAgreement = loginViewModel.isSelectAgreement();
                    }
                    updateLiveDataRegistration(3, loginViewModelIsSelectAgreement);


                    if (loginViewModelIsSelectAgreement != null) {
                        // read loginViewModel.isSelectAgreement().getValue()
                        loginViewModelIsSelectAgreement1 = loginViewModelIsSelectAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isSelectAgreement().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsSelectAgreement = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsSelectAgreement1);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsSelectAgreement) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.isSelectAgreement().getValue()) ? @drawable/ic_select_login_agreement_pre : @drawable/ic_select_login_agreement
                    ivSelectAgreementJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsSelectAgreement) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelectAgreement.getContext(), R.drawable.ic_select_login_agreement_pre)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelectAgreement.getContext(), R.drawable.ic_select_login_agreement)));

                    ivSelectAgreementAndroidxAppcompatContentResResourcesGetDrawableIvSelectAgreementContextIvSelectAgreementBooleanTrueDrawableLoginBaseModuleDrawableIcSelectLoginAgreementPreDrawableLoginBaseModuleDrawableIcSelectLoginAgreement = ivSelectAgreementJavaLangObjectNull;
            }
        }
        // Each apply step tests the same mask as its compute step, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSavePassword, ivSavePasswordAndroidxAppcompatContentResResourcesGetDrawableIvSavePasswordContextIvSavePasswordBooleanTrueDrawableLoginBaseModuleDrawableIcSelectLoginAgreementPreDrawableLoginBaseModuleDrawableIcSelectLoginAgreement);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectAgreement, ivSelectAgreementAndroidxAppcompatContentResResourcesGetDrawableIvSelectAgreementContextIvSelectAgreementBooleanTrueDrawableLoginBaseModuleDrawableIcSelectLoginAgreementPreDrawableLoginBaseModuleDrawableIcSelectLoginAgreement);
        }
        // Listeners are attached only on the initial pass. Their targets are fixed and they look
        // up the handler at click time, so later passes never need to attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llAccountAgreement.setOnClickListener(mCallback51);
            this.llSavePassword.setOnClickListener(mCallback52);
            this.loginBack.setOnClickListener(mCallback49);
            this.loginOk.setOnClickListener(mCallback53);
            this.tvOneClickLogin.setOnClickListener(mCallback56);
            this.tvRegisterAccount.setOnClickListener(mCallback54);
            this.tvVerificationCodeLogin.setOnClickListener(mCallback55);
            this.tvVisitorLogin.setOnClickListener(mCallback50);
        }
        // Uses the value computed under 0x61. It is GONE whenever the view model or its LiveData
        // is null.
        if ((dirtyFlags & 0x61L) != 0) {

            this.loginBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsBackImageShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Sets loginOk's background through the library's view adapter, using the drawable
            // chosen under mask 0x62.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loginOk, loginOkAndroidxAppcompatContentResResourcesGetDrawableLoginOkContextLoginOkBooleanTrueDrawableLoginBaseModuleDrawableTvBgBlue5DrawableLoginBaseModuleDrawableTvBgGray5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the listener that fired. Each case reads mLoginEvents at click
        // time and does nothing when it is null, so clicks made before a handler is set are
        // dropped.
        switch(sourceId) {
            // Id 7 is the tvVerificationCodeLogin listener; it calls verificationCodeLogin with
            // true.
            case 7: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.verificationCodeLogin(true);
                }
                break;
            }
            // Id 2 is the tvVisitorLogin listener.
            case 2: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.visitorLogin();
                }
                break;
            }
            // Id 8 is the tvOneClickLogin listener; it calls gotoOneClickLogin with true.
            case 8: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.gotoOneClickLogin(true);
                }
                break;
            }
            // Id 3 is the llAccountAgreement listener. It calls selectAgreement, and the icon
            // changes only when isSelectAgreement's LiveData changes.
            case 3: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.selectAgreement();
                }
                break;
            }
            // Id 1 is the loginBack listener.
            case 1: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.back();
                }
                break;
            }
            // Id 4 is the llSavePassword listener.
            case 4: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.savePassword();
                }
                break;
            }
            // Id 5 is the loginOk listener.
            case 5: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.loginOk();
                }
                break;
            }
            // Id 6 is the tvRegisterAccount listener.
            case 6: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.gotoRegisterAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isBackImageShow()
        flag 1 (0x2L): loginViewModel.isLoginOk()
        flag 2 (0x4L): loginViewModel.isSavePassword()
        flag 3 (0x8L): loginViewModel.isSelectAgreement()
        flag 4 (0x10L): loginEvents
        flag 5 (0x20L): loginViewModel
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): loginViewModel.isSelectAgreement() is false
        flag 8 (0x100L): loginViewModel.isSelectAgreement() is true
        flag 9 (0x200L): loginViewModel.isBackImageShow() is false
        flag 10 (0x400L): loginViewModel.isBackImageShow() is true
        flag 11 (0x800L): loginViewModel.isLoginOk() is false
        flag 12 (0x1000L): loginViewModel.isLoginOk() is true
        flag 13 (0x2000L): loginViewModel.isSavePassword() is false
        flag 14 (0x4000L): loginViewModel.isSavePassword() is true
    flag mapping end*/
}
