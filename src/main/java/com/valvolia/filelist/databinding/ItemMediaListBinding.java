/*
 * Declares typed access to the views of the layout referenced by R.layout.item_media_list, holding
 * one final field per view it exposes. It also holds two bindable variables: a MediaBean that
 * supplies the row's text and visibility, and a MediaItemClickListener that receives its clicks.
 * Instances come only from the static inflate and bind methods, which hand the layout to
 * ViewDataBinding with the default or a given component. The setters are abstract so that the
 * subclass can record which variable changed and rebind. The getters return the last value set,
 * and that value is null until a setter runs.
 */
package com.valvolia.filelist.databinding;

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

import com.valvolia.filelist.R;
import com.valvolia.filelist.listener.MediaItemClickListener;
import com.valvolia.storagedb.bean.MediaBean;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Every view field is final and assigned once in the constructor, so a binding keeps pointing at
 * the same view objects for its whole life. Recycling a row means setting new variables, not
 * swapping views.
 */
public abstract class ItemMediaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivItemChoise;

  @NonNull
  public final ImageView ivItemImageAudio;

  @NonNull
  public final ImageView ivItemImageVideo;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPauseBig;

  @NonNull
  public final ImageView ivPlayStart;

  @NonNull
  public final ImageView ivPlayStartBig;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llLongpress;

  @NonNull
  public final RelativeLayout rlAudioPlayView;

  @NonNull
  public final LinearLayout rlNoteBean;

  @NonNull
  public final RelativeLayout rlPlayPause;

  @NonNull
  public final RelativeLayout rlPlayStates;

  @NonNull
  public final SeekBar sbPlayPosition;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileTimeShort;

  @NonNull
  public final TextView tvItemFiledate;

  @NonNull
  public final TextView tvItemFiledateBig;

  @NonNull
  public final TextView tvItemFilename;

  @NonNull
  public final TextView tvItemFilesize;

  @NonNull
  public final TextView tvItemFilesizeBig;

  @NonNull
  public final TextView tvPlayPosition;

  /**
   * Player view from the xyz.doikki videoplayer library. ItemMediaListBindingImpl shows it only
   * when the bean reports a video.
   */
  @NonNull
  public final VideoView videoPlayView;

  /**
   * ItemMediaListBindingImpl reads this field at the moment a click arrives, not when the views
   * are bound. A listener replaced here therefore takes effect on the next click.
   */
  @Bindable
  protected MediaItemClickListener mMediaClick;

  /**
   * Source of the filename, date, size, duration and video flag that ItemMediaListBindingImpl
   * copies into the views. Null shows empty texts and the audio layout.
   */
  @Bindable
  protected MediaBean mMediaBean;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   * ItemMediaListBindingImpl passes 0. The views arrive already cast from the array built by
   * mapBindings, in exactly this parameter order.
   */
  protected ItemMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivDownload, ImageView ivItemChoise, ImageView ivItemImageAudio,
      ImageView ivItemImageVideo, ImageView ivPlayPause, ImageView ivPlayPauseBig,
      ImageView ivPlayStart, ImageView ivPlayStartBig, ImageView ivRename, ImageView ivShare,
      LinearLayout llAudio, LinearLayout llLongpress, RelativeLayout rlAudioPlayView,
      LinearLayout rlNoteBean, RelativeLayout rlPlayPause, RelativeLayout rlPlayStates,
      SeekBar sbPlayPosition, TextView tvDelete, TextView tvFileTimeShort, TextView tvItemFiledate,
      TextView tvItemFiledateBig, TextView tvItemFilename, TextView tvItemFilesize,
      TextView tvItemFilesizeBig, TextView tvPlayPosition, VideoView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivItemChoise = ivItemChoise;
    this.ivItemImageAudio = ivItemImageAudio;
    this.ivItemImageVideo = ivItemImageVideo;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPauseBig = ivPlayPauseBig;
    this.ivPlayStart = ivPlayStart;
    this.ivPlayStartBig = ivPlayStartBig;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
    this.llAudio = llAudio;
    this.llLongpress = llLongpress;
    this.rlAudioPlayView = rlAudioPlayView;
    this.rlNoteBean = rlNoteBean;
    this.rlPlayPause = rlPlayPause;
    this.rlPlayStates = rlPlayStates;
    this.sbPlayPosition = sbPlayPosition;
    this.tvDelete = tvDelete;
    this.tvFileTimeShort = tvFileTimeShort;
    this.tvItemFiledate = tvItemFiledate;
    this.tvItemFiledateBig = tvItemFiledateBig;
    this.tvItemFilename = tvItemFilename;
    this.tvItemFilesize = tvItemFilesize;
    this.tvItemFilesizeBig = tvItemFilesizeBig;
    this.tvPlayPosition = tvPlayPosition;
    this.videoPlayView = videoPlayView;
  }

  /**
   * Implementations must both store the value and mark it dirty. Assigning mMediaClick directly
   * would skip the change notification.
   */
  public abstract void setMediaClick(@Nullable MediaItemClickListener mediaClick);

  @Nullable
  public MediaItemClickListener getMediaClick() {
    return mMediaClick;
  }

  public abstract void setMediaBean(@Nullable MediaBean mediaBean);

  @Nullable
  public MediaBean getMediaBean() {
    return mMediaBean;
  }

  /**
   * Uses the process-wide default component. When attachToRoot is true the inflated view is added
   * to root at once, which adapter item views usually avoid.
   */
  @NonNull
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Wraps the view tree inflated from R.layout.item_media_list in a binding of this type.
    return ViewDataBinding.<ItemMediaListBinding>inflateInternal(inflater, R.layout.item_media_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach. Layout params declared on the layout's root element are
   * therefore not applied until a parent adds the view.
   */
  @NonNull
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaListBinding>inflateInternal(inflater, R.layout.item_media_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must be the root of this layout, otherwise the cast
   * in the overload below fails.
   */
  public static ItemMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ItemMediaListBinding)bind(component, view, R.layout.item_media_list);
  }
}
