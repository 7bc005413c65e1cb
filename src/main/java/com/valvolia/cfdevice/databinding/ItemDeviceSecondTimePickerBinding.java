/*
 * Declares the binding type for the item_device_second_time_picker row. It holds seven views fixed
 * at construction, including separate hour and year containers and texts, and one bindable
 * ProductControlBean. Callers create it with the static inflate factories, or attach it to an
 * existing view with bind. All of these go through ViewDataBinding using the default binding
 * component unless one is given. A subclass implements the abstract setter to take the bean and
 * update views, and the getter reports the last bean stored.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;

public abstract class ItemDeviceSecondTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final RelativeLayout rlTimeHour;

  @NonNull
  public final RelativeLayout rlTimeYear;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeYear;

  @NonNull
  public final View viewShade;

  /**
   * Set only through the subclass setter, and null until then.
   */
  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * Stores the views passed in by a subclass, which supplies them from its own mapping.
   */
  protected ItemDeviceSecondTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlItemRoot, RelativeLayout rlTimeHour,
      RelativeLayout rlTimeYear, TextView tvControlName, TextView tvTimeHour, TextView tvTimeYear,
      View viewShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemRoot = rlItemRoot;
    this.rlTimeHour = rlTimeHour;
    this.rlTimeYear = rlTimeYear;
    this.tvControlName = tvControlName;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeYear = tvTimeYear;
    this.viewShade = viewShade;
  }

  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  /**
   * With attachToRoot true the row is added to root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemDeviceSecondTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the call above; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceSecondTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSecondTimePickerBinding>inflateInternal(inflater, R.layout.item_device_second_time_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static ItemDeviceSecondTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceSecondTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSecondTimePickerBinding>inflateInternal(inflater, R.layout.item_device_second_time_picker, null, false, component);
  }

  /**
   * Assumes the view was inflated from item_device_second_time_picker, as the cast requires.
   */
  public static ItemDeviceSecondTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSecondTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceSecondTimePickerBinding)bind(component, view, R.layout.item_device_second_time_picker);
  }
}
