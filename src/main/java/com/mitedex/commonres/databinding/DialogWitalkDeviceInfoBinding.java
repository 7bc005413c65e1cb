/*
 * Declares the binding for the dialog_witalk_device_info layout: four public text views fixed at
 * construction, plus static inflate and bind factories that reach ViewDataBinding with that layout
 * id. There are no variables to set, so the views are reached through the fields.
 */
package com.mitedex.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.commonres.R;

/**
 * Binding for the dialog_witalk_device_info layout: the name label and the name, firmware version
 * and serial number texts; no binding variables.
 */
public abstract class DialogWitalkDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTip;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceVersion;

  /**
   * Takes the views in field order; _localFieldCount counts the observable fields a subclass
   * tracks.
   */
  protected DialogWitalkDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDeviceName, TextView tvDeviceNameTip, TextView tvDeviceSn,
      TextView tvDeviceVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTip = tvDeviceNameTip;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceVersion = tvDeviceVersion;
  }

  @NonNull
  public static DialogWitalkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWitalkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<DialogWitalkDeviceInfoBinding>inflateInternal(inflater, R.layout.dialog_witalk_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWitalkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWitalkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view comes back detached.
    return ViewDataBinding.<DialogWitalkDeviceInfoBinding>inflateInternal(inflater, R.layout.dialog_witalk_device_info, null, false, component);
  }

  @NonNull
  public static DialogWitalkDeviceInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWitalkDeviceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws if the view's tag shows it was not inflated from this layout.
    return (DialogWitalkDeviceInfoBinding)bind(component, view, R.layout.dialog_witalk_device_info);
  }
}
