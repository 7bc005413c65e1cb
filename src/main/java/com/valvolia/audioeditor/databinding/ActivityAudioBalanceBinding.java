/*
 * Holds typed references to the views of the activity_audio_balance layout and two bindable
 * variables: a BalanceAudioEditorViewModel and an AudioBalanceClickListener. The setters are
 * abstract, so a concrete data binding subclass supplies them, while the getters return the
 * protected fields mEditVM and mAudioBalanceClick. Callers get an instance either through an
 * inflate overload, which builds the layout, or through bind, which wraps a view that was already
 * inflated. Every one of these paths ends in a ViewDataBinding call that is given
 * R.layout.activity_audio_balance.
 */
package com.valvolia.audioeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audiobase.widget.audio.AudioRecordPlayView;
import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.listener.AudioBalanceClickListener;
import com.valvolia.audioeditor.viewmodel.BalanceAudioEditorViewModel;
import com.valvolia.audioeditor.widgets.BalanceSeekBar;

public abstract class ActivityAudioBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordPlayView aeBalanceAudio;

  @NonNull
  public final BalanceSeekBar balaceSeek;

  @NonNull
  public final FrameLayout flAudioEditor;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFastPlay;

  @NonNull
  public final ImageView ivPausePlay;

  @NonNull
  public final RelativeLayout ivRedo;

  @NonNull
  public final ImageView ivResumePlay;

  @NonNull
  public final ImageView ivRewindPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout ivUndo;

  @NonNull
  public final LinearLayout llAudioPlay;

  @NonNull
  public final RelativeLayout rlAudioP;

  @NonNull
  public final RelativeLayout rlEditBalance;

  @NonNull
  public final TextView tvEditBalance;

  @NonNull
  public final TextView tvMemSum;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * Starts as null and changes only through a subclass's setEditVM, so getEditVM returns null
   * until a view model has been set.
   */
  @Bindable
  protected BalanceAudioEditorViewModel mEditVM;

  /**
   * As with mEditVM, this holds null until setAudioBalanceClick stores a listener, and views must
   * cope with that absence.
   */
  @Bindable
  protected AudioBalanceClickListener mAudioBalanceClick;

  /**
   * Each view argument is kept in the final field of the same name, and these fields are fixed
   * once construction ends. The first three arguments pass unchanged to ViewDataBinding, which
   * keeps the root view and the binding component.
   */
  protected ActivityAudioBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordPlayView aeBalanceAudio, BalanceSeekBar balaceSeek, FrameLayout flAudioEditor,
      FrameLayout flTitle, ImageView ivCancel, ImageView ivFastPlay, ImageView ivPausePlay,
      RelativeLayout ivRedo, ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSave,
      RelativeLayout ivUndo, LinearLayout llAudioPlay, RelativeLayout rlAudioP,
      RelativeLayout rlEditBalance, TextView tvEditBalance, TextView tvMemSum, TextView tvPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeBalanceAudio = aeBalanceAudio;
    this.balaceSeek = balaceSeek;
    this.flAudioEditor = flAudioEditor;
    this.flTitle = flTitle;
    this.ivCancel = ivCancel;
    this.ivFastPlay = ivFastPlay;
    this.ivPausePlay = ivPausePlay;
    this.ivRedo = ivRedo;
    this.ivResumePlay = ivResumePlay;
    this.ivRewindPlay = ivRewindPlay;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.llAudioPlay = llAudioPlay;
    this.rlAudioP = rlAudioP;
    this.rlEditBalance = rlEditBalance;
    this.tvEditBalance = tvEditBalance;
    this.tvMemSum = tvMemSum;
    this.tvPlayTime = tvPlayTime;
  }

  /**
   * Only an implementation can make the new view model visible to getEditVM and to the layout's
   * expressions, because this class itself never writes mEditVM.
   */
  public abstract void setEditVM(@Nullable BalanceAudioEditorViewModel editVM);

  @Nullable
  public BalanceAudioEditorViewModel getEditVM() {
    return mEditVM;
  }

  public abstract void setAudioBalanceClick(@Nullable AudioBalanceClickListener audioBalanceClick);

  @Nullable
  public AudioBalanceClickListener getAudioBalanceClick() {
    return mAudioBalanceClick;
  }

  @NonNull
  public static ActivityAudioBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and delegates. With attachToRoot true,
    // LayoutInflater adds the inflated root to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAudioBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here, and the layout id is fixed, so the returned binding always
    // matches this class's fields.
    return ViewDataBinding.<ActivityAudioBalanceBinding>inflateInternal(inflater, R.layout.activity_audio_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component from DataBindingUtil and delegates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAudioBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and nothing is attached, LayoutInflater does not apply the layout
    // parameters of the root element until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityAudioBalanceBinding>inflateInternal(inflater, R.layout.activity_audio_balance, null, false, component);
  }

  public static ActivityAudioBalanceBinding bind(@NonNull View view) {
    // Adds the default component from DataBindingUtil and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAudioBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is resolved for the given view against this layout id. The cast assumes
    // that view was inflated from activity_audio_balance.
    return (ActivityAudioBalanceBinding)bind(component, view, R.layout.activity_audio_balance);
  }
}
