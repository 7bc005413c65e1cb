/*
 * Declares the view references and the bindable ProductControlBean for the
 * item_device_first_check_box layout: a switch, an image, the item root and a shade view. The
 * inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * look up the binding of a view already inflated from that layout. Overloads without a component
 * use DataBindingUtil's default component, and a subclass implements setProductControlBean to push
 * the bean into the views.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;
import com.valvolia.uikit.widget.SmartSwitch;

public abstract class ItemDeviceFirstCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final SmartSwitch controlTypeSwitch;

  @NonNull
  public final ImageView imgControlType;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final View viewShadeCheckbox;

  /**
   * Holds the bean last passed to setProductControlBean and is null until one is set.
   */
  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * goes into the field of the same name.
   */
  protected ItemDeviceFirstCheckBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartSwitch controlTypeSwitch, ImageView imgControlType,
      RelativeLayout rlItemRoot, View viewShadeCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeSwitch = controlTypeSwitch;
    this.imgControlType = imgControlType;
    this.rlItemRoot = rlItemRoot;
    this.viewShadeCheckbox = viewShadeCheckbox;
  }

  /**
   * The implementation decides when the new bean reaches the views.
   */
  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  @NonNull
  public static ItemDeviceFirstCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFirstCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters,
    // and attachToRoot adds the new view to it.
    return ViewDataBinding.<ItemDeviceFirstCheckBoxBinding>inflateInternal(inflater, R.layout.item_device_first_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceFirstCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFirstCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemDeviceFirstCheckBoxBinding>inflateInternal(inflater, R.layout.item_device_first_check_box, null, false, component);
  }

  @NonNull
  public static ItemDeviceFirstCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceFirstCheckBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_device_first_check_box layout for the lookup
    // and cast to succeed.
    return (ItemDeviceFirstCheckBoxBinding)bind(component, view, R.layout.item_device_first_check_box);
  }
}
