/*
 * Holds typed references to the views of the glink detail layout and to two bound variables: a
 * detail view model and a click listener. It also provides static factories that inflate or attach
 * that layout. The overloads without a component fall through to the ones that take one, using the
 * default component. Those pass the layout id to the base class, which builds the binding
 * registered for it. Setters are abstract, so a subclass decides how a new value marks views for
 * rebinding, while the getters here return the protected fields that subclass writes.
 */
package com.valvolia.cfdevice.databinding;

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

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.GLinkDetailListener;
import com.valvolia.cfdevice.viewmodel.GLinkDetailViewModel;

public abstract class ActivityGlinkDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBlinkMeAllUpdate;

  @NonNull
  public final RelativeLayout rlDeviceList;

  @NonNull
  public final RecyclerView rvDetailTxList;

  @NonNull
  public final TextView tvBlinkMeAllUpdate;

  /**
   * Protected rather than private so the subclass setter can store the value it later binds; it
   * stays null until set.
   */
  @Bindable
  protected GLinkDetailViewModel mGLinkDetailViewModel;

  @Bindable
  protected GLinkDetailListener mGLinkDetailListener;

  /**
   * Takes views the caller has already located and only stores them; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ActivityGlinkDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlBlinkMeAllUpdate,
      RelativeLayout rlDeviceList, RecyclerView rvDetailTxList, TextView tvBlinkMeAllUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBlinkMeAllUpdate = rlBlinkMeAllUpdate;
    this.rlDeviceList = rlDeviceList;
    this.rvDetailTxList = rvDetailTxList;
    this.tvBlinkMeAllUpdate = tvBlinkMeAllUpdate;
  }

  public abstract void setGLinkDetailViewModel(@Nullable GLinkDetailViewModel gLinkDetailViewModel);

  @Nullable
  public GLinkDetailViewModel getGLinkDetailViewModel() {
    return mGLinkDetailViewModel;
  }

  public abstract void setGLinkDetailListener(@Nullable GLinkDetailListener gLinkDetailListener);

  @Nullable
  public GLinkDetailListener getGLinkDetailListener() {
    return mGLinkDetailListener;
  }

  @NonNull
  public static ActivityGlinkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGlinkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it, cast
    // to this type; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityGlinkDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_glink_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlinkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGlinkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is returned detached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityGlinkDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_glink_detail_layout, null, false, component);
  }

  public static ActivityGlinkDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGlinkDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityGlinkDetailLayoutBinding)bind(component, view, R.layout.activity_glink_detail_layout);
  }
}
