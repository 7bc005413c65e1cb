/*
 * Keeps an earphone control screen in step with a view model and passes its taps on to a listener.
 * The constructor maps the inflated layout's views into numbered slots, builds six click
 * forwarders and marks everything stale. After that, setters and LiveData change handlers set bits
 * in mDirtyFlags under a lock. executeBindings takes and clears those bits, reads only the
 * LiveData whose bits are set, turns booleans and integers into visibilities, drawables, text and
 * text size, and applies them to the views. Bits 0x1 to 0x400 stand for the eleven observed
 * LiveData, 0x800 for the view model, 0x1000 for the listener and 0x2000 for a full refresh.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;
import com.mitedex.common.utils.WiTalkWidgetKt;

/**
 * Implementing the callback Listener lets every click forwarder built in the constructor call back
 * into this object with its own source id, so a single switch in _internalCallbackOnClick handles
 * all six taps.
 */
public class ActivityWitalk19EarphoneBindingImpl extends ActivityWitalk19EarphoneBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so the included-layout table passed to mapBindings
     * stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array, for views that mapBindings finds by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an id with the slot where mapBindings stores that view; slots 25 to 40
        // are used here, so they sit after the tagged slots 0 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id top_layout lands in bindings[25] and is handed to the
        // parent constructor from there.
        sViewsWithIds.put(R.id.top_layout, 25);
        sViewsWithIds.put(R.id.iv_master_frequency, 26);
        sViewsWithIds.put(R.id.line_one, 27);
        sViewsWithIds.put(R.id.scroll_view, 28);
        sViewsWithIds.put(R.id.master_layout, 29);
        sViewsWithIds.put(R.id.master_one_layout, 30);
        sViewsWithIds.put(R.id.master_battery_level, 31);
        sViewsWithIds.put(R.id.master_two_layout, 32);
        sViewsWithIds.put(R.id.rv_team_a, 33);
        sViewsWithIds.put(R.id.iv_team_link_a_tag, 34);
        sViewsWithIds.put(R.id.iv_team_link_b_tag, 35);
        sViewsWithIds.put(R.id.rv_team_b, 36);
        sViewsWithIds.put(R.id.clear_matching_loss_tv, 37);
        sViewsWithIds.put(R.id.ll_other_function, 38);
        sViewsWithIds.put(R.id.tv_rename_remote, 39);
        sViewsWithIds.put(R.id.line_bottom, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    /**
     * Back arrow; it receives the forwarder with source id 1 on a full refresh.
     */
    @NonNull
    private final android.widget.ImageView ivBack;
    /**
     * One of four labels whose text size follows the model's tvMasterBroadcastTextSize value.
     */
    @NonNull
    private final android.widget.TextView tvBroadcastLabel;
    /**
     * Team A speak icon; its drawable switches on whether teamAStatus equals 0.
     */
    @NonNull
    private final android.widget.ImageView ivTeamASpeak;
    /**
     * Shows the model's deviceName text, or null text when the model or value is missing.
     */
    @NonNull
    private final android.widget.TextView tvDeviceName;
    /**
     * Team B speak icon, chosen the same way as team A's but from teamBStatus.
     */
    @NonNull
    private final android.widget.ImageView ivTeamBSpeak;
    /**
     * Row that sends source id 5 (rename) when tapped.
     */
    @NonNull
    private final android.widget.RelativeLayout rlDeviceName;
    /**
     * Row that sends source id 6 (upgrade) when tapped.
     */
    @NonNull
    private final android.widget.RelativeLayout rlDeviceUpgrade;
    /**
     * Shown or hidden together with three other views by isTeamMoneyStatus.
     */
    @NonNull
    private final android.widget.ImageView ivTeamMoneyTag;
    /**
     * Second label that shares the broadcast text size.
     */
    @NonNull
    private final android.widget.TextView tvTeamLabel;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackTeamLink;
    /**
     * These forwarders are created once in the constructor and attached only when the full-refresh
     * bit 0x2000 is set. They hold a fixed source id rather than the listener itself, so swapping
     * the listener needs no reattachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackTeamB;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTeamA;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUpdateName;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDeviceUpgrade;

    /**
     * Sizes the slot array at 41 (indices 0 to 40, the highest being slot 40 in sViewsWithIds) and
     * lets mapBindings fill it from the root view before the private constructor unpacks it.
     */
    public ActivityWitalk19EarphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and splits it between the parent's fields and this class's
     * private fields.
     */
    private ActivityWitalk19EarphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observed LiveData, matching local field ids 0 to 10 in
        // onFieldChange and updateLiveDataRegistration. The view casts are positional, so their
        // order must follow the parent constructor's parameters; a wrong slot number gives a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (com.mitedex.common.ui.widget.WiTalkBatteryLevelView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (com.mitedex.common.ui.widget.WiTalkRippleView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            );
        // The binding tags served only to find these views during mapping, so each tag is cleared
        // once the view is in its field.
        this.ivMasterBroadcast.setTag(null);
        this.ivMasterBroadcastPressTag.setTag(null);
        this.ivMasterClear.setTag(null);
        this.ivMasterMute.setTag(null);
        this.ivMasterPair.setTag(null);
        this.ivTeamLinkMiddleTag.setTag(null);
        // Slots 0 to 24 hold the tagged views; those not given to the parent are kept in private
        // fields here, slot 0 being the root layout.
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvBroadcastLabel = (android.widget.TextView) bindings[14];
        this.tvBroadcastLabel.setTag(null);
        this.ivTeamASpeak = (android.widget.ImageView) bindings[17];
        this.ivTeamASpeak.setTag(null);
        this.tvDeviceName = (android.widget.TextView) bindings[2];
        this.tvDeviceName.setTag(null);
        this.ivTeamBSpeak = (android.widget.ImageView) bindings[22];
        this.ivTeamBSpeak.setTag(null);
        this.rlDeviceName = (android.widget.RelativeLayout) bindings[23];
        this.rlDeviceName.setTag(null);
        this.rlDeviceUpgrade = (android.widget.RelativeLayout) bindings[24];
        this.rlDeviceUpgrade.setTag(null);
        this.ivTeamMoneyTag = (android.widget.ImageView) bindings[4];
        this.ivTeamMoneyTag.setTag(null);
        this.tvTeamLabel = (android.widget.TextView) bindings[6];
        this.tvTeamLabel.setTag(null);
        this.rippleView.setTag(null);
        this.rlTeamAHead.setTag(null);
        this.rlTeamBHead.setTag(null);
        this.teamALayout.setTag(null);
        this.teamBLayout.setTag(null);
        this.teamLinkLayout.setTag(null);
        this.tvMasterBroadcast.setTag(null);
        this.tvMasterClear.setTag(null);
        this.tvMasterFrequency.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackTeamLink = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 3);
        mCallbackTeamB = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 4);
        mCallbackTeamA = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 2);
        mCallbackBack = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        mCallbackUpdateName = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 5);
        mCallbackDeviceUpgrade = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 6);
        // Marks every value stale so the first pass reads all LiveData, sets all views and
        // attaches the click forwarders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 8192 (0x2000) replaces any pending bits, including the all-ones start
                // value of mDirtyFlags. Nothing is lost, because 0x2000 is part of every mask in
                // executeBindings, so every value is recomputed.
                mDirtyFlags = 8192L;
        }
        // Asks the base class to run executeBindings for the marked bits rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The 64-bit flags are read under the same lock the writers use, so the check never
            // sees a half-written value. Any set bit counts, including 0x1000 from a listener
            // change alone, even though that pass updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deviceBindVM == variableId) {
            setDeviceBindVM((com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel) variable);
        }
        else if (BR.deviceBindClick == variableId) {
            setDeviceBindClick((com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceBindVM(@Nullable com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel DeviceBindVM) {
        this.mDeviceBindVM = DeviceBindVM;
        synchronized(this) {
            // OR keeps bits already pending from LiveData changes that have not been bound yet.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.deviceBindVM);
        super.requestRebind();
    }
    @Override
    public void setDeviceBindClick(@Nullable com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener DeviceBindClick) {
        this.mDeviceBindClick = DeviceBindClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.deviceBindClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceBindVMTvMasterBroadcastTextSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeDeviceBindVMIsMasterFPBroadcastStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDeviceBindVMIsTeamMoneyStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDeviceBindVMTeamBStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDeviceBindVMIsMasterFPClearCodeStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDeviceBindVMIsMasterFPPairStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDeviceBindVMIsTeamLinkStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDeviceBindVMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDeviceBindVMTeamAStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeDeviceBindVMCurrentCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDeviceBindVMIsMasterFPMuteStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the field id a LiveData change reports. It sets the
     * single bit for its value and returns true so the base class schedules a rebind; any other
     * field id is ignored. Bit 0x1 here drives the four label text sizes.
     */
    private boolean onChangeDeviceBindVMTvMasterBroadcastTextSize(androidx.lifecycle.MutableLiveData<java.lang.Float> DeviceBindVmTvMasterBroadcastTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the broadcast icon, pressed tag, ripple visibility and ripple animation.
     */
    private boolean onChangeDeviceBindVMIsMasterFPBroadcastStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVmIsMasterFPBroadcastStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the shared visibility of four team views.
     */
    private boolean onChangeDeviceBindVMIsTeamMoneyStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVmIsTeamMoneyStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the three team B drawables.
     */
    private boolean onChangeDeviceBindVMTeamBStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> DeviceBindVmTeamBStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the clear icon.
     */
    private boolean onChangeDeviceBindVMIsMasterFPClearCodeStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVmIsMasterFPClearCodeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the pair icon.
     */
    private boolean onChangeDeviceBindVMIsMasterFPPairStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVmIsMasterFPPairStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the link tag icon and link layout background.
     */
    private boolean onChangeDeviceBindVMIsTeamLinkStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVmIsTeamLinkStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the device name text.
     */
    private boolean onChangeDeviceBindVMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceBindVmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the three team A drawables.
     */
    private boolean onChangeDeviceBindVMTeamAStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> DeviceBindVmTeamAStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the text of tvMasterFrequency.
     */
    private boolean onChangeDeviceBindVMCurrentCountry(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceBindVmCurrentCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the mute icon.
     */
    private boolean onChangeDeviceBindVMIsMasterFPMuteStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVmIsMasterFPMuteStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Computes and applies view state for the bits that were pending.
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock the setters use. A change that lands
        // while this pass runs then sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and listener are read once into locals, so the whole pass works from one
        // snapshot even if a setter replaces them meanwhile.
        com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel deviceBindVM = mDeviceBindVM;
        // Every computed value starts at null, false, 0 or 0f. A value is only written to its
        // views when the same mask that computed it is set, so these defaults never reach a view
        // whose input did not change.
        java.lang.String deviceBindVmCurrentCountryGetValue = null;
        com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener deviceBindClick = mDeviceBindClick;
        androidx.lifecycle.MutableLiveData<java.lang.Float> deviceBindVmTvMasterBroadcastTextSize = null;
        java.lang.Float deviceBindVmTvMasterBroadcastTextSizeGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmTvMasterBroadcastTextSizeGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVmIsMasterFPBroadcastStatus = null;
        java.lang.Boolean deviceBindVmIsMasterFPBroadcastStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPBroadcastStatusGetValue = false;
        int ivMasterBroadcastVisibility = 0;
        int masterBroadcastPressVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVmIsTeamMoneyStatus = null;
        java.lang.Boolean deviceBindVmIsTeamMoneyStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamMoneyStatusGetValue = false;
        int teamMoneyVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> deviceBindVmTeamBStatus = null;
        java.lang.Integer deviceBindVmTeamBStatusGetValue = null;
        boolean deviceBindVmTeamBStatusGetValueInt0 = false;
        android.graphics.drawable.Drawable teamBLayoutBackground = null;
        android.graphics.drawable.Drawable ivTeamBSpeakDrawable = null;
        android.graphics.drawable.Drawable rlTeamBHeadBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVmIsMasterFPClearCodeStatus = null;
        java.lang.Boolean deviceBindVmIsMasterFPClearCodeStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPClearCodeStatusGetValue = false;
        android.graphics.drawable.Drawable ivMasterClearDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVmIsMasterFPPairStatus = null;
        java.lang.Boolean deviceBindVmIsMasterFPPairStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPPairStatusGetValue = false;
        android.graphics.drawable.Drawable ivMasterPairDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVmIsTeamLinkStatus = null;
        java.lang.Boolean deviceBindVmIsTeamLinkStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamLinkStatusGetValue = false;
        android.graphics.drawable.Drawable teamLinkLayoutBackground = null;
        android.graphics.drawable.Drawable ivTeamLinkMiddleTagDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceBindVmDeviceName = null;
        java.lang.String deviceBindVmDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> deviceBindVmTeamAStatus = null;
        java.lang.Integer deviceBindVmTeamAStatusGetValue = null;
        boolean deviceBindVmTeamAStatusGetValueInt0 = false;
        android.graphics.drawable.Drawable rlTeamAHeadBackground = null;
        android.graphics.drawable.Drawable ivTeamASpeakDrawable = null;
        android.graphics.drawable.Drawable teamALayoutBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceBindVmCurrentCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVmIsMasterFPMuteStatus = null;
        java.lang.Boolean deviceBindVmIsMasterFPMuteStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPMuteStatusGetValue = false;
        android.graphics.drawable.Drawable ivMasterMuteDrawable = null;

        // 0x2fff covers the eleven LiveData bits, the model bit and the full-refresh bit, but not
        // the listener bit 0x1000. A pass with only 0x1000 set therefore skips every read.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Each block's mask is its own LiveData bit plus 0x800 and 0x2000: 0x2801 = 0x2000 |
            // 0x800 | 0x1. A pass with flags 0x8 alone enters only the 0x2808 team B block and
            // skips this one.
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (deviceBindVM != null) {
                        // read deviceBindVM.tvMasterBroadcastTextSize
                        deviceBindVmTvMasterBroadcastTextSize = deviceBindVM.getTvMasterBroadcastTextSize();
                    }
                    // Points local field 0 at the current LiveData so its later changes come back
                    // through onFieldChange case 0. With a null model the registration is cleared
                    // and that slot stops observing.
                    updateLiveDataRegistration(0, deviceBindVmTvMasterBroadcastTextSize);


                    if (deviceBindVmTvMasterBroadcastTextSize != null) {
                        // read deviceBindVM.tvMasterBroadcastTextSize.getValue()
                        deviceBindVmTvMasterBroadcastTextSizeGetValue = deviceBindVmTvMasterBroadcastTextSize.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVM.tvMasterBroadcastTextSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmTvMasterBroadcastTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmTvMasterBroadcastTextSizeGetValue);

            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.isMasterFPBroadcastStatus
                        deviceBindVmIsMasterFPBroadcastStatus = deviceBindVM.isMasterFPBroadcastStatus();
                    }
                    // Re-registers slot 1 on the broadcast flag; a null value unboxes to false
                    // below.
                    updateLiveDataRegistration(1, deviceBindVmIsMasterFPBroadcastStatus);


                    if (deviceBindVmIsMasterFPBroadcastStatus != null) {
                        // read deviceBindVM.isMasterFPBroadcastStatus.getValue()
                        deviceBindVmIsMasterFPBroadcastStatusGetValue = deviceBindVmIsMasterFPBroadcastStatus.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVM.isMasterFPBroadcastStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPBroadcastStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmIsMasterFPBroadcastStatusGetValue);
                if ((dirtyFlags & 0x2802L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPBroadcastStatusGetValue) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // the idle icon is hidden while broadcasting, the pressed tag and ripple only show then
                    ivMasterBroadcastVisibility = androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPBroadcastStatusGetValue ? View.GONE : View.VISIBLE;
                    masterBroadcastPressVisibility = androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPBroadcastStatusGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.isTeamMoneyStatus
                        deviceBindVmIsTeamMoneyStatus = deviceBindVM.isTeamMoneyStatus();
                    }
                    // Re-registers slot 2 on the team-money flag.
                    updateLiveDataRegistration(2, deviceBindVmIsTeamMoneyStatus);


                    if (deviceBindVmIsTeamMoneyStatus != null) {
                        // read deviceBindVM.isTeamMoneyStatus.getValue()
                        deviceBindVmIsTeamMoneyStatusGetValue = deviceBindVmIsTeamMoneyStatus.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVM.isTeamMoneyStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamMoneyStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmIsTeamMoneyStatusGetValue);
                if ((dirtyFlags & 0x2804L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamMoneyStatusGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // True shows the four team views; false or a null value hides them.
                    teamMoneyVisibility = androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamMoneyStatusGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.teamBStatus
                        deviceBindVmTeamBStatus = deviceBindVM.getTeamBStatus();
                    }
                    // Re-registers slot 3 on team B's integer status.
                    updateLiveDataRegistration(3, deviceBindVmTeamBStatus);


                    // Only the value is read here; the comparison below unboxes it, so a null
                    // value counts as 0.
                    if (deviceBindVmTeamBStatus != null) {
                        // read deviceBindVM.teamBStatus.getValue()
                        deviceBindVmTeamBStatusGetValue = deviceBindVmTeamBStatus.getValue();
                    }

                    // read (deviceBindVM.teamBStatus.getValue()) == 0
                    deviceBindVmTeamBStatusGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmTeamBStatusGetValue)) == (0);
                if ((dirtyFlags & 0x2808L) != 0) {
                    if (deviceBindVmTeamBStatusGetValueInt0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // Status 0, or null, which safeUnbox turns into 0, picks the follow_15
                    // background, white speak icon and top_normal head. Any other value, e.g. 2 or
                    // -1, picks normal_15, the black icon and top_press.
                    teamBLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.teamBLayout.getContext(), deviceBindVmTeamBStatusGetValueInt0 ? R.drawable.bg_witalk_follow_15 : R.drawable.bg_witalk_follow_normal_15);
                    ivTeamBSpeakDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTeamBSpeak.getContext(), deviceBindVmTeamBStatusGetValueInt0 ? R.drawable.iv_team_spoken_and_listen_white : R.drawable.iv_team_spoken_and_listen_black);
                    rlTeamBHeadBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rlTeamBHead.getContext(), deviceBindVmTeamBStatusGetValueInt0 ? R.drawable.bg_witalk_follow_team_top_normal : R.drawable.bg_witalk_follow_team_top_press);
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.isMasterFPClearCodeStatus
                        deviceBindVmIsMasterFPClearCodeStatus = deviceBindVM.isMasterFPClearCodeStatus();
                    }
                    // Re-registers slot 4 on the clear-code flag.
                    updateLiveDataRegistration(4, deviceBindVmIsMasterFPClearCodeStatus);


                    if (deviceBindVmIsMasterFPClearCodeStatus != null) {
                        // read deviceBindVM.isMasterFPClearCodeStatus.getValue()
                        deviceBindVmIsMasterFPClearCodeStatusGetValue = deviceBindVmIsMasterFPClearCodeStatus.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVM.isMasterFPClearCodeStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPClearCodeStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmIsMasterFPClearCodeStatusGetValue);
                if ((dirtyFlags & 0x2810L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPClearCodeStatusGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // True shows the pressed clear artwork; false or null shows the normal one.
                    ivMasterClearDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMasterClear.getContext(), androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPClearCodeStatusGetValue ? R.drawable.iv_fp_clear_press : R.drawable.iv_fp_clear_normal);
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.isMasterFPPairStatus
                        deviceBindVmIsMasterFPPairStatus = deviceBindVM.isMasterFPPairStatus();
                    }
                    // Re-registers slot 5 on the pair flag.
                    updateLiveDataRegistration(5, deviceBindVmIsMasterFPPairStatus);


                    if (deviceBindVmIsMasterFPPairStatus != null) {
                        // read deviceBindVM.isMasterFPPairStatus.getValue()
                        deviceBindVmIsMasterFPPairStatusGetValue = deviceBindVmIsMasterFPPairStatus.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVM.isMasterFPPairStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPPairStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmIsMasterFPPairStatusGetValue);
                if ((dirtyFlags & 0x2820L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPPairStatusGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // True shows the pressed pair artwork; false or null shows the normal one.
                    ivMasterPairDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMasterPair.getContext(), androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPPairStatusGetValue ? R.drawable.iv_fp_pair_press : R.drawable.iv_fp_pair_normal);
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.isTeamLinkStatus
                        deviceBindVmIsTeamLinkStatus = deviceBindVM.isTeamLinkStatus();
                    }
                    // Re-registers slot 6 on the team-link flag.
                    updateLiveDataRegistration(6, deviceBindVmIsTeamLinkStatus);


                    if (deviceBindVmIsTeamLinkStatus != null) {
                        // read deviceBindVM.isTeamLinkStatus.getValue()
                        deviceBindVmIsTeamLinkStatusGetValue = deviceBindVmIsTeamLinkStatus.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVM.isTeamLinkStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamLinkStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmIsTeamLinkStatusGetValue);
                if ((dirtyFlags & 0x2840L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamLinkStatusGetValue) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // True gives the normal link stroke and the linked tag icon; false or null
                    // gives the mute stroke and the separated icon.
                    teamLinkLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.teamLinkLayout.getContext(), androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamLinkStatusGetValue ? R.drawable.bg_witalk_link_normal_stroke_13 : R.drawable.bg_witalk_link_mute_stroke_13);
                    ivTeamLinkMiddleTagDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTeamLinkMiddleTag.getContext(), androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsTeamLinkStatusGetValue ? R.drawable.iv_team_link_normal : R.drawable.iv_team_link_separate);
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.deviceName
                        deviceBindVmDeviceName = deviceBindVM.getDeviceName();
                    }
                    // Re-registers slot 7; the name is used as is, so a null model or value yields
                    // null text.
                    updateLiveDataRegistration(7, deviceBindVmDeviceName);


                    if (deviceBindVmDeviceName != null) {
                        // read deviceBindVM.deviceName.getValue()
                        deviceBindVmDeviceNameGetValue = deviceBindVmDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.teamAStatus
                        deviceBindVmTeamAStatus = deviceBindVM.getTeamAStatus();
                    }
                    // Re-registers slot 8 on team A's status, mapped the same way as team B.
                    updateLiveDataRegistration(8, deviceBindVmTeamAStatus);


                    if (deviceBindVmTeamAStatus != null) {
                        // read deviceBindVM.teamAStatus.getValue()
                        deviceBindVmTeamAStatusGetValue = deviceBindVmTeamAStatus.getValue();
                    }

                    // read (deviceBindVM.teamAStatus.getValue()) == 0
                    deviceBindVmTeamAStatusGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmTeamAStatusGetValue)) == (0);
                if ((dirtyFlags & 0x2900L) != 0) {
                    if (deviceBindVmTeamAStatusGetValueInt0) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // Status 0 or null gives the top_normal head, white icon and follow_15 layout.
                    // Any other value gives top_press, the black icon and normal_15, matching team
                    // B's mapping.
                    rlTeamAHeadBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rlTeamAHead.getContext(), deviceBindVmTeamAStatusGetValueInt0 ? R.drawable.bg_witalk_follow_team_top_normal : R.drawable.bg_witalk_follow_team_top_press);
                    ivTeamASpeakDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTeamASpeak.getContext(), deviceBindVmTeamAStatusGetValueInt0 ? R.drawable.iv_team_spoken_and_listen_white : R.drawable.iv_team_spoken_and_listen_black);
                    teamALayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.teamALayout.getContext(), deviceBindVmTeamAStatusGetValueInt0 ? R.drawable.bg_witalk_follow_15 : R.drawable.bg_witalk_follow_normal_15);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.currentCountry
                        deviceBindVmCurrentCountry = deviceBindVM.getCurrentCountry();
                    }
                    // Re-registers slot 9; the string is passed straight to tvMasterFrequency.
                    updateLiveDataRegistration(9, deviceBindVmCurrentCountry);


                    if (deviceBindVmCurrentCountry != null) {
                        // read deviceBindVM.currentCountry.getValue()
                        deviceBindVmCurrentCountryGetValue = deviceBindVmCurrentCountry.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.isMasterFPMuteStatus
                        deviceBindVmIsMasterFPMuteStatus = deviceBindVM.isMasterFPMuteStatus();
                    }
                    // Re-registers slot 10 on the mute flag.
                    updateLiveDataRegistration(10, deviceBindVmIsMasterFPMuteStatus);


                    if (deviceBindVmIsMasterFPMuteStatus != null) {
                        // read deviceBindVM.isMasterFPMuteStatus.getValue()
                        deviceBindVmIsMasterFPMuteStatusGetValue = deviceBindVmIsMasterFPMuteStatus.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVM.isMasterFPMuteStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPMuteStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVmIsMasterFPMuteStatusGetValue);
                if ((dirtyFlags & 0x2c00L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPMuteStatusGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // True shows the pressed mute artwork; false or null shows the normal one.
                    ivMasterMuteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMasterMute.getContext(), androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPMuteStatusGetValue ? R.drawable.iv_fp_mute_press : R.drawable.iv_fp_mute_normal);
            }
        }
        // Apply phase. Each block repeats its compute block's mask, so a view is changed only when
        // its own input or the model changed, or on a full refresh.
        if ((dirtyFlags & 0x2802L) != 0) {

            this.ivMasterBroadcast.setVisibility(ivMasterBroadcastVisibility);
            this.ivMasterBroadcastPressTag.setVisibility(masterBroadcastPressVisibility);
            this.rippleView.setVisibility(masterBroadcastPressVisibility);
            // The ripple's animation gets the same unboxed broadcast flag that sets its
            // visibility, so both follow the broadcast state together.
            WiTalkWidgetKt.animation(this.rippleView, androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmIsMasterFPBroadcastStatusGetValue);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMasterClear, ivMasterClearDrawable);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMasterMute, ivMasterMuteDrawable);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMasterPair, ivMasterPairDrawable);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTeamLinkMiddleTag, ivTeamLinkMiddleTagDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teamLinkLayout, teamLinkLayoutBackground);
        }
        // Forwarders are attached only on a full refresh, which the constructor's invalidateAll
        // guarantees once. A new listener needs no reattachment because each forwarder looks it up
        // on every tap.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivBack.setOnClickListener(mCallbackBack);
            this.rlDeviceName.setOnClickListener(mCallbackUpdateName);
            this.rlDeviceUpgrade.setOnClickListener(mCallbackDeviceUpgrade);
            this.rlTeamAHead.setOnClickListener(mCallbackTeamA);
            this.rlTeamBHead.setOnClickListener(mCallbackTeamB);
            this.teamLinkLayout.setOnClickListener(mCallbackTeamLink);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // One size value drives four labels, and a null model or value gives 0f to all of
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvBroadcastLabel, androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmTvMasterBroadcastTextSizeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTeamLabel, androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmTvMasterBroadcastTextSizeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMasterBroadcast, androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmTvMasterBroadcastTextSizeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMasterClear, androidxDatabindingViewDataBindingSafeUnboxDeviceBindVmTvMasterBroadcastTextSizeGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            // Team A icon and both backgrounds are applied together so they never show mixed
            // states.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTeamASpeak, ivTeamASpeakDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTeamAHead, rlTeamAHeadBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teamALayout, teamALayoutBackground);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // A null value sets null text on the name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceBindVmDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // Team B's icon and two backgrounds move together, as for team A.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTeamBSpeak, ivTeamBSpeakDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTeamBHead, rlTeamBHeadBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teamBLayout, teamBLayoutBackground);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            // One visibility covers the money tag, team A head, team B layout and link layout.
            // teamALayout and rlTeamBHead are not in this group, so they keep their own
            // visibility.
            this.ivTeamMoneyTag.setVisibility(teamMoneyVisibility);
            this.rlTeamAHead.setVisibility(teamMoneyVisibility);
            this.teamBLayout.setVisibility(teamMoneyVisibility);
            this.teamLinkLayout.setVisibility(teamMoneyVisibility);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            // The model's currentCountry string becomes the text of tvMasterFrequency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMasterFrequency, deviceBindVmCurrentCountryGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to the forwarder in the constructor. Ids outside 1 to 6
        // match no case and do nothing. Each case reads the listener once and skips the call when
        // none is set, so a tap before setDeviceBindClick is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 1 comes from the back arrow ivBack.
                    deviceBindClick.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 2 comes from the team A head rlTeamAHead.
                    deviceBindClick.onTeamAClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 3 comes from the link layout teamLinkLayout.
                    deviceBindClick.onTeamLinkClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 4 comes from the team B head rlTeamBHead.
                    deviceBindClick.onTeamBClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 5 comes from the device name row rlDeviceName.
                    deviceBindClick.onUpdateDeviceNameClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 6 comes from the upgrade row rlDeviceUpgrade.
                    deviceBindClick.onDeviceUpgradeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
