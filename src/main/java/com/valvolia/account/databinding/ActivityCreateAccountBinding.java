/*
 * Abstract binding for the create-account layout that exposes ten views as final fields and two
 * bindable variables, a CreateAccountViewModel and a CreateAccountEvents handler. The getters
 * return the stored fields directly, while the setters are abstract so a subclass can mark dirty
 * flags and request a rebind when a variable changes. Each factory without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads inflate or
 * bind R.layout.activity_create_account.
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
import com.valvolia.account.clickEvents.CreateAccountEvents;
import com.valvolia.account.viewModel.CreateAccountViewModel;
import com.valvolia.uikit.widget.LoginEditView;

public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createAccountBack;

  @NonNull
  public final LoginEditView createAccountBirthday;

  @NonNull
  public final LoginEditView createAccountEmail;

  @NonNull
  public final TextView createAccountMsg;

  @NonNull
  public final LoginEditView createAccountNickname;

  @NonNull
  public final TextView createAccountSkip;

  @NonNull
  public final TextView createAccountTitle;

  @NonNull
  public final LinearLayout llChooseAvatar;

  @NonNull
  public final TextView nextStepOk;

  @NonNull
  public final RelativeLayout rlCreateAccountMsg;

  /**
   * Written by the subclass setter and null until one is set; the subclass reads its isChooseSex
   * LiveData while binding.
   */
  @Bindable
  protected CreateAccountViewModel mCreateAccountVM;

  /**
   * Null until set; the subclass reads it when a view is tapped rather than while binding.
   */
  @Bindable
  protected CreateAccountEvents mCreateAccountEvents;

  /**
   * The subclass passes views in this exact order from its mapped slots, e.g. the nickname field
   * comes from bindings[11] and the birthday field from bindings[13].
   */
  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createAccountBack, LoginEditView createAccountBirthday,
      LoginEditView createAccountEmail, TextView createAccountMsg,
      LoginEditView createAccountNickname, TextView createAccountSkip, TextView createAccountTitle,
      LinearLayout llChooseAvatar, TextView nextStepOk, RelativeLayout rlCreateAccountMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountBack = createAccountBack;
    this.createAccountBirthday = createAccountBirthday;
    this.createAccountEmail = createAccountEmail;
    this.createAccountMsg = createAccountMsg;
    this.createAccountNickname = createAccountNickname;
    this.createAccountSkip = createAccountSkip;
    this.createAccountTitle = createAccountTitle;
    this.llChooseAvatar = llChooseAvatar;
    this.nextStepOk = nextStepOk;
    this.rlCreateAccountMsg = rlCreateAccountMsg;
  }

  /**
   * Only the subclass implementation marks the view as dirty, so assigning mCreateAccountVM
   * directly would not refresh the screen.
   */
  public abstract void setCreateAccountVM(@Nullable CreateAccountViewModel createAccountVM);

  @Nullable
  public CreateAccountViewModel getCreateAccountVM() {
    return mCreateAccountVM;
  }

  /**
   * Like setCreateAccountVM, the implementation must record a dirty bit and request a rebind.
   */
  public abstract void setCreateAccountEvents(@Nullable CreateAccountEvents createAccountEvents);

  @Nullable
  public CreateAccountEvents getCreateAccountEvents() {
    return mCreateAccountEvents;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the overload that takes a component is the one that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned but not added to the given parent.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated without one and is not attached anywhere.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_create_account.
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
