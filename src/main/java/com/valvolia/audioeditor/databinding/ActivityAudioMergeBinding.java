/*
 * Binds the activity_audio_merge layout by holding its AudioMergeView and the surrounding image,
 * text and layout views as final fields, next to two layout variables: a MergeAudioEditorViewModel
 * and an AudioMargeClickListener. The static inflate overloads inflate
 * R.layout.activity_audio_merge, and bind wraps a view already inflated from it. All of these go
 * through ViewDataBinding helpers given that layout id. The abstract class leaves both setters to
 * a concrete subclass, and the getters return the protected fields.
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

import com.valvolia.audiobase.widget.audio.AudioMergeView;
import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.listener.AudioMargeClickListener;
import com.valvolia.audioeditor.viewmodel.MergeAudioEditorViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAudioMergeBinding extends ViewDataBinding {
    @NonNull
    public final AudioMergeView aeMergeAudio;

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
    public final LinearLayout llAlignEnd;

    @NonNull
    public final LinearLayout llAlignHead;

    @NonNull
    public final LinearLayout llAlignHeaderEnd;

    @NonNull
    public final LinearLayout llAudioPlay;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llMixChange;

    @NonNull
    public final LinearLayout llOpreating;

    @NonNull
    public final RelativeLayout rlAudioP;

    @NonNull
    public final RelativeLayout rlEditMerge;

    @NonNull
    public final TextView tvAddAudio;

    @NonNull
    public final TextView tvEditMerge;

    @NonNull
    public final TextView tvMemSum;

    @NonNull
    public final TextView tvPlayTime;

    /**
     * View model read by the layout; getEditVM returns it, and it is null until assigned.
     */
    @Bindable
    protected MergeAudioEditorViewModel mEditVM;

    /**
     * Listener read by the layout; getAudioMargeClick returns it, and it is null until assigned.
     */
    @Bindable
    protected AudioMargeClickListener mAudioMargeClick;

    /**
     * Twenty-four view references arrive already resolved, each stored in the final field of the
     * same name, so any layout change must keep this parameter list and the calling subclass in
     * step; _localFieldCount is passed up for ViewDataBinding's observable-value listeners.
     */
    protected ActivityAudioMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AudioMergeView aeMergeAudio, FrameLayout flAudioEditor, FrameLayout flTitle,
            ImageView ivCancel, ImageView ivFastPlay, ImageView ivPausePlay, RelativeLayout ivRedo,
            ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSave, RelativeLayout ivUndo,
            LinearLayout llAlignEnd, LinearLayout llAlignHead, LinearLayout llAlignHeaderEnd,
            LinearLayout llAudioPlay, LinearLayout llDelete, LinearLayout llMixChange,
            LinearLayout llOpreating, RelativeLayout rlAudioP, RelativeLayout rlEditMerge,
            TextView tvAddAudio, TextView tvEditMerge, TextView tvMemSum, TextView tvPlayTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aeMergeAudio = aeMergeAudio;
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
        this.llAlignEnd = llAlignEnd;
        this.llAlignHead = llAlignHead;
        this.llAlignHeaderEnd = llAlignHeaderEnd;
        this.llAudioPlay = llAudioPlay;
        this.llDelete = llDelete;
        this.llMixChange = llMixChange;
        this.llOpreating = llOpreating;
        this.rlAudioP = rlAudioP;
        this.rlEditMerge = rlEditMerge;
        this.tvAddAudio = tvAddAudio;
        this.tvEditMerge = tvEditMerge;
        this.tvMemSum = tvMemSum;
        this.tvPlayTime = tvPlayTime;
    }

    /**
     * Abstract, so the concrete binding handles delivering the view model to the layout; null is
     * permitted.
     */
    public abstract void setEditVM(@Nullable MergeAudioEditorViewModel editVM);

    @Nullable
    public MergeAudioEditorViewModel getEditVM() {
        return mEditVM;
    }

    public abstract void setAudioMargeClick(@Nullable AudioMargeClickListener audioMargeClick);

    @Nullable
    public AudioMargeClickListener getAudioMargeClick() {
        return mAudioMargeClick;
    }

    /**
     * Passes DataBindingUtil's default component, which may be null. Root supplies layout
     * parameters, and the hierarchy is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_audio_merge through ViewDataBinding, with the explicit type
        // argument fixing the returned type.
        return ViewDataBinding.<ActivityAudioMergeBinding>inflateInternal(inflater, R.layout.activity_audio_merge, root, attachToRoot, component);
    }

    /**
     * No-parent form: the overload below passes a null root and attachToRoot false, so the
     * returned root view is detached.
     */
    @NonNull
    public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioMergeBinding>inflateInternal(inflater, R.layout.activity_audio_merge, null, false, component);
    }

    /**
     * Wraps an already inflated activity_audio_merge root using the default component.
     */
    public static ActivityAudioMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioMergeBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns ViewDataBinding, hence the narrowing cast to this type.
        return (ActivityAudioMergeBinding)bind(component, view, R.layout.activity_audio_merge);
    }
}
