/*
 * Abstract binding for the time-picker row layout: it keeps one bindable ProductControlBean and
 * exposes no view fields, because the bound views are private to the generated subclass. The
 * static inflate and bind methods use the default binding component and the layout id to produce
 * that subclass.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;

public abstract class ItemDeviceFirstTimePickerBinding extends ViewDataBinding {
  @Bindable
  protected ProductControlBean mProductControlBean;

  protected ItemDeviceFirstTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the getter below returns the stored bean, or null before any set.
   */
  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  @NonNull
  public static ItemDeviceFirstTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDeviceFirstTimePickerBinding>inflateInternal(inflater, R.layout.item_device_first_time_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeviceFirstTimePickerBinding bind(@NonNull View view) {
    return (ItemDeviceFirstTimePickerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_device_first_time_picker);
  }
}
