/*
 * Connects the audio play and edit screen's views to an AudioPlayEvent click handler and to twelve
 * LiveData fields of an AudioPlayViewModel. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a
 * lock, re-reads just the sources whose bits are set, and writes visibility, text and click
 * listeners to the views. Bits 0 to 11 track the LiveData slots in the same order as
 * onFieldChange's localFieldId, bit 12 tracks the event, bit 13 the model and bit 14 a full
 * refresh, and the masks in executeBindings combine these bits. Click listeners are small holder
 * objects, one per handler method, created on first use and re-pointed at the current event on
 * each event rebind.
 */
package com.valvolia.audioeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.activities.play.AudioPlayEvent;
import com.valvolia.audioeditor.activities.play.AudioPlayViewModel;

/**
 * Concrete binding for the play/edit layout. The typed view fields and the mEvent and mPlayModel
 * fields it writes are inherited from ActivityAudioPlayEditorBinding. This class adds the
 * dirty-bit bookkeeping, the listener holders and the bind pass that ties them together.
 */
public class ActivityAudioPlayEditorBindingImpl extends ActivityAudioPlayEditorBinding  {

    /**
     * No included sub-layouts are bound, so this stays null and mapBindings walks only this
     * layout's own view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. The 26
     * entries take slots 29 to 54, after the 29 expression-bearing views in slots 0 to 28, which
     * mapBindings finds through their tags instead of their ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example, fl_title
        // goes to slot 29, which the constructor passes on as the FrameLayout argument. Changing
        // one side without the other puts the wrong view in a field or throws ClassCastException
        // at construction.
        sViewsWithIds.put(R.id.fl_title, 29);
        sViewsWithIds.put(R.id.tv_audio_play, 30);
        sViewsWithIds.put(R.id.ae_audio, 31);
        sViewsWithIds.put(R.id.iv_audio_edit, 32);
        sViewsWithIds.put(R.id.tv_audio_edit, 33);
        sViewsWithIds.put(R.id.iv_audio_rename, 34);
        sViewsWithIds.put(R.id.iv_audio_share, 35);
        sViewsWithIds.put(R.id.iv_audio_delete, 36);
        sViewsWithIds.put(R.id.iv_fade, 37);
        sViewsWithIds.put(R.id.tv_fade, 38);
        sViewsWithIds.put(R.id.iv_cut, 39);
        sViewsWithIds.put(R.id.tv_cut, 40);
        sViewsWithIds.put(R.id.iv_split, 41);
        sViewsWithIds.put(R.id.tv_split, 42);
        sViewsWithIds.put(R.id.iv_balance, 43);
        sViewsWithIds.put(R.id.tv_balance, 44);
        sViewsWithIds.put(R.id.iv_merge, 45);
        sViewsWithIds.put(R.id.tv_merge, 46);
        sViewsWithIds.put(R.id.iv_audio_effect, 47);
        sViewsWithIds.put(R.id.tv_audio_effect, 48);
        sViewsWithIds.put(R.id.iv_mute, 49);
        sViewsWithIds.put(R.id.tv_mute, 50);
        sViewsWithIds.put(R.id.iv_close_audio_operating, 51);
        sViewsWithIds.put(R.id.tv_close_audio_operating, 52);
        sViewsWithIds.put(R.id.ll_audio_play, 53);
        // rl_audio_p takes slot 54, the highest one, which is why the public constructor asks
        // mapBindings for an array of 55 slots (indices 0 to 54).
        sViewsWithIds.put(R.id.rl_audio_p, 54);
    }
    // listeners
    private OnClickListenerImpl mEventOnFadeAndroidViewViewOnClickListener;
    /**
     * Cached listener holders, one per AudioPlayEvent handler method. Each starts null, is created
     * the first time executeBindings sees a non-null event, and is reused on later passes with
     * only its target event replaced, so rebinding an event after the first time allocates no new
     * listeners.
     */
    private OnClickListenerImpl1 mEventOnSplitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnRenameAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnEffectAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOnMuteRemoveAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventOnCropAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventOnFastRewindAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventOnDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mEventOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mEventOnSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mEventOnMarkAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mEventOnBalanceAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mEventOnFastForwardAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mEventOnMergeAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mEventOnAudioEditAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mEventOnCloseEditAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mEventOnHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mEventOnPlayControlAndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mEventOnShareAndroidViewViewOnClickListener;

    /**
     * Entry point for binding an inflated layout. mapBindings walks root and fills a 55-slot
     * array, using the tags for slots 0 to 28 and sViewsWithIds for slots 29 to 54, then hands
     * that array to the private constructor.
     */
    public ActivityAudioPlayEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 to the base class as the number of local observable slots, one for each LiveData
     * field handled in onFieldChange, followed by every view cast from its slot. The argument
     * order must follow the superclass constructor's parameter order, and a view whose type
     * differs from its cast throws ClassCastException here.
     */
    private ActivityAudioPlayEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.valvolia.audiobase.widget.audio.AudioRecordPlayView) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            );
        // The views with binding expressions carried tags only so mapBindings could find them.
        // Clearing the tags once that lookup is done leaves them free for other use. This covers
        // all 29 views in slots 0 to 28, rlAudioPlay (slot 0) included.
        this.ivAsr.setTag(null);
        this.ivAudioSetting.setTag(null);
        this.ivBack.setTag(null);
        this.ivEditTutorial.setTag(null);
        this.ivFastPlay.setTag(null);
        this.ivMark.setTag(null);
        this.ivPausePlay.setTag(null);
        this.ivResumePlay.setTag(null);
        this.ivRewindPlay.setTag(null);
        this.llAudioDelete.setTag(null);
        this.llAudioEdit.setTag(null);
        this.llAudioEffect.setTag(null);
        this.llAudioRename.setTag(null);
        this.llAudioShare.setTag(null);
        this.llBalance.setTag(null);
        this.llCloseAudioOperating.setTag(null);
        this.llCut.setTag(null);
        this.llEditMeun.setTag(null);
        this.llFade.setTag(null);
        this.llMerge.setTag(null);
        this.llMute.setTag(null);
        this.llOperating.setTag(null);
        this.llSplit.setTag(null);
        this.rlAudioPlay.setTag(null);
        this.tvPlayTime.setTag(null);
        this.tvPlayTimeLeft.setTag(null);
        this.tvPlayTimeMid.setTag(null);
        this.tvPlayTimeRight.setTag(null);
        this.tvRecordData.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Requests the first bind pass. At this point mDirtyFlags still holds its all-ones initial
        // value, which invalidateAll replaces with the single full-refresh bit; nothing is drawn
        // from the model until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing into them. Bit 14 (0x4000) alone is enough
        // because every mask tested in executeBindings includes 0x4000: 0x5000 for listeners,
        // 0x6fff for the model block, and 0x6xxx for each field. The next pass therefore rebuilds
        // every listener and re-reads every LiveData.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations or setter calls made before the pass runs are served by a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, so a new event, a new model or a LiveData change
            // reports true until executeBindings zeroes the field. There are no included bindings
            // to ask, so the answer depends on this field alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the fallback branch, so the result tells the caller
        // whether this binding owns the given BR id.
        boolean variableSet = true;
        if (BR.event == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type
            // under the event id; an unknown id touches no state at all.
            setEvent((com.valvolia.audioeditor.activities.play.AudioPlayEvent) variable);
        }
        else if (BR.playModel == variableId) {
            setPlayModel((com.valvolia.audioeditor.activities.play.AudioPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 12 (0x1000) so the next pass rebuilds all nineteen listener holders against the
     * new handler. There is no equality check, so setting the same event again still forces that
     * work. Passing null makes executeBindings install null listeners on all twenty clickable
     * views.
     */
    public void setEvent(@Nullable AudioPlayEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the event variable changed, then schedules the
        // view update. The order matters only to those observers; the views change in
        // executeBindings.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * Marks bit 13 (0x2000), which every per-field mask contains, so a new model makes the next
     * pass read and re-register all twelve LiveData fields. With null, each getter is skipped,
     * every slot is unregistered, booleans fall back to false (views hidden) and texts to null.
     */
    public void setPlayModel(@Nullable AudioPlayViewModel PlayModel) {
        this.mPlayModel = PlayModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.playModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * slot 0 here must be ll_audio_meun_show there, and so on up to slot 11; the unchecked casts
     * rely on that pairing. A true result tells the base class the change matters, and a rebind is
     * then requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayModelLlAudioMeunShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayModelIvResumePlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlayModelLlOperateingShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlayModelIvAsrShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlayModelIvPausePlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePlayModelTvPlayTimeRight((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlayModelIvRewindPlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePlayModelTvPlayTime((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlayModelTvPlayTimeMid((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePlayModelTvRecordDataText((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePlayModelIvFastPlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePlayModelTvPlayTimeLeft((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Any slot outside 0 to 11 is ignored; this class registers no other slot.
        return false;
    }
    /**
     * Each onChange handler sets the dirty bit equal to 1 << slot, here 0x1 for slot 0. Only
     * BR._all, the whole-value notification that a LiveData observer reports, is accepted. Any
     * other field id returns false, so nothing is scheduled.
     */
    private boolean onChangePlayModelLlAudioMeunShow(MutableLiveData<java.lang.Boolean> PlayModelLlAudioMeunShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, iv_resume_play, maps to bit 0x2, which executeBindings tests with mask 0x6002 before
     * touching ivResumePlay.
     */
    private boolean onChangePlayModelIvResumePlay(MutableLiveData<java.lang.Boolean> PlayModelIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, ll_operateing_show, sets 0x4. It is read under mask 0x6004, which drives
     * llOperating's visibility.
     */
    private boolean onChangePlayModelLlOperateingShow(MutableLiveData<java.lang.Boolean> PlayModelLlOperateingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, iv_asr_show, sets 0x8 and is tested with mask 0x6008 for ivAsr.
     */
    private boolean onChangePlayModelIvAsrShow(MutableLiveData<java.lang.Boolean> PlayModelIvAsrShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives 1 << 4 = 0x10, tested with 0x6010 to update ivPausePlay.
     */
    private boolean onChangePlayModelIvPausePlay(MutableLiveData<java.lang.Boolean> PlayModelIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is a String field. It sets 0x20, and its mask 0x6020 updates tvPlayTimeRight's text.
     */
    private boolean onChangePlayModelTvPlayTimeRight(MutableLiveData<java.lang.String> PlayModelTvPlayTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives 0x40, with mask 0x6040 for ivRewindPlay's visibility.
     */
    private boolean onChangePlayModelIvRewindPlay(MutableLiveData<java.lang.Boolean> PlayModelIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives 0x80, with mask 0x6080 for tvPlayTime's text.
     */
    private boolean onChangePlayModelTvPlayTime(MutableLiveData<java.lang.String> PlayModelTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100, with mask 0x6100 for tvPlayTimeMid.
     */
    private boolean onChangePlayModelTvPlayTimeMid(MutableLiveData<java.lang.String> PlayModelTvPlayTimeMid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives 0x200, with mask 0x6200 for tvRecordData.
     */
    private boolean onChangePlayModelTvRecordDataText(MutableLiveData<java.lang.String> PlayModelTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 gives 0x400, with mask 0x6400 for ivFastPlay's visibility.
     */
    private boolean onChangePlayModelIvFastPlay(MutableLiveData<java.lang.Boolean> PlayModelIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 gives 0x800, the highest field bit, with mask 0x6800 for tvPlayTimeLeft. Bits 0x1
     * through 0x800 together form the 0xfff part of the 0x6fff model mask.
     */
    private boolean onChangePlayModelTvPlayTimeLeft(MutableLiveData<java.lang.String> PlayModelTvPlayTimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It builds the listeners if the event or full bit is set, reads each
     * model field whose bit, the model bit or the full bit is set, and then writes each computed
     * value to its view under exactly the mask it was computed with.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a LiveData change or setter call
        // that lands during this pass sets a fresh bit in mDirtyFlags. That change is handled by a
        // later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0, and 0 equals View.VISIBLE. A visibility local that
        // was not computed in this pass must therefore never be applied, which the matching masks
        // in the apply stage guarantee.
        java.lang.String playTimeLeftText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeLeft = null;
        boolean playModelIvFastPlayGetValue = false;
        int playModelIvFastPlayGetValueViewVISIBLEViewGONE = 0;
        java.lang.String playTimeMidText = null;
        java.lang.String recordDataText = null;
        int playModelLlOperateingShowGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvFastPlay = null;
        int playModelIvRewindPlayGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeMid = null;
        boolean playModelLlAudioMeunShowGetValue = false;
        int playModelIvResumePlayGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvPausePlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvResumePlay = null;
        java.lang.String playTimeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvRecordDataText = null;
        int playModelIvPausePlayGetValueViewVISIBLEViewGONE = 0;
        int playModelIvAsrShowGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelLlOperateingShow = null;
        java.lang.String playTimeRightText = null;
        // Reads each variable once, so the whole pass works on one event and one model even if a
        // setter replaces them meanwhile; the setter's new bit then triggers another pass.
        com.valvolia.audioeditor.activities.play.AudioPlayEvent event = mEvent;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeRight = null;
        boolean playModelIvResumePlayGetValue = false;
        com.valvolia.audioeditor.activities.play.AudioPlayViewModel playModel = mPlayModel;
        boolean playModelIvRewindPlayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvRewindPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelLlAudioMeunShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvAsrShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTime = null;
        boolean playModelIvPausePlayGetValue = false;
        int playModelLlAudioMeunShowGetValueViewVISIBLEViewGONE = 0;
        boolean playModelLlOperateingShowGetValue = false;
        boolean playModelIvAsrShowGetValue = false;
        OnClickListenerImpl eventOnFadeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnSplitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOnRenameAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventOnEffectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 eventOnMuteRemoveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 eventOnCropAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 eventOnFastRewindAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 eventOnDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 eventOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 eventOnSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 eventOnMarkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 eventOnBalanceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 eventOnFastForwardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 eventOnMergeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 eventOnAudioEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl15 eventOnCloseEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl16 eventOnHelpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl17 eventOnPlayControlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl18 eventOnShareAndroidViewViewOnClickListener = null;

        // 0x5000 is bit 12 (event) plus bit 14 (full refresh). For example, setEvent alone gives
        // 0x1000 & 0x5000 = 0x1000, so the listeners are rebuilt while no LiveData is re-read.
        if ((dirtyFlags & 0x5000L) != 0) {

                // With a null event every listener local stays null and the apply stage clears the
                // click listeners. With a non-null event, each holder is created if missing and
                // setValue returns the holder itself.
                if (event != null) {
                    // read event::onFade
                    eventOnFadeAndroidViewViewOnClickListener = (((mEventOnFadeAndroidViewViewOnClickListener == null) ? (mEventOnFadeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnFadeAndroidViewViewOnClickListener).setValue(event));
                    // read event::onSplit
                    eventOnSplitAndroidViewViewOnClickListener = (((mEventOnSplitAndroidViewViewOnClickListener == null) ? (mEventOnSplitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnSplitAndroidViewViewOnClickListener).setValue(event));
                    // read event::onRename
                    eventOnRenameAndroidViewViewOnClickListener = (((mEventOnRenameAndroidViewViewOnClickListener == null) ? (mEventOnRenameAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnRenameAndroidViewViewOnClickListener).setValue(event));
                    // read event::onEffect
                    eventOnEffectAndroidViewViewOnClickListener = (((mEventOnEffectAndroidViewViewOnClickListener == null) ? (mEventOnEffectAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOnEffectAndroidViewViewOnClickListener).setValue(event));
                    // read event::onMuteRemove
                    eventOnMuteRemoveAndroidViewViewOnClickListener = (((mEventOnMuteRemoveAndroidViewViewOnClickListener == null) ? (mEventOnMuteRemoveAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventOnMuteRemoveAndroidViewViewOnClickListener).setValue(event));
                    // read event::onCrop
                    eventOnCropAndroidViewViewOnClickListener = (((mEventOnCropAndroidViewViewOnClickListener == null) ? (mEventOnCropAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventOnCropAndroidViewViewOnClickListener).setValue(event));
                    // read event::onFastRewind
                    eventOnFastRewindAndroidViewViewOnClickListener = (((mEventOnFastRewindAndroidViewViewOnClickListener == null) ? (mEventOnFastRewindAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventOnFastRewindAndroidViewViewOnClickListener).setValue(event));
                    // read event::onDelete
                    eventOnDeleteAndroidViewViewOnClickListener = (((mEventOnDeleteAndroidViewViewOnClickListener == null) ? (mEventOnDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventOnDeleteAndroidViewViewOnClickListener).setValue(event));
                    // read event::onBack
                    eventOnBackAndroidViewViewOnClickListener = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
                    // read event::onSetting
                    eventOnSettingAndroidViewViewOnClickListener = (((mEventOnSettingAndroidViewViewOnClickListener == null) ? (mEventOnSettingAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mEventOnSettingAndroidViewViewOnClickListener).setValue(event));
                    // read event::onMark
                    eventOnMarkAndroidViewViewOnClickListener = (((mEventOnMarkAndroidViewViewOnClickListener == null) ? (mEventOnMarkAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mEventOnMarkAndroidViewViewOnClickListener).setValue(event));
                    // read event::onBalance
                    eventOnBalanceAndroidViewViewOnClickListener = (((mEventOnBalanceAndroidViewViewOnClickListener == null) ? (mEventOnBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mEventOnBalanceAndroidViewViewOnClickListener).setValue(event));
                    // read event::onFastForward
                    eventOnFastForwardAndroidViewViewOnClickListener = (((mEventOnFastForwardAndroidViewViewOnClickListener == null) ? (mEventOnFastForwardAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mEventOnFastForwardAndroidViewViewOnClickListener).setValue(event));
                    // read event::onMerge
                    eventOnMergeAndroidViewViewOnClickListener = (((mEventOnMergeAndroidViewViewOnClickListener == null) ? (mEventOnMergeAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mEventOnMergeAndroidViewViewOnClickListener).setValue(event));
                    // read event::onAudioEdit
                    eventOnAudioEditAndroidViewViewOnClickListener = (((mEventOnAudioEditAndroidViewViewOnClickListener == null) ? (mEventOnAudioEditAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mEventOnAudioEditAndroidViewViewOnClickListener).setValue(event));
                    // read event::onCloseEdit
                    eventOnCloseEditAndroidViewViewOnClickListener = (((mEventOnCloseEditAndroidViewViewOnClickListener == null) ? (mEventOnCloseEditAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mEventOnCloseEditAndroidViewViewOnClickListener).setValue(event));
                    // read event::onHelp
                    eventOnHelpAndroidViewViewOnClickListener = (((mEventOnHelpAndroidViewViewOnClickListener == null) ? (mEventOnHelpAndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mEventOnHelpAndroidViewViewOnClickListener).setValue(event));
                    // read event::onPlayControl
                    eventOnPlayControlAndroidViewViewOnClickListener = (((mEventOnPlayControlAndroidViewViewOnClickListener == null) ? (mEventOnPlayControlAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mEventOnPlayControlAndroidViewViewOnClickListener).setValue(event));
                    // read event::onShare
                    eventOnShareAndroidViewViewOnClickListener = (((mEventOnShareAndroidViewViewOnClickListener == null) ? (mEventOnShareAndroidViewViewOnClickListener = new OnClickListenerImpl18()) : mEventOnShareAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x6fff covers the twelve field bits 0x1 to 0x800, the model bit 0x2000 and the full bit
        // 0x4000. It leaves out the event bit 0x1000, so a pass caused only by setEvent skips the
        // whole model block.
        if ((dirtyFlags & 0x6fffL) != 0) {


                // Each field block runs when its own bit, the model bit or the full bit is set.
                // For example, a change to tv_play_time alone gives 0x80 & 0x6001 = 0, so the menu
                // visibility is not recomputed or rewritten.
                if ((dirtyFlags & 0x6001L) != 0) {
                        if (playModel != null) {
                            // read playModel.ll_audio_meun_show
                            playModelLlAudioMeunShow = playModel.getLl_audio_meun_show();
                        }
                        // Observes the LiveData in slot 0 and drops the observation of whatever
                        // object was there before. Passing null, as happens with a null model,
                        // only unregisters the slot. Later value changes arrive through
                        // onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, playModelLlAudioMeunShow);


                        if (playModelLlAudioMeunShow != null) {
                            // read playModel.ll_audio_meun_show.getValue()
                            playModelLlAudioMeunShowGetValue = ViewDataBinding.safeUnbox(playModelLlAudioMeunShow.getValue());
                        }
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(playModelLlAudioMeunShowGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read playModel.ll_audio_meun_show.getValue() ? View.VISIBLE : View.GONE
                        playModelLlAudioMeunShowGetValueViewVISIBLEViewGONE = ((playModelLlAudioMeunShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same read, register and unbox steps for slot 1; the result decides whether
                // ivResumePlay is VISIBLE or GONE.
                if ((dirtyFlags & 0x6002L) != 0) {
                        if (playModel != null) {
                            // read playModel.iv_resume_play
                            playModelIvResumePlay = playModel.getIv_resume_play();
                        }
                        updateLiveDataRegistration(1, playModelIvResumePlay);


                        if (playModelIvResumePlay != null) {
                            // read playModel.iv_resume_play.getValue()
                            playModelIvResumePlayGetValue = ViewDataBinding.safeUnbox(playModelIvResumePlay.getValue());
                        }
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(playModelIvResumePlayGetValue) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read playModel.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
                        playModelIvResumePlayGetValueViewVISIBLEViewGONE = ((playModelIvResumePlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 2 decides llOperating's visibility, with GONE when the value is false or
                // unset.
                if ((dirtyFlags & 0x6004L) != 0) {
                        if (playModel != null) {
                            // read playModel.ll_operateing_show
                            playModelLlOperateingShow = playModel.getLl_operateing_show();
                        }
                        updateLiveDataRegistration(2, playModelLlOperateingShow);


                        if (playModelLlOperateingShow != null) {
                            // read playModel.ll_operateing_show.getValue()
                            playModelLlOperateingShowGetValue = ViewDataBinding.safeUnbox(playModelLlOperateingShow.getValue());
                        }
                    if((dirtyFlags & 0x6004L) != 0) {
                        if(playModelLlOperateingShowGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read playModel.ll_operateing_show.getValue() ? View.VISIBLE : View.GONE
                        playModelLlOperateingShowGetValueViewVISIBLEViewGONE = ((playModelLlOperateingShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 3 drives ivAsr. Unlike the other flags, a false or null value maps to
                // INVISIBLE rather than GONE, so the icon keeps its space and the neighbouring
                // views do not shift.
                if ((dirtyFlags & 0x6008L) != 0) {
                        if (playModel != null) {
                            // read playModel.iv_asr_show
                            playModelIvAsrShow = playModel.getIv_asr_show();
                        }
                        updateLiveDataRegistration(3, playModelIvAsrShow);


                        if (playModelIvAsrShow != null) {
                            // read playModel.iv_asr_show.getValue()
                            playModelIvAsrShowGetValue = ViewDataBinding.safeUnbox(playModelIvAsrShow.getValue());
                        }
                    if((dirtyFlags & 0x6008L) != 0) {
                        if(playModelIvAsrShowGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read playModel.iv_asr_show.getValue() ? View.VISIBLE : View.INVISIBLE
                        playModelIvAsrShowGetValueViewVISIBLEViewINVISIBLE = ((playModelIvAsrShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Slot 4 decides ivPausePlay's visibility with the same VISIBLE/GONE choice.
                if ((dirtyFlags & 0x6010L) != 0) {
                        if (playModel != null) {
                            // read playModel.iv_pause_play
                            playModelIvPausePlay = playModel.getIv_pause_play();
                        }
                        updateLiveDataRegistration(4, playModelIvPausePlay);


                        if (playModelIvPausePlay != null) {
                            // read playModel.iv_pause_play.getValue()
                            playModelIvPausePlayGetValue = ViewDataBinding.safeUnbox(playModelIvPausePlay.getValue());
                        }
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(playModelIvPausePlayGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read playModel.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
                        playModelIvPausePlayGetValueViewVISIBLEViewGONE = ((playModelIvPausePlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // String slots skip unboxing. The raw value, which may be null when the LiveData
                // is unset or the model is null, is handed to the TextView as is.
                if ((dirtyFlags & 0x6020L) != 0) {
                        if (playModel != null) {
                            // read playModel.tv_play_time_right
                            playModelTvPlayTimeRight = playModel.getTv_play_time_right();
                        }
                        updateLiveDataRegistration(5, playModelTvPlayTimeRight);


                        if (playModelTvPlayTimeRight != null) {
                            // read playModel.tv_play_time_right.getValue()
                            playTimeRightText = playModelTvPlayTimeRight.getValue();
                        }
                }
                // Slot 6 decides ivRewindPlay's visibility.
                if ((dirtyFlags & 0x6040L) != 0) {
                        if (playModel != null) {
                            // read playModel.iv_rewind_play
                            playModelIvRewindPlay = playModel.getIv_rewind_play();
                        }
                        updateLiveDataRegistration(6, playModelIvRewindPlay);


                        if (playModelIvRewindPlay != null) {
                            // read playModel.iv_rewind_play.getValue()
                            playModelIvRewindPlayGetValue = ViewDataBinding.safeUnbox(playModelIvRewindPlay.getValue());
                        }
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(playModelIvRewindPlayGetValue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read playModel.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
                        playModelIvRewindPlayGetValueViewVISIBLEViewGONE = ((playModelIvRewindPlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 7 supplies tvPlayTime's text.
                if ((dirtyFlags & 0x6080L) != 0) {
                        if (playModel != null) {
                            // read playModel.tv_play_time
                            playModelTvPlayTime = playModel.getTv_play_time();
                        }
                        updateLiveDataRegistration(7, playModelTvPlayTime);


                        if (playModelTvPlayTime != null) {
                            // read playModel.tv_play_time.getValue()
                            playTimeText = playModelTvPlayTime.getValue();
                        }
                }
                // Slot 8 supplies tvPlayTimeMid's text.
                if ((dirtyFlags & 0x6100L) != 0) {
                        if (playModel != null) {
                            // read playModel.tv_play_time_mid
                            playModelTvPlayTimeMid = playModel.getTv_play_time_mid();
                        }
                        updateLiveDataRegistration(8, playModelTvPlayTimeMid);


                        if (playModelTvPlayTimeMid != null) {
                            // read playModel.tv_play_time_mid.getValue()
                            playTimeMidText = playModelTvPlayTimeMid.getValue();
                        }
                }
                // Slot 9 supplies tvRecordData's text.
                if ((dirtyFlags & 0x6200L) != 0) {
                        if (playModel != null) {
                            // read playModel.tv_record_data_text
                            playModelTvRecordDataText = playModel.getTv_record_data_text();
                        }
                        updateLiveDataRegistration(9, playModelTvRecordDataText);


                        if (playModelTvRecordDataText != null) {
                            // read playModel.tv_record_data_text.getValue()
                            recordDataText = playModelTvRecordDataText.getValue();
                        }
                }
                // Slot 10 decides ivFastPlay's visibility.
                if ((dirtyFlags & 0x6400L) != 0) {
                        if (playModel != null) {
                            // read playModel.iv_fast_play
                            playModelIvFastPlay = playModel.getIv_fast_play();
                        }
                        updateLiveDataRegistration(10, playModelIvFastPlay);


                        if (playModelIvFastPlay != null) {
                            // read playModel.iv_fast_play.getValue()
                            playModelIvFastPlayGetValue = ViewDataBinding.safeUnbox(playModelIvFastPlay.getValue());
                        }
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(playModelIvFastPlayGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read playModel.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
                        playModelIvFastPlayGetValueViewVISIBLEViewGONE = ((playModelIvFastPlayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 11 supplies tvPlayTimeLeft's text and is the last registration. All twelve
                // slots are re-registered on a full or model pass.
                if ((dirtyFlags & 0x6800L) != 0) {
                        if (playModel != null) {
                            // read playModel.tv_play_time_left
                            playModelTvPlayTimeLeft = playModel.getTv_play_time_left();
                        }
                        updateLiveDataRegistration(11, playModelTvPlayTimeLeft);


                        if (playModelTvPlayTimeLeft != null) {
                            // read playModel.tv_play_time_left.getValue()
                            playTimeLeftText = playModelTvPlayTimeLeft.getValue();
                        }
                }
        }
        // Applies listeners under the same 0x5000 mask used to compute them. A pass triggered only
        // by LiveData therefore never overwrites the installed listeners with the still-null
        // locals.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.ivAudioSetting.setOnClickListener(eventOnSettingAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.ivEditTutorial.setOnClickListener(eventOnHelpAndroidViewViewOnClickListener);
            this.ivFastPlay.setOnClickListener(eventOnFastRewindAndroidViewViewOnClickListener);
            this.ivMark.setOnClickListener(eventOnMarkAndroidViewViewOnClickListener);
            // ivPausePlay and ivResumePlay share one holder and so one handler, onPlayControl,
            // which receives the tapped view as its argument.
            this.ivPausePlay.setOnClickListener(eventOnPlayControlAndroidViewViewOnClickListener);
            this.ivResumePlay.setOnClickListener(eventOnPlayControlAndroidViewViewOnClickListener);
            this.ivRewindPlay.setOnClickListener(eventOnFastForwardAndroidViewViewOnClickListener);
            this.llAudioDelete.setOnClickListener(eventOnDeleteAndroidViewViewOnClickListener);
            this.llAudioEdit.setOnClickListener(eventOnAudioEditAndroidViewViewOnClickListener);
            this.llAudioEffect.setOnClickListener(eventOnEffectAndroidViewViewOnClickListener);
            this.llAudioRename.setOnClickListener(eventOnRenameAndroidViewViewOnClickListener);
            this.llAudioShare.setOnClickListener(eventOnShareAndroidViewViewOnClickListener);
            this.llBalance.setOnClickListener(eventOnBalanceAndroidViewViewOnClickListener);
            this.llCloseAudioOperating.setOnClickListener(eventOnCloseEditAndroidViewViewOnClickListener);
            this.llCut.setOnClickListener(eventOnCropAndroidViewViewOnClickListener);
            this.llFade.setOnClickListener(eventOnFadeAndroidViewViewOnClickListener);
            this.llMerge.setOnClickListener(eventOnMergeAndroidViewViewOnClickListener);
            this.llMute.setOnClickListener(eventOnMuteRemoveAndroidViewViewOnClickListener);
            this.llSplit.setOnClickListener(eventOnSplitAndroidViewViewOnClickListener);
        }
        // Each visibility write uses exactly its compute mask. With a wider mask, a default 0
        // local, which is View.VISIBLE, could be written and show a view the model hides.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.ivFastPlay.setVisibility(playModelIvFastPlayGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.ivPausePlay.setVisibility(playModelIvPausePlayGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.ivResumePlay.setVisibility(playModelIvResumePlayGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.ivRewindPlay.setVisibility(playModelIvRewindPlayGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.llEditMeun.setVisibility(playModelLlAudioMeunShowGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.llOperating.setVisibility(playModelLlOperateingShowGetValueViewVISIBLEViewGONE);
        }
        // ivAsr is only ever set to VISIBLE or INVISIBLE, never GONE, matching its compute block.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.ivAsr.setVisibility(playModelIvAsrShowGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // TextView.setText when they match. A pass that re-reads an unchanged time string
            // therefore does not reset the view.
            TextViewBindingAdapter.setText(this.tvPlayTime, playTimeText);
        }
        // The text writes run in a different order from the reads; each write depends only on its
        // own mask and local, so their order does not matter.
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlayTimeLeft, playTimeLeftText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlayTimeMid, playTimeMidText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlayTimeRight, playTimeRightText);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.tvRecordData, recordDataText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event this holder forwards to. It is replaced on every event rebind with a non-null
         * event. When the event becomes null, executeBindings skips setValue, so the old event
         * stays here, but the holder is not installed on any view in that case.
         */
        private AudioPlayEvent value;
        /**
         * Returns null for a null event, so a caller would install no listener. In this class
         * setValue is only reached with a non-null event, so it always returns the holder.
         */
        public OnClickListenerImpl setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null whenever this holder is installed, because installation only follows
         * setValue with a non-null event. A click on llFade goes straight to onFade with the
         * tapped view.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onFade(view); 
        }
    }
    /**
     * Forwards clicks on llSplit to onSplit of the current event, using the same create-once,
     * re-point-on-rebind pattern as the fade holder.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl1 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSplit(view); 
        }
    }
    /**
     * Forwards clicks on llAudioRename to onRename.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl2 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRename(view); 
        }
    }
    /**
     * Forwards clicks on llAudioEffect to onEffect.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl3 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEffect(view); 
        }
    }
    /**
     * Forwards clicks on llMute to onMuteRemove.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl4 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMuteRemove(view); 
        }
    }
    /**
     * Forwards clicks on llCut to onCrop.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl5 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCrop(view); 
        }
    }
    /**
     * Installed on ivFastPlay, whose clicks it forwards to onFastRewind.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl6 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFastRewind(view); 
        }
    }
    /**
     * Forwards clicks on llAudioDelete to onDelete.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl7 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDelete(view); 
        }
    }
    /**
     * Forwards clicks on ivBack to onBack.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl8 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBack(view); 
        }
    }
    /**
     * Forwards clicks on ivAudioSetting to onSetting.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl9 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSetting(view); 
        }
    }
    /**
     * Forwards clicks on ivMark to onMark.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl10 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMark(view); 
        }
    }
    /**
     * Forwards clicks on llBalance to onBalance.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl11 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBalance(view); 
        }
    }
    /**
     * Installed on ivRewindPlay, whose clicks it forwards to onFastForward.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl12 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFastForward(view); 
        }
    }
    /**
     * Forwards clicks on llMerge to onMerge.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl13 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMerge(view); 
        }
    }
    /**
     * Forwards clicks on llAudioEdit to onAudioEdit.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl14 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAudioEdit(view); 
        }
    }
    /**
     * Forwards clicks on llCloseAudioOperating to onCloseEdit.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl15 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseEdit(view); 
        }
    }
    /**
     * Forwards clicks on ivEditTutorial to onHelp.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl16 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHelp(view); 
        }
    }
    /**
     * The only holder installed on two views, ivPausePlay and ivResumePlay. Both reach
     * onPlayControl, and since only one of them is normally VISIBLE at a time, the same instance
     * serves whichever is shown.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl17 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view through unchanged, so the handler can see whether the pause
            // or the resume icon was used.
            this.value.onPlayControl(view); 
        }
    }
    /**
     * Forwards clicks on llAudioShare to onShare; this is the last of the nineteen holders rebuilt
     * on each event pass.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private AudioPlayEvent value;
        public OnClickListenerImpl18 setValue(AudioPlayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Like every holder here, dereferences value without a check and relies on
            // installation only after a non-null setValue.
            this.value.onShare(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playModel.ll_audio_meun_show
        flag 1 (0x2L): playModel.iv_resume_play
        flag 2 (0x4L): playModel.ll_operateing_show
        flag 3 (0x8L): playModel.iv_asr_show
        flag 4 (0x10L): playModel.iv_pause_play
        flag 5 (0x20L): playModel.tv_play_time_right
        flag 6 (0x40L): playModel.iv_rewind_play
        flag 7 (0x80L): playModel.tv_play_time
        flag 8 (0x100L): playModel.tv_play_time_mid
        flag 9 (0x200L): playModel.tv_record_data_text
        flag 10 (0x400L): playModel.iv_fast_play
        flag 11 (0x800L): playModel.tv_play_time_left
        flag 12 (0x1000L): event
        flag 13 (0x2000L): playModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): playModel.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): playModel.iv_pause_play.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): playModel.ll_audio_meun_show.getValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): playModel.ll_audio_meun_show.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): playModel.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): playModel.iv_fast_play.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): playModel.ll_operateing_show.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): playModel.ll_operateing_show.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): playModel.iv_asr_show.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 24 (0x1000000L): playModel.iv_asr_show.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 25 (0x2000000L): playModel.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): playModel.iv_resume_play.getValue() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): playModel.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): playModel.iv_rewind_play.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
