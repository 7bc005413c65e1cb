/*
 * Data-binding base for dialog_oneclick_login, with no view fields, only static factories. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id.
 * The overloads without a component fill in DataBindingUtil's default.
 */
package com.valvolia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.R;

/**
 * Base binding for dialog_oneclick_login. The Impl class sets the views.
 */
public abstract class DialogOneclickLoginBinding extends ViewDataBinding {
  /**
   * The generated Impl passes a local field count of 0, since the layout observes nothing.
   */
  protected DialogOneclickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOneclickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneclickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneclickLoginBinding>inflateInternal(inflater, R.layout.dialog_oneclick_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneclickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneclickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<DialogOneclickLoginBinding>inflateInternal(inflater, R.layout.dialog_oneclick_login, null, false, component);
  }

  @NonNull
  public static DialogOneclickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneclickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (DialogOneclickLoginBinding)bind(component, view, R.layout.dialog_oneclick_login);
  }
}
