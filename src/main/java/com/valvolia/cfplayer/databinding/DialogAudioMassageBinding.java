/*
 * Declares the typed handle for the dialog_audio_massage layout: eleven view references (ten
 * TextViews and the ivAudioRename ImageView) fixed once in the constructor, one bindable
 * AudioDetailsClickListener, and static factories that inflate the layout or wrap an already
 * inflated root. The listener setter is abstract, so a subclass decides how setting it refreshes
 * the views. The getter only returns the stored field.
 */
package com.valvolia.cfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfplayer.R;
import com.valvolia.cfplayer.listener.AudioDetailsClickListener;

public abstract class DialogAudioMassageBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioBitSize;

  @NonNull
  public final TextView audioChannel;

  @NonNull
  public final TextView audioCreateTime;

  @NonNull
  public final TextView audioFileSize;

  @NonNull
  public final TextView audioFiletype;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView audioRecordDevice;

  @NonNull
  public final TextView audioRecordDuration;

  @NonNull
  public final TextView audioRename;

  @NonNull
  public final TextView audioSampleRate;

  @NonNull
  public final ImageView ivAudioRename;

  /**
   * Assigned through the subclass's setAudioDetailsClick; getAudioDetailsClick returns null until
   * a listener is set.
   */
  @Bindable
  protected AudioDetailsClickListener mAudioDetailsClick;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. Each view argument
   * lands in a final field, so the references stay fixed for the binding's lifetime.
   */
  protected DialogAudioMassageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioBitSize, TextView audioChannel, TextView audioCreateTime, TextView audioFileSize,
      TextView audioFiletype, TextView audioName, TextView audioRecordDevice,
      TextView audioRecordDuration, TextView audioRename, TextView audioSampleRate,
      ImageView ivAudioRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBitSize = audioBitSize;
    this.audioChannel = audioChannel;
    this.audioCreateTime = audioCreateTime;
    this.audioFileSize = audioFileSize;
    this.audioFiletype = audioFiletype;
    this.audioName = audioName;
    this.audioRecordDevice = audioRecordDevice;
    this.audioRecordDuration = audioRecordDuration;
    this.audioRename = audioRename;
    this.audioSampleRate = audioSampleRate;
    this.ivAudioRename = ivAudioRename;
  }

  public abstract void setAudioDetailsClick(@Nullable AudioDetailsClickListener audioDetailsClick);

  @Nullable
  public AudioDetailsClickListener getAudioDetailsClick() {
    return mAudioDetailsClick;
  }

  @NonNull
  public static DialogAudioMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_audio_massage and creates the matching binding in
    // one step.
    return ViewDataBinding.<DialogAudioMassageBinding>inflateInternal(inflater, R.layout.dialog_audio_massage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioMassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog layout comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<DialogAudioMassageBinding>inflateInternal(inflater, R.layout.dialog_audio_massage, null, false, component);
  }

  public static DialogAudioMassageBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioMassageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.dialog_audio_massage.
    return (DialogAudioMassageBinding)bind(component, view, R.layout.dialog_audio_massage);
  }
}
