/*
 * Binds the silence-removal editor layout to a MuteAudioEditorViewModel and an
 * AudioSilenceClickListener. The view model's nine LiveData values are observed in registration
 * slots 0-8. A change to one of them sets its bit in mDirtyFlags, as do setEditVM,
 * setAudioSilenceClick and invalidateAll, and requestRebind schedules executeBindings. That pass
 * takes and clears the bits, then recomputes only the view properties whose mask hits a set bit:
 * four label colours, four button visibilities, the undo and redo icons, and two texts. Thirteen
 * views share one click callback type whose numeric source id routes each click through
 * _internalCallbackOnClick to one listener method.
 */
package com.valvolia.audioeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;

/**
 * Implements the callback Listener so that every OnClickListener built in the constructor reports
 * back here with its own source id, and one switch serves all thirteen clickable views.
 */
public class ActivityAudioSilenceRemoveBindingImpl extends ActivityAudioSilenceRemoveBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts, so mapBindings has nothing to bind beyond
     * the views themselves.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 18-23 for views that carry an id but no binding expression, so
     * mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 18);
        sViewsWithIds.put(R.id.tv_edit_silence, 19);
        sViewsWithIds.put(R.id.fl_audio_editor, 20);
        sViewsWithIds.put(R.id.ae_mute_audio, 21);
        sViewsWithIds.put(R.id.ll_audio_play, 22);
        sViewsWithIds.put(R.id.rl_audio_p, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Bindings slot 5 holds this view, which receives the redo icon chosen from canRedo;
     * mboundView2 above, from slot 2, receives the undo icon from canUndo. The base binding class
     * has no fields for them, so they are kept here.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * The numeric suffixes of these listener fields are not their source ids: each is built with
     * its suffix minus 22, so mCallback27 carries id 5 and mCallback35 carries id 13. They are
     * created once and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array: slots 0-17 come from binding
     * tags in the layout and slots 18-23 from the ids registered in sViewsWithIds.
     */
    public ActivityAudioSilenceRemoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class its typed views from the mapped array. The 9 is the number of LiveData
     * registration slots, and it matches the cases 0-8 handled in onFieldChange.
     */
    private ActivityAudioSilenceRemoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.valvolia.audiobase.widget.audio.AudioRecordPlayView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Views that have a literal tag in the layout get that string back here, replacing the
        // binding tag that mapBindings read. Views without one, such as rlEditSilence and tvMemSum
        // below, get null.
        this.btnPreview.setTag("17_preview_click@@音频编辑-静音消除-预览");
        this.ivCancel.setTag("17_back_click@@音频编辑-静音消除-返回");
        this.ivFastPlay.setTag("17_forward_click@@音频编辑-静音消除-快进");
        this.ivPausePlay.setTag("17_pause_click@@音频编辑-静音消除-暂停");
        this.ivRedo.setTag("17_recover_click@@音频编辑-静音消除-重做");
        this.ivResumePlay.setTag("17_play_click@@音频编辑-静音消除-播放");
        this.ivRewindPlay.setTag("17_rewind_click@@音频编辑-静音消除-快退");
        this.ivSave.setTag("17_done_click@@音频编辑-静音消除-完成");
        this.ivUndo.setTag("17_revoke_click@@音频编辑-静音消除-撤销");
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlEditSilence.setTag(null);
        this.tvF33Db.setTag("17_33dB_click@@音频编辑-静音消除-负33dB");
        this.tvF38Db.setTag("17_38dB_click@@音频编辑-静音消除-负38dB");
        this.tvF43Db.setTag("17_43dB_click@@音频编辑-静音消除-负43dB");
        this.tvF48Db.setTag("17_48dB_click@@音频编辑-静音消除-负48dB");
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        // Links this binding object to the root view so that the data binding library can look it
        // up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 5);
        // Each listener, starting with mCallback27 just above, is given this binding and a fixed
        // source id. Ids 1 through 13 are used once each, and _internalCallbackOnClick switches on
        // them.
        mCallback30 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 13);
        mCallback24 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 11);
        mCallback29 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 12);
        // Sets only the full-rebind bit 0x800. Because that bit is part of every mask in
        // executeBindings, the first pass computes every property and also attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the all-ones value from the field initializer is replaced by the
     * single full-rebind bit. Any bits pending at that moment are dropped, which is harmless
     * because 0x800 already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which includes the time between construction and the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by BR variable id. An unknown id returns false and changes nothing. A value of the
     * wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.audioeditor.viewmodel.MuteAudioEditorViewModel) variable);
        }
        else if (BR.audioSilenceClick == variableId) {
            setAudioSilenceClick((com.valvolia.audioeditor.listener.AudioSilenceClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every property mask, so replacing the view model, or setting it to
     * null, re-reads all nine LiveData slots. This moves each observer from the old view model's
     * LiveData onto the new one's.
     */
    @Override
    public void setEditVM(@Nullable com.valvolia.audioeditor.viewmodel.MuteAudioEditorViewModel EditVM) {
        this.mEditVM = EditVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is outside 0xbff and every other mask in executeBindings, so a new listener
     * triggers no recomputation. It still takes effect at once, because the click handlers read
     * mAudioSilenceClick when the click happens.
     */
    @Override
    public void setAudioSilenceClick(@Nullable com.valvolia.audioeditor.listener.AudioSilenceClickListener AudioSilenceClick) {
        this.mAudioSilenceClick = AudioSilenceClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.audioSilenceClick);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered by updateLiveDataRegistration emits; localFieldId is the
     * slot number it was registered under. A true return marks the binding dirty for a rebind, and
     * a slot outside 0-8 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMDbSelect((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMCanUndo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEditVMCanRedo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets a bit, which is how LiveData changes are reported. For example, dbSelect
     * emitting sets 0x1, and the next pass recomputes all four label colours under mask 0xa01.
     */
    private boolean onChangeEditVMDbSelect(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMDbSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the mask 0xa02 block, which recomputes ivFastPlay's visibility.
     */
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the mask 0xa04 block, which recomputes ivResumePlay's visibility.
     */
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the mask 0xa08 block, which recomputes ivRewindPlay's visibility.
     */
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the mask 0xa10 block, which recomputes ivPausePlay's visibility.
     */
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the mask 0xa20 block, which reloads the undo icon on mboundView2.
     */
    private boolean onChangeEditVMCanUndo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the mask 0xa40 block, which copies the string into tvPlayTime.
     */
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the mask 0xa80 block, which reloads the redo icon on mboundView5.
     */
    private boolean onChangeEditVMCanRedo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the mask 0xb00 block, which copies the string into tvMemSum.
     */
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property block runs when its mask meets the snapshot. A mask joins the property's own
     * bit with 0x200 (view model replaced) and 0x800 (full rebind), so a new view model refreshes
     * everything. A single LiveData emission refreshes only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock the setters use means a change that
        // arrives while this pass runs sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editVMDbSelectTvF48DbColor = 0;
        int editVMDbSelectTvF33DbColor = 0;
        int editVMDbSelectTvF43DbColor = 0;
        int editVMDbSelectTvF38DbColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMDbSelect = null;
        java.lang.Integer editVMDbSelectGetValue = null;
        boolean editVMDbSelectIs48db = false;
        boolean editVMDbSelectIs33db = false;
        boolean editVMDbSelectIs43db = false;
        boolean editVMDbSelectIs38db = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvFastPlay = null;
        java.lang.Boolean editVMIvFastPlayGetValue = null;
        int editVMIvFastPlayViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvResumePlay = null;
        java.lang.Boolean editVMIvResumePlayGetValue = null;
        int editVMIvResumePlayViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvRewindPlay = null;
        java.lang.Boolean editVMIvRewindPlayGetValue = null;
        int editVMIvRewindPlayViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvPausePlay = null;
        java.lang.Boolean editVMIvPausePlayGetValue = null;
        int editVMIvPausePlayViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMCanUndo = null;
        java.lang.Boolean editVMCanUndoGetValue = null;
        android.graphics.drawable.Drawable editVMCanUndoIcUndoPreIcUndo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvPlayTime = null;
        java.lang.String editVMTvPlayTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMCanRedo = null;
        java.lang.Boolean editVMCanRedoGetValue = null;
        android.graphics.drawable.Drawable editVMCanRedoIcRedoPreIcRedo1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvRecordDataText = null;
        java.lang.String editVMTvRecordDataTextGetValue = null;
        // The two fields are read once into locals so a setter call during the pass cannot mix
        // values from two different view models.
        com.valvolia.audioeditor.viewmodel.MuteAudioEditorViewModel editVM = mEditVM;
        com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;

        // 0xbff covers bits 0-9 and 11, so everything except bit 10. When only the click listener
        // changed, no view model value is read.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa01 joins bit 0 (dbSelect) with the view-model and full-rebind bits.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (editVM != null) {
                    // read editVM.dbSelect
                    editVMDbSelect = editVM.getDbSelect();
                }
                // Moves slot 0's observer to this LiveData. When editVM is null, editVMDbSelect
                // stays null and the slot's observer is removed, so a discarded view model stops
                // driving these views.
                updateLiveDataRegistration(0, editVMDbSelect);


                // safeUnbox turns a null value into 0, which matches none of -48, -43, -38 or -33,
                // so all four labels then take the white colour.
                if (editVMDbSelect != null) {
                    // read editVM.dbSelect.getValue()
                    editVMDbSelectGetValue = editVMDbSelect.getValue();
                }
                // read ((editVM.dbSelect.getValue()) == (-48))
                editVMDbSelectIs48db = (androidx.databinding.ViewDataBinding.safeUnbox(editVMDbSelectGetValue)) == (-48);
                // read ((editVM.dbSelect.getValue()) == (-33))
                editVMDbSelectIs33db = (androidx.databinding.ViewDataBinding.safeUnbox(editVMDbSelectGetValue)) == (-33);
                // read ((editVM.dbSelect.getValue()) == (-43))
                editVMDbSelectIs43db = (androidx.databinding.ViewDataBinding.safeUnbox(editVMDbSelectGetValue)) == (-43);
                // read ((editVM.dbSelect.getValue()) == (-38))
                editVMDbSelectIs38db = (androidx.databinding.ViewDataBinding.safeUnbox(editVMDbSelectGetValue)) == (-38);
            // These high bits are set only on the local copy to record which branch each
            // comparison took. They never reach mDirtyFlags, so they do not carry into the next
            // pass.
            if((dirtyFlags & 0xa01L) != 0) {
                if(editVMDbSelectIs48db) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xa01L) != 0) {
                if(editVMDbSelectIs33db) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xa01L) != 0) {
                if(editVMDbSelectIs43db) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa01L) != 0) {
                if(editVMDbSelectIs38db) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                    // read (((editVM.dbSelect.getValue()) == (-48))) ? (@color/color_primary) : (@color/white)
                    editVMDbSelectTvF48DbColor = ((editVMDbSelectIs48db) ? (getColorFromResource(tvF48Db, R.color.color_primary)) : (getColorFromResource(tvF48Db, R.color.white)));
                    // read (((editVM.dbSelect.getValue()) == (-33))) ? (@color/color_primary) : (@color/white)
                    editVMDbSelectTvF33DbColor = ((editVMDbSelectIs33db) ? (getColorFromResource(tvF33Db, R.color.color_primary)) : (getColorFromResource(tvF33Db, R.color.white)));
                    // read (((editVM.dbSelect.getValue()) == (-43))) ? (@color/color_primary) : (@color/white)
                    editVMDbSelectTvF43DbColor = ((editVMDbSelectIs43db) ? (getColorFromResource(tvF43Db, R.color.color_primary)) : (getColorFromResource(tvF43Db, R.color.white)));
                    // read (((editVM.dbSelect.getValue()) == (-38))) ? (@color/color_primary) : (@color/white)
                    editVMDbSelectTvF38DbColor = ((editVMDbSelectIs38db) ? (getColorFromResource(tvF38Db, R.color.color_primary)) : (getColorFromResource(tvF38Db, R.color.white)));
            }

            // A null view model, LiveData or value unboxes to false, giving View.GONE. For
            // example, iv_fast_play holding true shows ivFastPlay and false hides it without
            // keeping its space.
            if ((dirtyFlags & 0xa02L) != 0) {

                if (editVM != null) {
                    // read editVM.iv_fast_play
                    editVMIvFastPlay = editVM.getIv_fast_play();
                }
                updateLiveDataRegistration(1, editVMIvFastPlay);


                if (editVMIvFastPlay != null) {
                    // read editVM.iv_fast_play.getValue()
                    editVMIvFastPlayGetValue = editVMIvFastPlay.getValue();
                }


                // read safeUnbox(editVM.iv_fast_play.getValue())
                editVMIvFastPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvFastPlayGetValue);
                if((dirtyFlags & 0xa02L) != 0) {
                    if(editVMIvFastPlayGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (safeUnbox(editVM.iv_fast_play.getValue())) ? (View.VISIBLE) : (View.GONE)
                    editVMIvFastPlayViewGONEViewVISIBLE = ((editVMIvFastPlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The same rule drives ivResumePlay from iv_resume_play through slot 2: true gives
            // VISIBLE, and false or null gives GONE.
            if ((dirtyFlags & 0xa04L) != 0) {

                if (editVM != null) {
                    // read editVM.iv_resume_play
                    editVMIvResumePlay = editVM.getIv_resume_play();
                }
                updateLiveDataRegistration(2, editVMIvResumePlay);


                if (editVMIvResumePlay != null) {
                    // read editVM.iv_resume_play.getValue()
                    editVMIvResumePlayGetValue = editVMIvResumePlay.getValue();
                }


                // read safeUnbox(editVM.iv_resume_play.getValue())
                editVMIvResumePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvResumePlayGetValue);
                if((dirtyFlags & 0xa04L) != 0) {
                    if(editVMIvResumePlayGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read (safeUnbox(editVM.iv_resume_play.getValue())) ? (View.VISIBLE) : (View.GONE)
                    editVMIvResumePlayViewGONEViewVISIBLE = ((editVMIvResumePlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The same rule drives ivRewindPlay from iv_rewind_play through slot 3.
            if ((dirtyFlags & 0xa08L) != 0) {

                if (editVM != null) {
                    // read editVM.iv_rewind_play
                    editVMIvRewindPlay = editVM.getIv_rewind_play();
                }
                updateLiveDataRegistration(3, editVMIvRewindPlay);


                if (editVMIvRewindPlay != null) {
                    // read editVM.iv_rewind_play.getValue()
                    editVMIvRewindPlayGetValue = editVMIvRewindPlay.getValue();
                }


                // read safeUnbox(editVM.iv_rewind_play.getValue())
                editVMIvRewindPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRewindPlayGetValue);
                if((dirtyFlags & 0xa08L) != 0) {
                    if(editVMIvRewindPlayGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read (safeUnbox(editVM.iv_rewind_play.getValue())) ? (View.VISIBLE) : (View.GONE)
                    editVMIvRewindPlayViewGONEViewVISIBLE = ((editVMIvRewindPlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The same rule drives ivPausePlay from iv_pause_play through slot 4.
            if ((dirtyFlags & 0xa10L) != 0) {

                if (editVM != null) {
                    // read editVM.iv_pause_play
                    editVMIvPausePlay = editVM.getIv_pause_play();
                }
                updateLiveDataRegistration(4, editVMIvPausePlay);


                if (editVMIvPausePlay != null) {
                    // read editVM.iv_pause_play.getValue()
                    editVMIvPausePlayGetValue = editVMIvPausePlay.getValue();
                }


                // read safeUnbox(editVM.iv_pause_play.getValue())
                editVMIvPausePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvPausePlayGetValue);
                if((dirtyFlags & 0xa10L) != 0) {
                    if(editVMIvPausePlayGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (safeUnbox(editVM.iv_pause_play.getValue())) ? (View.VISIBLE) : (View.GONE)
                    editVMIvPausePlayViewGONEViewVISIBLE = ((editVMIvPausePlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // canUndo true selects ic_undo_pre, and false or null selects ic_undo. The drawable is
            // resolved with mboundView2's own context, so it follows that view's theme.
            if ((dirtyFlags & 0xa20L) != 0) {

                if (editVM != null) {
                    // read editVM.canUndo
                    editVMCanUndo = editVM.getCanUndo();
                }
                updateLiveDataRegistration(5, editVMCanUndo);


                if (editVMCanUndo != null) {
                    // read editVM.canUndo.getValue()
                    editVMCanUndoGetValue = editVMCanUndo.getValue();
                }


                // read safeUnbox(editVM.canUndo.getValue())
                editVMCanUndoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMCanUndoGetValue);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(editVMCanUndoGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read (safeUnbox(editVM.canUndo.getValue())) ? (@drawable/ic_undo_pre) : (@drawable/ic_undo)
                    editVMCanUndoIcUndoPreIcUndo = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((editVMCanUndoGetValue) ? (R.drawable.ic_undo_pre) : (R.drawable.ic_undo)));
            }

            // The play-time string is passed through unchanged. A null view model or value leaves
            // it null, and that null is handed to the text adapter.
            if ((dirtyFlags & 0xa40L) != 0) {

                if (editVM != null) {
                    // read editVM.tv_play_time
                    editVMTvPlayTime = editVM.getTv_play_time();
                }
                updateLiveDataRegistration(6, editVMTvPlayTime);


                if (editVMTvPlayTime != null) {
                    // read editVM.tv_play_time.getValue()
                    editVMTvPlayTimeGetValue = editVMTvPlayTime.getValue();
                }
            }

            // canRedo true selects ic_redo_pre, and false or null selects ic_redo_1, loaded with
            // mboundView5's context.
            if ((dirtyFlags & 0xa80L) != 0) {

                if (editVM != null) {
                    // read editVM.canRedo
                    editVMCanRedo = editVM.getCanRedo();
                }
                updateLiveDataRegistration(7, editVMCanRedo);


                if (editVMCanRedo != null) {
                    // read editVM.canRedo.getValue()
                    editVMCanRedoGetValue = editVMCanRedo.getValue();
                }


                // read safeUnbox(editVM.canRedo.getValue())
                editVMCanRedoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editVMCanRedoGetValue);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(editVMCanRedoGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read (safeUnbox(editVM.canRedo.getValue())) ? (@drawable/ic_redo_pre) : (@drawable/ic_redo_1)
                    editVMCanRedoIcRedoPreIcRedo1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), ((editVMCanRedoGetValue) ? (R.drawable.ic_redo_pre) : (R.drawable.ic_redo_1)));
            }

            // 0xb00 joins bit 8 (tv_record_data_text) with the view-model and full-rebind bits.
            if ((dirtyFlags & 0xb00L) != 0) {

                if (editVM != null) {
                    // read editVM.tv_record_data_text
                    editVMTvRecordDataText = editVM.getTv_record_data_text();
                }
                updateLiveDataRegistration(8, editVMTvRecordDataText);


                if (editVMTvRecordDataText != null) {
                    // read editVM.tv_record_data_text.getValue()
                    editVMTvRecordDataTextGetValue = editVMTvRecordDataText.getValue();
                }
            }
        }
        // The listeners are fixed objects that read the current click listener when a click
        // happens, so they only need attaching on the full rebind set by invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnPreview.setOnClickListener(mCallback29);
            this.ivCancel.setOnClickListener(mCallback34);
            this.ivFastPlay.setOnClickListener(mCallback28);
            this.ivPausePlay.setOnClickListener(mCallback25);
            this.ivRedo.setOnClickListener(mCallback24);
            this.ivResumePlay.setOnClickListener(mCallback26);
            this.ivRewindPlay.setOnClickListener(mCallback27);
            this.ivSave.setOnClickListener(mCallback35);
            this.ivUndo.setOnClickListener(mCallback23);
            this.tvF33Db.setOnClickListener(mCallback33);
            this.tvF38Db.setOnClickListener(mCallback32);
            this.tvF43Db.setOnClickListener(mCallback31);
            this.tvF48Db.setOnClickListener(mCallback30);
        }
        // Each write below uses the same mask as the block that computed its value, so the zero
        // defaults of the locals never reach a view. That matters here because 0 equals
        // View.VISIBLE.
        if ((dirtyFlags & 0xa02L) != 0) {

            this.ivFastPlay.setVisibility(editVMIvFastPlayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.ivPausePlay.setVisibility(editVMIvPausePlayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.ivResumePlay.setVisibility(editVMIvResumePlayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            this.ivRewindPlay.setVisibility(editVMIvRewindPlayViewGONEViewVISIBLE);
        }
        // The undo drawable is only set in passes where the mask 0xa20 block actually loaded it.
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, editVMCanUndoIcUndoPreIcUndo);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, editVMCanRedoIcRedoPreIcRedo1);
        }
        // All four labels are written together because a change to dbSelect can both select one
        // label and clear another. For example, -43 turns tvF43Db to color_primary and turns the
        // other three white.
        if ((dirtyFlags & 0xa01L) != 0) {

            this.tvF33Db.setTextColor(editVMDbSelectTvF33DbColor);
            this.tvF38Db.setTextColor(editVMDbSelectTvF38DbColor);
            this.tvF43Db.setTextColor(editVMDbSelectTvF43DbColor);
            this.tvF48Db.setTextColor(editVMDbSelectTvF48DbColor);
        }
        // tvMemSum shows tv_record_data_text; the mask 0xb00 matches the block above that read it.
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, editVMTvRecordDataTextGetValue);
        }
        // tvPlayTime shows tv_play_time; the mask 0xa40 matches the block above that read it.
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. A null click listener makes
        // the click do nothing, and an id outside 1-13 falls through every case.
        switch(sourceId) {
            // Id 1 belongs to ivUndo through mCallback23.
            case 1: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {



                    audioSilenceClick.onEditUndo();
                }
                break;
            }
            // Id 13 belongs to ivSave through mCallback35.
            case 13: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onSave();
                }
                break;
            }
            // Id 7 belongs to btnPreview through mCallback29.
            case 7: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onPreview();
                }
                break;
            }
            // Id 12 belongs to ivCancel through mCallback34.
            case 12: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onBack();
                }
                break;
            }
            // Id 4 belongs to ivResumePlay through mCallback26, and it calls onEditStartPlay.
            case 4: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onEditStartPlay();
                }
                break;
            }
            // Id 2 belongs to ivRedo through mCallback24.
            case 2: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onEditRedo();
                }
                break;
            }
            // Id 3 belongs to ivPausePlay through mCallback25.
            case 3: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onEditPausePlay();
                }
                break;
            }
            // Id 10 belongs to the tvF38Db label through mCallback32. Once the listener reacts,
            // dbSelect becoming -38 recolours that label through slot 0.
            case 10: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onSilence38db();
                }
                break;
            }
            // Id 6 belongs to ivFastPlay through mCallback28, and it calls onEditForwardPlay.
            case 6: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onEditForwardPlay();
                }
                break;
            }
            // Id 11 belongs to the tvF33Db label through mCallback33.
            case 11: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onSilence33db();
                }
                break;
            }
            // Id 9 belongs to the tvF43Db label through mCallback31.
            case 9: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onSilence43db();
                }
                break;
            }
            // Id 5 belongs to ivRewindPlay through mCallback27.
            case 5: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onEditRewindPlay();
                }
                break;
            }
            // Id 8 belongs to the tvF48Db label through mCallback30.
            case 8: {
                // localize variables for thread safety
                com.valvolia.audioeditor.listener.AudioSilenceClickListener audioSilenceClick = mAudioSilenceClick;
                // audioSilenceClick != null
                boolean audioSilenceClickJavaLangObjectNull = false;



                audioSilenceClickJavaLangObjectNull = (audioSilenceClick) != (null);
                if (audioSilenceClickJavaLangObjectNull) {




                    audioSilenceClick.onSilence48db();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-8 are the observed LiveData fields, bit 9 editVM, bit 10 audioSilenceClick, bit 11 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
