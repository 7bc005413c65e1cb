/*
 * Declares the view fields and bindable variables for the reset-password layout, plus the static
 * entry points that inflate or bind that layout. The constructor only stores the views it is
 * handed. The subclass decides which view fills each field and implements the two variable
 * setters. Each inflate or bind overload without a component uses DataBindingUtil's default
 * component and ends in the library call for R.layout.activity_reset_password.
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
import com.valvolia.account.clickEvents.ResetPasswordEvents;
import com.valvolia.account.viewModel.ResetPasswordViewModel;
import com.valvolia.uikit.widget.LoginEditView;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoginEditView inputNewPassword;

  @NonNull
  public final TextView nextStepOk;

  @NonNull
  public final LoginEditView resetAccountNumber;

  @NonNull
  public final ImageView resetBack;

  @NonNull
  public final TextView resetMsg;

  @NonNull
  public final RelativeLayout resetPasswordSuccess;

  @NonNull
  public final TextView resetTitle;

  @NonNull
  public final LoginEditView resetVerificationCode;

  @NonNull
  public final RelativeLayout rlReset;

  /**
   * Set through setResetPasswordVM, which also schedules a rebind. The getter returns it as is,
   * null until one is set.
   */
  @Bindable
  protected ResetPasswordViewModel mResetPasswordVM;

  /**
   * Click handler read by the subclass's click callback, and returned as is by
   * getResetPasswordEvents.
   */
  @Bindable
  protected ResetPasswordEvents mResetPasswordEvents;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. All view
   * arguments come from the mapped layout and are stored without checks.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginEditView inputNewPassword, TextView nextStepOk, LoginEditView resetAccountNumber,
      ImageView resetBack, TextView resetMsg, RelativeLayout resetPasswordSuccess,
      TextView resetTitle, LoginEditView resetVerificationCode, RelativeLayout rlReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputNewPassword = inputNewPassword;
    this.nextStepOk = nextStepOk;
    this.resetAccountNumber = resetAccountNumber;
    this.resetBack = resetBack;
    this.resetMsg = resetMsg;
    this.resetPasswordSuccess = resetPasswordSuccess;
    this.resetTitle = resetTitle;
    this.resetVerificationCode = resetVerificationCode;
    this.rlReset = rlReset;
  }

  /**
   * Left abstract so the implementing class stores the model and flags the bindings that depend on
   * it.
   */
  public abstract void setResetPasswordVM(@Nullable ResetPasswordViewModel resetPasswordVM);

  @Nullable
  public ResetPasswordViewModel getResetPasswordVM() {
    return mResetPasswordVM;
  }

  public abstract void setResetPasswordEvents(@Nullable ResetPasswordEvents resetPasswordEvents);

  @Nullable
  public ResetPasswordEvents getResetPasswordEvents() {
    return mResetPasswordEvents;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component. root may be null, and then there is no parent to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns a binding for R.layout.activity_reset_password, and the component supplies any
    // custom binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_reset_password layout, since the
    // library picks the binding class from the layout id.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
