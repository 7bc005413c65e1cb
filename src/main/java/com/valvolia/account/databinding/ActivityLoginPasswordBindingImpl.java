/*
 * Implements the login-password binding: it resolves the layout's views, keeps a bitmask of which
 * inputs have changed, and on each rebind copies four Boolean LiveData values from LoginViewModel
 * into the views, namely back-button visibility, the login button's background and the two
 * checkbox icons. Variable setters and LiveData change notifications only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears the mask, recomputes just the
 * changed parts, re-registers the LiveData observers and applies the results. Eight views get
 * OnClickListener objects tagged with source ids 1 to 8 that call back into
 * _internalCallbackOnClick, which forwards to whatever LoginEvents is current at click time.
 */
package com.valvolia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.account.BR;
import com.valvolia.account.R;

/**
 * Implementing the Listener interface lets one object receive every click; each OnClickListener
 * created in the constructor carries a source id that selects the LoginEvents method to call.
 */
public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 11 to 21 of the bindings
     * array, while slots 0 to 10 are filled from view tags by mapBindings; these slot numbers must
     * match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_title, 11);
        sViewsWithIds.put(R.id.login_msg, 12);
        sViewsWithIds.put(R.id.login_account_number, 13);
        sViewsWithIds.put(R.id.login_verify_code, 14);
        sViewsWithIds.put(R.id.login_password, 15);
        sViewsWithIds.put(R.id.rl_select_agreement, 16);
        sViewsWithIds.put(R.id.stv_account_agreement, 17);
        sViewsWithIds.put(R.id.rl_save_password, 18);
        sViewsWithIds.put(R.id.ll_other_type_login, 19);
        sViewsWithIds.put(R.id.view_one_click_login, 20);
        sViewsWithIds.put(R.id.login_other_types, 21);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener is created once in the constructor and attached only when bit 0x40 is set, so
     * clicks keep working across later rebinds without being reattached.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Passes 22 as the slot count because the layout uses indexes 0 to 21: eleven slots found by
     * tag plus the eleven id-only views listed in sViewsWithIds.
     */
    public ActivityLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Hands 4 to the base as the local field count, one per observed LiveData, matching
     * registration indexes 0 to 3 in executeBindings and the cases of onFieldChange.
     */
    private ActivityLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.valvolia.uikit.widget.imageslide.ImageSlideView) bindings[21]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.valvolia.uikit.widget.SpanTextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            );
        // Only the views located through their tags are cleared here; the id-only views from
        // sViewsWithIds are not touched.
        this.ivSavePassword.setTag(null);
        this.ivSelectAgreement.setTag(null);
        this.llAccountAgreement.setTag(null);
        this.llSavePassword.setTag(null);
        this.loginBack.setTag(null);
        this.loginOk.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOneClickLogin.setTag(null);
        this.tvRegisterAccount.setTag(null);
        this.tvVerificationCodeLogin.setTag(null);
        this.tvVisitorLogin.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        // The source id given to each listener, not its field name, selects the case in
        // _internalCallbackOnClick; mCallback19 with id 5, for example, reaches
        // loginEvents.loginOk().
        mCallback19 = new com.valvolia.account.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.valvolia.account.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.valvolia.account.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.valvolia.account.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.valvolia.account.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.valvolia.account.generated.callback.OnClickListener(this, 4);
        // Schedules the first full binding so the listeners get attached and the view-model-driven
        // views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x8 are the four LiveData sources (back image shown, login
                // ok, save password, select agreement), 0x10 is loginEvents, 0x20 is
                // loginViewModel and 0x40 means everything. Setting only 0x40 is enough because
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mLoginEvents = LoginEvents;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so replacing the events object redraws
            // nothing; the click callbacks read mLoginEvents when a click happens, so the new
            // handler is used from the next click on.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginEvents);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.valvolia.account.viewModel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all four source masks, so a new view model makes executeBindings
            // re-read and re-register every LiveData it exposes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration: 0 back image, 1 login ok, 2
     * save password, 3 select agreement; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-object change (BR._all) marks the binding dirty; returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting bit 0x2 so only the login button background is recomputed.
     */
    private boolean onChangeLoginViewModelIsLoginOk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsLoginOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which limits the next rebind to the save-password icon.
     */
    private boolean onChangeLoginViewModelIsSavePassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsSavePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which limits the next rebind to the agreement icon.
     */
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
        // Snapshotting and clearing the mask under the lock means changes arriving during the rest
        // of this method set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsBackImageShow = null;
        com.valvolia.account.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
        boolean loginViewModelIsSavePasswordBoolean = false;
        android.graphics.drawable.Drawable loginOkTvBgBlueLoginOkIsLoginOkTv_bg_blue_5Loginop = null;
        boolean loginOkIsLoginOk = false;
        boolean loginViewModelIsSelectAgreementBoolean = false;
        boolean loginViewModelIsBackImageShowBoolean = false;
        int loginViewModelIsBackImageShowViewVISIBLEVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsSavePassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsLoginOk = null;
        android.graphics.drawable.Drawable ivSelectAgreementAndroidDrawableIcSelectLoginAgreementPreIvSelectAgreementAndroidDrawableIcSelectLoginAgreementLoginViewModelIsSelectAgreementOn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsSelectAgreement = null;
        android.graphics.drawable.Drawable ivSavePasswordAndroidDrawableIcSelectLoginAgreementPreIvSavePasswordAndroidDrawableIcSelectLoginAgreementLoginViewModelIsSavePasswordOnLogin = null;

        // 0x6f is the union of the four source masks. For example, after only isLoginOk changes,
        // dirtyFlags is 0x2, so just the 0x62 block below runs and only the login button
        // background is reset.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the LiveData stays null, so index 0 is registered with
                    // null and the Boolean keeps its false default, which hides the back button.
                    if (loginViewModel != null) {
                        // read loginViewModel.isBackImageShow()
                        loginViewModelIsBackImageShow = loginViewModel.isBackImageShow();
                    }
                    // Re-registering on every pass ties observation to whatever LiveData the
                    // current model returns, so after a model swap changes from the old one no
                    // longer mark this binding dirty.
                    updateLiveDataRegistration(0, loginViewModelIsBackImageShow);


                    // safeUnbox turns a null value into false, so a LiveData that has never been
                    // set behaves like false.
                    if (loginViewModelIsBackImageShow != null) {
                        // read loginViewModel.isBackImageShow().getValue()
                        loginViewModelIsBackImageShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsBackImageShow.getValue());
                    }
                // The branch bits written here go into the local copy only and are not stored back
                // into mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(loginViewModelIsBackImageShowBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read loginViewModel.isBackImageShow().getValue() ? View.VISIBLE : View.GONE
                    loginViewModelIsBackImageShowViewVISIBLEVISIBLE = loginViewModelIsBackImageShowBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A false or missing value gives tv_bg_gray_5 and true gives tv_bg_blue_5; the
            // drawable is loaded with the button's own context.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isLoginOk()
                        loginViewModelIsLoginOk = loginViewModel.isLoginOk();
                    }
                    updateLiveDataRegistration(1, loginViewModelIsLoginOk);


                    if (loginViewModelIsLoginOk != null) {
                        // read loginViewModel.isLoginOk().getValue()
                        loginOkIsLoginOk = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsLoginOk.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(loginOkIsLoginOk) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read loginViewModel.isLoginOk().getValue() ? @drawable/tv_bg_blue_5 : @drawable/tv_bg_gray_5
                    loginOkTvBgBlueLoginOkIsLoginOkTv_bg_blue_5Loginop = loginOkIsLoginOk ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(loginOk.getContext(), R.drawable.tv_bg_blue_5)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(loginOk.getContext(), R.drawable.tv_bg_gray_5));
            }
            // The save-password icon uses the same pair of drawables as the agreement icon:
            // ic_select_login_agreement_pre when true, ic_select_login_agreement otherwise.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isSavePassword()
                        loginViewModelIsSavePassword = loginViewModel.isSavePassword();
                    }
                    updateLiveDataRegistration(2, loginViewModelIsSavePassword);


                    if (loginViewModelIsSavePassword != null) {
                        // read loginViewModel.isSavePassword().getValue()
                        loginViewModelIsSavePasswordBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsSavePassword.getValue());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(loginViewModelIsSavePasswordBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read loginViewModel.isSavePassword().getValue() ? @drawable/ic_select_login_agreement_pre : @drawable/ic_select_login_agreement
                    ivSavePasswordAndroidDrawableIcSelectLoginAgreementPreIvSavePasswordAndroidDrawableIcSelectLoginAgreementLoginViewModelIsSavePasswordOnLogin = loginViewModelIsSavePasswordBoolean ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSavePassword.getContext(), R.drawable.ic_select_login_agreement_pre)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSavePassword.getContext(), R.drawable.ic_select_login_agreement));
            }
            // Same pattern for the agreement checkbox, observed at registration index 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isSelectAgreement()
                        loginViewModelIsSelectAgreement = loginViewModel.isSelectAgreement();
                    }
                    updateLiveDataRegistration(3, loginViewModelIsSelectAgreement);


                    if (loginViewModelIsSelectAgreement != null) {
                        // read loginViewModel.isSelectAgreement().getValue()
                        loginViewModelIsSelectAgreementBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsSelectAgreement.getValue());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(loginViewModelIsSelectAgreementBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read loginViewModel.isSelectAgreement().getValue() ? @drawable/ic_select_login_agreement_pre : @drawable/ic_select_login_agreement
                    ivSelectAgreementAndroidDrawableIcSelectLoginAgreementPreIvSelectAgreementAndroidDrawableIcSelectLoginAgreementLoginViewModelIsSelectAgreementOn = loginViewModelIsSelectAgreementBoolean ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelectAgreement.getContext(), R.drawable.ic_select_login_agreement_pre)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelectAgreement.getContext(), R.drawable.ic_select_login_agreement));
            }
        }
        // Applying the results is split from computing them so each view is touched only when its
        // own source, the view model or the whole binding is dirty.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSavePassword, ivSavePasswordAndroidDrawableIcSelectLoginAgreementPreIvSavePasswordAndroidDrawableIcSelectLoginAgreementLoginViewModelIsSavePasswordOnLogin);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectAgreement, ivSelectAgreementAndroidDrawableIcSelectLoginAgreementPreIvSelectAgreementAndroidDrawableIcSelectLoginAgreementLoginViewModelIsSelectAgreementOn);
        }
        // Listeners are set only on a full invalidation; setting a new view model or events object
        // does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llAccountAgreement.setOnClickListener(mCallback17);
            this.llSavePassword.setOnClickListener(mCallback18);
            this.loginBack.setOnClickListener(mCallback15);
            this.loginOk.setOnClickListener(mCallback19);
            this.tvOneClickLogin.setOnClickListener(mCallback22);
            this.tvRegisterAccount.setOnClickListener(mCallback20);
            this.tvVerificationCodeLogin.setOnClickListener(mCallback21);
            this.tvVisitorLogin.setOnClickListener(mCallback16);
        }
        // View.GONE rather than INVISIBLE, so the back button takes no space when hidden.
        if ((dirtyFlags & 0x61L) != 0) {

            this.loginBack.setVisibility(loginViewModelIsBackImageShowViewVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loginOk, loginOkTvBgBlueLoginOkIsLoginOkTv_bg_blue_5Loginop);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor; ids with no case
        // are ignored, and each case does nothing while no LoginEvents is set.
        switch(sourceId) {
            // Id mapping from the constructor: 1 back image, 2 visitor-login text, 3 agreement
            // row, 4 save-password row, 5 login button, 6 register text, 7 verification-code text,
            // 8 one-click text.
            case 1: {
                // localize variables for thread safety
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;

                if (loginEvents != null) {
                    loginEvents.back();
                }
                break;
            }
            case 2: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;

                if (loginEvents != null) {
                    loginEvents.visitorLogin();
                }
                break;
            }
            case 3: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;

                if (loginEvents != null) {
                    loginEvents.selectAgreement();
                }
                break;
            }
            case 4: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;

                if (loginEvents != null) {
                    loginEvents.savePassword();
                }
                break;
            }
            case 5: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;

                if (loginEvents != null) {
                    loginEvents.loginOk();
                }
                break;
            }
            case 6: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;

                if (loginEvents != null) {
                    loginEvents.gotoRegisterAccount();
                }
                break;
            }
            case 7: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;

                if (loginEvents != null) {
                    // The argument is a constant true here and does not depend on any view state;
                    // the one-click case below does the same.
                    loginEvents.verificationCodeLogin(true);
                }
                break;
            }
            case 8: {
                com.valvolia.account.clickEvents.LoginEvents loginEvents = mLoginEvents;

                if (loginEvents != null) {
                    loginEvents.gotoOneClickLogin(true);
                }
                break;
            }
        }
    }
}
