/*
 * Declares the typed binding for the item_scene_mode layout: three public image views, a bindable
 * SceneModeBean slot, and static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_scene_mode and returns the result
 * cast to this type. Overloads that take no component pass DataBindingUtil's default component.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.SceneModeBean;

public abstract class ItemSceneModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteSceneMode;

  @NonNull
  public final ImageView ivSceneMode;

  @NonNull
  public final ImageView renameSceneMode;

  /**
   * Holds the bean last passed to setSceneModeBean. It is null until the bean is set, and
   * getSceneModeBean returns it as is.
   */
  @Bindable
  protected SceneModeBean mSceneModeBean;

  protected ItemSceneModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteSceneMode, ImageView ivSceneMode, ImageView renameSceneMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSceneMode = deleteSceneMode;
    this.ivSceneMode = ivSceneMode;
    this.renameSceneMode = renameSceneMode;
  }

  /**
   * The implementation stores the bean, sets a dirty bit and schedules a rebind. Null is accepted.
   */
  public abstract void setSceneModeBean(@Nullable SceneModeBean sceneModeBean);

  @Nullable
  public SceneModeBean getSceneModeBean() {
    return mSceneModeBean;
  }

  @NonNull
  public static ItemSceneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_scene_mode with root as the parent. When attachToRoot is true the new view is
    // added to root, and root may be null.
    return ViewDataBinding.<ItemSceneModeBinding>inflateInternal(inflater, R.layout.item_scene_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSceneModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not apply the layout-params
    // attributes of the layout's top view.
    return ViewDataBinding.<ItemSceneModeBinding>inflateInternal(inflater, R.layout.item_scene_mode, null, false, component);
  }

  public static ItemSceneModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSceneModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated item_scene_mode layout. The result is cast to
    // this type.
    return (ItemSceneModeBinding)bind(component, view, R.layout.item_scene_mode);
  }
}
