/*
 * Declares typed access to the activity_witalk_24_upgrade layout: fifteen view references plus two
 * bindable variables, a WiTalk24UpgradeViewModel and a WiTalk24UpgradeClick listener. The static
 * inflate and bind factories all go through ViewDataBinding, which looks up the concrete subclass
 * for that layout id and builds it. That subclass implements the variable setters and pushes
 * variable state into the views. Callers inflate or bind first and then set the variables, and
 * each set schedules a rebind rather than updating views at once.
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
import com.valvolia.cfdevice.listener.WiTalk24UpgradeClick;
import com.valvolia.cfdevice.viewmodel.WiTalk24UpgradeViewModel;
import com.valvolia.uikit.widget.CircleProgress;

public abstract class ActivityWitalk24UpgradeBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cvProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMidStatus;

  @NonNull
  public final RelativeLayout rlCompleteUpgrade;

  @NonNull
  public final RelativeLayout rlCompleteUpgradeContent;

  @NonNull
  public final RelativeLayout rlCompleteUpgradeHead;

  @NonNull
  public final RelativeLayout rlHoldUpgrade;

  @NonNull
  public final RelativeLayout rlHoldUpgradeContent;

  @NonNull
  public final RelativeLayout rlHoldUpgradeHead;

  @NonNull
  public final RecyclerView rvCompleteUpgrade;

  @NonNull
  public final RecyclerView rvHoldUpgrade;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvFirmwareUpdateTip;

  @NonNull
  public final TextView tvPreparingFirmwareUpdate;

  @NonNull
  public final TextView tvPreparingUpdating;

  /**
   * The subclass reads this view model's titleName LiveData on each rebind to fill the title text;
   * null leaves the title empty.
   */
  @Bindable
  protected WiTalk24UpgradeViewModel mBlinkMeDetailsVM;

  /**
   * The subclass forwards back-button clicks to this listener's onBack when it is non-null, and
   * ignores them while it is null.
   */
  @Bindable
  protected WiTalk24UpgradeClick mBlinkMeDetailsClick;

  /**
   * The subclass passes views it has already resolved from the layout's bindings array;
   * _localFieldCount is how many observable fields it tracks, which is one (titleName) in the
   * shown subclass.
   */
  protected ActivityWitalk24UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress cvProgress, ImageView ivBack, ImageView ivMidStatus,
      RelativeLayout rlCompleteUpgrade, RelativeLayout rlCompleteUpgradeContent,
      RelativeLayout rlCompleteUpgradeHead, RelativeLayout rlHoldUpgrade,
      RelativeLayout rlHoldUpgradeContent, RelativeLayout rlHoldUpgradeHead,
      RecyclerView rvCompleteUpgrade, RecyclerView rvHoldUpgrade, RelativeLayout topLayout,
      TextView tvFirmwareUpdateTip, TextView tvPreparingFirmwareUpdate,
      TextView tvPreparingUpdating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProgress = cvProgress;
    this.ivBack = ivBack;
    this.ivMidStatus = ivMidStatus;
    this.rlCompleteUpgrade = rlCompleteUpgrade;
    this.rlCompleteUpgradeContent = rlCompleteUpgradeContent;
    this.rlCompleteUpgradeHead = rlCompleteUpgradeHead;
    this.rlHoldUpgrade = rlHoldUpgrade;
    this.rlHoldUpgradeContent = rlHoldUpgradeContent;
    this.rlHoldUpgradeHead = rlHoldUpgradeHead;
    this.rvCompleteUpgrade = rvCompleteUpgrade;
    this.rvHoldUpgrade = rvHoldUpgrade;
    this.topLayout = topLayout;
    this.tvFirmwareUpdateTip = tvFirmwareUpdateTip;
    this.tvPreparingFirmwareUpdate = tvPreparingFirmwareUpdate;
    this.tvPreparingUpdating = tvPreparingUpdating;
  }

  /**
   * The implementation stores the value, marks a dirty bit and requests a rebind, so views change
   * on the next binding pass, not during this call.
   */
  public abstract void setBlinkMeDetailsVM(@Nullable WiTalk24UpgradeViewModel blinkMeDetailsVM);

  /**
   * Returns the last value given to setBlinkMeDetailsVM, or null if none was set.
   */
  @Nullable
  public WiTalk24UpgradeViewModel getBlinkMeDetailsVM() {
    return mBlinkMeDetailsVM;
  }

  /**
   * Like setBlinkMeDetailsVM, this marks a dirty bit and requests a rebind. The click path reads
   * the field when a click happens, so a new listener takes effect even before that rebind runs.
   */
  public abstract void setBlinkMeDetailsClick(@Nullable WiTalk24UpgradeClick blinkMeDetailsClick);

  @Nullable
  public WiTalk24UpgradeClick getBlinkMeDetailsClick() {
    return mBlinkMeDetailsClick;
  }

  @NonNull
  public static ActivityWitalk24UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so binding adapters resolve the same way as
    // elsewhere in the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk24UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot false, root only supplies layout params,
    // and the returned binding's root is not added to it.
    return ViewDataBinding.<ActivityWitalk24UpgradeBinding>inflateInternal(inflater, R.layout.activity_witalk_24_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWitalk24UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk24UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityWitalk24UpgradeBinding>inflateInternal(inflater, R.layout.activity_witalk_24_upgrade, null, false, component);
  }

  public static ActivityWitalk24UpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitalk24UpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_witalk_24_upgrade layout. The cast holds
    // because the lookup is keyed by that layout id.
    return (ActivityWitalk24UpgradeBinding)bind(component, view, R.layout.activity_witalk_24_upgrade);
  }
}
