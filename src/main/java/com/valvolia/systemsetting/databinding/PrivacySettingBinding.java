/*
 * Gives typed access to the views of the privacy_setting layout and holds one bindable click
 * listener. Nine views are exposed as final fields, and the concrete subclass fills them through
 * the constructor. The static factories come in pairs. Each short overload passes
 * DataBindingUtil's default component to its deprecated twin, which then calls
 * ViewDataBinding.inflateInternal or bind with R.layout.privacy_setting. Callers use inflate or
 * bind to get an instance, then call setPrivacySettingClick so that clicks reach a handler.
 */
package com.valvolia.systemsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.systemsetting.R;
import com.valvolia.systemsetting.listener.PrivacySettingClickListener;
import com.valvolia.uikit.widget.SettingOptionView;

public abstract class PrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingOptionView accountCancellation;

  @NonNull
  public final SettingOptionView accountPrivacyPolicy;

  @NonNull
  public final SettingOptionView accountUserAgreement;

  @NonNull
  public final SettingOptionView audioPermission;

  @NonNull
  public final SettingOptionView cameraPermission;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SettingOptionView privacyRights;

  @NonNull
  public final SettingOptionView pushSwitch;

  @NonNull
  public final SettingOptionView resetPassword;

  @Bindable
  protected PrivacySettingClickListener mPrivacySettingClick;

  /**
   * The subclass passes the views by position from its bindings array, so the parameter order here
   * must match the slot order it casts from. Swapping two parameters of the same type would
   * compile but put the wrong views in the fields.
   */
  protected PrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingOptionView accountCancellation, SettingOptionView accountPrivacyPolicy,
      SettingOptionView accountUserAgreement, SettingOptionView audioPermission,
      SettingOptionView cameraPermission, ImageView ivBack, SettingOptionView privacyRights,
      SettingOptionView pushSwitch, SettingOptionView resetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellation = accountCancellation;
    this.accountPrivacyPolicy = accountPrivacyPolicy;
    this.accountUserAgreement = accountUserAgreement;
    this.audioPermission = audioPermission;
    this.cameraPermission = cameraPermission;
    this.ivBack = ivBack;
    this.privacyRights = privacyRights;
    this.pushSwitch = pushSwitch;
    this.resetPassword = resetPassword;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. A null listener
   * is allowed and makes the four wired clicks do nothing.
   */
  public abstract void setPrivacySettingClick(@Nullable PrivacySettingClickListener privacySettingClick);

  @Nullable
  public PrivacySettingClickListener getPrivacySettingClick() {
    return mPrivacySettingClick;
  }

  @NonNull
  public static PrivacySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Short form: the default component is passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PrivacySettingBinding>inflateInternal(inflater, R.layout.privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySettingBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<PrivacySettingBinding>inflateInternal(inflater, R.layout.privacy_setting, null, false, component);
  }

  public static PrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingBinding bind(@NonNull View view, Object component) {
    // The base bind returns the binding registered for this layout. The cast assumes the view was
    // inflated from R.layout.privacy_setting.
    return (PrivacySettingBinding)bind(component, view, R.layout.privacy_setting);
  }
}
