/*
 * Declares the typed binding for the activity_system_setting layout: four views exposed as fields,
 * two bindable variables (a view model and a click listener), and static factories that inflate
 * the layout or bind an existing view. Subclasses supply the setters and the binding logic. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.valvolia.systemsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.valvolia.systemsetting.viewmodel.SystemSettingViewModel mSystemSettingVM;
  /**
   * The subclass reads this field each time a click arrives, so replacing the listener affects the
   * next click directly.
   */
  @Bindable
  protected com.valvolia.systemsetting.listener.SystemSettingClickListener mSystemSettingClick;

  public final com.valvolia.uikit.widget.SettingOptionView swAutoUploadFirmware;

  public final com.valvolia.uikit.widget.SettingOptionView swMobileNetwork;

  public final com.valvolia.uikit.widget.SettingOptionView swVoiceToText;

  public final TextView tvLogout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * for this layout passes 0.
   */
  protected ActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.valvolia.uikit.widget.SettingOptionView swAutoUploadFirmware
      , com.valvolia.uikit.widget.SettingOptionView swMobileNetwork
      , com.valvolia.uikit.widget.SettingOptionView swVoiceToText
      , TextView tvLogout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAutoUploadFirmware = swAutoUploadFirmware;
    this.swMobileNetwork = swMobileNetwork;
    this.swVoiceToText = swVoiceToText;
    this.tvLogout = tvLogout;
  }
  @Nullable
  public com.valvolia.systemsetting.viewmodel.SystemSettingViewModel getSystemSettingVM() {
    return mSystemSettingVM;
  }
  @Nullable
  public com.valvolia.systemsetting.listener.SystemSettingClickListener getSystemSettingClick() {
    return mSystemSettingClick;
  }
  public abstract void setSystemSettingVM(@Nullable com.valvolia.systemsetting.viewmodel.SystemSettingViewModel systemSettingVM);
  public abstract void setSystemSettingClick(@Nullable com.valvolia.systemsetting.listener.SystemSettingClickListener systemSettingClick);

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySystemSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valvolia.systemsetting.R.layout.activity_system_setting, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySystemSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valvolia.systemsetting.R.layout.activity_system_setting, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from activity_system_setting; the cast assumes the view came
   * from that layout.
   */
  public static ActivitySystemSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySystemSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySystemSettingBinding)bind(bindingComponent, view, com.valvolia.systemsetting.R.layout.activity_system_setting);
  }
}
