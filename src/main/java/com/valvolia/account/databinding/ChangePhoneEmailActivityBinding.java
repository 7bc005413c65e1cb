/*
 * Declares the view fields and the two bindable variables for the change-phone-or-email layout,
 * plus static methods that inflate or bind that layout. The constructor only stores the fifteen
 * views it is given. A subclass supplies the views and implements the setters for the
 * ChangePhoneEmailViewModel and the AccountAboutClickListener. Every inflate and bind overload
 * ends in the library call for R.layout.change_phone_email_activity, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.valvolia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.R;
import com.valvolia.account.listener.AccountAboutClickListener;
import com.valvolia.account.viewModel.ChangePhoneEmailViewModel;
import com.valvolia.uikit.widget.LoginEditView;

public abstract class ChangePhoneEmailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePhoneNumb;

  @NonNull
  public final TextView changePhoneNumbLeft;

  @NonNull
  public final TextView changePhoneNumbMid;

  @NonNull
  public final TextView changePhoneNumbRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LoginEditView resetVerificationCode;

  @NonNull
  public final RelativeLayout rlChangePasswordSuccess;

  @NonNull
  public final RelativeLayout rlVerOldPhone;

  @NonNull
  public final TextView tvBindNextStep;

  @NonNull
  public final TextView tvInputNewPhone;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUnbindNexStep;

  @NonNull
  public final LoginEditView viewLogoutVerificationBind;

  @NonNull
  public final LoginEditView viewPhoneEmail;

  /**
   * Stored by the subclass setter. getChangePhoneEmailVM returns it as is, null until one is set.
   */
  @Bindable
  protected ChangePhoneEmailViewModel mChangePhoneEmailVM;

  /**
   * Click handler variable with the same storage rule as the view model, so its getter also
   * returns null until it is set.
   */
  @Bindable
  protected AccountAboutClickListener mChangeAccNumbClick;

  /**
   * Views are stored in the order given. _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected ChangePhoneEmailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePhoneNumb, TextView changePhoneNumbLeft,
      TextView changePhoneNumbMid, TextView changePhoneNumbRight, ImageView ivBack,
      ImageView ivSuccess, LoginEditView resetVerificationCode,
      RelativeLayout rlChangePasswordSuccess, RelativeLayout rlVerOldPhone, TextView tvBindNextStep,
      TextView tvInputNewPhone, TextView tvOk, TextView tvUnbindNexStep,
      LoginEditView viewLogoutVerificationBind, LoginEditView viewPhoneEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoneNumb = changePhoneNumb;
    this.changePhoneNumbLeft = changePhoneNumbLeft;
    this.changePhoneNumbMid = changePhoneNumbMid;
    this.changePhoneNumbRight = changePhoneNumbRight;
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.resetVerificationCode = resetVerificationCode;
    this.rlChangePasswordSuccess = rlChangePasswordSuccess;
    this.rlVerOldPhone = rlVerOldPhone;
    this.tvBindNextStep = tvBindNextStep;
    this.tvInputNewPhone = tvInputNewPhone;
    this.tvOk = tvOk;
    this.tvUnbindNexStep = tvUnbindNexStep;
    this.viewLogoutVerificationBind = viewLogoutVerificationBind;
    this.viewPhoneEmail = viewPhoneEmail;
  }

  /**
   * Left abstract so the implementing class stores the model and marks the views that depend on
   * it.
   */
  public abstract void setChangePhoneEmailVM(@Nullable ChangePhoneEmailViewModel changePhoneEmailVM);

  @Nullable
  public ChangePhoneEmailViewModel getChangePhoneEmailVM() {
    return mChangePhoneEmailVM;
  }

  /**
   * Left abstract for the same reason as the model setter; the stored handler is what
   * getChangeAccNumbClick returns.
   */
  public abstract void setChangeAccNumbClick(@Nullable AccountAboutClickListener changeAccNumbClick);

  @Nullable
  public AccountAboutClickListener getChangeAccNumbClick() {
    return mChangeAccNumbClick;
  }

  @NonNull
  public static ChangePhoneEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null. With attachToRoot false, the returned binding's root view is not added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.change_phone_email_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.inflateInternal(inflater, R.layout.change_phone_email_activity, null, false, component);
  }

  public static ChangePhoneEmailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneEmailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a change_phone_email_activity layout.
    return (ChangePhoneEmailActivityBinding)bind(component, view, R.layout.change_phone_email_activity);
  }
}
