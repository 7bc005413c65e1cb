/*
 * Binds the audio recorder screen's views to an AudioViewModel and forwards their clicks to an
 * AudioActivityEvent. Each of the fourteen MutableLiveData values the model returns is registered
 * under a local id from 0 to 13. A change to one of them sets the matching bit in mDirtyFlags.
 * executeBindings later copies and clears those bits, recomputes only the values whose masks
 * match, and writes texts, visibilities and one background to the views. Click wrappers carry ids
 * 1 to 12, which _internalCallbackOnClick maps to event methods, and three text watchers copy
 * edited text back into the model; every method that touches mDirtyFlags does so inside
 * synchronized (this).
 */
package com.valvolia.audiorecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valvolia.audiorecorder.BR;
import com.valvolia.audiorecorder.R;

/**
 * Extends ActivityMainAudioRecorderBinding, whose view fields (ivStartPlay, tvMemSum and the rest)
 * are filled by the super call in the private constructor. It also acts as the Listener that every
 * click wrapper reports back to.
 */
public class ActivityMainAudioRecorderBindingImpl extends ActivityMainAudioRecorderBinding implements com.valvolia.audiorecorder.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views at slots 27 to 37 have ids but are never written by executeBindings. This table
     * lets mapBindings find them by R.id and place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads. The slot numbers here must match the indices the
        // private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 27);
        sViewsWithIds.put(R.id.tv_audio, 28);
        sViewsWithIds.put(R.id.iv_transfer, 29);
        sViewsWithIds.put(R.id.tv_video, 30);
        sViewsWithIds.put(R.id.scroll, 31);
        // aev_recorder lands in slot 32 and is passed to the base type as an AudioRecordPlayView;
        // adv_db at 34 and sb_gain at 36 are passed the same way.
        sViewsWithIds.put(R.id.aev_recorder, 32);
        sViewsWithIds.put(R.id.ll_audio_record, 33);
        sViewsWithIds.put(R.id.adv_db, 34);
        sViewsWithIds.put(R.id.ll_gain_rate, 35);
        sViewsWithIds.put(R.id.sb_gain, 36);
        sViewsWithIds.put(R.id.audio_setting_frame, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * These views have no field in the base type and are kept here. The number in each name is its
     * slot in the bindings array (14, 2, 24, 5). Clicks on mboundView14 go to gotoCFDeviceControl,
     * and mboundView2 is hidden while isRecord is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mboundView24 shares its isRecord-based visibility with mboundView2.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    /**
     * mboundView5 follows isRecording, but it becomes INVISIBLE rather than GONE when recording is
     * off.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvMemSumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for tvMemSum. It runs when the TextView's text changes, through the
        // watcher attached in executeBindings, and pushes the new text into
        // audioModel.getTv_mem_sum_text().
        @Override
        public void onChange() {
            // The current text is read before any null check. When no model or LiveData is
            // present, it is then simply dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMemSum);
            // localize variables for thread safety
            // audioModel != null
            boolean audioModelJavaLangObjectNull = false;
            // audioModel.getTv_mem_sum_text()
            androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvMemSumText = null;
            // audioModel
            com.valvolia.audiorecorder.viewmodel.AudioViewModel audioModel = mAudioModel;
            // audioModel.getTv_mem_sum_text() != null
            boolean audioModelTvMemSumTextJavaLangObjectNull = false;



            // With no model bound, the edit is ignored and stored nowhere else.
            audioModelJavaLangObjectNull = (audioModel) != (null);
            if (audioModelJavaLangObjectNull) {


                // The getter is called again on every edit instead of being cached, so the edit
                // always goes to whatever LiveData the current model returns.
                audioModelTvMemSumText = audioModel.getTv_mem_sum_text();

                audioModelTvMemSumTextJavaLangObjectNull = (audioModelTvMemSumText) != (null);
                if (audioModelTvMemSumTextJavaLangObjectNull) {




                    // setValue notifies the observer registered under id 1, which sets bit 0x2 and
                    // schedules a rebind that writes the same text back to tvMemSum. The text
                    // adapter's setText leaves a view alone when its text is unchanged, so the
                    // round trip stops there.
                    audioModelTvMemSumText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as tvMemSumandroidTextAttrChanged, but for tvMemSumUnit and
     * getTv_mem_sum_unit_text(), whose observer is id 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener tvMemSumUnitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMemSumUnit);
            // localize variables for thread safety
            // audioModel
            com.valvolia.audiorecorder.viewmodel.AudioViewModel audioModel = mAudioModel;
            // audioModel != null
            boolean audioModelJavaLangObjectNull = false;
            // audioModel.getTv_mem_sum_unit_text()
            androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvMemSumUnitText = null;
            // audioModel.getTv_mem_sum_unit_text() != null
            boolean audioModelTvMemSumUnitTextJavaLangObjectNull = false;



            audioModelJavaLangObjectNull = (audioModel) != (null);
            if (audioModelJavaLangObjectNull) {


                // A null LiveData from the model drops the edit, the same as a null model.
                audioModelTvMemSumUnitText = audioModel.getTv_mem_sum_unit_text();

                audioModelTvMemSumUnitTextJavaLangObjectNull = (audioModelTvMemSumUnitText) != (null);
                if (audioModelTvMemSumUnitTextJavaLangObjectNull) {




                    audioModelTvMemSumUnitText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for tvRecordData and getTv_record_data_text(), observed under id 9 with bit
     * 0x200.
     */
    private androidx.databinding.InverseBindingListener tvRecordDataandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRecordData);
            // localize variables for thread safety
            // audioModel
            com.valvolia.audiorecorder.viewmodel.AudioViewModel audioModel = mAudioModel;
            // audioModel != null
            boolean audioModelJavaLangObjectNull = false;
            // audioModel.getTv_record_data_text()
            androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordDataText = null;
            // audioModel.getTv_record_data_text() != null
            boolean audioModelTvRecordDataTextJavaLangObjectNull = false;



            audioModelJavaLangObjectNull = (audioModel) != (null);
            if (audioModelJavaLangObjectNull) {


                audioModelTvRecordDataText = audioModel.getTv_record_data_text();

                audioModelTvRecordDataTextJavaLangObjectNull = (audioModelTvRecordDataText) != (null);
                if (audioModelTvRecordDataTextJavaLangObjectNull) {




                    // tvRecordData's visibility comes from hadRecordGotoPlay and isRecord, not
                    // from this text, so writing here only affects its text.
                    audioModelTvRecordDataText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback31;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bits 0x1 to 0x2000 mark the LiveData ids 0 to 13, 0x4000 marks audioEvent, 0x8000 marks
     * audioModel and 0x10000 marks a full rebind. Higher bits appear only in executeBindings'
     * local copy. Starting at -1L keeps every bit set until the constructor's invalidateAll
     * replaces the value with 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 38-slot array. Slots 0 to 26 are the views read by index
     * in the private constructor, and slots 27 to 37 are the ids in sViewsWithIds.
     */
    public ActivityMainAudioRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityMainAudioRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable ids, matching cases 0 to 13 in onFieldChange. The
        // remaining arguments fill the base type's view fields in its own parameter order, so
        // reordering them would put views into the wrong fields.
        super(bindingComponent, root, 14
                , (com.valvolia.audiobase.widget.AudioDBview) bindings[34]
                , (com.valvolia.audiobase.widget.audio.AudioRecordPlayView) bindings[32]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[21]
                , (com.valvolia.audiobase.widget.AudioGainSeekBar) bindings[36]
                , (android.widget.ScrollView) bindings[31]
                , (com.valvolia.uikit.widget.SmartSwitch) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[16]
        );
        // Null tags clear the layout tags that mapBindings matched on.
        this.ivGainAdd.setTag(null);
        this.ivGainDetract.setTag(null);
        // A few clickable views get a fixed string tag here instead of null, and the same pattern
        // repeats for the other clickable controls below. Code that reads these views' tags sees
        // these strings.
        this.ivGotoDeviceConnect.setTag("9_fileList_click@@音频录制-进入设备连接界面");
        this.ivGotoMediaList.setTag("9_fileList_click@@音频录制-进入文件列表");
        this.ivGotoVideo.setTag("9_back_click@@音频录制-返回");
        this.ivHasDevice.setTag(null);
        this.ivMark.setTag("9_mark_click@@音频录制-标记");
        this.ivPauseRecorder.setTag("9_pause_click@@音频录制-暂停");
        this.ivStartPlay.setTag("9_play_click@@音频录制-播放");
        this.ivStartRecorder.setTag("9_record_click@@音频录制-录制");
        this.ivStopRecorder.setTag("9_stop_click@@音频录制-停止");
        this.llAudioUi.setTag(null);
        // Slot 14 has no field in the base type, so it is kept here. It gets a string tag like the
        // other clickable views, and its clicks reach case 5.
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag("9_device_click@@音频录制-设备");
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBgBottom.setTag(null);
        this.sswMonitor.setTag(null);
        this.tvAsr.setTag(null);
        this.tvMemSum.setTag(null);
        this.tvMemSumUnit.setTag(null);
        this.tvMonitor.setTag(null);
        this.tvRecordData.setTag(null);
        this.tvRecordTimeLeft.setTag(null);
        this.tvRecordTimeMid.setTag(null);
        this.tvRecordTimeRight.setTag(null);
        this.tvVoiceOrigin.setTag(null);
        // setRootTag links root to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. Field
        // names run from 27 to 38 while ids run from 1 to 12, so mCallback27 is id 1 and
        // mCallback38 is id 12.
        mCallback30 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 11);
        mCallback38 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 12);
        mCallback35 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 9);
        mCallback36 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 10);
        mCallback33 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 8);
        // Sets only bit 0x10000 and requests the first bind; nothing is written to the views in
        // the constructor itself.
        invalidateAll();
    }

    /**
     * Assigning 0x10000 instead of OR-ing drops any pending single-field bits. That is harmless
     * because 0x10000 is in every mask executeBindings tests, so every value is re-read and the
     * click listeners and text watchers are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work, including the audioEvent bit 0x4000, which leads
            // to no view writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. The cast throws ClassCastException when
     * the object has another type, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.audioEvent == variableId) {
            setAudioEvent((com.valvolia.audiorecorder.listener.AudioActivityEvent) variable);
        } else if (BR.audioModel == variableId) {
            setAudioModel((com.valvolia.audiorecorder.viewmodel.AudioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4000 lies outside the 0x1bfff gate in executeBindings, so no view is rewritten. The
     * click cases read mAudioEvent when a click fires, so a new or null event takes effect on the
     * next click.
     */
    @Override
    public void setAudioEvent(@Nullable com.valvolia.audiorecorder.listener.AudioActivityEvent AudioEvent) {
        this.mAudioEvent = AudioEvent;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells outside observers of this binding that audioEvent changed; this is separate from
        // the rebind request on the next line.
        notifyPropertyChanged(BR.audioEvent);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 is part of every per-field mask (0x18001 and the rest), so the next pass re-reads
     * all fourteen LiveData values from the new model and re-registers each id. A null model
     * leaves every text null and every boolean false.
     */
    @Override
    public void setAudioModel(@Nullable com.valvolia.audiorecorder.viewmodel.AudioViewModel AudioModel) {
        this.mAudioModel = AudioModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.audioModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local id used at registration; each case casts the object to the
        // LiveData type registered under that id. Returning true makes the base class schedule a
        // rebind, and an id outside 0 to 13 returns false.
        switch (localFieldId) {
            // These ids must match the first argument of each updateLiveDataRegistration call in
            // executeBindings; for example, id 4 is isRecording in both places.
            case 0:
                return onChangeAudioModelTvRecordTimeRight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeAudioModelTvMemSumText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeAudioModelTvRecordTimeMid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeAudioModelTvVoiceOrigin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeAudioModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeAudioModelTvMemSumUnitText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeAudioModelHadRecordGotoPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeAudioModelTvAsr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeAudioModelHasDeviceConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeAudioModelTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeAudioModelTvAsrShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeAudioModelHasCFDeviceConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeAudioModelIsRecord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeAudioModelTvRecordTimeLeft((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData changes arrive as BR._all, so each handler reacts only to that value and sets one
     * bit. Bit 0x1 is tested only by mask 0x18001, which refreshes the tvRecordTimeRight text.
     */
    private boolean onChangeAudioModelTvRecordTimeRight(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds only mask 0x18002, the tvMemSum text, which the tvMemSum inverse listener also
     * ends up triggering.
     */
    private boolean onChangeAudioModelTvMemSumText(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvMemSumText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only mask 0x18004, the tvRecordTimeMid text.
     */
    private boolean onChangeAudioModelTvRecordTimeMid(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordTimeMid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds only mask 0x18008, the tvVoiceOrigin text.
     */
    private boolean onChangeAudioModelTvVoiceOrigin(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvVoiceOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds mask 0x18010, which updates the visibilities of ivPauseRecorder,
     * ivStartRecorder and mboundView5 together.
     */
    private boolean onChangeAudioModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds only mask 0x18020, the tvMemSumUnit text.
     */
    private boolean onChangeAudioModelTvMemSumUnitText(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvMemSumUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds mask 0x19040, the combined hadRecordGotoPlay and isRecord values behind
     * ivStartPlay's background and tvRecordData's visibility.
     */
    private boolean onChangeAudioModelHadRecordGotoPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelHadRecordGotoPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 feeds only mask 0x18080, the tvAsr text.
     */
    private boolean onChangeAudioModelTvAsr(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvAsr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 feeds two masks. Mask 0x18100 drives sswMonitor and tvMonitor, and mask 0x18900
     * drives ivHasDevice and tv_has_device_word, whose shared visibility also depends on this
     * value.
     */
    private boolean onChangeAudioModelHasDeviceConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelHasDeviceConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 feeds only mask 0x18200, the tvRecordData text.
     */
    private boolean onChangeAudioModelTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 feeds only mask 0x18400, tvAsr's visibility, which is kept apart from its text bit
     * 0x80.
     */
    private boolean onChangeAudioModelTvAsrShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelTvAsrShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 feeds mask 0x18900, the device indicator that needs both this value and
     * hasDeviceConnect.
     */
    private boolean onChangeAudioModelHasCFDeviceConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelHasCFDeviceConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 feeds both 0x19000 (mboundView2 and mboundView24) and 0x19040, because isRecord
     * is the second operand of the hadRecordGotoPlay expressions.
     */
    private boolean onChangeAudioModelIsRecord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioModelIsRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 feeds only mask 0x1a000, the tvRecordTimeLeft text.
     */
    private boolean onChangeAudioModelTvRecordTimeLeft(androidx.lifecycle.MutableLiveData<java.lang.String> AudioModelTvRecordTimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does the pending work in three stages, each gated by a mask of the bits that can change it.
     * First, per-field blocks read and register LiveData values. Next come steps that depend on
     * branch bits set in that first stage. Last are the view writes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands while views are being
            // written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.audiorecorder.listener.AudioActivityEvent audioEvent = mAudioEvent;
        // The model is read once into a local, so one pass sees a single model even if
        // setAudioModel runs meanwhile.
        com.valvolia.audiorecorder.viewmodel.AudioViewModel audioModel = mAudioModel;
        // Every local starts as null, false or 0. A block whose mask misses leaves its value at
        // that default, but the matching view write is gated by the same mask, so those defaults
        // are not written to views.
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordTimeRight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvMemSumText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordTimeMid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvVoiceOrigin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelIsRecording = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvMemSumUnitText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelHadRecordGotoPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvAsr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelHasDeviceConnect = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordDataText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelTvAsrShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelHasCFDeviceConnect = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> audioModelIsRecord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> audioModelTvRecordTimeLeft = null;
        java.lang.String audioModelTvRecordTimeRightGetValue = null;
        java.lang.String audioModelTvMemSumTextGetValue = null;
        java.lang.String audioModelTvRecordTimeMidGetValue = null;
        java.lang.String audioModelTvVoiceOriginGetValue = null;
        java.lang.String audioModelTvMemSumUnitTextGetValue = null;
        java.lang.String audioModelTvAsrGetValue = null;
        java.lang.String audioModelTvRecordDataTextGetValue = null;
        java.lang.String audioModelTvRecordTimeLeftGetValue = null;
        java.lang.Boolean audioModelIsRecordingGetValue = null;
        java.lang.Boolean audioModelHadRecordGotoPlayGetValue = null;
        java.lang.Boolean audioModelHasDeviceConnectGetValue = null;
        java.lang.Boolean audioModelTvAsrShowGetValue = null;
        java.lang.Boolean audioModelHasCFDeviceConnectGetValue = null;
        java.lang.Boolean audioModelIsRecordGetValue = null;
        // safeUnbox maps a null Boolean to false, so a LiveData that has no value yet counts as
        // false for every visibility below.
        boolean safeUnboxAudioModelIsRecordingGetValue = false;
        boolean notSafeUnboxAudioModelIsRecordingGetValue = false;
        boolean safeUnboxAudioModelHadRecordGotoPlayGetValue = false;
        boolean notSafeUnboxAudioModelHadRecordGotoPlayGetValue = false;
        boolean safeUnboxAudioModelHasDeviceConnectGetValue = false;
        boolean safeUnboxAudioModelTvAsrShowGetValue = false;
        boolean safeUnboxAudioModelHasCFDeviceConnectGetValue = false;
        boolean safeUnboxAudioModelIsRecordGetValue = false;
        boolean safeUnboxAudioModelHasDeviceConnectGetValue1 = false;
        boolean safeUnboxAudioModelIsRecordGetValue1 = false;
        boolean audioModelHadRecordGotoPlayOrIsRecord = false;
        boolean notAudioModelHadRecordGotoPlayOrIsRecord = false;
        boolean audioModelHasCFDeviceConnectAndHasDeviceConnect = false;
        int audioModelIsRecordingViewVISIBLEViewGONE = 0;
        int audioModelIsRecordingViewVISIBLEViewINVISIBLE = 0;
        int notAudioModelIsRecordingViewVISIBLEViewGONE = 0;
        int audioModelHasDeviceConnectViewVISIBLEViewGONE = 0;
        int audioModelTvAsrShowViewVISIBLEViewGONE = 0;
        int audioModelIsRecordViewGONEViewVISIBLE = 0;
        int audioModelHadRecordGotoPlayOrIsRecordViewVISIBLEViewGONE = 0;
        int hasCFDeviceConnectAndHasDeviceConnectViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable ivStartPlayBackground = null;

        // 0x1bfff covers bits 0x1 to 0x2000, 0x8000 and 0x10000 but not 0x4000, so a pass started
        // only by setAudioEvent skips every read.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Each field block follows the same order: fetch the LiveData from the model, register
            // it under its id, then read its value. Mask 0x18001 fires on the field's own bit 0x1,
            // on a new model (0x8000) or on a full rebind (0x10000).
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvRecordTimeRight
                        audioModelTvRecordTimeRight = audioModel.getTv_record_time_right();
                    }
                    // Registration runs even when the model is null and passes null, so id 0 no
                    // longer observes a LiveData from an earlier model.
                    updateLiveDataRegistration(0, audioModelTvRecordTimeRight);

                // A registered LiveData with no value yet yields null, which setText later shows
                // as empty text.
                if (audioModelTvRecordTimeRight != null) {
                    // read audioModel.tvRecordTimeRight.getValue()
                    audioModelTvRecordTimeRightGetValue = audioModelTvRecordTimeRight.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvMemSumText
                        audioModelTvMemSumText = audioModel.getTv_mem_sum_text();
                    }
                    updateLiveDataRegistration(1, audioModelTvMemSumText);

                if (audioModelTvMemSumText != null) {
                    // read audioModel.tvMemSumText.getValue()
                    audioModelTvMemSumTextGetValue = audioModelTvMemSumText.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvRecordTimeMid
                        audioModelTvRecordTimeMid = audioModel.getTv_record_time_mid();
                    }
                    updateLiveDataRegistration(2, audioModelTvRecordTimeMid);

                if (audioModelTvRecordTimeMid != null) {
                    // read audioModel.tvRecordTimeMid.getValue()
                    audioModelTvRecordTimeMidGetValue = audioModelTvRecordTimeMid.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvVoiceOrigin
                        audioModelTvVoiceOrigin = audioModel.getTv_voice_origin();
                    }
                    updateLiveDataRegistration(3, audioModelTvVoiceOrigin);

                if (audioModelTvVoiceOrigin != null) {
                    // read audioModel.tvVoiceOrigin.getValue()
                    audioModelTvVoiceOriginGetValue = audioModelTvVoiceOrigin.getValue();
                }
            }
            // isRecording drives three views, so its value is unboxed once and turned into three
            // visibility codes.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.isRecording
                        audioModelIsRecording = audioModel.isRecording();
                    }
                    updateLiveDataRegistration(4, audioModelIsRecording);


                    if (audioModelIsRecording != null) {
                        // read audioModel.isRecording.getValue()
                        audioModelIsRecordingGetValue = audioModelIsRecording.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.isRecording.getValue())
                    safeUnboxAudioModelIsRecordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIsRecordingGetValue);
                // The high bits 0x80000 to 0x400000 are set only in the local dirtyFlags to record
                // which branch was taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x18010L) != 0) {
                    if(safeUnboxAudioModelIsRecordingGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(audioModel.isRecording.getValue())
                    notSafeUnboxAudioModelIsRecordingGetValue = !safeUnboxAudioModelIsRecordingGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.isRecording.getValue()) ? View.VISIBLE : View.GONE
                    audioModelIsRecordingViewVISIBLEViewGONE = ((safeUnboxAudioModelIsRecordingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.isRecording.getValue()) ? View.VISIBLE : View.INVISIBLE
                    audioModelIsRecordingViewVISIBLEViewINVISIBLE = ((safeUnboxAudioModelIsRecordingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // In the same way, 0x4000000000 or 0x2000000000 records the branch of the negated
                // value.
                if((dirtyFlags & 0x18010L) != 0) {
                    if(notSafeUnboxAudioModelIsRecordingGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(audioModel.isRecording.getValue()) ? View.VISIBLE : View.GONE
                    notAudioModelIsRecordingViewVISIBLEViewGONE = ((notSafeUnboxAudioModelIsRecordingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvMemSumUnitText
                        audioModelTvMemSumUnitText = audioModel.getTv_mem_sum_unit_text();
                    }
                    updateLiveDataRegistration(5, audioModelTvMemSumUnitText);

                if (audioModelTvMemSumUnitText != null) {
                    // read audioModel.tvMemSumUnitText.getValue()
                    audioModelTvMemSumUnitTextGetValue = audioModelTvMemSumUnitText.getValue();
                }
            }
            // Mask 0x19040 includes isRecord's bit 0x1000 as well as 0x40, because the values
            // derived from hadRecordGotoPlay later also read isRecord.
            if ((dirtyFlags & 0x19040L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.hadRecordGotoPlay
                        audioModelHadRecordGotoPlay = audioModel.getHad_record_goto_play();
                    }
                    updateLiveDataRegistration(6, audioModelHadRecordGotoPlay);


                    if (audioModelHadRecordGotoPlay != null) {
                        // read audioModel.hadRecordGotoPlay.getValue()
                        audioModelHadRecordGotoPlayGetValue = audioModelHadRecordGotoPlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.hadRecordGotoPlay.getValue())
                    safeUnboxAudioModelHadRecordGotoPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelHadRecordGotoPlayGetValue);
                // Exactly one of 0x400000000 (true) or 0x200000000 (false) gets set.
                if((dirtyFlags & 0x19040L) != 0) {
                    if(safeUnboxAudioModelHadRecordGotoPlayGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(audioModel.hadRecordGotoPlay.getValue())
                    notSafeUnboxAudioModelHadRecordGotoPlayGetValue = !safeUnboxAudioModelHadRecordGotoPlayGetValue;
                // The negation adds 0x1000000 when hadRecordGotoPlay is false and 0x800000 when it
                // is true. So a false value leaves 0x200000000 set and a true value leaves
                // 0x800000 set, and the later 0x200800000 test passes whenever this block ran.
                if((dirtyFlags & 0x19040L) != 0) {
                    if(notSafeUnboxAudioModelHadRecordGotoPlayGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvAsr
                        audioModelTvAsr = audioModel.getTv_asr();
                    }
                    updateLiveDataRegistration(7, audioModelTvAsr);

                if (audioModelTvAsr != null) {
                    // read audioModel.tvAsr.getValue()
                    audioModelTvAsrGetValue = audioModelTvAsr.getValue();
                }
            }
            // hasDeviceConnect is read here for the monitor views. The same LiveData is read again
            // further down, behind hasCFDeviceConnect, for the device indicator.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.hasDeviceConnect
                        audioModelHasDeviceConnect = audioModel.getHasDeviceConnect();
                    }
                    updateLiveDataRegistration(8, audioModelHasDeviceConnect);


                    if (audioModelHasDeviceConnect != null) {
                        // read audioModel.hasDeviceConnect.getValue()
                        audioModelHasDeviceConnectGetValue = audioModelHasDeviceConnect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.hasDeviceConnect.getValue())
                    safeUnboxAudioModelHasDeviceConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelHasDeviceConnectGetValue);
                // 0x100000000 or 0x80000000 records the branch locally.
                if((dirtyFlags & 0x18100L) != 0) {
                    if(safeUnboxAudioModelHasDeviceConnectGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.hasDeviceConnect.getValue()) ? View.VISIBLE : View.GONE
                    audioModelHasDeviceConnectViewVISIBLEViewGONE = ((safeUnboxAudioModelHasDeviceConnectGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvRecordDataText
                        audioModelTvRecordDataText = audioModel.getTv_record_data_text();
                    }
                    updateLiveDataRegistration(9, audioModelTvRecordDataText);

                if (audioModelTvRecordDataText != null) {
                    // read audioModel.tvRecordDataText.getValue()
                    audioModelTvRecordDataTextGetValue = audioModelTvRecordDataText.getValue();
                }
            }
            // tvAsrShow controls only tvAsr's visibility; tvAsr's text comes from the separate
            // tvAsr field.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvAsrShow
                        audioModelTvAsrShow = audioModel.getTv_asr_show();
                    }
                    updateLiveDataRegistration(10, audioModelTvAsrShow);


                    if (audioModelTvAsrShow != null) {
                        // read audioModel.tvAsrShow.getValue()
                        audioModelTvAsrShowGetValue = audioModelTvAsrShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.tvAsrShow.getValue())
                    safeUnboxAudioModelTvAsrShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelTvAsrShowGetValue);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(safeUnboxAudioModelTvAsrShowGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.tvAsrShow.getValue()) ? View.VISIBLE : View.GONE
                    audioModelTvAsrShowViewVISIBLEViewGONE = ((safeUnboxAudioModelTvAsrShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x18900 also fires on hasDeviceConnect's bit 0x100, yet this block reads only
            // hasCFDeviceConnect. hasDeviceConnect is read later, and only when this value is
            // true.
            if ((dirtyFlags & 0x18900L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.hasCFDeviceConnect
                        audioModelHasCFDeviceConnect = audioModel.getHasCFDeviceConnect();
                    }
                    updateLiveDataRegistration(11, audioModelHasCFDeviceConnect);


                    if (audioModelHasCFDeviceConnect != null) {
                        // read audioModel.hasCFDeviceConnect.getValue()
                        audioModelHasCFDeviceConnectGetValue = audioModelHasCFDeviceConnect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.hasCFDeviceConnect.getValue())
                    safeUnboxAudioModelHasCFDeviceConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelHasCFDeviceConnectGetValue);
                // 0x10000000000 is set when the value is true, and it gates the later
                // hasDeviceConnect read; 0x8000000000 marks false.
                if((dirtyFlags & 0x18900L) != 0) {
                    if(safeUnboxAudioModelHasCFDeviceConnectGetValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // Mask 0x19000 is isRecord alone, plus the model and full-rebind bits. The
            // hadRecordGotoPlay combinations read isRecord again in their own step.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.isRecord
                        audioModelIsRecord = audioModel.isRecord();
                    }
                    updateLiveDataRegistration(12, audioModelIsRecord);


                    if (audioModelIsRecord != null) {
                        // read audioModel.isRecord.getValue()
                        audioModelIsRecordGetValue = audioModelIsRecord.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.isRecord.getValue())
                    safeUnboxAudioModelIsRecordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIsRecordGetValue);
                // The visibility mapping after this block is inverted: true gives GONE and false
                // gives VISIBLE, the reverse of the other flags here.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(safeUnboxAudioModelIsRecordGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioModel.isRecord.getValue()) ? View.GONE : View.VISIBLE
                    audioModelIsRecordViewGONEViewVISIBLE = ((safeUnboxAudioModelIsRecordGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // tvRecordTimeLeft uses id 13 and mask 0x1a000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (audioModel != null) {
                        // read audioModel.tvRecordTimeLeft
                        audioModelTvRecordTimeLeft = audioModel.getTv_record_time_left();
                    }
                    updateLiveDataRegistration(13, audioModelTvRecordTimeLeft);

                if (audioModelTvRecordTimeLeft != null) {
                    // read audioModel.tvRecordTimeLeft.getValue()
                    audioModelTvRecordTimeLeftGetValue = audioModelTvRecordTimeLeft.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // hasCFDeviceConnect is true: read audioModel.hasDeviceConnect
            if (audioModel != null) {
                // Reached only when hasCFDeviceConnect was true in this pass. A false
                // hasCFDeviceConnect leaves safeUnboxAudioModelHasDeviceConnectGetValue1 false
                // without touching hasDeviceConnect.
                audioModelHasDeviceConnect = audioModel.getHasDeviceConnect();
            }
            // Registering id 8 again with the same LiveData keeps one observer for it. This step
            // must come after the first stage, which sets the 0x10000000000 bit tested here.
            updateLiveDataRegistration(8, audioModelHasDeviceConnect);

            if (audioModelHasDeviceConnect != null) {
                audioModelHasDeviceConnectGetValue = audioModelHasDeviceConnect.getValue();
            }

            // A separate variable is needed because the earlier unboxed value is set only when
            // mask 0x18100 matches. If only bit 0x800 changed, that earlier value would still hold
            // its false default.
            safeUnboxAudioModelHasDeviceConnectGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(audioModelHasDeviceConnectGetValue);
        }
        // 0x200800000 combines 0x200000000 (hadRecordGotoPlay false) and 0x800000
        // (hadRecordGotoPlay true), so isRecord is read whenever the 0x19040 block ran.
        if ((dirtyFlags & 0x200800000L) != 0) {
            // hadRecordGotoPlay was evaluated: read audioModel.isRecord
            if (audioModel != null) {
                audioModelIsRecord = audioModel.isRecord();
            }
            // Same id 12 as the 0x19000 block, so both reads share one observer.
            updateLiveDataRegistration(12, audioModelIsRecord);

            if (audioModelIsRecord != null) {
                audioModelIsRecordGetValue = audioModelIsRecord.getValue();
            }

            // Kept apart from the 0x19000 value because that block may not have run: a change to
            // bit 0x40 alone matches 0x19040 but not 0x19000.
            safeUnboxAudioModelIsRecordGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(audioModelIsRecordGetValue);
        }
        // hadRecordGotoPlay ? true : isRecord equals had || isRecord, and the second expression
        // equals !had || isRecord. With had true and isRecord false, the results are true and
        // false: tvRecordData is VISIBLE and ivStartPlay gets icon_2_play. With both false, the
        // results are false and true: tvRecordData is GONE and the icon is icon_2_play_nouser.
        if ((dirtyFlags & 0x19040L) != 0) {

            // read hadRecordGotoPlay ? true : isRecord
            audioModelHadRecordGotoPlayOrIsRecord = (safeUnboxAudioModelHadRecordGotoPlayGetValue) ? true : safeUnboxAudioModelIsRecordGetValue1;
            // read !hadRecordGotoPlay ? true : isRecord
            notAudioModelHadRecordGotoPlayOrIsRecord = (notSafeUnboxAudioModelHadRecordGotoPlayGetValue) ? true : safeUnboxAudioModelIsRecordGetValue1;
                // 0x4000000 or 0x2000000, and 0x1000000000 or 0x800000000, record these two
                // results locally.
                if((dirtyFlags & 0x19040L) != 0) {
                    if(notAudioModelHadRecordGotoPlayOrIsRecord) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x19040L) != 0) {
                    if(audioModelHadRecordGotoPlayOrIsRecord) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read notAudioModelHadRecordGotoPlayOrIsRecord ? R.drawable.icon_2_play_nouser : R.drawable.icon_2_play
                    ivStartPlayBackground = ((notAudioModelHadRecordGotoPlayOrIsRecord) ? (AppCompatResources.getDrawable(this.ivStartPlay.getContext(), R.drawable.icon_2_play_nouser)) : (AppCompatResources.getDrawable(this.ivStartPlay.getContext(), R.drawable.icon_2_play)));
                    // read audioModelHadRecordGotoPlayOrIsRecord ? View.VISIBLE : View.GONE
                    audioModelHadRecordGotoPlayOrIsRecordViewVISIBLEViewGONE = ((audioModelHadRecordGotoPlayOrIsRecord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The ternary equals hasCFDeviceConnect && hasDeviceConnect, so the indicator shows only
        // when both are true; for example, true and false gives GONE.
        if ((dirtyFlags & 0x18900L) != 0) {

            // read hasCFDeviceConnect ? hasDeviceConnect : false
            audioModelHasCFDeviceConnectAndHasDeviceConnect = (safeUnboxAudioModelHasCFDeviceConnectGetValue) ? safeUnboxAudioModelHasDeviceConnectGetValue1 : false;

                if((dirtyFlags & 0x18900L) != 0) {
                    if(audioModelHasCFDeviceConnectAndHasDeviceConnect) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read audioModelHasCFDeviceConnectAndHasDeviceConnect ? View.VISIBLE : View.GONE
                hasCFDeviceConnectAndHasDeviceConnectViewVISIBLEViewGONE = ((audioModelHasCFDeviceConnectAndHasDeviceConnect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsr, audioModelTvAsrGetValue);
        }
        // tvAsr's visibility is written apart from its text, so a change to one does not rewrite
        // the other.
        if ((dirtyFlags & 0x18400L) != 0) {
            // api target 1

            this.tvAsr.setVisibility(audioModelTvAsrShowViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind (0x10000). Listeners and watchers are attached once per
        // invalidateAll rather than on each field change, since the callbacks read mAudioEvent and
        // mAudioModel when they fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.ivGainAdd.setOnClickListener(mCallback33);
            // ivGainDetract uses id 6, which calls volumeGainDetractClick; ivGainAdd on the line
            // above uses id 7, which calls volumeGainAddClick.
            this.ivGainDetract.setOnClickListener(mCallback32);
            this.ivGotoDeviceConnect.setOnClickListener(mCallback28);
            this.ivGotoMediaList.setOnClickListener(mCallback29);
            // ivGotoVideo's id 1 ends in audioEvent.onBack(), and ivMark's id 4 ends in
            // addMarkClick().
            this.ivGotoVideo.setOnClickListener(mCallback27);
            this.ivMark.setOnClickListener(mCallback30);
            // ivPauseRecorder uses id 12 and ivStartRecorder uses id 11; only one of the two is
            // visible at a time, depending on isRecording.
            this.ivPauseRecorder.setOnClickListener(mCallback38);
            // ivStartPlay's click reaches onGotoPlayClick whichever background it shows; the
            // nouser icon does not remove the listener.
            this.ivStartPlay.setOnClickListener(mCallback35);
            this.ivStartRecorder.setOnClickListener(mCallback37);
            this.ivStopRecorder.setOnClickListener(mCallback36);
            // mboundView14 and rlBgBottom map to ids 5 and 8, which call gotoCFDeviceControl and
            // onClickBottomBackground.
            this.mboundView14.setOnClickListener(mCallback31);
            this.rlBgBottom.setOnClickListener(mCallback34);
                    // The three hook arguments are null, and only the inverse listener is passed.
                    // The watcher calls that listener whenever the text changes, including changes
                    // made by setText further down.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMemSum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMemSumandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMemSumUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMemSumUnitandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRecordData, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRecordDataandroidTextAttrChanged);
        }
        // Both parts of the device indicator share one computed visibility.
        if ((dirtyFlags & 0x18900L) != 0) {
            // api target 1

            this.ivHasDevice.setVisibility(hasCFDeviceConnectAndHasDeviceConnectViewVISIBLEViewGONE);
            // tv_has_device_word has no field here, so it is looked up in the root on each pass
            // that matches this mask.
            this.getRoot().findViewById(R.id.tv_has_device_word).setVisibility(hasCFDeviceConnectAndHasDeviceConnectViewVISIBLEViewGONE);
        }
        // ivPauseRecorder shows while recording and ivStartRecorder shows otherwise, so exactly
        // one of them is VISIBLE. mboundView5 becomes INVISIBLE and keeps its space in the layout.
        if ((dirtyFlags & 0x18010L) != 0) {
            // api target 1

            this.ivPauseRecorder.setVisibility(audioModelIsRecordingViewVISIBLEViewGONE);
            this.ivStartRecorder.setVisibility(notAudioModelIsRecordingViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(audioModelIsRecordingViewVISIBLEViewINVISIBLE);
        }
        // The drawable was resolved through AppCompatResources with ivStartPlay's own context.
        if ((dirtyFlags & 0x19040L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.ivStartPlay, ivStartPlayBackground);
            this.tvRecordData.setVisibility(audioModelHadRecordGotoPlayOrIsRecordViewVISIBLEViewGONE);
        }
        // mboundView2 and mboundView24 are hidden while isRecord is true.
        if ((dirtyFlags & 0x19000L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(audioModelIsRecordViewGONEViewVISIBLE);
            this.mboundView24.setVisibility(audioModelIsRecordViewGONEViewVISIBLE);
        }
        // Both monitor controls follow hasDeviceConnect alone, unlike the device indicator, which
        // also needs hasCFDeviceConnect.
        if ((dirtyFlags & 0x18100L) != 0) {
            // api target 1

            this.sswMonitor.setVisibility(audioModelHasDeviceConnectViewVISIBLEViewGONE);
            this.tvMonitor.setVisibility(audioModelHasDeviceConnectViewVISIBLEViewGONE);
        }
                // Text writes come last. For tvMemSum, tvMemSumUnit and tvRecordData, the watchers
                // attached above fire on a change and send the text back to the same LiveData.
                if ((dirtyFlags & 0x18002L) != 0) {
                    // api target 1

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, audioModelTvMemSumTextGetValue);
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    // api target 1

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSumUnit, audioModelTvMemSumUnitTextGetValue);
                }
                // Only the text is set here; tvRecordData's visibility was written in the 0x19040
                // step above.
                if ((dirtyFlags & 0x18200L) != 0) {
                    // api target 1

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordData, audioModelTvRecordDataTextGetValue);
                }
                // Mask 0x1a000 is bit 0x2000 plus the model and full-rebind bits.
                if ((dirtyFlags & 0x1a000L) != 0) {
                    // api target 1

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTimeLeft, audioModelTvRecordTimeLeftGetValue);
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    // api target 1

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTimeMid, audioModelTvRecordTimeMidGetValue);
                }
                // A null value, from a null model or an unset LiveData, is passed straight to
                // setText.
                if ((dirtyFlags & 0x18001L) != 0) {
                    // api target 1

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTimeRight, audioModelTvRecordTimeRightGetValue);
                }
                // tvVoiceOrigin has no text watcher, so edits to it never reach the model.
                if ((dirtyFlags & 0x18008L) != 0) {
                    // api target 1

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceOrigin, audioModelTvVoiceOriginGetValue);
                }
            }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // audioEvent != null
        boolean audioEventJavaLangObjectNull = false;
        // audioEvent
        com.valvolia.audiorecorder.listener.AudioActivityEvent audioEvent = mAudioEvent;



        // Each wrapper reports its id here. mAudioEvent was read once above, and when it is null
        // every case does nothing, so clicks before setAudioEvent are dropped.
        switch(sourceId) {
            // Id 1 comes from mCallback27 on ivGotoVideo.
            case 1: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.onBack();
                }
                break;
            }
            // Id 2 comes from mCallback28 on ivGotoDeviceConnect.
            case 2: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.onGotoDeviceConnect();
                }
                break;
            }
            // Id 3 comes from mCallback29 on ivGotoMediaList.
            case 3: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.onGotoMediaList();
                }
                break;
            }
            // Id 4 comes from mCallback30 on ivMark.
            case 4: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.addMarkClick();
                }
                break;
            }
            // Id 5 comes from mCallback31 on mboundView14.
            case 5: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.gotoCFDeviceControl();
                }
                break;
            }
            // Id 6 comes from mCallback32 on ivGainDetract.
            case 6: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.volumeGainDetractClick();
                }
                break;
            }
            // Id 7 comes from mCallback33 on ivGainAdd.
            case 7: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.volumeGainAddClick();
                }
                break;
            }
            // Id 8 comes from mCallback34 on rlBgBottom.
            case 8: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.onClickBottomBackground();
                }
                break;
            }
            // Id 9 comes from mCallback35 on ivStartPlay.
            case 9: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.onGotoPlayClick();
                }
                break;
            }
            // Id 10 comes from mCallback36 on ivStopRecorder.
            case 10: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.onStopRecordClick();
                }
                break;
            }
            // Id 11 comes from mCallback37 on ivStartRecorder.
            case 11: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.onStartRecordClick();
                }
                break;
            }
            // Id 12 comes from mCallback38 on ivPauseRecorder; an id outside 1 to 12 matches no
            // case and is ignored.
            case 12: {
                // audioEvent != null
                audioEventJavaLangObjectNull = (audioEvent) != (null);
                if (audioEventJavaLangObjectNull) {




                    audioEvent.onPauseRecordClick();
                }
                break;
            }
        }
    }
}
