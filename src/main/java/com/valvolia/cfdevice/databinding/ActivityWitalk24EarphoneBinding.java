/*
 * Declares the views and bindable variables of the earphone screen layout and the static factories
 * that produce its binding. A concrete subclass receives the twenty views through the constructor,
 * which stores them in final public fields, and implements the two setters. The getters just
 * return the protected mDeviceBindVM and mDeviceBindClick fields. Each inflate and bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.WiTalk24EarPhoneListener;
import com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel;
import com.mitedex.common.ui.widget.WiTalkBatteryLevelView;
import com.mitedex.common.ui.widget.WiTalkRippleView;

public abstract class ActivityWitalk24EarphoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMasterBroadcast;

  @NonNull
  public final ImageView ivMasterBroadcastPressTag;

  @NonNull
  public final ImageView ivMasterClear;

  @NonNull
  public final ImageView ivMasterMute;

  @NonNull
  public final ImageView ivMasterPair;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineOne;

  @NonNull
  public final LinearLayout llOtherFunction;

  @NonNull
  public final WiTalkBatteryLevelView masterBatteryLevel;

  @NonNull
  public final RelativeLayout masterLayout;

  @NonNull
  public final RelativeLayout masterOneLayout;

  @NonNull
  public final LinearLayout masterTwoLayout;

  @NonNull
  public final WiTalkRippleView rippleView;

  @NonNull
  public final RelativeLayout rlTeamAHead;

  @NonNull
  public final RecyclerView rvTeamA;

  @NonNull
  public final RelativeLayout teamALayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvMasterBroadcast;

  @NonNull
  public final TextView tvMasterClear;

  @NonNull
  public final TextView tvRenameRemote;

  /**
   * Null until set; the getter below returns this field unchanged, so a subclass setter has to
   * store the value here for getDeviceBindVM to see it.
   */
  @Bindable
  protected WiTalk24EarPhoneViewModel mDeviceBindVM;

  /**
   * Same rule as mDeviceBindVM: getDeviceBindClick returns this field as it stands.
   */
  @Bindable
  protected WiTalk24EarPhoneListener mDeviceBindClick;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots; the views
   * must be passed in the order of the parameters, since each is stored in the field of the same
   * name.
   */
  protected ActivityWitalk24EarphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMasterBroadcast, ImageView ivMasterBroadcastPressTag, ImageView ivMasterClear,
      ImageView ivMasterMute, ImageView ivMasterPair, View lineBottom, View lineOne,
      LinearLayout llOtherFunction, WiTalkBatteryLevelView masterBatteryLevel,
      RelativeLayout masterLayout, RelativeLayout masterOneLayout, LinearLayout masterTwoLayout,
      WiTalkRippleView rippleView, RelativeLayout rlTeamAHead, RecyclerView rvTeamA,
      RelativeLayout teamALayout, RelativeLayout topLayout, TextView tvMasterBroadcast,
      TextView tvMasterClear, TextView tvRenameRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMasterBroadcast = ivMasterBroadcast;
    this.ivMasterBroadcastPressTag = ivMasterBroadcastPressTag;
    this.ivMasterClear = ivMasterClear;
    this.ivMasterMute = ivMasterMute;
    this.ivMasterPair = ivMasterPair;
    this.lineBottom = lineBottom;
    this.lineOne = lineOne;
    this.llOtherFunction = llOtherFunction;
    this.masterBatteryLevel = masterBatteryLevel;
    this.masterLayout = masterLayout;
    this.masterOneLayout = masterOneLayout;
    this.masterTwoLayout = masterTwoLayout;
    this.rippleView = rippleView;
    this.rlTeamAHead = rlTeamAHead;
    this.rvTeamA = rvTeamA;
    this.teamALayout = teamALayout;
    this.topLayout = topLayout;
    this.tvMasterBroadcast = tvMasterBroadcast;
    this.tvMasterClear = tvMasterClear;
    this.tvRenameRemote = tvRenameRemote;
  }

  /**
   * Abstract; the only shown reader is getDeviceBindVM, which reads mDeviceBindVM.
   */
  public abstract void setDeviceBindVM(@Nullable WiTalk24EarPhoneViewModel deviceBindVM);

  @Nullable
  public WiTalk24EarPhoneViewModel getDeviceBindVM() {
    return mDeviceBindVM;
  }

  public abstract void setDeviceBindClick(@Nullable WiTalk24EarPhoneListener deviceBindClick);

  @Nullable
  public WiTalk24EarPhoneListener getDeviceBindClick() {
    return mDeviceBindClick;
  }

  @NonNull
  public static ActivityWitalk24EarphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk24EarphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityWitalk24EarphoneBinding>inflateInternal(inflater, R.layout.activity_witalk_24_earphone, null, false, component);
  }

  @NonNull
  public static ActivityWitalk24EarphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk24EarphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses the same layout resource, activity_witalk_24_earphone.
    return ViewDataBinding.<ActivityWitalk24EarphoneBinding>inflateInternal(inflater, R.layout.activity_witalk_24_earphone, root, attachToRoot, component);
  }

  public static ActivityWitalk24EarphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitalk24EarphoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of this
    // layout.
    return (ActivityWitalk24EarphoneBinding)bind(component, view, R.layout.activity_witalk_24_earphone);
  }
}
