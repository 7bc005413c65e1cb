/*
 * Keeps the views of a device-management screen in step with a GLinkManagerViewModel and forwards
 * eight view clicks to a GLinkManagerListener. Setting either variable, or a change in any of the
 * fifteen LiveData values it observes, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. It re-reads and re-registers
 * only the LiveData whose own bit, or the view-model or full-invalidate bit, is set, and writes
 * the results into the matching views. Clicks travel through OnClickListener wrappers tagged with
 * a source id back into _internalCallbackOnClick, which picks the listener method.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

/**
 * Implements the click Listener interface so each of the eight wrappers built in the constructor,
 * all created with this as target, calls back into this object with its own source id.
 */
public class ActivityGlinkManagerLayoutBindingImpl extends ActivityGlinkManagerLayoutBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    /**
     * Null: the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views known only by their layout id, mapped to their slot in the bindings array; they get no
     * binding expressions here and are handed to the superclass as they are.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 25 to 35, after the tagged views in slots 0 to 24, so the array
        // built by mapBindings needs 36 entries, the count passed in the public constructor.
        sViewsWithIds.put(R.id.rl_deviceName, 25);
        sViewsWithIds.put(R.id.rv_info_layout, 26);
        sViewsWithIds.put(R.id.rx_battery_level, 27);
        sViewsWithIds.put(R.id.ll_rx_attrs, 28);
        sViewsWithIds.put(R.id.ll_rx_gain, 29);
        sViewsWithIds.put(R.id.bs_gain_rx, 30);
        sViewsWithIds.put(R.id.ll_rx_time_code, 31);
        sViewsWithIds.put(R.id.tv_time_code_tip, 32);
        sViewsWithIds.put(R.id.switch_time_code, 33);
        sViewsWithIds.put(R.id.rv_glink_tx, 34);
        sViewsWithIds.put(R.id.iv_glink_back_gif, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image whose click is routed through mCallback5, source id 1, to the listener's onBack; no
     * data is bound to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows RxGainValue, observed in slot 2 and refreshed under bit 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows TimeCodeStr text, and takes its colour from timeCodeStatus: color_00FFC3 when true,
     * gray_8D when false or unset, the opposite scheme to views 13, 16 and 19.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives three separate bindings: tvFrameRate text, timeCodeStatus colour and
     * timeCodeTextSize. Each is written under its own flag, so one can change without touching the
     * other two.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Only the shared timeCodeTextSize is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows tvOperatingMode, coloured gray_8D when timeCodeStatus is true and white otherwise, at
     * the shared text size.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Bound to the shared timeCodeTextSize only.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Layout that shows no data; it only carries mCallback11, source id 7, which calls
     * onTimeCodeModeClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Shows tvTimeCodeMode, coloured from timeCodeStatus like view 16, at the shared text size.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Bound to the shared timeCodeTextSize only.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows deviceDetailName, a different LiveData from the deviceName shown in tvDeviceName.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows blinkMeFirmwareVersion text.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Plain View whose visibility follows blinkMeNeedUpgrade: VISIBLE for true, GONE for false or
     * a null value.
     */
    @NonNull
    private final android.view.View mboundView24;
    /**
     * Shows the vocalTrackSrc drawable; a null value clears the image.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows tvVocalTrack text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the putOutsideSrc drawable; a null value clears the image.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Only its text colour is bound, from putOutsideColor; a null or missing value unboxes to 0,
     * which is a fully transparent colour.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each wrapper's source id is the number in its name minus four. mCallback6 carries id 2, is
     * set on tvMoreSetting and reaches onDeviceMoreSettingClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 8: set on rlFirmwareVersion, reaches onFirmwareVersionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 5: set on llFramerate, reaches onFrameRateClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 1: set on mboundView1, reaches onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 4: set on rlSpeaker, reaches onPutOutsideClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 6: set on llRunningModel, reaches onOperatingModeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 3: set on rlChannelMode, reaches onSafetyTrackModeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityGlinkManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 36-slot array: tagged views by
        // the index in their tag, id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array, keeps views that have expressions but no superclass field in the
     * mboundView fields, and builds the click wrappers.
     */
    private ActivityGlinkManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, matching the localFieldId values 0 to 14 used by
        // updateLiveDataRegistration and onFieldChange; a new LiveData binding needs its own slot,
        // dirty bit and a larger count. The casts hand views to the superclass in its declared
        // order, so each index must match the slot mapBindings gave that view.
        super(bindingComponent, root, 15
            , (com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.mitedex.common.ui.widget.GlinkBatteryLevelView) bindings[27]
            , (com.mitedex.common.ui.widget.CommonReduceNoiseSwitch) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tag that mapBindings used to locate each view, leaving the tag free for other
        // code.
        this.llFramerate.setTag(null);
        this.llRunningModel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlChannelMode.setTag(null);
        this.rlFirmwareVersion.setTag(null);
        this.rlSpeaker.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvMoreSetting.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 7);
        // Wrappers are final and made before invalidateAll, so the first executeBindings, which
        // sees flag 0x20000, has non-null listeners to install.
        mCallback6 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 3);
        // Marks everything for the first bind; requestRebind schedules executeBindings rather than
        // writing the views inline.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by flag 17 alone. That suffices:
     * 0x20000 lies inside the outer mask 0x37fff and every per-property mask, for example 0x20000
     * & 0x30004 is non-zero. A full pass then re-reads all fifteen LiveData, rewrites every view
     * and reinstalls the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including flag 15 from setGLinkManagerListener even though no view
     * depends on it; the answer becomes false only once executeBindings has copied and cleared the
     * flags.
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
     * Dispatches by BR id and returns false for an id this layout does not declare, so callers can
     * tell the variable was not taken; a value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gLinkManagerListener == variableId) {
            setGLinkManagerListener((com.valvolia.cfdevice.listener.GLinkManagerListener) variable);
        }
        else if (BR.gLinkManagerVM == variableId) {
            setGLinkManagerVM((com.valvolia.cfdevice.viewmodel.GLinkManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks flag 15 (0x8000). No block in executeBindings tests that bit,
     * so the rebind rewrites no view. Clicks read mGLinkManagerListener at the moment they happen,
     * so the new listener applies from the next click on.
     */
    @Override
    public void setGLinkManagerListener(@Nullable com.valvolia.cfdevice.listener.GLinkManagerListener GLinkManagerListener) {
        this.mGLinkManagerListener = GLinkManagerListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding object itself; the view refresh is the separate
        // requestRebind that follows.
        notifyPropertyChanged(BR.gLinkManagerListener);
        super.requestRebind();
    }
    /**
     * Flag 16 (0x10000) is in every per-property mask, so swapping the view-model re-reads all
     * fifteen LiveData and moves each slot's observer to the new view-model's objects. Click
     * listeners are not reinstalled, because that needs flag 17.
     */
    @Override
    public void setGLinkManagerVM(@Nullable com.valvolia.cfdevice.viewmodel.GLinkManagerViewModel GLinkManagerVM) {
        this.mGLinkManagerVM = GLinkManagerVM;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.gLinkManagerVM);
        super.requestRebind();
    }

    /**
     * Called for an observed LiveData in slot localFieldId. Each case casts to the type registered
     * in that slot and marks bit 1 << localFieldId. A true result makes the binding schedule a
     * rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGLinkManagerVMTvOperatingMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGLinkManagerVMTvTimeCodeMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGLinkManagerVMRxGainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGLinkManagerVMPutOutsideSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeGLinkManagerVMTvVocalTrack((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGLinkManagerVMDeviceDetailName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGLinkManagerVMPutOutsideColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeGLinkManagerVMTimeCodeStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeGLinkManagerVMBlinkMeFirmwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeGLinkManagerVMBlinkMeNeedUpgrade((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeGLinkManagerVMTimeCodeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeGLinkManagerVMTvFrameRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeGLinkManagerVMVocalTrackSrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeGLinkManagerVMTimeCodeTextSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 14 :
                return onChangeGLinkManagerVMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so this branch sets bit 0 (0x1). The other fourteen
     * handlers differ only in their bit, always 1 << slot: for slot 10, TimeCodeStr, that is
     * 0x400.
     */
    private boolean onChangeGLinkManagerVMTvOperatingMode(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMTvOperatingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored, so no rebind follows.
        return false;
    }
    private boolean onChangeGLinkManagerVMTvTimeCodeMode(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMTvTimeCodeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMRxGainValue(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMRxGainValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMPutOutsideSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> GLinkManagerVMPutOutsideSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMTvVocalTrack(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMTvVocalTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMDeviceDetailName(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMDeviceDetailName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMPutOutsideColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> GLinkManagerVMPutOutsideColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives the text colours of four views, 11, 13, 16 and 19, rather than any text.
     */
    private boolean onChangeGLinkManagerVMTimeCodeStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GLinkManagerVMTimeCodeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMBlinkMeFirmwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMBlinkMeFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives only mboundView24's visibility.
     */
    private boolean onChangeGLinkManagerVMBlinkMeNeedUpgrade(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GLinkManagerVMBlinkMeNeedUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMTimeCodeStr(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMTimeCodeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMTvFrameRate(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMTvFrameRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkManagerVMVocalTrackSrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> GLinkManagerVMVocalTrackSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) refreshes the text size of six TextViews at once.
     */
    private boolean onChangeGLinkManagerVMTimeCodeTextSize(androidx.lifecycle.MutableLiveData<java.lang.Float> GLinkManagerVMTimeCodeTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) refreshes tvDeviceName.
     */
    private boolean onChangeGLinkManagerVMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkManagerVMDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only from the copy. A change that
     * lands while views are being written sets a fresh bit and leads to another pass, instead of
     * being lost or cleared by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter called during the pass affects
        // only the next pass.
        com.valvolia.cfdevice.listener.GLinkManagerListener gLinkManagerListener = mGLinkManagerListener;
        com.valvolia.cfdevice.viewmodel.GLinkManagerViewModel gLinkManagerVM = mGLinkManagerVM;
        java.lang.String gLinkManagerVMTvOperatingModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMTvOperatingMode = null;
        java.lang.String gLinkManagerVMTvTimeCodeModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMTvTimeCodeMode = null;
        java.lang.String gLinkManagerVMRxGainValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMRxGainValue = null;
        android.graphics.drawable.Drawable gLinkManagerVMPutOutsideSrcGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> gLinkManagerVMPutOutsideSrc = null;
        java.lang.String gLinkManagerVMTvVocalTrackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMTvVocalTrack = null;
        int gLinkManagerVMTimeCodeStatusGetValueMboundView19Color = 0;
        int gLinkManagerVMTimeCodeStatusGetValueMboundView16Color = 0;
        int gLinkManagerVMTimeCodeStatusGetValueMboundView11Color = 0;
        int gLinkManagerVMTimeCodeStatusGetValueMboundView13Color = 0;
        java.lang.String gLinkManagerVMDeviceDetailNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMDeviceDetailName = null;
        int gLinkManagerVMPutOutsideColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> gLinkManagerVMPutOutsideColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> gLinkManagerVMTimeCodeStatus = null;
        boolean gLinkManagerVMTimeCodeStatusGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> gLinkManagerVMBlinkMeNeedUpgrade = null;
        int gLinkManagerVMBlinkMeNeedUpgradeGetValueViewVISIBLEViewGONE = 0;
        java.lang.String gLinkManagerVMTimeCodeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMTimeCodeStr = null;
        java.lang.String gLinkManagerVMTvFrameRateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMTvFrameRate = null;
        java.lang.String gLinkManagerVMBlinkMeFirmwareVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMBlinkMeFirmwareVersion = null;
        java.lang.Boolean gLinkManagerVMBlinkMeNeedUpgradeGetValue = null;
        android.graphics.drawable.Drawable gLinkManagerVMVocalTrackSrcGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> gLinkManagerVMVocalTrackSrc = null;
        float gLinkManagerVMTimeCodeTextSizeGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> gLinkManagerVMTimeCodeTextSize = null;
        java.lang.String gLinkManagerVMDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkManagerVMDeviceName = null;

        // 0x37fff covers bits 0 to 14 (the LiveData), 16 (view-model) and 17 (invalidate all), but
        // not 15. A pass caused only by a new listener therefore skips every read.
        if ((dirtyFlags & 0x37fffL) != 0) {


            // Pattern shared by all fifteen blocks: test the property's bit together with 0x30000,
            // fetch the LiveData from the view-model if there is one, register that slot, then
            // read the current value. With no view-model the LiveData stays null and its value
            // keeps its default of null, 0, 0f or false.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.tvOperatingMode
                        gLinkManagerVMTvOperatingMode = gLinkManagerVM.getTvOperatingMode();
                    }
                    // Passing null removes the observer this slot held before; passing the same
                    // object again keeps the existing observer, and a different one replaces it.
                    updateLiveDataRegistration(0, gLinkManagerVMTvOperatingMode);


                    if (gLinkManagerVMTvOperatingMode != null) {
                        // read GLinkManagerVM.tvOperatingMode.getValue()
                        gLinkManagerVMTvOperatingModeGetValue = gLinkManagerVMTvOperatingMode.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.tvTimeCodeMode
                        gLinkManagerVMTvTimeCodeMode = gLinkManagerVM.getTvTimeCodeMode();
                    }
                    updateLiveDataRegistration(1, gLinkManagerVMTvTimeCodeMode);


                    if (gLinkManagerVMTvTimeCodeMode != null) {
                        // read GLinkManagerVM.tvTimeCodeMode.getValue()
                        gLinkManagerVMTvTimeCodeModeGetValue = gLinkManagerVMTvTimeCodeMode.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.RxGainValue
                        gLinkManagerVMRxGainValue = gLinkManagerVM.getRxGainValue();
                    }
                    updateLiveDataRegistration(2, gLinkManagerVMRxGainValue);


                    if (gLinkManagerVMRxGainValue != null) {
                        // read GLinkManagerVM.RxGainValue.getValue()
                        gLinkManagerVMRxGainValueGetValue = gLinkManagerVMRxGainValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.putOutsideSrc
                        gLinkManagerVMPutOutsideSrc = gLinkManagerVM.getPutOutsideSrc();
                    }
                    updateLiveDataRegistration(3, gLinkManagerVMPutOutsideSrc);


                    if (gLinkManagerVMPutOutsideSrc != null) {
                        // read GLinkManagerVM.putOutsideSrc.getValue()
                        gLinkManagerVMPutOutsideSrcGetValue = gLinkManagerVMPutOutsideSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.tvVocalTrack
                        gLinkManagerVMTvVocalTrack = gLinkManagerVM.getTvVocalTrack();
                    }
                    updateLiveDataRegistration(4, gLinkManagerVMTvVocalTrack);


                    if (gLinkManagerVMTvVocalTrack != null) {
                        // read GLinkManagerVM.tvVocalTrack.getValue()
                        gLinkManagerVMTvVocalTrackGetValue = gLinkManagerVMTvVocalTrack.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.deviceDetailName
                        gLinkManagerVMDeviceDetailName = gLinkManagerVM.getDeviceDetailName();
                    }
                    updateLiveDataRegistration(5, gLinkManagerVMDeviceDetailName);


                    if (gLinkManagerVMDeviceDetailName != null) {
                        // read GLinkManagerVM.deviceDetailName.getValue()
                        gLinkManagerVMDeviceDetailNameGetValue = gLinkManagerVMDeviceDetailName.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.putOutsideColor
                        gLinkManagerVMPutOutsideColor = gLinkManagerVM.getPutOutsideColor();
                    }
                    updateLiveDataRegistration(6, gLinkManagerVMPutOutsideColor);


                    // safeUnbox turns a null Integer into 0, which setTextColor later applies as
                    // transparent.
                    if (gLinkManagerVMPutOutsideColor != null) {
                        // read GLinkManagerVM.putOutsideColor.getValue()
                        gLinkManagerVMPutOutsideColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(gLinkManagerVMPutOutsideColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.timeCodeStatus
                        gLinkManagerVMTimeCodeStatus = gLinkManagerVM.getTimeCodeStatus();
                    }
                    updateLiveDataRegistration(7, gLinkManagerVMTimeCodeStatus);


                    if (gLinkManagerVMTimeCodeStatus != null) {
                        // read GLinkManagerVM.timeCodeStatus.getValue()
                        gLinkManagerVMTimeCodeStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(gLinkManagerVMTimeCodeStatus.getValue());
                    }

                if((dirtyFlags & 0x30080L) != 0) {
                    // Worked case: timeCodeStatus true resolves gray_8D for views 19, 16 and 13
                    // and color_00FFC3 for view 11; false or unset gives white for 19, 16 and 13
                    // and gray_8D for 11. Each colour is looked up through the resources of the
                    // view it is for.
                    if(gLinkManagerVMTimeCodeStatusGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read GLinkManagerVM.timeCodeStatus.getValue() ? @color/gray_8D : @color/white
                    gLinkManagerVMTimeCodeStatusGetValueMboundView19Color = ((gLinkManagerVMTimeCodeStatusGetValue) ? (getColorFromResource(mboundView19, R.color.gray_8D)) : (getColorFromResource(mboundView19, R.color.white)));
                    // read GLinkManagerVM.timeCodeStatus.getValue() ? @color/gray_8D : @color/white
                    gLinkManagerVMTimeCodeStatusGetValueMboundView16Color = ((gLinkManagerVMTimeCodeStatusGetValue) ? (getColorFromResource(mboundView16, R.color.gray_8D)) : (getColorFromResource(mboundView16, R.color.white)));
                    // read GLinkManagerVM.timeCodeStatus.getValue() ? @color/color_00FFC3 : @color/gray_8D
                    gLinkManagerVMTimeCodeStatusGetValueMboundView11Color = ((gLinkManagerVMTimeCodeStatusGetValue) ? (getColorFromResource(mboundView11, R.color.color_00FFC3)) : (getColorFromResource(mboundView11, R.color.gray_8D)));
                    // read GLinkManagerVM.timeCodeStatus.getValue() ? @color/gray_8D : @color/white
                    gLinkManagerVMTimeCodeStatusGetValueMboundView13Color = ((gLinkManagerVMTimeCodeStatusGetValue) ? (getColorFromResource(mboundView13, R.color.gray_8D)) : (getColorFromResource(mboundView13, R.color.white)));
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.blinkMeFirmwareVersion
                        gLinkManagerVMBlinkMeFirmwareVersion = gLinkManagerVM.getBlinkMeFirmwareVersion();
                    }
                    updateLiveDataRegistration(8, gLinkManagerVMBlinkMeFirmwareVersion);


                    if (gLinkManagerVMBlinkMeFirmwareVersion != null) {
                        // read GLinkManagerVM.blinkMeFirmwareVersion.getValue()
                        gLinkManagerVMBlinkMeFirmwareVersionGetValue = gLinkManagerVMBlinkMeFirmwareVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.blinkMeNeedUpgrade
                        gLinkManagerVMBlinkMeNeedUpgrade = gLinkManagerVM.getBlinkMeNeedUpgrade();
                    }
                    updateLiveDataRegistration(9, gLinkManagerVMBlinkMeNeedUpgrade);


                    // The value stays a boxed Boolean; the checks below unbox it, so null behaves
                    // exactly like false.
                    if (gLinkManagerVMBlinkMeNeedUpgrade != null) {
                        // read GLinkManagerVM.blinkMeNeedUpgrade.getValue()
                        gLinkManagerVMBlinkMeNeedUpgradeGetValue = gLinkManagerVMBlinkMeNeedUpgrade.getValue();
                    }

                if((dirtyFlags & 0x30200L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(gLinkManagerVMBlinkMeNeedUpgradeGetValue)) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read GLinkManagerVM.blinkMeNeedUpgrade.getValue() ? View.VISIBLE : View.GONE
                    gLinkManagerVMBlinkMeNeedUpgradeGetValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(gLinkManagerVMBlinkMeNeedUpgradeGetValue))? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.TimeCodeStr
                        gLinkManagerVMTimeCodeStr = gLinkManagerVM.getTimeCodeStr();
                    }
                    updateLiveDataRegistration(10, gLinkManagerVMTimeCodeStr);


                    if (gLinkManagerVMTimeCodeStr != null) {
                        // read GLinkManagerVM.TimeCodeStr.getValue()
                        gLinkManagerVMTimeCodeStrGetValue = gLinkManagerVMTimeCodeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.tvFrameRate
                        gLinkManagerVMTvFrameRate = gLinkManagerVM.getTvFrameRate();
                    }
                    updateLiveDataRegistration(11, gLinkManagerVMTvFrameRate);


                    if (gLinkManagerVMTvFrameRate != null) {
                        // read GLinkManagerVM.tvFrameRate.getValue()
                        gLinkManagerVMTvFrameRateGetValue = gLinkManagerVMTvFrameRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.vocalTrackSrc
                        gLinkManagerVMVocalTrackSrc = gLinkManagerVM.getVocalTrackSrc();
                    }
                    updateLiveDataRegistration(12, gLinkManagerVMVocalTrackSrc);


                    if (gLinkManagerVMVocalTrackSrc != null) {
                        // read GLinkManagerVM.vocalTrackSrc.getValue()
                        gLinkManagerVMVocalTrackSrcGetValue = gLinkManagerVMVocalTrackSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.timeCodeTextSize
                        gLinkManagerVMTimeCodeTextSize = gLinkManagerVM.getTimeCodeTextSize();
                    }
                    updateLiveDataRegistration(13, gLinkManagerVMTimeCodeTextSize);


                    if (gLinkManagerVMTimeCodeTextSize != null) {
                        // read GLinkManagerVM.timeCodeTextSize.getValue()
                        gLinkManagerVMTimeCodeTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(gLinkManagerVMTimeCodeTextSize.getValue());
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (gLinkManagerVM != null) {
                        // read GLinkManagerVM.deviceName
                        gLinkManagerVMDeviceName = gLinkManagerVM.getDeviceName();
                    }
                    updateLiveDataRegistration(14, gLinkManagerVMDeviceName);


                    if (gLinkManagerVMDeviceName != null) {
                        // read GLinkManagerVM.deviceName.getValue()
                        gLinkManagerVMDeviceNameGetValue = gLinkManagerVMDeviceName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // Runs only when flag 17 is set, after construction or a later invalidateAll. The
            // wrappers are final fields, so this reinstalls the same objects each time.
            this.llFramerate.setOnClickListener(mCallback9);
            this.llRunningModel.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView18.setOnClickListener(mCallback11);
            this.rlChannelMode.setOnClickListener(mCallback7);
            this.rlFirmwareVersion.setOnClickListener(mCallback12);
            this.rlSpeaker.setOnClickListener(mCallback8);
            this.tvMoreSetting.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // From here on, each write uses exactly the mask of the block that computed its value,
            // so no view receives a default left by a skipped read. The adapter's setText leaves
            // the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, gLinkManagerVMRxGainValueGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // mboundView11's text comes from TimeCodeStr, while its colour, set under 0x30080 just
            // below, comes from timeCodeStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, gLinkManagerVMTimeCodeStrGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // All four colours were chosen together from one timeCodeStatus value, so they always
            // change as a set.
            this.mboundView11.setTextColor(gLinkManagerVMTimeCodeStatusGetValueMboundView11Color);
            this.mboundView13.setTextColor(gLinkManagerVMTimeCodeStatusGetValueMboundView13Color);
            this.mboundView16.setTextColor(gLinkManagerVMTimeCodeStatusGetValueMboundView16Color);
            this.mboundView19.setTextColor(gLinkManagerVMTimeCodeStatusGetValueMboundView19Color);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Text comes from tvFrameRate; this view's colour and size are written under other
            // flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, gLinkManagerVMTvFrameRateGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // The binding adapter applies the float as a pixel size, and the same value goes to
            // all six views listed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView13, gLinkManagerVMTimeCodeTextSizeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView14, gLinkManagerVMTimeCodeTextSizeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView16, gLinkManagerVMTimeCodeTextSizeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView17, gLinkManagerVMTimeCodeTextSizeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView19, gLinkManagerVMTimeCodeTextSizeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView20, gLinkManagerVMTimeCodeTextSizeGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, gLinkManagerVMTvOperatingModeGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, gLinkManagerVMTvTimeCodeModeGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, gLinkManagerVMDeviceDetailNameGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, gLinkManagerVMBlinkMeFirmwareVersionGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The value is View.VISIBLE or View.GONE, as computed in the blinkMeNeedUpgrade block.
            this.mboundView24.setVisibility(gLinkManagerVMBlinkMeNeedUpgradeGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // A null drawable, including when there is no view-model, clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, gLinkManagerVMVocalTrackSrcGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gLinkManagerVMTvVocalTrackGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, gLinkManagerVMPutOutsideSrcGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Takes the colour as an int; an unset value gives 0, which is transparent.
            this.mboundView9.setTextColor(gLinkManagerVMPutOutsideColorGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // Shows deviceName, independent of the deviceDetailName text in mboundView22.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, gLinkManagerVMDeviceNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gLinkManagerListener
        com.valvolia.cfdevice.listener.GLinkManagerListener gLinkManagerListener = mGLinkManagerListener;
        // gLinkManagerListener != null
        boolean gLinkManagerListenerJavaLangObjectNull = false;



        // Shared entry for all eight wrappers; sourceId picks the listener method. Each case
        // re-reads mGLinkManagerListener into a local before the null test, so the call uses the
        // same reference that was tested. With no listener set the click is dropped, and an id
        // outside 1 to 8 does nothing.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // gLinkManagerListener
                gLinkManagerListener = mGLinkManagerListener;
                // gLinkManagerListener != null
                gLinkManagerListenerJavaLangObjectNull = (gLinkManagerListener) != (null);
                if (gLinkManagerListenerJavaLangObjectNull) {




                    // Reached from mboundView18 through mCallback11.
                    gLinkManagerListener.onTimeCodeModeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // gLinkManagerListener
                gLinkManagerListener = mGLinkManagerListener;
                // gLinkManagerListener != null
                gLinkManagerListenerJavaLangObjectNull = (gLinkManagerListener) != (null);
                if (gLinkManagerListenerJavaLangObjectNull) {




                    // Reached from tvMoreSetting through mCallback6.
                    gLinkManagerListener.onDeviceMoreSettingClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // gLinkManagerListener
                gLinkManagerListener = mGLinkManagerListener;
                // gLinkManagerListener != null
                gLinkManagerListenerJavaLangObjectNull = (gLinkManagerListener) != (null);
                if (gLinkManagerListenerJavaLangObjectNull) {




                    // Reached from rlFirmwareVersion through mCallback12.
                    gLinkManagerListener.onFirmwareVersionClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // gLinkManagerListener
                gLinkManagerListener = mGLinkManagerListener;
                // gLinkManagerListener != null
                gLinkManagerListenerJavaLangObjectNull = (gLinkManagerListener) != (null);
                if (gLinkManagerListenerJavaLangObjectNull) {




                    // Reached from llFramerate through mCallback9.
                    gLinkManagerListener.onFrameRateClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // gLinkManagerListener
                gLinkManagerListener = mGLinkManagerListener;
                // gLinkManagerListener != null
                gLinkManagerListenerJavaLangObjectNull = (gLinkManagerListener) != (null);
                if (gLinkManagerListenerJavaLangObjectNull) {




                    // Reached from mboundView1 through mCallback5.
                    gLinkManagerListener.onBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // gLinkManagerListener
                gLinkManagerListener = mGLinkManagerListener;
                // gLinkManagerListener != null
                gLinkManagerListenerJavaLangObjectNull = (gLinkManagerListener) != (null);
                if (gLinkManagerListenerJavaLangObjectNull) {




                    // Reached from rlSpeaker through mCallback8.
                    gLinkManagerListener.onPutOutsideClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // gLinkManagerListener
                gLinkManagerListener = mGLinkManagerListener;
                // gLinkManagerListener != null
                gLinkManagerListenerJavaLangObjectNull = (gLinkManagerListener) != (null);
                if (gLinkManagerListenerJavaLangObjectNull) {




                    // Reached from llRunningModel through mCallback10.
                    gLinkManagerListener.onOperatingModeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // gLinkManagerListener
                gLinkManagerListener = mGLinkManagerListener;
                // gLinkManagerListener != null
                gLinkManagerListenerJavaLangObjectNull = (gLinkManagerListener) != (null);
                if (gLinkManagerListenerJavaLangObjectNull) {




                    // Reached from rlChannelMode through mCallback7; the view's name and this
                    // method's name differ, and the code routes it here.
                    gLinkManagerListener.onSafetyTrackModeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gLinkManagerVM.tvOperatingMode
        flag 1 (0x2L): gLinkManagerVM.tvTimeCodeMode
        flag 2 (0x4L): gLinkManagerVM.RxGainValue
        flag 3 (0x8L): gLinkManagerVM.putOutsideSrc
        flag 4 (0x10L): gLinkManagerVM.tvVocalTrack
        flag 5 (0x20L): gLinkManagerVM.deviceDetailName
        flag 6 (0x40L): gLinkManagerVM.putOutsideColor
        flag 7 (0x80L): gLinkManagerVM.timeCodeStatus
        flag 8 (0x100L): gLinkManagerVM.blinkMeFirmwareVersion
        flag 9 (0x200L): gLinkManagerVM.blinkMeNeedUpgrade
        flag 10 (0x400L): gLinkManagerVM.TimeCodeStr
        flag 11 (0x800L): gLinkManagerVM.tvFrameRate
        flag 12 (0x1000L): gLinkManagerVM.vocalTrackSrc
        flag 13 (0x2000L): gLinkManagerVM.timeCodeTextSize
        flag 14 (0x4000L): gLinkManagerVM.deviceName
        flag 15 (0x8000L): gLinkManagerListener
        flag 16 (0x10000L): gLinkManagerVM
        flag 17 (0x20000L): null
        flag 18 (0x40000L): !gLinkManagerVM.timeCodeStatus.getValue()
        flag 19 (0x80000L): gLinkManagerVM.timeCodeStatus.getValue()
        flag 20 (0x100000L): !gLinkManagerVM.timeCodeStatus.getValue()
        flag 21 (0x200000L): gLinkManagerVM.timeCodeStatus.getValue()
        flag 22 (0x400000L): !gLinkManagerVM.timeCodeStatus.getValue()
        flag 23 (0x800000L): gLinkManagerVM.timeCodeStatus.getValue()
        flag 24 (0x1000000L): !gLinkManagerVM.timeCodeStatus.getValue()
        flag 25 (0x2000000L): gLinkManagerVM.timeCodeStatus.getValue()
        flag 26 (0x4000000L): gLinkManagerVM.blinkMeNeedUpgrade.getValue() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): gLinkManagerVM.blinkMeNeedUpgrade.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
