/*
 * Binds an earphone-control screen's views to a view model holding eight LiveData values and to a
 * click listener, and routes four view clicks to that listener. Setting either variable, or a
 * change in any observed LiveData, sets a bit in mDirtyFlags under a lock and schedules a rebind.
 * executeBindings then takes and clears those bits, reads only the LiveData whose bits are set,
 * and re-registers observers on them. It then writes drawables, visibility, text and text size to
 * the matching views. Clicks read the current listener when they happen, so the listener can
 * change without redrawing anything.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.generated.callback.OnClickListener;

/**
 * Holds views found once from the inflated root and keeps dirty bits for what must be redrawn. It
 * also serves as the target of its own click callbacks through the Listener interface.
 */
public class ActivityWitalk24EarphoneBindingImpl extends ActivityWitalk24EarphoneBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression go to array slots 19 to 28, after slots 0 to
     * 18 that hold the bound views. Several of them are handed to the base class, such as the
     * recycler view at slot 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 19);
        sViewsWithIds.put(R.id.line_one, 20);
        sViewsWithIds.put(R.id.master_layout, 21);
        sViewsWithIds.put(R.id.master_one_layout, 22);
        sViewsWithIds.put(R.id.master_battery_level, 23);
        sViewsWithIds.put(R.id.master_two_layout, 24);
        sViewsWithIds.put(R.id.rv_team_a, 25);
        sViewsWithIds.put(R.id.ll_other_function, 26);
        sViewsWithIds.put(R.id.tv_rename_remote, 27);
        sViewsWithIds.put(R.id.line_bottom, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each listener wraps this binding with a source id from 1 to 4, which
     * _internalCallbackOnClick switches on. The field's number does not match its id: mCallback43
     * carries 3.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root once into a 29-slot array, so later access to any view needs no
     * further lookup.
     */
    public ActivityWitalk24EarphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped array. Each cast must agree with the view type at that slot, or
     * construction throws ClassCastException.
     */
    private ActivityWitalk24EarphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots this binding can observe. It matches local field ids 0
        // to 7 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (com.mitedex.common.ui.widget.WiTalkBatteryLevelView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.mitedex.common.ui.widget.WiTalkRippleView) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, which
        // frees the tag for other use.
        this.ivMasterBroadcast.setTag(null);
        this.ivMasterBroadcastPressTag.setTag(null);
        this.ivMasterClear.setTag(null);
        this.ivMasterMute.setTag(null);
        this.ivMasterPair.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rippleView.setTag(null);
        this.rlTeamAHead.setTag(null);
        this.teamALayout.setTag(null);
        this.tvMasterBroadcast.setTag(null);
        this.tvMasterClear.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        // Marks a full rebind with 0x400, so the first executeBindings computes every value. That
        // pass also attaches the click listeners, which happens only when that bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask executeBindings tests, so
                // keeping earlier bits would change nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes 0x200 from a click-listener change,
            // which redraws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was not taken. A value of the wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.deviceBindVM == variableId) {
            setDeviceBindVM((com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel) variable);
        }
        else if (BR.deviceBindClick == variableId) {
            setDeviceBindClick((com.valvolia.cfdevice.listener.WiTalk24EarPhoneListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceBindVM(@Nullable com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel DeviceBindVM) {
        // The field is written before the bit is set, so a rebind already scheduled reads the new
        // view model. 0x100 is in every value mask, so a new view model, or null, recomputes all
        // eight value sections and re-registers all eight LiveData observers.
        this.mDeviceBindVM = DeviceBindVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.deviceBindVM);
        super.requestRebind();
    }
    @Override
    public void setDeviceBindClick(@Nullable com.valvolia.cfdevice.listener.WiTalk24EarPhoneListener DeviceBindClick) {
        // 0x200 is in no mask tested by executeBindings, so this setter redraws nothing. The new
        // listener takes effect because each click reads mDeviceBindClick at the moment it
        // happens.
        this.mDeviceBindClick = DeviceBindClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.deviceBindClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData fires; localFieldId is the slot given to
        // updateLiveDataRegistration. Slot N must hold the same LiveData type here as there, or
        // the cast fails. Returning true asks for a rebind, and slots outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceBindVMTvMasterBroadcastTextSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeDeviceBindVMIsMasterFPClearCodeStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDeviceBindVMIsMasterFPPairStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDeviceBindVMIsMasterFPBroadcastStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDeviceBindVMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeviceBindVMTeamAStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDeviceBindVMIsTeamMoneyStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDeviceBindVMIsMasterFPMuteStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceBindVMTvMasterBroadcastTextSize(androidx.lifecycle.MutableLiveData<java.lang.Float> DeviceBindVMTvMasterBroadcastTextSize, int fieldId) {
        // Each handler sets bit 1 << slot, here 0x1 for slot 0, only when fieldId is BR._all,
        // which a LiveData change reports. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMIsMasterFPClearCodeStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsMasterFPClearCodeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMIsMasterFPPairStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsMasterFPPairStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to 0x8. The 0x508 section also passes the new state to the ripple animation
     * helper, so a broadcast change reaches that helper too.
     */
    private boolean onChangeDeviceBindVMIsMasterFPBroadcastStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsMasterFPBroadcastStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceBindVMDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to 0x20, so a team-status change redraws only the header, team layout and icon
     * in the 0x520 section.
     */
    private boolean onChangeDeviceBindVMTeamAStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> DeviceBindVMTeamAStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMIsTeamMoneyStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsTeamMoneyStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMIsMasterFPMuteStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsMasterFPMuteStatus, int fieldId) {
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
        // Takes and clears the bits under the lock. A change that arrives mid-pass then sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setDeviceBindVM cannot switch view models halfway
        // through a pass.
        com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel deviceBindVM = mDeviceBindVM;
        float deviceBindVMTvMasterBroadcastTextSizeGet = 0.0f;
        boolean deviceBindVMIsMasterFPBroadcastStatusGet = false;
        int deviceBindVMIsMasterFPBroadcastStatusViewGONEViewVISIBLE = 0;
        int deviceBindVMIsMasterFPBroadcastStatusViewVISIBLEViewGONE = 0;
        int deviceBindVMIsTeamMoneyStatusViewVISIBLEViewGONE = 0;
        java.lang.String deviceBindVMDeviceNameGet = null;
        android.graphics.drawable.Drawable deviceBindVMIsMasterFPClearCodeStatusDrawable = null;
        android.graphics.drawable.Drawable deviceBindVMIsMasterFPPairStatusDrawable = null;
        android.graphics.drawable.Drawable deviceBindVMIsMasterFPMuteStatusDrawable = null;
        android.graphics.drawable.Drawable deviceBindVMTeamAStatusRlTeamAHeadBackground = null;
        android.graphics.drawable.Drawable deviceBindVMTeamAStatusTeamALayoutBackground = null;
        android.graphics.drawable.Drawable deviceBindVMTeamAStatusMboundView16Drawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> DeviceBindVMTvMasterBroadcastTextSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsMasterFPClearCodeStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsMasterFPPairStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsMasterFPBroadcastStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> DeviceBindVMDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> DeviceBindVMTeamAStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsTeamMoneyStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMIsMasterFPMuteStatus = null;

        // 0x5ff is 0x400, 0x100 and the eight LiveData bits. When only 0x200 is set, nothing below
        // is computed or applied.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Every section mask is 0x500 plus one LiveData bit. A view-model change or full
            // rebind therefore runs all sections, and a single LiveData change runs only its own.
            // For example, a pair-status change sets 0x4, which meets 0x504 and no other section
            // mask, so only the pair icon is rebuilt.
            if ((dirtyFlags & 0x501L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.tvMasterBroadcastTextSize
                    DeviceBindVMTvMasterBroadcastTextSize = deviceBindVM.getTvMasterBroadcastTextSize();
                }
                // Observes the LiveData now in slot 0 and replaces any earlier one in that slot.
                // With a null view model the value passed is null, which drops the observation.
                // LiveData observation also needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, DeviceBindVMTvMasterBroadcastTextSize);

                // read safeUnbox(deviceBindVM.tvMasterBroadcastTextSize.getValue())
                deviceBindVMTvMasterBroadcastTextSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(DeviceBindVMTvMasterBroadcastTextSize != null ? DeviceBindVMTvMasterBroadcastTextSize.getValue() : null);
            }
            if ((dirtyFlags & 0x502L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.isMasterFPClearCodeStatus
                    DeviceBindVMIsMasterFPClearCodeStatus = deviceBindVM.isMasterFPClearCodeStatus();
                }
                updateLiveDataRegistration(1, DeviceBindVMIsMasterFPClearCodeStatus);

                // read safeUnbox(deviceBindVM.isMasterFPClearCodeStatus.getValue())
                boolean deviceBindVMIsMasterFPClearCodeStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(DeviceBindVMIsMasterFPClearCodeStatus != null ? DeviceBindVMIsMasterFPClearCodeStatus.getValue() : null);
                if((dirtyFlags & 0x502L) != 0) {
                    if(deviceBindVMIsMasterFPClearCodeStatusGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // clear status ? iv_fp_clear_press : iv_fp_clear_normal
                int deviceBindVMIsMasterFPClearCodeStatusDrawableId = ((deviceBindVMIsMasterFPClearCodeStatusGet) ? (R.drawable.iv_fp_clear_press) : (R.drawable.iv_fp_clear_normal));
                // Each drawable is loaded with the target view's own context, so it resolves
                // against that view's theme.
                deviceBindVMIsMasterFPClearCodeStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMasterClear.getContext(), deviceBindVMIsMasterFPClearCodeStatusDrawableId);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.isMasterFPPairStatus
                    DeviceBindVMIsMasterFPPairStatus = deviceBindVM.isMasterFPPairStatus();
                }
                updateLiveDataRegistration(2, DeviceBindVMIsMasterFPPairStatus);

                // read safeUnbox(deviceBindVM.isMasterFPPairStatus.getValue())
                boolean deviceBindVMIsMasterFPPairStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(DeviceBindVMIsMasterFPPairStatus != null ? DeviceBindVMIsMasterFPPairStatus.getValue() : null);
                if((dirtyFlags & 0x504L) != 0) {
                    if(deviceBindVMIsMasterFPPairStatusGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // pair status ? iv_fp_pair_press : iv_fp_pair_normal
                int deviceBindVMIsMasterFPPairStatusDrawableId = ((deviceBindVMIsMasterFPPairStatusGet) ? (R.drawable.iv_fp_pair_press) : (R.drawable.iv_fp_pair_normal));
                deviceBindVMIsMasterFPPairStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMasterPair.getContext(), deviceBindVMIsMasterFPPairStatusDrawableId);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.isMasterFPBroadcastStatus
                    DeviceBindVMIsMasterFPBroadcastStatus = deviceBindVM.isMasterFPBroadcastStatus();
                }
                updateLiveDataRegistration(3, DeviceBindVMIsMasterFPBroadcastStatus);

                // read safeUnbox(deviceBindVM.isMasterFPBroadcastStatus.getValue())
                deviceBindVMIsMasterFPBroadcastStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(DeviceBindVMIsMasterFPBroadcastStatus != null ? DeviceBindVMIsMasterFPBroadcastStatus.getValue() : null);
                if((dirtyFlags & 0x508L) != 0) {
                    if(deviceBindVMIsMasterFPBroadcastStatusGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // broadcast status ? View.GONE : View.VISIBLE
                deviceBindVMIsMasterFPBroadcastStatusViewGONEViewVISIBLE = ((deviceBindVMIsMasterFPBroadcastStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // broadcast status ? View.VISIBLE : View.GONE
                deviceBindVMIsMasterFPBroadcastStatusViewVISIBLEViewGONE = ((deviceBindVMIsMasterFPBroadcastStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x510L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.deviceName
                    DeviceBindVMDeviceName = deviceBindVM.getDeviceName();
                }
                updateLiveDataRegistration(4, DeviceBindVMDeviceName);

                // No unboxing is needed here. A null LiveData or a null value leaves the name
                // null, and that null is written to the text view as it is.
                if (DeviceBindVMDeviceName != null) {
                    // read deviceBindVM.deviceName.getValue()
                    deviceBindVMDeviceNameGet = DeviceBindVMDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.teamAStatus
                    DeviceBindVMTeamAStatus = deviceBindVM.getTeamAStatus();
                }
                updateLiveDataRegistration(5, DeviceBindVMTeamAStatus);

                // read safeUnbox(deviceBindVM.teamAStatus.getValue())
                int deviceBindVMTeamAStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(DeviceBindVMTeamAStatus != null ? DeviceBindVMTeamAStatus.getValue() : null);
                // read safeUnbox(deviceBindVM.teamAStatus.getValue()) == 0
                boolean deviceBindVMTeamAStatusEqual0 = (deviceBindVMTeamAStatusGet) == (0);
                if((dirtyFlags & 0x520L) != 0) {
                    if(deviceBindVMTeamAStatusEqual0) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // teamAStatus == 0 ? bg_witalk_follow_team_top_normal : bg_witalk_follow_team_top_press
                deviceBindVMTeamAStatusRlTeamAHeadBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlTeamAHead.getContext(), ((deviceBindVMTeamAStatusEqual0) ? (R.drawable.bg_witalk_follow_team_top_normal) : (R.drawable.bg_witalk_follow_team_top_press)));
                // teamAStatus == 0 ? bg_witalk_follow_15 : bg_witalk_follow_normal_15
                deviceBindVMTeamAStatusTeamALayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(teamALayout.getContext(), ((deviceBindVMTeamAStatusEqual0) ? (R.drawable.bg_witalk_follow_15) : (R.drawable.bg_witalk_follow_normal_15)));
                // teamAStatus == 0 ? iv_team_spoken_and_listen_white : iv_team_spoken_and_listen_black
                deviceBindVMTeamAStatusMboundView16Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), ((deviceBindVMTeamAStatusEqual0) ? (R.drawable.iv_team_spoken_and_listen_white) : (R.drawable.iv_team_spoken_and_listen_black)));
            }
            if ((dirtyFlags & 0x540L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.isTeamMoneyStatus
                    DeviceBindVMIsTeamMoneyStatus = deviceBindVM.isTeamMoneyStatus();
                }
                updateLiveDataRegistration(6, DeviceBindVMIsTeamMoneyStatus);

                // read safeUnbox(deviceBindVM.isTeamMoneyStatus.getValue())
                boolean deviceBindVMIsTeamMoneyStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(DeviceBindVMIsTeamMoneyStatus != null ? DeviceBindVMIsTeamMoneyStatus.getValue() : null);
                if((dirtyFlags & 0x540L) != 0) {
                    if(deviceBindVMIsTeamMoneyStatusGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // team status ? View.VISIBLE : View.GONE
                deviceBindVMIsTeamMoneyStatusViewVISIBLEViewGONE = ((deviceBindVMIsTeamMoneyStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x580L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.isMasterFPMuteStatus
                    DeviceBindVMIsMasterFPMuteStatus = deviceBindVM.isMasterFPMuteStatus();
                }
                updateLiveDataRegistration(7, DeviceBindVMIsMasterFPMuteStatus);

                // read safeUnbox(deviceBindVM.isMasterFPMuteStatus.getValue())
                boolean deviceBindVMIsMasterFPMuteStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(DeviceBindVMIsMasterFPMuteStatus != null ? DeviceBindVMIsMasterFPMuteStatus.getValue() : null);
                if((dirtyFlags & 0x580L) != 0) {
                    if(deviceBindVMIsMasterFPMuteStatusGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // mute status ? iv_fp_mute_press : iv_fp_mute_normal
                int deviceBindVMIsMasterFPMuteStatusDrawableId = ((deviceBindVMIsMasterFPMuteStatusGet) ? (R.drawable.iv_fp_mute_press) : (R.drawable.iv_fp_mute_normal));
                deviceBindVMIsMasterFPMuteStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMasterMute.getContext(), deviceBindVMIsMasterFPMuteStatusDrawableId);
            }
        }

        // Values are applied only after all of them are computed. Each apply block tests the same
        // mask as the section that computed its value; if they differed, the default null, 0 or
        // false would be written over the view.
        if ((dirtyFlags & 0x508L) != 0) {

            this.ivMasterBroadcast.setVisibility(deviceBindVMIsMasterFPBroadcastStatusViewGONEViewVISIBLE);
            this.ivMasterBroadcastPressTag.setVisibility(deviceBindVMIsMasterFPBroadcastStatusViewVISIBLEViewGONE);
            this.rippleView.setVisibility(deviceBindVMIsMasterFPBroadcastStatusViewVISIBLEViewGONE);
            // The ripple helper gets the raw broadcast boolean on every pass through this block,
            // including full rebinds.
            com.mitedex.common.utils.WiTalkWidgetKt.animation(this.rippleView, deviceBindVMIsMasterFPBroadcastStatusGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMasterClear, deviceBindVMIsMasterFPClearCodeStatusDrawable);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMasterMute, deviceBindVMIsMasterFPMuteStatusDrawable);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMasterPair, deviceBindVMIsMasterFPPairStatusDrawable);
        }
        // Listeners are attached only on a full rebind, because they are fixed objects created
        // once in the constructor.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView17.setOnClickListener(mCallback43);
            this.mboundView18.setOnClickListener(mCallback44);
            this.rlTeamAHead.setOnClickListener(mCallback42);
        }
        // One size value drives all four text views, including mboundView13 and mboundView5.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView13, deviceBindVMTvMasterBroadcastTextSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView5, deviceBindVMTvMasterBroadcastTextSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMasterBroadcast, deviceBindVMTvMasterBroadcastTextSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMasterClear, deviceBindVMTvMasterBroadcastTextSizeGet);
        }
        // rlTeamAHead takes its background here but its visibility in the 0x540 block, so the two
        // change independently.
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, deviceBindVMTeamAStatusMboundView16Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTeamAHead, deviceBindVMTeamAStatusRlTeamAHeadBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teamALayout, deviceBindVMTeamAStatusTeamALayoutBackground);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceBindVMDeviceNameGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.mboundView3.setVisibility(deviceBindVMIsTeamMoneyStatusViewVISIBLEViewGONE);
            this.rlTeamAHead.setVisibility(deviceBindVMIsTeamMoneyStatusViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.cfdevice.listener.WiTalk24EarPhoneListener deviceBindClick = mDeviceBindClick;

        // The listener was copied into a local before the switch, so a concurrent
        // setDeviceBindClick cannot swap it between the null check and the call. Source ids come
        // from the four OnClickListener objects: 1 is mboundView1, 2 is rlTeamAHead, 3 is
        // mboundView17 and 4 is mboundView18. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // With no listener set, a click does nothing instead of throwing.
                if (deviceBindClick != null) {
                    deviceBindClick.onBack();
                }
                break;
            }
            case 2: {
                if (deviceBindClick != null) {
                    deviceBindClick.onTeamAClick();
                }
                break;
            }
            case 3: {
                if (deviceBindClick != null) {
                    deviceBindClick.onUpdateDeviceNameClick();
                }
                break;
            }
            case 4: {
                if (deviceBindClick != null) {
                    deviceBindClick.onDeviceUpgradeClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1-0x80 live data fields, 0x100 deviceBindVM, 0x200 deviceBindClick, 0x400 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
