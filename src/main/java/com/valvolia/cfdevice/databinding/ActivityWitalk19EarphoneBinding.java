/*
 * Declares the binding type for the activity_witalk_19_earphone layout. It exposes each laid-out
 * view as a final public field, holds two bindable variables, a WiTalk19EarPhoneViewModel and a
 * WiTalk19EarPhoneListener, and offers static factories that inflate the layout or bind an
 * existing view. The constructor receives every view already located and stores it unchanged.
 * Setting the variables is left abstract for a subclass to implement. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_witalk_19_earphone.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener;
import com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel;
import com.mitedex.common.ui.widget.WiTalkBatteryLevelView;
import com.mitedex.common.ui.widget.WiTalkRippleView;

public abstract class ActivityWitalk19EarphoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearMatchingLossTv;

  @NonNull
  public final ImageView ivMasterBroadcast;

  @NonNull
  public final ImageView ivMasterBroadcastPressTag;

  @NonNull
  public final ImageView ivMasterClear;

  @NonNull
  public final ImageView ivMasterFrequency;

  @NonNull
  public final ImageView ivMasterMute;

  @NonNull
  public final ImageView ivMasterPair;

  @NonNull
  public final ImageView ivTeamLinkATag;

  @NonNull
  public final ImageView ivTeamLinkBTag;

  @NonNull
  public final ImageView ivTeamLinkMiddleTag;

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
  public final RelativeLayout rlTeamBHead;

  @NonNull
  public final RecyclerView rvTeamA;

  @NonNull
  public final RecyclerView rvTeamB;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout teamALayout;

  @NonNull
  public final RelativeLayout teamBLayout;

  @NonNull
  public final RelativeLayout teamLinkLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvMasterBroadcast;

  @NonNull
  public final TextView tvMasterClear;

  @NonNull
  public final TextView tvMasterFrequency;

  @NonNull
  public final TextView tvRenameRemote;

  @Bindable
  protected WiTalk19EarPhoneViewModel mDeviceBindVM;

  /**
   * This is the click-handler counterpart of mDeviceBindVM, read back through getDeviceBindClick
   * and null until assigned.
   */
  @Bindable
  protected WiTalk19EarPhoneListener mDeviceBindClick;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
   * may watch. The view arguments are positional and several share a type, so swapping two
   * ImageView or RelativeLayout arguments would still compile but would wire the wrong views.
   */
  protected ActivityWitalk19EarphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearMatchingLossTv, ImageView ivMasterBroadcast, ImageView ivMasterBroadcastPressTag,
      ImageView ivMasterClear, ImageView ivMasterFrequency, ImageView ivMasterMute,
      ImageView ivMasterPair, ImageView ivTeamLinkATag, ImageView ivTeamLinkBTag,
      ImageView ivTeamLinkMiddleTag, View lineBottom, View lineOne, LinearLayout llOtherFunction,
      WiTalkBatteryLevelView masterBatteryLevel, RelativeLayout masterLayout,
      RelativeLayout masterOneLayout, LinearLayout masterTwoLayout, WiTalkRippleView rippleView,
      RelativeLayout rlTeamAHead, RelativeLayout rlTeamBHead, RecyclerView rvTeamA,
      RecyclerView rvTeamB, NestedScrollView scrollView, RelativeLayout teamALayout,
      RelativeLayout teamBLayout, RelativeLayout teamLinkLayout, RelativeLayout topLayout,
      TextView tvMasterBroadcast, TextView tvMasterClear, TextView tvMasterFrequency,
      TextView tvRenameRemote) {
    // The base constructor must run first. Each field below is then assigned once, since all of
    // them are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearMatchingLossTv = clearMatchingLossTv;
    this.ivMasterBroadcast = ivMasterBroadcast;
    this.ivMasterBroadcastPressTag = ivMasterBroadcastPressTag;
    this.ivMasterClear = ivMasterClear;
    this.ivMasterFrequency = ivMasterFrequency;
    this.ivMasterMute = ivMasterMute;
    this.ivMasterPair = ivMasterPair;
    this.ivTeamLinkATag = ivTeamLinkATag;
    this.ivTeamLinkBTag = ivTeamLinkBTag;
    this.ivTeamLinkMiddleTag = ivTeamLinkMiddleTag;
    this.lineBottom = lineBottom;
    this.lineOne = lineOne;
    this.llOtherFunction = llOtherFunction;
    this.masterBatteryLevel = masterBatteryLevel;
    this.masterLayout = masterLayout;
    this.masterOneLayout = masterOneLayout;
    this.masterTwoLayout = masterTwoLayout;
    this.rippleView = rippleView;
    this.rlTeamAHead = rlTeamAHead;
    this.rlTeamBHead = rlTeamBHead;
    this.rvTeamA = rvTeamA;
    this.rvTeamB = rvTeamB;
    this.scrollView = scrollView;
    this.teamALayout = teamALayout;
    this.teamBLayout = teamBLayout;
    this.teamLinkLayout = teamLinkLayout;
    this.topLayout = topLayout;
    this.tvMasterBroadcast = tvMasterBroadcast;
    this.tvMasterClear = tvMasterClear;
    this.tvMasterFrequency = tvMasterFrequency;
    this.tvRenameRemote = tvRenameRemote;
  }

  /**
   * This setter is abstract, so how a new view model is stored and applied to the views is decided
   * by the concrete subclass.
   */
  public abstract void setDeviceBindVM(@Nullable WiTalk19EarPhoneViewModel deviceBindVM);

  @Nullable
  public WiTalk19EarPhoneViewModel getDeviceBindVM() {
    return mDeviceBindVM;
  }

  /**
   * Like setDeviceBindVM, this setter is abstract, so applying a new click listener is up to the
   * subclass.
   */
  public abstract void setDeviceBindClick(@Nullable WiTalk19EarPhoneListener deviceBindClick);

  @Nullable
  public WiTalk19EarPhoneListener getDeviceBindClick() {
    return mDeviceBindClick;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWitalk19EarphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk19EarphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes inflateInternal inflate that layout and return its binding cast
    // to this type.
    return ViewDataBinding.<ActivityWitalk19EarphoneBinding>inflateInternal(inflater, R.layout.activity_witalk_19_earphone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityWitalk19EarphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk19EarphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument inflate ends here, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityWitalk19EarphoneBinding>inflateInternal(inflater, R.layout.activity_witalk_19_earphone, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityWitalk19EarphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitalk19EarphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up for this layout id, and the cast narrows
    // it to this type.
    return (ActivityWitalk19EarphoneBinding)bind(component, view, R.layout.activity_witalk_19_earphone);
  }
}
