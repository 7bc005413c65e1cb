/*
 * Binds the audio balance editing screen's views to a BalanceAudioEditorViewModel and a click
 * listener. The view model supplies eight LiveData values, and each is observed under a local
 * field id from 0 to 7. When one of them changes, onFieldChange sets its bit in mDirtyFlags, and
 * the next executeBindings pass re-reads only the groups whose masks overlap the set bits. It then
 * pushes visibility, drawables and text into the matching views. Setting the view model (bit
 * 0x100) or calling invalidateAll (bit 0x400) touches every group mask, so both force a full
 * refresh, while clicks on eight image views reach the current listener through numbered
 * callbacks.
 */
package com.valvolia.audioeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;

/**
 * Implements the callback Listener interface so that each numbered OnClickListener created in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityAudioBalanceBindingImpl extends ActivityAudioBalanceBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by resource id land at binding indices 13 to 19. mapBindings stores each one
     * at the index given here, and those indices must agree with the casts passed to the super
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for that argument.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 13);
        sViewsWithIds.put(R.id.tv_edit_balance, 14);
        sViewsWithIds.put(R.id.fl_audio_editor, 15);
        sViewsWithIds.put(R.id.ae_balance_audio, 16);
        sViewsWithIds.put(R.id.ll_audio_play, 17);
        sViewsWithIds.put(R.id.rl_audio_p, 18);
        sViewsWithIds.put(R.id.balace_seek, 19);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAudioBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers binding indices 0 to 19; the highest is the seek bar at index
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAudioBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable fields. It matches ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange, so raising it requires new cases in both
        // places.
        super(bindingComponent, root, 8
            , (com.valvolia.audiobase.widget.audio.AudioRecordPlayView) bindings[16]
            , (com.valvolia.audioeditor.widgets.BalanceSeekBar) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each of the eight clickable image views gets a fixed string tag, while the views that
        // only receive bound values get null tags below.
        this.ivCancel.setTag("14_back_click@@音频编辑-平衡-返回");
        this.ivFastPlay.setTag("14_forward_click@@音频编辑-平衡-快进");
        this.ivPausePlay.setTag("14_pause_click@@音频编辑-平衡-暂停");
        this.ivRedo.setTag("14_recover_click@@音频编辑-平衡-重做");
        this.ivResumePlay.setTag("14_play_click@@音频编辑-平衡-播放");
        this.ivRewindPlay.setTag("14_rewind_click@@音频编辑-平衡-快退");
        this.ivSave.setTag("14_done_click@@音频编辑-平衡-完成");
        this.ivUndo.setTag("14_revoke_click@@音频编辑-平衡-撤销");
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlEditBalance.setTag(null);
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 7);
        // Each callback carries a source id from 1 to 8 that _internalCallbackOnClick switches on.
        // The pairing with views is made in the 0x400 branch of executeBindings; for example, id 1
        // is attached to ivUndo and calls onEditUndo, and id 7 is attached to ivCancel and calls
        // onBack.
        mCallback55 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 1);
        // Starts the first binding pass with only bit 0x400 set, replacing the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so bits already pending are dropped. Nothing is lost,
                // because 0x400 is inside every mask tested in executeBindings, so every value is
                // re-read anyway.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value held before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.audioeditor.viewmodel.BalanceAudioEditorViewModel) variable);
        }
        else if (BR.audioBalanceClick == variableId) {
            setAudioBalanceClick((com.valvolia.audioeditor.listener.AudioBalanceClickListener) variable);
        }
        else {
            // Variable ids other than editVM and audioBalanceClick are not consumed here, and
            // false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditVM(@Nullable com.valvolia.audioeditor.viewmodel.BalanceAudioEditorViewModel EditVM) {
        this.mEditVM = EditVM;
        synchronized(this) {
            // Bit 0x100 is part of every group mask (0x501, 0x502 through 0x580). The next pass
            // therefore re-reads all eight values and moves each observer registration onto the
            // new view model's LiveData. With a null view model every value stays null, so buttons
            // become GONE, the default undo and redo drawables are shown, and both text views get
            // null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }
    @Override
    public void setAudioBalanceClick(@Nullable com.valvolia.audioeditor.listener.AudioBalanceClickListener AudioBalanceClick) {
        this.mAudioBalanceClick = AudioBalanceClick;
        synchronized(this) {
            // Bit 0x200 lies outside every mask tested in executeBindings, so this rebind updates
            // no view. The new listener still takes effect, because each click reads
            // mAudioBalanceClick at the moment it arrives.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.audioBalanceClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 pause,
        // 1 undo, 2 play time, 3 fast play, 4 resume, 5 redo, 6 record data text, 7 rewind. An
        // unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEditVMCanUndo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMCanRedo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true
        // returned, so that a rebind is requested. The seven handlers below follow the same
        // pattern, each with its own bit from 0x2 to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanUndo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanRedo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands while the views are
        // being updated then sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editVMIvPausePlayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvPausePlay = null;
        com.valvolia.audioeditor.viewmodel.BalanceAudioEditorViewModel editVM = mEditVM;
        java.lang.Boolean editVMCanUndoGetValue = null;
        int editVMIvFastPlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMCanUndo = null;
        int editVMIvPausePlayViewVISIBLEViewGONE = 0;
        boolean safeUnboxEditVMIvPausePlayGetValue = false;
        String tvPlayTimeGetValue = null;
        int editVMIvResumePlayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> tvPlayTime = null;
        android.graphics.drawable.Drawable editVMCanUndoViewMboundView2AndroidDrawableIcUndoPreMboundView2AndroidDrawableIcUndo = null;
        boolean safeUnboxEditVMCanUndoGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMCanRedo = null;
        java.lang.Boolean editVMIvResumePlayGetValue = null;
        boolean safeUnboxEditVMIvResumePlayGetValue = false;
        com.valvolia.audioeditor.listener.AudioBalanceClickListener audioBalanceClick = mAudioBalanceClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvResumePlay = null;
        java.lang.Boolean editVMIvFastPlayGetValue = null;
        boolean safeUnboxEditVMIvFastPlayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvRewindPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvRecordDataText = null;
        java.lang.String editVMTvRecordDataTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvFastPlay = null;
        java.lang.Boolean editVMCanRedoGetValue = null;
        boolean safeUnboxEditVMCanRedoGetValue = false;
        int editVMIvRewindPlayViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable editVMCanRedoMboundView5AndroidDrawableIcRedoPreMboundView5AndroidDrawableIcRedo1 = null;
        java.lang.Boolean editVMIvRewindPlayGetValue = null;
        boolean safeUnboxEditVMIvRewindPlayGetValue = false;

        // 0x5ff is the union of the eight LiveData bits with 0x100 and 0x400. When only 0x200 is
        // pending, the whole read phase is skipped and every computed value keeps its default.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 combines 0x400, 0x100 and the pause bit 0x1. For example, if only ivPausePlay
            // changed, dirtyFlags is 0x1; 0x1 & 0x501 is nonzero, but 0x1 & 0x502 is zero, so only
            // this group and the pause button's visibility are refreshed.
            if ((dirtyFlags & 0x501L) != 0) {

                if (editVM != null) {
                    // read editVM.ivPausePlay
                    editVMIvPausePlay = editVM.getIv_pause_play();
                }
                // Registering under id 0 on every pass moves the observer to whatever LiveData the
                // current view model returns, or drops observation when that is null.
                updateLiveDataRegistration(0, editVMIvPausePlay);


                // If the view model or its LiveData is null, the value stays null. safeUnbox then
                // yields false, so the pause button ends up GONE, exactly as for a stored false.
                if (editVMIvPausePlay != null) {
                    // read editVM.ivPausePlay.getValue()
                    editVMIvPausePlayGetValue = editVMIvPausePlay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivPausePlay.getValue())
                safeUnboxEditVMIvPausePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvPausePlayGetValue);
            if((dirtyFlags & 0x501L) != 0) {
                if(safeUnboxEditVMIvPausePlayGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivPausePlay.getValue()) ? View.VISIBLE : View.GONE
                editVMIvPausePlayViewVISIBLEViewGONE = safeUnboxEditVMIvPausePlayGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x502L) != 0) {

            // A missing view model or a null or false canUndo selects ic_undo; only true selects
            // ic_undo_pre. Both are loaded with the undo image's own context.
            if (editVM != null) {
                // read editVM.canUndo
                editVMCanUndo = editVM.getCanUndo();
            }
            updateLiveDataRegistration(1, editVMCanUndo);


            if (editVMCanUndo != null) {
                // read editVM.canUndo.getValue()
                editVMCanUndoGetValue = editVMCanUndo.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.canUndo.getValue())
            safeUnboxEditVMCanUndoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMCanUndoGetValue);
            if((dirtyFlags & 0x502L) != 0) {
                if(safeUnboxEditVMCanUndoGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.canUndo.getValue()) ? @drawable/ic_undo_pre : @drawable/ic_undo
                editVMCanUndoViewMboundView2AndroidDrawableIcUndoPreMboundView2AndroidDrawableIcUndo = safeUnboxEditVMCanUndoGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_undo_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_undo);
            }
            // Play time is passed to the TextView as a string, unchanged; a missing view model or
            // an empty LiveData leaves the text null.
            if ((dirtyFlags & 0x504L) != 0) {

            if (editVM != null) {
                // read editVM.tvPlayTime
                tvPlayTime = editVM.getTv_play_time();
            }
            updateLiveDataRegistration(2, tvPlayTime);


            if (tvPlayTime != null) {
                // read editVM.tvPlayTime.getValue()
                tvPlayTimeGetValue = tvPlayTime.getValue();
            }
            }
            // Same visibility rule as the pause button, keyed on bit 0x8 and observed under id 3.
            if ((dirtyFlags & 0x508L) != 0) {

            if (editVM != null) {
                // read editVM.ivFastPlay
                editVMIvFastPlay = editVM.getIv_fast_play();
            }
            updateLiveDataRegistration(3, editVMIvFastPlay);


            if (editVMIvFastPlay != null) {
                // read editVM.ivFastPlay.getValue()
                editVMIvFastPlayGetValue = editVMIvFastPlay.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivFastPlay.getValue())
            safeUnboxEditVMIvFastPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvFastPlayGetValue);
            if((dirtyFlags & 0x508L) != 0) {
                if(safeUnboxEditVMIvFastPlayGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivFastPlay.getValue()) ? View.VISIBLE : View.GONE
                editVMIvFastPlayViewVISIBLEViewGONE = safeUnboxEditVMIvFastPlayGetValue ? View.VISIBLE : View.GONE;
            }
            // Same visibility rule, keyed on bit 0x10 and observed under id 4; true shows the
            // resume button, while false or null hides it with GONE.
            if ((dirtyFlags & 0x510L) != 0) {

            if (editVM != null) {
                // read editVM.ivResumePlay
                editVMIvResumePlay = editVM.getIv_resume_play();
            }
            updateLiveDataRegistration(4, editVMIvResumePlay);


            if (editVMIvResumePlay != null) {
                // read editVM.ivResumePlay.getValue()
                editVMIvResumePlayGetValue = editVMIvResumePlay.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivResumePlay.getValue())
            safeUnboxEditVMIvResumePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvResumePlayGetValue);
            if((dirtyFlags & 0x510L) != 0) {
                if(safeUnboxEditVMIvResumePlayGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivResumePlay.getValue()) ? View.VISIBLE : View.GONE
                editVMIvResumePlayViewVISIBLEViewGONE = safeUnboxEditVMIvResumePlayGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x520L) != 0) {

            // A null or false canRedo selects ic_redo_1 and true selects ic_redo_pre, loaded with
            // the redo image's context.
            if (editVM != null) {
                // read editVM.canRedo
                editVMCanRedo = editVM.getCanRedo();
            }
            updateLiveDataRegistration(5, editVMCanRedo);


            if (editVMCanRedo != null) {
                // read editVM.canRedo.getValue()
                editVMCanRedoGetValue = editVMCanRedo.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.canRedo.getValue())
            safeUnboxEditVMCanRedoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMCanRedoGetValue);
            if((dirtyFlags & 0x520L) != 0) {
                if(safeUnboxEditVMCanRedoGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.canRedo.getValue()) ? @drawable/ic_redo_pre : @drawable/ic_redo_1
                editVMCanRedoMboundView5AndroidDrawableIcRedoPreMboundView5AndroidDrawableIcRedo1 = safeUnboxEditVMCanRedoGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_redo_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_redo_1);
            }
            // The record data text is passed through unchanged under id 6, like the play time
            // above.
            if ((dirtyFlags & 0x540L) != 0) {

            if (editVM != null) {
                // read editVM.tvRecordDataText
                editVMTvRecordDataText = editVM.getTv_record_data_text();
            }
            updateLiveDataRegistration(6, editVMTvRecordDataText);


            if (editVMTvRecordDataText != null) {
                // read editVM.tvRecordDataText.getValue()
                editVMTvRecordDataTextGetValue = editVMTvRecordDataText.getValue();
            }
            }
            // Rewind visibility follows the same rule, keyed on bit 0x80 under id 7.
            if ((dirtyFlags & 0x580L) != 0) {

            if (editVM != null) {
                // read editVM.ivRewindPlay
                editVMIvRewindPlay = editVM.getIv_rewind_play();
            }
            updateLiveDataRegistration(7, editVMIvRewindPlay);


            if (editVMIvRewindPlay != null) {
                // read editVM.ivRewindPlay.getValue()
                editVMIvRewindPlayGetValue = editVMIvRewindPlay.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivRewindPlay.getValue())
            safeUnboxEditVMIvRewindPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRewindPlayGetValue);
            if((dirtyFlags & 0x580L) != 0) {
                if(safeUnboxEditVMIvRewindPlayGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.ivRewindPlay.getValue()) ? View.VISIBLE : View.GONE
                editVMIvRewindPlayViewVISIBLEViewGONE = safeUnboxEditVMIvRewindPlayGetValue ? View.VISIBLE : View.GONE;
            }
        }

        // Click listeners are attached only on a full invalidation. The callback objects never
        // change after construction and look up the listener themselves on each click.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivCancel.setOnClickListener(mCallback59);
            this.ivFastPlay.setOnClickListener(mCallback58);
            this.ivPausePlay.setOnClickListener(mCallback55);
            this.ivRedo.setOnClickListener(mCallback54);
            this.ivResumePlay.setOnClickListener(mCallback56);
            this.ivRewindPlay.setOnClickListener(mCallback57);
            this.ivSave.setOnClickListener(mCallback60);
            this.ivUndo.setOnClickListener(mCallback53);
        }
        // Each view write is gated by the same mask as the read group that computed its value. A
        // view is touched only when its own LiveData, the view model or a full refresh requested
        // it, so untouched views keep their current state.
        if ((dirtyFlags & 0x508L) != 0) {

            this.ivFastPlay.setVisibility(editVMIvFastPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.ivPausePlay.setVisibility(editVMIvPausePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.ivResumePlay.setVisibility(editVMIvResumePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.ivRewindPlay.setVisibility(editVMIvRewindPlayViewVISIBLEViewGONE);
        }
        // The undo image receives the drawable chosen above; a null drawable would clear the
        // image.
        if ((dirtyFlags & 0x502L) != 0) {

            android.widget.ImageView view = this.mboundView2;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(view, editVMCanUndoViewMboundView2AndroidDrawableIcUndoPreMboundView2AndroidDrawableIcUndo);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            android.widget.ImageView view = this.mboundView5;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(view, editVMCanRedoMboundView5AndroidDrawableIcRedoPreMboundView5AndroidDrawableIcRedo1);
        }
        // tvMemSum shows the record data text, while tvPlayTime below shows the play time string.
        if ((dirtyFlags & 0x540L) != 0) {

            android.widget.TextView view = this.tvMemSum;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, editVMTvRecordDataTextGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            android.widget.TextView view = this.tvPlayTime;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, tvPlayTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // audioBalanceClick != null
        boolean audioBalanceClickJavaLangObjectNull = false;
        // audioBalanceClick
        com.valvolia.audioeditor.listener.AudioBalanceClickListener audioBalanceClick = mAudioBalanceClick;



        // The listener was read once into a local before the switch, so a single click uses one
        // reference throughout. If no listener has been set, every case below does nothing.
        switch(sourceId) {
            // Source id 7 comes from ivCancel and calls onBack.
            case 7: {
                // audioBalanceClick != null
                audioBalanceClickJavaLangObjectNull = (audioBalanceClick) != (null);
                if (audioBalanceClickJavaLangObjectNull) {



                    audioBalanceClick.onBack();
                }
                break;
            }
            // Source id 3 comes from ivPausePlay and calls onEditPausePlay.
            case 3: {
                // audioBalanceClick != null
                audioBalanceClickJavaLangObjectNull = (audioBalanceClick) != (null);
                if (audioBalanceClickJavaLangObjectNull) {



                    audioBalanceClick.onEditPausePlay();
                }
                break;
            }
            // Source id 4 comes from ivResumePlay and calls onEditStartPlay.
            case 4: {
                // audioBalanceClick != null
                audioBalanceClickJavaLangObjectNull = (audioBalanceClick) != (null);
                if (audioBalanceClickJavaLangObjectNull) {



                    audioBalanceClick.onEditStartPlay();
                }
                break;
            }
            // Source id 5 comes from ivRewindPlay and calls onEditRewindPlay.
            case 5: {
                // audioBalanceClick != null
                audioBalanceClickJavaLangObjectNull = (audioBalanceClick) != (null);
                if (audioBalanceClickJavaLangObjectNull) {



                    audioBalanceClick.onEditRewindPlay();
                }
                break;
            }
            // Source id 8 comes from ivSave and calls onSave.
            case 8: {
                // audioBalanceClick != null
                audioBalanceClickJavaLangObjectNull = (audioBalanceClick) != (null);
                if (audioBalanceClickJavaLangObjectNull) {



                    audioBalanceClick.onSave();
                }
                break;
            }
            // Source id 6 comes from ivFastPlay and calls onEditForwardPlay.
            case 6: {
                // audioBalanceClick != null
                audioBalanceClickJavaLangObjectNull = (audioBalanceClick) != (null);
                if (audioBalanceClickJavaLangObjectNull) {



                    audioBalanceClick.onEditForwardPlay();
                }
                break;
            }
            // Source id 2 comes from ivRedo and calls onEditRedo.
            case 2: {
                // audioBalanceClick != null
                audioBalanceClickJavaLangObjectNull = (audioBalanceClick) != (null);
                if (audioBalanceClickJavaLangObjectNull) {



                    audioBalanceClick.onEditRedo();
                }
                break;
            }
            // Source id 1 comes from ivUndo and calls onEditUndo; an id outside 1 to 8 matches no
            // case and is ignored.
            case 1: {
                // audioBalanceClick != null
                audioBalanceClickJavaLangObjectNull = (audioBalanceClick) != (null);
                if (audioBalanceClickJavaLangObjectNull) {



                    audioBalanceClick.onEditUndo();
                }
                break;
            }
        }
    }
}
