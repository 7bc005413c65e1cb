/*
 * Gives typed access to the four views of the item_picture_slipe_clip layout: a delete ImageView,
 * a picture ImageView, the root RelativeLayout and a plain View. It declares no bindable
 * variables, so an instance holds view references only. inflate builds the layout from
 * R.layout.item_picture_slipe_clip, and bind wraps an already inflated root. The short overloads
 * add DataBindingUtil's default component before delegating to the deprecated overloads.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;

public abstract class ItemPictureSlipeClipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivPicture;

  /**
   * The layout's root container.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewChoose;

  /**
   * Only stores the views resolved by a subclass; _localFieldCount goes to ViewDataBinding.
   */
  protected ItemPictureSlipeClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteItem, ImageView ivPicture, RelativeLayout rlItemRoot, View viewChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteItem = ivDeleteItem;
    this.ivPicture = ivPicture;
    this.rlItemRoot = rlItemRoot;
    this.viewChoose = viewChoose;
  }

  /**
   * With no parent given, the root stays unattached.
   */
  @NonNull
  public static ItemPictureSlipeClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPictureSlipeClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureSlipeClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks this binding class inside inflateInternal.
    return ViewDataBinding.<ItemPictureSlipeClipBinding>inflateInternal(inflater, R.layout.item_picture_slipe_clip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPictureSlipeClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureSlipeClipBinding>inflateInternal(inflater, R.layout.item_picture_slipe_clip, null, false, component);
  }

  public static ItemPictureSlipeClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_picture_slipe_clip layout, because that id is passed to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static ItemPictureSlipeClipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureSlipeClipBinding)bind(component, view, R.layout.item_picture_slipe_clip);
  }
}
