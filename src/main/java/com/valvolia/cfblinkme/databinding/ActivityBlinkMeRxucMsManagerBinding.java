/*
 * Binds the views of the activity_blink_me_rxuc_ms_manager layout to typed fields, and holds two
 * bindable variables: a BlinkMeRXUCMSManagerViewModel and a BlinkMeRXUCMSManagerClick listener.
 * Callers get an instance from one of the static inflate or bind factories. Each factory passes
 * the fixed layout id to ViewDataBinding, which builds a concrete subclass whose constructor hands
 * every located view up to this class. Callers then push the view model and listener in through
 * the abstract setters, and the getters read back whatever was last stored. The view fields are
 * final, so they keep pointing at the same views for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.BlinkMeRXUCMSManagerClick;
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCMSManagerViewModel;
import com.valvolia.uikit.widget.BatteryLevelView;
import com.valvolia.uikit.widget.SmartSwitch;
import com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar;

/**
 * The class is abstract because the two variable setters are left to the concrete subclass;
 * everything else here is shared state and factory methods.
 */
public abstract class ActivityBlinkMeRxucMsManagerBinding extends ViewDataBinding {
  /**
   * Every view field below is filled once by the constructor from the argument of the same name
   * and is marked non-null, so code using the binding can read it without null checks.
   */
  @NonNull
  public final BubbleSeekBar controlTypeProgressbar;

  @NonNull
  public final BubbleSeekBar controlTypeSafetyProgressbar;

  @NonNull
  public final SmartSwitch controlTypeSwitch;

  @NonNull
  public final ImageView ivBlinkMeBackGif;

  @NonNull
  public final ImageView ivTx1Mute;

  @NonNull
  public final ImageView ivTx1Power;

  @NonNull
  public final ImageView ivTx1ReduceNoise;

  @NonNull
  public final ImageView ivTx2Mute;

  @NonNull
  public final ImageView ivTx2Power;

  @NonNull
  public final ImageView ivTx2ReduceNoise;

  @NonNull
  public final LinearLayout layoutTx1Mute;

  @NonNull
  public final RelativeLayout layoutTx1Power;

  @NonNull
  public final LinearLayout layoutTx1Recode;

  @NonNull
  public final RelativeLayout layoutTx1ReduceNoise;

  @NonNull
  public final LinearLayout layoutTx2Mute;

  @NonNull
  public final RelativeLayout layoutTx2Power;

  @NonNull
  public final LinearLayout layoutTx2Recode;

  @NonNull
  public final RelativeLayout layoutTx2ReduceNoise;

  @NonNull
  public final LinearLayout llBlinkMeRxModelSelect;

  @NonNull
  public final LinearLayout llDevices;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTx1PowerAndNoise;

  @NonNull
  public final LinearLayout llTx2PowerAndNoise;

  @NonNull
  public final RelativeLayout rlFirmwareVersion;

  @NonNull
  public final RelativeLayout rlKeyDefinition;

  @NonNull
  public final RelativeLayout rlRxGain;

  @NonNull
  public final RelativeLayout rlRxSafetyGain;

  @NonNull
  public final RelativeLayout rlTx1Gain;

  @NonNull
  public final RelativeLayout rlTx2Gain;

  @NonNull
  public final RecyclerView rvBlinkMeRxModelSelect;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvControlProgressStr;

  /**
   * Despite its tv prefix this field holds an ImageView, so callers must treat it as an image and
   * not as text.
   */
  @NonNull
  public final ImageView tvDeviceChange;

  @NonNull
  public final TextView tvSafetyControlName;

  @NonNull
  public final TextView tvTx1ControlName;

  @NonNull
  public final TextView tvTx1PowerTip;

  @NonNull
  public final TextView tvTx1ReduceNoiseTip;

  @NonNull
  public final TextView tvTx2ControlName;

  @NonNull
  public final TextView tvTx2PowerTip;

  @NonNull
  public final TextView tvTx2ReduceNoiseTip;

  /**
   * The tx1 fields and the tx2 fields form matching sets: a BubbleSeekBar, a name TextView, an
   * ImageView, a residue-time TextView and a ProgressBar each.
   */
  @NonNull
  public final BubbleSeekBar tx1ControlTypeProgressbar;

  @NonNull
  public final TextView tx1Name;

  @NonNull
  public final ImageView tx1Pic;

  @NonNull
  public final TextView tx1ResidueTime;

  @NonNull
  public final ProgressBar tx1TimeProgress;

  @NonNull
  public final BubbleSeekBar tx2ControlTypeProgressbar;

  @NonNull
  public final TextView tx2Name;

  @NonNull
  public final ImageView tx2Pic;

  @NonNull
  public final TextView tx2ResidueTime;

  @NonNull
  public final ProgressBar tx2TimeProgress;

  /**
   * Both battery indicators are BatteryLevelView instances from the uikit widget package, not
   * standard Android views.
   */
  @NonNull
  public final BatteryLevelView viewBatteryLevelTx11;

  @NonNull
  public final BatteryLevelView viewBatteryLevelTx21;

  @Bindable
  protected BlinkMeRXUCMSManagerViewModel mBlinkMeRxUcVM;

  /**
   * This is the backing field for the listener variable. Like the view model, it is null until
   * setBlinkMeRxUcModelSelectClick is called, and its getter simply returns it.
   */
  @Bindable
  protected BlinkMeRXUCMSManagerClick mBlinkMeRxUcModelSelectClick;

  /**
   * The views arrive in the same order the fields are declared, and the subclass must call this
   * with exactly that list. Adding a view to the layout therefore means adding both a field and a
   * matching parameter here.
   */
  protected ActivityBlinkMeRxucMsManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BubbleSeekBar controlTypeProgressbar,
      BubbleSeekBar controlTypeSafetyProgressbar, SmartSwitch controlTypeSwitch,
      ImageView ivBlinkMeBackGif, ImageView ivTx1Mute, ImageView ivTx1Power,
      ImageView ivTx1ReduceNoise, ImageView ivTx2Mute, ImageView ivTx2Power,
      ImageView ivTx2ReduceNoise, LinearLayout layoutTx1Mute, RelativeLayout layoutTx1Power,
      LinearLayout layoutTx1Recode, RelativeLayout layoutTx1ReduceNoise,
      LinearLayout layoutTx2Mute, RelativeLayout layoutTx2Power, LinearLayout layoutTx2Recode,
      RelativeLayout layoutTx2ReduceNoise, LinearLayout llBlinkMeRxModelSelect, LinearLayout llDevices,
      LinearLayout llStatus, LinearLayout llTx1PowerAndNoise, LinearLayout llTx2PowerAndNoise,
      RelativeLayout rlFirmwareVersion, RelativeLayout rlKeyDefinition, RelativeLayout rlRxGain,
      RelativeLayout rlRxSafetyGain, RelativeLayout rlTx1Gain, RelativeLayout rlTx2Gain,
      RecyclerView rvBlinkMeRxModelSelect, TextView tvControlName, TextView tvControlProgressStr,
      ImageView tvDeviceChange, TextView tvSafetyControlName, TextView tvTx1ControlName,
      TextView tvTx1PowerTip, TextView tvTx1ReduceNoiseTip, TextView tvTx2ControlName,
      TextView tvTx2PowerTip, TextView tvTx2ReduceNoiseTip, BubbleSeekBar tx1ControlTypeProgressbar,
      TextView tx1Name, ImageView tx1Pic, TextView tx1ResidueTime, ProgressBar tx1TimeProgress,
      BubbleSeekBar tx2ControlTypeProgressbar, TextView tx2Name, ImageView tx2Pic,
      TextView tx2ResidueTime, ProgressBar tx2TimeProgress, BatteryLevelView viewBatteryLevelTx11,
      BatteryLevelView viewBatteryLevelTx21) {
    // The base class must get the binding component, the root view and the count of observed local
    // fields before any field here is assigned, because it sizes its table of observed fields from
    // that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeProgressbar = controlTypeProgressbar;
    this.controlTypeSafetyProgressbar = controlTypeSafetyProgressbar;
    this.controlTypeSwitch = controlTypeSwitch;
    this.ivBlinkMeBackGif = ivBlinkMeBackGif;
    this.ivTx1Mute = ivTx1Mute;
    this.ivTx1Power = ivTx1Power;
    this.ivTx1ReduceNoise = ivTx1ReduceNoise;
    this.ivTx2Mute = ivTx2Mute;
    this.ivTx2Power = ivTx2Power;
    this.ivTx2ReduceNoise = ivTx2ReduceNoise;
    this.layoutTx1Mute = layoutTx1Mute;
    this.layoutTx1Power = layoutTx1Power;
    this.layoutTx1Recode = layoutTx1Recode;
    this.layoutTx1ReduceNoise = layoutTx1ReduceNoise;
    this.layoutTx2Mute = layoutTx2Mute;
    this.layoutTx2Power = layoutTx2Power;
    this.layoutTx2Recode = layoutTx2Recode;
    this.layoutTx2ReduceNoise = layoutTx2ReduceNoise;
    this.llBlinkMeRxModelSelect = llBlinkMeRxModelSelect;
    this.llDevices = llDevices;
    this.llStatus = llStatus;
    this.llTx1PowerAndNoise = llTx1PowerAndNoise;
    this.llTx2PowerAndNoise = llTx2PowerAndNoise;
    this.rlFirmwareVersion = rlFirmwareVersion;
    this.rlKeyDefinition = rlKeyDefinition;
    this.rlRxGain = rlRxGain;
    this.rlRxSafetyGain = rlRxSafetyGain;
    this.rlTx1Gain = rlTx1Gain;
    this.rlTx2Gain = rlTx2Gain;
    this.rvBlinkMeRxModelSelect = rvBlinkMeRxModelSelect;
    this.tvControlName = tvControlName;
    this.tvControlProgressStr = tvControlProgressStr;
    this.tvDeviceChange = tvDeviceChange;
    this.tvSafetyControlName = tvSafetyControlName;
    this.tvTx1ControlName = tvTx1ControlName;
    this.tvTx1PowerTip = tvTx1PowerTip;
    this.tvTx1ReduceNoiseTip = tvTx1ReduceNoiseTip;
    this.tvTx2ControlName = tvTx2ControlName;
    this.tvTx2PowerTip = tvTx2PowerTip;
    this.tvTx2ReduceNoiseTip = tvTx2ReduceNoiseTip;
    this.tx1ControlTypeProgressbar = tx1ControlTypeProgressbar;
    this.tx1Name = tx1Name;
    this.tx1Pic = tx1Pic;
    this.tx1ResidueTime = tx1ResidueTime;
    this.tx1TimeProgress = tx1TimeProgress;
    this.tx2ControlTypeProgressbar = tx2ControlTypeProgressbar;
    this.tx2Name = tx2Name;
    this.tx2Pic = tx2Pic;
    this.tx2ResidueTime = tx2ResidueTime;
    this.tx2TimeProgress = tx2TimeProgress;
    this.viewBatteryLevelTx11 = viewBatteryLevelTx11;
    this.viewBatteryLevelTx21 = viewBatteryLevelTx21;
  }

  /**
   * The concrete subclass implements this and stores the value in mBlinkMeRxUcVM. Null is
   * accepted, per the annotation.
   */
  public abstract void setBlinkMeRxUcVM(@Nullable BlinkMeRXUCMSManagerViewModel blinkMeRxUcVM);

  /**
   * Returns the stored field directly, so the result is null before the first setBlinkMeRxUcVM
   * call or after null has been set.
   */
  @Nullable
  public BlinkMeRXUCMSManagerViewModel getBlinkMeRxUcVM() {
    return mBlinkMeRxUcVM;
  }

  /**
   * The concrete subclass implements this and stores the value in mBlinkMeRxUcModelSelectClick.
   * Null is accepted.
   */
  public abstract void setBlinkMeRxUcModelSelectClick(
      @Nullable BlinkMeRXUCMSManagerClick blinkMeRxUcModelSelectClick);

  @Nullable
  public BlinkMeRXUCMSManagerClick getBlinkMeRxUcModelSelectClick() {
    return mBlinkMeRxUcModelSelectClick;
  }

  /**
   * Resolves the default binding component, then delegates to the deprecated overload that takes a
   * component. When attachToRoot is true, the inflated hierarchy is added to root.
   */
  @NonNull
  public static ActivityBlinkMeRxucMsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinkMeRxucMsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id. A non-null root supplies layout parameters for the top view
    // even when attachToRoot is false.
    return ViewDataBinding.<ActivityBlinkMeRxucMsManagerBinding>inflateInternal(inflater, R.layout.activity_blink_me_rxuc_ms_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view takes no layout parameters from any container.
   */
  @NonNull
  public static ActivityBlinkMeRxucMsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinkMeRxucMsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, nothing is attached, and the caller must place the
    // returned root view itself.
    return ViewDataBinding.<ActivityBlinkMeRxucMsManagerBinding>inflateInternal(inflater, R.layout.activity_blink_me_rxuc_ms_manager, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of creating new views, using the default
   * component.
   */
  public static ActivityBlinkMeRxucMsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlinkMeRxucMsManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, so the cast narrows it. The layout
    // id tells the library which binding to build for the view.
    return (ActivityBlinkMeRxucMsManagerBinding)bind(component, view, R.layout.activity_blink_me_rxuc_ms_manager);
  }
}
