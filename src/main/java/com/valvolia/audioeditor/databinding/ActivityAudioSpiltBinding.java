/*
 * Gives typed access to the widgets of the activity_audio_spilt layout, centred on an
 * AudioSpiltView, and holds two bindable variables: a SplitAudioEditorViewModel named EditVM and
 * an AudioSplitClickListener. The static factories either inflate the layout or bind an existing
 * view through ViewDataBinding, and use DataBindingUtil's default component when the caller passes
 * none. After creation, the caller stores the view model and listener with the abstract setters,
 * whose effect the concrete subclass defines, and reads them back with the getters.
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

import com.valvolia.audiobase.widget.audio.AudioSpiltView;
import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.listener.AudioSplitClickListener;
import com.valvolia.audioeditor.viewmodel.SplitAudioEditorViewModel;

/**
 * Abstract because setEditVM and setAudioSplitClick have no body; instances come from the static
 * factories as a concrete subtype typed as this class.
 */
public abstract class ActivityAudioSpiltBinding extends ViewDataBinding {
    /**
     * View fields are final and annotated non-null, assigned once in the constructor and read
     * directly by screen code.
     */
    @NonNull
    public final AudioSpiltView aeSplitAudio;
    @NonNull
    public final FrameLayout flAudioEditor;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivDeleteNode2;
    @NonNull
    public final ImageView ivFastPlay;
    @NonNull
    public final ImageView ivPausePlay;
    /**
     * ivRedo and ivUndo are RelativeLayout containers, not ImageView, so image methods need a cast
     * or a child view.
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
    public final RelativeLayout rlEditSplit;
    @NonNull
    public final RelativeLayout rlSplit1TimeAdd;
    @NonNull
    public final RelativeLayout rlSplit1TimeMinus;
    @NonNull
    public final RelativeLayout rlSplit2TimeAdd;
    @NonNull
    public final RelativeLayout rlSplit2TimeMinus;
    @NonNull
    public final TextView tvAddSplitNode;
    @NonNull
    public final TextView tvEditSplit;
    @NonNull
    public final TextView tvMemSum;
    @NonNull
    public final TextView tvPlayTime;
    /**
     * Bindable variables observed by the layout, null until assigned.
     */
    @Bindable
    protected SplitAudioEditorViewModel mEditVM;
    @Bindable
    protected AudioSplitClickListener mAudioSplitClick;

    /**
     * Called through a subclass's super call; the views must be passed in this parameter order to
     * reach their like-named fields.
     */
    protected ActivityAudioSpiltBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AudioSpiltView aeSplitAudio, FrameLayout flAudioEditor, FrameLayout flTitle,
                                        ImageView ivCancel, ImageView ivDeleteNode2, ImageView ivFastPlay,
                                        ImageView ivPausePlay, RelativeLayout ivRedo, ImageView ivResumePlay,
                                        ImageView ivRewindPlay, ImageView ivSave, RelativeLayout ivUndo,
                                        LinearLayout llAudioPlay, RelativeLayout rlAudioP, RelativeLayout rlEditSplit,
                                        RelativeLayout rlSplit1TimeAdd, RelativeLayout rlSplit1TimeMinus,
                                        RelativeLayout rlSplit2TimeAdd, RelativeLayout rlSplit2TimeMinus,
                                        TextView tvAddSplitNode, TextView tvEditSplit, TextView tvMemSum,
                                        TextView tvPlayTime) {
        // Must precede the field assignments; it gives ViewDataBinding the component, root view
        // and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.aeSplitAudio = aeSplitAudio;
        this.flAudioEditor = flAudioEditor;
        this.flTitle = flTitle;
        this.ivCancel = ivCancel;
        this.ivDeleteNode2 = ivDeleteNode2;
        this.ivFastPlay = ivFastPlay;
        this.ivPausePlay = ivPausePlay;
        this.ivRedo = ivRedo;
        this.ivResumePlay = ivResumePlay;
        this.ivRewindPlay = ivRewindPlay;
        this.ivSave = ivSave;
        this.ivUndo = ivUndo;
        this.llAudioPlay = llAudioPlay;
        this.rlAudioP = rlAudioP;
        this.rlEditSplit = rlEditSplit;
        this.rlSplit1TimeAdd = rlSplit1TimeAdd;
        this.rlSplit1TimeMinus = rlSplit1TimeMinus;
        this.rlSplit2TimeAdd = rlSplit2TimeAdd;
        this.rlSplit2TimeMinus = rlSplit2TimeMinus;
        this.tvAddSplitNode = tvAddSplitNode;
        this.tvEditSplit = tvEditSplit;
        this.tvMemSum = tvMemSum;
        this.tvPlayTime = tvPlayTime;
    }

    /**
     * Abstract; how the view model is stored and pushed to the views is up to the subclass, and
     * null is allowed.
     */
    public abstract void setEditVM(@Nullable SplitAudioEditorViewModel EditVM);

    /**
     * Returns mEditVM unchanged, null before assignment.
     */
    @Nullable
    public SplitAudioEditorViewModel getEditVM() {
        return mEditVM;
    }

    /**
     * Abstract too; null is an allowed listener value.
     */
    public abstract void setAudioSplitClick(@Nullable AudioSplitClickListener AudioSplitClick);

    @Nullable
    public AudioSplitClickListener getAudioSplitClick() {
        return mAudioSplitClick;
    }

    /**
     * Uses DataBindingUtil's default component, null unless one was registered. With attachToRoot
     * true the hierarchy joins root; with false, root only lends layout parameters and the caller
     * adds the returned root view.
     */
    @NonNull
    public static ActivityAudioSpiltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_audio_spilt, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioSpiltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal delegates to DataBindingUtil.inflate with the activity_audio_spilt
        // layout id and returns the typed binding.
        return ViewDataBinding.<ActivityAudioSpiltBinding>inflateInternal(inflater, R.layout.activity_audio_spilt, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the root view has no parent layout parameters until the
     * caller places it.
     */
    @NonNull
    public static ActivityAudioSpiltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_audio_spilt, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioSpiltBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioSpiltBinding>inflateInternal(inflater, R.layout.activity_audio_spilt, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one, with the
     * default component.
     */
    @NonNull
    public static ActivityAudioSpiltBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAudioSpiltBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind finds the binding for this view and layout id; the cast
        // narrows the result to this class.
        return (ActivityAudioSpiltBinding)bind(component, view, R.layout.activity_audio_spilt);
    }
}
