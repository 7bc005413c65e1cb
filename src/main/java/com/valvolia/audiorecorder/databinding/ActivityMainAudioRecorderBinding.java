/*
 * Holds direct references to the views of the activity_main_audio_recorder layout and to the two
 * values bound into it, an AudioViewModel and an AudioActivityEvent. The class is abstract: a
 * concrete subclass supplies setAudioModel and setAudioEvent, while the getters here only return
 * the stored fields. Static inflate methods build the views from the layout through
 * ViewDataBinding.inflateInternal, and bind methods wrap views that already exist. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent, and the deprecated ones
 * take the component as a plain Object.
 */
package com.valvolia.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audiobase.widget.AudioDBview;
import com.valvolia.audiobase.widget.AudioGainSeekBar;
import com.valvolia.audiobase.widget.audio.AudioRecordPlayView;
import com.valvolia.audiorecorder.R;
import com.valvolia.audiorecorder.listener.AudioActivityEvent;
import com.valvolia.audiorecorder.viewmodel.AudioViewModel;
import com.valvolia.uikit.widget.SmartSwitch;

/**
 * Every view field is public and final and is set once in the constructor, so callers read the
 * views straight from the binding without searching the hierarchy.
 */
public abstract class ActivityMainAudioRecorderBinding extends ViewDataBinding {

  public final AudioDBview advDb;

  public final AudioRecordPlayView aevRecorder;

  public final FrameLayout audioSettingFrame;

  public final RelativeLayout flTitle;

  public final ImageView ivGainAdd;

  public final ImageView ivGainDetract;

  public final ImageView ivGotoDeviceConnect;

  public final ImageView ivGotoMediaList;

  public final ImageView ivGotoVideo;

  public final ImageView ivHasDevice;

  public final ImageView ivMark;

  public final ImageView ivPauseRecorder;

  public final ImageView ivStartPlay;

  public final ImageView ivStartRecorder;

  public final ImageView ivStopRecorder;

  public final ImageView ivTransfer;

  public final LinearLayout llAudioRecord;

  public final RelativeLayout llAudioUi;

  public final LinearLayout llGainRate;

  public final RelativeLayout rlBgBottom;

  public final AudioGainSeekBar sbGain;

  public final ScrollView scroll;

  public final SmartSwitch sswMonitor;

  public final TextView tvAsr;

  public final TextView tvAudio;

  public final TextView tvMemSum;

  public final TextView tvMemSumUnit;

  public final TextView tvMonitor;

  public final TextView tvRecordData;

  public final TextView tvRecordTimeLeft;

  public final TextView tvRecordTimeMid;

  public final TextView tvRecordTimeRight;

  public final TextView tvVideo;

  public final TextView tvVoiceOrigin;

  /**
   * Null until setAudioModel stores a value. Its name matches audioModel, which is 11 in BR and 4
   * in the mapper's name table.
   */
  @Bindable
  protected AudioViewModel mAudioModel;

  /**
   * Null until setAudioEvent stores a value. The matching name is audioEvent: 8 in BR and 3 in the
   * mapper's table.
   */
  @Bindable
  protected AudioActivityEvent mAudioEvent;

  /**
   * The views arrive in the same order as the field assignments below, so a view passed in the
   * wrong position lands in the wrong field. _localFieldCount goes straight to ViewDataBinding and
   * is not kept here.
   */
  protected ActivityMainAudioRecorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioDBview advDb, AudioRecordPlayView aevRecorder,
      FrameLayout audioSettingFrame, RelativeLayout flTitle, ImageView ivGainAdd,
      ImageView ivGainDetract, ImageView ivGotoDeviceConnect, ImageView ivGotoMediaList,
      ImageView ivGotoVideo, ImageView ivHasDevice, ImageView ivMark, ImageView ivPauseRecorder,
      ImageView ivStartPlay, ImageView ivStartRecorder, ImageView ivStopRecorder,
      ImageView ivTransfer, LinearLayout llAudioRecord, RelativeLayout llAudioUi,
      LinearLayout llGainRate, RelativeLayout rlBgBottom, AudioGainSeekBar sbGain, ScrollView scroll,
      SmartSwitch sswMonitor, TextView tvAsr, TextView tvAudio, TextView tvMemSum,
      TextView tvMemSumUnit, TextView tvMonitor, TextView tvRecordData, TextView tvRecordTimeLeft,
      TextView tvRecordTimeMid, TextView tvRecordTimeRight, TextView tvVideo,
      TextView tvVoiceOrigin) {
    // The superclass constructor must run first, as Java requires, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.advDb = advDb;
    this.aevRecorder = aevRecorder;
    this.audioSettingFrame = audioSettingFrame;
    this.flTitle = flTitle;
    this.ivGainAdd = ivGainAdd;
    this.ivGainDetract = ivGainDetract;
    this.ivGotoDeviceConnect = ivGotoDeviceConnect;
    this.ivGotoMediaList = ivGotoMediaList;
    this.ivGotoVideo = ivGotoVideo;
    this.ivHasDevice = ivHasDevice;
    this.ivMark = ivMark;
    this.ivPauseRecorder = ivPauseRecorder;
    this.ivStartPlay = ivStartPlay;
    this.ivStartRecorder = ivStartRecorder;
    this.ivStopRecorder = ivStopRecorder;
    this.ivTransfer = ivTransfer;
    this.llAudioRecord = llAudioRecord;
    this.llAudioUi = llAudioUi;
    this.llGainRate = llGainRate;
    this.rlBgBottom = rlBgBottom;
    this.sbGain = sbGain;
    this.scroll = scroll;
    this.sswMonitor = sswMonitor;
    this.tvAsr = tvAsr;
    this.tvAudio = tvAudio;
    this.tvMemSum = tvMemSum;
    this.tvMemSumUnit = tvMemSumUnit;
    this.tvMonitor = tvMonitor;
    this.tvRecordData = tvRecordData;
    this.tvRecordTimeLeft = tvRecordTimeLeft;
    this.tvRecordTimeMid = tvRecordTimeMid;
    this.tvRecordTimeRight = tvRecordTimeRight;
    this.tvVideo = tvVideo;
    this.tvVoiceOrigin = tvVoiceOrigin;
  }

  /**
   * Abstract here, so storing and applying the value is up to the concrete subclass. Null is
   * accepted.
   */
  public abstract void setAudioModel(@Nullable AudioViewModel audioModel);

  /**
   * Returns whatever was last stored in mAudioModel, which is null before any setter call.
   */
  public AudioViewModel getAudioModel() {
    return mAudioModel;
  }

  public abstract void setAudioEvent(@Nullable AudioActivityEvent audioEvent);

  public AudioActivityEvent getAudioEvent() {
    return mAudioEvent;
  }

  /**
   * Delegates with the default component; the new view is attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityMainAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always receives this class's own layout id, so the binding returned always
    // wraps activity_main_audio_recorder.
    return ViewDataBinding.<ActivityMainAudioRecorderBinding>inflateInternal(inflater, R.layout.activity_main_audio_recorder, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root comes back unattached and the caller must add it to a
   * view hierarchy.
   */
  @NonNull
  public static ActivityMainAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAudioRecorderBinding>inflateInternal(inflater, R.layout.activity_main_audio_recorder, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the default component is used.
   */
  @NonNull
  public static ActivityMainAudioRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainAudioRecorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the registered binder mappers, which for this layout require the root tag
    // "layout/activity_main_audio_recorder_0" and throw otherwise. The cast relies on the mapper
    // building a binding of this type.
    return (ActivityMainAudioRecorderBinding)bind(component, view, R.layout.activity_main_audio_recorder);
  }
}
