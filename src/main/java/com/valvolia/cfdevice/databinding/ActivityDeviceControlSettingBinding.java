/*
 * Wraps the activity_device_control_setting layout with four typed views: the back ImageView, one
 * RecyclerView and two TextViews. No bindable variables are declared. inflate creates the tree
 * from R.layout.activity_device_control_setting and bind adopts an existing one, with each short
 * overload forwarding the default component to the longer form.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;

public abstract class ActivityDeviceControlSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDeviceControlList;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceUpdate;

  /**
   * The four views follow the ViewDataBinding arguments in field order; tvDeviceName and
   * tvDeviceUpdate share a type, so swapped arguments would compile silently.
   */
  protected ActivityDeviceControlSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvDeviceControlList,
      TextView tvDeviceName, TextView tvDeviceUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvDeviceControlList = rvDeviceControlList;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceUpdate = tvDeviceUpdate;
  }

  @NonNull
  public static ActivityDeviceControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_device_control_setting under the given parent choice and returns
    // the binding tied to its root.
    return ViewDataBinding.<ActivityDeviceControlSettingBinding>inflateInternal(inflater, R.layout.activity_device_control_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give an unattached root for the caller to place.
    return ViewDataBinding.<ActivityDeviceControlSettingBinding>inflateInternal(inflater, R.layout.activity_device_control_setting, null, false, component);
  }

  public static ActivityDeviceControlSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceControlSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding for this view; the cast narrows the returned
    // ViewDataBinding.
    return (ActivityDeviceControlSettingBinding)bind(component, view, R.layout.activity_device_control_setting);
  }
}
