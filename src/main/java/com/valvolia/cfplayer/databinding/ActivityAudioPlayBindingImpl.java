/*
 * Binds an audio playback screen's views to a view model made of LiveData fields, and routes
 * clicks on twenty views to one click listener. The constructor maps the inflated layout into a
 * 57-slot array, sets view tags, builds twenty click callbacks and calls invalidateAll. Setters
 * and LiveData change handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, re-reads only the affected LiveData values and pushes
 * visibility, drawables and text to the views. Clicks come back through _internalCallbackOnClick,
 * which reads the current click listener at the moment of the click.
 */
package com.valvolia.cfplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfplayer.BR;
import com.valvolia.cfplayer.R;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the constructor
 * can hand its numeric source id back to _internalCallbackOnClick. There, one switch turns the id
 * into a call on whichever AudioPlayClickListener is set at that moment.
 */
public class ActivityAudioPlayBindingImpl extends ActivityAudioPlayBinding implements com.valvolia.cfplayer.generated.callback.OnClickListener.Listener {

    /**
     * Null here means mapBindings is given no included layouts to resolve for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no bound expression to their slot in the
     * bindings array, slots 29 to 56. mapBindings uses this table to fill those slots, and the
     * private constructor then reads them by index; for example, R.id.ae_audio lands in slot 33
     * and is cast to AudioRecordPlayView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 29);
        sViewsWithIds.put(R.id.tv_audio_play, 30);
        sViewsWithIds.put(R.id.iv_file, 31);
        sViewsWithIds.put(R.id.iv_audio_setting, 32);
        sViewsWithIds.put(R.id.ae_audio, 33);
        sViewsWithIds.put(R.id.iv_audio_edit, 34);
        sViewsWithIds.put(R.id.tv_audio_edit, 35);
        sViewsWithIds.put(R.id.iv_audio_rename, 36);
        sViewsWithIds.put(R.id.iv_audio_share, 37);
        sViewsWithIds.put(R.id.iv_audio_delete, 38);
        sViewsWithIds.put(R.id.iv_fade, 39);
        sViewsWithIds.put(R.id.tv_fade, 40);
        sViewsWithIds.put(R.id.iv_cut, 41);
        sViewsWithIds.put(R.id.tv_cut, 42);
        sViewsWithIds.put(R.id.iv_split, 43);
        sViewsWithIds.put(R.id.tv_split, 44);
        sViewsWithIds.put(R.id.iv_balance, 45);
        sViewsWithIds.put(R.id.tv_balance, 46);
        sViewsWithIds.put(R.id.iv_merge, 47);
        sViewsWithIds.put(R.id.tv_merge, 48);
        sViewsWithIds.put(R.id.iv_audio_effect, 49);
        sViewsWithIds.put(R.id.tv_audio_effect, 50);
        sViewsWithIds.put(R.id.iv_mute, 51);
        sViewsWithIds.put(R.id.tv_mute, 52);
        sViewsWithIds.put(R.id.iv_close_audio_operating, 53);
        sViewsWithIds.put(R.id.tv_close_audio_operating, 54);
        sViewsWithIds.put(R.id.ll_audio_play, 55);
        // Slot 56 is the highest index used anywhere, which is why the public constructor asks
        // mapBindings for 57 slots; adding a view with a new slot means raising that count to
        // match.
        sViewsWithIds.put(R.id.rl_audio_p, 56);
    }
    // views
    @NonNull
    private final android.view.View mboundView28;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * One OnClickListener per clickable view. The number in each field name is the source id plus
     * six: mCallback7 carries id 1 and is set on ivBack, so id 1 leads to onBack(), and
     * mCallback26 carries id 20 and is set on ivFastPlay.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 57 slots under root. Slots 0 to 28 hold views found through the
     * layout's binding markers, and slots 29 to 56 hold views found through sViewsWithIds. The
     * filled array is passed to the private constructor, which does all further setup.
     */
    public ActivityAudioPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the superclass's view fields, in the order that constructor expects.
     * The value 14 is the number of observable local fields; it matches the ids 0 to 13 handled in
     * onFieldChange and registered in executeBindings, so a fifteenth LiveData would need this
     * count raised.
     */
    private ActivityAudioPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.valvolia.audiobase.widget.audio.AudioRecordPlayView) bindings[33]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            );
        // Once mapBindings is done with the tags, each clickable view's tag is replaced with a
        // fixed string. Any code that calls getTag() on these views later receives these strings
        // rather than the layout markers, so their exact text is what such readers see.
        this.ivAsr.setTag("10_subtitle_click@@音频播放-字幕");
        this.ivBack.setTag("10_back_click@@音频播放-返回");
        this.ivEditTutorial.setTag("10_edit_help_click@@音频播放-编辑帮助");
        this.ivFastPlay.setTag("10_forward_click@@音频播放-快进");
        this.ivMark.setTag("10_mark_click@@音频播放-标记");
        this.ivPausePlay.setTag("10_pause_click@@音频播放-暂停");
        this.ivResumePlay.setTag("10_play_click@@音频播放-播放");
        this.ivRewindPlay.setTag("10_rewind_click@@音频播放-快退");
        this.llAudioDelete.setTag("10_delete_click@@音频播放-删除");
        this.llAudioDetails.setTag("10_detail_click@@音频播放-音频详情");
        this.llAudioEdit.setTag("10_edit_click@@音频播放-音频编辑");
        this.llAudioEffect.setTag("10_effect_click@@音频播放-音效");
        this.llAudioShare.setTag("10_share_click@@音频播放-分享");
        this.llBalance.setTag("10_balance_click@@音频播放-平衡");
        this.llCloseAudioOperating.setTag("10_close_click@@音频播放-编辑返回");
        this.llCut.setTag("10_trim_click@@音频播放-裁剪");
        // Views that carry bound values but get no string tag are set to null, which clears the
        // marker mapBindings used to find them.
        this.llEditMeun.setTag(null);
        this.llFade.setTag("10_fade_click@@音频播放-渐变");
        this.llMerge.setTag("10_mix_click@@音频播放-混接");
        this.llMute.setTag("10_slience_click@@音频播放-静音消除");
        this.llOperating.setTag(null);
        this.llSplit.setTag("10_split_click@@音频播放-分割");
        // Slot 28 is a plain View that is held only in this class and not in the superclass. Its
        // visibility follows isAudioDetailsDialogShow, through bit 0x400, in executeBindings.
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.rlAudioPlay.setTag(null);
        this.tvPlayTime.setTag(null);
        this.tvPlayTimeLeft.setTag(null);
        this.tvPlayTimeMid.setTag(null);
        this.tvPlayTimeRight.setTag(null);
        this.tvRecordData.setTag(null);
        // Stores this binding on the root view, so that the root can later be resolved back to
        // this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 9);
        // Each listener is created with this object and a source id from 1 to 20. No id repeats,
        // and every id has a matching case in _internalCallbackOnClick. Creating a listener does
        // not attach it; views get their listeners only in executeBindings, when bit 0x10000 is
        // set.
        mCallback16 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 19);
        mCallback13 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 8);
        mCallback26 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 20);
        mCallback7 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 17);
        mCallback11 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 13);
        mCallback12 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 18);
        mCallback17 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 11);
        mCallback21 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 15);
        mCallback20 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 16);
        mCallback18 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 12);
        // This call must come after the listener fields are assigned. It sets bit 0x10000 and
        // requests a rebind, and the first executeBindings pass then attaches these listeners,
        // registers all fourteen LiveData fields and fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 0x10000 alone is enough, because every test in
     * executeBindings includes it; for example, the mask 0x14001 is 0x10000 | 0x4000 | 0x1. The
     * assignment also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations made
        // before the next pass are folded into a single pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set. This includes bit 0x8000 from setAudioPlayClick, even
     * though executeBindings reads nothing when only that bit is set.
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
     * Dispatches a variable by its BR id to one of the two typed setters, and returns false for
     * any other id so the caller learns that this layout has no such variable. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playModel == variableId) {
            setPlayModel((com.valvolia.cfplayer.viewmodel.AudioPlayViewModel) variable);
        }
        else if (BR.audioPlayClick == variableId) {
            setAudioPlayClick((com.valvolia.cfplayer.listener.AudioPlayClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x4000, which every LiveData mask in executeBindings
     * includes, so a new model re-reads and re-registers all fourteen fields. A null model makes
     * every read null, which unboxes to false: llEditMeun, llOperating, the play controls and
     * mboundView28 become GONE; ivMark and ivAsr become INVISIBLE; ivAsr shows bt_asr_off; and the
     * five texts get null.
     */
    @Override
    public void setPlayModel(@Nullable com.valvolia.cfplayer.viewmodel.AudioPlayViewModel PlayModel) {
        this.mPlayModel = PlayModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies any observers of this binding's playModel property, then schedules the pass
        // that applies the new model.
        notifyPropertyChanged(BR.playModel);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x8000, which no mask in executeBindings tests. No view work is needed,
     * because _internalCallbackOnClick reads mAudioPlayClick on every click, so a new listener, or
     * null, applies from the next click on.
     */
    @Override
    public void setAudioPlayClick(@Nullable com.valvolia.cfplayer.listener.AudioPlayClickListener AudioPlayClick) {
        this.mAudioPlayClick = AudioPlayClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.audioPlayClick);
        super.requestRebind();
    }

    /**
     * Handles a change in the LiveData registered under localFieldId. The id selects a handler
     * whose dirty bit is 1 shifted left by that id; for example, id 5 (tv_play_time_right) sets
     * 0x20 and id 13 sets 0x2000. Returning true asks for a rebind, and any id outside 0 to 13
     * returns false without marking anything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the id being registered with the same LiveData type in
                // executeBindings. Ids 5, 8, 9, 11 and 13 hold Strings, and every other id holds a
                // Boolean.
                return onChangePlayModelLlAudioMeunShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayModelIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlayModelLlOperateingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlayModelIvAsrShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlayModelIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePlayModelTvPlayTimeRight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlayModelIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePlayModelIvAsr((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePlayModelTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePlayModelTvPlayTimeMid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePlayModelIsAudioDetailsDialogShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePlayModelTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePlayModelIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangePlayModelTvPlayTimeLeft((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks the field dirty; any other fieldId returns false and no rebind
     * follows. The handlers below follow the same pattern and differ only in the bit they set,
     * from 0x1 up to 0x2000.
     */
    private boolean onChangePlayModelLlAudioMeunShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelLlAudioMeunShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives two views at once in executeBindings: llOperating, which becomes GONE when
     * hidden, and ivMark, which becomes INVISIBLE when hidden.
     */
    private boolean onChangePlayModelLlOperateingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelLlOperateingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is one of the two inputs to ivAsr's visibility; the other is bit 0x1 from the menu
     * flag above.
     */
    private boolean onChangePlayModelIvAsrShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvAsrShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvPlayTimeRight(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvPlayTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvAsr(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvAsr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvPlayTimeMid(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvPlayTimeMid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls only mboundView28, the unnamed View kept from slot 28.
     */
    private boolean onChangePlayModelIsAudioDetailsDialogShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIsAudioDetailsDialogShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayModelTvPlayTimeLeft(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvPlayTimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout of the flags: 0x1 to 0x2000 are LiveData ids 0 to 13, 0x4000 means a new model,
     * 0x8000 a new click listener and 0x10000 a full invalidation. Higher bits are set only in the
     * local copy, to record which branch each condition took during this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters and change handlers use. A
        // change that arrives mid-pass therefore sets a fresh bit and leads to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivAsrJavaLangObjectNullIvAsrGetContextGetDrawableR_drawable_bt_asr_onIvAsrGetContextGetDrawableR_drawable_bt_asr_off = null;
        boolean playModelLlOperateingShowGetValue = false;
        boolean playModelIvAsrGetValue = false;
        java.lang.Boolean playModelIvAsrGetValue1 = null;
        java.lang.String playModelTvPlayTimeGetValue = null;
        boolean playModelIvAsrShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTime = null;
        java.lang.String playModelTvPlayTimeRightGetValue = null;
        boolean playModelIsAudioDetailsDialogShowGetValue = false;
        java.lang.Boolean playModelIsAudioDetailsDialogShowGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIsAudioDetailsDialogShow = null;
        java.lang.Boolean playModelLlOperateingShowGetValue1 = null;
        boolean playModelIvResumePlayGetValue = false;
        java.lang.Boolean playModelIvResumePlayGetValue1 = null;
        int ivAsrVisibility = 0;
        boolean playModelLlAudioMeunShowGetValue = false;
        boolean playModelIvFastPlayGetValue = false;
        java.lang.Boolean playModelIvFastPlayGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvFastPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvResumePlay = null;
        boolean playModelIvRewindPlayGetValue = false;
        java.lang.Boolean playModelIvRewindPlayGetValue1 = null;
        // The model and listener are read once into locals, so the whole pass works against one
        // model instance even if setPlayModel replaces the field during the pass.
        com.valvolia.cfplayer.viewmodel.AudioPlayViewModel playModel = mPlayModel;
        java.lang.Boolean playModelLlAudioMeunShowGetValue1 = null;
        java.lang.String playModelTvPlayTimeRightGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvRecordDataText = null;
        java.lang.String playModelTvRecordDataTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvAsr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvPausePlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeMid = null;
        int llOperateingVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeLeft = null;
        boolean playModelIvPausePlayGetValue = false;
        java.lang.Boolean playModelIvPausePlayGetValue1 = null;
        java.lang.String playModelTvPlayTimeLeftGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelLlAudioMeunShow = null;
        java.lang.Boolean playModelIvAsrShowGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelLlOperateingShow = null;
        com.valvolia.cfplayer.listener.AudioPlayClickListener audioPlayClick = mAudioPlayClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvAsrShow = null;
        int ivFastPlayVisibility = 0;
        int ivResumePlayVisibility = 0;
        int ivPausePlayVisibility = 0;
        int ivRewindPlayVisibility = 0;
        java.lang.String playModelTvPlayTimeMidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvPlayTimeRight = null;
        int llAudioMeunVisibility = 0;
        java.lang.String playModelTvRecordDataTextJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvRewindPlay = null;
        int audioDetailsVisibility = 0;
        java.lang.String playModelTvPlayTimeJavaLangObjectNull = null;
        java.lang.String playModelTvPlayTimeMidJavaLangObjectNull = null;
        java.lang.String playModelTvPlayTimeLeftJavaLangObjectNull = null;
        java.lang.String playModelTvPlayTimeRightJavaLangObjectNull = null;
        int ivMarkVisibility = 0;

        // 0x17fff covers every LiveData bit, the model bit 0x4000 and the full bit 0x10000, but
        // not 0x8000. A pass caused only by a new click listener therefore skips all reads and
        // view updates.
        if ((dirtyFlags & 0x17fffL) != 0) {


            // Mask 0x14001 means: rerun when LiveData 0 changed, when the model was replaced, or
            // when everything was invalidated.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (playModel != null) {
                        // read playModel.ll_audio_meun_show
                        playModelLlAudioMeunShow = playModel.getLl_audio_meun_show();
                    }
                    // Registers the current LiveData under id 0, which drops the observer on any
                    // earlier instance in that slot; passing null only unregisters. Changes are
                    // then delivered through onFieldChange with id 0, once a LifecycleOwner is set
                    // on the binding.
                    updateLiveDataRegistration(0, playModelLlAudioMeunShow);


                    if (playModelLlAudioMeunShow != null) {
                        // read playModel.ll_audio_meun_show.getValue()
                        playModelLlAudioMeunShowGetValue1 = playModelLlAudioMeunShow.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.ll_audio_meun_show.getValue())
                    playModelLlAudioMeunShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelLlAudioMeunShowGetValue1);
                // Records in the local copy which side of the visibility choice applies. These
                // high bits never reach mDirtyFlags, because it was already cleared above.
                if((dirtyFlags & 0x14001L) != 0) {
                    if(playModelLlAudioMeunShowGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelLlAudioMeunShowGetValue) ? View.VISIBLE : View.GONE
                    llAudioMeunVisibility = (playModelLlAudioMeunShowGetValue) ? View.VISIBLE : View.GONE;
            }
            // Mask 0x14002 reruns the resume-button block for LiveData 1, a new model or a full
            // invalidation. A null value unboxes to false, which hides ivResumePlay with GONE.
            if ((dirtyFlags & 0x14002L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_resume_play
                        playModelIvResumePlay = playModel.getIv_resume_play();
                    }
                    updateLiveDataRegistration(1, playModelIvResumePlay);


                    if (playModelIvResumePlay != null) {
                        // read playModel.iv_resume_play.getValue()
                        playModelIvResumePlayGetValue1 = playModelIvResumePlay.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_resume_play.getValue())
                    playModelIvResumePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvResumePlayGetValue1);
                if((dirtyFlags & 0x14002L) != 0) {
                    if(playModelIvResumePlayGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelIvResumePlayGetValue) ? View.VISIBLE : View.GONE
                    ivResumePlayVisibility = (playModelIvResumePlayGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 2 feeds two results from one read. llOperating uses GONE and gives up its space,
            // while ivMark uses INVISIBLE and keeps its space in the layout.
            if ((dirtyFlags & 0x14004L) != 0) {

                    if (playModel != null) {
                        // read playModel.ll_operateing_show
                        playModelLlOperateingShow = playModel.getLl_operateing_show();
                    }
                    updateLiveDataRegistration(2, playModelLlOperateingShow);


                    if (playModelLlOperateingShow != null) {
                        // read playModel.ll_operateing_show.getValue()
                        playModelLlOperateingShowGetValue1 = playModelLlOperateingShow.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.ll_operateing_show.getValue())
                    playModelLlOperateingShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelLlOperateingShowGetValue1);
                if((dirtyFlags & 0x14004L) != 0) {
                    if(playModelLlOperateingShowGetValue) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelLlOperateingShowGetValue) ? View.VISIBLE : View.GONE
                    llOperateingVisibility = (playModelLlOperateingShowGetValue) ? View.VISIBLE : View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelLlOperateingShowGetValue)? View.VISIBLE : View.INVISIBLE
                    ivMarkVisibility = (playModelLlOperateingShowGetValue)? View.VISIBLE : View.INVISIBLE;
            }
            // Mask 0x14009 includes bit 0x8 (iv_asr_show) and also bit 0x1 (ll_audio_meun_show),
            // because ivAsr's visibility depends on both. When bit 0x1 is set, the block at the
            // top has already read the menu value.
            if ((dirtyFlags & 0x14009L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_asr_show
                        playModelIvAsrShow = playModel.getIv_asr_show();
                    }
                    updateLiveDataRegistration(3, playModelIvAsrShow);


                    if (playModelIvAsrShow != null) {
                        // read playModel.iv_asr_show.getValue()
                        playModelIvAsrShowGetValue1 = playModelIvAsrShow.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr_show.getValue())
                    playModelIvAsrShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrShowGetValue1);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr_show.getValue())
                    playModelIvAsrShowGetValue = !playModelIvAsrShowGetValue;
                if((dirtyFlags & 0x14009L) != 0) {
                    // At this point the variable holds the negated value. Its false branch,
                    // meaning iv_asr_show is true, sets 0x200000000, which tells the block after
                    // these reads that the menu value is still needed for the OR.
                    if(playModelIvAsrShowGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Mask 0x14010 covers the pause button, id 4. Its visibility is independent of the
            // resume button's, so both can be visible or both hidden if the model sets them that
            // way.
            if ((dirtyFlags & 0x14010L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_pause_play
                        playModelIvPausePlay = playModel.getIv_pause_play();
                    }
                    updateLiveDataRegistration(4, playModelIvPausePlay);


                    if (playModelIvPausePlay != null) {
                        // read playModel.iv_pause_play.getValue()
                        playModelIvPausePlayGetValue1 = playModelIvPausePlay.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_pause_play.getValue())
                    playModelIvPausePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvPausePlayGetValue1);
                if((dirtyFlags & 0x14010L) != 0) {
                    if(playModelIvPausePlayGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelIvPausePlayGetValue) ? View.VISIBLE : View.GONE
                    ivPausePlayVisibility = (playModelIvPausePlayGetValue) ? View.VISIBLE : View.GONE;
            }
            // Text values are passed through as read. A null model, a null LiveData and a null
            // value all leave the local variable null.
            if ((dirtyFlags & 0x14020L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_play_time_right
                        playModelTvPlayTimeRight = playModel.getTv_play_time_right();
                    }
                    updateLiveDataRegistration(5, playModelTvPlayTimeRight);


                    if (playModelTvPlayTimeRight != null) {
                        // read playModel.tv_play_time_right.getValue()
                        playModelTvPlayTimeRightGetValue1 = playModelTvPlayTimeRight.getValue();
                    }
                    playModelTvPlayTimeRightGetValue = playModelTvPlayTimeRightGetValue1;
            }
            // Id 6 drives the rewind button alone; a false or null value gives GONE.
            if ((dirtyFlags & 0x14040L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_rewind_play
                        playModelIvRewindPlay = playModel.getIv_rewind_play();
                    }
                    updateLiveDataRegistration(6, playModelIvRewindPlay);


                    if (playModelIvRewindPlay != null) {
                        // read playModel.iv_rewind_play.getValue()
                        playModelIvRewindPlayGetValue1 = playModelIvRewindPlay.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_rewind_play.getValue())
                    playModelIvRewindPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvRewindPlayGetValue1);
                if((dirtyFlags & 0x14040L) != 0) {
                    if(playModelIvRewindPlayGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelIvRewindPlayGetValue) ? View.VISIBLE : View.GONE
                    ivRewindPlayVisibility = (playModelIvRewindPlayGetValue) ? View.VISIBLE : View.GONE;
            }
            // Id 7 chooses the subtitle button's image rather than its visibility: true loads
            // bt_asr_on and false or null loads bt_asr_off, each through AppCompatResources using
            // the button's own context.
            if ((dirtyFlags & 0x14080L) != 0) {


                    if (playModel != null) {
                        // read playModel.iv_asr
                        playModelIvAsr = playModel.getIv_asr();
                    }
                    updateLiveDataRegistration(7, playModelIvAsr);


                    if (playModelIvAsr != null) {
                        // read playModel.iv_asr.getValue()
                        playModelIvAsrGetValue1 = playModelIvAsr.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr.getValue())
                    playModelIvAsrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrGetValue1);
                if((dirtyFlags & 0x14080L) != 0) {
                    if(playModelIvAsrGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrGetValue) ? @drawable/bt_asr_on : @drawable/bt_asr_off
                    ivAsrJavaLangObjectNullIvAsrGetContextGetDrawableR_drawable_bt_asr_onIvAsrGetContextGetDrawableR_drawable_bt_asr_off = ((playModelIvAsrGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAsr.getContext(), R.drawable.bt_asr_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAsr.getContext(), R.drawable.bt_asr_off)));
            }
            // Mask 0x14100 covers tv_play_time, id 8, which is bound to tvPlayTime.
            if ((dirtyFlags & 0x14100L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_play_time
                        playModelTvPlayTime = playModel.getTv_play_time();
                    }
                    updateLiveDataRegistration(8, playModelTvPlayTime);


                    if (playModelTvPlayTime != null) {
                        // read playModel.tv_play_time.getValue()
                        playModelTvPlayTimeGetValue = playModelTvPlayTime.getValue();
                    }
                    playModelTvPlayTimeJavaLangObjectNull = playModelTvPlayTimeGetValue;
            }
            if ((dirtyFlags & 0x14200L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_play_time_mid
                        playModelTvPlayTimeMid = playModel.getTv_play_time_mid();
                    }
                    updateLiveDataRegistration(9, playModelTvPlayTimeMid);


                    if (playModelTvPlayTimeMid != null) {
                        // read playModel.tv_play_time_mid.getValue()
                        playModelTvPlayTimeMidGetValue = playModelTvPlayTimeMid.getValue();
                    }
                    playModelTvPlayTimeMidJavaLangObjectNull = playModelTvPlayTimeMidGetValue;
            }
            // Unlike the other fields, this LiveData is obtained through
            // isAudioDetailsDialogShow(); it is registered under id 10, and its value sets
            // mboundView28's visibility.
            if ((dirtyFlags & 0x14400L) != 0) {

                    if (playModel != null) {
                        // read playModel.isAudioDetailsDialogShow()
                        playModelIsAudioDetailsDialogShow = playModel.isAudioDetailsDialogShow();
                    }
                    updateLiveDataRegistration(10, playModelIsAudioDetailsDialogShow);


                    if (playModelIsAudioDetailsDialogShow != null) {
                        // read playModel.isAudioDetailsDialogShow().getValue()
                        playModelIsAudioDetailsDialogShowGetValue1 = playModelIsAudioDetailsDialogShow.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.isAudioDetailsDialogShow().getValue())
                    playModelIsAudioDetailsDialogShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIsAudioDetailsDialogShowGetValue1);
                if((dirtyFlags & 0x14400L) != 0) {
                    if(playModelIsAudioDetailsDialogShowGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelIsAudioDetailsDialogShowGetValue) ? View.VISIBLE : View.GONE
                    audioDetailsVisibility = (playModelIsAudioDetailsDialogShowGetValue) ? View.VISIBLE : View.GONE;
            }
            // Mask 0x14800 covers id 11, whose text goes to tvRecordData.
            if ((dirtyFlags & 0x14800L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_record_data_text
                        playModelTvRecordDataText = playModel.getTv_record_data_text();
                    }
                    updateLiveDataRegistration(11, playModelTvRecordDataText);


                    if (playModelTvRecordDataText != null) {
                        // read playModel.tv_record_data_text.getValue()
                        playModelTvRecordDataTextGetValue = playModelTvRecordDataText.getValue();
                    }
                    playModelTvRecordDataTextJavaLangObjectNull = playModelTvRecordDataTextGetValue;
            }
            // 0x15000 is 0x10000 | 0x4000 | 0x1000: a full invalidation, a new model or a change
            // in LiveData 12, the fast-forward flag.
            if ((dirtyFlags & 0x15000L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_fast_play
                        playModelIvFastPlay = playModel.getIv_fast_play();
                    }
                    updateLiveDataRegistration(12, playModelIvFastPlay);


                    if (playModelIvFastPlay != null) {
                        // read playModel.iv_fast_play.getValue()
                        playModelIvFastPlayGetValue1 = playModelIvFastPlay.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_fast_play.getValue())
                    playModelIvFastPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvFastPlayGetValue1);
                if((dirtyFlags & 0x15000L) != 0) {
                    if(playModelIvFastPlayGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModelIvFastPlayGetValue) ? View.VISIBLE : View.GONE
                    ivFastPlayVisibility = (playModelIvFastPlayGetValue) ? View.VISIBLE : View.GONE;
            }
            // 0x16000 is 0x10000 | 0x4000 | 0x2000, for LiveData 13, whose text goes to
            // tvPlayTimeLeft.
            if ((dirtyFlags & 0x16000L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_play_time_left
                        playModelTvPlayTimeLeft = playModel.getTv_play_time_left();
                    }
                    updateLiveDataRegistration(13, playModelTvPlayTimeLeft);


                    if (playModelTvPlayTimeLeft != null) {
                        // read playModel.tv_play_time_left.getValue()
                        playModelTvPlayTimeLeftGetValue = playModelTvPlayTimeLeft.getValue();
                    }
                    playModelTvPlayTimeLeftJavaLangObjectNull = playModelTvPlayTimeLeftGetValue;
            }
        }

        // Reached only when iv_asr_show is true, that is, when bit 0x200000000 was set above. This
        // follows the short-circuit of !asrShow || menuShow: when !asrShow is already true, the
        // menu value is not needed. It also covers passes where bit 0x1 was clear and the top
        // block left the menu value at its default of false. Registration under id 0 is repeated
        // so the menu LiveData stays observed.
        if ((dirtyFlags & 0x200000000L) != 0) {

                // read playModel.ll_audio_meun_show
                playModelLlAudioMeunShow = ((playModel != null) ? playModel.getLl_audio_meun_show() : null);
                updateLiveDataRegistration(0, playModelLlAudioMeunShow);
                // read playModel.ll_audio_meun_show.getValue()
                playModelLlAudioMeunShowGetValue1 = ((playModelLlAudioMeunShow != null) ? playModelLlAudioMeunShow.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.ll_audio_meun_show.getValue())
                playModelLlAudioMeunShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelLlAudioMeunShowGetValue1);
        }
        // Worked cases: iv_asr_show true and ll_audio_meun_show false give false || false, so
        // ivAsr is VISIBLE. iv_asr_show true with the menu shown gives true, so it is INVISIBLE. A
        // null iv_asr_show unboxes to false, its negation is true, and ivAsr is INVISIBLE whatever
        // the menu says.
        if ((dirtyFlags & 0x14009L) != 0) {

                // read (!androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr_show.getValue())) || (androidx.databinding.ViewDataBinding.safeUnbox(playModel.ll_audio_meun_show.getValue()))
                playModelIvAsrShowGetValue = playModelIvAsrShowGetValue || playModelLlAudioMeunShowGetValue;
            if((dirtyFlags & 0x14009L) != 0) {
                if(playModelIvAsrShowGetValue) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr_show.getValue())) || (androidx.databinding.ViewDataBinding.safeUnbox(playModel.ll_audio_meun_show.getValue())))? View.INVISIBLE : View.VISIBLE
                ivAsrVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrShowGetValue))? View.INVISIBLE : View.VISIBLE;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers, and
        // views keep them across later passes. Pairs include ivAsr with mCallback22 (id 16,
        // audioSubtitleSwitch) and llMute with mCallback19 (id 13, audioEditSilenceClick).
        if ((dirtyFlags & 0x10000L) != 0) {

            this.ivAsr.setOnClickListener(mCallback22);
            this.ivBack.setOnClickListener(mCallback7);
            this.ivEditTutorial.setOnClickListener(mCallback21);
            this.ivFastPlay.setOnClickListener(mCallback26);
            this.ivMark.setOnClickListener(mCallback8);
            this.ivPausePlay.setOnClickListener(mCallback23);
            this.ivResumePlay.setOnClickListener(mCallback24);
            this.ivRewindPlay.setOnClickListener(mCallback25);
            this.llAudioDelete.setOnClickListener(mCallback12);
            this.llAudioDetails.setOnClickListener(mCallback10);
            this.llAudioEdit.setOnClickListener(mCallback9);
            this.llAudioEffect.setOnClickListener(mCallback18);
            this.llAudioShare.setOnClickListener(mCallback11);
            this.llBalance.setOnClickListener(mCallback16);
            this.llCloseAudioOperating.setOnClickListener(mCallback20);
            this.llCut.setOnClickListener(mCallback14);
            this.llFade.setOnClickListener(mCallback13);
            this.llMerge.setOnClickListener(mCallback17);
            this.llMute.setOnClickListener(mCallback19);
            this.llSplit.setOnClickListener(mCallback15);
        }
        // Applies the drawable chosen from id 7. The two images are loaded again on each pass in
        // which this mask matches.
        if ((dirtyFlags & 0x14080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAsr, ivAsrJavaLangObjectNullIvAsrGetContextGetDrawableR_drawable_bt_asr_onIvAsrGetContextGetDrawableR_drawable_bt_asr_off);
        }
        // Uses the combined result of iv_asr_show and ll_audio_meun_show, so a change in either
        // LiveData updates ivAsr here.
        if ((dirtyFlags & 0x14009L) != 0) {

            this.ivAsr.setVisibility(ivAsrVisibility);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            this.ivFastPlay.setVisibility(ivFastPlayVisibility);
        }
        // Both views follow ll_operateing_show, but they differ when hidden: ivMark keeps its
        // space and llOperating gives it up.
        if ((dirtyFlags & 0x14004L) != 0) {

            this.ivMark.setVisibility(ivMarkVisibility);
            this.llOperating.setVisibility(llOperateingVisibility);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            this.ivPausePlay.setVisibility(ivPausePlayVisibility);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            this.ivResumePlay.setVisibility(ivResumePlayVisibility);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            this.ivRewindPlay.setVisibility(ivRewindPlayVisibility);
        }
        // The menu flag, id 0, shows or hides llEditMeun with VISIBLE or GONE.
        if ((dirtyFlags & 0x14001L) != 0) {

            this.llEditMeun.setVisibility(llAudioMeunVisibility);
        }
        // Shows or hides mboundView28 from isAudioDetailsDialogShow; a null value gives GONE.
        if ((dirtyFlags & 0x14400L) != 0) {

            this.mboundView28.setVisibility(audioDetailsVisibility);
        }
        // The text adapter compares the new text with the current one and skips setText when they
        // match, which avoids needless redraws while the play time is refreshed.
        if ((dirtyFlags & 0x14100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, playModelTvPlayTimeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimeLeft, playModelTvPlayTimeLeftJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimeMid, playModelTvPlayTimeMidJavaLangObjectNull);
        }
        // tvPlayTimeRight takes its value from id 5, the same way the other four texts take
        // theirs.
        if ((dirtyFlags & 0x14020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimeRight, playModelTvPlayTimeRightGetValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordData, playModelTvRecordDataTextJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
                // Reads the listener field at click time instead of using the local copy from the
                // last pass, so the current listener is always the one called. When the field is
                // null, every case below does nothing.
                boolean audioPlayClickListenerJavaLangObjectNull = false;
                com.valvolia.cfplayer.listener.AudioPlayClickListener audioPlayClickListener = mAudioPlayClick;
                // audioPlayClickListener != null
                audioPlayClickListenerJavaLangObjectNull = (audioPlayClickListener) != (null);
        // Source ids 1 to 20 map one to one onto listener methods, matching the ids given to the
        // callbacks in the constructor. An id outside that range falls through the switch and does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.onBack();
                }
                break;
            }
            // Id 2 comes from ivMark, whose visibility follows ll_operateing_show. When ivMark is
            // INVISIBLE it does not receive taps, so this case is reached only while the operating
            // bar is shown.
            case 2: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.addMarkClick();
                }
                break;
            }
            // Id 3 comes from llAudioEdit; id 14, further down, comes from llCloseAudioOperating
            // and calls closeAudioEditType.
            case 3: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.openAudioEditType();
                }
                break;
            }
            case 4: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.openAudioDetails();
                }
                break;
            }
            case 5: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioShareClick();
                }
                break;
            }
            case 6: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioDeleteClick();
                }
                break;
            }
            case 7: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioEditFadeClick();
                }
                break;
            }
            // Id 8 comes from llCut, and it calls the listener's trim handler.
            case 8: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioEditTrimClick();
                }
                break;
            }
            case 9: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioEditSplitClick();
                }
                break;
            }
            case 10: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioEditBalanceClick();
                }
                break;
            }
            // Id 11 comes from llMerge, and it calls the listener's mix handler.
            case 11: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioEditMixClick();
                }
                break;
            }
            case 12: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioEditEffectClick();
                }
                break;
            }
            // Id 13 comes from llMute, and it calls the listener's silence handler.
            case 13: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioEditSilenceClick();
                }
                break;
            }
            case 14: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.closeAudioEditType();
                }
                break;
            }
            case 15: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioEditHelpClick();
                }
                break;
            }
            // Id 16 comes from ivAsr. The button can be INVISIBLE through the combined visibility
            // rule, in which case it gets no taps and this case is not reached.
            case 16: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioSubtitleSwitch();
                }
                break;
            }
            // Ids 17 and 18 come from ivPausePlay and ivResumePlay. Their visibility is set from
            // separate LiveData, ids 4 and 1.
            case 17: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioPauseClick();
                }
                break;
            }
            case 18: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioPlayClick();
                }
                break;
            }
            // Ids 19 and 20 come from ivRewindPlay and ivFastPlay. Each button is GONE while its
            // own flag is false or null, so neither case runs while its button is hidden.
            case 19: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioRewindPlayClick();
                }
                break;
            }
            case 20: {
                if (audioPlayClickListenerJavaLangObjectNull) {


                    audioPlayClickListener.audioForwardPlayClick();
                }
                break;
            }
        }
    }

}
