/*
 * Binds the views of a device control screen to a BlinkMeRXUCMSManagerViewModel and routes their
 * clicks to a BlinkMeRXUCMSManagerClick handler, using the Android data binding runtime. The
 * constructor collects the views from the inflated layout, builds sixteen click forwarders and
 * calls invalidateAll to schedule the first pass. The view model exposes 49 observed
 * MutableLiveData fields, and each has a local field id from 0 to 48 and a matching bit in
 * mDirtyFlags. When one of them changes, onFieldChange sets its bit, and executeBindings later
 * reads only the flagged values and writes them into their views. Setting the view model marks
 * every field for a refresh, but setting the click handler changes no view, because a click reads
 * the handler only when it happens.
 */
package com.valvolia.cfblinkme.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCMSManagerViewModel;

/**
 * Implements the click Listener interface so each forwarder built in the constructor can call back
 * into _internalCallbackOnClick with its own source id. Views with a named field in the parent
 * class are passed to super; the other bound views are kept here as private mboundViewN fields.
 */
public class ActivityBlinkMeRxucMsManagerBindingImpl extends ActivityBlinkMeRxucMsManagerBinding implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout is bound through this object; it goes to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of 25 views that have an id but no binding expression to array slots
     * 63 to 87, so mapBindings can place them in the bindings array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 63, one past the last tagged view (slot 62), so tagged views and
        // id-only views never share a slot.
        sViewsWithIds.put(R.id.iv_blink_me_back_gif, 63);
        sViewsWithIds.put(R.id.ll_status, 64);
        sViewsWithIds.put(R.id.control_type_switch, 65);
        sViewsWithIds.put(R.id.control_type_safety_progressbar, 66);
        sViewsWithIds.put(R.id.rl_rx_gain, 67);
        sViewsWithIds.put(R.id.control_type_progressbar, 68);
        sViewsWithIds.put(R.id.ll_devices, 69);
        sViewsWithIds.put(R.id.tx1_pic, 70);
        sViewsWithIds.put(R.id.view_battery_level_tx1_1, 71);
        sViewsWithIds.put(R.id.ll_tx1_power_and_noise, 72);
        sViewsWithIds.put(R.id.tv_tx1_power_tip, 73);
        sViewsWithIds.put(R.id.tv_tx1_reduce_noise_tip, 74);
        sViewsWithIds.put(R.id.rl_tx1_gain, 75);
        sViewsWithIds.put(R.id.tx1_control_type_progressbar, 76);
        sViewsWithIds.put(R.id.tx1_residue_time, 77);
        sViewsWithIds.put(R.id.tx2_pic, 78);
        sViewsWithIds.put(R.id.view_battery_level_tx2_1, 79);
        sViewsWithIds.put(R.id.ll_tx2_power_and_noise, 80);
        sViewsWithIds.put(R.id.tv_tx2_power_tip, 81);
        sViewsWithIds.put(R.id.tv_tx2_reduce_noise_tip, 82);
        sViewsWithIds.put(R.id.rl_tx2_gain, 83);
        sViewsWithIds.put(R.id.tx2_control_type_progressbar, 84);
        sViewsWithIds.put(R.id.tx2_residue_time, 85);
        sViewsWithIds.put(R.id.ll_blink_me_rx_model_select, 86);
        sViewsWithIds.put(R.id.rv_blink_me_rx_model_select, 87);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; for example mboundView48 is
     * slot 48, the label that shows the TX2 power state.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * mboundView36 and mboundView56 are only clickable containers; they carry the TX1 and TX2
     * theme forwarders (source ids 9 and 14) and receive no values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.ImageView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView48;
    /**
     * mboundView5 only receives a background, taken from field 34.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.widget.LinearLayout mboundView56;
    @NonNull
    private final android.widget.ImageView mboundView57;
    /**
     * mboundView6 only has its text color bound (field 14); its text comes from the layout.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView60;
    @NonNull
    private final android.widget.TextView mboundView61;
    /**
     * A plain View whose only bound property is visibility, driven by field 25.
     */
    @NonNull
    private final android.view.View mboundView62;
    /**
     * mboundView7 receives the record channel background (field 0) and also carries the record
     * model forwarder, source id 3.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * mboundView9 gets its text from field 8 and its text color from field 15, and the two are
     * written independently.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mTx1RecordClickListener;
    /**
     * Sixteen forwarders, one per clickable view, each created with a distinct source id from 1 to
     * 16. A click on any of them ends in _internalCallbackOnClick with that id, so the handler is
     * looked up when the click happens, not when the listener is attached.
     */
    private final View.OnClickListener mTx1PowerClickListener;
    private final View.OnClickListener mFirmwareVersionClickListener;
    private final View.OnClickListener mTx1MuteClickListener;
    private final View.OnClickListener mRecordModelClickListener;
    private final View.OnClickListener mKeyDefinitionClickListener;
    private final View.OnClickListener mRxGainClickListener;
    private final View.OnClickListener mBackClickListener;
    private final View.OnClickListener mTx2NoiseClickListener;
    private final View.OnClickListener mTx2ThemeClickListener;
    private final View.OnClickListener mDeviceChangeClickListener;
    private final View.OnClickListener mTx2MuteClickListener;
    private final View.OnClickListener mTx2PowerClickListener;
    private final View.OnClickListener mTx2RecordClickListener;
    private final View.OnClickListener mTx1NoiseClickListener;
    private final View.OnClickListener mTx1ThemeClickListener;
    /**
     * Dirty bits: bit n, for n from 0 to 48, marks the LiveData registered under local field id n.
     * Bit 49 marks the click handler variable, bit 50 the view model variable, and bit 51 a full
     * invalidation. The all-ones start value keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it with bit 51 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A second dirty word. In this class it is only zeroed (by invalidateAll and executeBindings)
     * and tested (by hasPendingBindings), so it stays zero after construction.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills an 88-element array
     * with slots 0 to 87: tagged views go in by their tag number and the views listed in
     * sViewsWithIds go in by id. The array is then handed to the private constructor.
     */
    public ActivityBlinkMeRxucMsManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls every view out of the bindings array, clears their marker tags, registers the root and
     * builds the click forwarders, all before the first bind is scheduled.
     */
    private ActivityBlinkMeRxucMsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 49 is the number of observable local fields, one per case in onFieldChange (ids 0 to
        // 48), and the base class sizes its table of LiveData registrations from it. The other
        // arguments are the parent's named view fields, each cast from a fixed slot, so a layout
        // change that moves a slot must also change these casts.
        super(bindingComponent, root, 49
            , (com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar) bindings[68]
            , (com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar) bindings[66]
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[65]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar) bindings[76]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ProgressBar) bindings[35]
            , (com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar) bindings[84]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[85]
            , (android.widget.ProgressBar) bindings[55]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[71]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[79]
            );
        // Setting these tags to null removes the markers that mapBindings read to find the views,
        // so later getTag() calls on them return null.
        this.ivTx1Mute.setTag(null);
        this.ivTx1Power.setTag(null);
        this.ivTx1ReduceNoise.setTag(null);
        this.ivTx2Mute.setTag(null);
        this.ivTx2Power.setTag(null);
        this.ivTx2ReduceNoise.setTag(null);
        this.layoutTx1Mute.setTag(null);
        this.layoutTx1Power.setTag(null);
        this.layoutTx1Recode.setTag(null);
        this.layoutTx1ReduceNoise.setTag(null);
        this.layoutTx2Mute.setTag(null);
        this.layoutTx2Power.setTag(null);
        this.layoutTx2Recode.setTag(null);
        this.layoutTx2ReduceNoise.setTag(null);
        // Slot 0 is the root of the layout; like the other private views, it is read once here and
        // never reassigned.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // This view, and the others given a string below, keeps a fixed label string as its tag
        // instead of null, so any code that reads getTag() on it finds that label rather than
        // null.
        this.mboundView1.setTag("52_back_click@@BlinkMeRXUC-返回");
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // mboundView2 follows the same fixed-label rule, and its text is bound to the device name
        // in field 11.
        this.mboundView2.setTag("52_change_click@@BlinkMe-切换设备");
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.ImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView56 = (android.widget.LinearLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.ImageView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        // mboundView62 is cast only to View because nothing beyond its visibility is ever set on
        // it.
        this.mboundView62 = (android.view.View) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // rlFirmwareVersion, rlKeyDefinition and tvDeviceChange also keep fixed label tags, while
        // the parent's other views are cleared to null.
        this.rlFirmwareVersion.setTag("52_detail_click@@BlinkMe-进入详情");
        this.rlKeyDefinition.setTag("52_keySet_click@@BlinkMe-进入按键定义");
        this.rlRxSafetyGain.setTag(null);
        this.tvControlName.setTag(null);
        this.tvControlProgressStr.setTag(null);
        this.tvDeviceChange.setTag("50_change_click@@设备控制-切换设备");
        this.tvSafetyControlName.setTag(null);
        this.tvTx1ControlName.setTag(null);
        this.tvTx2ControlName.setTag(null);
        this.tx1Name.setTag(null);
        this.tx1TimeProgress.setTag(null);
        this.tx2Name.setTag(null);
        this.tx2TimeProgress.setTag(null);
        // Records this binding on the root view so it can be found again from the root alone, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mTx1RecordClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 6);
        mTx1PowerClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 7);
        mFirmwareVersionClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 16);
        mTx1MuteClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 5);
        mRecordModelClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 3);
        mKeyDefinitionClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 15);
        mRxGainClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 4);
        mBackClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 1);
        mTx2NoiseClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 13);
        mTx2ThemeClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 14);
        // Id 2 is attached to tvDeviceChange, and the switch dispatches it to onDeviceNameClick.
        mDeviceChangeClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 2);
        mTx2MuteClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 10);
        mTx2PowerClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 12);
        mTx2RecordClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 11);
        mTx1NoiseClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 8);
        mTx1ThemeClickListener = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 9);
        // Called last, so every view and listener field is assigned before the first binding pass
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock; the base class queues a later call to executeBindings instead
        // of binding at once.
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.blinkMeRxUcModelSelectClick == variableId) {
            setBlinkMeRxUcModelSelectClick((com.valvolia.cfblinkme.listener.BlinkMeRXUCMSManagerClick) variable);
        }
        else if (BR.blinkMeRxUcVM == variableId) {
            setBlinkMeRxUcVM((com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCMSManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click handler and sets bit 49. The read phase of executeBindings is masked with
     * 0xdffffffffffff, which leaves out bit 49, and no write step tests that bit, so the rebind
     * requested here updates no view. The new handler takes effect on the next click, because
     * _internalCallbackOnClick reads the field at that moment; null makes later clicks do nothing.
     */
    public void setBlinkMeRxUcModelSelectClick(@Nullable com.valvolia.cfblinkme.listener.BlinkMeRXUCMSManagerClick BlinkMeRxUcModelSelectClick) {
        this.mBlinkMeRxUcModelSelectClick = BlinkMeRxUcModelSelectClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        // Notifies observers of this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.blinkMeRxUcModelSelectClick);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 50, which is part of every block mask. The next pass
     * therefore re-reads all 49 LiveData fields from the new object and moves each registration
     * onto it. With null, every getter is skipped, all registrations are dropped and the views
     * receive null, false or 0 defaults.
     */
    public void setBlinkMeRxUcVM(@Nullable com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCMSManagerViewModel BlinkMeRxUcVM) {
        this.mBlinkMeRxUcVM = BlinkMeRxUcVM;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        notifyPropertyChanged(BR.blinkMeRxUcVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeRxUcVMRecordChannelBlockBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeBlinkMeRxUcVMTx2PowerStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBlinkMeRxUcVMTx2NoiseReduceSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeBlinkMeRxUcVMBlinkMeFirmwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBlinkMeRxUcVMTx1MuteSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeBlinkMeRxUcVMHaveMoreDevicesConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBlinkMeRxUcVMTx2InternalRecordingStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBlinkMeRxUcVMDeviceTX1Sta((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBlinkMeRxUcVMRxAudioTrack((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBlinkMeRxUcVMDeviceRXRecordChannelDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeBlinkMeRxUcVMTx2MuteStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBlinkMeRxUcVMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBlinkMeRxUcVMRxSafetyGain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeBlinkMeRxUcVMIsDeviceTX1connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeBlinkMeRxUcVMPhoneSpeakTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeBlinkMeRxUcVMRecordChannelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeBlinkMeRxUcVMDeviceTX2Sta((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeBlinkMeRxUcVMTx1NoiseReduceStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeBlinkMeRxUcVMTx2NoiseReduceStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeBlinkMeRxUcVMTx1GainStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeBlinkMeRxUcVMTx1RemainingTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeBlinkMeRxUcVMTx2PowerSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 22 :
                return onChangeBlinkMeRxUcVMTx1InternalRecordingStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeBlinkMeRxUcVMDeviceRXRecordChannelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeBlinkMeRxUcVMTx2GainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeBlinkMeRxUcVMBlinkMeNeedUpgrade((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeBlinkMeRxUcVMTx1GainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeBlinkMeRxUcVMRxGainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeBlinkMeRxUcVMTx1PowerSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 29 :
                return onChangeBlinkMeRxUcVMTx2SafeOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeBlinkMeRxUcVMTx2RemainingTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeBlinkMeRxUcVMTx1InternalRecordingSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 32 :
                return onChangeBlinkMeRxUcVMTitlesrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 33 :
                return onChangeBlinkMeRxUcVMTx1NoiseReduceSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 34 :
                return onChangeBlinkMeRxUcVMPhoneSpeakBlockBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 35 :
                return onChangeBlinkMeRxUcVMTx2RemainedTimeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeBlinkMeRxUcVMDeviceTX2Nickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeBlinkMeRxUcVMDeviceTX1Nickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeBlinkMeRxUcVMRxSafetyGainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeBlinkMeRxUcVMIsDeviceTX2connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 40 :
                return onChangeBlinkMeRxUcVMTx1PowerStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeBlinkMeRxUcVMTx1MuteStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 42 :
                return onChangeBlinkMeRxUcVMTx2MuteSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 43 :
                return onChangeBlinkMeRxUcVMRxGainStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeBlinkMeRxUcVMTx2InternalRecordingSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 45 :
                return onChangeBlinkMeRxUcVMTx2GainStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeBlinkMeRxUcVMTx1RemainedTimeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeBlinkMeRxUcVMRxOpenGainAdjustSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 48 :
                return onChangeBlinkMeRxUcVMDeviceDetailsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: field id n sets bit 1 << n, and only for BR._all, the
     * id a LiveData change arrives with; any other fieldId returns false and marks nothing. Field
     * 0 sets 0x1, which reruns the block that sets the background of mboundView7.
     */
    private boolean onChangeBlinkMeRxUcVMRecordChannelBlockBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMRecordChannelBlockBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, bit 0x2: recomputes the background of layoutTx2Power and the text and color of
     * mboundView48 from the TX2 power flag.
     */
    private boolean onChangeBlinkMeRxUcVMTx2PowerStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx2PowerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, bit 0x4: refreshes the image of ivTx2ReduceNoise.
     */
    private boolean onChangeBlinkMeRxUcVMTx2NoiseReduceSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx2NoiseReduceSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, bit 0x8: refreshes the text of mboundView61.
     */
    private boolean onChangeBlinkMeRxUcVMBlinkMeFirmwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMBlinkMeFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, bit 0x10: refreshes the image of ivTx1Mute.
     */
    private boolean onChangeBlinkMeRxUcVMTx1MuteSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx1MuteSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, bit 0x20: refreshes the visibility of tvDeviceChange and of the view with id
     * tv_device_change_word together.
     */
    private boolean onChangeBlinkMeRxUcVMHaveMoreDevicesConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMHaveMoreDevicesConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, bit 0x40: restyles layoutTx2Recode and its label mboundView45.
     */
    private boolean onChangeBlinkMeRxUcVMTx2InternalRecordingStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx2InternalRecordingStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, bit 0x80: refreshes the text of mboundView19.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceTX1Sta(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceTX1Sta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, bit 0x100: refreshes the text of mboundView9; its color is driven separately by
     * field 15.
     */
    private boolean onChangeBlinkMeRxUcVMRxAudioTrack(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxAudioTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, bit 0x200: refreshes the image of mboundView8.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceRXRecordChannelDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMDeviceRXRecordChannelDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, bit 0x400: restyles layoutTx2Mute and the text color of mboundView42; the text
     * itself stays the fixed mute string.
     */
    private boolean onChangeBlinkMeRxUcVMTx2MuteStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx2MuteStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, bit 0x800: refreshes the text of mboundView2.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, bit 0x1000: refreshes the text of tvControlName.
     */
    private boolean onChangeBlinkMeRxUcVMRxSafetyGain(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxSafetyGain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, bit 0x2000: updates the visibility of mboundView17 and, because the key-definition
     * rule reads both transmitters, the visibility of rlKeyDefinition too.
     */
    private boolean onChangeBlinkMeRxUcVMIsDeviceTX1connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMIsDeviceTX1connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14, bit 0x4000: refreshes only the text color of mboundView6.
     */
    private boolean onChangeBlinkMeRxUcVMPhoneSpeakTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMPhoneSpeakTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15, bit 0x8000: refreshes the text color of mboundView9, independently of its text.
     */
    private boolean onChangeBlinkMeRxUcVMRecordChannelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMRecordChannelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16, bit 0x10000: refreshes the text of mboundView39.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceTX2Sta(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceTX2Sta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17, bit 0x20000: restyles layoutTx1ReduceNoise and its label mboundView31.
     */
    private boolean onChangeBlinkMeRxUcVMTx1NoiseReduceStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx1NoiseReduceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18, bit 0x40000: restyles layoutTx2ReduceNoise and its label mboundView51.
     */
    private boolean onChangeBlinkMeRxUcVMTx2NoiseReduceStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx2NoiseReduceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19, bit 0x80000: refreshes the text of tvTx1ControlName.
     */
    private boolean onChangeBlinkMeRxUcVMTx1GainStr(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMTx1GainStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20, bit 0x100000: sets the progress of tx1TimeProgress.
     */
    private boolean onChangeBlinkMeRxUcVMTx1RemainingTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMTx1RemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21, bit 0x200000: refreshes the image of ivTx2Power.
     */
    private boolean onChangeBlinkMeRxUcVMTx2PowerSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx2PowerSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22, bit 0x400000: restyles layoutTx1Recode and its label mboundView25.
     */
    private boolean onChangeBlinkMeRxUcVMTx1InternalRecordingStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx1InternalRecordingStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23, bit 0x800000: shows or hides rlRxSafetyGain, depending on whether the status
     * equals 2.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceRXRecordChannelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMDeviceRXRecordChannelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24, bit 0x1000000: refreshes the text of mboundView53.
     */
    private boolean onChangeBlinkMeRxUcVMTx2GainValue(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMTx2GainValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25, bit 0x2000000: shows or hides mboundView62.
     */
    private boolean onChangeBlinkMeRxUcVMBlinkMeNeedUpgrade(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMBlinkMeNeedUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 26, bit 0x4000000: refreshes the text of mboundView33.
     */
    private boolean onChangeBlinkMeRxUcVMTx1GainValue(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMTx1GainValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 27, bit 0x8000000: refreshes the text of mboundView14.
     */
    private boolean onChangeBlinkMeRxUcVMRxGainValue(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxGainValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 28, bit 0x10000000: refreshes the image of ivTx1Power.
     */
    private boolean onChangeBlinkMeRxUcVMTx1PowerSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx1PowerSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 29, bit 0x20000000: shows or hides mboundView57.
     */
    private boolean onChangeBlinkMeRxUcVMTx2SafeOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx2SafeOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 30, bit 0x40000000: sets the progress of tx2TimeProgress.
     */
    private boolean onChangeBlinkMeRxUcVMTx2RemainingTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMTx2RemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31, bit 0x80000000: refreshes the image of mboundView24. This is the first bit beyond
     * the positive int range, which is why every mask here is a long.
     */
    private boolean onChangeBlinkMeRxUcVMTx1InternalRecordingSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx1InternalRecordingSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 32, bit 0x100000000: refreshes the image of mboundView4.
     */
    private boolean onChangeBlinkMeRxUcVMTitlesrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTitlesrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 33, bit 0x200000000: refreshes the image of ivTx1ReduceNoise.
     */
    private boolean onChangeBlinkMeRxUcVMTx1NoiseReduceSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx1NoiseReduceSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 34, bit 0x400000000: refreshes the background of mboundView5.
     */
    private boolean onChangeBlinkMeRxUcVMPhoneSpeakBlockBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMPhoneSpeakBlockBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 35, bit 0x800000000: refreshes the text of mboundView54.
     */
    private boolean onChangeBlinkMeRxUcVMTx2RemainedTimeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMTx2RemainedTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 36, bit 0x1000000000: refreshes the text of tx2Name.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceTX2Nickname(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceTX2Nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 37, bit 0x2000000000: refreshes the text of tx1Name.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceTX1Nickname(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceTX1Nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 38, bit 0x4000000000: refreshes the text of tvControlProgressStr.
     */
    private boolean onChangeBlinkMeRxUcVMRxSafetyGainValue(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxSafetyGainValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 39, bit 0x8000000000: updates the visibility of mboundView37. It also updates
     * rlKeyDefinition, through the TX1 connection block, whose mask includes this bit as well.
     */
    private boolean onChangeBlinkMeRxUcVMIsDeviceTX2connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMIsDeviceTX2connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 40, bit 0x10000000000: restyles layoutTx1Power and its label mboundView28.
     */
    private boolean onChangeBlinkMeRxUcVMTx1PowerStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx1PowerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 41, bit 0x20000000000: restyles layoutTx1Mute and the text color of mboundView22.
     */
    private boolean onChangeBlinkMeRxUcVMTx1MuteStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx1MuteStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 42, bit 0x40000000000: refreshes the image of ivTx2Mute.
     */
    private boolean onChangeBlinkMeRxUcVMTx2MuteSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx2MuteSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 43, bit 0x80000000000: refreshes the text of tvSafetyControlName.
     */
    private boolean onChangeBlinkMeRxUcVMRxGainStr(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxGainStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 44, bit 0x100000000000: refreshes the image of mboundView44.
     */
    private boolean onChangeBlinkMeRxUcVMTx2InternalRecordingSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx2InternalRecordingSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 45, bit 0x200000000000: refreshes the text of tvTx2ControlName.
     */
    private boolean onChangeBlinkMeRxUcVMTx2GainStr(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMTx2GainStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 46, bit 0x400000000000: refreshes the text of mboundView34.
     */
    private boolean onChangeBlinkMeRxUcVMTx1RemainedTimeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMTx1RemainedTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 47, bit 0x800000000000: refreshes the image of mboundView16.
     */
    private boolean onChangeBlinkMeRxUcVMRxOpenGainAdjustSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMRxOpenGainAdjustSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 48, bit 0x1000000000000, the highest observed field: refreshes the text of
     * mboundView60. Its block mask starts with 0xd rather than 0xc because this bit sits in the
     * same hex digit as bits 50 and 51.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceDetailsName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceDetailsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each flagged LiveData from the view model and turns its
     * value into view values (drawables, strings, colors, visibilities); then it writes only the
     * views whose bits are set. The flags are copied and cleared under the lock at the start, so a
     * change that arrives during the pass sets fresh bits and causes another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setBlinkMeRxUcVM
        // runs meanwhile.
        BlinkMeRXUCMSManagerViewModel blinkMeRxUcVM = mBlinkMeRxUcVM;
        // Locals start as null, false or 0. A block that does not run keeps its default, but the
        // matching write is guarded by the same bits, so a default reaches a view only when the
        // view model or its LiveData is null. For the visibility locals, 0 equals View.VISIBLE.
        Drawable recordChannelBlockBg = null;
        Drawable tx2PowerBg = null;
        String tx2PowerText = null;
        int tx2PowerTextColor = 0;
        Drawable tx2NoiseReduceSrc = null;
        String firmwareVersion = null;
        Drawable tx1MuteSrc = null;
        int deviceChangeVisibility = 0;
        Drawable tx2RecordBg = null;
        String tx2RecordText = null;
        int tx2RecordTextColor = 0;
        String deviceTX1Sta = null;
        String rxAudioTrack = null;
        Drawable rxRecordChannelDrawable = null;
        Drawable tx2MuteBg = null;
        String tx2MuteText = null;
        int tx2MuteTextColor = 0;
        String deviceName = null;
        String rxSafetyGain = null;
        boolean tx1Connected = false;
        int tx1ConnectVisibility = 0;
        int phoneSpeakTextColor = 0;
        int recordChannelTextColor = 0;
        String deviceTX2Sta = null;
        Drawable tx1NoiseBg = null;
        String tx1NoiseText = null;
        int tx1NoiseTextColor = 0;
        Drawable tx2NoiseBg = null;
        String tx2NoiseText = null;
        int tx2NoiseTextColor = 0;
        String tx1GainStr = null;
        int tx1RemainingTime = 0;
        Drawable tx2PowerSrc = null;
        Drawable tx1RecordBg = null;
        String tx1RecordText = null;
        int tx1RecordTextColor = 0;
        int rxSafetyGainVisibility = 0;
        String tx2GainValue = null;
        int needUpgradeVisibility = 0;
        String tx1GainValue = null;
        String rxGainValue = null;
        Drawable tx1PowerSrc = null;
        int tx2SafeOpenVisibility = 0;
        int tx2RemainingTime = 0;
        Drawable tx1InternalRecordingSrc = null;
        Drawable titleSrc = null;
        Drawable tx1NoiseReduceSrc = null;
        Drawable phoneSpeakBlockBg = null;
        String tx2RemainedTimeDesc = null;
        String tx2Nickname = null;
        String tx1Nickname = null;
        String rxSafetyGainValue = null;
        MutableLiveData<Boolean> tx2ConnectData = null;
        Boolean tx2ConnectValue = null;
        int tx2ConnectVisibility = 0;
        Drawable tx1PowerBg = null;
        String tx1PowerText = null;
        int tx1PowerTextColor = 0;
        Drawable tx1MuteBg = null;
        String tx1MuteText = null;
        int tx1MuteTextColor = 0;
        Drawable tx2MuteSrc = null;
        String rxGainStr = null;
        Drawable tx2InternalRecordingSrc = null;
        String tx2GainStr = null;
        String tx1RemainedTimeDesc = null;
        Drawable rxOpenGainAdjustSrc = null;
        String deviceDetailsName = null;

        // 0xdffffffffffff covers bits 0 to 48, 50 and 51 but not bit 49, so a pass caused only by
        // the click handler setter skips every read.
        if ((dirtyFlags & 0xdffffffffffffL) != 0) {
            // Each block mask is its field's bit OR 0xc000000000000 (bits 50 and 51). A block
            // therefore runs when its own LiveData changed, when the view model was replaced, or
            // on full invalidation.
            if ((dirtyFlags & 0xc000000000001L) != 0) {
                MutableLiveData<Drawable> recordChannelBlockBgData = null;
                if (blinkMeRxUcVM != null) {
                    recordChannelBlockBgData = blinkMeRxUcVM.getRecordChannelBlockBg();
                }
                // Observes recordChannelBlockBgData under field id 0, replacing whatever was
                // registered there. Passing null drops the registration, so later changes to an
                // old object no longer reach onFieldChange.
                updateLiveDataRegistration(0, recordChannelBlockBgData);
                if (recordChannelBlockBgData != null) {
                    recordChannelBlockBg = recordChannelBlockBgData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000000002L) != 0) {
                MutableLiveData<Boolean> tx2PowerStatusData = null;
                if (blinkMeRxUcVM != null) {
                    tx2PowerStatusData = blinkMeRxUcVM.getTx2PowerStatus();
                }
                updateLiveDataRegistration(1, tx2PowerStatusData);
                // safeUnbox turns a missing LiveData or a null value into false, so a missing view
                // model shows the off state: gray background, the off string and gray_8D text.
                boolean tx2PowerOn = ViewDataBinding.safeUnbox(tx2PowerStatusData != null ? tx2PowerStatusData.getValue() : null);
                // The branch bits 63 and 62 are ORed into the local copy only; mDirtyFlags was
                // already cleared, so they never carry into the next pass.
                dirtyFlags |= tx2PowerOn ? 0x8000000000000000L : 0x4000000000000000L;
                tx2PowerBg = AppCompatResources.getDrawable(layoutTx2Power.getContext(), tx2PowerOn ? R.drawable.bg_blue_9 : R.drawable.bg_gray_9);
                // The string and color are resolved through mboundView48, the same view they are
                // later written to, so that view's resources apply.
                tx2PowerText = mboundView48.getResources().getString(tx2PowerOn ? R.string.tx_power_open_str : R.string.tx_power_off_str);
                tx2PowerTextColor = getColorFromResource(mboundView48, tx2PowerOn ? R.color.white : R.color.gray_8D);
            }
            if ((dirtyFlags & 0xc000000000004L) != 0) {
                MutableLiveData<Drawable> tx2NoiseReduceSrcData = null;
                if (blinkMeRxUcVM != null) {
                    tx2NoiseReduceSrcData = blinkMeRxUcVM.getTx2NoiseReduceSrc();
                }
                updateLiveDataRegistration(2, tx2NoiseReduceSrcData);
                if (tx2NoiseReduceSrcData != null) {
                    tx2NoiseReduceSrc = tx2NoiseReduceSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000000008L) != 0) {
                MutableLiveData<String> firmwareVersionData = null;
                if (blinkMeRxUcVM != null) {
                    firmwareVersionData = blinkMeRxUcVM.getBlinkMeFirmwareVersion();
                }
                updateLiveDataRegistration(3, firmwareVersionData);
                if (firmwareVersionData != null) {
                    // The string may stay null; TextViewBindingAdapter.setText then leaves the
                    // TextView empty.
                    firmwareVersion = firmwareVersionData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000000010L) != 0) {
                MutableLiveData<Drawable> tx1MuteSrcData = null;
                if (blinkMeRxUcVM != null) {
                    tx1MuteSrcData = blinkMeRxUcVM.getTx1MuteSrc();
                }
                updateLiveDataRegistration(4, tx1MuteSrcData);
                if (tx1MuteSrcData != null) {
                    tx1MuteSrc = tx1MuteSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000000020L) != 0) {
                MutableLiveData<Boolean> haveMoreDevicesConnect = null;
                if (blinkMeRxUcVM != null) {
                    haveMoreDevicesConnect = blinkMeRxUcVM.getHaveMoreDevicesConnect();
                }
                updateLiveDataRegistration(5, haveMoreDevicesConnect);
                // A missing or false flag gives View.GONE; only true makes the device change
                // controls visible.
                deviceChangeVisibility = ViewDataBinding.safeUnbox(haveMoreDevicesConnect != null ? haveMoreDevicesConnect.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000000000040L) != 0) {
                MutableLiveData<Boolean> tx2RecordingData = null;
                if (blinkMeRxUcVM != null) {
                    tx2RecordingData = blinkMeRxUcVM.getTx2InternalRecordingStatus();
                }
                updateLiveDataRegistration(6, tx2RecordingData);
                boolean tx2Recording = ViewDataBinding.safeUnbox(tx2RecordingData != null ? tx2RecordingData.getValue() : null);
                // While recording, the row has a white background with black text; idle, it is
                // gray with gray_8D text. The mute rows use the same pair, while the power and
                // noise rows switch between blue with white text and gray.
                tx2RecordBg = AppCompatResources.getDrawable(layoutTx2Recode.getContext(), tx2Recording ? R.drawable.bg_white_9 : R.drawable.bg_gray_9);
                tx2RecordText = mboundView45.getResources().getString(tx2Recording ? R.string.tx_internal_recording_process : R.string.tx_internal_recording);
                tx2RecordTextColor = getColorFromResource(mboundView45, tx2Recording ? R.color.black : R.color.gray_8D);
            }
            if ((dirtyFlags & 0xc000000000080L) != 0) {
                MutableLiveData<String> deviceTX1StaData = null;
                if (blinkMeRxUcVM != null) {
                    deviceTX1StaData = blinkMeRxUcVM.getDeviceTX1Sta();
                }
                updateLiveDataRegistration(7, deviceTX1StaData);
                if (deviceTX1StaData != null) {
                    deviceTX1Sta = deviceTX1StaData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000000100L) != 0) {
                MutableLiveData<String> rxAudioTrackData = null;
                if (blinkMeRxUcVM != null) {
                    rxAudioTrackData = blinkMeRxUcVM.getRxAudioTrack();
                }
                updateLiveDataRegistration(8, rxAudioTrackData);
                if (rxAudioTrackData != null) {
                    rxAudioTrack = rxAudioTrackData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000000200L) != 0) {
                MutableLiveData<Drawable> rxRecordChannelDrawableData = null;
                if (blinkMeRxUcVM != null) {
                    rxRecordChannelDrawableData = blinkMeRxUcVM.getDeviceRXRecordChannelDrawable();
                }
                updateLiveDataRegistration(9, rxRecordChannelDrawableData);
                if (rxRecordChannelDrawableData != null) {
                    rxRecordChannelDrawable = rxRecordChannelDrawableData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000000400L) != 0) {
                MutableLiveData<Boolean> tx2MuteStatusData = null;
                if (blinkMeRxUcVM != null) {
                    tx2MuteStatusData = blinkMeRxUcVM.getTx2MuteStatus();
                }
                updateLiveDataRegistration(10, tx2MuteStatusData);
                boolean tx2Muted = ViewDataBinding.safeUnbox(tx2MuteStatusData != null ? tx2MuteStatusData.getValue() : null);
                tx2MuteBg = AppCompatResources.getDrawable(layoutTx2Mute.getContext(), tx2Muted ? R.drawable.bg_white_9 : R.drawable.bg_gray_9);
                tx2MuteTextColor = getColorFromResource(mboundView42, tx2Muted ? R.color.black : R.color.gray_8D);
                // The label is the same tx_mute string in both states; only the background and
                // text color show the mute state.
                tx2MuteText = mboundView42.getResources().getString(R.string.tx_mute);
            }
            if ((dirtyFlags & 0xc000000000800L) != 0) {
                MutableLiveData<String> deviceNameData = null;
                if (blinkMeRxUcVM != null) {
                    deviceNameData = blinkMeRxUcVM.getDeviceName();
                }
                updateLiveDataRegistration(11, deviceNameData);
                if (deviceNameData != null) {
                    deviceName = deviceNameData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000001000L) != 0) {
                MutableLiveData<String> rxSafetyGainData = null;
                if (blinkMeRxUcVM != null) {
                    rxSafetyGainData = blinkMeRxUcVM.getRxSafetyGain();
                }
                updateLiveDataRegistration(12, rxSafetyGainData);
                if (rxSafetyGainData != null) {
                    rxSafetyGain = rxSafetyGainData.getValue();
                }
            }
            // The mask adds bit 39 (0x8000000000) to TX1's bit, so this block also reruns when
            // only TX2's connection changes, because the key-definition visibility needs TX1's
            // value then too.
            if ((dirtyFlags & 0xc008000002000L) != 0) {
                MutableLiveData<Boolean> tx1ConnectData = null;
                if (blinkMeRxUcVM != null) {
                    tx1ConnectData = blinkMeRxUcVM.isDeviceTX1connect();
                }
                updateLiveDataRegistration(13, tx1ConnectData);
                Boolean tx1ConnectValue = null;
                if (tx1ConnectData != null) {
                    tx1ConnectValue = tx1ConnectData.getValue();
                }
                // A missing or null value counts as not connected.
                tx1Connected = ViewDataBinding.safeUnbox(tx1ConnectValue);
                // the TX2 state is only needed when TX1 is not connected
                if (tx1Connected) {
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    // Bit 54 is tested after the read phase, to fetch TX2's connection state for
                    // the key-definition rule.
                    dirtyFlags |= 0x40000000000000L;
                }
                // Only TX1's own bit, 50 or 51 lets mboundView17's visibility be computed. When
                // TX1 is not connected it becomes GONE; otherwise the local keeps 0, which is
                // View.VISIBLE. Example: true leaves 0 and the row shows; null becomes GONE.
                if ((dirtyFlags & 0xc000000002000L) != 0 && !ViewDataBinding.safeUnbox(tx1ConnectValue)) {
                    tx1ConnectVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xc000000004000L) != 0) {
                MutableLiveData<Integer> phoneSpeakTextColorData = null;
                if (blinkMeRxUcVM != null) {
                    phoneSpeakTextColorData = blinkMeRxUcVM.getPhoneSpeakTextColor();
                }
                updateLiveDataRegistration(14, phoneSpeakTextColorData);
                // A missing color unboxes to 0, which as an ARGB color is fully transparent text.
                phoneSpeakTextColor = ViewDataBinding.safeUnbox(phoneSpeakTextColorData != null ? phoneSpeakTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0xc000000008000L) != 0) {
                MutableLiveData<Integer> recordChannelTextColorData = null;
                if (blinkMeRxUcVM != null) {
                    recordChannelTextColorData = blinkMeRxUcVM.getRecordChannelTextColor();
                }
                updateLiveDataRegistration(15, recordChannelTextColorData);
                recordChannelTextColor = ViewDataBinding.safeUnbox(recordChannelTextColorData != null ? recordChannelTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0xc000000010000L) != 0) {
                MutableLiveData<String> deviceTX2StaData = null;
                if (blinkMeRxUcVM != null) {
                    deviceTX2StaData = blinkMeRxUcVM.getDeviceTX2Sta();
                }
                updateLiveDataRegistration(16, deviceTX2StaData);
                if (deviceTX2StaData != null) {
                    deviceTX2Sta = deviceTX2StaData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000020000L) != 0) {
                MutableLiveData<Boolean> tx1NoiseReduceStatusData = null;
                if (blinkMeRxUcVM != null) {
                    tx1NoiseReduceStatusData = blinkMeRxUcVM.getTx1NoiseReduceStatus();
                }
                updateLiveDataRegistration(17, tx1NoiseReduceStatusData);
                // Same rule as the power rows: on gives blue_9 with white text and the open
                // string, off gives gray_9 with gray_8D text and the off string.
                boolean tx1NoiseOn = ViewDataBinding.safeUnbox(tx1NoiseReduceStatusData != null ? tx1NoiseReduceStatusData.getValue() : null);
                dirtyFlags |= tx1NoiseOn ? 0x20000000000000L : 0x10000000000000L;
                tx1NoiseBg = AppCompatResources.getDrawable(layoutTx1ReduceNoise.getContext(), tx1NoiseOn ? R.drawable.bg_blue_9 : R.drawable.bg_gray_9);
                tx1NoiseTextColor = getColorFromResource(mboundView31, tx1NoiseOn ? R.color.white : R.color.gray_8D);
                tx1NoiseText = mboundView31.getResources().getString(tx1NoiseOn ? R.string.tx_reduce_noise_open_str : R.string.tx_reduce_noise_off_str);
            }
            if ((dirtyFlags & 0xc000000040000L) != 0) {
                MutableLiveData<Boolean> tx2NoiseReduceStatusData = null;
                if (blinkMeRxUcVM != null) {
                    tx2NoiseReduceStatusData = blinkMeRxUcVM.getTx2NoiseReduceStatus();
                }
                updateLiveDataRegistration(18, tx2NoiseReduceStatusData);
                boolean tx2NoiseOn = ViewDataBinding.safeUnbox(tx2NoiseReduceStatusData != null ? tx2NoiseReduceStatusData.getValue() : null);
                tx2NoiseTextColor = getColorFromResource(mboundView51, tx2NoiseOn ? R.color.white : R.color.gray_8D);
                tx2NoiseBg = AppCompatResources.getDrawable(layoutTx2ReduceNoise.getContext(), tx2NoiseOn ? R.drawable.bg_blue_9 : R.drawable.bg_gray_9);
                tx2NoiseText = mboundView51.getResources().getString(tx2NoiseOn ? R.string.tx_reduce_noise_open_str : R.string.tx_reduce_noise_off_str);
            }
            if ((dirtyFlags & 0xc000000080000L) != 0) {
                MutableLiveData<String> tx1GainStrData = null;
                if (blinkMeRxUcVM != null) {
                    tx1GainStrData = blinkMeRxUcVM.getTx1GainStr();
                }
                updateLiveDataRegistration(19, tx1GainStrData);
                if (tx1GainStrData != null) {
                    tx1GainStr = tx1GainStrData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000100000L) != 0) {
                MutableLiveData<Integer> tx1RemainingTimeData = null;
                if (blinkMeRxUcVM != null) {
                    tx1RemainingTimeData = blinkMeRxUcVM.getTx1RemainingTime();
                }
                updateLiveDataRegistration(20, tx1RemainingTimeData);
                // A missing value unboxes to 0, so the bar is set to progress 0.
                tx1RemainingTime = ViewDataBinding.safeUnbox(tx1RemainingTimeData != null ? tx1RemainingTimeData.getValue() : null);
            }
            if ((dirtyFlags & 0xc000000200000L) != 0) {
                MutableLiveData<Drawable> tx2PowerSrcData = null;
                if (blinkMeRxUcVM != null) {
                    tx2PowerSrcData = blinkMeRxUcVM.getTx2PowerSrc();
                }
                updateLiveDataRegistration(21, tx2PowerSrcData);
                if (tx2PowerSrcData != null) {
                    tx2PowerSrc = tx2PowerSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000000400000L) != 0) {
                MutableLiveData<Boolean> tx1RecordingData = null;
                if (blinkMeRxUcVM != null) {
                    tx1RecordingData = blinkMeRxUcVM.getTx1InternalRecordingStatus();
                }
                updateLiveDataRegistration(22, tx1RecordingData);
                boolean tx1Recording = ViewDataBinding.safeUnbox(tx1RecordingData != null ? tx1RecordingData.getValue() : null);
                tx1RecordTextColor = getColorFromResource(mboundView25, tx1Recording ? R.color.black : R.color.gray_8D);
                tx1RecordText = mboundView25.getResources().getString(tx1Recording ? R.string.tx_internal_recording_process : R.string.tx_internal_recording);
                tx1RecordBg = AppCompatResources.getDrawable(layoutTx1Recode.getContext(), tx1Recording ? R.drawable.bg_white_9 : R.drawable.bg_gray_9);
            }
            if ((dirtyFlags & 0xc000000800000L) != 0) {
                MutableLiveData<Integer> rxRecordChannelStatusData = null;
                if (blinkMeRxUcVM != null) {
                    rxRecordChannelStatusData = blinkMeRxUcVM.getDeviceRXRecordChannelStatus();
                }
                updateLiveDataRegistration(23, rxRecordChannelStatusData);
                // Only a status of exactly 2 shows rlRxSafetyGain. Example: 2 gives VISIBLE; 0, 1,
                // 3 or a null value (unboxed to 0) gives GONE.
                rxSafetyGainVisibility = ViewDataBinding.safeUnbox(rxRecordChannelStatusData != null ? rxRecordChannelStatusData.getValue() : null) == 2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000001000000L) != 0) {
                MutableLiveData<String> tx2GainValueData = null;
                if (blinkMeRxUcVM != null) {
                    tx2GainValueData = blinkMeRxUcVM.getTx2GainValue();
                }
                updateLiveDataRegistration(24, tx2GainValueData);
                if (tx2GainValueData != null) {
                    tx2GainValue = tx2GainValueData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000002000000L) != 0) {
                MutableLiveData<Boolean> needUpgradeData = null;
                if (blinkMeRxUcVM != null) {
                    needUpgradeData = blinkMeRxUcVM.getBlinkMeNeedUpgrade();
                }
                updateLiveDataRegistration(25, needUpgradeData);
                // A missing or false flag hides mboundView62; true shows it.
                needUpgradeVisibility = ViewDataBinding.safeUnbox(needUpgradeData != null ? needUpgradeData.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000004000000L) != 0) {
                MutableLiveData<String> tx1GainValueData = null;
                if (blinkMeRxUcVM != null) {
                    tx1GainValueData = blinkMeRxUcVM.getTx1GainValue();
                }
                updateLiveDataRegistration(26, tx1GainValueData);
                if (tx1GainValueData != null) {
                    tx1GainValue = tx1GainValueData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000008000000L) != 0) {
                MutableLiveData<String> rxGainValueData = null;
                if (blinkMeRxUcVM != null) {
                    rxGainValueData = blinkMeRxUcVM.getRxGainValue();
                }
                updateLiveDataRegistration(27, rxGainValueData);
                if (rxGainValueData != null) {
                    rxGainValue = rxGainValueData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000010000000L) != 0) {
                MutableLiveData<Drawable> tx1PowerSrcData = null;
                if (blinkMeRxUcVM != null) {
                    tx1PowerSrcData = blinkMeRxUcVM.getTx1PowerSrc();
                }
                updateLiveDataRegistration(28, tx1PowerSrcData);
                if (tx1PowerSrcData != null) {
                    tx1PowerSrc = tx1PowerSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000020000000L) != 0) {
                MutableLiveData<Boolean> tx2SafeOpenData = null;
                if (blinkMeRxUcVM != null) {
                    tx2SafeOpenData = blinkMeRxUcVM.getTx2SafeOpen();
                }
                updateLiveDataRegistration(29, tx2SafeOpenData);
                boolean tx2SafeOpen = ViewDataBinding.safeUnbox(tx2SafeOpenData != null ? tx2SafeOpenData.getValue() : null);
                // True shows mboundView57; false or null hides it. The branch bits 61 and 60 again
                // touch only the local copy.
                dirtyFlags |= tx2SafeOpen ? 0x2000000000000000L : 0x1000000000000000L;
                tx2SafeOpenVisibility = tx2SafeOpen ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000040000000L) != 0) {
                MutableLiveData<Integer> tx2RemainingTimeData = null;
                if (blinkMeRxUcVM != null) {
                    tx2RemainingTimeData = blinkMeRxUcVM.getTx2RemainingTime();
                }
                updateLiveDataRegistration(30, tx2RemainingTimeData);
                tx2RemainingTime = ViewDataBinding.safeUnbox(tx2RemainingTimeData != null ? tx2RemainingTimeData.getValue() : null);
            }
            if ((dirtyFlags & 0xc000080000000L) != 0) {
                MutableLiveData<Drawable> tx1InternalRecordingSrcData = null;
                if (blinkMeRxUcVM != null) {
                    tx1InternalRecordingSrcData = blinkMeRxUcVM.getTx1InternalRecordingSrc();
                }
                updateLiveDataRegistration(31, tx1InternalRecordingSrcData);
                if (tx1InternalRecordingSrcData != null) {
                    tx1InternalRecordingSrc = tx1InternalRecordingSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000100000000L) != 0) {
                MutableLiveData<Drawable> titleSrcData = null;
                if (blinkMeRxUcVM != null) {
                    titleSrcData = blinkMeRxUcVM.getTitlesrc();
                }
                updateLiveDataRegistration(32, titleSrcData);
                if (titleSrcData != null) {
                    titleSrc = titleSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000200000000L) != 0) {
                MutableLiveData<Drawable> tx1NoiseReduceSrcData = null;
                if (blinkMeRxUcVM != null) {
                    tx1NoiseReduceSrcData = blinkMeRxUcVM.getTx1NoiseReduceSrc();
                }
                updateLiveDataRegistration(33, tx1NoiseReduceSrcData);
                if (tx1NoiseReduceSrcData != null) {
                    tx1NoiseReduceSrc = tx1NoiseReduceSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000400000000L) != 0) {
                MutableLiveData<Drawable> phoneSpeakBlockBgData = null;
                if (blinkMeRxUcVM != null) {
                    phoneSpeakBlockBgData = blinkMeRxUcVM.getPhoneSpeakBlockBg();
                }
                updateLiveDataRegistration(34, phoneSpeakBlockBgData);
                if (phoneSpeakBlockBgData != null) {
                    phoneSpeakBlockBg = phoneSpeakBlockBgData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000800000000L) != 0) {
                MutableLiveData<String> tx2RemainedTimeDescData = null;
                if (blinkMeRxUcVM != null) {
                    tx2RemainedTimeDescData = blinkMeRxUcVM.getTx2RemainedTimeDesc();
                }
                updateLiveDataRegistration(35, tx2RemainedTimeDescData);
                if (tx2RemainedTimeDescData != null) {
                    tx2RemainedTimeDesc = tx2RemainedTimeDescData.getValue();
                }
            }
            if ((dirtyFlags & 0xc001000000000L) != 0) {
                MutableLiveData<String> tx2NicknameData = null;
                if (blinkMeRxUcVM != null) {
                    tx2NicknameData = blinkMeRxUcVM.getDeviceTX2Nickname();
                }
                updateLiveDataRegistration(36, tx2NicknameData);
                if (tx2NicknameData != null) {
                    tx2Nickname = tx2NicknameData.getValue();
                }
            }
            if ((dirtyFlags & 0xc002000000000L) != 0) {
                MutableLiveData<String> tx1NicknameData = null;
                if (blinkMeRxUcVM != null) {
                    tx1NicknameData = blinkMeRxUcVM.getDeviceTX1Nickname();
                }
                updateLiveDataRegistration(37, tx1NicknameData);
                if (tx1NicknameData != null) {
                    tx1Nickname = tx1NicknameData.getValue();
                }
            }
            if ((dirtyFlags & 0xc004000000000L) != 0) {
                MutableLiveData<String> rxSafetyGainValueData = null;
                if (blinkMeRxUcVM != null) {
                    rxSafetyGainValueData = blinkMeRxUcVM.getRxSafetyGainValue();
                }
                updateLiveDataRegistration(38, rxSafetyGainValueData);
                if (rxSafetyGainValueData != null) {
                    rxSafetyGainValue = rxSafetyGainValueData.getValue();
                }
            }
            // tx2ConnectData and tx2ConnectValue are declared outside this block so the
            // key-definition step after the read phase can reuse them.
            if ((dirtyFlags & 0xc008000000000L) != 0) {
                if (blinkMeRxUcVM != null) {
                    tx2ConnectData = blinkMeRxUcVM.isDeviceTX2connect();
                }
                updateLiveDataRegistration(39, tx2ConnectData);
                if (tx2ConnectData != null) {
                    tx2ConnectValue = tx2ConnectData.getValue();
                }
                // A missing value hides mboundView37, just as a false one does.
                tx2ConnectVisibility = ViewDataBinding.safeUnbox(tx2ConnectValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc010000000000L) != 0) {
                MutableLiveData<Boolean> tx1PowerStatusData = null;
                if (blinkMeRxUcVM != null) {
                    tx1PowerStatusData = blinkMeRxUcVM.getTx1PowerStatus();
                }
                updateLiveDataRegistration(40, tx1PowerStatusData);
                boolean tx1PowerOn = ViewDataBinding.safeUnbox(tx1PowerStatusData != null ? tx1PowerStatusData.getValue() : null);
                // Bits 57 and 59, or 56 and 58, record which branch was taken; like the other
                // branch bits, they exist only in this local copy.
                if (tx1PowerOn) {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags |= 0x800000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlags |= 0x400000000000000L;
                }
                // All three values come from the same boolean, so the background, text and color
                // of the TX1 power row always agree.
                tx1PowerBg = AppCompatResources.getDrawable(layoutTx1Power.getContext(), tx1PowerOn ? R.drawable.bg_blue_9 : R.drawable.bg_gray_9);
                tx1PowerText = mboundView28.getResources().getString(tx1PowerOn ? R.string.tx_power_open_str : R.string.tx_power_off_str);
                tx1PowerTextColor = getColorFromResource(mboundView28, tx1PowerOn ? R.color.white : R.color.gray_8D);
            }
            if ((dirtyFlags & 0xc020000000000L) != 0) {
                MutableLiveData<Boolean> tx1MuteStatusData = null;
                if (blinkMeRxUcVM != null) {
                    tx1MuteStatusData = blinkMeRxUcVM.getTx1MuteStatus();
                }
                updateLiveDataRegistration(41, tx1MuteStatusData);
                boolean tx1Muted = ViewDataBinding.safeUnbox(tx1MuteStatusData != null ? tx1MuteStatusData.getValue() : null);
                tx1MuteBg = AppCompatResources.getDrawable(layoutTx1Mute.getContext(), tx1Muted ? R.drawable.bg_white_9 : R.drawable.bg_gray_9);
                tx1MuteTextColor = getColorFromResource(mboundView22, tx1Muted ? R.color.black : R.color.gray_8D);
                tx1MuteText = mboundView22.getResources().getString(R.string.tx_mute);
            }
            if ((dirtyFlags & 0xc040000000000L) != 0) {
                MutableLiveData<Drawable> tx2MuteSrcData = null;
                if (blinkMeRxUcVM != null) {
                    tx2MuteSrcData = blinkMeRxUcVM.getTx2MuteSrc();
                }
                updateLiveDataRegistration(42, tx2MuteSrcData);
                if (tx2MuteSrcData != null) {
                    tx2MuteSrc = tx2MuteSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc080000000000L) != 0) {
                MutableLiveData<String> rxGainStrData = null;
                if (blinkMeRxUcVM != null) {
                    rxGainStrData = blinkMeRxUcVM.getRxGainStr();
                }
                updateLiveDataRegistration(43, rxGainStrData);
                if (rxGainStrData != null) {
                    rxGainStr = rxGainStrData.getValue();
                }
            }
            if ((dirtyFlags & 0xc100000000000L) != 0) {
                MutableLiveData<Drawable> tx2InternalRecordingSrcData = null;
                if (blinkMeRxUcVM != null) {
                    tx2InternalRecordingSrcData = blinkMeRxUcVM.getTx2InternalRecordingSrc();
                }
                updateLiveDataRegistration(44, tx2InternalRecordingSrcData);
                if (tx2InternalRecordingSrcData != null) {
                    tx2InternalRecordingSrc = tx2InternalRecordingSrcData.getValue();
                }
            }
            if ((dirtyFlags & 0xc200000000000L) != 0) {
                MutableLiveData<String> tx2GainStrData = null;
                if (blinkMeRxUcVM != null) {
                    tx2GainStrData = blinkMeRxUcVM.getTx2GainStr();
                }
                updateLiveDataRegistration(45, tx2GainStrData);
                if (tx2GainStrData != null) {
                    tx2GainStr = tx2GainStrData.getValue();
                }
            }
            if ((dirtyFlags & 0xc400000000000L) != 0) {
                MutableLiveData<String> tx1RemainedTimeDescData = null;
                if (blinkMeRxUcVM != null) {
                    tx1RemainedTimeDescData = blinkMeRxUcVM.getTx1RemainedTimeDesc();
                }
                updateLiveDataRegistration(46, tx1RemainedTimeDescData);
                if (tx1RemainedTimeDescData != null) {
                    tx1RemainedTimeDesc = tx1RemainedTimeDescData.getValue();
                }
            }
            if ((dirtyFlags & 0xc800000000000L) != 0) {
                MutableLiveData<Drawable> rxOpenGainAdjustSrcData = null;
                if (blinkMeRxUcVM != null) {
                    rxOpenGainAdjustSrcData = blinkMeRxUcVM.getRxOpenGainAdjustSrc();
                }
                updateLiveDataRegistration(47, rxOpenGainAdjustSrcData);
                if (rxOpenGainAdjustSrcData != null) {
                    rxOpenGainAdjustSrc = rxOpenGainAdjustSrcData.getValue();
                }
            }
            // 0xd000000000000 is bit 48 OR bits 50 and 51.
            if ((dirtyFlags & 0xd000000000000L) != 0) {
                MutableLiveData<String> deviceDetailsNameData = null;
                if (blinkMeRxUcVM != null) {
                    deviceDetailsNameData = blinkMeRxUcVM.getDeviceDetailsName();
                }
                updateLiveDataRegistration(48, deviceDetailsNameData);
                if (deviceDetailsNameData != null) {
                    deviceDetailsName = deviceDetailsNameData.getValue();
                }
            }
        }

        // Stays false unless TX1 is not connected: with TX1 connected, the key-definition result
        // is VISIBLE whatever TX2 reports.
        boolean tx2Connected = false;
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            // Fetches the LiveData again from the view model when there is one, and otherwise
            // reuses the earlier null. Re-registering id 39 with the same object keeps the
            // existing observer.
            MutableLiveData<Boolean> tx2ConnectLiveData = blinkMeRxUcVM != null ? blinkMeRxUcVM.isDeviceTX2connect() : tx2ConnectData;
            updateLiveDataRegistration(39, tx2ConnectLiveData);
            // With no LiveData, it falls back to the value read in the TX2 block, or to null,
            // which unboxes to false.
            tx2Connected = ViewDataBinding.safeUnbox(tx2ConnectLiveData != null ? tx2ConnectLiveData.getValue() : tx2ConnectValue);
        }
        // Same mask as the TX1 connection block, so the key-definition visibility is computed and
        // written exactly when that block ran. Example: TX1 false and TX2 true give VISIBLE; both
        // false or null give GONE.
        long keyDefinitionDirty = dirtyFlags & 0xc008000002000L;
        int keyDefinitionVisibility = 0;
        if (keyDefinitionDirty != 0) {
            // key definition is shown while at least one transmitter is connected
            keyDefinitionVisibility = (tx1Connected || tx2Connected) ? View.VISIBLE : View.GONE;
        }

        // Write phase: a view is touched only when its own bit, bit 50 or bit 51 is set, so
        // unchanged views keep their current state. A null drawable clears the image.
        if ((dirtyFlags & 0xc000000000010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTx1Mute, tx1MuteSrc);
        }
        if ((dirtyFlags & 0xc000010000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTx1Power, tx1PowerSrc);
        }
        if ((dirtyFlags & 0xc000200000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTx1ReduceNoise, tx1NoiseReduceSrc);
        }
        if ((dirtyFlags & 0xc040000000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTx2Mute, tx2MuteSrc);
        }
        if ((dirtyFlags & 0xc000000200000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTx2Power, tx2PowerSrc);
        }
        if ((dirtyFlags & 0xc000000000004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTx2ReduceNoise, tx2NoiseReduceSrc);
        }
        // Only bit 51, that is a pass after invalidateAll, attaches the listeners. Replacing the
        // view model or the click handler leaves the same forwarder objects in place, and they
        // read the current handler when clicked.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            this.layoutTx1Mute.setOnClickListener(mTx1MuteClickListener);
            this.layoutTx1Power.setOnClickListener(mTx1PowerClickListener);
            this.layoutTx1Recode.setOnClickListener(mTx1RecordClickListener);
            this.layoutTx1ReduceNoise.setOnClickListener(mTx1NoiseClickListener);
            this.layoutTx2Mute.setOnClickListener(mTx2MuteClickListener);
            this.layoutTx2Power.setOnClickListener(mTx2PowerClickListener);
            this.layoutTx2Recode.setOnClickListener(mTx2RecordClickListener);
            this.layoutTx2ReduceNoise.setOnClickListener(mTx2NoiseClickListener);
            this.mboundView1.setOnClickListener(mBackClickListener);
            this.mboundView15.setOnClickListener(mRxGainClickListener);
            this.mboundView36.setOnClickListener(mTx1ThemeClickListener);
            this.mboundView56.setOnClickListener(mTx2ThemeClickListener);
            this.mboundView7.setOnClickListener(mRecordModelClickListener);
            this.rlFirmwareVersion.setOnClickListener(mFirmwareVersionClickListener);
            this.rlKeyDefinition.setOnClickListener(mKeyDefinitionClickListener);
            this.tvDeviceChange.setOnClickListener(mDeviceChangeClickListener);
        }
        if ((dirtyFlags & 0xc020000000000L) != 0) {
            // Background, text and color of a row are written together, so they always reflect the
            // same state value.
            ViewBindingAdapter.setBackground(this.layoutTx1Mute, tx1MuteBg);
            TextViewBindingAdapter.setText(this.mboundView22, tx1MuteText);
            // setTextColor receives a color value already resolved in the read phase, not a
            // resource id.
            this.mboundView22.setTextColor(tx1MuteTextColor);
        }
        if ((dirtyFlags & 0xc010000000000L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutTx1Power, tx1PowerBg);
            TextViewBindingAdapter.setText(this.mboundView28, tx1PowerText);
            this.mboundView28.setTextColor(tx1PowerTextColor);
        }
        if ((dirtyFlags & 0xc000000400000L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutTx1Recode, tx1RecordBg);
            TextViewBindingAdapter.setText(this.mboundView25, tx1RecordText);
            this.mboundView25.setTextColor(tx1RecordTextColor);
        }
        if ((dirtyFlags & 0xc000000020000L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutTx1ReduceNoise, tx1NoiseBg);
            TextViewBindingAdapter.setText(this.mboundView31, tx1NoiseText);
            this.mboundView31.setTextColor(tx1NoiseTextColor);
        }
        if ((dirtyFlags & 0xc000000000400L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutTx2Mute, tx2MuteBg);
            TextViewBindingAdapter.setText(this.mboundView42, tx2MuteText);
            this.mboundView42.setTextColor(tx2MuteTextColor);
        }
        if ((dirtyFlags & 0xc000000000002L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutTx2Power, tx2PowerBg);
            TextViewBindingAdapter.setText(this.mboundView48, tx2PowerText);
            this.mboundView48.setTextColor(tx2PowerTextColor);
        }
        if ((dirtyFlags & 0xc000000000040L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutTx2Recode, tx2RecordBg);
            TextViewBindingAdapter.setText(this.mboundView45, tx2RecordText);
            this.mboundView45.setTextColor(tx2RecordTextColor);
        }
        if ((dirtyFlags & 0xc000000040000L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutTx2ReduceNoise, tx2NoiseBg);
            TextViewBindingAdapter.setText(this.mboundView51, tx2NoiseText);
            this.mboundView51.setTextColor(tx2NoiseTextColor);
        }
        if ((dirtyFlags & 0xc000008000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, rxGainValue);
        }
        if ((dirtyFlags & 0xc800000000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, rxOpenGainAdjustSrc);
        }
        if ((dirtyFlags & 0xc000000002000L) != 0) {
            // Written only when TX1's own bit, 50 or 51 is set; a change to TX2's connection alone
            // does not touch this row.
            this.mboundView17.setVisibility(tx1ConnectVisibility);
        }
        if ((dirtyFlags & 0xc000000000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, deviceTX1Sta);
        }
        if ((dirtyFlags & 0xc000000000800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, deviceName);
        }
        if ((dirtyFlags & 0xc000080000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView24, tx1InternalRecordingSrc);
        }
        if ((dirtyFlags & 0xc000004000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, tx1GainValue);
        }
        if ((dirtyFlags & 0xc400000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView34, tx1RemainedTimeDesc);
        }
        if ((dirtyFlags & 0xc008000000000L) != 0) {
            // Shows the TX2 row only when its connection value is true.
            this.mboundView37.setVisibility(tx2ConnectVisibility);
        }
        if ((dirtyFlags & 0xc000000010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, deviceTX2Sta);
        }
        if ((dirtyFlags & 0xc000100000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, titleSrc);
        }
        if ((dirtyFlags & 0xc100000000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView44, tx2InternalRecordingSrc);
        }
        if ((dirtyFlags & 0xc000400000000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, phoneSpeakBlockBg);
        }
        if ((dirtyFlags & 0xc000001000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView53, tx2GainValue);
        }
        if ((dirtyFlags & 0xc000800000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView54, tx2RemainedTimeDesc);
        }
        if ((dirtyFlags & 0xc000020000000L) != 0) {
            this.mboundView57.setVisibility(tx2SafeOpenVisibility);
        }
        if ((dirtyFlags & 0xc000000004000L) != 0) {
            this.mboundView6.setTextColor(phoneSpeakTextColor);
        }
        if ((dirtyFlags & 0xd000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView60, deviceDetailsName);
        }
        if ((dirtyFlags & 0xc000000000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView61, firmwareVersion);
        }
        if ((dirtyFlags & 0xc000002000000L) != 0) {
            this.mboundView62.setVisibility(needUpgradeVisibility);
        }
        if ((dirtyFlags & 0xc000000000001L) != 0) {
            // A null drawable here removes mboundView7's background.
            ViewBindingAdapter.setBackground(this.mboundView7, recordChannelBlockBg);
        }
        if ((dirtyFlags & 0xc000000000200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, rxRecordChannelDrawable);
        }
        if ((dirtyFlags & 0xc000000000100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, rxAudioTrack);
        }
        if ((dirtyFlags & 0xc000000008000L) != 0) {
            this.mboundView9.setTextColor(recordChannelTextColor);
        }
        // keyDefinitionDirty was captured from the same bits as the TX1 connection block, so this
        // write runs exactly when the visibility was computed.
        if (keyDefinitionDirty != 0) {
            this.rlKeyDefinition.setVisibility(keyDefinitionVisibility);
        }
        if ((dirtyFlags & 0xc000000800000L) != 0) {
            this.rlRxSafetyGain.setVisibility(rxSafetyGainVisibility);
        }
        if ((dirtyFlags & 0xc000000001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvControlName, rxSafetyGain);
        }
        if ((dirtyFlags & 0xc004000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvControlProgressStr, rxSafetyGainValue);
        }
        if ((dirtyFlags & 0xc000000000020L) != 0) {
            this.tvDeviceChange.setVisibility(deviceChangeVisibility);
            // The view with id tv_device_change_word has no field here, so it is looked up in the
            // root on each such pass and given the same visibility as tvDeviceChange.
            this.getRoot().findViewById(R.id.tv_device_change_word).setVisibility(deviceChangeVisibility);
        }
        if ((dirtyFlags & 0xc080000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSafetyControlName, rxGainStr);
        }
        if ((dirtyFlags & 0xc000000080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTx1ControlName, tx1GainStr);
        }
        if ((dirtyFlags & 0xc200000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTx2ControlName, tx2GainStr);
        }
        if ((dirtyFlags & 0xc002000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tx1Name, tx1Nickname);
        }
        if ((dirtyFlags & 0xc000000100000L) != 0) {
            // The remaining time is passed straight to setProgress, so it is read against the
            // range the bar has in the layout.
            this.tx1TimeProgress.setProgress(tx1RemainingTime);
        }
        if ((dirtyFlags & 0xc001000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tx2Name, tx2Nickname);
        }
        if ((dirtyFlags & 0xc000040000000L) != 0) {
            this.tx2TimeProgress.setProgress(tx2RemainingTime);
        }
    }

    /**
     * Entry point for all sixteen forwarders. sourceId picks which handler method runs, and the
     * clicked view, callbackArg_0, is not passed on. The ids map as follows: 1 back (mboundView1),
     * 2 device name (tvDeviceChange), 3 record model (mboundView7), 4 RX gain (mboundView15), 5 to
     * 8 TX1 mute, recording, power and noise, 9 TX1 theme, 10 to 13 TX2 mute, recording, power and
     * noise, 14 TX2 theme, 15 key definition, 16 firmware version.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.cfblinkme.listener.BlinkMeRXUCMSManagerClick blinkMeRxUcModelSelectClick = mBlinkMeRxUcModelSelectClick;
        boolean blinkMeRxUcModelSelectClickJavaLangObjectNull = false;

        // The handler is read once into a local, so a concurrent setBlinkMeRxUcModelSelectClick
        // can neither null it between the check and the call nor split one click between two
        // handlers. With no handler set, every click is ignored.
        blinkMeRxUcModelSelectClickJavaLangObjectNull = (blinkMeRxUcModelSelectClick) != (null);
        if (blinkMeRxUcModelSelectClickJavaLangObjectNull) {
            // The order of the cases does not matter; an id outside 1 to 16 matches no case and
            // does nothing.
            switch(sourceId) {
                case 1: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onBackClick();
                    }
                    break;
                }
                case 10: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTx2MuteClick();
                    }
                    break;
                }
                case 11: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTx2InternalRecordingClick();
                    }
                    break;
                }
                case 12: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTx2PowerClick();
                    }
                    break;
                }
                case 13: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTx2NoiseClick();
                    }
                    break;
                }
                case 14: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTX2ThemeChangeClick();
                    }
                    break;
                }
                case 15: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onGotoKeyDefinitionClick();
                    }
                    break;
                }
                case 16: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onFirmwareVersionClick();
                    }
                    break;
                }
                // Reached from tvDeviceChange, whose forwarder was created with source id 2.
                case 2: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onDeviceNameClick();
                    }
                    break;
                }
                case 3: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onRecordModelClick();
                    }
                    break;
                }
                case 4: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onRxGainLockOrOpenClick();
                    }
                    break;
                }
                case 5: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTx1MuteClick();
                    }
                    break;
                }
                case 6: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTx1InternalRecordingClick();
                    }
                    break;
                }
                case 7: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTx1PowerClick();
                    }
                    break;
                }
                case 8: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTx1NoiseClick();
                    }
                    break;
                }
                case 9: {
                    if (blinkMeRxUcModelSelectClick != null) {
                        blinkMeRxUcModelSelectClick.onTX1ThemeChangeClick();
                    }
                    break;
                }
            }
        }
    }
}
