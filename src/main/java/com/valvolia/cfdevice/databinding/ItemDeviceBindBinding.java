/*
 * Gives typed access to the fourteen views of the item_device_bind layout, grouped under
 * rlUnBindRoot, rlBindingRoot, rlBindSuccessRoot and rlBindFailedRoot, plus selection, device-name
 * and message views. The layout declares no bindable variables, so the binding carries only view
 * references. The static inflate overloads build a new view tree for the layout, and the bind
 * overloads wrap one that already exists. All of them go through ViewDataBinding, which looks up
 * the concrete subclass for the layout id.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public abstract class ItemDeviceBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBindNoTip;

  @NonNull
  public final ImageView ivDeviceChoose;

  @NonNull
  public final LinearLayout llItemChoose;

  @NonNull
  public final RelativeLayout rlBindFailedRoot;

  @NonNull
  public final RelativeLayout rlBindSuccessRoot;

  @NonNull
  public final RelativeLayout rlBindingRoot;

  @NonNull
  public final RelativeLayout rlItemClickChoose;

  @NonNull
  public final RelativeLayout rlUnBindRoot;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceName1;

  @NonNull
  public final TextView tvDeviceName2;

  @NonNull
  public final TextView tvDeviceName3;

  @NonNull
  public final TextView tvFailedMsg;

  @NonNull
  public final TextView tvNoTip;

  /**
   * The subclass resolves each view from the layout's bindings array and passes them in this
   * parameter order. Swapping two views of the same type, such as the four device-name TextViews,
   * would still compile but would wire the wrong view.
   */
  protected ItemDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBindNoTip, ImageView ivDeviceChoose, LinearLayout llItemChoose,
      RelativeLayout rlBindFailedRoot, RelativeLayout rlBindSuccessRoot,
      RelativeLayout rlBindingRoot, RelativeLayout rlItemClickChoose, RelativeLayout rlUnBindRoot,
      TextView tvDeviceName, TextView tvDeviceName1, TextView tvDeviceName2, TextView tvDeviceName3,
      TextView tvFailedMsg, TextView tvNoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBindNoTip = ivBindNoTip;
    this.ivDeviceChoose = ivDeviceChoose;
    this.llItemChoose = llItemChoose;
    this.rlBindFailedRoot = rlBindFailedRoot;
    this.rlBindSuccessRoot = rlBindSuccessRoot;
    this.rlBindingRoot = rlBindingRoot;
    this.rlItemClickChoose = rlItemClickChoose;
    this.rlUnBindRoot = rlUnBindRoot;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceName1 = tvDeviceName1;
    this.tvDeviceName2 = tvDeviceName2;
    this.tvDeviceName3 = tvDeviceName3;
    this.tvFailedMsg = tvFailedMsg;
    this.tvNoTip = tvNoTip;
  }

  @NonNull
  public static ItemDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters resolve the same way as in other
    // layouts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets layout params from that parent without
    // being added to it; with attachToRoot true, it is added at once.
    return ViewDataBinding.<ItemDeviceBindBinding>inflateInternal(inflater, R.layout.item_device_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload above but with an explicit component. It passes null and
    // false, so the result is never attached.
    return ViewDataBinding.<ItemDeviceBindBinding>inflateInternal(inflater, R.layout.item_device_bind, null, false, component);
  }

  public static ItemDeviceBindBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_device_bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_device_bind layout, since the
    // lookup is keyed by that layout id.
    return (ItemDeviceBindBinding)bind(component, view, R.layout.item_device_bind);
  }
}
