/*
 * Declares the typed handle for the activity_video_play layout: twelve view references fixed once
 * in the constructor, two bindable variables (a VideoPlayClickListener and a PlayVideoViewModel),
 * and static factories that either inflate the layout or wrap a root view that is already
 * inflated. Both setters are abstract, so a concrete subclass decides how storing a variable
 * schedules a view refresh. The getters here only return the stored field, which stays null until
 * a setter runs.
 */
package com.valvolia.cfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfplayer.R;
import com.valvolia.cfplayer.listener.VideoPlayClickListener;
import com.valvolia.cfplayer.viewmodel.PlayVideoViewModel;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoPlay;

  @NonNull
  public final ImageView ivAsr;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoMenuVideo;

  @NonNull
  public final RelativeLayout rlVideoInfo;

  @NonNull
  public final RelativeLayout rlVideoMenu;

  @NonNull
  public final RelativeLayout rlVideoPlay;

  @NonNull
  public final RelativeLayout rlVideoPlayRoot;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ImageView videoPlayPause;

  @NonNull
  public final VideoView videoView;

  /**
   * Assigned by the subclass's setVideoPlayClick; getVideoPlayClick returns null before any
   * listener is set.
   */
  @Bindable
  protected VideoPlayClickListener mVideoPlayClick;

  /**
   * Same arrangement as the listener: assigned in the subclass's setPlayModel and null until then.
   */
  @Bindable
  protected PlayVideoViewModel mPlayModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks. Each view argument is
   * stored in a final field, so the references cannot be swapped after construction.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoPlay, ImageView ivAsr, ImageView ivVideoBack, ImageView ivVideoMenuVideo,
      RelativeLayout rlVideoInfo, RelativeLayout rlVideoMenu, RelativeLayout rlVideoPlay,
      RelativeLayout rlVideoPlayRoot, AppCompatSeekBar seekBarProgress, TextView tvVideoName,
      ImageView videoPlayPause, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoPlay = flVideoPlay;
    this.ivAsr = ivAsr;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoMenuVideo = ivVideoMenuVideo;
    this.rlVideoInfo = rlVideoInfo;
    this.rlVideoMenu = rlVideoMenu;
    this.rlVideoPlay = rlVideoPlay;
    this.rlVideoPlayRoot = rlVideoPlayRoot;
    this.seekBarProgress = seekBarProgress;
    this.tvVideoName = tvVideoName;
    this.videoPlayPause = videoPlayPause;
    this.videoView = videoView;
  }

  public abstract void setVideoPlayClick(@Nullable VideoPlayClickListener videoPlayClick);

  @Nullable
  public VideoPlayClickListener getVideoPlayClick() {
    return mVideoPlayClick;
  }

  public abstract void setPlayModel(@Nullable PlayVideoViewModel playModel);

  @Nullable
  public PlayVideoViewModel getPlayModel() {
    return mPlayModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, the inflated tree
    // comes back unattached, but root, if given, still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.activity_video_play and creates the matching binding;
    // the type argument fixes the returned type.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout's root comes back detached and
    // without parent-derived layout parameters.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.activity_video_play; a view from
    // another layout does not yield this binding type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
