/*
 * Declares the views and bindable variables of the bind-account layout, plus the static factories
 * that inflate that layout or attach to an already inflated copy of it. Every factory ends at
 * R.layout.activity_bind_account_number, through inflateInternal or ViewDataBinding.bind. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones that take the component as an Object. Callers hand in the view model and the click listener
 * through the abstract setters, which a subclass implements; the getters only return the stored
 * fields.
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
import com.valvolia.account.listener.AccountAboutClickListener;
import com.valvolia.account.viewModel.BindAccNumbViewModel;
import com.valvolia.uikit.widget.LoginEditView;

public abstract class ActivityBindAccountNumberBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LoginEditView viewLogoutVerificationUnbind;

  @NonNull
  public final LoginEditView viewPhoneEmail;

  /**
   * Stays null until setBindAccNumbVM stores a value, so getBindAccNumbVM returns null on a fresh
   * binding.
   */
  @Bindable
  protected BindAccNumbViewModel mBindAccNumbVM;

  /**
   * Read when a click arrives rather than when the binding is built, so replacing it takes effect
   * on the next click.
   */
  @Bindable
  protected AccountAboutClickListener mBindAccountClick;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The view arguments
   * are stored unchanged in the six final fields.
   */
  protected ActivityBindAccountNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivSuccess, TextView tvNextStep,
      TextView tvOk, LoginEditView viewLogoutVerificationUnbind, LoginEditView viewPhoneEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.tvNextStep = tvNextStep;
    this.tvOk = tvOk;
    this.viewLogoutVerificationUnbind = viewLogoutVerificationUnbind;
    this.viewPhoneEmail = viewPhoneEmail;
  }

  /**
   * Implementations store the value in mBindAccNumbVM, which is the field getBindAccNumbVM
   * returns.
   */
  public abstract void setBindAccNumbVM(@Nullable BindAccNumbViewModel bindAccNumbVM);

  @Nullable
  public BindAccNumbViewModel getBindAccNumbVM() {
    return mBindAccNumbVM;
  }

  public abstract void setBindAccountClick(@Nullable AccountAboutClickListener bindAccountClick);

  @Nullable
  public AccountAboutClickListener getBindAccountClick() {
    return mBindAccountClick;
  }

  @NonNull
  public static ActivityBindAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the deprecated overload, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBindAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, typed
    // here as this class.
    return ViewDataBinding.<ActivityBindAccountNumberBinding>inflateInternal(inflater, R.layout.activity_bind_account_number, null, false, component);
  }

  @NonNull
  public static ActivityBindAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBindAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ActivityBindAccountNumberBinding>inflateInternal(inflater, R.layout.activity_bind_account_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAccountNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityBindAccountNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from this same
    // layout.
    return (ActivityBindAccountNumberBinding)bind(component, view, R.layout.activity_bind_account_number);
  }
}
