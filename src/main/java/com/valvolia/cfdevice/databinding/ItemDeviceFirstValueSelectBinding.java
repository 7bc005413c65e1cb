/*
 * Abstract binding for the value-select row: it exposes the HCustomProgressBar and the progress
 * TextView by id and holds one bindable ProductControlBean. The generated subclass constructor
 * fills the view fields. The static inflate and bind methods get that subclass from the layout id
 * through the default binding component.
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

public abstract class ItemDeviceFirstValueSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.valvolia.uikit.widget.progress.HCustomProgressBar controlTypeProgressbar;

  /**
   * Public so that outside code can reach it; no binding expression in the subclass below writes
   * to this view.
   */
  @NonNull
  public final android.widget.TextView tvControlProgressStr;

  @Bindable
  protected ProductControlBean mProductControlBean;

  protected ItemDeviceFirstValueSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valvolia.uikit.widget.progress.HCustomProgressBar controlTypeProgressbar, android.widget.TextView tvControlProgressStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeProgressbar = controlTypeProgressbar;
    this.tvControlProgressStr = tvControlProgressStr;
  }

  /**
   * The subclass below stores the bean and schedules a rebind; until the first call, the getter
   * returns null.
   */
  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  @NonNull
  public static ItemDeviceFirstValueSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDeviceFirstValueSelectBinding>inflateInternal(inflater, R.layout.item_device_first_value_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeviceFirstValueSelectBinding bind(@NonNull View view) {
    return (ItemDeviceFirstValueSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_device_first_value_select);
  }
}
