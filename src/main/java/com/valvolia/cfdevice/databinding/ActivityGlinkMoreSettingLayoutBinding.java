/*
 * Provides typed access to the views of the activity_glink_more_setting_layout layout, plus two
 * bindable variables: a GLinkSettingViewModel and a GLinkSettingListener. Callers get an instance
 * from one of the static inflate or bind factories, which go through ViewDataBinding and the
 * layout resource id. The constructor then stores each view reference once in a public final
 * field. Afterwards callers supply the view model and listener through the abstract setters, which
 * subclasses implement, and read them back with the getters.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.GLinkSettingListener;
import com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel;
import com.mitedex.common.ui.widget.CommonReduceNoiseSwitch;

/**
 * Abstract because the variable setters have no body here, so every concrete binding must decide
 * how a new view model or listener is stored and applied to the views.
 */
public abstract class ActivityGlinkMoreSettingLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a binding keeps
   * pointing at the same view objects for its whole life. Re-inflating produces a new binding
   * rather than updating these fields.
   */
  @NonNull
  public final ImageView ivNoiseReduceModel;

  @NonNull
  public final ImageView ivRxBgLightTime;

  @NonNull
  public final ImageView ivSoundModel;

  @NonNull
  public final LinearLayout llNrModel;

  @NonNull
  public final LinearLayout llSoundModel;

  @NonNull
  public final RelativeLayout rlAlowGain;

  @NonNull
  public final RelativeLayout rlAutoGain;

  @NonNull
  public final RelativeLayout rlBgTimeModel;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RelativeLayout rlMicroSetting;

  @NonNull
  public final RelativeLayout rlNrModel;

  @NonNull
  public final RelativeLayout rlOtherSetting;

  @NonNull
  public final RelativeLayout rlRecordingSetting;

  @NonNull
  public final RelativeLayout rlSoundModel;

  @NonNull
  public final RelativeLayout rlTimeHour;

  @NonNull
  public final RelativeLayout rlTimeYear;

  @NonNull
  public final SeekBar rxBgLightSeekbar;

  @NonNull
  public final CommonReduceNoiseSwitch switchAutoGain;

  @NonNull
  public final CommonReduceNoiseSwitch switchAutoRecording;

  @NonNull
  public final CommonReduceNoiseSwitch switchLowGain;

  @NonNull
  public final CommonReduceNoiseSwitch switchThreeTwoRecording;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMicroSettingTip;

  @NonNull
  public final TextView tvNoiseReduceModel;

  @NonNull
  public final TextView tvOtherSettingTip;

  @NonNull
  public final TextView tvRecordingSettingTip;

  @NonNull
  public final TextView tvRxBgLightTime;

  @NonNull
  public final TextView tvRxBgLightTimeTip;

  @NonNull
  public final TextView tvSoundModel;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeYear;

  @NonNull
  public final View viewMicSettingOne;

  @NonNull
  public final View viewMicSettingThree;

  @NonNull
  public final View viewMicSettingTwo;

  @NonNull
  public final View viewOtherSettingOne;

  @NonNull
  public final View viewOtherSettingTwo;

  /**
   * Backing field for the view model variable; it holds whatever the subclass setter stored, so
   * getGLinkSettingVM returns null until a setter call assigns it.
   */
  @Bindable
  protected GLinkSettingViewModel mGLinkSettingVM;

  /**
   * Backing field for the listener variable, read by getGLinkSettingListener and written only from
   * subclass code.
   */
  @Bindable
  protected GLinkSettingListener mGLinkSettingListener;

  /**
   * Takes every view as a separate argument, in the same order as the fields, so subclasses must
   * pass them in exactly this order; swapping two arguments of the same type would compile but
   * attach the wrong view to a field.
   */
  protected ActivityGlinkMoreSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoiseReduceModel, ImageView ivRxBgLightTime,
      ImageView ivSoundModel, LinearLayout llNrModel, LinearLayout llSoundModel,
      RelativeLayout rlAlowGain, RelativeLayout rlAutoGain, RelativeLayout rlBgTimeModel,
      RelativeLayout rlDeviceName, RelativeLayout rlMicroSetting, RelativeLayout rlNrModel,
      RelativeLayout rlOtherSetting, RelativeLayout rlRecordingSetting, RelativeLayout rlSoundModel,
      RelativeLayout rlTimeHour, RelativeLayout rlTimeYear, SeekBar rxBgLightSeekbar,
      CommonReduceNoiseSwitch switchAutoGain, CommonReduceNoiseSwitch switchAutoRecording,
      CommonReduceNoiseSwitch switchLowGain, CommonReduceNoiseSwitch switchThreeTwoRecording,
      TextView tvDeviceName, TextView tvMicroSettingTip, TextView tvNoiseReduceModel,
      TextView tvOtherSettingTip, TextView tvRecordingSettingTip, TextView tvRxBgLightTime,
      TextView tvRxBgLightTimeTip, TextView tvSoundModel, TextView tvTimeHour, TextView tvTimeYear,
      View viewMicSettingOne, View viewMicSettingThree, View viewMicSettingTwo,
      View viewOtherSettingOne, View viewOtherSettingTwo) {
    // The binding component, root view and local field count go to ViewDataBinding first, as Java
    // requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoiseReduceModel = ivNoiseReduceModel;
    this.ivRxBgLightTime = ivRxBgLightTime;
    this.ivSoundModel = ivSoundModel;
    this.llNrModel = llNrModel;
    this.llSoundModel = llSoundModel;
    this.rlAlowGain = rlAlowGain;
    this.rlAutoGain = rlAutoGain;
    this.rlBgTimeModel = rlBgTimeModel;
    this.rlDeviceName = rlDeviceName;
    this.rlMicroSetting = rlMicroSetting;
    this.rlNrModel = rlNrModel;
    this.rlOtherSetting = rlOtherSetting;
    this.rlRecordingSetting = rlRecordingSetting;
    this.rlSoundModel = rlSoundModel;
    this.rlTimeHour = rlTimeHour;
    this.rlTimeYear = rlTimeYear;
    this.rxBgLightSeekbar = rxBgLightSeekbar;
    this.switchAutoGain = switchAutoGain;
    this.switchAutoRecording = switchAutoRecording;
    this.switchLowGain = switchLowGain;
    this.switchThreeTwoRecording = switchThreeTwoRecording;
    this.tvDeviceName = tvDeviceName;
    this.tvMicroSettingTip = tvMicroSettingTip;
    this.tvNoiseReduceModel = tvNoiseReduceModel;
    this.tvOtherSettingTip = tvOtherSettingTip;
    this.tvRecordingSettingTip = tvRecordingSettingTip;
    this.tvRxBgLightTime = tvRxBgLightTime;
    this.tvRxBgLightTimeTip = tvRxBgLightTimeTip;
    this.tvSoundModel = tvSoundModel;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeYear = tvTimeYear;
    this.viewMicSettingOne = viewMicSettingOne;
    this.viewMicSettingThree = viewMicSettingThree;
    this.viewMicSettingTwo = viewMicSettingTwo;
    this.viewOtherSettingOne = viewOtherSettingOne;
    this.viewOtherSettingTwo = viewOtherSettingTwo;
  }

  /**
   * Implementations store the view model in mGLinkSettingVM. A null argument is allowed by the
   * annotation.
   */
  public abstract void setGLinkSettingVM(@Nullable GLinkSettingViewModel gLinkSettingVM);

  @Nullable
  public GLinkSettingViewModel getGLinkSettingVM() {
    return mGLinkSettingVM;
  }

  /**
   * Same contract as the view model setter, applied to mGLinkSettingListener.
   */
  public abstract void setGLinkSettingListener(@Nullable GLinkSettingListener gLinkSettingListener);

  @Nullable
  public GLinkSettingListener getGLinkSettingListener() {
    return mGLinkSettingListener;
  }

  @NonNull
  public static ActivityGlinkMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default binding component, so callers never
    // pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlinkMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; root and attachToRoot follow LayoutInflater rules, so a
    // non-null root with attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<ActivityGlinkMoreSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_glink_more_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlinkMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation without a parent; it delegates to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlinkMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the returned root view has no parent and
    // must be added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityGlinkMoreSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_glink_more_setting_layout, null, false, component);
  }

  public static ActivityGlinkMoreSettingLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one; the default
    // component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlinkMoreSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general binding type; the layout
    // id tells it which layout the given view is expected to come from.
    return (ActivityGlinkMoreSettingLayoutBinding)bind(component, view, R.layout.activity_glink_more_setting_layout);
  }
}
