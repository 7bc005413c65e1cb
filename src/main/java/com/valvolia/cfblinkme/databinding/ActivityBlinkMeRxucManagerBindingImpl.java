/*
 * Keeps one screen's views in step with a view model that holds its state in 34 LiveData objects,
 * and routes fifteen clickable views to a click-handler object. The constructor takes the mapped
 * views, clears their binding tags, builds the numbered click wrappers and calls invalidateAll to
 * schedule the first pass. Setters and the per-LiveData onChange handlers only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and clears
 * those bits, re-reads just the affected LiveData values and writes text, images, backgrounds,
 * colors, progress and visibility. Clicks reach _internalCallbackOnClick, which looks up the
 * current handler each time.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;

/**
 * Implementing the click-wrapper Listener lets every wrapper built in the constructor call back
 * into _internalCallbackOnClick with the source id it was given, so one method serves all fifteen
 * clickable views.
 */
public class ActivityBlinkMeRxucManagerBindingImpl extends ActivityBlinkMeRxucManagerBinding  implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are bound through this class; mapBindings is handed null
     * for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs view resource ids with slots 42 to 53 of the bindings array, above slots 0 to 41 that
     * the constructor reads for the bound views; mapBindings uses it to place these views in the
     * array so the constructor can pass them on to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Put order does not matter, only that each id gets its own slot below 54, the array size
        // given to mapBindings; slots 45 and 47 are filled out of numeric order here without
        // effect.
        sViewsWithIds.put(R.id.iv_blink_me_back_gif, 42);
        sViewsWithIds.put(R.id.ll_status, 43);
        sViewsWithIds.put(R.id.control_type_switch, 44);
        sViewsWithIds.put(R.id.view_shade, 47);
        sViewsWithIds.put(R.id.rl_rx_gain, 46);
        sViewsWithIds.put(R.id.control_type_safety_progressbar, 45);
        sViewsWithIds.put(R.id.control_type_progressbar, 48);
        sViewsWithIds.put(R.id.ll_devices, 49);
        sViewsWithIds.put(R.id.tx1_pic, 50);
        sViewsWithIds.put(R.id.view_battery_level_tx1_1, 51);
        sViewsWithIds.put(R.id.tx2_pic, 52);
        sViewsWithIds.put(R.id.view_battery_level_tx2_1, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Back control: its click goes through source id 1 to onBackClick, and its tag is a fixed
     * string set in the constructor rather than cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Clickable row wired to source id 4 (onSafeChannelChangeClick); no LiveData value is written
     * to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows the RxGainValue string, LiveData id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Visibility follows the RxOpenGainAdjustVisibility boolean (id 32), VISIBLE when true and
     * GONE otherwise; clicks go to onRxGainLockOrOpenClick through source id 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Image follows RxOpenGainAdjustSrc (id 31); a null drawable clears the image.
     */
    @Nullable
    private final android.widget.ImageView mboundView17;
    /**
     * Shown only while the TX1 connect flag (id 25) unboxes to true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Shows the TX1 nickname string (id 17).
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows DeviceName (id 23); like the back control, its tag is a fixed string set in the
     * constructor.
     */
    @Nullable
    private final android.widget.TextView mboundView2;
    /**
     * Shows the TX1 status string (id 13).
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Image follows Tx1InternalRecordingSrc (id 10); clicks go to onTx1InternalRecordingClick
     * through source id 7.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Shows Tx1RemainedTimeDesc (id 30).
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Clickable only, wired to onTX1ThemeChangeClick through source id 9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Shown only while the TX2 connect flag (id 19) unboxes to true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    /**
     * Shows the TX2 nickname (id 16).
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Shows the TX2 status string (id 29).
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Image follows Tx2InternalRecordingSrc (id 27); clicks go to onTx2InternalRecordingClick
     * through source id 11.
     */
    @NonNull
    private final android.widget.ImageView mboundView31;
    /**
     * Shows Tx2RemainedTimeDesc (id 15).
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Progress is set from the TX2 remaining-time integer (id 8), with null taken as 0.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView34;
    /**
     * Clickable only, wired to onTX2ThemeChangeClick through source id 13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * Visible only while Tx2SafeOpen (id 7) unboxes to true.
     */
    @NonNull
    private final android.widget.ImageView mboundView36;
    /**
     * Shows DeviceDetailsName (id 33).
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Image follows Titlesrc (id 11).
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows the firmware version string (id 4).
     */
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Plain View that is shown only while the need-upgrade flag (id 2) unboxes to true.
     */
    @NonNull
    private final android.view.View mboundView41;
    /**
     * Background follows PhoneSpeakBlockBg (id 12); a null drawable removes the background.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Text color follows PhoneSpeakTextColor (id 26), used as a packed color int.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Background follows RecordChannelBlockBg (id 3); clicks go to onRecordModelClick through
     * source id 3.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Image follows the RX record-channel drawable (id 20).
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Text follows RxAudioTrack (id 14) and text color follows RecordChannelTextColor (id 28); the
     * two are written in separate steps so either can change without touching the other.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The number in a callback field's name is not its source id: the constructor gives
     * mCallback23 id 1 and mCallback37 id 15, and that id, not the field, selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 54-slot array, slots 0
     * to 41 from the bound views and 42 to 53 from sViewsWithIds, before the private constructor
     * reads them by index.
     */
    public ActivityBlinkMeRxucManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views from the bindings array by fixed index, so each index must match the slot the
     * layout assigned; a view of another type at an index fails with ClassCastException at its
     * cast.
     */
    private ActivityBlinkMeRxucManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of observed local fields, matching ids 0 to 33 used by onFieldChange
        // and updateLiveDataRegistration; the casts that follow hand the superclass the views it
        // keeps in its own fields.
        super(bindingComponent, root, 34
            , (com.valvolia.uikit.widget.progress.HCustomProgressBar) bindings[48]
            , (com.valvolia.uikit.widget.progress.HCustomProgressBar) bindings[45]
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ImageView) bindings[52]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[51]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[53]
            , (android.view.View) bindings[47]
            );
        // Setting a tag to null removes the tag mapBindings used to find that bound view, once the
        // view is held in a field.
        this.ivTx1Mute.setTag(null);
        this.ivTx2Mute.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Unlike most bound views, this one ends up with a fixed string tag instead of a cleared
        // one, so getTag on it returns that string after binding.
        this.mboundView1.setTag("52_back_click@@BlinkMeRXUC-返回");
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag("52_change_click@@BlinkMe-切换设备");
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ProgressBar) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // rlFirmwareVersion, rlKeyDefinition and tvDeviceChange also take fixed string tags; the
        // other superclass views here are cleared to null.
        this.rlFirmwareVersion.setTag("52_detail_click@@BlinkMe-进入详情");
        this.rlKeyDefinition.setTag("52_keySet_click@@BlinkMe-进入按键定义");
        this.rlRxSafetyGain.setTag(null);
        this.rlTx1DeviceFastThemeSetting.setTag(null);
        this.rlTx2DeviceFastThemeSetting.setTag(null);
        this.tvControlName.setTag(null);
        this.tvControlProgressStr.setTag(null);
        this.tvDeviceChange.setTag("50_change_click@@设备控制-切换设备");
        this.tvSafetyControlName.setTag(null);
        this.tx1TimeProgress.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 5);
        // Each wrapper holds this binding and a source id from 1 to 15; the id is what
        // _internalCallbackOnClick switches on, and wrappers are attached to views only in the
        // full-refresh step of executeBindings.
        mCallback30 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 15);
        mCallback26 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 13);
        mCallback36 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 14);
        mCallback24 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 11);
        mCallback29 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 12);
        // Called last so every view field and wrapper exists before the first pass is scheduled;
        // that pass needs bit 36 to attach the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full pass: bit 36 (0x1000000000) is part of every guard mask in executeBindings, so
     * all LiveData are re-read and re-registered, every bound view is rewritten and the click
     * listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; nothing is lost because bit
                // 36 alone selects every step those bits would. It also replaces the all-ones
                // starting value of the field during construction.
                mDirtyFlags = 0x1000000000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // made before the next pass are merged into one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a setter, invalidateAll or LiveData change and
     * the next executeBindings, which zeroes the field; the read takes the same lock as the
     * writers.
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
     * Generic setter keyed by BR id: returns true when variableId is one of this layout's two
     * variables and false otherwise, so a caller can tell the variable does not belong here. An
     * object of the wrong type for a matching id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.blinkMeRxUcVM == variableId) {
            setBlinkMeRxUcVM((com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel) variable);
        }
        else if (BR.blinkMeRxUcClick == variableId) {
            setBlinkMeRxUcClick((com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 34, which appears in every per-LiveData guard, so the next
     * pass fetches each LiveData from the new model and re-registers it under the same local id. A
     * null model makes every LiveData null: texts and images clear, colors and progress become 0
     * and every bound visibility becomes GONE.
     */
    public void setBlinkMeRxUcVM(@Nullable com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel BlinkMeRxUcVM) {
        // The field is written before the dirty bit so the pass triggered below reads the new
        // model.
        this.mBlinkMeRxUcVM = BlinkMeRxUcVM;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        // notifyPropertyChanged informs observers of this binding object itself; requestRebind
        // then schedules the view update.
        notifyPropertyChanged(BR.blinkMeRxUcVM);
        super.requestRebind();
    }
    /**
     * Sets bit 35, which no guard in executeBindings tests on its own, so a pass after only this
     * change writes nothing; the new handler still takes effect because every click reads
     * mBlinkMeRxUcClick at the moment it happens.
     */
    public void setBlinkMeRxUcClick(@Nullable com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick BlinkMeRxUcClick) {
        this.mBlinkMeRxUcClick = BlinkMeRxUcClick;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BR.blinkMeRxUcClick);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData reports a change; localFieldId is the id
     * given to updateLiveDataRegistration, and each case forwards to the handler that sets the
     * matching dirty bit. Returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeRxUcVMTx1RemainingTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBlinkMeRxUcVMDeviceRXRecordChannelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBlinkMeRxUcVMBlinkMeNeedUpgrade((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBlinkMeRxUcVMRecordChannelBlockBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeBlinkMeRxUcVMBlinkMeFirmwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBlinkMeRxUcVMRxGainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBlinkMeRxUcVMTx1MuteSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeBlinkMeRxUcVMTx2SafeOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBlinkMeRxUcVMTx2RemainingTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBlinkMeRxUcVMHaveMoreDevicesConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBlinkMeRxUcVMTx1InternalRecordingSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeBlinkMeRxUcVMTitlesrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeBlinkMeRxUcVMPhoneSpeakBlockBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeBlinkMeRxUcVMDeviceTX1Sta((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeBlinkMeRxUcVMRxAudioTrack((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeBlinkMeRxUcVMTx2RemainedTimeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeBlinkMeRxUcVMDeviceTX2Nickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeBlinkMeRxUcVMDeviceTX1Nickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeBlinkMeRxUcVMRxSafetyGainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeBlinkMeRxUcVMIsDeviceTX2connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeBlinkMeRxUcVMDeviceRXRecordChannelDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 21 :
                return onChangeBlinkMeRxUcVMTx2MuteSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 22 :
                return onChangeBlinkMeRxUcVMRxGainStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeBlinkMeRxUcVMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeBlinkMeRxUcVMRxSafetyGain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeBlinkMeRxUcVMIsDeviceTX1connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeBlinkMeRxUcVMPhoneSpeakTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeBlinkMeRxUcVMTx2InternalRecordingSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 28 :
                return onChangeBlinkMeRxUcVMRecordChannelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeBlinkMeRxUcVMDeviceTX2Sta((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeBlinkMeRxUcVMTx1RemainedTimeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeBlinkMeRxUcVMRxOpenGainAdjustSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 32 :
                return onChangeBlinkMeRxUcVMRxOpenGainAdjustVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeBlinkMeRxUcVMDeviceDetailsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Id 0, bit 0x1: TX1 remaining time, applied to tx1TimeProgress. A LiveData change arrives
     * with fieldId BR._all; every handler below ignores any other fieldId and returns false, which
     * requests no rebind.
     */
    private boolean onChangeBlinkMeRxUcVMTx1RemainingTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMTx1RemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2: RX record-channel status, which decides whether rlRxSafetyGain is VISIBLE
     * (value 2) or GONE.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceRXRecordChannelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMDeviceRXRecordChannelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4: need-upgrade flag, driving mboundView41 visibility.
     */
    private boolean onChangeBlinkMeRxUcVMBlinkMeNeedUpgrade(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMBlinkMeNeedUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8: background drawable of mboundView7.
     */
    private boolean onChangeBlinkMeRxUcVMRecordChannelBlockBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMRecordChannelBlockBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10: firmware version text in mboundView40.
     */
    private boolean onChangeBlinkMeRxUcVMBlinkMeFirmwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMBlinkMeFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20: gain value text in mboundView15.
     */
    private boolean onChangeBlinkMeRxUcVMRxGainValue(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxGainValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: image of ivTx1Mute.
     */
    private boolean onChangeBlinkMeRxUcVMTx1MuteSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx1MuteSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80: TX2 safe-open flag, driving mboundView36 visibility.
     */
    private boolean onChangeBlinkMeRxUcVMTx2SafeOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMTx2SafeOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100: TX2 remaining time, applied as mboundView34 progress.
     */
    private boolean onChangeBlinkMeRxUcVMTx2RemainingTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMTx2RemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200: more-devices flag, driving tvDeviceChange and the tv_device_change_word
     * view together.
     */
    private boolean onChangeBlinkMeRxUcVMHaveMoreDevicesConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMHaveMoreDevicesConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400: image of mboundView22.
     */
    private boolean onChangeBlinkMeRxUcVMTx1InternalRecordingSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx1InternalRecordingSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800: image of mboundView4.
     */
    private boolean onChangeBlinkMeRxUcVMTitlesrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTitlesrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000: background of mboundView5.
     */
    private boolean onChangeBlinkMeRxUcVMPhoneSpeakBlockBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMPhoneSpeakBlockBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000: TX1 status text in mboundView20.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceTX1Sta(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceTX1Sta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000: text of mboundView9; its color has its own bit.
     */
    private boolean onChangeBlinkMeRxUcVMRxAudioTrack(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxAudioTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000: TX2 remaining-time text in mboundView33.
     */
    private boolean onChangeBlinkMeRxUcVMTx2RemainedTimeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMTx2RemainedTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000: TX2 nickname in mboundView28.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceTX2Nickname(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceTX2Nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000: TX1 nickname in mboundView19.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceTX1Nickname(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceTX1Nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000: text of tvControlProgressStr.
     */
    private boolean onChangeBlinkMeRxUcVMRxSafetyGainValue(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxSafetyGainValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, bit 0x80000: TX2 connect flag. Besides mboundView27 visibility it feeds
     * rlKeyDefinition, which is why the TX1 step's guard also contains this bit.
     */
    private boolean onChangeBlinkMeRxUcVMIsDeviceTX2connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMIsDeviceTX2connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, bit 0x100000: image of mboundView8.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceRXRecordChannelDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMDeviceRXRecordChannelDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, bit 0x200000: image of ivTx2Mute.
     */
    private boolean onChangeBlinkMeRxUcVMTx2MuteSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx2MuteSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, bit 0x400000: text of tvSafetyControlName.
     */
    private boolean onChangeBlinkMeRxUcVMRxGainStr(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxGainStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23, bit 0x800000: device name in mboundView2.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24, bit 0x1000000: text of tvControlName.
     */
    private boolean onChangeBlinkMeRxUcVMRxSafetyGain(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMRxSafetyGain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25, bit 0x2000000: TX1 connect flag, driving mboundView18 and, together with TX2,
     * rlKeyDefinition.
     */
    private boolean onChangeBlinkMeRxUcVMIsDeviceTX1connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMIsDeviceTX1connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26, bit 0x4000000: text color of mboundView6.
     */
    private boolean onChangeBlinkMeRxUcVMPhoneSpeakTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMPhoneSpeakTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27, bit 0x8000000: image of mboundView31.
     */
    private boolean onChangeBlinkMeRxUcVMTx2InternalRecordingSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTx2InternalRecordingSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28, bit 0x10000000: text color of mboundView9.
     */
    private boolean onChangeBlinkMeRxUcVMRecordChannelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> BlinkMeRxUcVMRecordChannelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29, bit 0x20000000: TX2 status text in mboundView29.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceTX2Sta(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceTX2Sta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30, bit 0x40000000: TX1 remaining-time text in mboundView24.
     */
    private boolean onChangeBlinkMeRxUcVMTx1RemainedTimeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMTx1RemainedTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31, bit 0x80000000: image of mboundView17.
     */
    private boolean onChangeBlinkMeRxUcVMRxOpenGainAdjustSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMRxOpenGainAdjustSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32, bit 0x100000000: visibility of mboundView16.
     */
    private boolean onChangeBlinkMeRxUcVMRxOpenGainAdjustVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMRxOpenGainAdjustVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33, bit 0x200000000, the highest LiveData bit: details name in mboundView39. Bits 34 to
     * 36 belong to the view model, the click handler and invalidateAll.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceDetailsName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceDetailsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in the pass that requestRebind schedules. Bits 0 to 33 flag single LiveData, 34 the
     * view model, 35 the click handler and 36 a full refresh; each step runs when its guard mask
     * meets the snapshot. Values are first gathered into locals, then written to views, so a view
     * whose guard does not fire keeps what it shows. Higher bits set during the pass only steer
     * later steps of the same pass and are never stored back into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a LiveData change that lands while views are
        // being written sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if the setter runs meanwhile.
        com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel blinkMeRxUcVM = mBlinkMeRxUcVM;
        // These defaults reach a view only through a write step whose guard equals the guard of
        // the step computing that value, so a default never overwrites a view whose source did not
        // change.
        int tvDeviceChangeVisibility = 0;
        java.lang.Boolean blinkMeRxUcVMIsDeviceTX2connectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeRxUcVMIsDeviceTX2connect = null;
        java.lang.String blinkMeRxUcVMDeviceDetailsNameGetValue = null;
        int rlRxSafetyGainVisibility = 0;
        int mboundView36Visibility = 0;
        int blinkMeRxUcVMTx2RemainingTimeGetValueInt = 0;
        android.graphics.drawable.Drawable blinkMeRxUcVMRecordChannelBlockBgGetValue = null;
        java.lang.String blinkMeRxUcVMBlinkMeFirmwareVersionGetValue = null;
        int mboundView27Visibility = 0;
        android.graphics.drawable.Drawable blinkMeRxUcVMTitlesrcGetValue = null;
        android.graphics.drawable.Drawable blinkMeRxUcVMPhoneSpeakBlockBgGetValue = null;
        java.lang.String blinkMeRxUcVMRxAudioTrackGetValue = null;
        java.lang.String blinkMeRxUcVMTx2RemainedTimeDescGetValue = null;
        java.lang.String blinkMeRxUcVMDeviceTX2NicknameGetValue = null;
        java.lang.String blinkMeRxUcVMDeviceTX1NicknameGetValue = null;
        java.lang.String blinkMeRxUcVMRxSafetyGainValueGetValue = null;
        android.graphics.drawable.Drawable blinkMeRxUcVMTx1InternalRecordingSrcGetValue = null;
        android.graphics.drawable.Drawable blinkMeRxUcVMDeviceRXRecordChannelDrawableGetValue = null;
        android.graphics.drawable.Drawable blinkMeRxUcVMTx2MuteSrcGetValue = null;
        java.lang.String blinkMeRxUcVMRxGainStrGetValue = null;
        java.lang.String blinkMeRxUcVMRxSafetyGainGetValue = null;
        int blinkMeRxUcVMPhoneSpeakTextColorGetValueInt = 0;
        android.graphics.drawable.Drawable blinkMeRxUcVMTx2InternalRecordingSrcGetValue = null;
        int blinkMeRxUcVMRecordChannelTextColorGetValueInt = 0;
        java.lang.String blinkMeRxUcVMDeviceTX2StaGetValue = null;
        android.graphics.drawable.Drawable blinkMeRxUcVMRxOpenGainAdjustSrcGetValue = null;
        int blinkMeRxUcVMTx1RemainingTimeGetValueInt = 0;
        int mboundView16Visibility = 0;
        java.lang.String blinkMeRxUcVMRxGainValueGetValue = null;
        android.graphics.drawable.Drawable blinkMeRxUcVMTx1MuteSrcGetValue = null;
        java.lang.String blinkMeRxUcVMDeviceTX1StaGetValue = null;
        java.lang.String blinkMeRxUcVMDeviceNameGetValue = null;
        boolean tx1Connected = false;
        int mboundView41Visibility = 0;
        int mboundView18Visibility = 0;
        java.lang.String blinkMeRxUcVMTx1RemainedTimeDescGetValue = null;

        // Mask 0x17ffffffff covers bits 0 to 34 and 36; bit 35 is left out because the click
        // handler feeds no value computed here.
        if ((dirtyFlags & 0x17ffffffffL) != 0) {

            // Each guard is the field's own bit plus bit 34 (new view model) and bit 36 (full
            // refresh). Example: if only TX1 remaining time changed, the snapshot is 0x1; 0x1 &
            // 0x1400000001 is non-zero while 0x1 & 0x1400000002 is zero, so only this step and the
            // tx1TimeProgress write run.
            if ((dirtyFlags & 0x1400000001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> blinkMeRxUcVMTx1RemainingTime = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx1RemainingTime = blinkMeRxUcVM.getTx1RemainingTime();
                }
                // Registering under id 0 routes later changes of this LiveData to onFieldChange
                // case 0; a different object moves the observer to it and null drops it. LiveData
                // is observed through the binding's lifecycle owner, so without one no change
                // reaches onFieldChange.
                updateLiveDataRegistration(0, blinkMeRxUcVMTx1RemainingTime);
                // safeUnbox turns a null model, null LiveData or null value into 0, so the bar
                // shows 0 instead of failing on unboxing.
                blinkMeRxUcVMTx1RemainingTimeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMTx1RemainingTime != null ? blinkMeRxUcVMTx1RemainingTime.getValue() : null);
            }
            if ((dirtyFlags & 0x1400000002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> blinkMeRxUcVMDeviceRXRecordChannelStatus = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceRXRecordChannelStatus = blinkMeRxUcVM.getDeviceRXRecordChannelStatus();
                }
                updateLiveDataRegistration(1, blinkMeRxUcVMDeviceRXRecordChannelStatus);
                // Only the value 2 makes rlRxSafetyGain VISIBLE; for example 1, 3 or a null value,
                // unboxed to 0, leave it GONE.
                boolean recordChannelStatusIsTwo = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMDeviceRXRecordChannelStatus != null ? blinkMeRxUcVMDeviceRXRecordChannelStatus.getValue() : null) == 2;
                dirtyFlags |= recordChannelStatusIsTwo ? 0x40000000000000L : 0x20000000000000L;
                rlRxSafetyGainVisibility = recordChannelStatusIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeRxUcVMBlinkMeNeedUpgrade = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMBlinkMeNeedUpgrade = blinkMeRxUcVM.getBlinkMeNeedUpgrade();
                }
                updateLiveDataRegistration(2, blinkMeRxUcVMBlinkMeNeedUpgrade);
                // A null flag unboxes to false, so mboundView41 stays GONE until the model reports
                // true.
                boolean needUpgrade = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMBlinkMeNeedUpgrade != null ? blinkMeRxUcVMBlinkMeNeedUpgrade.getValue() : null);
                dirtyFlags |= needUpgrade ? 0x10000000000L : 0x8000000000L;
                mboundView41Visibility = needUpgrade ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000008L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMRecordChannelBlockBg = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRecordChannelBlockBg = blinkMeRxUcVM.getRecordChannelBlockBg();
                }
                updateLiveDataRegistration(3, blinkMeRxUcVMRecordChannelBlockBg);
                // Object values stay null when the model or LiveData is missing, so the later
                // write clears the view's drawable or text.
                if (blinkMeRxUcVMRecordChannelBlockBg != null) {
                    blinkMeRxUcVMRecordChannelBlockBgGetValue = blinkMeRxUcVMRecordChannelBlockBg.getValue();
                }
            }
            if ((dirtyFlags & 0x1400000010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMBlinkMeFirmwareVersion = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMBlinkMeFirmwareVersion = blinkMeRxUcVM.getBlinkMeFirmwareVersion();
                }
                updateLiveDataRegistration(4, blinkMeRxUcVMBlinkMeFirmwareVersion);
                if (blinkMeRxUcVMBlinkMeFirmwareVersion != null) {
                    blinkMeRxUcVMBlinkMeFirmwareVersionGetValue = blinkMeRxUcVMBlinkMeFirmwareVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x1400000020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMRxGainValue = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRxGainValue = blinkMeRxUcVM.getRxGainValue();
                }
                updateLiveDataRegistration(5, blinkMeRxUcVMRxGainValue);
                if (blinkMeRxUcVMRxGainValue != null) {
                    blinkMeRxUcVMRxGainValueGetValue = blinkMeRxUcVMRxGainValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1400000040L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMTx1MuteSrc = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx1MuteSrc = blinkMeRxUcVM.getTx1MuteSrc();
                }
                updateLiveDataRegistration(6, blinkMeRxUcVMTx1MuteSrc);
                if (blinkMeRxUcVMTx1MuteSrc != null) {
                    blinkMeRxUcVMTx1MuteSrcGetValue = blinkMeRxUcVMTx1MuteSrc.getValue();
                }
            }
            if ((dirtyFlags & 0x1400000080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeRxUcVMTx2SafeOpen = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx2SafeOpen = blinkMeRxUcVM.getTx2SafeOpen();
                }
                updateLiveDataRegistration(7, blinkMeRxUcVMTx2SafeOpen);
                // Decides mboundView36: true gives VISIBLE, false or null gives GONE.
                boolean tx2SafeOpen = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMTx2SafeOpen != null ? blinkMeRxUcVMTx2SafeOpen.getValue() : null);
                dirtyFlags |= tx2SafeOpen ? 0x40000000000L : 0x20000000000L;
                mboundView36Visibility = tx2SafeOpen ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> blinkMeRxUcVMTx2RemainingTime = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx2RemainingTime = blinkMeRxUcVM.getTx2RemainingTime();
                }
                updateLiveDataRegistration(8, blinkMeRxUcVMTx2RemainingTime);
                // Same null-to-0 rule as TX1; the result becomes the progress of mboundView34.
                blinkMeRxUcVMTx2RemainingTimeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMTx2RemainingTime != null ? blinkMeRxUcVMTx2RemainingTime.getValue() : null);
            }
            if ((dirtyFlags & 0x1400000200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeRxUcVMHaveMoreDevicesConnect = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMHaveMoreDevicesConnect = blinkMeRxUcVM.getHaveMoreDevicesConnect();
                }
                updateLiveDataRegistration(9, blinkMeRxUcVMHaveMoreDevicesConnect);
                // One flag drives two views: tvDeviceChange and the tv_device_change_word view are
                // shown or hidden together.
                boolean haveMoreDevicesConnect = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMHaveMoreDevicesConnect != null ? blinkMeRxUcVMHaveMoreDevicesConnect.getValue() : null);
                dirtyFlags |= haveMoreDevicesConnect ? 0x400000000000L : 0x200000000000L;
                tvDeviceChangeVisibility = haveMoreDevicesConnect ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400000400L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMTx1InternalRecordingSrc = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx1InternalRecordingSrc = blinkMeRxUcVM.getTx1InternalRecordingSrc();
                }
                updateLiveDataRegistration(10, blinkMeRxUcVMTx1InternalRecordingSrc);
                if (blinkMeRxUcVMTx1InternalRecordingSrc != null) {
                    blinkMeRxUcVMTx1InternalRecordingSrcGetValue = blinkMeRxUcVMTx1InternalRecordingSrc.getValue();
                }
            }
            if ((dirtyFlags & 0x1400000800L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMTitlesrc = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTitlesrc = blinkMeRxUcVM.getTitlesrc();
                }
                updateLiveDataRegistration(11, blinkMeRxUcVMTitlesrc);
                if (blinkMeRxUcVMTitlesrc != null) {
                    blinkMeRxUcVMTitlesrcGetValue = blinkMeRxUcVMTitlesrc.getValue();
                }
            }
            if ((dirtyFlags & 0x1400001000L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMPhoneSpeakBlockBg = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMPhoneSpeakBlockBg = blinkMeRxUcVM.getPhoneSpeakBlockBg();
                }
                updateLiveDataRegistration(12, blinkMeRxUcVMPhoneSpeakBlockBg);
                if (blinkMeRxUcVMPhoneSpeakBlockBg != null) {
                    blinkMeRxUcVMPhoneSpeakBlockBgGetValue = blinkMeRxUcVMPhoneSpeakBlockBg.getValue();
                }
            }
            if ((dirtyFlags & 0x1400002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceTX1Sta = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceTX1Sta = blinkMeRxUcVM.getDeviceTX1Sta();
                }
                updateLiveDataRegistration(13, blinkMeRxUcVMDeviceTX1Sta);
                if (blinkMeRxUcVMDeviceTX1Sta != null) {
                    blinkMeRxUcVMDeviceTX1StaGetValue = blinkMeRxUcVMDeviceTX1Sta.getValue();
                }
            }
            if ((dirtyFlags & 0x1400004000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMRxAudioTrack = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRxAudioTrack = blinkMeRxUcVM.getRxAudioTrack();
                }
                updateLiveDataRegistration(14, blinkMeRxUcVMRxAudioTrack);
                if (blinkMeRxUcVMRxAudioTrack != null) {
                    blinkMeRxUcVMRxAudioTrackGetValue = blinkMeRxUcVMRxAudioTrack.getValue();
                }
            }
            if ((dirtyFlags & 0x1400008000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMTx2RemainedTimeDesc = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx2RemainedTimeDesc = blinkMeRxUcVM.getTx2RemainedTimeDesc();
                }
                updateLiveDataRegistration(15, blinkMeRxUcVMTx2RemainedTimeDesc);
                if (blinkMeRxUcVMTx2RemainedTimeDesc != null) {
                    blinkMeRxUcVMTx2RemainedTimeDescGetValue = blinkMeRxUcVMTx2RemainedTimeDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x1400010000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceTX2Nickname = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceTX2Nickname = blinkMeRxUcVM.getDeviceTX2Nickname();
                }
                updateLiveDataRegistration(16, blinkMeRxUcVMDeviceTX2Nickname);
                if (blinkMeRxUcVMDeviceTX2Nickname != null) {
                    blinkMeRxUcVMDeviceTX2NicknameGetValue = blinkMeRxUcVMDeviceTX2Nickname.getValue();
                }
            }
            if ((dirtyFlags & 0x1400020000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceTX1Nickname = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceTX1Nickname = blinkMeRxUcVM.getDeviceTX1Nickname();
                }
                updateLiveDataRegistration(17, blinkMeRxUcVMDeviceTX1Nickname);
                if (blinkMeRxUcVMDeviceTX1Nickname != null) {
                    blinkMeRxUcVMDeviceTX1NicknameGetValue = blinkMeRxUcVMDeviceTX1Nickname.getValue();
                }
            }
            if ((dirtyFlags & 0x1400040000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMRxSafetyGainValue = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRxSafetyGainValue = blinkMeRxUcVM.getRxSafetyGainValue();
                }
                updateLiveDataRegistration(18, blinkMeRxUcVMRxSafetyGainValue);
                if (blinkMeRxUcVMRxSafetyGainValue != null) {
                    blinkMeRxUcVMRxSafetyGainValueGetValue = blinkMeRxUcVMRxSafetyGainValue.getValue();
                }
            }
            // The LiveData variable is declared at method scope rather than here because the TX2
            // step near the end may fill it again for the key-definition row.
            if ((dirtyFlags & 0x1400080000L) != 0) {
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMIsDeviceTX2connect = blinkMeRxUcVM.isDeviceTX2connect();
                }
                updateLiveDataRegistration(19, blinkMeRxUcVMIsDeviceTX2connect);
                if (blinkMeRxUcVMIsDeviceTX2connect != null) {
                    blinkMeRxUcVMIsDeviceTX2connectGetValue = blinkMeRxUcVMIsDeviceTX2connect.getValue();
                }
                // Converted from the boxed value read above; null counts as not connected and
                // hides mboundView27.
                boolean tx2ConnectedForView = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMIsDeviceTX2connectGetValue);
                dirtyFlags |= tx2ConnectedForView ? 0x4000000000000L : 0x2000000000000L;
                mboundView27Visibility = tx2ConnectedForView ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1400100000L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMDeviceRXRecordChannelDrawable = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceRXRecordChannelDrawable = blinkMeRxUcVM.getDeviceRXRecordChannelDrawable();
                }
                updateLiveDataRegistration(20, blinkMeRxUcVMDeviceRXRecordChannelDrawable);
                if (blinkMeRxUcVMDeviceRXRecordChannelDrawable != null) {
                    blinkMeRxUcVMDeviceRXRecordChannelDrawableGetValue = blinkMeRxUcVMDeviceRXRecordChannelDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x1400200000L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMTx2MuteSrc = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx2MuteSrc = blinkMeRxUcVM.getTx2MuteSrc();
                }
                updateLiveDataRegistration(21, blinkMeRxUcVMTx2MuteSrc);
                if (blinkMeRxUcVMTx2MuteSrc != null) {
                    blinkMeRxUcVMTx2MuteSrcGetValue = blinkMeRxUcVMTx2MuteSrc.getValue();
                }
            }
            if ((dirtyFlags & 0x1400400000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMRxGainStr = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRxGainStr = blinkMeRxUcVM.getRxGainStr();
                }
                updateLiveDataRegistration(22, blinkMeRxUcVMRxGainStr);
                if (blinkMeRxUcVMRxGainStr != null) {
                    blinkMeRxUcVMRxGainStrGetValue = blinkMeRxUcVMRxGainStr.getValue();
                }
            }
            if ((dirtyFlags & 0x1400800000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceName = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceName = blinkMeRxUcVM.getDeviceName();
                }
                updateLiveDataRegistration(23, blinkMeRxUcVMDeviceName);
                if (blinkMeRxUcVMDeviceName != null) {
                    blinkMeRxUcVMDeviceNameGetValue = blinkMeRxUcVMDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x1401000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMRxSafetyGain = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRxSafetyGain = blinkMeRxUcVM.getRxSafetyGain();
                }
                updateLiveDataRegistration(24, blinkMeRxUcVMRxSafetyGain);
                if (blinkMeRxUcVMRxSafetyGain != null) {
                    blinkMeRxUcVMRxSafetyGainGetValue = blinkMeRxUcVMRxSafetyGain.getValue();
                }
            }
            // The guard adds bit 19, so a TX2 connect change also reruns this step:
            // rlKeyDefinition depends on both flags, and tx1Connected must be known before the
            // combined check below.
            if ((dirtyFlags & 0x1402080000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeRxUcVMDeviceTX1connect = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceTX1connect = blinkMeRxUcVM.isDeviceTX1connect();
                }
                updateLiveDataRegistration(25, blinkMeRxUcVMDeviceTX1connect);
                java.lang.Boolean blinkMeRxUcVMIsDeviceTX1connectGetValue = null;
                if (blinkMeRxUcVMDeviceTX1connect != null) {
                    blinkMeRxUcVMIsDeviceTX1connectGetValue = blinkMeRxUcVMDeviceTX1connect.getValue();
                }
                // Narrower guard without bit 19, so mboundView18 is recomputed only for a TX1
                // change, a new model or a full refresh, not for a TX2-only change.
                if ((dirtyFlags & 0x1402000000L) != 0) {
                    boolean tx1ConnectedForView = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMIsDeviceTX1connectGetValue);
                    dirtyFlags |= tx1ConnectedForView ? 0x100000000000L : 0x80000000000L;
                    mboundView18Visibility = tx1ConnectedForView ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Keeps the TX1 result for the key-definition check; null counts as false.
                tx1Connected = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMIsDeviceTX1connectGetValue);
                // Bit 38 (0x4000000000) marks TX1 connected; bit 37 (0x2000000000), set when it is
                // not, makes the step after this block read the TX2 flag.
                if (tx1Connected) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x1404000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> blinkMeRxUcVMPhoneSpeakTextColor = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMPhoneSpeakTextColor = blinkMeRxUcVM.getPhoneSpeakTextColor();
                }
                updateLiveDataRegistration(26, blinkMeRxUcVMPhoneSpeakTextColor);
                blinkMeRxUcVMPhoneSpeakTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMPhoneSpeakTextColor != null ? blinkMeRxUcVMPhoneSpeakTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1408000000L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMTx2InternalRecordingSrc = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx2InternalRecordingSrc = blinkMeRxUcVM.getTx2InternalRecordingSrc();
                }
                updateLiveDataRegistration(27, blinkMeRxUcVMTx2InternalRecordingSrc);
                if (blinkMeRxUcVMTx2InternalRecordingSrc != null) {
                    blinkMeRxUcVMTx2InternalRecordingSrcGetValue = blinkMeRxUcVMTx2InternalRecordingSrc.getValue();
                }
            }
            if ((dirtyFlags & 0x1410000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> blinkMeRxUcVMRecordChannelTextColor = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRecordChannelTextColor = blinkMeRxUcVM.getRecordChannelTextColor();
                }
                updateLiveDataRegistration(28, blinkMeRxUcVMRecordChannelTextColor);
                blinkMeRxUcVMRecordChannelTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMRecordChannelTextColor != null ? blinkMeRxUcVMRecordChannelTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1420000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceTX2Sta = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceTX2Sta = blinkMeRxUcVM.getDeviceTX2Sta();
                }
                updateLiveDataRegistration(29, blinkMeRxUcVMDeviceTX2Sta);
                if (blinkMeRxUcVMDeviceTX2Sta != null) {
                    blinkMeRxUcVMDeviceTX2StaGetValue = blinkMeRxUcVMDeviceTX2Sta.getValue();
                }
            }
            if ((dirtyFlags & 0x1440000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMTx1RemainedTimeDesc = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMTx1RemainedTimeDesc = blinkMeRxUcVM.getTx1RemainedTimeDesc();
                }
                updateLiveDataRegistration(30, blinkMeRxUcVMTx1RemainedTimeDesc);
                if (blinkMeRxUcVMTx1RemainedTimeDesc != null) {
                    blinkMeRxUcVMTx1RemainedTimeDescGetValue = blinkMeRxUcVMTx1RemainedTimeDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x1480000000L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMRxOpenGainAdjustSrc = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRxOpenGainAdjustSrc = blinkMeRxUcVM.getRxOpenGainAdjustSrc();
                }
                updateLiveDataRegistration(31, blinkMeRxUcVMRxOpenGainAdjustSrc);
                if (blinkMeRxUcVMRxOpenGainAdjustSrc != null) {
                    blinkMeRxUcVMRxOpenGainAdjustSrcGetValue = blinkMeRxUcVMRxOpenGainAdjustSrc.getValue();
                }
            }
            // Last boolean step: drives mboundView16, the control that calls
            // onRxGainLockOrOpenClick; GONE when the flag is false or null, which also leaves
            // nothing to click.
            if ((dirtyFlags & 0x1500000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeRxUcVMRxOpenGainAdjustVisibility = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMRxOpenGainAdjustVisibility = blinkMeRxUcVM.getRxOpenGainAdjustVisibility();
                }
                updateLiveDataRegistration(32, blinkMeRxUcVMRxOpenGainAdjustVisibility);
                boolean rxOpenGainAdjustVisible = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMRxOpenGainAdjustVisibility != null ? blinkMeRxUcVMRxOpenGainAdjustVisibility.getValue() : null);
                dirtyFlags |= rxOpenGainAdjustVisible ? 0x10000000000000L : 0x8000000000000L;
                mboundView16Visibility = rxOpenGainAdjustVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Last LiveData step; its guard 0x1600000000 is bits 36, 34 and 33.
            if ((dirtyFlags & 0x1600000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceDetailsName = null;
                if (blinkMeRxUcVM != null) {
                    blinkMeRxUcVMDeviceDetailsName = blinkMeRxUcVM.getDeviceDetailsName();
                }
                updateLiveDataRegistration(33, blinkMeRxUcVMDeviceDetailsName);
                if (blinkMeRxUcVMDeviceDetailsName != null) {
                    blinkMeRxUcVMDeviceDetailsNameGetValue = blinkMeRxUcVMDeviceDetailsName.getValue();
                }
            }
        }
        // TX2 connection is only read for the key definition row when TX1 is not connected
        boolean tx2Connected = false;
        // Bit 37 comes only from the TX1 step above, so TX2 is read here only when TX1 unboxed to
        // false. Registering the same LiveData again under id 19 keeps a single observer.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (blinkMeRxUcVM != null) {
                blinkMeRxUcVMIsDeviceTX2connect = blinkMeRxUcVM.isDeviceTX2connect();
            }
            updateLiveDataRegistration(19, blinkMeRxUcVMIsDeviceTX2connect);
            if (blinkMeRxUcVMIsDeviceTX2connect != null) {
                blinkMeRxUcVMIsDeviceTX2connectGetValue = blinkMeRxUcVMIsDeviceTX2connect.getValue();
            }
            tx2Connected = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMIsDeviceTX2connectGetValue);
        }
        int rlKeyDefinitionVisibility = 0;
        // Same guard as the TX1 step, so this runs exactly when tx1Connected, and tx2Connected
        // where needed, were freshly computed. Example: TX1 false and TX2 true sets bit 37,
        // tx2Connected becomes true and rlKeyDefinition is VISIBLE; both false or null gives GONE.
        if ((dirtyFlags & 0x1402080000L) != 0) {
            // Equivalent to tx1Connected || tx2Connected; tx2Connected keeps its false default
            // when TX1 is connected, which cannot change the result.
            boolean anyTxConnected = tx1Connected ? true : tx2Connected;
            dirtyFlags |= anyTxConnected ? 0x1000000000000L : 0x800000000000L;
            rlKeyDefinitionVisibility = anyTxConnected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // In this class bit 36 is set only by invalidateAll, so listeners are attached on the
        // first pass and on later full refreshes, not on each model change; the wrappers need no
        // reattaching because they look up the click handler when clicked.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            this.ivTx1Mute.setOnClickListener(mCallback28);
            this.ivTx2Mute.setOnClickListener(mCallback32);
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView13.setOnClickListener(mCallback26);
            this.mboundView16.setOnClickListener(mCallback27);
            this.mboundView22.setOnClickListener(mCallback29);
            this.mboundView26.setOnClickListener(mCallback31);
            this.mboundView31.setOnClickListener(mCallback33);
            this.mboundView35.setOnClickListener(mCallback35);
            this.mboundView7.setOnClickListener(mCallback25);
            this.rlFirmwareVersion.setOnClickListener(mCallback37);
            this.rlKeyDefinition.setOnClickListener(mCallback36);
            this.rlTx1DeviceFastThemeSetting.setOnClickListener(mCallback30);
            this.rlTx2DeviceFastThemeSetting.setOnClickListener(mCallback34);
            this.tvDeviceChange.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x1400000040L) != 0) {
            // From here on values are written to views, each under the same guard that computed
            // it, so a view changes only when its own source, the model or a full refresh did.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTx1Mute, blinkMeRxUcVMTx1MuteSrcGetValue);
        }
        if ((dirtyFlags & 0x1400200000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTx2Mute, blinkMeRxUcVMTx2MuteSrcGetValue);
        }
        if ((dirtyFlags & 0x1400000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, blinkMeRxUcVMRxGainValueGetValue);
        }
        if ((dirtyFlags & 0x1500000000L) != 0) {
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        if ((dirtyFlags & 0x1480000000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, blinkMeRxUcVMRxOpenGainAdjustSrcGetValue);
        }
        if ((dirtyFlags & 0x1402000000L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        if ((dirtyFlags & 0x1400020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, blinkMeRxUcVMDeviceTX1NicknameGetValue);
        }
        if ((dirtyFlags & 0x1400800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeRxUcVMDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x1400002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, blinkMeRxUcVMDeviceTX1StaGetValue);
        }
        if ((dirtyFlags & 0x1400000400L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView22, blinkMeRxUcVMTx1InternalRecordingSrcGetValue);
        }
        if ((dirtyFlags & 0x1440000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, blinkMeRxUcVMTx1RemainedTimeDescGetValue);
        }
        if ((dirtyFlags & 0x1400080000L) != 0) {
            this.mboundView27.setVisibility(mboundView27Visibility);
        }
        if ((dirtyFlags & 0x1400010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, blinkMeRxUcVMDeviceTX2NicknameGetValue);
        }
        if ((dirtyFlags & 0x1420000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, blinkMeRxUcVMDeviceTX2StaGetValue);
        }
        if ((dirtyFlags & 0x1408000000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView31, blinkMeRxUcVMTx2InternalRecordingSrcGetValue);
        }
        if ((dirtyFlags & 0x1400008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, blinkMeRxUcVMTx2RemainedTimeDescGetValue);
        }
        if ((dirtyFlags & 0x1400000100L) != 0) {
            // ProgressBar keeps the value within the bar's range, so a remaining time above the
            // maximum shows a full bar.
            this.mboundView34.setProgress(blinkMeRxUcVMTx2RemainingTimeGetValueInt);
        }
        if ((dirtyFlags & 0x1400000080L) != 0) {
            this.mboundView36.setVisibility(mboundView36Visibility);
        }
        if ((dirtyFlags & 0x1600000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, blinkMeRxUcVMDeviceDetailsNameGetValue);
        }
        if ((dirtyFlags & 0x1400000800L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, blinkMeRxUcVMTitlesrcGetValue);
        }
        if ((dirtyFlags & 0x1400000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, blinkMeRxUcVMBlinkMeFirmwareVersionGetValue);
        }
        if ((dirtyFlags & 0x1400000004L) != 0) {
            this.mboundView41.setVisibility(mboundView41Visibility);
        }
        if ((dirtyFlags & 0x1400001000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, blinkMeRxUcVMPhoneSpeakBlockBgGetValue);
        }
        if ((dirtyFlags & 0x1404000000L) != 0) {
            // A null color unboxes to 0, which as a color int is fully transparent, so the text
            // cannot be seen until a real color arrives.
            this.mboundView6.setTextColor(blinkMeRxUcVMPhoneSpeakTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x1400000008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, blinkMeRxUcVMRecordChannelBlockBgGetValue);
        }
        if ((dirtyFlags & 0x1400100000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, blinkMeRxUcVMDeviceRXRecordChannelDrawableGetValue);
        }
        if ((dirtyFlags & 0x1400004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, blinkMeRxUcVMRxAudioTrackGetValue);
        }
        // Kept apart from the text write above, so a color change alone leaves the text untouched
        // and the other way round.
        if ((dirtyFlags & 0x1410000000L) != 0) {
            this.mboundView9.setTextColor(blinkMeRxUcVMRecordChannelTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x1402080000L) != 0) {
            // When neither transmitter is connected the row is GONE, so its
            // onGotoKeyDefinitionClick wrapper cannot be reached.
            this.rlKeyDefinition.setVisibility(rlKeyDefinitionVisibility);
        }
        if ((dirtyFlags & 0x1400000002L) != 0) {
            this.rlRxSafetyGain.setVisibility(rlRxSafetyGainVisibility);
        }
        if ((dirtyFlags & 0x1401000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlName, blinkMeRxUcVMRxSafetyGainGetValue);
        }
        if ((dirtyFlags & 0x1400040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlProgressStr, blinkMeRxUcVMRxSafetyGainValueGetValue);
        }
        if ((dirtyFlags & 0x1400000200L) != 0) {
            this.tvDeviceChange.setVisibility(tvDeviceChangeVisibility);
            // The word view has no field here, so it is found by id from the root on each such
            // pass and given the same visibility as tvDeviceChange.
            this.getRoot().findViewById(R.id.tv_device_change_word).setVisibility(tvDeviceChangeVisibility);
        }
        if ((dirtyFlags & 0x1400400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSafetyControlName, blinkMeRxUcVMRxGainStrGetValue);
        }
        if ((dirtyFlags & 0x1400000001L) != 0) {
            this.tx1TimeProgress.setProgress(blinkMeRxUcVMTx1RemainingTimeGetValueInt);
        }
    }

    /**
     * Entry point for every click wrapper: sourceId is the id the wrapper was built with, 1 to 15,
     * and selects the handler method; the clicked view is not passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                // With no click handler set, the click is ignored; the same holds in every case
                // below.
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onBackClick();
                }
                break;
            }
            case 2: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onDeviceNameClick();
                }
                break;
            }
            case 3: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onRecordModelClick();
                }
                break;
            }
            case 4: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onSafeChannelChangeClick();
                }
                break;
            }
            case 5: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onRxGainLockOrOpenClick();
                }
                break;
            }
            case 6: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onTx1MuteClick();
                }
                break;
            }
            case 7: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onTx1InternalRecordingClick();
                }
                break;
            }
            case 8: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onTX1ThemeFastChangeClick();
                }
                break;
            }
            case 9: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onTX1ThemeChangeClick();
                }
                break;
            }
            case 10: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onTx2MuteClick();
                }
                break;
            }
            case 11: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onTx2InternalRecordingClick();
                }
                break;
            }
            case 12: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onTX2ThemeFastChangeClick();
                }
                break;
            }
            case 13: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onTX2ThemeChangeClick();
                }
                break;
            }
            case 14: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onGotoKeyDefinitionClick();
                }
                break;
            }
            case 15: {
                com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
                if (blinkMeRxUcClick != null) {
                    blinkMeRxUcClick.onFirmwareVersionClick();
                }
                break;
            }
            // Ids outside 1 to 15 are ignored.
            default:
                break;
        }
    }
}
