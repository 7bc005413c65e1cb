/*
 * Binds the audio-crop screen's views to a cut-editor view model and to a trim click listener. The
 * constructor finds the views in one slot array, tags them, creates fourteen click forwarders and
 * marks everything dirty. Each change of a LiveData field or of either variable sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose bits are set. Clicks come back through _internalCallbackOnClick, which maps
 * a source id to one listener method.
 */
package com.valvolia.audioeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;

/**
 * Implementing the callback Listener interface lets each click forwarder built in the constructor
 * call back into this object with its own source id, so one method handles all fourteen clickable
 * views.
 */
public class ActivityAudioCropBindingImpl extends ActivityAudioCropBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets null here and has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills. Views found this
     * way get slots 19 to 26, after the views mapped without an id in slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.ae_cut_audio goes to slot 24, which the private constructor casts to
        // AudioCropView and passes as the first view argument to the super constructor.
        sViewsWithIds.put(R.id.fl_title, 19);
        sViewsWithIds.put(R.id.tv_edit_cut, 20);
        sViewsWithIds.put(R.id.iv_undo, 21);
        sViewsWithIds.put(R.id.iv_redo, 22);
        sViewsWithIds.put(R.id.fl_audio_editor, 23);
        sViewsWithIds.put(R.id.ae_cut_audio, 24);
        sViewsWithIds.put(R.id.ll_audio_play, 25);
        sViewsWithIds.put(R.id.rl_audio_p, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text view in slot 12 that shows the view model's cut start time; it is held only here, so
     * executeBindings sets its text directly.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Text view in slot 15 that shows the cut end time.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Image view in slot 3 that shows a redo drawable and forwards clicks with source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each forwarder field's number is 35 more than the source id it carries: mCallback36 carries
     * 1 and mCallback49 carries 14. The view a forwarder serves is chosen in executeBindings, and
     * the action it triggers is chosen in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Fills a 27-slot array, indices 0 to 26, with the root's views before the private constructor
     * splits the slots between the super constructor and this class's own fields.
     */
    public ActivityAudioCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each slot by index and casts it to the view type its layout position holds. A slot
     * whose view has a different type fails here with a ClassCastException.
     */
    private ActivityAudioCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 matches the observer slots 0 through 10 that executeBindings registers with
        // updateLiveDataRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 11
            , (com.valvolia.audiobase.widget.audio.AudioCropView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Sets a fixed string tag on each clickable view, the same string on every bind, so code
        // that reads view tags sees a stable key per control.
        this.ivCancel.setTag("12_back_click@@音频编辑-裁剪-返回");
        this.ivFastPlay.setTag("12_forward_click@@音频编辑-裁剪-快进");
        this.ivPausePlay.setTag("12_pause_click@@音频编辑-裁剪-暂停");
        this.ivResumePlay.setTag("12_play_click@@音频编辑-裁剪-播放");
        this.ivRewindPlay.setTag("12_rewind_click@@音频编辑-裁剪-快退");
        this.ivSave.setTag("12_done_click@@音频编辑-裁剪-完成");
        // Slot 1 holds the undo image. It gets a field here because the super constructor is not
        // given it, and it forwards clicks with source id 1.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag("12_revoke_click@@音频编辑-裁剪-撤销");
        this.mboundView12 = (android.widget.TextView) bindings[12];
        // Views that are only bound, not tagged with a string, get a null tag instead.
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag("12_recover_click@@音频编辑-裁剪-重做");
        this.rlCutEndTimeAdd.setTag("12_endRight_click@@音频编辑-裁剪-结束右");
        this.rlCutEndTimeMinus.setTag("12_endLeft_click@@音频编辑-裁剪-结束左");
        this.rlCutStartTimeAdd.setTag("12_startRight_click@@音频编辑-裁剪-开始右");
        this.rlCutStartTimeMinus.setTag("12_startLeft_click@@音频编辑-裁剪-开始左");
        this.rlEditCut.setTag(null);
        this.tvDeleteSelected.setTag("12_delete_click@@音频编辑-裁剪-删除");
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        this.tvSaveSelected.setTag("12_keep_click@@音频编辑-裁剪-保留");
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 4);
        // The forwarders are built before invalidateAll so that the first executeBindings, which
        // attaches them, never sees a null field.
        mCallback47 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 12);
        mCallback43 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 13);
        mCallback44 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 9);
        mCallback49 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 14);
        mCallback37 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 10);
        mCallback40 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 11);
        mCallback41 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 6);
        // Marks the full-rebind bit and requests the first pass. It runs last so that every view
        // field and listener it depends on is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2000 is included in every group mask that
                // executeBindings tests, so this one bit recomputes every group and also attaches
                // the click listeners.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules a pass. The views change when executeBindings runs, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1000 from setAudioTrimClick, even though no view update
            // depends on that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable's id from BR. The cast throws if a value of the wrong type is
        // passed for a known id.
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.audioeditor.viewmodel.CutAudioEditorViewModel) variable);
        }
        else if (BR.audioTrimClick == variableId) {
            setAudioTrimClick((com.valvolia.audioeditor.listener.AudioTrimClickListener) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditVM(@Nullable com.valvolia.audioeditor.viewmodel.CutAudioEditorViewModel EditVM) {
        this.mEditVM = EditVM;
        synchronized(this) {
            // Bit 0x800 is part of every LiveData group mask below, so a new view model re-reads
            // all eleven LiveData fields and moves their observers to the new instances.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the editVM property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }
    @Override
    public void setAudioTrimClick(@Nullable com.valvolia.audioeditor.listener.AudioTrimClickListener AudioTrimClick) {
        this.mAudioTrimClick = AudioTrimClick;
        synchronized(this) {
            // Bit 0x1000 selects no view update. Clicks read mAudioTrimClick at the moment they
            // arrive, so a new listener takes effect without re-attaching the forwarders.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.audioTrimClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot n
        // sets dirty bit 1<<n, so slot 0 maps to 0x1 and slot 10 to 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEditVMCanUndo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditVMTvCutStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMCanRedo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEditVMTvCutEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeEditVMIsSaveRange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is caused by it.
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        // Only a whole-value change (BR._all) marks the pause-play group dirty. Any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested only by mask 0x2801, so this change recomputes just the
                    // pause-play button's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanUndo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered by mask 0x2802, which picks the undo drawable.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is covered by mask 0x2804, which sets the play-time text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvCutStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvCutStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is covered by mask 0x2808, which sets the start-time text in
                    // mboundView12.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is covered by mask 0x2810, which sets fast-play visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is covered by mask 0x2820, which sets resume-play visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanRedo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is covered by mask 0x2840, which picks the redo drawable.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvCutEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvCutEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is covered by mask 0x2880, which sets the end-time text in
                    // mboundView15.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 is covered by mask 0x2900, which sets the tvMemSum text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsSaveRange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIsSaveRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 is covered by mask 0x2a00, which sets both selection backgrounds
                    // together.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 is covered by mask 0x2c00, which sets rewind-play visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so that bits set by another thread during the pass
        // are kept for the next pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means each pending change is handled by exactly one
            // pass.
            mDirtyFlags = 0;
        }
        int ivPausePlayEditVMVisibilityGone = 0;
        // Reads the view model once, so every group in this pass uses the same instance even if
        // setEditVM runs in the middle.
        com.valvolia.audioeditor.viewmodel.CutAudioEditorViewModel editVM = mEditVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ivPausePlayEditVM = null;
        java.lang.Boolean ivPausePlayEditVMGetValue = null;
        // Booleans default to false, which is the value a group uses when its LiveData or its
        // value is null.
        boolean ivPausePlayEditVMValue = false;
        android.graphics.drawable.Drawable canUndoEditVMValueBgDrawableUndoPreMBoundView1AndroidDrawableIcUndoMBoundView1AndroidDrawableIcUndo = null;
        java.lang.Boolean canUndoEditVMValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> canUndoEditVM = null;
        int ivFastPlayEditVMVisibilityVISIBLEIvFastPlayEditVMVisibilityGone = 0;
        java.lang.String tvPlayTimeEditVMGetValue = null;
        com.valvolia.audioeditor.listener.AudioTrimClickListener audioTrimClick = mAudioTrimClick;
        java.lang.String tvCutStartTimeEditVMGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ivFastPlayEditVM = null;
        java.lang.Boolean ivFastPlayEditVMGetValue = null;
        boolean ivFastPlayEditVMValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> tvCutEndTimeEditVM = null;
        android.graphics.drawable.Drawable saveBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tvRecordDataTextEditVM = null;
        android.graphics.drawable.Drawable deleteBackground = null;
        int ivResumePlayEditVMVisibilityGone = 0;
        java.lang.String tvCutEndTimeEditVMGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tvPlayTimeEditVM = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ivResumePlayEditVM = null;
        java.lang.Boolean ivResumePlayEditVMGetValue = null;
        boolean ivResumePlayEditVMValue = false;
        java.lang.Boolean ivRewindPlayEditVMGetValue = null;
        java.lang.Boolean canRedoEditVMGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> canRedoEditVM = null;
        boolean canUndoEditVMValue1 = false;
        boolean canRedoEditVMValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> tvCutStartTimeEditVM1 = null;
        java.lang.String tvRecordDataTextEditVMGetValue = null;
        java.lang.Boolean isSaveRangeEditVMGetValue = null;
        android.graphics.drawable.Drawable canRedoEditVMValueBgDrawableRedoPreMBoundView3AndroidDrawableIcRedo1MBoundView3AndroidDrawableIcRedo1 = null;
        boolean isSaveRangeEditVMValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> saveRangeEditVM = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rewindPlayEditVM = null;
        boolean isSaveRangeEditVMValue1 = false;
        boolean ivRewindPlayEditVMValue = false;
        int ivRewindPlayEditVMVisibilityGone1 = 0;

        // 0x2fff covers the eleven LiveData bits 0x1 to 0x400, the view-model bit 0x800, the
        // listener bit 0x1000 and the full-rebind bit 0x2000. When none is set, the whole
        // computation is skipped.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Mask 0x2801 is pause-play's own bit 0x1 plus the view-model bit 0x800 plus the
            // full-rebind bit 0x2000. Each later group follows the same pattern with its own low
            // bit.
            if ((dirtyFlags & 0x2801L) != 0) {
                    // With a null view model the LiveData stays null, and the steps below fall
                    // back to their defaults.
                    if (editVM != null) {
                        // read editVM.ivPausePlay
                        ivPausePlayEditVM = editVM.getIv_pause_play();
                    }
                // Registers slot 0 on the LiveData read here, or clears it when that is null, so a
                // later change in that LiveData arrives at onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, ivPausePlayEditVM);


                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // value therefore gives GONE; only true gives VISIBLE.
                if (ivPausePlayEditVM != null) {
                    // read editVM.ivPausePlay.getValue()
                    ivPausePlayEditVMGetValue = ivPausePlayEditVM.getValue();
                }


                // read safeUnbox(editVM.ivPausePlay.getValue())
                ivPausePlayEditVMValue = androidx.databinding.ViewDataBinding.safeUnbox(ivPausePlayEditVMGetValue);
            if((dirtyFlags & 0x2801L) != 0) {
                if(ivPausePlayEditVMValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(editVM.ivPausePlay.getValue()) ? View.VISIBLE : View.GONE
                ivPausePlayEditVMVisibilityGone = ((ivPausePlayEditVMValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Undo group: the drawable is chosen from canUndo, ic_undo_pre for true and ic_undo
            // for false or null.
            if ((dirtyFlags & 0x2802L) != 0) {
                    if (editVM != null) {
                        // read editVM.canUndo
                        canUndoEditVM = editVM.getCanUndo();
                    }
                updateLiveDataRegistration(1, canUndoEditVM);


                // The drawable is loaded through AppCompatResources with the image view's own
                // context, so resources resolve the same way as for that view.
                if (canUndoEditVM != null) {
                    // read editVM.canUndo.getValue()
                    canUndoEditVMValue = canUndoEditVM.getValue();
                }


                // read safeUnbox(editVM.canUndo.getValue())
                canUndoEditVMValue1 = androidx.databinding.ViewDataBinding.safeUnbox(canUndoEditVMValue);
            if((dirtyFlags & 0x2802L) != 0) {
                if(canUndoEditVMValue1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read safeUnbox(editVM.canUndo.getValue()) ? @drawable/ic_undo_pre : @drawable/ic_undo
                canUndoEditVMValueBgDrawableUndoPreMBoundView1AndroidDrawableIcUndoMBoundView1AndroidDrawableIcUndo = ((canUndoEditVMValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_undo_pre)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_undo)));
            }


            // Play-time group: the text is passed on as-is, and a null LiveData or value leaves
            // the local string null before it reaches setText.
            if ((dirtyFlags & 0x2804L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvPlayTime
                        tvPlayTimeEditVM = editVM.getTv_play_time();
                    }
                updateLiveDataRegistration(2, tvPlayTimeEditVM);


                if (tvPlayTimeEditVM != null) {
                    // read editVM.tvPlayTime.getValue()
                    tvPlayTimeEditVMGetValue = tvPlayTimeEditVM.getValue();
                }
            }


            // Start-time group; slot 3 feeds mboundView12.
            if ((dirtyFlags & 0x2808L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvCutStartTime
                        tvCutStartTimeEditVM1 = editVM.getTv_cut_start_time();
                    }
                updateLiveDataRegistration(3, tvCutStartTimeEditVM1);


                if (tvCutStartTimeEditVM1 != null) {
                    // read editVM.tvCutStartTime.getValue()
                    tvCutStartTimeEditVMGetValue = tvCutStartTimeEditVM1.getValue();
                }
            }


            // Fast-play group: the visibility follows the same true-VISIBLE, else-GONE rule as
            // pause-play.
            if ((dirtyFlags & 0x2810L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivFastPlay
                        ivFastPlayEditVM = editVM.getIv_fast_play();
                    }
                updateLiveDataRegistration(4, ivFastPlayEditVM);


                if (ivFastPlayEditVM != null) {
                    // read editVM.ivFastPlay.getValue()
                    ivFastPlayEditVMGetValue = ivFastPlayEditVM.getValue();
                }


                // read safeUnbox(editVM.ivFastPlay.getValue())
                ivFastPlayEditVMValue = androidx.databinding.ViewDataBinding.safeUnbox(ivFastPlayEditVMGetValue);
            if((dirtyFlags & 0x2810L) != 0) {
                if(ivFastPlayEditVMValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read safeUnbox(editVM.ivFastPlay.getValue()) ? View.VISIBLE : View.GONE
                ivFastPlayEditVMVisibilityVISIBLEIvFastPlayEditVMVisibilityGone = ((ivFastPlayEditVMValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Resume-play group; the literal 8 below is the same GONE value written as a number.
            if ((dirtyFlags & 0x2820L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivResumePlay
                        ivResumePlayEditVM = editVM.getIv_resume_play();
                    }
                updateLiveDataRegistration(5, ivResumePlayEditVM);


                if (ivResumePlayEditVM != null) {
                    // read editVM.ivResumePlay.getValue()
                    ivResumePlayEditVMGetValue = ivResumePlayEditVM.getValue();
                }


                // read safeUnbox(editVM.ivResumePlay.getValue())
                ivResumePlayEditVMValue = androidx.databinding.ViewDataBinding.safeUnbox(ivResumePlayEditVMGetValue);
            if((dirtyFlags & 0x2820L) != 0) {
                if(ivResumePlayEditVMValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read safeUnbox(editVM.ivResumePlay.getValue()) ? View.VISIBLE : 8
                ivResumePlayEditVMVisibilityGone = ((ivResumePlayEditVMValue) ? (android.view.View.VISIBLE) : (8  /*android.view.View.GONE*/));
            }


            // Redo group: ic_redo_pre for true, ic_redo_1 for false or null.
            if ((dirtyFlags & 0x2840L) != 0) {
                    if (editVM != null) {
                        // read editVM.canRedo
                        canRedoEditVM = editVM.getCanRedo();
                    }
                updateLiveDataRegistration(6, canRedoEditVM);


                if (canRedoEditVM != null) {
                    // read editVM.canRedo.getValue()
                    canRedoEditVMGetValue = canRedoEditVM.getValue();
                }


                // read safeUnbox(editVM.canRedo.getValue())
                canRedoEditVMValue = androidx.databinding.ViewDataBinding.safeUnbox(canRedoEditVMGetValue);
            if((dirtyFlags & 0x2840L) != 0) {
                if(canRedoEditVMValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read safeUnbox(editVM.canRedo.getValue()) ? @drawable/ic_redo_pre : @drawable/ic_redo_1
                canRedoEditVMValueBgDrawableRedoPreMBoundView3AndroidDrawableIcRedo1MBoundView3AndroidDrawableIcRedo1 = ((canRedoEditVMValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_redo_pre)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_redo_1)));
            }


            // End-time group; slot 7 feeds mboundView15.
            if ((dirtyFlags & 0x2880L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvCutEndTime
                        tvCutEndTimeEditVM = editVM.getTv_cut_end_time();
                    }
                updateLiveDataRegistration(7, tvCutEndTimeEditVM);


                if (tvCutEndTimeEditVM != null) {
                    // read editVM.tvCutEndTime.getValue()
                    tvCutEndTimeEditVMGetValue = tvCutEndTimeEditVM.getValue();
                }
            }


            // Record-data text group; slot 8 feeds tvMemSum.
            if ((dirtyFlags & 0x2900L) != 0) {
                    if (editVM != null) {
                        // read editVM.tvRecordDataText
                        tvRecordDataTextEditVM = editVM.getTv_record_data_text();
                    }
                updateLiveDataRegistration(8, tvRecordDataTextEditVM);


                if (tvRecordDataTextEditVM != null) {
                    // read editVM.tvRecordDataText.getValue()
                    tvRecordDataTextEditVMGetValue = tvRecordDataTextEditVM.getValue();
                }
            }


            // Both selection backgrounds depend on one flag, so exactly one of the keep and delete
            // views shows bg_edit_cut_select at a time.
            if ((dirtyFlags & 0x2a00L) != 0) {
                    if (editVM != null) {
                        // read editVM.isSaveRange
                        saveRangeEditVM = editVM.isSaveRange();
                    }
                updateLiveDataRegistration(9, saveRangeEditVM);


                // Example: a null isSaveRange value unboxes to false, so tvSaveSelected gets
                // bg_edit_cut_unselect and tvDeleteSelected gets bg_edit_cut_select.
                if (saveRangeEditVM != null) {
                    // read editVM.isSaveRange.getValue()
                    isSaveRangeEditVMGetValue = saveRangeEditVM.getValue();
                }


                // read safeUnbox(editVM.isSaveRange.getValue())
                isSaveRangeEditVMValue1 = androidx.databinding.ViewDataBinding.safeUnbox(isSaveRangeEditVMGetValue);
            if((dirtyFlags & 0x2a00L) != 0) {
                if(isSaveRangeEditVMValue1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read !safeUnbox(editVM.isSaveRange.getValue())
                isSaveRangeEditVMValueNot = !isSaveRangeEditVMValue1;
            if((dirtyFlags & 0x2a00L) != 0) {
                if(isSaveRangeEditVMValueNot) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read safeUnbox(editVM.isSaveRange.getValue()) ? @drawable/bg_edit_cut_select : @drawable/bg_edit_cut_unselect
                saveBackground = ((isSaveRangeEditVMValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSaveSelected.getContext(), R.drawable.bg_edit_cut_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSaveSelected.getContext(), R.drawable.bg_edit_cut_unselect)));
                // read !safeUnbox(editVM.isSaveRange.getValue()) ? @drawable/bg_edit_cut_select : @drawable/bg_edit_cut_unselect
                deleteBackground = ((isSaveRangeEditVMValueNot) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDeleteSelected.getContext(), R.drawable.bg_edit_cut_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDeleteSelected.getContext(), R.drawable.bg_edit_cut_unselect)));
            }


            // Rewind-play group; slot 10 is the last observer slot, which matches the count 11
            // passed to the super constructor.
            if ((dirtyFlags & 0x2c00L) != 0) {
                    if (editVM != null) {
                        // read editVM.ivRewindPlay
                        rewindPlayEditVM = editVM.getIv_rewind_play();
                    }
                updateLiveDataRegistration(10, rewindPlayEditVM);


                if (rewindPlayEditVM != null) {
                    // read editVM.ivRewindPlay.getValue()
                    ivRewindPlayEditVMGetValue = rewindPlayEditVM.getValue();
                }


                // read safeUnbox(editVM.ivRewindPlay.getValue())
                ivRewindPlayEditVMValue = androidx.databinding.ViewDataBinding.safeUnbox(ivRewindPlayEditVMGetValue);
            if((dirtyFlags & 0x2c00L) != 0) {
                if(ivRewindPlayEditVMValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read safeUnbox(editVM.ivRewindPlay.getValue()) ? View.VISIBLE : 8
                ivRewindPlayEditVMVisibilityGone1 = ((ivRewindPlayEditVMValue) ? (android.view.View.VISIBLE) : (8  /*android.view.View.GONE*/));
            }
        }
        // Listeners are attached only on a full rebind. The forwarders are final and never change,
        // so attaching them once is enough.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Example: ivCancel gets mCallback48, which carries source id 13, and
            // _internalCallbackOnClick turns id 13 into onBack.
            this.ivCancel.setOnClickListener(mCallback48);
            this.ivFastPlay.setOnClickListener(mCallback41);
            this.ivPausePlay.setOnClickListener(mCallback38);
            this.ivResumePlay.setOnClickListener(mCallback39);
            this.ivRewindPlay.setOnClickListener(mCallback40);
            this.ivSave.setOnClickListener(mCallback49);
            // mboundView1 gets id 1 (undo) and mboundView3 gets id 2 (redo).
            this.mboundView1.setOnClickListener(mCallback36);
            this.mboundView3.setOnClickListener(mCallback37);
            this.rlCutEndTimeAdd.setOnClickListener(mCallback47);
            this.rlCutEndTimeMinus.setOnClickListener(mCallback46);
            this.rlCutStartTimeAdd.setOnClickListener(mCallback45);
            this.rlCutStartTimeMinus.setOnClickListener(mCallback44);
            this.tvDeleteSelected.setOnClickListener(mCallback42);
            this.tvSaveSelected.setOnClickListener(mCallback43);
        }
        // Each view update below uses the same mask as the group that computed its value, so a
        // view is touched only when its input or the whole binding changed.
        if ((dirtyFlags & 0x2810L) != 0) {

            this.ivFastPlay.setVisibility(ivFastPlayEditVMVisibilityVISIBLEIvFastPlayEditVMVisibilityGone);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.ivPausePlay.setVisibility(ivPausePlayEditVMVisibilityGone);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.ivResumePlay.setVisibility(ivResumePlayEditVMVisibilityGone);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            this.ivRewindPlay.setVisibility(ivRewindPlayEditVMVisibilityGone1);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // The binding adapter sets the chosen drawable on the undo image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, canUndoEditVMValueBgDrawableUndoPreMBoundView1AndroidDrawableIcUndoMBoundView1AndroidDrawableIcUndo);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // Start-time text goes into mboundView12 and end-time text into mboundView15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tvCutStartTimeEditVMGetValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, tvCutEndTimeEditVMGetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, canRedoEditVMValueBgDrawableRedoPreMBoundView3AndroidDrawableIcRedo1MBoundView3AndroidDrawableIcRedo1);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            // Both backgrounds are set in one step because they come from one flag and one mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDeleteSelected, deleteBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSaveSelected, saveBackground);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            // tvMemSum shows the record-data text, and tvPlayTime below shows the play time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, tvRecordDataTextEditVMGetValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, tvPlayTimeEditVMGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // audioTrimClick
        com.valvolia.audioeditor.listener.AudioTrimClickListener audioTrimClick = mAudioTrimClick;
        // audioTrimClick != null
        boolean audioTrimClickJavaLangObjectNull = false;



        // The listener is read once per click. While it is null, every click is dropped and no
        // method runs.
        audioTrimClickJavaLangObjectNull = (audioTrimClick) != (null);
        if (audioTrimClickJavaLangObjectNull) {
            // Each source id matches one forwarder built in the constructor. An id with no case
            // does nothing.
            switch(sourceId) {
                case 1: {
                    // audioTrimClick.onEditUndo()
                    audioTrimClick.onEditUndo();
                    break;
                }
                // Id 12 comes from mCallback47, which executeBindings attaches to rlCutEndTimeAdd.
                case 12: {
                    // audioTrimClick.onEndTimeAdd()
                    audioTrimClick.onEndTimeAdd();
                    break;
                }
                case 8: {
                    // audioTrimClick.onKeepSelected()
                    audioTrimClick.onKeepSelected();
                    break;
                }
                case 7: {
                    // audioTrimClick.onDeleteSelected()
                    audioTrimClick.onDeleteSelected();
                    break;
                }
                case 2: {
                    // audioTrimClick.onEditRedo()
                    audioTrimClick.onEditRedo();
                    break;
                }
                // Id 13 comes from ivCancel and id 14 from ivSave.
                case 13: {
                    // audioTrimClick.onBack()
                    audioTrimClick.onBack();
                    break;
                }
                // Ids 9 and 10 come from the start-time minus and add views; ids 11 and 12 handle
                // the end time.
                case 9: {
                    // audioTrimClick.onStartTimeMinus()
                    audioTrimClick.onStartTimeMinus();
                    break;
                }
                case 14: {
                    // audioTrimClick.onSave()
                    audioTrimClick.onSave();
                    break;
                }
                case 10: {
                    // audioTrimClick.onStartTimeAdd()
                    audioTrimClick.onStartTimeAdd();
                    break;
                }
                // Id 3 comes from ivPausePlay, id 4 from ivResumePlay, id 5 from ivRewindPlay and
                // id 6 from ivFastPlay.
                case 3: {
                    // audioTrimClick.onEditPausePlay()
                    audioTrimClick.onEditPausePlay();
                    break;
                }
                case 11: {
                    // audioTrimClick.onEndTimeMinus()
                    audioTrimClick.onEndTimeMinus();
                    break;
                }
                case 6: {
                    // audioTrimClick.onEditForwardPlay()
                    audioTrimClick.onEditForwardPlay();
                    break;
                }
                case 4: {
                    // audioTrimClick.onEditStartPlay()
                    audioTrimClick.onEditStartPlay();
                    break;
                }
                case 5: {
                    // audioTrimClick.onEditRewindPlay()
                    audioTrimClick.onEditRewindPlay();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
