/*
 * Declares the views and the bindable bean for the list-select device row, and supplies static
 * inflate and bind factories for R.layout.item_device_first_list_select. A concrete subclass
 * receives the located views in the constructor and implements setProductControlBean, while
 * getProductControlBean returns the stored field unchanged. The forms without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;

public abstract class ItemDeviceFirstListSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView controlTypeSelect;

  @NonNull
  public final ImageView imgControlType;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * The view references are final and set once here, so each binding stays attached to the views
   * it was built with.
   */
  protected ItemDeviceFirstListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView controlTypeSelect, ImageView imgControlType,
      RelativeLayout rlItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeSelect = controlTypeSelect;
    this.imgControlType = imgControlType;
    this.rlItemRoot = rlItemRoot;
  }

  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  @NonNull
  public static ItemDeviceFirstListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFirstListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceFirstListSelectBinding>inflateInternal(inflater, R.layout.item_device_first_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceFirstListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFirstListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemDeviceFirstListSelectBinding>inflateInternal(inflater, R.layout.item_device_first_list_select, null, false, component);
  }

  public static ItemDeviceFirstListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceFirstListSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of the list-select layout.
    return (ItemDeviceFirstListSelectBinding)bind(component, view, R.layout.item_device_first_list_select);
  }
}
