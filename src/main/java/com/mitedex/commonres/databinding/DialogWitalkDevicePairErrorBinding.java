/*
 * Abstract binding for the pair error dialog layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_witalk_device_pair_error. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it.
 */
package com.mitedex.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.commonres.R;

/**
 * Binding for the dialog_witalk_device_pair_error layout; it holds only the root, with no view
 * fields and no binding variables.
 */
public abstract class DialogWitalkDevicePairErrorBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation shown
   * passes 0.
   */
  protected DialogWitalkDevicePairErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWitalkDevicePairErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWitalkDevicePairErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogWitalkDevicePairErrorBinding>inflateInternal(inflater, R.layout.dialog_witalk_device_pair_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWitalkDevicePairErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWitalkDevicePairErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogWitalkDevicePairErrorBinding>inflateInternal(inflater, R.layout.dialog_witalk_device_pair_error, null, false, component);
  }

  @NonNull
  public static DialogWitalkDevicePairErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWitalkDevicePairErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, casting the binding found to this type.
    return (DialogWitalkDevicePairErrorBinding)bind(component, view, R.layout.dialog_witalk_device_pair_error);
  }
}
