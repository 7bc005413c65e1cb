/*
 * Declares the typed handle for the view_video_sound_setting layout. It holds ten public final
 * view references for the gain controls and the noise-cut and vocal-enhance toggles. It also holds
 * two bindable variables, a view model and a click handler. The static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which supply the concrete subclass that implements
 * the two abstract setters. Callers set the variables on the binding they get back.
 */
package com.valvolia.videorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audiobase.widget.AudioGainSeekBar;
import com.valvolia.uikit.widget.SmartSwitch;
import com.valvolia.videorecorder.R;
import com.valvolia.videorecorder.listener.VideoSoundSettingClick;
import com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel;

public abstract class ViewVideoSoundSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGainAdd;

  @NonNull
  public final ImageView ivGainDetract;

  @NonNull
  public final LinearLayout llGainRate;

  @NonNull
  public final LinearLayout llNoiseCut;

  @NonNull
  public final LinearLayout llVocalEnhance;

  @NonNull
  public final AudioGainSeekBar sbGain;

  @NonNull
  public final SmartSwitch sswNoiseCut;

  @NonNull
  public final SmartSwitch sswVocalEnhance;

  @NonNull
  public final TextView tvNoiseCut;

  @NonNull
  public final TextView tvVocalEnhance;

  /**
   * The getters return these fields as they are, so each stays null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected VideoSoundSettingViewModel mSoundSettingVM;

  @Bindable
  protected VideoSoundSettingClick mSoundSettingClick;

  /**
   * Only stores the view references handed in by the concrete subclass; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ViewVideoSoundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGainAdd, ImageView ivGainDetract, LinearLayout llGainRate,
      LinearLayout llNoiseCut, LinearLayout llVocalEnhance, AudioGainSeekBar sbGain,
      SmartSwitch sswNoiseCut, SmartSwitch sswVocalEnhance, TextView tvNoiseCut,
      TextView tvVocalEnhance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGainAdd = ivGainAdd;
    this.ivGainDetract = ivGainDetract;
    this.llGainRate = llGainRate;
    this.llNoiseCut = llNoiseCut;
    this.llVocalEnhance = llVocalEnhance;
    this.sbGain = sbGain;
    this.sswNoiseCut = sswNoiseCut;
    this.sswVocalEnhance = sswVocalEnhance;
    this.tvNoiseCut = tvNoiseCut;
    this.tvVocalEnhance = tvVocalEnhance;
  }

  public abstract void setSoundSettingVM(@Nullable VideoSoundSettingViewModel soundSettingVM);

  @Nullable
  public VideoSoundSettingViewModel getSoundSettingVM() {
    return mSoundSettingVM;
  }

  public abstract void setSoundSettingClick(@Nullable VideoSoundSettingClick soundSettingClick);

  @Nullable
  public VideoSoundSettingClick getSoundSettingClick() {
    return mSoundSettingClick;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewVideoSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated parented inflate
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static ViewVideoSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoSoundSettingBinding>inflateInternal(inflater, R.layout.view_video_sound_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ViewVideoSoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoSoundSettingBinding>inflateInternal(inflater, R.layout.view_video_sound_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewVideoSoundSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoSoundSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base bind returns a binding generated for this layout id.
    return (ViewVideoSoundSettingBinding)bind(component, view, R.layout.view_video_sound_setting);
  }
}
