/*
 * Declares the abstract binding for the permission_setting layout, which holds a back icon and two
 * SettingOptionView rows as final fields. It has no bindable variable, so callers use it only to
 * reach these views. The inflate and bind overloads forward to ViewDataBinding with
 * R.layout.permission_setting, adding DataBindingUtil's default component when none is given.
 */
package com.valvolia.systemsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.systemsetting.R;

public abstract class PermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.valvolia.uikit.widget.SettingOptionView audioPermission;

  @NonNull
  public final com.valvolia.uikit.widget.SettingOptionView cameraPermission;

  @NonNull
  public final ImageView ivBack;

  /**
   * The subclass passes the views in already cast, and this constructor only stores them. The
   * subclass passes 0 for _localFieldCount, so no observable field is tracked.
   */
  protected PermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.valvolia.uikit.widget.SettingOptionView audioPermission,
      com.valvolia.uikit.widget.SettingOptionView cameraPermission, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPermission = audioPermission;
    this.cameraPermission = cameraPermission;
    this.ivBack = ivBack;
  }

  @NonNull
  public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<PermissionSettingBinding>inflateInternal(inflater, R.layout.permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionSettingBinding>inflateInternal(inflater, R.layout.permission_setting, null, false, component);
  }

  @NonNull
  public static PermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id selects which binding type comes back,
    // so the cast matches permission_setting.
    return (PermissionSettingBinding)bind(component, view, R.layout.permission_setting);
  }
}
