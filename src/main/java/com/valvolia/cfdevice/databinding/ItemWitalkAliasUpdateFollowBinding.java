/*
 * Declares the typed binding for the item_witalk_alias_update_follow layout. It exposes the root
 * RelativeLayout and an AppCompatEditText as public fields and has no bindable variable. Its
 * static factories inflate or bind that layout through ViewDataBinding and cast the result to this
 * type, using DataBindingUtil's default component when none is given.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public abstract class ItemWitalkAliasUpdateFollowBinding extends ViewDataBinding {
  /**
   * This is the layout's top view, from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatEditText tvDeviceEtName;

  /**
   * Stores the two views the concrete binding found. The subclass passes a local field count of 0,
   * so nothing is observed.
   */
  protected ItemWitalkAliasUpdateFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, AppCompatEditText tvDeviceEtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvDeviceEtName = tvDeviceEtName;
  }

  @NonNull
  public static ItemWitalkAliasUpdateFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWitalkAliasUpdateFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, which may be null. The new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemWitalkAliasUpdateFollowBinding>inflateInternal(inflater, R.layout.item_witalk_alias_update_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWitalkAliasUpdateFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWitalkAliasUpdateFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout-params attributes of the layout's top
    // view.
    return ViewDataBinding.<ItemWitalkAliasUpdateFollowBinding>inflateInternal(inflater, R.layout.item_witalk_alias_update_follow, null, false, component);
  }

  public static ItemWitalkAliasUpdateFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWitalkAliasUpdateFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top view of an item_witalk_alias_update_follow layout. The result is
    // cast to this type.
    return (ItemWitalkAliasUpdateFollowBinding)bind(component, view, R.layout.item_witalk_alias_update_follow);
  }
}
