/*
 * Declares the binding type for the item_device_second_clickable row. It holds four views that are
 * fixed at construction and one bindable ProductControlBean. Callers get an instance from the
 * static inflate or bind factories, which resolve that layout through ViewDataBinding with the
 * default binding component unless one is passed. A bean reaches the views only through the
 * abstract setter, which the subclass implements. The getter returns the last bean stored, or null
 * before any.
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
import com.valvolia.uikit.widget.CustomActionBottom;

public abstract class ItemDeviceSecondClickableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final CustomActionBottom tvControlClickStr;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final View viewShade;

  /**
   * Written by the subclass setter and read back by that subclass during its binding pass.
   */
  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * Stores the views in the order the subclass pulls them from its mapped array. _localFieldCount
   * is the number of observed fields, passed straight to ViewDataBinding.
   */
  protected ItemDeviceSecondClickableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItemRoot, CustomActionBottom tvControlClickStr, TextView tvControlName,
      View viewShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemRoot = rlItemRoot;
    this.tvControlClickStr = tvControlClickStr;
    this.tvControlName = tvControlName;
    this.viewShade = viewShade;
  }

  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters and the row stays detached.
   */
  @NonNull
  public static ItemDeviceSecondClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceSecondClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSecondClickableBinding>inflateInternal(inflater, R.layout.item_device_second_clickable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemDeviceSecondClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceSecondClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSecondClickableBinding>inflateInternal(inflater, R.layout.item_device_second_clickable, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast assumes the view came from
   * item_device_second_clickable.
   */
  public static ItemDeviceSecondClickableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSecondClickableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceSecondClickableBinding)bind(component, view, R.layout.item_device_second_clickable);
  }
}
