/*
 * Declares the binding type for the activity_witalk_19_upgrade layout. It exposes thirteen views
 * as final public fields, holds a bindable WiTalk19UpgradeViewModel and a bindable
 * WiTalk19UpgradeClick, and offers inflate and bind factories that forward to ViewDataBinding with
 * R.layout.activity_witalk_19_upgrade. The constructor only stores the views it is given. Storing
 * and applying the two variables is left to a subclass through the abstract setters.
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
import com.valvolia.cfdevice.listener.WiTalk19UpgradeClick;
import com.valvolia.cfdevice.viewmodel.WiTalk19UpgradeViewModel;
import com.valvolia.uikit.widget.CircleProgress;

public abstract class ActivityWitalk19UpgradeBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cvProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMidStatus;

  @NonNull
  public final RelativeLayout rlCompleteUpgrade;

  @NonNull
  public final RelativeLayout rlCompleteUpgradeHead;

  @NonNull
  public final RelativeLayout rlHoldUpgrade;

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
   * The field names differ from the types they hold. The setter and getter pairs below use the
   * same names, and getBlinkMeDetailsVM returns this field directly, which is null until assigned.
   */
  @Bindable
  protected WiTalk19UpgradeViewModel mBlinkMeDetailsVM;

  /**
   * This is the click handler read back by getBlinkMeDetailsClick, and it is null until a value is
   * stored.
   */
  @Bindable
  protected WiTalk19UpgradeClick mBlinkMeDetailsClick;

  /**
   * The views arrive positionally, so several RelativeLayout and TextView arguments could be
   * swapped without a compile error. Each one is stored in the field of the same name.
   */
  protected ActivityWitalk19UpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress cvProgress, ImageView ivBack, ImageView ivMidStatus,
      RelativeLayout rlCompleteUpgrade, RelativeLayout rlCompleteUpgradeHead,
      RelativeLayout rlHoldUpgrade, RelativeLayout rlHoldUpgradeHead,
      RecyclerView rvCompleteUpgrade, RecyclerView rvHoldUpgrade, RelativeLayout topLayout,
      TextView tvFirmwareUpdateTip, TextView tvPreparingFirmwareUpdate,
      TextView tvPreparingUpdating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProgress = cvProgress;
    this.ivBack = ivBack;
    this.ivMidStatus = ivMidStatus;
    this.rlCompleteUpgrade = rlCompleteUpgrade;
    this.rlCompleteUpgradeHead = rlCompleteUpgradeHead;
    this.rlHoldUpgrade = rlHoldUpgrade;
    this.rlHoldUpgradeHead = rlHoldUpgradeHead;
    this.rvCompleteUpgrade = rvCompleteUpgrade;
    this.rvHoldUpgrade = rvHoldUpgrade;
    this.topLayout = topLayout;
    this.tvFirmwareUpdateTip = tvFirmwareUpdateTip;
    this.tvPreparingFirmwareUpdate = tvPreparingFirmwareUpdate;
    this.tvPreparingUpdating = tvPreparingUpdating;
  }

  /**
   * This setter is abstract, so how the view model is stored and pushed to the views is decided by
   * the subclass.
   */
  public abstract void setBlinkMeDetailsVM(@Nullable WiTalk19UpgradeViewModel BlinkMeDetailsVM);

  @Nullable
  public WiTalk19UpgradeViewModel getBlinkMeDetailsVM() {
    return mBlinkMeDetailsVM;
  }

  public abstract void setBlinkMeDetailsClick(@Nullable WiTalk19UpgradeClick BlinkMeDetailsClick);

  @Nullable
  public WiTalk19UpgradeClick getBlinkMeDetailsClick() {
    return mBlinkMeDetailsClick;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivityWitalk19UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk19UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload that takes a parent ends here with this layout id.
    return ViewDataBinding.<ActivityWitalk19UpgradeBinding>inflateInternal(inflater, R.layout.activity_witalk_19_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityWitalk19UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk19UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWitalk19UpgradeBinding>inflateInternal(inflater, R.layout.activity_witalk_19_upgrade, null, false, component);
  }

  /**
   * For a view already inflated from activity_witalk_19_upgrade. The result is cast to this
   * binding type in the overload below.
   */
  public static ActivityWitalk19UpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitalk19UpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWitalk19UpgradeBinding)bind(component, view, R.layout.activity_witalk_19_upgrade);
  }
}
