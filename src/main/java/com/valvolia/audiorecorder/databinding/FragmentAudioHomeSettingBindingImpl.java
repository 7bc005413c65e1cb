/*
 * Binds an audio recording settings screen to an AudioSettingVM and an AudioSettingCallBack.
 * LiveData values from the view model drive texts, visibility, highlight colours and backgrounds,
 * and clicks on the screen's buttons become calls on the callback. The public constructor collects
 * 53 views from the inflated tree. The base class keeps the views that have ids, and this class
 * keeps the rest in mboundView fields. Each watched value owns one bit in mDirtyFlags: setters and
 * LiveData change notices set bits and ask for a rebind, then executeBindings takes and clears the
 * bits under the same lock, recomputes only the blocks whose mask matches, and writes the results
 * to the views. Click listeners are built once in the constructor, attached only on the full bind
 * that invalidateAll requests, and read the callback at click time.
 */
package com.valvolia.audiorecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.audiorecorder.BR;
import com.valvolia.audiorecorder.R;

/**
 * Binding for the audio settings layout. It is also the receiver of every numbered click listener
 * it creates, so a single switch in _internalCallbackOnClick decides what a click on each view
 * does.
 */
public class FragmentAudioHomeSettingBindingImpl extends FragmentAudioHomeSettingBinding implements com.valvolia.audiorecorder.generated.callback.OnClickListener.Listener {

    /**
     * Always null because no other binding layouts are included; it is passed to mapBindings
     * unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still place them. Slots 39 to 52 follow the slots 0 to 38
     * used by views with expressions, which gives 53 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // R.id.sample_rate goes to slot 41, which the constructor casts to a TextView and hands to
        // the base class; a mismatch would give a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.ll_audio_setting, 39);
        sViewsWithIds.put(R.id.iv_samplerate_audio, 40);
        sViewsWithIds.put(R.id.sample_rate, 41);
        sViewsWithIds.put(R.id.iv_low_cut_audio, 42);
        sViewsWithIds.put(R.id.low_cut, 43);
        sViewsWithIds.put(R.id.iv_input_channel_audio, 44);
        sViewsWithIds.put(R.id.channel, 45);
        sViewsWithIds.put(R.id.iv_bit_rate_audio, 46);
        sViewsWithIds.put(R.id.bit_format, 47);
        sViewsWithIds.put(R.id.title_noise, 48);
        sViewsWithIds.put(R.id.switch_noise_gate, 49);
        sViewsWithIds.put(R.id.title_man, 50);
        sViewsWithIds.put(R.id.switch_human_gain, 51);
        sViewsWithIds.put(R.id.cl_audio_format_all, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds a view that has a binding expression or a click handler but no
     * id, so the base class has no field for it; N is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Container whose background follows the isHome choice in executeBindings, like mboundView1,
     * 4, 7, 10 and 20.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Row shown or removed (GONE) according to enableNoiseGate.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * mboundView15 to mboundView19 are the five noise level buttons. A click sends levels 1 to 5,
     * and the button whose level equals noiseGateLevel is drawn with white text and the selected
     * background.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * Row shown or removed according to enableVocalEnhance.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * mboundView22 to mboundView24 are the three enhance level buttons for levels 1 to 3,
     * highlighted the same way as the noise buttons.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * mboundView26 and mboundView27 both open the input source list through the same callback.
     * mboundView27 also shows audioInputSourceText.
     */
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Stays VISIBLE or becomes INVISIBLE according to popFiletypeShow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Shown according to audioInputSourceShow. mboundView35 to mboundView38 below are the four
     * source choices, each shown by its own flag, Show1 to Show4 in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN forwards a click to _internalCallbackOnClick with source id N. What matters
     * is the number given in the constructor and the view it is attached to, not the order of
     * these fields.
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
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills a 53-slot array, using
     * sViewsWithIds for the id-only views, and the array then goes to the private constructor.
     */
    public FragmentAudioHomeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the id views to the base class, keeps the others in fields, sets every mapped view's
     * tag, builds the click listeners and finally requests the first full bind.
     */
    private FragmentAudioHomeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of LiveData slots this binding can observe, matching local field
        // ids 0 to 13 used by updateLiveDataRegistration and onFieldChange. The views after it are
        // passed in the order of the base class constructor's parameters.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[51]
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Each mapped view's tag is overwritten here, either with a fixed key@@label string or
        // with null. audioFormat and formatDrop get the same string because both open the file
        // type list.
        this.audioFormat.setTag("9_format_click@@音频录制-选择文件格式");
        this.channelLeft.setTag("9_channelLeft_click@@音频录制-输入通道左");
        this.channelRight.setTag("9_channelRight_click@@音频录制-输入通道右");
        // A null tag leaves the view with no tag after mapping.
        this.clAudioFormat.setTag(null);
        this.formatDrop.setTag("9_format_click@@音频录制-选择文件格式");
        this.left.setTag("9_srLeft_click@@音频录制-采样率左");
        this.leftBitFormat.setTag("9_bpLeft_click@@音频录制-位深左");
        this.leftLowCut.setTag("9_lcLeft_click@@音频录制-低切左");
        // Slot 0 is the outermost RelativeLayout in the array. It has no binding of its own here
        // beyond having its tag cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        // The five noise buttons get distinct key strings that differ only in the level number,
        // matching click ids 9 to 13.
        this.mboundView15.setTag("9_noise1_click@@音频录制-1级降噪");
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag("9_noise2_click@@音频录制-2级降噪");
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag("9_noise3_click@@音频录制-3级降噪");
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag("9_noise4_click@@音频录制-4级降噪");
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag("9_noise5_click@@音频录制-5级降噪");
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag("9_enhance1_click@@音频录制-1级增强");
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag("9_enhance2_click@@音频录制-2级增强");
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag("9_enhance3_click@@音频录制-3级增强");
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag("9_input_click@@音频录制-选择输入源");
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag("9_builtIn_click@@音频录制-本机麦克风");
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag("9_headset_click@@音频录制-耳机麦克风");
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag("9_usb_click@@音频录制-usb麦克风");
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag("9_bluetooth_click@@音频录制-蓝牙麦克风");
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.right.setTag("9_srRight_click@@音频录制-采样率右");
        this.rightBitFormat.setTag("9_bpRight_click@@音频录制-位深右");
        this.rightLowCut.setTag("9_lcRight_click@@音频录制-低切右");
        this.rlAudioInputSource.setTag(null);
        this.tvFiletype1.setTag(null);
        this.tvFiletype2.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 15);
        // Each listener keeps its source id and calls this object's _internalCallbackOnClick with
        // it. The ids must agree with the switch cases and with the setOnClickListener pairs in
        // executeBindings. For example, mCallback9 is set on mboundView15, and case 9 sends noise
        // level 1.
        mCallback16 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 16);
        mCallback9 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 25);
        mCallback13 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 14);
        mCallback26 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 26);
        mCallback7 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 23);
        mCallback11 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 12);
        mCallback24 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 24);
        mCallback21 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 21);
        mCallback20 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 20);
        mCallback10 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 22);
        mCallback2 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 19);
        mCallback6 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 17);
        mCallback4 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 18);
        mCallback3 = new com.valvolia.audiorecorder.generated.callback.OnClickListener(this, 3);
        // Comes last because the first executeBindings attaches the listeners and writes to the
        // views assigned above, so all of them must exist first.
        invalidateAll();
    }

    /**
     * Requests a full bind. Only flag 16 (0x10000) is set, and every compute and apply mask in
     * executeBindings includes that bit, so every block runs and the click listeners are attached.
     */
    @Override
    public void invalidateAll() {
        // Shares its lock with the setters, the change handlers and executeBindings, so flag
        // updates from different threads do not overwrite each other.
        synchronized(this) {
                // Assigns rather than ORs, which drops any partial bits already pending; they are
                // not needed because the full bind recomputes everything anyway.
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set in either dirty word. Right after executeBindings takes
     * the flags, it returns false until a new change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids for the layout's two variables. It returns false for any
     * other id so the caller can tell the value was not used. A value of the wrong type fails at
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.valvolia.audiorecorder.viewmodel.AudioSettingVM) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.valvolia.audiorecorder.listener.AudioSettingCallBack) variable);
        }
        else {
            // Unknown ids change nothing and set no dirty bits.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model. Flag 14 (0x4000) is part of every compute mask, from 0x14001 to
     * 0x16000. So the next pass re-reads every LiveData from the new model, moves each observer
     * onto it, and evaluates isHome again. Null is allowed, and every value then falls back to its
     * default.
     */
    public void setViewmodel(@Nullable com.valvolia.audiorecorder.viewmodel.AudioSettingVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Set under the lock before the rebind is requested, so the scheduled pass is sure to
            // see it.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that the viewmodel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Replaces the click callback. It sets flag 15, but no mask in executeBindings tests bit 15
     * (0x17fff leaves it out), so no view is redrawn. Clicks use the new callback at once because
     * _internalCallbackOnClick reads mEvent on every click. A null callback makes every click do
     * nothing.
     */
    public void setEvent(@Nullable com.valvolia.audiorecorder.listener.AudioSettingCallBack Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Still marks the binding dirty, so hasPendingBindings reports true until the next
            // pass clears the word.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes. localFieldId is the slot given
     * to updateLiveDataRegistration. Returning true makes the base class schedule a rebind; ids
     * outside 0 to 13 return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot casts the changed object to the LiveData type registered in that slot in
        // executeBindings. The slot numbers in both places must stay the same, or the cast fails.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAudioInputSourceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelNoiseGateLevel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnableNoiseGate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnableVocalEnhance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelAudioInputSourceShow2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelVocalEnhance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewmodelFiletypeOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelFiletypeTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelAudioInputSourceShow1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelAudioInputSourceShow4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelPopFiletypeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelFiletypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelAudioInputSourceShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelAudioInputSourceShow3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot with no handler causes no rebind.
        return false;
    }
    /**
     * Every handler follows one pattern: it sets bit 1 << slot only when fieldId is BR._all, which
     * is how a LiveData change is reported, and then returns true. Here slot 0 sets 0x1, which
     * later refreshes the text of mboundView27.
     */
    private boolean onChangeViewmodelAudioInputSourceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAudioInputSourceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. Leads to recolouring the five noise level buttons.
     */
    private boolean onChangeViewmodelNoiseGateLevel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelNoiseGateLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. Leads to showing or hiding mboundView14.
     */
    private boolean onChangeViewmodelEnableNoiseGate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnableNoiseGate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. Leads to showing or hiding mboundView21.
     */
    private boolean onChangeViewmodelEnableVocalEnhance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnableVocalEnhance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. Leads to the visibility of mboundView36.
     */
    private boolean onChangeViewmodelAudioInputSourceShow2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAudioInputSourceShow2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. Leads to recolouring the three enhance level buttons.
     */
    private boolean onChangeViewmodelVocalEnhance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelVocalEnhance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. Leads to the text of tvFiletype1.
     */
    private boolean onChangeViewmodelFiletypeOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFiletypeOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. Leads to the text of tvFiletype2.
     */
    private boolean onChangeViewmodelFiletypeTwo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFiletypeTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. Leads to the visibility of mboundView35.
     */
    private boolean onChangeViewmodelAudioInputSourceShow1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAudioInputSourceShow1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. Leads to the visibility of mboundView38.
     */
    private boolean onChangeViewmodelAudioInputSourceShow4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAudioInputSourceShow4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. Leads to the visibility of mboundView31.
     */
    private boolean onChangeViewmodelPopFiletypeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPopFiletypeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. Leads to the text of audioFormat.
     */
    private boolean onChangeViewmodelFiletypeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFiletypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. Leads to the visibility of mboundView34.
     */
    private boolean onChangeViewmodelAudioInputSourceShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAudioInputSourceShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. Leads to the visibility of mboundView37.
     */
    private boolean onChangeViewmodelAudioInputSourceShow3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAudioInputSourceShow3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each block whose mask meets the dirty bits reads its source,
     * re-registers its observer and computes a value. Then a second run of checks with the same
     * masks writes those values to the views. For example, if only noiseGateLevel changed, the
     * bits are 0x2, so only the 0x14002 blocks run in both phases and no other view is touched.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. The bits OR-ed into it during the compute phase
        // never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reads mViewmodel once, so the whole pass uses one model even if setViewmodel runs at the
        // same time.
        com.valvolia.audiorecorder.viewmodel.AudioSettingVM viewmodel = mViewmodel;
        java.lang.String viewmodelAudioInputSourceTextGetValue = null;
        java.lang.String viewmodelFiletypeOneGetValue = null;
        java.lang.String viewmodelFiletypeTwoGetValue = null;
        java.lang.String viewmodelFiletypeTextGetValue = null;
        // These defaults reach a view only when the matching compute block ran, because each write
        // below is guarded by the same mask. For example, 0 would be black only if it were
        // written, and it never is unless computed.
        int mboundView15TextColor = 0;
        int mboundView16TextColor = 0;
        int mboundView17TextColor = 0;
        int mboundView18TextColor = 0;
        int mboundView19TextColor = 0;
        int mboundView22TextColor = 0;
        int mboundView23TextColor = 0;
        int mboundView24TextColor = 0;
        android.graphics.drawable.Drawable mboundView15Background = null;
        android.graphics.drawable.Drawable mboundView16Background = null;
        android.graphics.drawable.Drawable mboundView17Background = null;
        android.graphics.drawable.Drawable mboundView18Background = null;
        android.graphics.drawable.Drawable mboundView19Background = null;
        android.graphics.drawable.Drawable mboundView22Background = null;
        android.graphics.drawable.Drawable mboundView23Background = null;
        android.graphics.drawable.Drawable mboundView24Background = null;
        android.graphics.drawable.Drawable clAudioFormatBackground = null;
        android.graphics.drawable.Drawable mboundView1Background = null;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        android.graphics.drawable.Drawable mboundView10Background = null;
        android.graphics.drawable.Drawable mboundView13Background = null;
        android.graphics.drawable.Drawable mboundView20Background = null;
        android.graphics.drawable.Drawable rlAudioInputSourceBackground = null;
        // 0 equals View.VISIBLE, but like the colours it is written only after the block has
        // replaced it.
        int enableNoiseGateVisibility = 0;
        int enableVocalEnhanceVisibility = 0;
        int audioInputSourceShowVisibility = 0;
        int audioInputSourceShow1Visibility = 0;
        int audioInputSourceShow2Visibility = 0;
        int audioInputSourceShow3Visibility = 0;
        int audioInputSourceShow4Visibility = 0;
        int popFiletypeShowVisibility = 0;

        // 0x17fff covers bits 0 to 14 plus 16. A pass with only the event bit 15 set skips all
        // reading and computing.
        if ((dirtyFlags & 0x17fffL) != 0) {

            // 0x14001 is flag 16 (full bind) plus flag 14 (new view model) plus flag 0 (this
            // LiveData changed). Any of the three re-reads the text.
            if ((dirtyFlags & 0x14001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAudioInputSourceText = null;
                if (viewmodel != null) {
                    // read viewmodel.audioInputSourceText
                    viewmodelAudioInputSourceText = viewmodel.getAudioInputSourceText();
                }
                // Observes the current LiveData in slot 0 and drops whatever was observed there
                // before. With a null model it is passed null, which leaves the slot unobserved.
                updateLiveDataRegistration(0, viewmodelAudioInputSourceText);

                // A null LiveData or a null value leaves the text null, and mboundView27 is then
                // set to null text.
                if (viewmodelAudioInputSourceText != null) {
                    // read viewmodel.audioInputSourceText.getValue()
                    viewmodelAudioInputSourceTextGetValue = viewmodelAudioInputSourceText.getValue();
                }
            }
            // Reached on a full bind, a new model or a noiseGateLevel change.
            if ((dirtyFlags & 0x14002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelNoiseGateLevel = null;
                if (viewmodel != null) {
                    // read viewmodel.noiseGateLevel
                    viewmodelNoiseGateLevel = viewmodel.getNoiseGateLevel();
                }
                updateLiveDataRegistration(1, viewmodelNoiseGateLevel);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.noiseGateLevel.getValue())
                int noiseGateLevel = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNoiseGateLevel != null ? viewmodelNoiseGateLevel.getValue() : null);
                // safeUnbox turns a null value into 0, which matches no button. For example, level
                // 3 makes only mboundView17 white on the selected background, while level 0 or 6
                // leaves all five black on the unselected background.
                boolean noiseGateLevelIs1 = noiseGateLevel == 1;
                boolean noiseGateLevelIs2 = noiseGateLevel == 2;
                boolean noiseGateLevelIs3 = noiseGateLevel == 3;
                boolean noiseGateLevelIs4 = noiseGateLevel == 4;
                boolean noiseGateLevelIs5 = noiseGateLevel == 5;

                if(noiseGateLevelIs5) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(noiseGateLevelIs4) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000000L;
                }
                if(noiseGateLevelIs3) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                if(noiseGateLevelIs2) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                if(noiseGateLevelIs1) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                }

                // the selected noise level button is highlighted
                mboundView19TextColor = getColorFromResource(mboundView19, noiseGateLevelIs5 ? R.color.white : R.color.black);
                mboundView19Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView19.getContext(), noiseGateLevelIs5 ? R.drawable.bg_main_item_select : R.drawable.bg_main_item_unselect);
                mboundView18TextColor = getColorFromResource(mboundView18, noiseGateLevelIs4 ? R.color.white : R.color.black);
                mboundView18Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), noiseGateLevelIs4 ? R.drawable.bg_main_item_select : R.drawable.bg_main_item_unselect);
                mboundView17Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), noiseGateLevelIs3 ? R.drawable.bg_main_item_select : R.drawable.bg_main_item_unselect);
                mboundView17TextColor = getColorFromResource(mboundView17, noiseGateLevelIs3 ? R.color.white : R.color.black);
                mboundView16TextColor = getColorFromResource(mboundView16, noiseGateLevelIs2 ? R.color.white : R.color.black);
                mboundView16Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), noiseGateLevelIs2 ? R.drawable.bg_main_item_select : R.drawable.bg_main_item_unselect);
                mboundView15TextColor = getColorFromResource(mboundView15, noiseGateLevelIs1 ? R.color.white : R.color.black);
                mboundView15Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), noiseGateLevelIs1 ? R.drawable.bg_main_item_select : R.drawable.bg_main_item_unselect);
            }
            // isHome is a plain getter, not a LiveData, so nothing observes it. It is re-read only
            // on a full bind or when a new model is set (mask 0x14000); a change inside the model
            // alone leaves the backgrounds as they were.
            if ((dirtyFlags & 0x14000L) != 0) {
                boolean viewmodelIsHome = false;
                if (viewmodel != null) {
                    // read viewmodel.isHome
                    viewmodelIsHome = viewmodel.isHome();
                }
                if(viewmodelIsHome) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }

                // One drawable choice is shared by eight containers. A null model reads as false
                // and gives bg_one.
                int homeBackground = viewmodelIsHome ? R.drawable.bg_audio_home : R.drawable.bg_one;
                // Each drawable is loaded through the context of the view it will be set on.
                rlAudioInputSourceBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlAudioInputSource.getContext(), homeBackground);
                mboundView20Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), homeBackground);
                mboundView10Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), homeBackground);
                clAudioFormatBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(clAudioFormat.getContext(), homeBackground);
                mboundView7Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), homeBackground);
                mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), homeBackground);
                mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), homeBackground);
                mboundView13Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), homeBackground);
            }
            // Reached on a full bind, a new model or an enableNoiseGate change.
            if ((dirtyFlags & 0x14004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnableNoiseGate = null;
                if (viewmodel != null) {
                    // read viewmodel.enableNoiseGate
                    viewmodelEnableNoiseGate = viewmodel.getEnableNoiseGate();
                }
                updateLiveDataRegistration(2, viewmodelEnableNoiseGate);

                boolean enableNoiseGate = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableNoiseGate != null ? viewmodelEnableNoiseGate.getValue() : null);
                if(enableNoiseGate) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
                // GONE removes the noise level row from the layout when the gate is off. A null
                // value counts as false.
                enableNoiseGateVisibility = enableNoiseGate ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnableVocalEnhance = null;
                if (viewmodel != null) {
                    // read viewmodel.enableVocalEnhance
                    viewmodelEnableVocalEnhance = viewmodel.getEnableVocalEnhance();
                }
                updateLiveDataRegistration(3, viewmodelEnableVocalEnhance);

                // A null LiveData or null value hides the enhance row (GONE).
                enableVocalEnhanceVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableVocalEnhance != null ? viewmodelEnableVocalEnhance.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAudioInputSourceShow2 = null;
                if (viewmodel != null) {
                    // read viewmodel.audioInputSourceShow2
                    viewmodelAudioInputSourceShow2 = viewmodel.getAudioInputSourceShow2();
                }
                updateLiveDataRegistration(4, viewmodelAudioInputSourceShow2);

                // Drives mboundView36, the second input source choice.
                audioInputSourceShow2Visibility = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAudioInputSourceShow2 != null ? viewmodelAudioInputSourceShow2.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelVocalEnhance = null;
                if (viewmodel != null) {
                    // read viewmodel.vocalEnhance
                    viewmodelVocalEnhance = viewmodel.getVocalEnhance();
                }
                updateLiveDataRegistration(5, viewmodelVocalEnhance);

                // safeUnbox maps null to 0, which highlights no enhance button. For example, 2
                // selects only mboundView23.
                int vocalEnhance = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVocalEnhance != null ? viewmodelVocalEnhance.getValue() : null);
                boolean vocalEnhanceIs1 = vocalEnhance == 1;
                boolean vocalEnhanceIs2 = vocalEnhance == 2;
                boolean vocalEnhanceIs3 = vocalEnhance == 3;

                if(vocalEnhanceIs2) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
                if(vocalEnhanceIs3) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                // the selected enhance level button is highlighted
                mboundView23TextColor = getColorFromResource(mboundView23, vocalEnhanceIs2 ? R.color.white : R.color.black);
                mboundView23Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView23.getContext(), vocalEnhanceIs2 ? R.drawable.bg_main_item_select : R.drawable.bg_main_item_unselect);
                mboundView22Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView22.getContext(), vocalEnhanceIs1 ? R.drawable.bg_main_item_select : R.drawable.bg_main_item_unselect);
                mboundView22TextColor = getColorFromResource(mboundView22, vocalEnhanceIs1 ? R.color.white : R.color.black);
                mboundView24TextColor = getColorFromResource(mboundView24, vocalEnhanceIs3 ? R.color.white : R.color.black);
                mboundView24Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView24.getContext(), vocalEnhanceIs3 ? R.drawable.bg_main_item_select : R.drawable.bg_main_item_unselect);
            }
            // Text for tvFiletype1. It stays null when the model or the value is missing.
            if ((dirtyFlags & 0x14040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFiletypeOne = null;
                if (viewmodel != null) {
                    // read viewmodel.filetypeOne
                    viewmodelFiletypeOne = viewmodel.getFiletypeOne();
                }
                updateLiveDataRegistration(6, viewmodelFiletypeOne);

                if (viewmodelFiletypeOne != null) {
                    // read viewmodel.filetypeOne.getValue()
                    viewmodelFiletypeOneGetValue = viewmodelFiletypeOne.getValue();
                }
            }
            // Text for tvFiletype2, read the same way as filetypeOne.
            if ((dirtyFlags & 0x14080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFiletypeTwo = null;
                if (viewmodel != null) {
                    // read viewmodel.filetypeTwo
                    viewmodelFiletypeTwo = viewmodel.getFiletypeTwo();
                }
                updateLiveDataRegistration(7, viewmodelFiletypeTwo);

                if (viewmodelFiletypeTwo != null) {
                    // read viewmodel.filetypeTwo.getValue()
                    viewmodelFiletypeTwoGetValue = viewmodelFiletypeTwo.getValue();
                }
            }
            // Drives mboundView35, the first input source choice.
            if ((dirtyFlags & 0x14100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAudioInputSourceShow1 = null;
                if (viewmodel != null) {
                    // read viewmodel.audioInputSourceShow1
                    viewmodelAudioInputSourceShow1 = viewmodel.getAudioInputSourceShow1();
                }
                updateLiveDataRegistration(8, viewmodelAudioInputSourceShow1);

                audioInputSourceShow1Visibility = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAudioInputSourceShow1 != null ? viewmodelAudioInputSourceShow1.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            // Drives mboundView38, the fourth input source choice.
            if ((dirtyFlags & 0x14200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAudioInputSourceShow4 = null;
                if (viewmodel != null) {
                    // read viewmodel.audioInputSourceShow4
                    viewmodelAudioInputSourceShow4 = viewmodel.getAudioInputSourceShow4();
                }
                updateLiveDataRegistration(9, viewmodelAudioInputSourceShow4);

                audioInputSourceShow4Visibility = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAudioInputSourceShow4 != null ? viewmodelAudioInputSourceShow4.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            // Reached on a full bind, a new model or a popFiletypeShow change.
            if ((dirtyFlags & 0x14400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelPopFiletypeShow = null;
                if (viewmodel != null) {
                    // read viewmodel.popFiletypeShow
                    viewmodelPopFiletypeShow = viewmodel.getPopFiletypeShow();
                }
                updateLiveDataRegistration(10, viewmodelPopFiletypeShow);

                boolean popFiletypeShow = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPopFiletypeShow != null ? viewmodelPopFiletypeShow.getValue() : null);
                if(popFiletypeShow) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
                // Uses INVISIBLE rather than GONE, so mboundView31 keeps its space in the layout
                // when hidden and the views around it do not move.
                popFiletypeShowVisibility = popFiletypeShow ? View.VISIBLE : View.INVISIBLE;
            }
            // The selected file type text is shown on audioFormat.
            if ((dirtyFlags & 0x14800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFiletypeText = null;
                if (viewmodel != null) {
                    // read viewmodel.filetypeText
                    viewmodelFiletypeText = viewmodel.getFiletypeText();
                }
                updateLiveDataRegistration(11, viewmodelFiletypeText);

                if (viewmodelFiletypeText != null) {
                    // read viewmodel.filetypeText.getValue()
                    viewmodelFiletypeTextGetValue = viewmodelFiletypeText.getValue();
                }
            }
            // 0x15000 is flags 16 and 14 plus flag 12 (0x1000). This block decides whether the
            // whole input source list, mboundView34, is shown.
            if ((dirtyFlags & 0x15000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAudioInputSourceShow = null;
                if (viewmodel != null) {
                    // read viewmodel.audioInputSourceShow
                    viewmodelAudioInputSourceShow = viewmodel.getAudioInputSourceShow();
                }
                updateLiveDataRegistration(12, viewmodelAudioInputSourceShow);

                boolean audioInputSourceShow = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAudioInputSourceShow != null ? viewmodelAudioInputSourceShow.getValue() : null);
                if(audioInputSourceShow) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
                audioInputSourceShowVisibility = audioInputSourceShow ? View.VISIBLE : View.GONE;
            }
            // 0x16000 is flags 16 and 14 plus flag 13 (0x2000). It drives mboundView37, the third
            // source choice.
            if ((dirtyFlags & 0x16000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAudioInputSourceShow3 = null;
                if (viewmodel != null) {
                    // read viewmodel.audioInputSourceShow3
                    viewmodelAudioInputSourceShow3 = viewmodel.getAudioInputSourceShow3();
                }
                updateLiveDataRegistration(13, viewmodelAudioInputSourceShow3);

                // A null value counts as false and hides that choice (GONE).
                boolean audioInputSourceShow3 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAudioInputSourceShow3 != null ? viewmodelAudioInputSourceShow3.getValue() : null);
                if(audioInputSourceShow3) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
                audioInputSourceShow3Visibility = audioInputSourceShow3 ? View.VISIBLE : View.GONE;
            }
        }
        // Only a full bind attaches listeners. The listener objects are final and never replaced,
        // so later passes have no need to set them again.
        if ((dirtyFlags & 0x10000L) != 0) {
            // registering onClickListener
            this.audioFormat.setOnClickListener(mCallback20);
            // Each pair below must agree with the switch in _internalCallbackOnClick. For example,
            // channelLeft gets id 5 (channel -1) and channelRight gets id 6 (channel +1).
            this.channelLeft.setOnClickListener(mCallback5);
            this.channelRight.setOnClickListener(mCallback6);
            this.formatDrop.setOnClickListener(mCallback19);
            this.left.setOnClickListener(mCallback1);
            this.leftBitFormat.setOnClickListener(mCallback7);
            this.leftLowCut.setOnClickListener(mCallback3);
            this.mboundView15.setOnClickListener(mCallback9);
            this.mboundView16.setOnClickListener(mCallback10);
            this.mboundView17.setOnClickListener(mCallback11);
            this.mboundView18.setOnClickListener(mCallback12);
            this.mboundView19.setOnClickListener(mCallback13);
            this.mboundView22.setOnClickListener(mCallback14);
            this.mboundView23.setOnClickListener(mCallback15);
            this.mboundView24.setOnClickListener(mCallback16);
            this.mboundView26.setOnClickListener(mCallback17);
            this.mboundView27.setOnClickListener(mCallback18);
            this.mboundView35.setOnClickListener(mCallback23);
            this.mboundView36.setOnClickListener(mCallback24);
            this.mboundView37.setOnClickListener(mCallback25);
            this.mboundView38.setOnClickListener(mCallback26);
            this.right.setOnClickListener(mCallback2);
            this.rightBitFormat.setOnClickListener(mCallback8);
            this.rightLowCut.setOnClickListener(mCallback4);
            this.tvFiletype1.setOnClickListener(mCallback21);
            this.tvFiletype2.setOnClickListener(mCallback22);
        }
        // Write phase. Each write uses the same mask as its compute block, so a view changes only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x14800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioFormat, viewmodelFiletypeTextGetValue);
        }
        // All eight containers get the background chosen from isHome.
        if ((dirtyFlags & 0x14000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clAudioFormat, clAudioFormatBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, mboundView13Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, mboundView20Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlAudioInputSource, rlAudioInputSourceBackground);
        }
        // Shows or hides the noise level row.
        if ((dirtyFlags & 0x14004L) != 0) {
            this.mboundView14.setVisibility(enableNoiseGateVisibility);
        }
        // Writes colour and background for all five noise buttons together, so exactly one, or
        // none, appears selected.
        if ((dirtyFlags & 0x14002L) != 0) {
            this.mboundView15.setTextColor(mboundView15TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Background);
            this.mboundView16.setTextColor(mboundView16TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, mboundView16Background);
            this.mboundView17.setTextColor(mboundView17TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, mboundView17Background);
            this.mboundView18.setTextColor(mboundView18TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, mboundView18Background);
            this.mboundView19.setTextColor(mboundView19TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, mboundView19Background);
        }
        // Shows or hides the enhance level row.
        if ((dirtyFlags & 0x14008L) != 0) {
            this.mboundView21.setVisibility(enableVocalEnhanceVisibility);
        }
        // Writes colour and background for the three enhance buttons together.
        if ((dirtyFlags & 0x14020L) != 0) {
            this.mboundView22.setTextColor(mboundView22TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, mboundView22Background);
            this.mboundView23.setTextColor(mboundView23TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView23, mboundView23Background);
            this.mboundView24.setTextColor(mboundView24TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView24, mboundView24Background);
        }
        // Shows the input source text on mboundView27.
        if ((dirtyFlags & 0x14001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewmodelAudioInputSourceTextGetValue);
        }
        // Shows mboundView31, or leaves it INVISIBLE, according to popFiletypeShow.
        if ((dirtyFlags & 0x14400L) != 0) {
            this.mboundView31.setVisibility(popFiletypeShowVisibility);
        }
        // Shows or removes the input source list.
        if ((dirtyFlags & 0x15000L) != 0) {
            this.mboundView34.setVisibility(audioInputSourceShowVisibility);
        }
        // Shows or removes input source choice 1 on mboundView35.
        if ((dirtyFlags & 0x14100L) != 0) {
            this.mboundView35.setVisibility(audioInputSourceShow1Visibility);
        }
        // Shows or removes input source choice 2 on mboundView36.
        if ((dirtyFlags & 0x14010L) != 0) {
            this.mboundView36.setVisibility(audioInputSourceShow2Visibility);
        }
        // Shows or removes input source choice 3 on mboundView37.
        if ((dirtyFlags & 0x16000L) != 0) {
            this.mboundView37.setVisibility(audioInputSourceShow3Visibility);
        }
        // Shows or removes input source choice 4 on mboundView38.
        if ((dirtyFlags & 0x14200L) != 0) {
            this.mboundView38.setVisibility(audioInputSourceShow4Visibility);
        }
        // Puts the filetypeOne text on tvFiletype1.
        if ((dirtyFlags & 0x14040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiletype1, viewmodelFiletypeOneGetValue);
        }
        // Puts the filetypeTwo text on tvFiletype2.
        if ((dirtyFlags & 0x14080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiletype2, viewmodelFiletypeTwoGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.audiorecorder.listener.AudioSettingCallBack event = mEvent;
        // With no callback set, the click is dropped, so clicks made before setEvent do nothing.
        if (event == null) {
            return;
        }
        // The source id comes from the listener the view was given in executeBindings; the clicked
        // view itself is not read.
        switch(sourceId) {
            // Ids 1 to 8 come in stepper pairs, odd ids sending -1 and even ids sending +1. For
            // example, left (id 1) lowers the sample rate and right (id 2) raises it.
            case 1: {
                event.sampleRateChange(-1);
                break;
            }
            case 2: {
                event.sampleRateChange(1);
                break;
            }
            // leftLowCut and rightLowCut step the low cut setting down or up.
            case 3: {
                event.lowCutChange(-1);
                break;
            }
            case 4: {
                event.lowCutChange(1);
                break;
            }
            // channelLeft and channelRight step the channel mode down or up.
            case 5: {
                event.channelModeChange(-1);
                break;
            }
            case 6: {
                event.channelModeChange(1);
                break;
            }
            // leftBitFormat and rightBitFormat step the bit size down or up.
            case 7: {
                event.bitSizeChange(-1);
                break;
            }
            case 8: {
                event.bitSizeChange(1);
                break;
            }
            // Ids 9 to 13 send an absolute noise gate level equal to id minus 8, from mboundView15
            // (level 1) to mboundView19 (level 5).
            case 9: {
                event.noiseGateChange(1);
                break;
            }
            case 10: {
                event.noiseGateChange(2);
                break;
            }
            case 11: {
                event.noiseGateChange(3);
                break;
            }
            case 12: {
                event.noiseGateChange(4);
                break;
            }
            case 13: {
                event.noiseGateChange(5);
                break;
            }
            // Ids 14 to 16 send an enhance level equal to id minus 13, from mboundView22 (level 1)
            // to mboundView24 (level 3).
            case 14: {
                event.vocalEnhanceChange(1);
                break;
            }
            case 15: {
                event.vocalEnhanceChange(2);
                break;
            }
            case 16: {
                event.vocalEnhanceChange(3);
                break;
            }
            // Id 17 comes from mboundView26 and id 18 from mboundView27. Both make the same call,
            // so either view opens the source list.
            case 17: {
                event.audioInputSourceShow();
                break;
            }
            case 18: {
                event.audioInputSourceShow();
                break;
            }
            // Id 19 comes from formatDrop and id 20 from audioFormat. Both make the same call to
            // show the file type choices.
            case 19: {
                event.fileTypeShow();
                break;
            }
            case 20: {
                event.fileTypeShow();
                break;
            }
            // Ids 21 and 22 come from tvFiletype1 and tvFiletype2 and pick file type 1 or 2.
            case 21: {
                event.fileTypeChange(1);
                break;
            }
            case 22: {
                event.fileTypeChange(2);
                break;
            }
            // Ids 23 to 26 come from mboundView35 to mboundView38 and pick input source 1 to 4.
            case 23: {
                event.audioInputSourceChange(1);
                break;
            }
            case 24: {
                event.audioInputSourceChange(2);
                break;
            }
            case 25: {
                event.audioInputSourceChange(3);
                break;
            }
            case 26: {
                event.audioInputSourceChange(4);
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word. It is cleared by invalidateAll and executeBindings and checked by
     * hasPendingBindings; the flag mapping below lists only bits of mDirtyFlags. Both words start
     * with every bit set, so hasPendingBindings reports true until invalidateAll in the
     * constructor replaces them.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.audioInputSourceText
        flag 1 (0x2L): viewmodel.noiseGateLevel
        flag 2 (0x4L): viewmodel.enableNoiseGate
        flag 3 (0x8L): viewmodel.enableVocalEnhance
        flag 4 (0x10L): viewmodel.audioInputSourceShow2
        flag 5 (0x20L): viewmodel.vocalEnhance
        flag 6 (0x40L): viewmodel.filetypeOne
        flag 7 (0x80L): viewmodel.filetypeTwo
        flag 8 (0x100L): viewmodel.audioInputSourceShow1
        flag 9 (0x200L): viewmodel.audioInputSourceShow4
        flag 10 (0x400L): viewmodel.popFiletypeShow
        flag 11 (0x800L): viewmodel.filetypeText
        flag 12 (0x1000L): viewmodel.audioInputSourceShow
        flag 13 (0x2000L): viewmodel.audioInputSourceShow3
        flag 14 (0x4000L): viewmodel
        flag 15 (0x8000L): event
        flag 16 (0x10000L): null
    flag mapping end*/
}
