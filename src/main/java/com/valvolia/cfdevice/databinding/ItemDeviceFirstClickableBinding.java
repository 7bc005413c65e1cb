/*
 * Declares the views and the single bindable bean for the clickable device row, and offers static
 * factories that either inflate R.layout.item_device_first_clickable or attach to an existing view
 * of it. A concrete subclass passes the located views through the constructor and implements
 * setProductControlBean, while getProductControlBean only returns the stored field. The
 * non-deprecated inflate and bind forms forward to the deprecated ones with DataBindingUtil's
 * default component.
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
import com.valvolia.uikit.widget.CustomActionBottom;

public abstract class ItemDeviceFirstClickableBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBottom controlTypeClick;

  @NonNull
  public final ImageView imgControlType;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * The subclass calls this once per instance with views already located. The references are
   * final, so a binding stays tied to the same views for its whole life.
   */
  protected ItemDeviceFirstClickableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBottom controlTypeClick, ImageView imgControlType, RelativeLayout rlItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeClick = controlTypeClick;
    this.imgControlType = imgControlType;
    this.rlItemRoot = rlItemRoot;
  }

  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  @NonNull
  public static ItemDeviceFirstClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, and root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFirstClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceFirstClickableBinding>inflateInternal(inflater, R.layout.item_device_first_clickable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceFirstClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFirstClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and no attach flag, so the inflated row gets no layout parameters from
    // a container until it is added to one.
    return ViewDataBinding.<ItemDeviceFirstClickableBinding>inflateInternal(inflater, R.layout.item_device_first_clickable, null, false, component);
  }

  public static ItemDeviceFirstClickableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceFirstClickableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the clickable row layout.
    return (ItemDeviceFirstClickableBinding)bind(component, view, R.layout.item_device_first_clickable);
  }
}
