/*
 * Declares the typed view handles and the two bindable variables, a BTwoAddManagerClick handler
 * and a BTwoAddManagerViewModel, for the activity_btwoadd_manager layout, plus the static entry
 * points that create a binding for it. The inflate overloads build the view tree through a
 * LayoutInflater, and bind wraps a tree that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component. Setters are abstract, so a subclass decides
 * how a new variable marks views for refresh, while the getters read the protected fields
 * directly.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.BTwoAddManagerClick;
import com.valvolia.cfblinkme.viewmodule.BTwoAddManagerViewModel;

public abstract class ActivityBtwoaddManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlinkMeBackGif;

  @NonNull
  public final RelativeLayout rlFirmwareVersion;

  @NonNull
  public final ImageView tvDeviceChange;

  /**
   * Protected so the subclass can write it in its setter and read it again when a click arrives;
   * it is null until a handler is set.
   */
  @Bindable
  protected BTwoAddManagerClick mBlinkMeRxUcClick;

  @Bindable
  protected BTwoAddManagerViewModel mBlinkMeRxUcVM;

  /**
   * The three named views arrive already located by the subclass, and _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected ActivityBtwoaddManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlinkMeBackGif, RelativeLayout rlFirmwareVersion, ImageView tvDeviceChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlinkMeBackGif = ivBlinkMeBackGif;
    this.rlFirmwareVersion = rlFirmwareVersion;
    this.tvDeviceChange = tvDeviceChange;
  }

  public abstract void setBlinkMeRxUcClick(@Nullable BTwoAddManagerClick blinkMeRxUcClick);

  public BTwoAddManagerViewModel getBlinkMeRxUcVM() {
    return mBlinkMeRxUcVM;
  }

  public abstract void setBlinkMeRxUcVM(@Nullable BTwoAddManagerViewModel blinkMeRxUcVM);

  @Nullable
  public BTwoAddManagerClick getBlinkMeRxUcClick() {
    return mBlinkMeRxUcClick;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityBtwoaddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBtwoaddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBtwoaddManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_btwoadd_manager, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and its layout_* attributes have no container
   * to build parameters for; this fits setContentView or adding the view by hand later.
   */
  @NonNull
  public static ActivityBtwoaddManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBtwoaddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBtwoaddManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_btwoadd_manager, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_btwoadd_manager, because the layout
   * id passed along is fixed.
   */
  public static ActivityBtwoaddManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBtwoaddManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBtwoaddManagerBinding)bind(component, view, R.layout.activity_btwoadd_manager);
  }
}
