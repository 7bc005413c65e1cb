/*
 * Holds typed references to the widgets of the activity_audio_play_editor layout plus two bindable
 * variables, a play view model and an event handler, so screen code can reach views without
 * lookups and feed the layout's expressions. An instance comes from one of the static inflate or
 * bind factories. These pass the layout resource and a binding component into ViewDataBinding, and
 * the overloads without a component fill in DataBindingUtil's default one. After creation, callers
 * hand in the model and handler through setPlayModel and setEvent, whose bodies belong to a
 * concrete subclass, and read them back through the getters.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audiobase.widget.audio.AudioRecordPlayView;
import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.activities.play.AudioPlayEvent;
import com.valvolia.audioeditor.activities.play.AudioPlayViewModel;

/**
 * Abstract because setPlayModel and setEvent have no body here, so callers do not construct it
 * directly; the static factories return a concrete subtype typed as this class.
 */
public abstract class ActivityAudioPlayEditorBinding extends ViewDataBinding {
    /**
     * The widget fields are final and annotated non-null: the constructor fixes them once, no
     * later call can swap a view out, and the annotation tells callers they may read them without
     * null checks.
     */
    @NonNull
    public final AudioRecordPlayView aeAudio;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivAsr;
    @NonNull
    public final ImageView ivAudioDelete;
    @NonNull
    public final ImageView ivAudioEdit;
    @NonNull
    public final ImageView ivAudioEffect;
    @NonNull
    public final ImageView ivAudioRename;
    @NonNull
    public final ImageView ivAudioSetting;
    @NonNull
    public final ImageView ivAudioShare;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBalance;
    @NonNull
    public final ImageView ivCloseAudioOperating;
    @NonNull
    public final ImageView ivCut;
    @NonNull
    public final ImageView ivEditTutorial;
    @NonNull
    public final ImageView ivFade;
    @NonNull
    public final ImageView ivFastPlay;
    @NonNull
    public final ImageView ivMark;
    @NonNull
    public final ImageView ivMerge;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivPausePlay;
    @NonNull
    public final ImageView ivResumePlay;
    @NonNull
    public final ImageView ivRewindPlay;
    @NonNull
    public final ImageView ivSplit;
    @NonNull
    public final LinearLayout llAudioDelete;
    @NonNull
    public final LinearLayout llAudioEdit;
    @NonNull
    public final LinearLayout llAudioEffect;
    @NonNull
    public final RelativeLayout llAudioPlay;
    @NonNull
    public final LinearLayout llAudioRename;
    @NonNull
    public final LinearLayout llAudioShare;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final LinearLayout llCloseAudioOperating;
    @NonNull
    public final LinearLayout llCut;
    @NonNull
    public final LinearLayout llEditMeun;
    @NonNull
    public final LinearLayout llFade;
    @NonNull
    public final LinearLayout llMerge;
    @NonNull
    public final LinearLayout llMute;
    @NonNull
    public final LinearLayout llOperating;
    @NonNull
    public final LinearLayout llSplit;
    @NonNull
    public final RelativeLayout rlAudioP;
    @NonNull
    public final RelativeLayout rlAudioPlay;
    @NonNull
    public final TextView tvAudioEdit;
    @NonNull
    public final TextView tvAudioEffect;
    @NonNull
    public final TextView tvAudioPlay;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCloseAudioOperating;
    @NonNull
    public final TextView tvCut;
    @NonNull
    public final TextView tvFade;
    @NonNull
    public final TextView tvMerge;
    @NonNull
    public final TextView tvMute;
    /**
     * Typed as AppCompatTextView rather than TextView, so AppCompat-specific methods on this view
     * are reachable without a cast.
     */
    @NonNull
    public final AppCompatTextView tvPlayTime;
    @NonNull
    public final TextView tvPlayTimeLeft;
    @NonNull
    public final TextView tvPlayTimeMid;
    @NonNull
    public final TextView tvPlayTimeRight;
    @NonNull
    public final TextView tvRecordData;
    @NonNull
    public final TextView tvSplit;
    @Bindable
    protected AudioPlayViewModel mPlayModel;
    @Bindable
    protected AudioPlayEvent mEvent;

    /**
     * Since the class is abstract, this runs from a subclass's super call. The first three
     * arguments belong to ViewDataBinding, and the rest are views stored in the like-named fields,
     * so a subclass must pass them in exactly this parameter order.
     */
    protected ActivityAudioPlayEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AudioRecordPlayView aeAudio, FrameLayout flTitle, ImageView ivAsr,
                                             ImageView ivAudioDelete, ImageView ivAudioEdit, ImageView ivAudioEffect,
                                             ImageView ivAudioRename, ImageView ivAudioSetting, ImageView ivAudioShare,
                                             ImageView ivBack, ImageView ivBalance, ImageView ivCloseAudioOperating,
                                             ImageView ivCut, ImageView ivEditTutorial, ImageView ivFade,
                                             ImageView ivFastPlay, ImageView ivMark, ImageView ivMerge, ImageView ivMute,
                                             ImageView ivPausePlay, ImageView ivResumePlay, ImageView ivRewindPlay,
                                             ImageView ivSplit, LinearLayout llAudioDelete, LinearLayout llAudioEdit,
                                             LinearLayout llAudioEffect, RelativeLayout llAudioPlay,
                                             LinearLayout llAudioRename, LinearLayout llAudioShare,
                                             LinearLayout llBalance, LinearLayout llCloseAudioOperating,
                                             LinearLayout llCut, LinearLayout llEditMeun, LinearLayout llFade,
                                             LinearLayout llMerge, LinearLayout llMute, LinearLayout llOperating,
                                             LinearLayout llSplit, RelativeLayout rlAudioP, RelativeLayout rlAudioPlay,
                                             TextView tvAudioEdit, TextView tvAudioEffect, TextView tvAudioPlay,
                                             TextView tvBalance, TextView tvCloseAudioOperating, TextView tvCut,
                                             TextView tvFade, TextView tvMerge, TextView tvMute,
                                             AppCompatTextView tvPlayTime, TextView tvPlayTimeLeft,
                                             TextView tvPlayTimeMid, TextView tvPlayTimeRight, TextView tvRecordData,
                                             TextView tvSplit) {
        // Java requires the super call first; it hands the binding component, the root view and
        // the local field count to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aeAudio = aeAudio;
        this.flTitle = flTitle;
        this.ivAsr = ivAsr;
        this.ivAudioDelete = ivAudioDelete;
        this.ivAudioEdit = ivAudioEdit;
        this.ivAudioEffect = ivAudioEffect;
        this.ivAudioRename = ivAudioRename;
        this.ivAudioSetting = ivAudioSetting;
        this.ivAudioShare = ivAudioShare;
        this.ivBack = ivBack;
        this.ivBalance = ivBalance;
        this.ivCloseAudioOperating = ivCloseAudioOperating;
        this.ivCut = ivCut;
        this.ivEditTutorial = ivEditTutorial;
        this.ivFade = ivFade;
        this.ivFastPlay = ivFastPlay;
        this.ivMark = ivMark;
        this.ivMerge = ivMerge;
        this.ivMute = ivMute;
        this.ivPausePlay = ivPausePlay;
        this.ivResumePlay = ivResumePlay;
        this.ivRewindPlay = ivRewindPlay;
        this.ivSplit = ivSplit;
        this.llAudioDelete = llAudioDelete;
        this.llAudioEdit = llAudioEdit;
        this.llAudioEffect = llAudioEffect;
        this.llAudioPlay = llAudioPlay;
        this.llAudioRename = llAudioRename;
        this.llAudioShare = llAudioShare;
        this.llBalance = llBalance;
        this.llCloseAudioOperating = llCloseAudioOperating;
        this.llCut = llCut;
        this.llEditMeun = llEditMeun;
        this.llFade = llFade;
        this.llMerge = llMerge;
        this.llMute = llMute;
        this.llOperating = llOperating;
        this.llSplit = llSplit;
        this.rlAudioP = rlAudioP;
        this.rlAudioPlay = rlAudioPlay;
        this.tvAudioEdit = tvAudioEdit;
        this.tvAudioEffect = tvAudioEffect;
        this.tvAudioPlay = tvAudioPlay;
        this.tvBalance = tvBalance;
        this.tvCloseAudioOperating = tvCloseAudioOperating;
        this.tvCut = tvCut;
        this.tvFade = tvFade;
        this.tvMerge = tvMerge;
        this.tvMute = tvMute;
        this.tvPlayTime = tvPlayTime;
        this.tvPlayTimeLeft = tvPlayTimeLeft;
        this.tvPlayTimeMid = tvPlayTimeMid;
        this.tvPlayTimeRight = tvPlayTimeRight;
        this.tvRecordData = tvRecordData;
        this.tvSplit = tvSplit;
    }

    /**
     * No body here, so what storing a play model does to mPlayModel and to the bound views is
     * decided by the concrete subclass; the annotation allows null.
     */
    public abstract void setPlayModel(@Nullable AudioPlayViewModel playModel);

    /**
     * Returns mPlayModel as held, so it is null until some code assigns the field.
     */
    @Nullable
    public AudioPlayViewModel getPlayModel() {
        return mPlayModel;
    }

    /**
     * Abstract like setPlayModel; the handler passed in, or null, is handled by the subclass.
     */
    public abstract void setEvent(@Nullable AudioPlayEvent event);

    /**
     * Reads mEvent straight back, and it is null until assigned.
     */
    @Nullable
    public AudioPlayEvent getEvent() {
        return mEvent;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent(), which is null unless the app registered a
     * default component, then delegates to the four-argument overload. With attachToRoot true the
     * inflated hierarchy is added to root; with false, root only supplies layout parameters and
     * the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityAudioPlayEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_audio_play_editor, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioPlayEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal passes the layout id, parent, attach flag and component on to
        // DataBindingUtil.inflate; the explicit type argument fixes the generic return type to
        // this binding.
        return ViewDataBinding.<ActivityAudioPlayEditorBinding>inflateInternal(inflater, R.layout.activity_audio_play_editor, root, attachToRoot, component);
    }

    /**
     * Goes through the two-argument overload with the default component, and from there inflates
     * with no parent and no attachment, so the returned root view gets no layout parameters from a
     * parent and the caller must place it.
     */
    @NonNull
    public static ActivityAudioPlayEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_audio_play_editor, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioPlayEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means the inflater neither attaches the hierarchy
        // nor derives layout parameters for its root.
        return ViewDataBinding.<ActivityAudioPlayEditorBinding>inflateInternal(inflater, R.layout.activity_audio_play_editor, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout's hierarchy, using the default component instead
     * of inflating again.
     */
    @NonNull
    public static ActivityAudioPlayEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioPlayEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind, which resolves the binding for this view and
        // layout id through DataBindingUtil; the cast narrows its ViewDataBinding result to this
        // class.
        return (ActivityAudioPlayEditorBinding)bind(component, view, R.layout.activity_audio_play_editor);
    }
}
