/*
 * Gives typed access to the 34 views of the activity_main_video layout and to two bindable
 * variables, a MainVideoViewModel and a MainVideoClickListener. The static inflate and bind
 * factories turn the layout, or a view already inflated from it, into an instance through
 * ViewDataBinding, which passes the located views to the protected constructor to fill the final
 * fields. Callers then supply the view model and listener through the abstract setters, which a
 * subclass implements, while the getters only read the protected fields. Each factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which does the work.
 */
package com.valvolia.videorecorder.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.audiobase.widget.AudioGainSeekBar;
import com.valvolia.editor.webeditor.PreviewWeb;
import com.valvolia.uikit.widget.FocusRectView;
import com.valvolia.uikit.widget.VideoDBView;
import com.valvolia.videorecorder.R;
import com.valvolia.videorecorder.listener.MainVideoClickListener;
import com.valvolia.videorecorder.view.BeautySeekBar;
import com.valvolia.videorecorder.view.FloatSettingView;
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel;
import com.otaliastudios.cameraview.CameraView;

/**
 * Abstract because both setters are left to a subclass; this type fixes the fields and factories
 * that callers compile against.
 */
public abstract class ActivityMainVideoBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final FloatSettingView countDownSetting;

  @NonNull
  public final FocusRectView faceView;

  @NonNull
  public final FrameLayout flVideoSoundSetting;

  @NonNull
  public final FloatSettingView flashLightSetting;

  @NonNull
  public final FloatSettingView gridLineSetting;

  @NonNull
  public final ImageView ivDecade;

  @NonNull
  public final ImageView ivGainAdd;

  @NonNull
  public final ImageView ivGainDetract;

  @NonNull
  public final ImageView ivRecordingPrompterSetting;

  @NonNull
  public final ImageView ivRedShow;

  @NonNull
  public final ImageView ivStartStopRecord;

  @NonNull
  public final ImageView ivStartTakePhoto;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llAddPrompter;

  @NonNull
  public final LinearLayout llGainRate;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final FloatSettingView pictureScaleSetting;

  @NonNull
  public final RecyclerView recyclerTxtbean;

  @NonNull
  public final FloatSettingView resolutionSetting;

  @NonNull
  public final RelativeLayout rlVideoRecordTime;

  @NonNull
  public final RelativeLayout rlVideoRoot;

  @NonNull
  public final RecyclerView rvBeautyList;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final BeautySeekBar sbDermabrasion;

  @NonNull
  public final AudioGainSeekBar sbGain;

  @NonNull
  public final BeautySeekBar sbSkinWhitening;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoRecordTime;

  @NonNull
  public final VideoDBView vdbVideo;

  @NonNull
  public final ImageView watermark;

  @NonNull
  public final PreviewWeb webview;

  @Bindable
  protected MainVideoViewModel mMainVideoVM;

  /**
   * Backs getMainVideoClick and stays null until a listener has been stored here.
   */
  @Bindable
  protected MainVideoClickListener mMainVideoClick;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its tracking of
   * observable local fields; every other argument is copied into the field of the same name.
   */
  protected ActivityMainVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, FloatSettingView countDownSetting, FocusRectView faceView,
      FrameLayout flVideoSoundSetting, FloatSettingView flashLightSetting,
      FloatSettingView gridLineSetting, ImageView ivDecade, ImageView ivGainAdd,
      ImageView ivGainDetract, ImageView ivRecordingPrompterSetting, ImageView ivRedShow,
      ImageView ivStartStopRecord, ImageView ivStartTakePhoto, ImageView ivTransfer,
      ImageView ivUnit, LinearLayout llAddPrompter, LinearLayout llGainRate, LinearLayout llNumber,
      FloatSettingView pictureScaleSetting, RecyclerView recyclerTxtbean,
      FloatSettingView resolutionSetting, RelativeLayout rlVideoRecordTime,
      RelativeLayout rlVideoRoot, RecyclerView rvBeautyList, RecyclerView rvFilterList,
      BeautySeekBar sbDermabrasion, AudioGainSeekBar sbGain, BeautySeekBar sbSkinWhitening,
      TextView tvAudio, TextView tvVideo, TextView tvVideoRecordTime, VideoDBView vdbVideo,
      ImageView watermark, PreviewWeb webview) {
    // Java requires this call first, so the base class holds the component and root view before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.countDownSetting = countDownSetting;
    this.faceView = faceView;
    this.flVideoSoundSetting = flVideoSoundSetting;
    this.flashLightSetting = flashLightSetting;
    this.gridLineSetting = gridLineSetting;
    this.ivDecade = ivDecade;
    this.ivGainAdd = ivGainAdd;
    this.ivGainDetract = ivGainDetract;
    this.ivRecordingPrompterSetting = ivRecordingPrompterSetting;
    this.ivRedShow = ivRedShow;
    this.ivStartStopRecord = ivStartStopRecord;
    this.ivStartTakePhoto = ivStartTakePhoto;
    this.ivTransfer = ivTransfer;
    this.ivUnit = ivUnit;
    this.llAddPrompter = llAddPrompter;
    this.llGainRate = llGainRate;
    this.llNumber = llNumber;
    this.pictureScaleSetting = pictureScaleSetting;
    this.recyclerTxtbean = recyclerTxtbean;
    this.resolutionSetting = resolutionSetting;
    this.rlVideoRecordTime = rlVideoRecordTime;
    this.rlVideoRoot = rlVideoRoot;
    this.rvBeautyList = rvBeautyList;
    this.rvFilterList = rvFilterList;
    this.sbDermabrasion = sbDermabrasion;
    this.sbGain = sbGain;
    this.sbSkinWhitening = sbSkinWhitening;
    this.tvAudio = tvAudio;
    this.tvVideo = tvVideo;
    this.tvVideoRecordTime = tvVideoRecordTime;
    this.vdbVideo = vdbVideo;
    this.watermark = watermark;
    this.webview = webview;
  }

  /**
   * Accepts null; getMainVideoVM reads mMainVideoVM, so it reflects this call only once the
   * implementation has assigned that field.
   */
  public abstract void setMainVideoVM(@Nullable MainVideoViewModel MainVideoVM);

  @Nullable
  public MainVideoViewModel getMainVideoVM() {
    return mMainVideoVM;
  }

  /**
   * Accepts null, with the same relation to getMainVideoClick and mMainVideoClick that the view
   * model setter has to its field.
   */
  public abstract void setMainVideoClick(@Nullable MainVideoClickListener MainVideoClick);

  @Nullable
  public MainVideoClickListener getMainVideoClick() {
    return mMainVideoClick;
  }

  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none has been registered through
    // DataBindingUtil.setDefaultComponent, and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless
   * you know what you are doing.
   */
  @Deprecated
  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_video, attaching it to root only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<ActivityMainVideoBinding>inflateInternal(inflater, R.layout.activity_main_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #inflate(LayoutInflater)} unless
   * you know what you are doing.
   */
  @Deprecated
  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the tree is built standalone, so the caller must add
    // the root view somewhere itself, for example with setContentView.
    return ViewDataBinding.<ActivityMainVideoBinding>inflateInternal(inflater, R.layout.activity_main_video, null, false, component);
  }

  public static ActivityMainVideoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_main_video, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #bind(View)} unless you know what you
   * are doing.
   */
  @Deprecated
  public static ActivityMainVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the layout id to its binding class and casts the result, so the cast holds only for a
    // view that came from activity_main_video.
    return (ActivityMainVideoBinding)bind(component, view, R.layout.activity_main_video);
  }
}
