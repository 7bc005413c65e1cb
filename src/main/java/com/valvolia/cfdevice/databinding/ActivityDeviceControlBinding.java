/*
 * Holds typed references to the views of the activity_device_control layout, plus two bindable
 * slots: a DeviceControlViewModel and a DeviceControlListener. The static inflate methods build
 * the view tree from R.layout.activity_device_control and return its binding, while bind wraps a
 * tree already inflated from that layout. Each convenience overload forwards to one that takes a
 * component, passing DataBindingUtil's default. A concrete subclass supplies the views through the
 * protected constructor and implements the two setters, and the getters only read back the
 * protected fields those setters are meant to fill.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.DeviceControlListener;
import com.valvolia.cfdevice.viewmodel.DeviceControlViewModel;
import com.valvolia.uikit.widget.BatteryLevelRingView;
import com.valvolia.uikit.widget.BatteryLevelView;
import com.valvolia.uikit.widget.progress.GradientColorProgressBar;
import com.valvolia.uikit.widget.slideview.MyScrollView;

public abstract class ActivityDeviceControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeviceGifImage;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final ImageView ivMatchCodeTx1Rx;

  @NonNull
  public final ImageView ivMatchCodeTx2;

  @NonNull
  public final RelativeLayout rlMoreSetting;

  @NonNull
  public final RecyclerView rvProductControl;

  @NonNull
  public final RecyclerView rvSceneMode;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final ImageView tvDeviceChange;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final BatteryLevelView viewBatteryLevel;

  @NonNull
  public final BatteryLevelRingView viewBatteryLevelRing;

  @NonNull
  public final GradientColorProgressBar volumeLevelProgress;

  /**
   * Protected so a subclass setter can assign it; getDeviceControlVM returns it as is, so it is
   * null by Java default until something assigns it.
   */
  @Bindable
  protected DeviceControlViewModel mDeviceControlVM;

  /**
   * Read back unchanged by getDeviceControlListener; like the view model slot it holds null until
   * assigned.
   */
  @Bindable
  protected DeviceControlListener mDeviceControlListener;

  /**
   * The parameter order is the contract with subclasses: ivBack and ivDeviceGifImage are both
   * ImageView, so swapping them at a call site would still compile but point each field at the
   * other view. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected ActivityDeviceControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDeviceGifImage, ImageView ivDeviceImg,
      ImageView ivMatchCodeTx1Rx, ImageView ivMatchCodeTx2, RelativeLayout rlMoreSetting,
      RecyclerView rvProductControl, RecyclerView rvSceneMode, MyScrollView scrollView,
      ImageView tvDeviceChange, TextView tvDeviceName, TextView tvDeviceType,
      BatteryLevelView viewBatteryLevel, BatteryLevelRingView viewBatteryLevelRing,
      GradientColorProgressBar volumeLevelProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDeviceGifImage = ivDeviceGifImage;
    this.ivDeviceImg = ivDeviceImg;
    this.ivMatchCodeTx1Rx = ivMatchCodeTx1Rx;
    this.ivMatchCodeTx2 = ivMatchCodeTx2;
    this.rlMoreSetting = rlMoreSetting;
    this.rvProductControl = rvProductControl;
    this.rvSceneMode = rvSceneMode;
    this.scrollView = scrollView;
    this.tvDeviceChange = tvDeviceChange;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.viewBatteryLevel = viewBatteryLevel;
    this.viewBatteryLevelRing = viewBatteryLevelRing;
    this.volumeLevelProgress = volumeLevelProgress;
  }

  /**
   * Abstract, so how a new view model is stored and pushed into the views is left to the concrete
   * binding; null is an allowed argument.
   */
  public abstract void setDeviceControlVM(@Nullable DeviceControlViewModel deviceControlVM);

  @Nullable
  public DeviceControlViewModel getDeviceControlVM() {
    return mDeviceControlVM;
  }

  public abstract void setDeviceControlListener(@Nullable DeviceControlListener deviceControlListener);

  @Nullable
  public DeviceControlListener getDeviceControlListener() {
    return mDeviceControlListener;
  }

  /**
   * Keeps the caller's parent and attach choice and only adds the default component; with
   * attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceControlBinding>inflateInternal(inflater, R.layout.activity_device_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflater returns the layout root detached, and the root's
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityDeviceControlBinding>inflateInternal(inflater, R.layout.activity_device_control, null, false, component);
  }

  public static ActivityDeviceControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceControlBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_device_control tells ViewDataBinding which layout's binding to look up for
    // the view; the result comes back as ViewDataBinding, hence the cast.
    return (ActivityDeviceControlBinding)bind(component, view, R.layout.activity_device_control);
  }
}
