/*
 * Declares the public surface of the binding for the activity_wifi_share layout: four view
 * references found in the layout, the bound WifiShareViewModel, and static factories that inflate
 * or bind that layout. The factories delegate to ViewDataBinding, which creates
 * ActivityWifiShareBindingImpl through the registered mapper; that subclass fills the view fields
 * and implements setWifiModel.
 */
package com.valvolia.wifishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.wifishare.R;
import com.valvolia.wifishare.WifiShareViewModel;

public abstract class ActivityWifiShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final TextView tipWifiSuccess;

  @NonNull
  public final TextView tvWifiHttp;

  /**
   * Holds the current model returned by getWifiModel; in the shown code only setWifiModel in the
   * subclass writes it, and it stays null until a model is set.
   */
  @Bindable
  protected WifiShareViewModel mWifiModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityWifiShareBindingImpl passes 3, one for each LiveData it watches.
   */
  protected ActivityWifiShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlCopy, TextView tipWifiSuccess, TextView tvWifiHttp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlCopy = rlCopy;
    this.tipWifiSuccess = tipWifiSuccess;
    this.tvWifiHttp = tvWifiHttp;
  }

  public abstract void setWifiModel(@Nullable WifiShareViewModel wifiModel);

  @Nullable
  public WifiShareViewModel getWifiModel() {
    return mWifiModel;
  }

  @NonNull
  public static ActivityWifiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiShareBinding>inflateInternal(inflater, R.layout.activity_wifi_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiShareBinding>inflateInternal(inflater, R.layout.activity_wifi_share, null, false, component);
  }

  @NonNull
  public static ActivityWifiShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag is missing or is not the activity_wifi_share root tag.
    return (ActivityWifiShareBinding)bind(component, view, R.layout.activity_wifi_share);
  }
}
