/*
 * Gives typed access to the views of the activity_theme_pic_slide layout and holds two variables
 * the layout can read: a ThemeChooseViewModule and a ThemeChooseClick. An instance comes from an
 * inflate overload, which inflates the layout resource, or from bind, which wraps a view that is
 * already inflated. The short overloads pass DataBindingUtil's default component on to the
 * deprecated ones, and those reach ViewDataBinding.inflateInternal or bind. The setters are
 * abstract, so a concrete subclass decides how a new value schedules a rebind, and the getters
 * return whatever was last stored in the protected fields.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.ThemeChooseClick;
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule;

public abstract class ActivityThemePicSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThemeAdd;

  @NonNull
  public final ImageView ivThemeApplying;

  @NonNull
  public final ImageView ivThemeChoosePicture;

  @NonNull
  public final ImageView ivThemeChoosePictureBg;

  @NonNull
  public final ImageView ivThemeChooseTheme;

  @NonNull
  public final LinearLayout llThemeColorChoose;

  @NonNull
  public final RelativeLayout llThemeColorChooseMain;

  @NonNull
  public final RelativeLayout rlChangeSlideTime;

  @NonNull
  public final RecyclerView rvThemeChooseList;

  @NonNull
  public final TextView tvSlideTime;

  @Bindable
  protected ThemeChooseViewModule mThemeChooseVM;

  @Bindable
  protected ThemeChooseClick mThemeChooseClick;

  /**
   * Receives the views already found by a subclass and only stores them. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected ActivityThemePicSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThemeAdd, ImageView ivThemeApplying, ImageView ivThemeChoosePicture,
      ImageView ivThemeChoosePictureBg, ImageView ivThemeChooseTheme,
      LinearLayout llThemeColorChoose, RelativeLayout llThemeColorChooseMain,
      RelativeLayout rlChangeSlideTime, RecyclerView rvThemeChooseList, TextView tvSlideTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeAdd = ivThemeAdd;
    this.ivThemeApplying = ivThemeApplying;
    this.ivThemeChoosePicture = ivThemeChoosePicture;
    this.ivThemeChoosePictureBg = ivThemeChoosePictureBg;
    this.ivThemeChooseTheme = ivThemeChooseTheme;
    this.llThemeColorChoose = llThemeColorChoose;
    this.llThemeColorChooseMain = llThemeColorChooseMain;
    this.rlChangeSlideTime = rlChangeSlideTime;
    this.rvThemeChooseList = rvThemeChooseList;
    this.tvSlideTime = tvSlideTime;
  }

  /**
   * The implementation must assign mThemeChooseVM, because getThemeChooseVM only reads that field.
   */
  public abstract void setThemeChooseVM(@Nullable ThemeChooseViewModule themeChooseVM);

  @Nullable
  public ThemeChooseViewModule getThemeChooseVM() {
    return mThemeChooseVM;
  }

  public abstract void setThemeChooseClick(@Nullable ThemeChooseClick themeChooseClick);

  @Nullable
  public ThemeChooseClick getThemeChooseClick() {
    return mThemeChooseClick;
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityThemePicSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate, and with attachToRoot true the root
   * is added to root.
   */
  @NonNull
  public static ActivityThemePicSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemePicSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, and the result is cast to
    // this type.
    return ViewDataBinding.<ActivityThemePicSlideBinding>inflateInternal(inflater, R.layout.activity_theme_pic_slide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityThemePicSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThemePicSlideBinding>inflateInternal(inflater, R.layout.activity_theme_pic_slide, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_theme_pic_slide layout, since that layout id
   * is passed on to ViewDataBinding.bind.
   */
  public static ActivityThemePicSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemePicSlideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThemePicSlideBinding)bind(component, view, R.layout.activity_theme_pic_slide);
  }
}
