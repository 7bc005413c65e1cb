/*
 * Holds references to the four cache rows, their icons and the back icon of the
 * clear_cache_setting layout, plus two bindable variables: a ClearCacheViewModel and a
 * ClearCacheClickListener. The inflate and bind overloads without a component argument forward to
 * deprecated ones, which pass DataBindingUtil.getDefaultComponent() and the layout id to
 * ViewDataBinding. Both variables are written only through abstract setters that a subclass
 * implements. The getters return the stored fields as they are.
 */
package com.valvolia.systemsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.systemsetting.R;
import com.valvolia.systemsetting.listener.ClearCacheClickListener;
import com.valvolia.systemsetting.viewmodel.ClearCacheViewModel;

public abstract class ClearCacheSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allCache;

  @NonNull
  public final RelativeLayout audioVideoCache;

  @NonNull
  public final RelativeLayout firmwareCache;

  @NonNull
  public final ImageView ivAllCache;

  @NonNull
  public final ImageView ivAudioVideoCache;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirmwareCache;

  @NonNull
  public final ImageView ivOtherCache;

  @NonNull
  public final RelativeLayout otherCache;

  /**
   * Returned as stored by getClearCacheVM. Nothing in this class assigns it, so only a subclass
   * setter gives it a value.
   */
  @Bindable
  protected ClearCacheViewModel mClearCacheVM;

  /**
   * Returned as stored by getClearCacheClickListener; it is likewise assigned only outside this
   * class's own code.
   */
  @Bindable
  protected ClearCacheClickListener mClearCacheClickListener;

  /**
   * The nine views arrive in a fixed order that must match this parameter list. _localFieldCount
   * tells ViewDataBinding how many observable slots the subclass tracks.
   */
  protected ClearCacheSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allCache, RelativeLayout audioVideoCache, RelativeLayout firmwareCache,
      ImageView ivAllCache, ImageView ivAudioVideoCache, ImageView ivBack,
      ImageView ivFirmwareCache, ImageView ivOtherCache, RelativeLayout otherCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCache = allCache;
    this.audioVideoCache = audioVideoCache;
    this.firmwareCache = firmwareCache;
    this.ivAllCache = ivAllCache;
    this.ivAudioVideoCache = ivAudioVideoCache;
    this.ivBack = ivBack;
    this.ivFirmwareCache = ivFirmwareCache;
    this.ivOtherCache = ivOtherCache;
    this.otherCache = otherCache;
  }

  public abstract void setClearCacheVM(@Nullable ClearCacheViewModel clearCacheVM);

  public abstract void setClearCacheClickListener(
      @Nullable ClearCacheClickListener clearCacheClickListener);

  @Nullable
  public ClearCacheViewModel getClearCacheVM() {
    return mClearCacheVM;
  }

  @Nullable
  public ClearCacheClickListener getClearCacheClickListener() {
    return mClearCacheClickListener;
  }

  @NonNull
  public static ClearCacheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClearCacheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout inflateInternal inflates and which binding it returns, so
    // the result is this type only for clear_cache_setting.
    return ViewDataBinding.<ClearCacheSettingBinding>inflateInternal(inflater, R.layout.clear_cache_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ClearCacheSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClearCacheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root has no parent layout
    // params until the caller attaches it.
    return ViewDataBinding.<ClearCacheSettingBinding>inflateInternal(inflater, R.layout.clear_cache_setting, null, false, component);
  }

  public static ClearCacheSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClearCacheSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a clear_cache_setting tree, or the cast to this type fails.
    return (ClearCacheSettingBinding)bind(component, view, R.layout.clear_cache_setting);
  }
}
