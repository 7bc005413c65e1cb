/*
 * Declares the typed handle for the activity_device_details layout. It holds nine view references
 * captured once at construction, three bindable variables (a DeviceDetailsViewModel, a
 * DeviceDetailsListener and a ProductBean) whose setters a subclass must implement, and static
 * factories. Each inflate overload without a component delegates to the matching overload with
 * DataBindingUtil.getDefaultComponent(), and that overload calls ViewDataBinding.inflateInternal
 * with R.layout.activity_device_details. The bind overloads do the same for a view that is already
 * inflated. The getters return the protected fields directly, so they show whatever value a
 * subclass setter last stored.
 */
package com.valvolia.cfeco.databinding;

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

import com.valvolia.cfeco.R;
import com.valvolia.cfeco.listener.DeviceDetailsListener;
import com.valvolia.cfeco.viewmodel.DeviceDetailsViewModel;
import com.valvolia.storagedb.bean.productbean.ProductBean;

/**
 * Abstract so that the concrete subclass decides how each variable change marks views for
 * rebinding; callers work only with this type.
 */
public abstract class ActivityDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceImgShow;

  @NonNull
  public final RecyclerView rvColorText;

  @NonNull
  public final RecyclerView rvDeviceMediaList;

  @NonNull
  public final RecyclerView rvOtherDevices;

  @NonNull
  public final RecyclerView rvProductPictures;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDownloadPdf;

  @NonNull
  public final TextView tvProductFunction1;

  @NonNull
  public final TextView tvProductFunction2;

  /**
   * Protected and bindable so the subclass setter can store it and announce the change through
   * notifyPropertyChanged.
   */
  @Bindable
  protected DeviceDetailsViewModel mDeviceDetailsVM;

  @Bindable
  protected DeviceDetailsListener mDeviceDetailsClick;

  @Bindable
  protected ProductBean mProductBean;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields it will track, and each view reference stays final for the life of the
   * binding.
   */
  protected ActivityDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceImgShow, RecyclerView rvColorText, RecyclerView rvDeviceMediaList,
      RecyclerView rvOtherDevices, RecyclerView rvProductPictures, TextView tvDeviceName,
      TextView tvDownloadPdf, TextView tvProductFunction1, TextView tvProductFunction2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceImgShow = ivDeviceImgShow;
    this.rvColorText = rvColorText;
    this.rvDeviceMediaList = rvDeviceMediaList;
    this.rvOtherDevices = rvOtherDevices;
    this.rvProductPictures = rvProductPictures;
    this.tvDeviceName = tvDeviceName;
    this.tvDownloadPdf = tvDownloadPdf;
    this.tvProductFunction1 = tvProductFunction1;
    this.tvProductFunction2 = tvProductFunction2;
  }

  /**
   * An implementation must store the model and request a rebind, because the getter below only
   * reads the field.
   */
  public abstract void setDeviceDetailsVM(@Nullable DeviceDetailsViewModel deviceDetailsVM);

  @Nullable
  public DeviceDetailsViewModel getDeviceDetailsVM() {
    return mDeviceDetailsVM;
  }

  public abstract void setDeviceDetailsClick(@Nullable DeviceDetailsListener deviceDetailsClick);

  @Nullable
  public DeviceDetailsListener getDeviceDetailsClick() {
    return mDeviceDetailsClick;
  }

  public abstract void setProductBean(@Nullable ProductBean productBean);

  @Nullable
  public ProductBean getProductBean() {
    return mProductBean;
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityDeviceDetailsBinding>inflateInternal(inflater, R.layout.activity_device_details, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the root's layout parameters apply; attachToRoot true also adds the
    // inflated view to root.
    return ViewDataBinding.<ActivityDeviceDetailsBinding>inflateInternal(inflater, R.layout.activity_device_details, root, attachToRoot, component);
  }

  public static ActivityDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_device_details layout, since bind
    // resolves the binding by that layout id.
    return (ActivityDeviceDetailsBinding)bind(component, view, R.layout.activity_device_details);
  }
}
