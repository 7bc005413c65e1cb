/*
 * Declares typed access to the views of the layout referenced by R.layout.item_recycle_media,
 * holding one final field per view it exposes. It also holds two bindable variables: a
 * MediaRecycleBean that supplies the row's data and a RecycleMediaItemClick listener for its
 * actions. Compared with ItemMediaListBinding, it exposes rlItemChoice, tvAudioDeleteTip and the
 * two tvReleaseDay views, and has none of the rename, share, download or delete icons. Instances
 * come from the static inflate and bind methods, which pass this layout to ViewDataBinding. The
 * setters are abstract so that a subclass can record each change and rebind. The getters return
 * the last value set, which is null until a setter runs.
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
import com.valvolia.filelist.listener.RecycleMediaItemClick;
import com.valvolia.storagedb.bean.MediaRecycleBean;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Each view field is final and assigned once in the constructor, so the binding keeps the same
 * view objects for its whole life.
 */
public abstract class ItemRecycleMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemChoise;

  @NonNull
  public final ImageView ivPlayPauseBig;

  @NonNull
  public final ImageView ivPlayStartBig;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final RelativeLayout rlAudioPlayView;

  @NonNull
  public final RelativeLayout rlItemChoice;

  @NonNull
  public final LinearLayout rlNoteBean;

  @NonNull
  public final RelativeLayout rlPlayPause;

  @NonNull
  public final SeekBar sbPlayPosition;

  @NonNull
  public final TextView tvAudioDeleteTip;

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
   * Two separate text views for release days. Neither one is written by code in this class.
   */
  @NonNull
  public final TextView tvReleaseDay1;

  @NonNull
  public final TextView tvReleaseDay2;

  @NonNull
  public final VideoView videoPlayView;

  /**
   * Holds the listener for this row's actions. It is null until setMediaClick is called.
   */
  @Bindable
  protected RecycleMediaItemClick mMediaClick;

  /**
   * Holds the bean that drives this row's contents. It is null until setMediaRecycleBean is
   * called.
   */
  @Bindable
  protected MediaRecycleBean mMediaRecycleBean;

  /**
   * The views arrive already cast, in exactly this parameter order. _localFieldCount tells the
   * base class how many observable fields a subclass tracks.
   */
  protected ItemRecycleMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemChoise, ImageView ivPlayPauseBig, ImageView ivPlayStartBig,
      LinearLayout llAudio, RelativeLayout rlAudioPlayView, RelativeLayout rlItemChoice,
      LinearLayout rlNoteBean, RelativeLayout rlPlayPause, SeekBar sbPlayPosition,
      TextView tvAudioDeleteTip, TextView tvFileTimeShort, TextView tvItemFiledate,
      TextView tvItemFiledateBig, TextView tvItemFilename, TextView tvItemFilesize,
      TextView tvItemFilesizeBig, TextView tvPlayPosition, TextView tvReleaseDay1,
      TextView tvReleaseDay2, VideoView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemChoise = ivItemChoise;
    this.ivPlayPauseBig = ivPlayPauseBig;
    this.ivPlayStartBig = ivPlayStartBig;
    this.llAudio = llAudio;
    this.rlAudioPlayView = rlAudioPlayView;
    this.rlItemChoice = rlItemChoice;
    this.rlNoteBean = rlNoteBean;
    this.rlPlayPause = rlPlayPause;
    this.sbPlayPosition = sbPlayPosition;
    this.tvAudioDeleteTip = tvAudioDeleteTip;
    this.tvFileTimeShort = tvFileTimeShort;
    this.tvItemFiledate = tvItemFiledate;
    this.tvItemFiledateBig = tvItemFiledateBig;
    this.tvItemFilename = tvItemFilename;
    this.tvItemFilesize = tvItemFilesize;
    this.tvItemFilesizeBig = tvItemFilesizeBig;
    this.tvPlayPosition = tvPlayPosition;
    this.tvReleaseDay1 = tvReleaseDay1;
    this.tvReleaseDay2 = tvReleaseDay2;
    this.videoPlayView = videoPlayView;
  }

  public abstract void setMediaClick(@Nullable RecycleMediaItemClick mediaClick);

  @Nullable
  public RecycleMediaItemClick getMediaClick() {
    return mMediaClick;
  }

  /**
   * Implementations must both store the bean and mark it dirty. Writing the field directly would
   * skip the change notification and the rebind.
   */
  public abstract void setMediaRecycleBean(@Nullable MediaRecycleBean mediaRecycleBean);

  @Nullable
  public MediaRecycleBean getMediaRecycleBean() {
    return mMediaRecycleBean;
  }

  @NonNull
  public static ItemRecycleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleMediaBinding>inflateInternal(inflater, R.layout.item_recycle_media, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so layout params on the layout's root element are not
   * applied until a parent adds the view.
   */
  @NonNull
  public static ItemRecycleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleMediaBinding>inflateInternal(inflater, R.layout.item_recycle_media, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be this layout's root for the cast below to
   * succeed.
   */
  public static ItemRecycleMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (ItemRecycleMediaBinding)bind(component, view, R.layout.item_recycle_media);
  }
}
