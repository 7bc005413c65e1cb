/*
 * Data-binding class for the activity_blink_me_manager layout. It holds final references to its
 * views: the back GIF image, Tx1 and Tx2 wifi icons, firmware-version and key-definition rows,
 * Tx0, Tx1 and Tx2 fast-theme rows, the Tx device row, four BatteryLevelView widgets and one
 * BatteryLevelRingView for Rx. It also holds two bindable variables, a BlinkMeManagerViewModule
 * and a BlinkMeManagerClick handler. The static inflate overloads create the layout and bind wraps
 * an existing root view. In each case the shorter form fills in DataBindingUtil's default
 * component and calls the longer form, which passes R.layout.activity_blink_me_manager to
 * ViewDataBinding.
 */
package com.valvolia.cfblinkme.databinding;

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

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.BlinkMeManagerClick;
import com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule;
import com.valvolia.uikit.widget.BatteryLevelRingView;
import com.valvolia.uikit.widget.BatteryLevelView;

public abstract class ActivityBlinkMeManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlinkMeBackGif;

  @NonNull
  public final ImageView ivTx1Wifi;

  @NonNull
  public final ImageView ivTx2Wifi;

  @NonNull
  public final RelativeLayout rlFirmwareVersion;

  @NonNull
  public final RelativeLayout rlKeyDefinition;

  @NonNull
  public final RelativeLayout rlTx0DeviceFastThemeSetting;

  @NonNull
  public final RelativeLayout rlTx1DeviceFastThemeSetting;

  @NonNull
  public final RelativeLayout rlTx2DeviceFastThemeSetting;

  @NonNull
  public final RelativeLayout rlTxDevice;

  /**
   * Four BatteryLevelView fields follow, one for Rx and three for Tx, and each is held separately
   * from the Rx ring view below.
   */
  @NonNull
  public final BatteryLevelView viewBatteryLevelRx;

  @NonNull
  public final BatteryLevelView viewBatteryLevelTx10;

  @NonNull
  public final BatteryLevelView viewBatteryLevelTx11;

  @NonNull
  public final BatteryLevelView viewBatteryLevelTx2;

  @NonNull
  public final BatteryLevelRingView viewRingBatteryLevelRx;

  /**
   * Null until setBlinkMeVM runs on the concrete subclass; getBlinkMeVM returns this field
   * unchanged.
   */
  @Bindable
  protected BlinkMeManagerViewModule mBlinkMeVM;

  /**
   * Click handler variable for the layout; like the view model it is only assigned through the
   * abstract setter.
   */
  @Bindable
  protected BlinkMeManagerClick mBlinkMeClick;

  /**
   * Takes the fourteen view references in the same order the fields are declared and stores each
   * once into a final field, after ViewDataBinding has received the component, root and local
   * field count.
   */
  protected ActivityBlinkMeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlinkMeBackGif, ImageView ivTx1Wifi, ImageView ivTx2Wifi,
      RelativeLayout rlFirmwareVersion, RelativeLayout rlKeyDefinition,
      RelativeLayout rlTx0DeviceFastThemeSetting, RelativeLayout rlTx1DeviceFastThemeSetting,
      RelativeLayout rlTx2DeviceFastThemeSetting, RelativeLayout rlTxDevice,
      BatteryLevelView viewBatteryLevelRx, BatteryLevelView viewBatteryLevelTx10,
      BatteryLevelView viewBatteryLevelTx11, BatteryLevelView viewBatteryLevelTx2,
      BatteryLevelRingView viewRingBatteryLevelRx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlinkMeBackGif = ivBlinkMeBackGif;
    this.ivTx1Wifi = ivTx1Wifi;
    this.ivTx2Wifi = ivTx2Wifi;
    this.rlFirmwareVersion = rlFirmwareVersion;
    this.rlKeyDefinition = rlKeyDefinition;
    this.rlTx0DeviceFastThemeSetting = rlTx0DeviceFastThemeSetting;
    this.rlTx1DeviceFastThemeSetting = rlTx1DeviceFastThemeSetting;
    this.rlTx2DeviceFastThemeSetting = rlTx2DeviceFastThemeSetting;
    this.rlTxDevice = rlTxDevice;
    this.viewBatteryLevelRx = viewBatteryLevelRx;
    this.viewBatteryLevelTx10 = viewBatteryLevelTx10;
    this.viewBatteryLevelTx11 = viewBatteryLevelTx11;
    this.viewBatteryLevelTx2 = viewBatteryLevelTx2;
    this.viewRingBatteryLevelRx = viewRingBatteryLevelRx;
  }

  /**
   * Abstract, so storing the view model is up to the subclass.
   */
  public abstract void setBlinkMeVM(@Nullable BlinkMeManagerViewModule blinkMeVM);

  @Nullable
  public BlinkMeManagerViewModule getBlinkMeVM() {
    return mBlinkMeVM;
  }

  public abstract void setBlinkMeClick(@Nullable BlinkMeManagerClick blinkMeClick);

  @Nullable
  public BlinkMeManagerClick getBlinkMeClick() {
    return mBlinkMeClick;
  }

  @NonNull
  public static ActivityBlinkMeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinkMeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this binding ends here or in the two-argument variant below, and both use
    // the same layout id, R.layout.activity_blink_me_manager.
    return ViewDataBinding.<ActivityBlinkMeManagerBinding>inflateInternal(inflater, R.layout.activity_blink_me_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlinkMeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinkMeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the caller gets a detached view tree and must add
    // it to a parent, for example through setContentView.
    return ViewDataBinding.<ActivityBlinkMeManagerBinding>inflateInternal(inflater, R.layout.activity_blink_me_manager, null, false, component);
  }

  public static ActivityBlinkMeManagerBinding bind(@NonNull View view) {
    // Delegates with the default component, so only the deprecated overload takes an explicit
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlinkMeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type; the view passed in has to be the root
    // of activity_blink_me_manager.
    return (ActivityBlinkMeManagerBinding)bind(component, view, R.layout.activity_blink_me_manager);
  }
}
