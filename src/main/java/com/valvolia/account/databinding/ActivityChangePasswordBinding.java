/*
 * Declares the views of the change-password layout and one bindable variable, the
 * AccountAboutClickListener that handles its clicks. The static factories inflate
 * R.layout.activity_change_password, or attach to a view inflated from it, through inflateInternal
 * or ViewDataBinding.bind. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated one that takes the component
 * as an Object. The listener is stored by a subclass through the abstract setter and read back by
 * the getter. The class declares no view model, so everything it shows comes from the layout
 * itself and from whatever the listener does.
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
import com.valvolia.account.listener.AccountAboutClickListener;
import com.valvolia.uikit.widget.LoginEditView;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView changePasswordLeft;

  @NonNull
  public final TextView changePasswordOk;

  @NonNull
  public final LinearLayout changePasswordTipLayout;

  @NonNull
  public final LoginEditView inputNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LoginEditView resetVerificationCode;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlChangePasswordSuccess;

  @NonNull
  public final TextView tvOk;

  /**
   * Remains null until setChangePasswordClick is called. Any click-time code that reads this field
   * has to allow for null.
   */
  @Bindable
  protected AccountAboutClickListener mChangePasswordClick;

  /**
   * Stores the eleven view arguments unchanged in the final fields, which include both the form
   * layout and the success layout of the screen. _localFieldCount is the number of observable
   * values a subclass watches.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePassword, TextView changePasswordLeft,
      TextView changePasswordOk, LinearLayout changePasswordTipLayout,
      LoginEditView inputNewPassword, ImageView ivBack, ImageView ivSuccess,
      LoginEditView resetVerificationCode, RelativeLayout rlChangePassword,
      RelativeLayout rlChangePasswordSuccess, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.changePasswordLeft = changePasswordLeft;
    this.changePasswordOk = changePasswordOk;
    this.changePasswordTipLayout = changePasswordTipLayout;
    this.inputNewPassword = inputNewPassword;
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.resetVerificationCode = resetVerificationCode;
    this.rlChangePassword = rlChangePassword;
    this.rlChangePasswordSuccess = rlChangePasswordSuccess;
    this.tvOk = tvOk;
  }

  /**
   * Implementations store the value in mChangePasswordClick, the field that getChangePasswordClick
   * returns, so the two stay in agreement.
   */
  public abstract void setChangePasswordClick(@Nullable AccountAboutClickListener changePasswordClick);

  @Nullable
  public AccountAboutClickListener getChangePasswordClick() {
    return mChangePasswordClick;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the deprecated overload, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, typed
    // here as this class.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root is used only as the parent for layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_password, since bind looks up
    // the binding by that layout id.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
