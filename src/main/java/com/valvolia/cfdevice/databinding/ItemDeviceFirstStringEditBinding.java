/*
 * Declares the views and the bindable bean for the string-edit device row (an edit field, a text
 * view, an icon and the root) and offers static inflate and bind factories for
 * R.layout.item_device_first_string_edit. A concrete subclass passes the located views to the
 * constructor and implements setProductControlBean, while getProductControlBean only returns the
 * stored field. The overloads without a component forward to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ItemDeviceFirstStringEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText controlTypeStringEdit;

  @NonNull
  public final TextView editStringStr;

  @NonNull
  public final ImageView imgControlType;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * All four view references are final and assigned once, so a binding cannot be pointed at other
   * views after construction.
   */
  protected ItemDeviceFirstStringEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText controlTypeStringEdit, TextView editStringStr,
      ImageView imgControlType, RelativeLayout rlItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeStringEdit = controlTypeStringEdit;
    this.editStringStr = editStringStr;
    this.imgControlType = imgControlType;
    this.rlItemRoot = rlItemRoot;
  }

  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  @NonNull
  public static ItemDeviceFirstStringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, which only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFirstStringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceFirstStringEditBinding>inflateInternal(inflater, R.layout.item_device_first_string_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceFirstStringEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFirstStringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and not attached, so the caller adds it to a container
    // itself.
    return ViewDataBinding.<ItemDeviceFirstStringEditBinding>inflateInternal(inflater, R.layout.item_device_first_string_edit, null, false, component);
  }

  public static ItemDeviceFirstStringEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceFirstStringEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view is the root of the string-edit layout.
    return (ItemDeviceFirstStringEditBinding)bind(component, view, R.layout.item_device_first_string_edit);
  }
}
