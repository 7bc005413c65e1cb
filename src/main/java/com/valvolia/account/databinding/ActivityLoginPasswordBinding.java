/*
 * Declares the view-and-variable holder for the activity_login_password layout. It exposes one
 * final field per layout view with an id, holds the two bindable variables (a LoginViewModel for
 * state and a LoginEvents handler for clicks), and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. The abstract setters are implemented by
 * ActivityLoginPasswordBindingImpl, which resolves the views, stores the variables and schedules
 * rebinding. Callers obtain an instance through inflate or bind and then pass in the view model
 * and events object.
 */
package com.valvolia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.R;
import com.valvolia.account.clickEvents.LoginEvents;
import com.valvolia.account.viewModel.LoginViewModel;
import com.valvolia.uikit.widget.LoginEditView;
import com.valvolia.uikit.widget.SpanTextView;
import com.valvolia.uikit.widget.imageslide.ImageSlideView;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSavePassword;

  @NonNull
  public final ImageView ivSelectAgreement;

  @NonNull
  public final LinearLayout llAccountAgreement;

  @NonNull
  public final LinearLayout llOtherTypeLogin;

  @NonNull
  public final LinearLayout llSavePassword;

  @NonNull
  public final LoginEditView loginAccountNumber;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginMsg;

  @NonNull
  public final TextView loginOk;

  @NonNull
  public final ImageSlideView loginOtherTypes;

  @NonNull
  public final LoginEditView loginPassword;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final LoginEditView loginVerifyCode;

  @NonNull
  public final RelativeLayout rlSavePassword;

  @NonNull
  public final RelativeLayout rlSelectAgreement;

  @NonNull
  public final SpanTextView stvAccountAgreement;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvRegisterAccount;

  @NonNull
  public final TextView tvVerificationCodeLogin;

  @NonNull
  public final TextView tvVisitorLogin;

  @NonNull
  public final View viewOneClickLogin;

  /**
   * Read by getLoginViewModel and written only through the subclass's setLoginViewModel; it stays
   * null until a model is set, and while null the bound views show their false-state values.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Consulted by the subclass at the moment of each click; while it is null, clicks on the bound
   * views do nothing.
   */
  @Bindable
  protected LoginEvents mLoginEvents;

  /**
   * View arguments arrive already resolved by the subclass from its bindings array, so each field
   * is fixed for the binding's lifetime; _localFieldCount tells ViewDataBinding how many observed
   * sources the subclass registers, four LiveData values here.
   */
  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSavePassword, ImageView ivSelectAgreement, LinearLayout llAccountAgreement,
      LinearLayout llOtherTypeLogin, LinearLayout llSavePassword, LoginEditView loginAccountNumber,
      ImageView loginBack, TextView loginMsg, TextView loginOk, ImageSlideView loginOtherTypes,
      LoginEditView loginPassword, TextView loginTitle, LoginEditView loginVerifyCode,
      RelativeLayout rlSavePassword, RelativeLayout rlSelectAgreement,
      SpanTextView stvAccountAgreement, TextView tvOneClickLogin, TextView tvRegisterAccount,
      TextView tvVerificationCodeLogin, TextView tvVisitorLogin, View viewOneClickLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSavePassword = ivSavePassword;
    this.ivSelectAgreement = ivSelectAgreement;
    this.llAccountAgreement = llAccountAgreement;
    this.llOtherTypeLogin = llOtherTypeLogin;
    this.llSavePassword = llSavePassword;
    this.loginAccountNumber = loginAccountNumber;
    this.loginBack = loginBack;
    this.loginMsg = loginMsg;
    this.loginOk = loginOk;
    this.loginOtherTypes = loginOtherTypes;
    this.loginPassword = loginPassword;
    this.loginTitle = loginTitle;
    this.loginVerifyCode = loginVerifyCode;
    this.rlSavePassword = rlSavePassword;
    this.rlSelectAgreement = rlSelectAgreement;
    this.stvAccountAgreement = stvAccountAgreement;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvRegisterAccount = tvRegisterAccount;
    this.tvVerificationCodeLogin = tvVerificationCodeLogin;
    this.tvVisitorLogin = tvVisitorLogin;
    this.viewOneClickLogin = viewOneClickLogin;
  }

  /**
   * Implementations must store the model and request a rebind so the views pick up its LiveData
   * values; null is accepted.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setLoginEvents(@Nullable LoginEvents loginEvents);

  @Nullable
  public LoginEvents getLoginEvents() {
    return mLoginEvents;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload; root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login_password and returns the binding created
    // for it, typed to this class through the type argument.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
  }

  /**
   * For a view already inflated from activity_login_password; the view has to be that layout's
   * root for the lookup to yield this binding type.
   */
  public static ActivityLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding chosen by
    // layout id.
    return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
  }
}
