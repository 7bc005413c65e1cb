/*
 * Abstract binding for the check-box row: it exposes the SmartSwitch and a shade View by id and
 * keeps one bindable ProductControlBean for the layout's expressions. The generated subclass fills
 * the two view fields in its constructor. inflate and bind get that subclass from the layout id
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

public abstract class ItemDeviceSecondCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final com.valvolia.uikit.widget.SmartSwitch controlTypeSwitch;

  /**
   * A plain View; the subclass binds no expression to it, so its look is left to the code that
   * holds this binding.
   */
  @NonNull
  public final android.view.View viewShadeCheckbox;

  @Bindable
  protected ProductControlBean mProductControlBean;

  protected ItemDeviceSecondCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valvolia.uikit.widget.SmartSwitch controlTypeSwitch, android.view.View viewShadeCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeSwitch = controlTypeSwitch;
    this.viewShadeCheckbox = viewShadeCheckbox;
  }

  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  @NonNull
  public static ItemDeviceSecondCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDeviceSecondCheckBoxBinding>inflateInternal(inflater, R.layout.item_device_second_check_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeviceSecondCheckBoxBinding bind(@NonNull View view) {
    return (ItemDeviceSecondCheckBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_device_second_check_box);
  }
}
