/*
 * Exposes seven views of the mine page as final fields, among them the avatar card and image, the
 * battery level view, the device row and the nickname text. It also holds two bindable variables,
 * a MineEvent and a MineViewModel, whose setters are left to the subclass. The static inflate and
 * bind overloads tie the binding to R.layout.fragment_mine. The undeprecated ones pick up
 * DataBindingUtil's default component and hand over to the deprecated ones, which take it
 * explicitly.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvolia.cfeco.R;
import com.valvolia.cfeco.listener.MineEvent;
import com.valvolia.cfeco.viewmodel.MineViewModel;
import com.valvolia.uikit.widget.BatteryLevelView;

/**
 * Binding for R.layout.fragment_mine: the account header and the links to devices, collection, feedback and settings.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final BatteryLevelView deviceBatteryLevel;

  @NonNull
  public final ImageView ivAccountAvatar;

  @NonNull
  public final ImageView ivSystemSetting;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNickName;

  /**
   * getMineEvent returns this field as the subclass last stored it through setMineEvent, or null
   * before any call.
   */
  @Bindable
  protected MineEvent mMineEvent;

  /**
   * Returned unchanged by getMineVM; it is filled only through the subclass's setMineVM.
   */
  @Bindable
  protected MineViewModel mMineVM;

  /**
   * The seven views are stored in the order given; the subclass decides which mapped slot feeds
   * each parameter.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAvatar,
      BatteryLevelView deviceBatteryLevel,
      ImageView ivAccountAvatar,
      ImageView ivSystemSetting,
      RelativeLayout rlDevice,
      TextView tvDeviceName,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvatar = cvAvatar;
    this.deviceBatteryLevel = deviceBatteryLevel;
    this.ivAccountAvatar = ivAccountAvatar;
    this.ivSystemSetting = ivSystemSetting;
    this.rlDevice = rlDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvNickName = tvNickName;
  }

  public abstract void setMineEvent(@Nullable MineEvent mineEvent);

  @Nullable
  public MineEvent getMineEvent() {
    return mMineEvent;
  }

  public abstract void setMineVM(@Nullable MineViewModel mineVM);

  @Nullable
  public MineViewModel getMineVM() {
    return mMineVM;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine into root when attachToRoot is true. Otherwise it
    // uses root only for layout params. It returns the binding for the new root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view whose layout is fragment_mine, since the result is cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
