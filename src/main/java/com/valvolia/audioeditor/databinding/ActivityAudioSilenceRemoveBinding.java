/*
 * Exposes the widgets of the activity_audio_silence_remove layout as typed fields, together with
 * two bindable variables: a MuteAudioEditorViewModel under the name EditVM and an
 * AudioSilenceClickListener. The static inflate and bind factories create an instance by passing
 * the layout resource and a binding component to ViewDataBinding. They substitute
 * DataBindingUtil's default component when none is given. Once created, the caller supplies the
 * view model and listener through the abstract setters and can read the same objects back from the
 * getters.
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
import com.valvolia.audioeditor.listener.AudioSilenceClickListener;
import com.valvolia.audioeditor.viewmodel.MuteAudioEditorViewModel;

/**
 * Abstract because setEditVM and setAudioSilenceClick lack bodies; the static factories return a
 * concrete subtype typed as this class.
 */
public abstract class ActivityAudioSilenceRemoveBinding extends ViewDataBinding {
    /**
     * View fields are final and non-null, set once by the constructor, so the layout's widgets can
     * be read from them directly.
     */
    @NonNull
    public final AudioRecordPlayView aeMuteAudio;
    @NonNull
    public final TextView btnPreview;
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
    /**
     * ivRedo and ivUndo are declared as RelativeLayout, so only ViewGroup and View methods are
     * reachable on them without a cast.
     */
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
    public final RelativeLayout rlEditSilence;
    @NonNull
    public final TextView tvEditSilence;
    @NonNull
    public final TextView tvF33Db;
    @NonNull
    public final TextView tvF38Db;
    @NonNull
    public final TextView tvF43Db;
    @NonNull
    public final TextView tvF48Db;
    @NonNull
    public final TextView tvMemSum;
    @NonNull
    public final TextView tvPlayTime;
    /**
     * Bindable variables the layout can observe; both are null until assigned.
     */
    @Bindable
    protected MuteAudioEditorViewModel mEditVM;
    @Bindable
    protected AudioSilenceClickListener mAudioSilenceClick;

    /**
     * Runs from a subclass's super call, since the class is abstract; views must arrive in this
     * parameter order to land in their like-named fields.
     */
    protected ActivityAudioSilenceRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AudioRecordPlayView aeMuteAudio, TextView btnPreview,
                                                FrameLayout flAudioEditor, FrameLayout flTitle, ImageView ivCancel,
                                                ImageView ivFastPlay, ImageView ivPausePlay, RelativeLayout ivRedo,
                                                ImageView ivResumePlay, ImageView ivRewindPlay, ImageView ivSave,
                                                RelativeLayout ivUndo, LinearLayout llAudioPlay, RelativeLayout rlAudioP,
                                                RelativeLayout rlEditSilence, TextView tvEditSilence, TextView tvF33Db,
                                                TextView tvF38Db, TextView tvF43Db, TextView tvF48Db, TextView tvMemSum,
                                                TextView tvPlayTime) {
        // The super call comes first, handing component, root and local field count to
        // ViewDataBinding before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.aeMuteAudio = aeMuteAudio;
        this.btnPreview = btnPreview;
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
        this.rlEditSilence = rlEditSilence;
        this.tvEditSilence = tvEditSilence;
        this.tvF33Db = tvF33Db;
        this.tvF38Db = tvF38Db;
        this.tvF43Db = tvF43Db;
        this.tvF48Db = tvF48Db;
        this.tvMemSum = tvMemSum;
        this.tvPlayTime = tvPlayTime;
    }

    /**
     * Bodiless here; the subclass decides how the view model reaches mEditVM and the views, and
     * null is accepted.
     */
    public abstract void setEditVM(@Nullable MuteAudioEditorViewModel EditVM);

    /**
     * Returns mEditVM as stored, null until assigned.
     */
    @Nullable
    public MuteAudioEditorViewModel getEditVM() {
        return mEditVM;
    }

    /**
     * Also abstract; it accepts null and leaves storage of the listener to the subclass.
     */
    public abstract void setAudioSilenceClick(@Nullable AudioSilenceClickListener AudioSilenceClick);

    @Nullable
    public AudioSilenceClickListener getAudioSilenceClick() {
        return mAudioSilenceClick;
    }

    /**
     * Supplies the default component, null unless one was registered, and defers to the
     * four-argument overload; attachToRoot true adds the hierarchy to root, while false uses root
     * only for layout parameters.
     */
    @NonNull
    public static ActivityAudioSilenceRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_audio_silence_remove, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioSilenceRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil.inflate, reached through inflateInternal, inflates
        // activity_audio_silence_remove and returns its binding.
        return ViewDataBinding.<ActivityAudioSilenceRemoveBinding>inflateInternal(inflater, R.layout.activity_audio_silence_remove, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the caller must place the returned root view itself.
     */
    @NonNull
    public static ActivityAudioSilenceRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_audio_silence_remove, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioSilenceRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioSilenceRemoveBinding>inflateInternal(inflater, R.layout.activity_audio_silence_remove, null, false, component);
    }

    /**
     * Attaches a binding to an already inflated hierarchy of this layout, using the default
     * component.
     */
    @NonNull
    public static ActivityAudioSilenceRemoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioSilenceRemoveBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind resolves the binding for this view and layout id; the cast
        // narrows the result to this class.
        return (ActivityAudioSilenceRemoveBinding)bind(component, view, R.layout.activity_audio_silence_remove);
    }
}
