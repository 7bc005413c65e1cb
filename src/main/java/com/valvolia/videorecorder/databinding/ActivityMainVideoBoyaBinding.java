/*
 * Binds the activity_main_video_boya layout with the same two bindable variables and the same
 * inflate and bind factories as ActivityMainVideoBinding, so code written against
 * MainVideoViewModel and MainVideoClickListener can be handed to either binding. The view set
 * differs: the preview is a CameraView2 rather than a CameraView, two FrameLayouts, a
 * GridCameraView and a teleprompter name label are added, and there is no watermark image. The
 * red-dot, time container and time label trio appears three times, plain and with Left and Right
 * variants. The static factories hand the located views to the protected constructor, which stores
 * each in a final field.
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
import com.valvolia.opensdk.opengl.CameraView2;
import com.valvolia.uikit.widget.FocusRectView;
import com.valvolia.uikit.widget.GridCameraView;
import com.valvolia.uikit.widget.VideoDBView;
import com.valvolia.videorecorder.R;
import com.valvolia.videorecorder.listener.MainVideoClickListener;
import com.valvolia.videorecorder.view.BeautySeekBar;
import com.valvolia.videorecorder.view.FloatSettingView;
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel;

/**
 * Abstract for the same reason as ActivityMainVideoBinding; the two bindings share no supertype
 * beyond ViewDataBinding, so code that needs either layout's views must hold the concrete type.
 */
public abstract class ActivityMainVideoBoyaBinding extends ViewDataBinding {
  /**
   * Named and typed differently from the camera field of ActivityMainVideoBinding, so preview code
   * written for one binding will not compile against the other unchanged.
   */
  @NonNull
  public final CameraView2 camera2view;

  @NonNull
  public final FloatSettingView countDownSetting;

  @NonNull
  public final FocusRectView faceView;

  /**
   * flCamera, flCamera2view, gcvGrid and tvTeleprompterName have no counterpart in
   * ActivityMainVideoBinding, so shared screen code cannot reach them through that type.
   */
  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flCamera2view;

  @NonNull
  public final FrameLayout flVideoSoundSetting;

  @NonNull
  public final FloatSettingView flashLightSetting;

  @NonNull
  public final GridCameraView gcvGrid;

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
  public final TextView tvTeleprompterName;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoRecordTime;

  @NonNull
  public final VideoDBView vdbVideo;

  /**
   * The vf-prefixed Left and Right views repeat the types of ivRedShow, rlVideoRecordTime and
   * tvVideoRecordTime, so code that updates the recording time has to choose which of the three
   * sets it touches.
   */
  @NonNull
  public final ImageView vfIvRedShowLeft;

  @NonNull
  public final ImageView vfIvRedShowRight;

  @NonNull
  public final RelativeLayout vfRlVideoRecordTimeLeft;

  @NonNull
  public final RelativeLayout vfRlVideoRecordTimeRight;

  @NonNull
  public final TextView vfTvVideoRecordTimeLeft;

  @NonNull
  public final TextView vfTvVideoRecordTimeRight;

  @NonNull
  public final PreviewWeb webview;

  @Bindable
  protected MainVideoViewModel mMainVideoVM;

  /**
   * Null until a click listener has been stored; read back by getMainVideoClick.
   */
  @Bindable
  protected MainVideoClickListener mMainVideoClick;

  /**
   * Takes the 43 views in field declaration order after the three base arguments; since eleven
   * parameters are ImageViews and several other types repeat, a caller that swapped two of them
   * would put a view into the wrong field without a compile error.
   */
  protected ActivityMainVideoBoyaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraView2 camera2view, FloatSettingView countDownSetting,
      FocusRectView faceView, FrameLayout flCamera, FrameLayout flCamera2view,
      FrameLayout flVideoSoundSetting, FloatSettingView flashLightSetting,
      GridCameraView gcvGrid, FloatSettingView gridLineSetting, ImageView ivDecade,
      ImageView ivGainAdd, ImageView ivGainDetract, ImageView ivRecordingPrompterSetting,
      ImageView ivRedShow, ImageView ivStartStopRecord, ImageView ivStartTakePhoto,
      ImageView ivTransfer, ImageView ivUnit, LinearLayout llAddPrompter, LinearLayout llGainRate,
      LinearLayout llNumber, FloatSettingView pictureScaleSetting, RecyclerView recyclerTxtbean,
      FloatSettingView resolutionSetting, RelativeLayout rlVideoRecordTime,
      RelativeLayout rlVideoRoot, RecyclerView rvBeautyList, RecyclerView rvFilterList,
      BeautySeekBar sbDermabrasion, AudioGainSeekBar sbGain, BeautySeekBar sbSkinWhitening,
      TextView tvAudio, TextView tvTeleprompterName, TextView tvVideo, TextView tvVideoRecordTime,
      VideoDBView vdbVideo, ImageView vfIvRedShowLeft, ImageView vfIvRedShowRight,
      RelativeLayout vfRlVideoRecordTimeLeft, RelativeLayout vfRlVideoRecordTimeRight,
      TextView vfTvVideoRecordTimeLeft, TextView vfTvVideoRecordTimeRight, PreviewWeb webview) {
    // Must run before the field assignments, as Java requires, so the base class already knows its
    // component and root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera2view = camera2view;
    this.countDownSetting = countDownSetting;
    this.faceView = faceView;
    this.flCamera = flCamera;
    this.flCamera2view = flCamera2view;
    this.flVideoSoundSetting = flVideoSoundSetting;
    this.flashLightSetting = flashLightSetting;
    this.gcvGrid = gcvGrid;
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
    this.tvTeleprompterName = tvTeleprompterName;
    this.tvVideo = tvVideo;
    this.tvVideoRecordTime = tvVideoRecordTime;
    this.vdbVideo = vdbVideo;
    this.vfIvRedShowLeft = vfIvRedShowLeft;
    this.vfIvRedShowRight = vfIvRedShowRight;
    this.vfRlVideoRecordTimeLeft = vfRlVideoRecordTimeLeft;
    this.vfRlVideoRecordTimeRight = vfRlVideoRecordTimeRight;
    this.vfTvVideoRecordTimeLeft = vfTvVideoRecordTimeLeft;
    this.vfTvVideoRecordTimeRight = vfTvVideoRecordTimeRight;
    this.webview = webview;
  }

  /**
   * Null is allowed; whether getMainVideoVM then returns it depends on the implementation
   * assigning mMainVideoVM.
   */
  public abstract void setMainVideoVM(@Nullable MainVideoViewModel MainVideoVM);

  @Nullable
  public MainVideoViewModel getMainVideoVM() {
    return mMainVideoVM;
  }

  /**
   * Null is allowed, and getMainVideoClick only reflects it once mMainVideoClick is assigned.
   */
  public abstract void setMainVideoClick(@Nullable MainVideoClickListener MainVideoClick);

  @Nullable
  public MainVideoClickListener getMainVideoClick() {
    return mMainVideoClick;
  }

  @NonNull
  public static ActivityMainVideoBoyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless
   * you know what you are doing.
   */
  @Deprecated
  @NonNull
  public static ActivityMainVideoBoyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_video_boya, attaching to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityMainVideoBoyaBinding>inflateInternal(inflater, R.layout.activity_main_video_boya, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainVideoBoyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #inflate(LayoutInflater)} unless
   * you know what you are doing.
   */
  @Deprecated
  @NonNull
  public static ActivityMainVideoBoyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is left to place the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivityMainVideoBoyaBinding>inflateInternal(inflater, R.layout.activity_main_video_boya, null, false, component);
  }

  public static ActivityMainVideoBoyaBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main_video_boya, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #bind(View)} unless you know what you
   * are doing.
   */
  @Deprecated
  public static ActivityMainVideoBoyaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from the layout id and casts it, so the view must come from
    // activity_main_video_boya for the cast to hold.
    return (ActivityMainVideoBoyaBinding)bind(component, view, R.layout.activity_main_video_boya);
  }
}
