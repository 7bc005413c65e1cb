/*
 * Exposes the home page layout's twelve views as final fields and carries two bindable variables,
 * a HomeViewModel and a HomeEvent, whose setters the subclass implements. The static inflate and
 * bind methods create or attach a binding for R.layout.fragment_home. The undeprecated overloads
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * inflateInternal or the base bind with this layout id.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvolia.cfeco.R;
import com.valvolia.cfeco.listener.HomeEvent;
import com.valvolia.cfeco.viewmodel.HomeViewModel;
import com.valvolia.uikit.widget.BatteryLevelView;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_home: the home page with its banner, device card, product-media categories and recommended list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerCarousel;

  @NonNull
  public final BatteryLevelView deviceBatteryLevel;

  @NonNull
  public final RelativeLayout fileList;

  @NonNull
  public final RelativeLayout llDeviceManager;

  @NonNull
  public final RelativeLayout rlDropDownToTop;

  @NonNull
  public final RelativeLayout rlSlideUpToDown;

  @NonNull
  public final RecyclerView rvHomeProductMedias;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final TextView tvConnectDeviceName;

  @NonNull
  public final TextView tvDeviceManager;

  @NonNull
  public final TextView tvUpdateDeviceName;

  /**
   * Null until the subclass stores a view model through setHomeVM; getHomeVM returns this field
   * unchanged.
   */
  @Bindable
  protected HomeViewModel mHomeVM;

  /**
   * Null until the subclass stores an event handler through setHomeClick; getHomeClick returns it
   * as stored.
   */
  @Bindable
  protected HomeEvent mHomeClick;

  /**
   * Each view is kept exactly as the subclass passes it, so a wrong index cast there shows up here
   * as the wrong view in a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerCarousel,
      BatteryLevelView deviceBatteryLevel,
      RelativeLayout fileList,
      RelativeLayout llDeviceManager,
      RelativeLayout rlDropDownToTop,
      RelativeLayout rlSlideUpToDown,
      RecyclerView rvHomeProductMedias,
      RecyclerView rvRecommend,
      NestedScrollView scrollViewMain,
      TextView tvConnectDeviceName,
      TextView tvDeviceManager,
      TextView tvUpdateDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCarousel = bannerCarousel;
    this.deviceBatteryLevel = deviceBatteryLevel;
    this.fileList = fileList;
    this.llDeviceManager = llDeviceManager;
    this.rlDropDownToTop = rlDropDownToTop;
    this.rlSlideUpToDown = rlSlideUpToDown;
    this.rvHomeProductMedias = rvHomeProductMedias;
    this.rvRecommend = rvRecommend;
    this.scrollViewMain = scrollViewMain;
    this.tvConnectDeviceName = tvConnectDeviceName;
    this.tvDeviceManager = tvDeviceManager;
    this.tvUpdateDeviceName = tvUpdateDeviceName;
  }

  public abstract void setHomeVM(@Nullable HomeViewModel homeVM);

  @Nullable
  public HomeViewModel getHomeVM() {
    return mHomeVM;
  }

  public abstract void setHomeClick(@Nullable HomeEvent homeClick);

  @Nullable
  public HomeEvent getHomeClick() {
    return mHomeClick;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With root given but
    // attachToRoot false, root only supplies layout params. In both cases the binding of the new
    // root is returned.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout, because the result is cast to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
