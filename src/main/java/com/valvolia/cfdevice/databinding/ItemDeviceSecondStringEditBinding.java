/*
 * Declares the binding type for the item_device_second_string_edit row. It exposes an edit field,
 * its container, the row root, a name text and a shade, together with one bindable
 * ProductControlBean. Instances come from the static inflate and bind factories, which resolve
 * that layout through ViewDataBinding with the default component unless one is passed. The
 * subclass implements the abstract setter that stores the bean and rebinds. The getter just
 * returns the stored bean, or null.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;

public abstract class ItemDeviceSecondStringEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editStringStr;

  @NonNull
  public final RelativeLayout rlEditStringStr;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final View viewShade;

  /**
   * The last bean given to the setter. The subclass reads it when binding.
   */
  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * Stores the views in the order the subclass supplies them from its mapped array.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemDeviceSecondStringEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editStringStr, RelativeLayout rlEditStringStr,
      RelativeLayout rlItemRoot, TextView tvControlName, View viewShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editStringStr = editStringStr;
    this.rlEditStringStr = rlEditStringStr;
    this.rlItemRoot = rlItemRoot;
    this.tvControlName = tvControlName;
    this.viewShade = viewShade;
  }

  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static ItemDeviceSecondStringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the call above; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceSecondStringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSecondStringEditBinding>inflateInternal(inflater, R.layout.item_device_second_string_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceSecondStringEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceSecondStringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSecondStringEditBinding>inflateInternal(inflater, R.layout.item_device_second_string_edit, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_device_second_string_edit.
   */
  public static ItemDeviceSecondStringEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSecondStringEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceSecondStringEditBinding)bind(component, view, R.layout.item_device_second_string_edit);
  }
}
