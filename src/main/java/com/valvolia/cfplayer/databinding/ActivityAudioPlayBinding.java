/*
 * Exposes the views of the activity_audio_play layout as public final fields, and holds two
 * bindable variables, a play view model and a click listener, for layout expressions to read. The
 * static inflate and bind methods are the only way to get an instance. Each one ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_audio_play, and the overloads
 * without a component fill in DataBindingUtil's default component. The setters are abstract, so a
 * concrete subclass decides how a new variable value is stored and reaches the views. The getters
 * here only read back the protected fields.
 */
package com.valvolia.cfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audiobase.widget.audio.AudioRecordPlayView;
import com.valvolia.cfplayer.R;
import com.valvolia.cfplayer.listener.AudioPlayClickListener;
import com.valvolia.cfplayer.viewmodel.AudioPlayViewModel;

/**
 * Declared abstract, so callers never construct it directly; they obtain an instance through
 * inflate or bind, which return the concrete subclass that ViewDataBinding resolves for this
 * layout id.
 */
public abstract class ActivityAudioPlayBinding extends ViewDataBinding {
  /**
   * The only field typed as the custom AudioRecordPlayView; all other fields are standard
   * framework or AppCompat widgets.
   */
  @NonNull
  public final AudioRecordPlayView aeAudio;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAsr;

  @NonNull
  public final ImageView ivAudioDelete;

  @NonNull
  public final ImageView ivAudioEdit;

  @NonNull
  public final ImageView ivAudioEffect;

  @NonNull
  public final ImageView ivAudioRename;

  @NonNull
  public final ImageView ivAudioSetting;

  @NonNull
  public final ImageView ivAudioShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCloseAudioOperating;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivEditTutorial;

  @NonNull
  public final ImageView ivFade;

  @NonNull
  public final ImageView ivFastPlay;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPausePlay;

  @NonNull
  public final ImageView ivResumePlay;

  @NonNull
  public final ImageView ivRewindPlay;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final LinearLayout llAudioDelete;

  @NonNull
  public final LinearLayout llAudioDetails;

  @NonNull
  public final LinearLayout llAudioEdit;

  @NonNull
  public final LinearLayout llAudioEffect;

  /**
   * Carries the ll prefix but is typed RelativeLayout, unlike the other ll fields, so code that
   * treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llAudioPlay;

  @NonNull
  public final LinearLayout llAudioShare;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCloseAudioOperating;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llEditMeun;

  @NonNull
  public final LinearLayout llFade;

  @NonNull
  public final LinearLayout llMerge;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llOperating;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final RelativeLayout rlAudioP;

  @NonNull
  public final RelativeLayout rlAudioPlay;

  @NonNull
  public final TextView tvAudioEdit;

  @NonNull
  public final TextView tvAudioEffect;

  @NonNull
  public final TextView tvAudioPlay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCloseAudioOperating;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvFade;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvMute;

  /**
   * The only AppCompatTextView in this class; every other text field is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPlayTime;

  @NonNull
  public final TextView tvPlayTimeLeft;

  @NonNull
  public final TextView tvPlayTimeMid;

  @NonNull
  public final TextView tvPlayTimeRight;

  @NonNull
  public final TextView tvRecordData;

  @NonNull
  public final TextView tvSplit;

  /**
   * Read through getPlayModel; nothing in this class assigns it, so it holds only what the
   * subclass's setPlayModel put there.
   */
  @Bindable
  protected AudioPlayViewModel mPlayModel;

  /**
   * Like mPlayModel, it is read by getAudioPlayClick and written only by the subclass's
   * setAudioPlayClick.
   */
  @Bindable
  protected AudioPlayClickListener mAudioPlayClick;

  /**
   * Each argument is stored in the final field of the same name, in parameter order. Because many
   * parameters share a type, swapping two ImageView or TextView arguments still compiles but wires
   * the wrong view to a field.
   */
  protected ActivityAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordPlayView aeAudio, FrameLayout flTitle, ImageView ivAsr, ImageView ivAudioDelete,
      ImageView ivAudioEdit, ImageView ivAudioEffect, ImageView ivAudioRename,
      ImageView ivAudioSetting, ImageView ivAudioShare, ImageView ivBack, ImageView ivBalance,
      ImageView ivCloseAudioOperating, ImageView ivCut, ImageView ivEditTutorial, ImageView ivFade,
      ImageView ivFastPlay, ImageView ivFile, ImageView ivMark, ImageView ivMerge, ImageView ivMute,
      ImageView ivPausePlay, ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSplit,
      LinearLayout llAudioDelete, LinearLayout llAudioDetails, LinearLayout llAudioEdit,
      LinearLayout llAudioEffect, RelativeLayout llAudioPlay, LinearLayout llAudioShare,
      LinearLayout llBalance, LinearLayout llCloseAudioOperating, LinearLayout llCut,
      LinearLayout llEditMeun, LinearLayout llFade, LinearLayout llMerge, LinearLayout llMute,
      LinearLayout llOperating, LinearLayout llSplit, RelativeLayout rlAudioP,
      RelativeLayout rlAudioPlay, TextView tvAudioEdit, TextView tvAudioEffect,
      TextView tvAudioPlay, TextView tvBalance, TextView tvCloseAudioOperating, TextView tvCut,
      TextView tvFade, TextView tvMerge, TextView tvMute, AppCompatTextView tvPlayTime,
      TextView tvPlayTimeLeft, TextView tvPlayTimeMid, TextView tvPlayTimeRight,
      TextView tvRecordData, TextView tvSplit) {
    // The base constructor has to run before any field assignment, and it receives the number of
    // observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aeAudio = aeAudio;
    this.flTitle = flTitle;
    this.ivAsr = ivAsr;
    this.ivAudioDelete = ivAudioDelete;
    this.ivAudioEdit = ivAudioEdit;
    this.ivAudioEffect = ivAudioEffect;
    this.ivAudioRename = ivAudioRename;
    this.ivAudioSetting = ivAudioSetting;
    this.ivAudioShare = ivAudioShare;
    this.ivBack = ivBack;
    this.ivBalance = ivBalance;
    this.ivCloseAudioOperating = ivCloseAudioOperating;
    this.ivCut = ivCut;
    this.ivEditTutorial = ivEditTutorial;
    this.ivFade = ivFade;
    this.ivFastPlay = ivFastPlay;
    this.ivFile = ivFile;
    this.ivMark = ivMark;
    this.ivMerge = ivMerge;
    this.ivMute = ivMute;
    this.ivPausePlay = ivPausePlay;
    this.ivResumePlay = ivResumePlay;
    this.ivRewindPlay = ivRewindPlay;
    this.ivSplit = ivSplit;
    this.llAudioDelete = llAudioDelete;
    this.llAudioDetails = llAudioDetails;
    this.llAudioEdit = llAudioEdit;
    this.llAudioEffect = llAudioEffect;
    this.llAudioPlay = llAudioPlay;
    this.llAudioShare = llAudioShare;
    this.llBalance = llBalance;
    this.llCloseAudioOperating = llCloseAudioOperating;
    this.llCut = llCut;
    this.llEditMeun = llEditMeun;
    this.llFade = llFade;
    this.llMerge = llMerge;
    this.llMute = llMute;
    this.llOperating = llOperating;
    this.llSplit = llSplit;
    this.rlAudioP = rlAudioP;
    this.rlAudioPlay = rlAudioPlay;
    this.tvAudioEdit = tvAudioEdit;
    this.tvAudioEffect = tvAudioEffect;
    this.tvAudioPlay = tvAudioPlay;
    this.tvBalance = tvBalance;
    this.tvCloseAudioOperating = tvCloseAudioOperating;
    this.tvCut = tvCut;
    this.tvFade = tvFade;
    this.tvMerge = tvMerge;
    this.tvMute = tvMute;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayTimeLeft = tvPlayTimeLeft;
    this.tvPlayTimeMid = tvPlayTimeMid;
    this.tvPlayTimeRight = tvPlayTimeRight;
    this.tvRecordData = tvRecordData;
    this.tvSplit = tvSplit;
  }

  /**
   * Abstract here, so storing the value and pushing it to the views is left to the subclass; the
   * annotation allows null.
   */
  public abstract void setPlayModel(@Nullable AudioPlayViewModel playModel);

  @Nullable
  public AudioPlayViewModel getPlayModel() {
    return mPlayModel;
  }

  /**
   * Abstract like setPlayModel; how the listener is stored and handed to the views is defined by
   * the subclass.
   */
  public abstract void setAudioPlayClick(@Nullable AudioPlayClickListener audioPlayClick);

  @Nullable
  public AudioPlayClickListener getAudioPlayClick() {
    return mAudioPlayClick;
  }

  /**
   * Public entry point that forwards to the four-argument overload with DataBindingUtil's default
   * component. With attachToRoot true the inflated tree is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the actual inflation of R.layout.activity_audio_play through
   * inflateInternal, passing the component through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPlayBinding>inflateInternal(inflater, R.layout.activity_audio_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. It ends in inflateInternal with a null root and attachToRoot false,
   * so the returned root view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPlayBinding>inflateInternal(inflater, R.layout.activity_audio_play, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, and forwards with the
   * default component.
   */
  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed ViewDataBinding, hence the cast; the layout id passed is
    // R.layout.activity_audio_play, so the view must come from that layout.
    return (ActivityAudioPlayBinding)bind(component, view, R.layout.activity_audio_play);
  }
}
