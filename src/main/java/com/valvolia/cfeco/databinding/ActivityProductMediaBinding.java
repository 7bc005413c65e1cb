/*
 * Exposes eleven views of the activity_product_media layout as typed fields: the back button,
 * three choice containers and a sort-type container, the media recycler view, and a top bar made
 * of an image, a root, a shadow view and two text labels. It also declares two bindable values, a
 * ProductMediaViewModel and a ProductMediaClickListener, each stored only through an abstract
 * setter that a concrete subclass implements, with getters returning the last value set. The
 * static factories inflate or bind R.layout.activity_product_media via ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfeco.R;
import com.valvolia.cfeco.listener.ProductMediaClickListener;
import com.valvolia.cfeco.viewmodel.ProductMediaViewModel;

public abstract class ActivityProductMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlChooseHot;

  @NonNull
  public final RelativeLayout rlChooseNewest;

  @NonNull
  public final RelativeLayout rlChooseVideo;

  @NonNull
  public final RelativeLayout rlProductMediaSortType;

  @NonNull
  public final RecyclerView rvProductMediaList;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final RelativeLayout topRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView topTextEn;

  /**
   * The view model the layout binds to. It is null until setProductMediaVM is called, and it is
   * written only by the subclass's setter.
   */
  @Bindable
  protected ProductMediaViewModel mProductMediaVM;

  /**
   * The click handler the layout uses. It is null until set, so any use of it must handle null.
   */
  @Bindable
  protected ProductMediaClickListener mProductMediaClickListener;

  /**
   * The views must all belong to the hierarchy rooted at _root. Their order here fixes which view
   * lands in which field.
   */
  protected ActivityProductMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlChooseHot, RelativeLayout rlChooseNewest,
      RelativeLayout rlChooseVideo, RelativeLayout rlProductMediaSortType,
      RecyclerView rvProductMediaList, ImageView topImageView, RelativeLayout topRoot,
      View topShadow, TextView topText, TextView topTextEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlChooseHot = rlChooseHot;
    this.rlChooseNewest = rlChooseNewest;
    this.rlChooseVideo = rlChooseVideo;
    this.rlProductMediaSortType = rlProductMediaSortType;
    this.rvProductMediaList = rvProductMediaList;
    this.topImageView = topImageView;
    this.topRoot = topRoot;
    this.topShadow = topShadow;
    this.topText = topText;
    this.topTextEn = topTextEn;
  }

  /**
   * Implementations are expected to assign mProductMediaVM and request a rebind. The getter below
   * only returns the stored reference and triggers nothing.
   */
  public abstract void setProductMediaVM(@Nullable ProductMediaViewModel productMediaVM);

  @Nullable
  public ProductMediaViewModel getProductMediaVM() {
    return mProductMediaVM;
  }

  public abstract void setProductMediaClickListener(
      @Nullable ProductMediaClickListener productMediaClickListener);

  @Nullable
  public ProductMediaClickListener getProductMediaClickListener() {
    return mProductMediaClickListener;
  }

  @NonNull
  public static ActivityProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, the inflated hierarchy is returned detached from any
    // parent.
    return ViewDataBinding.<ActivityProductMediaBinding>inflateInternal(inflater, R.layout.activity_product_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductMediaBinding>inflateInternal(inflater, R.layout.activity_product_media, null, false, component);
  }

  public static ActivityProductMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an activity_product_media hierarchy.
    return (ActivityProductMediaBinding)bind(component, view, R.layout.activity_product_media);
  }
}
