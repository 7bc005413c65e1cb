/*
 * Exposes the views of the activity_audio_fade layout as final fields, including the
 * AudioFadeEditView, two TextThumbSeekBar controls and a SmartSwitch, plus two layout variables: a
 * FadeAudioEditorViewModel and an AudioFadeClickListener. A caller obtains it from an inflate
 * overload, which inflates R.layout.activity_audio_fade, or from bind on a view already inflated
 * from that layout. Each path reaches a ViewDataBinding helper with that layout id. Setters for
 * both variables are abstract and belong to a concrete subclass; the getters return the protected
 * fields unchanged.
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

import com.valvolia.audiobase.widget.TextThumbSeekBar;
import com.valvolia.audiobase.widget.audio.AudioFadeEditView;
import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.listener.AudioFadeClickListener;
import com.valvolia.audioeditor.viewmodel.FadeAudioEditorViewModel;
import com.valvolia.uikit.widget.SmartSwitch;

@SuppressWarnings("unchecked")
public abstract class ActivityAudioFadeBinding extends ViewDataBinding {
    @NonNull
    public final AudioFadeEditView aeFadeAudio;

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
    public final RelativeLayout rlEditFade;

    @NonNull
    public final TextThumbSeekBar sbFadeIn;

    @NonNull
    public final TextThumbSeekBar sbFadeOut;

    @NonNull
    public final SmartSwitch sswMirror;

    @NonNull
    public final TextView tvDataText;

    @NonNull
    public final TextView tvEditFade;

    @NonNull
    public final TextView tvPlayTime;

    /**
     * Holds the view model the layout reads; it is null until assigned, and getEditVM passes that
     * null straight to callers.
     */
    @Bindable
    protected FadeAudioEditorViewModel mEditVM;

    /**
     * Holds the click listener the layout reads, returned by getAudioFadeClick and null until
     * assigned.
     */
    @Bindable
    protected AudioFadeClickListener mAudioFadeClick;

    /**
     * The parameter order must match the order callers pass the resolved views in; each view lands
     * in the final field of the same name, and _localFieldCount goes to ViewDataBinding to size
     * its listeners on observable values.
     */
    protected ActivityAudioFadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AudioFadeEditView aeFadeAudio, FrameLayout flAudioEditor, FrameLayout flTitle,
            ImageView ivCancel, ImageView ivFastPlay, ImageView ivPausePlay, RelativeLayout ivRedo,
            ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSave, RelativeLayout ivUndo,
            LinearLayout llAudioPlay, RelativeLayout rlAudioP, RelativeLayout rlEditFade,
            TextThumbSeekBar sbFadeIn, TextThumbSeekBar sbFadeOut, SmartSwitch sswMirror,
            TextView tvDataText, TextView tvEditFade, TextView tvPlayTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aeFadeAudio = aeFadeAudio;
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
        this.rlEditFade = rlEditFade;
        this.sbFadeIn = sbFadeIn;
        this.sbFadeOut = sbFadeOut;
        this.sswMirror = sswMirror;
        this.tvDataText = tvDataText;
        this.tvEditFade = tvEditFade;
        this.tvPlayTime = tvPlayTime;
    }

    public abstract void setEditVM(@Nullable FadeAudioEditorViewModel editVM);

    @Nullable
    public FadeAudioEditorViewModel getEditVM() {
        return mEditVM;
    }

    /**
     * Abstract, so how the listener reaches the layout's click handlers is up to the concrete
     * binding.
     */
    public abstract void setAudioFadeClick(@Nullable AudioFadeClickListener audioFadeClick);

    @Nullable
    public AudioFadeClickListener getAudioFadeClick() {
        return mAudioFadeClick;
    }

    /**
     * Forwards the default component from DataBindingUtil, which can be null. With attachToRoot
     * true the inflated hierarchy is added to root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ActivityAudioFadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioFadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioFadeBinding>inflateInternal(inflater, R.layout.activity_audio_fade, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAudioFadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated path taking an explicit component; it inflates with no parent and attachToRoot
     * false, so the returned root view is unattached.
     */
    @NonNull
    @Deprecated
    public static ActivityAudioFadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioFadeBinding>inflateInternal(inflater, R.layout.activity_audio_fade, null, false, component);
    }

    public static ActivityAudioFadeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding returned by the superclass bind; the view is expected to be the
     * root of an activity_audio_fade hierarchy for this type to be the right one.
     */
    @Deprecated
    public static ActivityAudioFadeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAudioFadeBinding)bind(component, view, R.layout.activity_audio_fade);
    }
}
