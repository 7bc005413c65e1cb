/*
 * Binds the fade-editing screen's views to a FadeAudioEditorViewModel and sends its eight button
 * taps to an AudioFadeClickListener. The setters and the sixteen LiveData change handlers only OR
 * bits into mDirtyFlags under a lock and ask for a rebind. executeBindings later takes a snapshot
 * of those bits and clears them. It re-reads only the LiveData whose bits are set, re-registers
 * their observers in slots 0 to 15, and pushes text, visibility, drawables and seek bar ranges
 * into the views. Click listeners are attached only on a full invalidation, and each one reads
 * mAudioFadeClick at tap time through _internalCallbackOnClick.
 */
package com.valvolia.audioeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;

/**
 * Implements the generated callback Listener so that each button's listener object can call back
 * into _internalCallbackOnClick with its own number. All mutable binding state sits in
 * mDirtyFlags, mEditVM and mAudioFadeClick, and every change to mDirtyFlags is made while holding
 * this object's lock.
 */
public class ActivityAudioFadeBindingImpl extends ActivityAudioFadeBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have an id but no bound expression to their slots 17
        // to 23 in the bindings array. mapBindings uses it to find those views, and the
        // constructor then casts them out of those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 17);
        sViewsWithIds.put(R.id.tv_edit_fade, 18);
        sViewsWithIds.put(R.id.fl_audio_editor, 19);
        sViewsWithIds.put(R.id.ae_fade_audio, 20);
        sViewsWithIds.put(R.id.ll_audio_play, 21);
        sViewsWithIds.put(R.id.rl_audio_p, 22);
        sViewsWithIds.put(R.id.ssw_mirror, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows fade_out_time. The text view declared just above shows fade_in_time. Both are filled
     * only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the undo icon chosen from canUndo, while the undo click listener is attached to
     * ivUndo.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the redo icon chosen from canRedo, while the redo click listener is attached to
     * ivRedo.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener field is built once in the constructor and never replaced. The number in its
     * name is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Uses mapBindings to fill a 24-slot array (indices 0 to 23), from tagged views and from
     * sViewsWithIds, before the private constructor picks the views out of it.
     */
    public ActivityAudioFadeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAudioFadeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of observable local fields, matching localFieldId 0 to
        // 15 in onFieldChange and the slots used by updateLiveDataRegistration. The cast views
        // become the public fields of the base binding class.
        super(bindingComponent, root, 16
            , (com.valvolia.audiobase.widget.audio.AudioFadeEditView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valvolia.audiobase.widget.TextThumbSeekBar) bindings[11]
            , (com.valvolia.audiobase.widget.TextThumbSeekBar) bindings[13]
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Each button gets a fixed string tag in place of the tag mapBindings used to locate it.
        // The part before @@ is an event name and the part after it is a label.
        this.ivCancel.setTag("11_back_click@@音频编辑-渐变-返回");
        this.ivFastPlay.setTag("11_forward_click@@音频编辑-渐变-快进");
        this.ivPausePlay.setTag("11_pause_click@@音频编辑-渐变-暂停");
        this.ivRedo.setTag("11_recover_click@@音频编辑-渐变-重做");
        this.ivResumePlay.setTag("11_play_click@@音频编辑-渐变-播放");
        this.ivRewindPlay.setTag("11_rewind_click@@音频编辑-渐变-快退");
        this.ivSave.setTag("11_done_click@@音频编辑-渐变-完成");
        this.ivUndo.setTag("11_revoke_click@@音频编辑-渐变-撤销");
        // Bound views that keep no string tag have their lookup tag cleared to null after their
        // slot has been read.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlEditFade.setTag(null);
        this.sbFadeIn.setTag(null);
        this.sbFadeOut.setTag(null);
        this.tvDataText.setTag(null);
        this.tvPlayTime.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 6);
        // Each listener pairs this binding with one fixed number. That number selects the
        // AudioFadeClickListener method that runs, for example 2 runs onEditRedo.
        mCallback2 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 3);
        // Must run last in the constructor. It marks every binding dirty, so the first
        // executeBindings pass reads all LiveData and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 18 alone. Every read mask in executeBindings
                // includes 0x40000 (0x5ffff and each 0x5xxxx mask), so this one bit forces every
                // value to be re-read and the listeners to be attached again.
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the pass. The views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bit 17 set by setAudioFadeClick, even
            // though no view update tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the two layout variables and returns false for any other id, so callers can
        // tell that a variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.audioeditor.viewmodel.FadeAudioEditorViewModel) variable);
        }
        else if (BR.audioFadeClick == variableId) {
            setAudioFadeClick((com.valvolia.audioeditor.listener.AudioFadeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // A true result means the variable was stored and a rebind was requested. The cast in
            // each branch throws if the object has the wrong type.
            return variableSet;
    }

    @Override
    public void setEditVM(@Nullable com.valvolia.audioeditor.viewmodel.FadeAudioEditorViewModel EditVM) {
        // The field is written before the dirty bit is set, so the next pass reads the new view
        // model.
        this.mEditVM = EditVM;
        synchronized(this) {
            // Bit 16 is part of every read mask (0x50001 through 0x58000). Swapping the view model
            // therefore re-reads all sixteen LiveData and moves their observers to the new
            // objects. Passing null makes every value fall back to its default: 0, false, GONE or
            // null text.
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding's own editVM property learn of the swap, apart from the
        // view refresh.
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }
    @Override
    public void setAudioFadeClick(@Nullable com.valvolia.audioeditor.listener.AudioFadeClickListener AudioFadeClick) {
        // The click callbacks read this field at tap time, so a new listener takes effect on the
        // next tap without any view being touched.
        this.mAudioFadeClick = AudioFadeClick;
        synchronized(this) {
            // Bit 17 is not tested anywhere in executeBindings, so the rebind it requests updates
            // no views.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.audioFadeClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each case sets bit 1 << localFieldId. For example, slot 9 (fade_out_time) sets
        // 0x200, which later updates only mboundView14. The casts rely on each slot always holding
        // the LiveData type registered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMSbFadeInMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditVMCanUndo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditVMSbFadeInMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMSbFadeInProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeEditVMSbFadeOutMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeEditVMFadeOutTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeEditVMFadeInTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeEditVMCanRedo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeEditVMSbFadeOutMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeEditVMSbFadeOutProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot number is treated as no change, so no rebind follows.
        return false;
    }
    private boolean onChangeEditVMSbFadeInMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMSbFadeInMax, int fieldId) {
        // A LiveData observer reports changes with BR._all. Any other field id is ignored and
        // false is returned. The same pattern repeats in the fifteen handlers below, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding is now dirty and needs a
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanUndo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMSbFadeInMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMSbFadeInMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMSbFadeInProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMSbFadeInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMSbFadeOutMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMSbFadeOutMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMFadeOutTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMFadeOutTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMFadeInTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMFadeInTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanRedo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMSbFadeOutMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMSbFadeOutMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMSbFadeOutProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMSbFadeOutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit, which leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mEditVM is read once into a local, so every value in this pass comes from the same view
        // model even if setEditVM runs at the same time.
        com.valvolia.audioeditor.viewmodel.FadeAudioEditorViewModel editVM = mEditVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMSbFadeInMax = null;
        java.lang.Integer editVMSbFadeInMaxGetValue = null;
        int safeUnboxEditVMSbFadeInMax = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvPausePlay = null;
        java.lang.Boolean editVMIvPausePlayGetValue = null;
        boolean safeUnboxEditVMIvPausePlay = false;
        int editVMIvPausePlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMCanUndo = null;
        java.lang.Boolean editVMCanUndoGetValue = null;
        boolean safeUnboxEditVMCanUndo = false;
        android.graphics.drawable.Drawable editVMCanUndoDrawableIcUndoPreDrawableIcUndo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMSbFadeInMin = null;
        java.lang.Integer editVMSbFadeInMinGetValue = null;
        int safeUnboxEditVMSbFadeInMin = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvPlayTime = null;
        java.lang.String editVMTvPlayTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvFastPlay = null;
        java.lang.Boolean editVMIvFastPlayGet = null;
        boolean safeUnboxEditVMIvFastPlay = false;
        int editVMIvFastPlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMSbFadeInProgress = null;
        java.lang.Integer editVMSbFadeInProgressGetValue = null;
        int safeUnboxEditVMSbFadeInProgress = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvResumePlay = null;
        java.lang.Boolean editVMIvResumePlayGetValue = null;
        boolean safeUnboxEditVMIvResumePlay = false;
        int editVMIvResumePlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMSbFadeOutMax = null;
        java.lang.Integer editVMSbFadeOutMaxGetValue = null;
        int safeUnboxEditVMSbFadeOutMax = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMFadeOutTime = null;
        java.lang.String editVMFadeOutTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMFadeInTime = null;
        java.lang.String editVMFadeInTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMCanRedo = null;
        java.lang.Boolean editVMCanRedoGet = null;
        boolean safeUnboxEditVMCanRedo = false;
        android.graphics.drawable.Drawable editVMCanRedoDrawableIcRedoPreDrawableIcRedo1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMSbFadeOutMin = null;
        java.lang.Integer editVMSbFadeOutMinGetValue = null;
        int safeUnboxEditVMSbFadeOutMin = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvRecordDataText = null;
        java.lang.String editVMTvRecordDataTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvRewindPlay = null;
        java.lang.Boolean editVMIvRewindPlayGetValue = null;
        boolean safeUnboxEditVMIvRewindPlay = false;
        int editVMIvRewindPlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMSbFadeOutProgress = null;
        java.lang.Integer editVMSbFadeOutProgressGetValue = null;
        int safeUnboxEditVMSbFadeOutProgress = 0;

        // 0x5ffff is bits 0 to 16 plus bit 18. If none of these is set, for example after only
        // setAudioFadeClick, the whole read phase is skipped.
        if ((dirtyFlags & 0x5ffffL) != 0) {


            // Each read block runs when its own LiveData bit, the editVM bit (0x10000) or the
            // full-invalidate bit (0x40000) is set. Here 0x50001 = 0x40000 | 0x10000 | 0x1.
            if ((dirtyFlags & 0x50001L) != 0) {

                    if (editVM != null) {
                        // read EditVM.sb_fade_in_max
                        editVMSbFadeInMax = editVM.getSb_fade_in_max();
                    }
                    // Registering null, which happens when editVM is null, drops the observer
                    // previously held in slot 0. Otherwise this attaches the observer whose
                    // changes come back through onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, editVMSbFadeInMax);


                    // A missing LiveData or a null value leaves the Integer null, and safeUnbox
                    // turns that into 0. With no view model, sbFadeIn's max therefore becomes 0.
                    if (editVMSbFadeInMax != null) {
                        // read EditVM.sb_fade_in_max.getValue()
                        editVMSbFadeInMaxGetValue = editVMSbFadeInMax.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.sb_fade_in_max.getValue())
                    safeUnboxEditVMSbFadeInMax = androidx.databinding.ViewDataBinding.safeUnbox(editVMSbFadeInMaxGetValue);
            }
            // Maps iv_pause_play to a visibility. True gives VISIBLE, while false, a null value or
            // no view model gives GONE.
            if ((dirtyFlags & 0x50002L) != 0) {

                    if (editVM != null) {
                        // read EditVM.iv_pause_play
                        editVMIvPausePlay = editVM.getIv_pause_play();
                    }
                    updateLiveDataRegistration(1, editVMIvPausePlay);


                    if (editVMIvPausePlay != null) {
                        // read EditVM.iv_pause_play.getValue()
                        editVMIvPausePlayGetValue = editVMIvPausePlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.iv_pause_play.getValue())
                    safeUnboxEditVMIvPausePlay = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvPausePlayGetValue);
                if((dirtyFlags & 0x50002L) != 0) {
                    if(safeUnboxEditVMIvPausePlay) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.iv_pause_play.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    editVMIvPausePlayViewVISIBLEViewGONE = ((safeUnboxEditVMIvPausePlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Chooses the undo icon. canUndo true picks ic_undo_pre, and false or null picks
            // ic_undo. The drawable is loaded with mboundView2's context through
            // AppCompatResources, and it is loaded again on every pass that reaches this block.
            if ((dirtyFlags & 0x50004L) != 0) {

                    if (editVM != null) {
                        // read EditVM.canUndo
                        editVMCanUndo = editVM.getCanUndo();
                    }
                    updateLiveDataRegistration(2, editVMCanUndo);


                    if (editVMCanUndo != null) {
                        // read EditVM.canUndo.getValue()
                        editVMCanUndoGetValue = editVMCanUndo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.canUndo.getValue())
                    safeUnboxEditVMCanUndo = androidx.databinding.ViewDataBinding.safeUnbox(editVMCanUndoGetValue);
                if((dirtyFlags & 0x50004L) != 0) {
                    if(safeUnboxEditVMCanUndo) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.canUndo.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_undo_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_undo)
                    editVMCanUndoDrawableIcUndoPreDrawableIcUndo = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (safeUnboxEditVMCanUndo) ? (R.drawable.ic_undo_pre) : (R.drawable.ic_undo));
            }
            // Reads the fade-in minimum from slot 3. On SDK builds below 26 the value is read and
            // observed but never applied.
            if ((dirtyFlags & 0x50008L) != 0) {

                    if (editVM != null) {
                        // read EditVM.sb_fade_in_min
                        editVMSbFadeInMin = editVM.getSb_fade_in_min();
                    }
                    updateLiveDataRegistration(3, editVMSbFadeInMin);


                    if (editVMSbFadeInMin != null) {
                        // read EditVM.sb_fade_in_min.getValue()
                        editVMSbFadeInMinGetValue = editVMSbFadeInMin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.sb_fade_in_min.getValue())
                    safeUnboxEditVMSbFadeInMin = androidx.databinding.ViewDataBinding.safeUnbox(editVMSbFadeInMinGetValue);
            }
            // The text is passed on without unboxing, so a null LiveData or value clears
            // tvPlayTime's text.
            if ((dirtyFlags & 0x50010L) != 0) {

                    if (editVM != null) {
                        // read EditVM.tv_play_time
                        editVMTvPlayTime = editVM.getTv_play_time();
                    }
                    updateLiveDataRegistration(4, editVMTvPlayTime);


                    if (editVMTvPlayTime != null) {
                        // read EditVM.tv_play_time.getValue()
                        editVMTvPlayTimeGet = editVMTvPlayTime.getValue();
                    }
            }
            // iv_fast_play drives ivFastPlay's visibility in the same way: true gives VISIBLE and
            // anything else gives GONE.
            if ((dirtyFlags & 0x50020L) != 0) {

                    if (editVM != null) {
                        // read EditVM.iv_fast_play
                        editVMIvFastPlay = editVM.getIv_fast_play();
                    }
                    updateLiveDataRegistration(5, editVMIvFastPlay);


                    if (editVMIvFastPlay != null) {
                        // read EditVM.iv_fast_play.getValue()
                        editVMIvFastPlayGet = editVMIvFastPlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.iv_fast_play.getValue())
                    safeUnboxEditVMIvFastPlay = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvFastPlayGet);
                if((dirtyFlags & 0x50020L) != 0) {
                    if(safeUnboxEditVMIvFastPlay) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.iv_fast_play.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    editVMIvFastPlayViewVISIBLEViewGONE = ((safeUnboxEditVMIvFastPlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the fade-in progress from slot 6, with null becoming 0 through safeUnbox.
            if ((dirtyFlags & 0x50040L) != 0) {

                    if (editVM != null) {
                        // read EditVM.sb_fade_in_progress
                        editVMSbFadeInProgress = editVM.getSb_fade_in_progress();
                    }
                    updateLiveDataRegistration(6, editVMSbFadeInProgress);


                    if (editVMSbFadeInProgress != null) {
                        // read EditVM.sb_fade_in_progress.getValue()
                        editVMSbFadeInProgressGetValue = editVMSbFadeInProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.sb_fade_in_progress.getValue())
                    safeUnboxEditVMSbFadeInProgress = androidx.databinding.ViewDataBinding.safeUnbox(editVMSbFadeInProgressGetValue);
            }
            // iv_resume_play drives ivResumePlay's visibility. That button starts playback through
            // callback 4.
            if ((dirtyFlags & 0x50080L) != 0) {

                    if (editVM != null) {
                        // read EditVM.iv_resume_play
                        editVMIvResumePlay = editVM.getIv_resume_play();
                    }
                    updateLiveDataRegistration(7, editVMIvResumePlay);


                    if (editVMIvResumePlay != null) {
                        // read EditVM.iv_resume_play.getValue()
                        editVMIvResumePlayGetValue = editVMIvResumePlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.iv_resume_play.getValue())
                    safeUnboxEditVMIvResumePlay = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvResumePlayGetValue);
                if((dirtyFlags & 0x50080L) != 0) {
                    if(safeUnboxEditVMIvResumePlay) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.iv_resume_play.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    editVMIvResumePlayViewVISIBLEViewGONE = ((safeUnboxEditVMIvResumePlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the fade-out maximum from slot 8 for sbFadeOut, with null becoming 0.
            if ((dirtyFlags & 0x50100L) != 0) {

                    if (editVM != null) {
                        // read EditVM.sb_fade_out_max
                        editVMSbFadeOutMax = editVM.getSb_fade_out_max();
                    }
                    updateLiveDataRegistration(8, editVMSbFadeOutMax);


                    if (editVMSbFadeOutMax != null) {
                        // read EditVM.sb_fade_out_max.getValue()
                        editVMSbFadeOutMaxGetValue = editVMSbFadeOutMax.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.sb_fade_out_max.getValue())
                    safeUnboxEditVMSbFadeOutMax = androidx.databinding.ViewDataBinding.safeUnbox(editVMSbFadeOutMaxGetValue);
            }
            // fade_out_time is kept as a String for mboundView14, so null clears the text.
            if ((dirtyFlags & 0x50200L) != 0) {

                    if (editVM != null) {
                        // read EditVM.fade_out_time
                        editVMFadeOutTime = editVM.getFade_out_time();
                    }
                    updateLiveDataRegistration(9, editVMFadeOutTime);


                    if (editVMFadeOutTime != null) {
                        // read EditVM.fade_out_time.getValue()
                        editVMFadeOutTimeGet = editVMFadeOutTime.getValue();
                    }
            }
            // fade_in_time is kept as a String for mboundView12, so null clears the text.
            if ((dirtyFlags & 0x50400L) != 0) {

                    if (editVM != null) {
                        // read EditVM.fade_in_time
                        editVMFadeInTime = editVM.getFade_in_time();
                    }
                    updateLiveDataRegistration(10, editVMFadeInTime);


                    if (editVMFadeInTime != null) {
                        // read EditVM.fade_in_time.getValue()
                        editVMFadeInTimeGet = editVMFadeInTime.getValue();
                    }
            }
            // Chooses the redo icon. canRedo true picks ic_redo_pre, and false or null picks
            // ic_redo_1, loaded with mboundView5's context.
            if ((dirtyFlags & 0x50800L) != 0) {

                    if (editVM != null) {
                        // read EditVM.canRedo
                        editVMCanRedo = editVM.getCanRedo();
                    }
                    updateLiveDataRegistration(11, editVMCanRedo);


                    if (editVMCanRedo != null) {
                        // read EditVM.canRedo.getValue()
                        editVMCanRedoGet = editVMCanRedo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.canRedo.getValue())
                    safeUnboxEditVMCanRedo = androidx.databinding.ViewDataBinding.safeUnbox(editVMCanRedoGet);
                if((dirtyFlags & 0x50800L) != 0) {
                    if(safeUnboxEditVMCanRedo) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.canRedo.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_redo_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_redo_1)
                    editVMCanRedoDrawableIcRedoPreDrawableIcRedo1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), (safeUnboxEditVMCanRedo) ? (R.drawable.ic_redo_pre) : (R.drawable.ic_redo_1));
            }
            // Reads the fade-out minimum from slot 12. It is applied only on SDK 26 and above.
            if ((dirtyFlags & 0x51000L) != 0) {

                    if (editVM != null) {
                        // read EditVM.sb_fade_out_min
                        editVMSbFadeOutMin = editVM.getSb_fade_out_min();
                    }
                    updateLiveDataRegistration(12, editVMSbFadeOutMin);


                    if (editVMSbFadeOutMin != null) {
                        // read EditVM.sb_fade_out_min.getValue()
                        editVMSbFadeOutMinGetValue = editVMSbFadeOutMin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.sb_fade_out_min.getValue())
                    safeUnboxEditVMSbFadeOutMin = androidx.databinding.ViewDataBinding.safeUnbox(editVMSbFadeOutMinGetValue);
            }
            // tv_record_data_text goes to tvDataText unchanged, so null clears it.
            if ((dirtyFlags & 0x52000L) != 0) {

                    if (editVM != null) {
                        // read EditVM.tv_record_data_text
                        editVMTvRecordDataText = editVM.getTv_record_data_text();
                    }
                    updateLiveDataRegistration(13, editVMTvRecordDataText);


                    if (editVMTvRecordDataText != null) {
                        // read EditVM.tv_record_data_text.getValue()
                        editVMTvRecordDataTextGet = editVMTvRecordDataText.getValue();
                    }
            }
            // iv_rewind_play drives ivRewindPlay's visibility. The mask 0x54000 is 0x40000 |
            // 0x10000 | 0x4000.
            if ((dirtyFlags & 0x54000L) != 0) {

                    if (editVM != null) {
                        // read EditVM.iv_rewind_play
                        editVMIvRewindPlay = editVM.getIv_rewind_play();
                    }
                    updateLiveDataRegistration(14, editVMIvRewindPlay);


                    if (editVMIvRewindPlay != null) {
                        // read EditVM.iv_rewind_play.getValue()
                        editVMIvRewindPlayGetValue = editVMIvRewindPlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.iv_rewind_play.getValue())
                    safeUnboxEditVMIvRewindPlay = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRewindPlayGetValue);
                if((dirtyFlags & 0x54000L) != 0) {
                    if(safeUnboxEditVMIvRewindPlay) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.iv_rewind_play.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    editVMIvRewindPlayViewVISIBLEViewGONE = ((safeUnboxEditVMIvRewindPlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the fade-out progress from slot 15, with null becoming 0.
            if ((dirtyFlags & 0x58000L) != 0) {

                    if (editVM != null) {
                        // read EditVM.sb_fade_out_progress
                        editVMSbFadeOutProgress = editVM.getSb_fade_out_progress();
                    }
                    updateLiveDataRegistration(15, editVMSbFadeOutProgress);


                    if (editVMSbFadeOutProgress != null) {
                        // read EditVM.sb_fade_out_progress.getValue()
                        editVMSbFadeOutProgressGetValue = editVMSbFadeOutProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditVM.sb_fade_out_progress.getValue())
                    safeUnboxEditVMSbFadeOutProgress = androidx.databinding.ViewDataBinding.safeUnbox(editVMSbFadeOutProgressGetValue);
            }
        }
        // Click listeners are attached only when bit 18 is set, which happens only through
        // invalidateAll. A later setAudioFadeClick does not need to re-attach them, because each
        // callback reads mAudioFadeClick when tapped.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Pairing of buttons and callbacks: ivCancel 7 onBack, ivFastPlay 6 onEditForwardPlay,
            // ivPausePlay 3 onEditPausePlay, ivRedo 2 onEditRedo, ivResumePlay 4 onEditStartPlay,
            // ivRewindPlay 5 onEditRewindPlay, ivSave 8 onSave, ivUndo 1 onEditUndo.
            this.ivCancel.setOnClickListener(mCallback7);
            this.ivFastPlay.setOnClickListener(mCallback6);
            this.ivPausePlay.setOnClickListener(mCallback3);
            this.ivRedo.setOnClickListener(mCallback2);
            this.ivResumePlay.setOnClickListener(mCallback4);
            this.ivRewindPlay.setOnClickListener(mCallback5);
            this.ivSave.setOnClickListener(mCallback8);
            this.ivUndo.setOnClickListener(mCallback1);
        }
        // Each view update uses the same mask as its read block. A local computed above is
        // therefore always fresh when it is applied, and a view is never set from a default that
        // the pass did not compute.
        if ((dirtyFlags & 0x50020L) != 0) {

            this.ivFastPlay.setVisibility(editVMIvFastPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50002L) != 0) {

            this.ivPausePlay.setVisibility(editVMIvPausePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50080L) != 0) {

            this.ivResumePlay.setVisibility(editVMIvResumePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54000L) != 0) {

            this.ivRewindPlay.setVisibility(editVMIvRewindPlayViewVISIBLEViewGONE);
        }
        // mboundView12 shows the fade-in time, and mboundView14 below it shows the fade-out time.
        if ((dirtyFlags & 0x50400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, editVMFadeInTimeGet);
        }
        if ((dirtyFlags & 0x50200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, editVMFadeOutTimeGet);
        }
        // The undo and redo icons are shown on mboundView2 and mboundView5, not on the ivUndo and
        // ivRedo click targets.
        if ((dirtyFlags & 0x50004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, editVMCanUndoDrawableIcUndoPreDrawableIcUndo);
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, editVMCanRedoDrawableIcRedoPreDrawableIcRedo1);
        }
        // For each seek bar, max is applied before min and progress. Progress is then clamped
        // against the new range rather than the old one. For example, with an old max of 100, a
        // new max of 500 and a progress of 300, setting progress first would clamp it to 100.
        if ((dirtyFlags & 0x50001L) != 0) {

            this.sbFadeIn.setMax(safeUnboxEditVMSbFadeInMax);
        }
        if ((dirtyFlags & 0x50008L) != 0) {

            // SeekBar.setMin exists from API 26 on
            if (getBuildSdkInt() >= 26) {
                this.sbFadeIn.setMin(safeUnboxEditVMSbFadeInMin);
            }
        }
        // Progress goes through SeekBarBindingAdapter rather than a direct setProgress call.
        if ((dirtyFlags & 0x50040L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbFadeIn, safeUnboxEditVMSbFadeInProgress);
        }
        if ((dirtyFlags & 0x50100L) != 0) {

            this.sbFadeOut.setMax(safeUnboxEditVMSbFadeOutMax);
        }
        if ((dirtyFlags & 0x51000L) != 0) {

            // On SDK builds below 26, sbFadeOut keeps the minimum it already had, and
            // sb_fade_out_min has no effect.
            if (getBuildSdkInt() >= 26) {
                this.sbFadeOut.setMin(safeUnboxEditVMSbFadeOutMin);
            }
        }
        // The fade-out progress is applied after the fade-out max and min for the same clamping
        // reason as the fade-in bar.
        if ((dirtyFlags & 0x58000L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbFadeOut, safeUnboxEditVMSbFadeOutProgress);
        }
        // tvDataText and tvPlayTime take their strings as read, so a null clears them.
        if ((dirtyFlags & 0x52000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataText, editVMTvRecordDataTextGet);
        }
        if ((dirtyFlags & 0x50010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGet);
        }
    }
    /**
     * Called by the click listener objects with the number they were built with. callbackArg_0 is
     * the tapped view and is not used by any case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the AudioFadeClickListener method: 1 undo, 2 redo, 3 pause, 4 start, 5
        // rewind, 6 forward, 7 back, 8 save.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioFadeClickListener audioFadeClick = mAudioFadeClick;
                // With no AudioFadeClickListener set, a tap does nothing. This null check is
                // repeated in every case below.
                if (audioFadeClick != null) {
                    audioFadeClick.onEditUndo();
                }
                break;
            }
            // Tapping ivRedo lands here, whether or not canRedo is true. The canRedo value only
            // changes the icon on mboundView5.
            case 2: {
                com.valvolia.audioeditor.listener.AudioFadeClickListener audioFadeClick = mAudioFadeClick;
                if (audioFadeClick != null) {
                    audioFadeClick.onEditRedo();
                }
                break;
            }
            // Tapping ivPausePlay lands here. That button is visible only while iv_pause_play is
            // true.
            case 3: {
                com.valvolia.audioeditor.listener.AudioFadeClickListener audioFadeClick = mAudioFadeClick;
                if (audioFadeClick != null) {
                    audioFadeClick.onEditPausePlay();
                }
                break;
            }
            // Tapping ivResumePlay lands here, and it calls onEditStartPlay.
            case 4: {
                com.valvolia.audioeditor.listener.AudioFadeClickListener audioFadeClick = mAudioFadeClick;
                if (audioFadeClick != null) {
                    audioFadeClick.onEditStartPlay();
                }
                break;
            }
            // Tapping ivRewindPlay lands here.
            case 5: {
                com.valvolia.audioeditor.listener.AudioFadeClickListener audioFadeClick = mAudioFadeClick;
                if (audioFadeClick != null) {
                    audioFadeClick.onEditRewindPlay();
                }
                break;
            }
            // Tapping ivFastPlay lands here, and it calls onEditForwardPlay.
            case 6: {
                com.valvolia.audioeditor.listener.AudioFadeClickListener audioFadeClick = mAudioFadeClick;
                if (audioFadeClick != null) {
                    audioFadeClick.onEditForwardPlay();
                }
                break;
            }
            // Tapping ivCancel lands here, and it calls onBack.
            case 7: {
                com.valvolia.audioeditor.listener.AudioFadeClickListener audioFadeClick = mAudioFadeClick;
                if (audioFadeClick != null) {
                    audioFadeClick.onBack();
                }
                break;
            }
            // Tapping ivSave lands here, and it calls onSave.
            case 8: {
                com.valvolia.audioeditor.listener.AudioFadeClickListener audioFadeClick = mAudioFadeClick;
                if (audioFadeClick != null) {
                    audioFadeClick.onSave();
                }
                break;
            }
            // An unknown sourceId is ignored, because only listeners numbered 1 to 8 are ever
            // built.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editVM.sb_fade_in_max
        flag 1 (0x2L): editVM.iv_pause_play
        flag 2 (0x4L): editVM.canUndo
        flag 3 (0x8L): editVM.sb_fade_in_min
        flag 4 (0x10L): editVM.tv_play_time
        flag 5 (0x20L): editVM.iv_fast_play
        flag 6 (0x40L): editVM.sb_fade_in_progress
        flag 7 (0x80L): editVM.iv_resume_play
        flag 8 (0x100L): editVM.sb_fade_out_max
        flag 9 (0x200L): editVM.fade_out_time
        flag 10 (0x400L): editVM.fade_in_time
        flag 11 (0x800L): editVM.canRedo
        flag 12 (0x1000L): editVM.sb_fade_out_min
        flag 13 (0x2000L): editVM.tv_record_data_text
        flag 14 (0x4000L): editVM.iv_rewind_play
        flag 15 (0x8000L): editVM.sb_fade_out_progress
        flag 16 (0x10000L): editVM
        flag 17 (0x20000L): audioFadeClick
        flag 18 (0x40000L): null
        flag 19 (0x80000L): editVM.iv_pause_play ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): editVM.iv_pause_play ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): editVM.canUndo ? @drawable/ic_undo_pre : @drawable/ic_undo
        flag 22 (0x400000L): editVM.canUndo ? @drawable/ic_undo_pre : @drawable/ic_undo
        flag 23 (0x800000L): editVM.canRedo ? @drawable/ic_redo_pre : @drawable/ic_redo_1
        flag 24 (0x1000000L): editVM.canRedo ? @drawable/ic_redo_pre : @drawable/ic_redo_1
        flag 25 (0x2000000L): editVM.iv_resume_play ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): editVM.iv_resume_play ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): editVM.iv_fast_play ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): editVM.iv_fast_play ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): editVM.iv_rewind_play ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): editVM.iv_rewind_play ? View.VISIBLE : View.GONE
    flag mapping end*/
}
