/*
 * Data-binding class for the activity_blink_me_rxuc_manager layout. It exposes twenty-four final
 * view references: two HCustomProgressBar gain bars, a SmartSwitch, Tx1 and Tx2 mute icons and
 * pictures, a Tx1 time ProgressBar, two BatteryLevelView widgets, device and status rows, gain and
 * safety-gain rows, fast-theme rows, several labels and a shade view. It also holds two bindable
 * variables: a BlinkMeRXUCManagerViewModel and a BlinkMeRXUCManagerClick handler. The static
 * inflate and bind overloads add DataBindingUtil's default component and then go through
 * ViewDataBinding with R.layout.activity_blink_me_rxuc_manager. The variables are stored by a
 * concrete subclass through the abstract setters and only read back by the getters.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick;
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel;
import com.valvolia.uikit.widget.BatteryLevelView;
import com.valvolia.uikit.widget.SmartSwitch;
import com.valvolia.uikit.widget.progress.HCustomProgressBar;

public abstract class ActivityBlinkMeRxucManagerBinding extends ViewDataBinding {
  /**
   * These two HCustomProgressBar fields are separate widgets: one is paired with rlRxGain and
   * tvControlName, the other with rlRxSafetyGain and tvSafetyControlName.
   */
  @NonNull
  public final HCustomProgressBar controlTypeProgressbar;

  @NonNull
  public final HCustomProgressBar controlTypeSafetyProgressbar;

  @NonNull
  public final SmartSwitch controlTypeSwitch;

  @NonNull
  public final ImageView ivBlinkMeBackGif;

  @NonNull
  public final ImageView ivTx1Mute;

  @NonNull
  public final ImageView ivTx2Mute;

  @NonNull
  public final LinearLayout llDevices;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RelativeLayout rlFirmwareVersion;

  @NonNull
  public final RelativeLayout rlKeyDefinition;

  @NonNull
  public final RelativeLayout rlRxGain;

  @NonNull
  public final RelativeLayout rlRxSafetyGain;

  @NonNull
  public final RelativeLayout rlTx1DeviceFastThemeSetting;

  @NonNull
  public final RelativeLayout rlTx2DeviceFastThemeSetting;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvControlProgressStr;

  /**
   * Declared as an ImageView, so code using this field gets ImageView methods, not TextView ones.
   */
  @NonNull
  public final ImageView tvDeviceChange;

  @NonNull
  public final TextView tvSafetyControlName;

  @NonNull
  public final ImageView tx1Pic;

  /**
   * A plain android ProgressBar, unlike the two HCustomProgressBar fields, and there is only one,
   * for Tx1.
   */
  @NonNull
  public final ProgressBar tx1TimeProgress;

  @NonNull
  public final ImageView tx2Pic;

  @NonNull
  public final BatteryLevelView viewBatteryLevelTx11;

  @NonNull
  public final BatteryLevelView viewBatteryLevelTx21;

  /**
   * Typed as a plain View, so only generic View operations such as visibility changes are
   * available through this reference.
   */
  @NonNull
  public final View viewShade;

  /**
   * Null until setBlinkMeRxUcVM is called on the subclass; getBlinkMeRxUcVM returns whatever that
   * setter last stored.
   */
  @Bindable
  protected BlinkMeRXUCManagerViewModel mBlinkMeRxUcVM;

  @Bindable
  protected BlinkMeRXUCManagerClick mBlinkMeRxUcClick;

  /**
   * Arguments arrive in field-declaration order and each is assigned once to its final field; the
   * component, root and _localFieldCount go to ViewDataBinding first.
   */
  protected ActivityBlinkMeRxucManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HCustomProgressBar controlTypeProgressbar,
      HCustomProgressBar controlTypeSafetyProgressbar, SmartSwitch controlTypeSwitch,
      ImageView ivBlinkMeBackGif, ImageView ivTx1Mute, ImageView ivTx2Mute, LinearLayout llDevices,
      LinearLayout llStatus, RelativeLayout rlFirmwareVersion, RelativeLayout rlKeyDefinition,
      RelativeLayout rlRxGain, RelativeLayout rlRxSafetyGain,
      RelativeLayout rlTx1DeviceFastThemeSetting, RelativeLayout rlTx2DeviceFastThemeSetting,
      TextView tvControlName, TextView tvControlProgressStr, ImageView tvDeviceChange,
      TextView tvSafetyControlName, ImageView tx1Pic, ProgressBar tx1TimeProgress, ImageView tx2Pic,
      BatteryLevelView viewBatteryLevelTx11, BatteryLevelView viewBatteryLevelTx21, View viewShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeProgressbar = controlTypeProgressbar;
    this.controlTypeSafetyProgressbar = controlTypeSafetyProgressbar;
    this.controlTypeSwitch = controlTypeSwitch;
    this.ivBlinkMeBackGif = ivBlinkMeBackGif;
    this.ivTx1Mute = ivTx1Mute;
    this.ivTx2Mute = ivTx2Mute;
    this.llDevices = llDevices;
    this.llStatus = llStatus;
    this.rlFirmwareVersion = rlFirmwareVersion;
    this.rlKeyDefinition = rlKeyDefinition;
    this.rlRxGain = rlRxGain;
    this.rlRxSafetyGain = rlRxSafetyGain;
    this.rlTx1DeviceFastThemeSetting = rlTx1DeviceFastThemeSetting;
    this.rlTx2DeviceFastThemeSetting = rlTx2DeviceFastThemeSetting;
    this.tvControlName = tvControlName;
    this.tvControlProgressStr = tvControlProgressStr;
    this.tvDeviceChange = tvDeviceChange;
    this.tvSafetyControlName = tvSafetyControlName;
    this.tx1Pic = tx1Pic;
    this.tx1TimeProgress = tx1TimeProgress;
    this.tx2Pic = tx2Pic;
    this.viewBatteryLevelTx11 = viewBatteryLevelTx11;
    this.viewBatteryLevelTx21 = viewBatteryLevelTx21;
    this.viewShade = viewShade;
  }

  /**
   * Abstract; the subclass supplies how the view model reaches the protected field.
   */
  public abstract void setBlinkMeRxUcVM(@Nullable BlinkMeRXUCManagerViewModel blinkMeRxUcVM);

  @Nullable
  public BlinkMeRXUCManagerViewModel getBlinkMeRxUcVM() {
    return mBlinkMeRxUcVM;
  }

  /**
   * Abstract in the same way as the view-model setter, so the click handler is stored by the
   * subclass.
   */
  public abstract void setBlinkMeRxUcClick(@Nullable BlinkMeRXUCManagerClick blinkMeRxUcClick);

  @Nullable
  public BlinkMeRXUCManagerClick getBlinkMeRxUcClick() {
    return mBlinkMeRxUcClick;
  }

  @NonNull
  public static ActivityBlinkMeRxucManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload
    // with the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinkMeRxucManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_blink_me_rxuc_manager through ViewDataBinding.inflateInternal and
    // returns the binding typed to this class, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityBlinkMeRxucManagerBinding>inflateInternal(inflater, R.layout.activity_blink_me_rxuc_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlinkMeRxucManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinkMeRxucManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root view has no parent yet.
    return ViewDataBinding.<ActivityBlinkMeRxucManagerBinding>inflateInternal(inflater, R.layout.activity_blink_me_rxuc_manager, null, false, component);
  }

  public static ActivityBlinkMeRxucManagerBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlinkMeRxucManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only works if the view is the root of activity_blink_me_rxuc_manager, the layout id
    // passed to ViewDataBinding.bind here.
    return (ActivityBlinkMeRxucManagerBinding)bind(component, view, R.layout.activity_blink_me_rxuc_manager);
  }
}
