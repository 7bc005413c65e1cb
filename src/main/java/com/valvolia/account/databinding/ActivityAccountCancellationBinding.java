/*
 * Holds typed references to the views of the account cancellation layout, plus a view model and a
 * click listener for that screen. The static inflate methods build the view tree from the
 * activity_account_cancellation layout, while bind wraps a view tree that already exists. Both go
 * through ViewDataBinding, using the default binding component unless a caller passes one. The
 * setters for the view model and listener are abstract, so a concrete subclass decides how they
 * are applied, and the getters read back the protected fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.R;
import com.valvolia.account.listener.CancellationAccountClick;
import com.valvolia.account.viewModel.CancellationAccountViewModel;
import com.valvolia.uikit.widget.LoginEditView;

public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView canCancelTip;

  @NonNull
  public final ImageView ivCancellationAgreement;

  @NonNull
  public final TextView readAndAgree;

  @NonNull
  public final RelativeLayout rlAgreementLayout;

  @NonNull
  public final NestedScrollView svAgreementLayout;

  @NonNull
  public final TextView tvBindAccNumbMsg;

  @NonNull
  public final TextView tvLogoutLastTime;

  @NonNull
  public final LoginEditView viewLogoutVerificationBind;

  @NonNull
  public final LoginEditView viewLogoutVerificationUnbind;

  @NonNull
  public final LoginEditView viewPhoneEmail;

  /**
   * Read back by getCancelAccountVM; it is null until a subclass's setter stores a value.
   */
  @Bindable
  protected CancellationAccountViewModel mCancelAccountVM;

  /**
   * Read back by getCancelAccountClick; it is null until a subclass's setter stores a value.
   */
  @Bindable
  protected CancellationAccountClick mCancelAccountClick;

  /**
   * Takes each view already found in the root, in a fixed order; the three leading arguments go to
   * ViewDataBinding unchanged.
   */
  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView canCancelTip, ImageView ivCancellationAgreement,
      TextView readAndAgree, RelativeLayout rlAgreementLayout, NestedScrollView svAgreementLayout,
      TextView tvBindAccNumbMsg, TextView tvLogoutLastTime,
      LoginEditView viewLogoutVerificationBind, LoginEditView viewLogoutVerificationUnbind,
      LoginEditView viewPhoneEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canCancelTip = canCancelTip;
    this.ivCancellationAgreement = ivCancellationAgreement;
    this.readAndAgree = readAndAgree;
    this.rlAgreementLayout = rlAgreementLayout;
    this.svAgreementLayout = svAgreementLayout;
    this.tvBindAccNumbMsg = tvBindAccNumbMsg;
    this.tvLogoutLastTime = tvLogoutLastTime;
    this.viewLogoutVerificationBind = viewLogoutVerificationBind;
    this.viewLogoutVerificationUnbind = viewLogoutVerificationUnbind;
    this.viewPhoneEmail = viewPhoneEmail;
  }

  /**
   * Abstract, so the concrete subclass decides whether to store the value in mCancelAccountVM and
   * refresh the views.
   */
  public abstract void setCancelAccountVM(@Nullable CancellationAccountViewModel cancelAccountVM);

  @Nullable
  public CancellationAccountViewModel getCancelAccountVM() {
    return mCancelAccountVM;
  }

  /**
   * Abstract like setCancelAccountVM; the concrete subclass decides how the listener reaches the
   * views.
   */
  public abstract void setCancelAccountClick(@Nullable CancellationAccountClick cancelAccountClick);

  @Nullable
  public CancellationAccountClick getCancelAccountClick() {
    return mCancelAccountClick;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers with no custom binding component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used by the other inflate overload and by bind, or the
    // views will not fit this binding type.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent until the caller attaches its
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so layout parameters from a parent are not
    // applied during inflation.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding built for this layout id.
    return (ActivityAccountCancellationBinding)bind(component, view, R.layout.activity_account_cancellation);
  }
}
