/*
 * Declares the typed binding for the item_select_device_name layout. It exposes the selection icon
 * and the device-name text as public fields and has no bindable variable. Its static factories
 * inflate or bind that layout through ViewDataBinding and cast the result to this type, using
 * DataBindingUtil's default component when none is given.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public abstract class ItemSelectDeviceNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectItem;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Stores the views the concrete binding found. A local field count of 0 from the subclass means
   * nothing is observed.
   */
  protected ItemSelectDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectItem, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectItem = ivSelectItem;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemSelectDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select_device_name under root, which may be null. The new view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemSelectDeviceNameBinding>inflateInternal(inflater, R.layout.item_select_device_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout-params attributes of the layout's top
    // view.
    return ViewDataBinding.<ItemSelectDeviceNameBinding>inflateInternal(inflater, R.layout.item_select_device_name, null, false, component);
  }

  public static ItemSelectDeviceNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDeviceNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an item_select_device_name layout. The result is cast to
    // this type.
    return (ItemSelectDeviceNameBinding)bind(component, view, R.layout.item_select_device_name);
  }
}
