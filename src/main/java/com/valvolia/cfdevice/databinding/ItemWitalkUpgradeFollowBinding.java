/*
 * Typed access to the item_witalk_upgrade_follow layout: its root, a progress bar and a
 * device-name text view. Static inflate overloads create the layout, with or without a parent, and
 * bind overloads wrap a view already built from it; all of them end in ViewDataBinding with this
 * layout's id, so the library's mapper picks the concrete subclass. Callers update the views
 * through the public final fields.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public abstract class ItemWitalkUpgradeFollowBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCurrent;

  /**
   * The root view of the layout, filled from slot 0 of the Impl's mapped array.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Views are stored as given; _localFieldCount is 0 from the Impl because the layout has no
   * observable fields.
   */
  protected ItemWitalkUpgradeFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressCurrent, RelativeLayout rlRoot,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCurrent = progressCurrent;
    this.rlRoot = rlRoot;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemWitalkUpgradeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWitalkUpgradeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWitalkUpgradeFollowBinding>inflateInternal(inflater, R.layout.item_witalk_upgrade_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWitalkUpgradeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWitalkUpgradeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWitalkUpgradeFollowBinding>inflateInternal(inflater, R.layout.item_witalk_upgrade_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_witalk_upgrade_follow, using the default component.
   */
  public static ItemWitalkUpgradeFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWitalkUpgradeFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWitalkUpgradeFollowBinding)bind(component, view, R.layout.item_witalk_upgrade_follow);
  }
}
