/*
 * Typed view binding for the dialog_witalk_device_single_link layout, exposing its device-name
 * TextView and its ImageView as final fields. Each inflate overload either passes the default
 * binding component or takes an explicit one, and ends in ViewDataBinding.inflateInternal with
 * this layout id; bind does the same for an already inflated view. Callers get an instance of a
 * concrete subclass (the Impl class), which fills the two fields when it is constructed.
 */
package com.mitedex.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.commonres.R;

public abstract class DialogWitalkDeviceSingleLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceLinkLog;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected DialogWitalkDeviceSingleLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeviceLinkLog, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceLinkLog = ivDeviceLinkLog;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static DialogWitalkDeviceSingleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWitalkDeviceSingleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWitalkDeviceSingleLinkBinding>inflateInternal(inflater, R.layout.dialog_witalk_device_single_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWitalkDeviceSingleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWitalkDeviceSingleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogWitalkDeviceSingleLinkBinding>inflateInternal(inflater, R.layout.dialog_witalk_device_single_link, null, false, component);
  }

  public static DialogWitalkDeviceSingleLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWitalkDeviceSingleLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that ViewDataBinding can match the view to this binding class
    // before the cast.
    return (DialogWitalkDeviceSingleLinkBinding)bind(component, view, R.layout.dialog_witalk_device_single_link);
  }
}
