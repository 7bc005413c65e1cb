/*
 * Declares the binding for the activity_picture_clip layout. It exposes four views with ids, among
 * them a PictureShowView, and one bindable ThemePictureClipViewModule under the name
 * themeChooseVM. A subclass supplies the views through the constructor and implements the setter,
 * while the getter reads the protected field. Bindings are created through the inflate overloads,
 * which build the tree, or through bind, which wraps an existing tree. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.viewmodule.ThemePictureClipViewModule;
import com.valvolia.uikit.widget.pictureclip.PictureShowView;

public abstract class ActivityPictureClipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PictureShowView ivPicture;

  @NonNull
  public final ImageView ivThemeApplying;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Set only through the abstract setter, so it stays null until a view model is given.
   */
  @Bindable
  protected ThemePictureClipViewModule mThemeChooseVM;

  protected ActivityPictureClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PictureShowView ivPicture, ImageView ivThemeApplying, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPicture = ivPicture;
    this.ivThemeApplying = ivThemeApplying;
    this.tvNextStep = tvNextStep;
  }

  public abstract void setThemeChooseVM(@Nullable ThemePictureClipViewModule themeChooseVM);

  public ThemePictureClipViewModule getThemeChooseVM() {
    return mThemeChooseVM;
  }

  /**
   * Delegates to the component overload, so both forms share one inflateInternal call with the
   * fixed layout id.
   */
  @NonNull
  public static ActivityPictureClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPictureClipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_clip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPictureClipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_clip, null, false, component);
  }

  /**
   * Wraps an existing tree, whose root must come from activity_picture_clip.
   */
  public static ActivityPictureClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureClipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureClipBinding)bind(component, view, R.layout.activity_picture_clip);
  }
}
