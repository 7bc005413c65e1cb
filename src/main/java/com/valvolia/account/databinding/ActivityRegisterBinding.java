/*
 * Declares the register screen's binding: eight view references that a subclass constructor
 * supplies, and two @Bindable variables, a RegisterViewModel and a RegisterEvents, whose setters
 * the subclass implements. The static inflate and bind methods build or attach a binding for
 * R.layout.activity_register, either with the default component or with one given by the caller.
 */
package com.valvolia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.R;
import com.valvolia.account.clickEvents.RegisterEvents;
import com.valvolia.account.viewModel.RegisterViewModel;
import com.valvolia.uikit.widget.LoginEditView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LoginEditView registerAccountNumber;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final LoginEditView registerConfirmPassword;

  @NonNull
  public final TextView registerMsg;

  @NonNull
  public final TextView registerOk;

  @NonNull
  public final LoginEditView registerPassword;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final LoginEditView registerVerificationCode;

  /**
   * Protected so the subclass setter can store it. getRegisterVM returns null until a view model
   * is set.
   */
  @Bindable
  protected RegisterViewModel mRegisterVM;

  @Bindable
  protected RegisterEvents mRegisterEvents;

  /**
   * _localFieldCount tells the base class how many observed field slots the subclass will
   * register. The views come in a fixed order, filled by the subclass from its binding slots.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginEditView registerAccountNumber, ImageView registerBack,
      LoginEditView registerConfirmPassword, TextView registerMsg, TextView registerOk,
      LoginEditView registerPassword, TextView registerTitle,
      LoginEditView registerVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerAccountNumber = registerAccountNumber;
    this.registerBack = registerBack;
    this.registerConfirmPassword = registerConfirmPassword;
    this.registerMsg = registerMsg;
    this.registerOk = registerOk;
    this.registerPassword = registerPassword;
    this.registerTitle = registerTitle;
    this.registerVerificationCode = registerVerificationCode;
  }

  public abstract void setRegisterVM(@Nullable RegisterViewModel registerVM);

  @Nullable
  public RegisterViewModel getRegisterVM() {
    return mRegisterVM;
  }

  public abstract void setRegisterEvents(@Nullable RegisterEvents registerEvents);

  @Nullable
  public RegisterEvents getRegisterEvents() {
    return mRegisterEvents;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_register under the given parent and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned without being attached to
    // any parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view, so the view must be the root of
    // activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
