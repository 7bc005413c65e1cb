/*
 * Holds typed references to the five views of the item_witalk_detail_follow layout and offers
 * static ways to inflate that layout or to attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, so the object returned is whatever subclass the data binding library maps to that layout.
 * The fields are final and set once by the constructor; callers read them directly to fill in the
 * views.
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

public abstract class ItemWitalkDetailFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMiddle;

  /**
   * The root view of the layout; the Impl fills it from slot 0 of its mapped view array.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceCurrentVersion;

  @NonNull
  public final TextView tvDeviceLastestVersion;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the Impl passes
   * 0; each view argument is stored as given.
   */
  protected ItemWitalkDetailFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMiddle, RelativeLayout rlRoot, TextView tvDeviceCurrentVersion,
      TextView tvDeviceLastestVersion, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMiddle = ivMiddle;
    this.rlRoot = rlRoot;
    this.tvDeviceCurrentVersion = tvDeviceCurrentVersion;
    this.tvDeviceLastestVersion = tvDeviceLastestVersion;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * Supplies the library's default component; with attachToRoot true the inflated tree is added to
   * root, with false root only supplies layout parameters.
   */
  @NonNull
  public static ItemWitalkDetailFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWitalkDetailFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWitalkDetailFollowBinding>inflateInternal(inflater, R.layout.item_witalk_detail_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item's root gets no parent layout parameters until a container
   * adds it.
   */
  @NonNull
  public static ItemWitalkDetailFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWitalkDetailFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWitalkDetailFollowBinding>inflateInternal(inflater, R.layout.item_witalk_detail_follow, null, false, component);
  }

  /**
   * For a view already inflated from item_witalk_detail_follow; the layout id passed below lets
   * the library's mapper choose the binding class.
   */
  public static ItemWitalkDetailFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWitalkDetailFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWitalkDetailFollowBinding)bind(component, view, R.layout.item_witalk_detail_follow);
  }
}
