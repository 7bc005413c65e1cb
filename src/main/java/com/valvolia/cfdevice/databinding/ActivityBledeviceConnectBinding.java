/*
 * Gives typed access to the views of the activity_bledevice_connect layout and to its two bound
 * variables, a BleDeviceConnectVM and a BleDeviceConnectEvent. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which creates the concrete subclass and passes the views
 * it finds into the protected constructor. That subclass implements the abstract setters.
 * Overloads without a component parameter fall back to DataBindingUtil.getDefaultComponent().
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.BleDeviceConnectEvent;
import com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM;
import com.valvolia.uikit.widget.BatteryLevelView;

public abstract class ActivityBledeviceConnectBinding extends ViewDataBinding {
  @NonNull
  public final BatteryLevelView deviceBatteryLevel;

  @NonNull
  public final ImageView ivBleConnectRefresh;

  @NonNull
  public final ImageView ivBleScanGif;

  @NonNull
  public final ImageView ivDeviceGifImage;

  @NonNull
  public final ImageView ivGotoProductLibrary;

  @NonNull
  public final ImageView ivScanNoBleDevice;

  @NonNull
  public final LottieAnimationView lavAnimBleScan;

  @NonNull
  public final LinearLayout llBleHelp;

  @NonNull
  public final ImageView progressBar1;

  @NonNull
  public final RecyclerView rvBleList;

  @NonNull
  public final TextView tvBleClickToControl;

  @NonNull
  public final TextView tvChooseDeviceToConnect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvNoDeviceScanAgain;

  /**
   * The constructor never assigns this field, so it stays null until a subclass setter writes it;
   * getBleDeviceConnectVM returns it as-is.
   */
  @Bindable
  protected BleDeviceConnectVM mBleDeviceConnectVM;

  @Bindable
  protected BleDeviceConnectEvent mBleDeviceConnectEvent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in its
   * matching final field with no null check. Several parameters share the ImageView or TextView
   * type, so swapping two of them still compiles and binds the wrong view.
   */
  protected ActivityBledeviceConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryLevelView deviceBatteryLevel, ImageView ivBleConnectRefresh,
      ImageView ivBleScanGif, ImageView ivDeviceGifImage, ImageView ivGotoProductLibrary,
      ImageView ivScanNoBleDevice, LottieAnimationView lavAnimBleScan, LinearLayout llBleHelp,
      ImageView progressBar1, RecyclerView rvBleList, TextView tvBleClickToControl,
      TextView tvChooseDeviceToConnect, TextView tvDeviceName, TextView tvDeviceType,
      TextView tvNoDeviceScanAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBatteryLevel = deviceBatteryLevel;
    this.ivBleConnectRefresh = ivBleConnectRefresh;
    this.ivBleScanGif = ivBleScanGif;
    this.ivDeviceGifImage = ivDeviceGifImage;
    this.ivGotoProductLibrary = ivGotoProductLibrary;
    this.ivScanNoBleDevice = ivScanNoBleDevice;
    this.lavAnimBleScan = lavAnimBleScan;
    this.llBleHelp = llBleHelp;
    this.progressBar1 = progressBar1;
    this.rvBleList = rvBleList;
    this.tvBleClickToControl = tvBleClickToControl;
    this.tvChooseDeviceToConnect = tvChooseDeviceToConnect;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvNoDeviceScanAgain = tvNoDeviceScanAgain;
  }

  /**
   * Implemented by the concrete binding. The getter below only reads mBleDeviceConnectVM, so a
   * value passed here appears there only if that implementation stores it.
   */
  public abstract void setBleDeviceConnectVM(@Nullable BleDeviceConnectVM bleDeviceConnectVM);

  @Nullable
  public BleDeviceConnectVM getBleDeviceConnectVM() {
    return mBleDeviceConnectVM;
  }

  public abstract void setBleDeviceConnectEvent(@Nullable BleDeviceConnectEvent bleDeviceConnectEvent);

  @Nullable
  public BleDeviceConnectEvent getBleDeviceConnectEvent() {
    return mBleDeviceConnectEvent;
  }

  @NonNull
  public static ActivityBledeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBledeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBledeviceConnectBinding>inflateInternal(inflater, R.layout.activity_bledevice_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBledeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBledeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view gets no layout
    // parameters from a container until the caller adds it to one.
    return ViewDataBinding.<ActivityBledeviceConnectBinding>inflateInternal(inflater, R.layout.activity_bledevice_connect, null, false, component);
  }

  public static ActivityBledeviceConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBledeviceConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated instead of inflating one. The cast relies on
    // ViewDataBinding building this binding type for the activity_bledevice_connect layout id.
    return (ActivityBledeviceConnectBinding)bind(component, view, R.layout.activity_bledevice_connect);
  }
}
