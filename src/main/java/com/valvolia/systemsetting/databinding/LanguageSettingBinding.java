/*
 * Declares the abstract binding for the language_setting layout. It exposes the back icon, three
 * choice rows with their check images and the confirm text as final fields, plus one
 * LanguageSettingClickListener variable. The subclass implements setLanguageSettingClick and
 * routes clicks to that listener. The static inflate and bind overloads resolve to ViewDataBinding
 * calls with R.layout.language_setting, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.valvolia.systemsetting.databinding;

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

import com.valvolia.systemsetting.R;
import com.valvolia.systemsetting.listener.LanguageSettingClickListener;

public abstract class LanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnChoose;

  @NonNull
  public final ImageView ivRuChoose;

  @NonNull
  public final ImageView ivZhChoose;

  @NonNull
  public final RelativeLayout rlChinese;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlRu;

  @NonNull
  public final TextView tvChangeLanguageOk;

  /**
   * Holds the click handler. The shown subclass sets it only through setLanguageSettingClick and
   * reads it at each tap. It may be null, in which case taps call nothing.
   */
  @Bindable
  protected LanguageSettingClickListener mLanguageSettingClick;

  protected LanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivEnChoose, ImageView ivRuChoose, ImageView ivZhChoose,
      RelativeLayout rlChinese, RelativeLayout rlEnglish, RelativeLayout rlRu,
      TextView tvChangeLanguageOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEnChoose = ivEnChoose;
    this.ivRuChoose = ivRuChoose;
    this.ivZhChoose = ivZhChoose;
    this.rlChinese = rlChinese;
    this.rlEnglish = rlEnglish;
    this.rlRu = rlRu;
    this.tvChangeLanguageOk = tvChangeLanguageOk;
  }

  /**
   * In the shown implementation, this stores the listener and schedules a rebind, but it does not
   * re-attach any view listener.
   */
  public abstract void setLanguageSettingClick(@Nullable LanguageSettingClickListener languageSettingClick);

  @Nullable
  public LanguageSettingClickListener getLanguageSettingClick() {
    return mLanguageSettingClick;
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<LanguageSettingBinding>inflateInternal(inflater, R.layout.language_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageSettingBinding>inflateInternal(inflater, R.layout.language_setting, null, false, component);
  }

  @NonNull
  public static LanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id selects which binding type comes back,
    // so the cast matches language_setting.
    return (LanguageSettingBinding)bind(component, view, R.layout.language_setting);
  }
}
