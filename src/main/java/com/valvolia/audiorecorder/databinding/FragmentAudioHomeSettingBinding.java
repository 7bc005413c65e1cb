/*
 * Gives typed access to the views of the fragment_audio_home_setting layout and to its two bound
 * values, an AudioSettingVM and an AudioSettingCallBack. Setters are abstract and left to a
 * concrete subclass, and the getters return the protected fields. The static inflate and bind
 * methods create or wrap the views for this one layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent, and the deprecated ones accept the component as a plain
 * Object.
 */
package com.valvolia.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audiorecorder.R;
import com.valvolia.audiorecorder.listener.AudioSettingCallBack;
import com.valvolia.audiorecorder.viewmodel.AudioSettingVM;
import com.valvolia.uikit.widget.SmartSwitch;

/**
 * All view fields are public, final and assigned exactly once in the constructor, so they stay
 * fixed for the life of the binding.
 */
public abstract class FragmentAudioHomeSettingBinding extends ViewDataBinding {

  public final TextView audioFormat;

  public final TextView bitFormat;

  public final TextView channel;

  public final ImageView channelLeft;

  public final ImageView channelRight;

  public final ConstraintLayout clAudioFormat;

  public final ConstraintLayout clAudioFormatAll;

  public final ImageView formatDrop;

  public final ImageView ivBitRateAudio;

  public final ImageView ivInputChannelAudio;

  public final ImageView ivLowCutAudio;

  public final ImageView ivSamplerateAudio;

  public final ImageView left;

  public final ImageView leftBitFormat;

  public final ImageView leftLowCut;

  public final LinearLayout llAudioSetting;

  public final TextView lowCut;

  public final ImageView right;

  public final ImageView rightBitFormat;

  public final ImageView rightLowCut;

  public final RelativeLayout rlAudioInputSource;

  public final TextView sampleRate;

  public final SmartSwitch switchHumanGain;

  public final SmartSwitch switchNoiseGate;

  public final TextView titleMan;

  public final TextView titleNoise;

  public final TextView tvFiletype1;

  public final TextView tvFiletype2;

  /**
   * Null until setViewmodel stores a value. The lowercase name pairs with viewmodel (109 in BR, 41
   * in the mapper's table), not with the separate viewModel id.
   */
  @Bindable
  protected AudioSettingVM mViewmodel;

  /**
   * Null until setEvent stores a value. Its name is event: 47 in BR and 24 in the mapper's table.
   */
  @Bindable
  protected AudioSettingCallBack mEvent;

  /**
   * Parameters follow the same order as the assignments below, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentAudioHomeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioFormat, TextView bitFormat, TextView channel,
      ImageView channelLeft, ImageView channelRight, ConstraintLayout clAudioFormat,
      ConstraintLayout clAudioFormatAll, ImageView formatDrop, ImageView ivBitRateAudio,
      ImageView ivInputChannelAudio, ImageView ivLowCutAudio, ImageView ivSamplerateAudio,
      ImageView left, ImageView leftBitFormat, ImageView leftLowCut,
      LinearLayout llAudioSetting, TextView lowCut, ImageView right, ImageView rightBitFormat,
      ImageView rightLowCut, RelativeLayout rlAudioInputSource, TextView sampleRate,
      SmartSwitch switchHumanGain, SmartSwitch switchNoiseGate, TextView titleMan,
      TextView titleNoise, TextView tvFiletype1, TextView tvFiletype2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioFormat = audioFormat;
    this.bitFormat = bitFormat;
    this.channel = channel;
    this.channelLeft = channelLeft;
    this.channelRight = channelRight;
    this.clAudioFormat = clAudioFormat;
    this.clAudioFormatAll = clAudioFormatAll;
    this.formatDrop = formatDrop;
    this.ivBitRateAudio = ivBitRateAudio;
    this.ivInputChannelAudio = ivInputChannelAudio;
    this.ivLowCutAudio = ivLowCutAudio;
    this.ivSamplerateAudio = ivSamplerateAudio;
    this.left = left;
    this.leftBitFormat = leftBitFormat;
    this.leftLowCut = leftLowCut;
    this.llAudioSetting = llAudioSetting;
    this.lowCut = lowCut;
    this.right = right;
    this.rightBitFormat = rightBitFormat;
    this.rightLowCut = rightLowCut;
    this.rlAudioInputSource = rlAudioInputSource;
    this.sampleRate = sampleRate;
    this.switchHumanGain = switchHumanGain;
    this.switchNoiseGate = switchNoiseGate;
    this.titleMan = titleMan;
    this.titleNoise = titleNoise;
    this.tvFiletype1 = tvFiletype1;
    this.tvFiletype2 = tvFiletype2;
  }

  /**
   * Left abstract, so how the value reaches the views depends on the concrete subclass. Null is
   * allowed.
   */
  public abstract void setViewmodel(@Nullable AudioSettingVM viewmodel);

  /**
   * Returns the last value stored in mViewmodel, or null if none was set.
   */
  public AudioSettingVM getViewmodel() {
    return mViewmodel;
  }

  /**
   * Also abstract and also takes null, like setViewmodel.
   */
  public abstract void setEvent(@Nullable AudioSettingCallBack event);

  public AudioSettingCallBack getEvent() {
    return mEvent;
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static FragmentAudioHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_audio_home_setting; root and attachToRoot are passed
    // through as given.
    return ViewDataBinding.<FragmentAudioHomeSettingBinding>inflateInternal(inflater, R.layout.fragment_audio_home_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the resulting root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioHomeSettingBinding>inflateInternal(inflater, R.layout.fragment_audio_home_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentAudioHomeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioHomeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The root must carry the tag "layout/fragment_audio_home_setting_0", or the mapper throws
    // IllegalArgumentException instead of returning a binding.
    return (FragmentAudioHomeSettingBinding)bind(component, view, R.layout.fragment_audio_home_setting);
  }
}
