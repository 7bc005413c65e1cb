/*
 * Declares the binding type for the item_device_second_list_select row. It holds five views fixed
 * at construction, among them a name text, a selected-value text, an image and a shade, plus one
 * bindable ProductControlBean. The static inflate and bind factories resolve that layout through
 * ViewDataBinding, using the default binding component unless one is passed, and cast the result
 * to this type. The abstract setter is the only path by which a bean reaches the views. The getter
 * returns the last bean stored, or null until one is set.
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

public abstract class ItemDeviceSecondListSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final ImageView tvControlSelectImg;

  @NonNull
  public final TextView tvControlSelectStr;

  @NonNull
  public final View viewShade;

  /**
   * Holds the bean last passed to the setter. The subclass reads it during its binding pass.
   */
  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * Views arrive in the order the subclass pulls them from its mapped array. This constructor only
   * stores them.
   */
  protected ItemDeviceSecondListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlItemRoot, TextView tvControlName,
      ImageView tvControlSelectImg, TextView tvControlSelectStr, View viewShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemRoot = rlItemRoot;
    this.tvControlName = tvControlName;
    this.tvControlSelectImg = tvControlSelectImg;
    this.tvControlSelectStr = tvControlSelectStr;
    this.viewShade = viewShade;
  }

  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  /**
   * With attachToRoot true the row is added to root. With false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemDeviceSecondListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the call above; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceSecondListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSecondListSelectBinding>inflateInternal(inflater, R.layout.item_device_second_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceSecondListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceSecondListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSecondListSelectBinding>inflateInternal(inflater, R.layout.item_device_second_list_select, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast assumes the view came from
   * item_device_second_list_select.
   */
  public static ItemDeviceSecondListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSecondListSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceSecondListSelectBinding)bind(component, view, R.layout.item_device_second_list_select);
  }
}
