/*
 * Gives typed access to the views of the activity_audio_crop layout and to two layout variables, a
 * CutAudioEditorViewModel and an AudioTrimClickListener. Instances come from the static inflate
 * overloads, which inflate R.layout.activity_audio_crop, or from bind, which wraps a view already
 * inflated from that layout. Every path ends in a ViewDataBinding helper given that same layout
 * id. The class is abstract, so a concrete subclass supplies both setters, while the getters here
 * only read the protected fields back.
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

import com.valvolia.audiobase.widget.audio.AudioCropView;
import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.listener.AudioTrimClickListener;
import com.valvolia.audioeditor.viewmodel.CutAudioEditorViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAudioCropBinding extends ViewDataBinding {
    @NonNull
    public final AudioCropView aeCutAudio;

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
    public final RelativeLayout rlCutEndTimeAdd;

    @NonNull
    public final RelativeLayout rlCutEndTimeMinus;

    @NonNull
    public final RelativeLayout rlCutStartTimeAdd;

    @NonNull
    public final RelativeLayout rlCutStartTimeMinus;

    @NonNull
    public final RelativeLayout rlEditCut;

    @NonNull
    public final TextView tvDeleteSelected;

    @NonNull
    public final TextView tvEditCut;

    @NonNull
    public final TextView tvMemSum;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvSaveSelected;

    /**
     * Layout variable behind getEditVM; it is null until assigned, so anything reading it through
     * the getter has to handle null.
     */
    @Bindable
    protected CutAudioEditorViewModel mEditVM;

    /**
     * Listener variable behind getAudioTrimClick, likewise null until assigned.
     */
    @Bindable
    protected AudioTrimClickListener mAudioTrimClick;

    /**
     * Takes view references already found in the inflated hierarchy, in this fixed order, and
     * stores each in a final field; _localFieldCount is handed to ViewDataBinding, which sizes its
     * set of listeners on observable values from it.
     */
    protected ActivityAudioCropBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AudioCropView aeCutAudio, FrameLayout flAudioEditor,
            FrameLayout flTitle, ImageView ivCancel, ImageView ivFastPlay, ImageView ivPausePlay,
            RelativeLayout ivRedo, ImageView ivResumePlay, ImageView ivRewindPlay,
            ImageView ivSave, RelativeLayout ivUndo, LinearLayout llAudioPlay,
            RelativeLayout rlAudioP, RelativeLayout rlCutEndTimeAdd,
            RelativeLayout rlCutEndTimeMinus, RelativeLayout rlCutStartTimeAdd,
            RelativeLayout rlCutStartTimeMinus, RelativeLayout rlEditCut,
            TextView tvDeleteSelected, TextView tvEditCut, TextView tvMemSum,
            TextView tvPlayTime, TextView tvSaveSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aeCutAudio = aeCutAudio;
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
        this.rlCutEndTimeAdd = rlCutEndTimeAdd;
        this.rlCutEndTimeMinus = rlCutEndTimeMinus;
        this.rlCutStartTimeAdd = rlCutStartTimeAdd;
        this.rlCutStartTimeMinus = rlCutStartTimeMinus;
        this.rlEditCut = rlEditCut;
        this.tvDeleteSelected = tvDeleteSelected;
        this.tvEditCut = tvEditCut;
        this.tvMemSum = tvMemSum;
        this.tvPlayTime = tvPlayTime;
        this.tvSaveSelected = tvSaveSelected;
    }

    /**
     * Abstract, so the concrete binding decides how the view model reaches the layout; the
     * annotation accepts null.
     */
    public abstract void setEditVM(@Nullable CutAudioEditorViewModel editVM);

    @Nullable
    public CutAudioEditorViewModel getEditVM() {
        return mEditVM;
    }

    public abstract void setAudioTrimClick(@Nullable AudioTrimClickListener audioTrimClick);

    @Nullable
    public AudioTrimClickListener getAudioTrimClick() {
        return mAudioTrimClick;
    }

    /**
     * Uses whatever default component DataBindingUtil holds, possibly null. With a non-null root
     * and attachToRoot true, the inflated hierarchy is added to root; with attachToRoot false,
     * root only supplies layout parameters and the caller attaches the returned root view itself.
     */
    @NonNull
    public static ActivityAudioCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioCropBinding>inflateInternal(inflater, R.layout.activity_audio_crop, root, attachToRoot, component);
    }

    /**
     * Parentless form: the overload below inflates with a null root and attachToRoot false, so the
     * returned root view has no parent and no layout parameters from one.
     */
    @NonNull
    public static ActivityAudioCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioCropBinding>inflateInternal(inflater, R.layout.activity_audio_crop, null, false, component);
    }

    public static ActivityAudioCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioCropBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it; the view passed in
        // is expected to be the root of an activity_audio_crop hierarchy.
        return (ActivityAudioCropBinding)bind(component, view, R.layout.activity_audio_crop);
    }
}
