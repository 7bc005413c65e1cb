/*
 * Holds the three views and the two bindable variables of the time code model layout, and gives
 * static factories that inflate or bind that layout and return its binding. A concrete subclass
 * supplies the two setters and the view update logic. The inflate overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads call
 * inflateInternal with R.layout.activity_glink_time_code_model_layout.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.GLinkTimeCodeModelListener;
import com.valvolia.cfdevice.viewmodel.GLinkTimeCodeModelViewModel;

public abstract class ActivityGlinkTimeCodeModelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RecyclerView rvTimeCodeModelList;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The getter below returns this field, and the subclass setter is meant to keep it current.
   */
  @Bindable
  protected GLinkTimeCodeModelViewModel mGLinkTimeCodeModelViewModel;

  @Bindable
  protected GLinkTimeCodeModelListener mGLinkTimeCodeModelListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected ActivityGlinkTimeCodeModelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlDeviceName, RecyclerView rvTimeCodeModelList,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDeviceName = rlDeviceName;
    this.rvTimeCodeModelList = rvTimeCodeModelList;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setGLinkTimeCodeModelViewModel(
      @Nullable GLinkTimeCodeModelViewModel gLinkTimeCodeModelViewModel);

  @Nullable
  public GLinkTimeCodeModelViewModel getGLinkTimeCodeModelViewModel() {
    return mGLinkTimeCodeModelViewModel;
  }

  public abstract void setGLinkTimeCodeModelListener(
      @Nullable GLinkTimeCodeModelListener gLinkTimeCodeModelListener);

  @Nullable
  public GLinkTimeCodeModelListener getGLinkTimeCodeModelListener() {
    return mGLinkTimeCodeModelListener;
  }

  @NonNull
  public static ActivityGlinkTimeCodeModelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlinkTimeCodeModelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlinkTimeCodeModelLayoutBinding>inflateInternal(inflater, R.layout.activity_glink_time_code_model_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlinkTimeCodeModelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlinkTimeCodeModelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return ViewDataBinding.<ActivityGlinkTimeCodeModelLayoutBinding>inflateInternal(inflater, R.layout.activity_glink_time_code_model_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityGlinkTimeCodeModelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlinkTimeCodeModelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the layout id is passed to
    // bind.
    return (ActivityGlinkTimeCodeModelLayoutBinding)bind(component, view, R.layout.activity_glink_time_code_model_layout);
  }
}
