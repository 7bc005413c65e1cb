/*
 * Gives typed access to the eight views of the item_witalk_earphone_follow layout, two of them
 * custom widgets from the common UI package, and exposes static factories to inflate that layout
 * or to wrap a view already built from it. The overloads differ only in whether a parent and
 * attach choice are given and whether a component is passed; each ends in ViewDataBinding with
 * this layout's id, and the object returned is the subclass the library maps to that layout. The
 * fields are final and public, so callers change the views through them directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.mitedex.common.ui.widget.WiTalkBatteryLevelView;
import com.mitedex.common.ui.widget.WiTalkRippleView;

public abstract class ItemWitalkEarphoneFollowBinding extends ViewDataBinding {
  @NonNull
  public final WiTalkBatteryLevelView followBatteryLevel;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final ImageView ivDeviceUnConnectSignal;

  @NonNull
  public final ImageView ivLongClickPressTag;

  @NonNull
  public final WiTalkRippleView rippleView;

  /**
   * A child found by id, held in slot 1 of the Impl's array, unlike rlRoot below, which is the
   * root in slot 0.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Parameters come in alphabetical field order rather than layout order, so the Impl must cast
   * each array slot into the matching position; a mismatch is caught only as a cast failure at run
   * time.
   */
  protected ItemWitalkEarphoneFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WiTalkBatteryLevelView followBatteryLevel, ImageView ivDeviceStatus,
      ImageView ivDeviceUnConnectSignal, ImageView ivLongClickPressTag, WiTalkRippleView rippleView,
      RelativeLayout rlLayout, RelativeLayout rlRoot, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBatteryLevel = followBatteryLevel;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivDeviceUnConnectSignal = ivDeviceUnConnectSignal;
    this.ivLongClickPressTag = ivLongClickPressTag;
    this.rippleView = rippleView;
    this.rlLayout = rlLayout;
    this.rlRoot = rlRoot;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemWitalkEarphoneFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot decides whether the inflated item is
    // added to root right away or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWitalkEarphoneFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWitalkEarphoneFollowBinding>inflateInternal(inflater, R.layout.item_witalk_earphone_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ItemWitalkEarphoneFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWitalkEarphoneFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWitalkEarphoneFollowBinding>inflateInternal(inflater, R.layout.item_witalk_earphone_follow, null, false, component);
  }

  /**
   * For a view already inflated from item_witalk_earphone_follow, using the default component.
   */
  public static ItemWitalkEarphoneFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWitalkEarphoneFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWitalkEarphoneFollowBinding)bind(component, view, R.layout.item_witalk_earphone_follow);
  }
}
