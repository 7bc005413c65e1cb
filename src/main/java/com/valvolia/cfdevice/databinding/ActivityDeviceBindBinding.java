/*
 * Gives typed access to the views of the activity_device_bind layout and holds its two bound
 * variables, a DeviceBindViewModel and a DeviceBindListener. The static inflate and bind methods
 * pass R.layout.activity_device_bind to ViewDataBinding, which builds the concrete subclass that
 * implements the two setters. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.DeviceBindListener;
import com.valvolia.cfdevice.viewmodel.DeviceBindViewModel;

public abstract class ActivityDeviceBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindStatusTittle;

  @NonNull
  public final ImageView ivBindFailed;

  @NonNull
  public final RecyclerView rvBindDeviceList;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBindFailed;

  @NonNull
  public final TextView tvBindStatusContext;

  @NonNull
  public final TextView tvBindSuccess;

  /**
   * Both bound fields stay null until the subclass setters assign them, and the getters return
   * them with no default.
   */
  @Bindable
  protected DeviceBindViewModel mDeviceBindVM;

  @Bindable
  protected DeviceBindListener mDeviceBindClick;

  /**
   * Each view argument is stored in its matching final field, in parameter order and with no null
   * check. Five of them are TextViews, so passing them in a different order compiles but binds the
   * wrong views.
   */
  protected ActivityDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindStatusTittle, ImageView ivBindFailed, RecyclerView rvBindDeviceList,
      TextView tvAllSelect, TextView tvBindFailed, TextView tvBindStatusContext,
      TextView tvBindSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindStatusTittle = bindStatusTittle;
    this.ivBindFailed = ivBindFailed;
    this.rvBindDeviceList = rvBindDeviceList;
    this.tvAllSelect = tvAllSelect;
    this.tvBindFailed = tvBindFailed;
    this.tvBindStatusContext = tvBindStatusContext;
    this.tvBindSuccess = tvBindSuccess;
  }

  public abstract void setDeviceBindVM(@Nullable DeviceBindViewModel deviceBindVM);

  @Nullable
  public DeviceBindViewModel getDeviceBindVM() {
    return mDeviceBindVM;
  }

  public abstract void setDeviceBindClick(@Nullable DeviceBindListener deviceBindClick);

  @Nullable
  public DeviceBindListener getDeviceBindClick() {
    return mDeviceBindClick;
  }

  @NonNull
  public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceBindBinding>inflateInternal(inflater, R.layout.activity_device_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityDeviceBindBinding>inflateInternal(inflater, R.layout.activity_device_bind, null, false, component);
  }

  public static ActivityDeviceBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_device_bind. The cast depends on ViewDataBinding
    // returning the binding made for that layout id.
    return (ActivityDeviceBindBinding)bind(component, view, R.layout.activity_device_bind);
  }
}
