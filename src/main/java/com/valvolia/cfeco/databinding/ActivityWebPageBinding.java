/*
 * Declares the view fields, two bindable variables and factory methods for the activity_web_page
 * layout. The twelve views, among them a SonicSessionWebView, a VideoView, a seek bar and the
 * share and collect controls, are passed in once through the protected constructor and stay final.
 * A WebPageViewModel and a WebPageListener sit in protected @Bindable fields: subclasses supply
 * the setters, and the getters return whatever was stored last, or null before any set. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that inflate or bind R.layout.activity_web_page.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;
import com.valvolia.cfeco.listener.WebPageListener;
import com.valvolia.cfeco.viewmodel.WebPageViewModel;
import com.sonicsession.SonicSessionWebView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityWebPageBinding extends ViewDataBinding   {
  @NonNull
  public final SonicSessionWebView articleWebPage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMoreSelect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlMoreSelect;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPageTittle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView videoPlayPause;

  @NonNull
  public final VideoView videoView;

  /**
   * Returned by getWebPageVM; it stays null until a subclass setter stores a value.
   */
  @Bindable
  protected WebPageViewModel mWebPageVM;

  /**
   * Returned by getWebPageClick; it stays null until a subclass setter stores a listener.
   */
  @Bindable
  protected WebPageListener mWebPageClick;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass the views in
   * this exact parameter order. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  protected ActivityWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicSessionWebView articleWebPage, ImageView ivBack, ImageView ivCollect,
      ImageView ivMoreSelect, ImageView ivShare, RelativeLayout rlMoreSelect,
      AppCompatSeekBar seekBarProgress, TextView tvCollect, TextView tvPageTittle,
      TextView tvShare, ImageView videoPlayPause, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleWebPage = articleWebPage;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivMoreSelect = ivMoreSelect;
    this.ivShare = ivShare;
    this.rlMoreSelect = rlMoreSelect;
    this.seekBarProgress = seekBarProgress;
    this.tvCollect = tvCollect;
    this.tvPageTittle = tvPageTittle;
    this.tvShare = tvShare;
    this.videoPlayPause = videoPlayPause;
    this.videoView = videoView;
  }

  /**
   * Abstract, so the concrete subclass decides how storing a view model updates the views.
   */
  public abstract void setWebPageVM(@Nullable WebPageViewModel webPageVM);

  @Nullable
  public WebPageViewModel getWebPageVM() {
    return mWebPageVM;
  }

  public abstract void setWebPageClick(@Nullable WebPageListener webPageClick);

  @Nullable
  public WebPageListener getWebPageClick() {
    return mWebPageClick;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPageBinding>inflateInternal(inflater, R.layout.activity_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityWebPageBinding>inflateInternal(inflater, R.layout.activity_web_page, null, false, component);
  }

  public static ActivityWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_web_page and casts the base result to this type.
    return (ActivityWebPageBinding)bind(component, view, R.layout.activity_web_page);
  }
}
