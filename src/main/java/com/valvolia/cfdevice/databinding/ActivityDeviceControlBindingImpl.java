/*
 * Keeps the device control screen's views in step with a DeviceControlViewModel and forwards five
 * clicks to a DeviceControlListener. The constructor locates 27 views, creates five click
 * callbacks that route back into _internalCallbackOnClick, and calls invalidateAll for the first
 * bind. Each of the 17 LiveData values the screen reads is watched under a slot id from 0 to 16. A
 * change reaches onFieldChange, which sets the matching bit in mDirtyFlags, and the two variable
 * setters set bits 17 and 18. requestRebind then asks for an executeBindings pass, which takes and
 * clears those bits under the object's lock, rereads only the LiveData groups whose masks hit, and
 * writes only the views that depend on them.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

/**
 * Implements the click Listener interface so that each of the five OnClickListener objects built
 * in the constructor can call back into _internalCallbackOnClick with its own source id from 1 to
 * 5. Bit layout of mDirtyFlags: bits 0–16 stand for LiveData slots 0–16, bit 17 (0x20000) for the
 * listener, bit 18 (0x40000) for the view model, and bit 19 (0x80000) for a full refresh.
 */
public class ActivityDeviceControlBindingImpl extends ActivityDeviceControlBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of nine views that carry no bound value to binding slots 18–26, so
     * mapBindings can place them in its 27-entry array. Slot 0 is the root and slots 1–17 are the
     * views with bound values or clicks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.iv_device_gif_image, 19);
        sViewsWithIds.put(R.id.iv_device_img, 20);
        sViewsWithIds.put(R.id.iv_match_code_tx1_rx, 21);
        sViewsWithIds.put(R.id.iv_match_code_tx2, 22);
        sViewsWithIds.put(R.id.view_battery_level_ring, 23);
        sViewsWithIds.put(R.id.view_battery_level, 24);
        sViewsWithIds.put(R.id.rv_product_control, 25);
        sViewsWithIds.put(R.id.rv_scene_mode, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the TX2 match code string; its text color follows isTX2ColorWhite, either white or
     * gray_4D.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shown or set to GONE by isBatteryLevelShow.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Displays the tvBatteryLevel string.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Click target for onMuteClick through source id 3; set to GONE when isMUTEShow is false or
     * null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Background switches between bg_red_oval and bg_gray_29_oval on isMUTEOpen.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Text is the open or close string resource, chosen by isMUTEOpen.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Carries no bound value, only the click that forwards to onAddSceneModeClick through source
     * id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Displays the volume progress string; shares its visibility with volumeLevelProgress.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible when TX1 is connecting or, failing that, when isConnectToRX is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Shows the TX1/RX match code string; its text color follows isTX1ColorWhite.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Visibility follows isTX2Connecting.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source id 3, attached to mboundView13 for the mute click; mCallback35 above carries id 2 for
     * tvDeviceChange.
     */
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Source id 4, attached to rlMoreSetting.
     */
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Source id 5, attached to mboundView17.
     */
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Source id 1, attached to ivBack. The number in each field name is the source id plus 33, and
     * only the source id decides the listener method called.
     */
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates the views under root into a 27-entry array. Slots 0–17 come from the bound views and
     * slots 18–26 from sViewsWithIds. The count must cover the highest slot, 26, or the casts in
     * the private constructor would index past the array.
     */
    public ActivityDeviceControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17, the number of LiveData slots that onFieldChange handles (0–16), plus the typed
     * views the base class keeps as fields. It then stores the remaining bound views in the
     * private mboundView fields.
     */
    private ActivityDeviceControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.valvolia.uikit.widget.slideview.MyScrollView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[24]
            , (com.valvolia.uikit.widget.BatteryLevelRingView) bindings[23]
            , (com.valvolia.uikit.widget.progress.GradientColorProgressBar) bindings[5]
            );
        // ivBack, rlMoreSetting and tvDeviceChange get a fixed string tag instead of null, so
        // whatever reads these views' tags receives that string.
        this.ivBack.setTag("50_back_click@@设备控制-返回");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been placed in the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Same kind of fixed string tag as ivBack, set on the more-settings layout.
        this.rlMoreSetting.setTag("50_more_click@@设备控制-进入更多功能");
        this.tvDeviceChange.setTag("50_change_click@@设备控制-切换设备");
        this.tvDeviceName.setTag(null);
        this.tvDeviceType.setTag(null);
        this.volumeLevelProgress.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback35 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 2);
        // Each OnClickListener carries this binding and a source id. _internalCallbackOnClick
        // switches on that id, so the ids must stay distinct and match the cases there.
        mCallback36 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 5);
        // The back callback is built last. Like the others, it is attached only in
        // executeBindings, when bit 19 is set.
        mCallback34 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 19 and requests the first
        // pass. That pass attaches the click listeners and reads every LiveData the view model
        // offers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the field handlers, the setters and executeBindings
        // all change.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Bits set by several calls before the pass runs are all handled by that one pass, because
        // they only accumulate in mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set. This includes bit 17 from setDeviceControlListener,
        // even though no view write depends on that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id to the typed setter. Any other id returns false, so a
        // caller setting variables generically can tell this layout does not declare it. A null
        // value passes through to the setter, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.deviceControlListener == variableId) {
            setDeviceControlListener((com.valvolia.cfdevice.listener.DeviceControlListener) variable);
        }
        else if (BR.deviceControlVM == variableId) {
            setDeviceControlVM((com.valvolia.cfdevice.viewmodel.DeviceControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 17. No update block in executeBindings tests bit 17,
     * because the click handlers read mDeviceControlListener only when a click happens. A new
     * listener therefore takes effect on the next click without any view write.
     * notifyPropertyChanged tells observers of this binding that the variable changed.
     */
    public void setDeviceControlListener(@Nullable com.valvolia.cfdevice.listener.DeviceControlListener DeviceControlListener) {
        this.mDeviceControlListener = DeviceControlListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.deviceControlListener);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 18, which is in every update mask. The next pass
     * therefore rereads all LiveData values from the new model and moves each slot's observation
     * to the new LiveData objects. With null, every read yields null: texts get null, booleans
     * unbox to false, views go GONE, colors become gray_4D, and the mute row shows bg_gray_29_oval
     * and close.
     */
    public void setDeviceControlVM(@Nullable com.valvolia.cfdevice.viewmodel.DeviceControlViewModel DeviceControlVM) {
        this.mDeviceControlVM = DeviceControlVM;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.deviceControlVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceControlVMIsTX1Connecting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDeviceControlVMIsTX2Connecting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDeviceControlVMIsTX1ColorWhite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDeviceControlVMVolumeLevelShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDeviceControlVMTvDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeviceControlVMTvBatteryLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDeviceControlVMIsTX2ColorWhite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDeviceControlVMVolumeLevelProgressStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDeviceControlVMTvMatchCodeTX2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDeviceControlVMHaveMoreDevicesConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDeviceControlVMIsMUTEShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDeviceControlVMIsBatteryLevelShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeDeviceControlVMTvDeviceType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDeviceControlVMIsConnectToRX((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeDeviceControlVMIsMUTEOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDeviceControlVMTvMatchCodeTX1RX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeDeviceControlVMTvDeviceTypeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0–16 are not watched by this binding.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, the only value these handlers accept. Slot 0
     * maps to bit 0x1, which is part of mask 0xc2001 and so drives mboundView7's visibility.
     */
    private boolean onChangeDeviceControlVMIsTX1Connecting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMIsTX1Connecting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which is checked by mask 0xc0002 for mboundView9's visibility.
     */
    private boolean onChangeDeviceControlVMIsTX2Connecting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMIsTX2Connecting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4; only mboundView8's text color is recomputed.
     */
    private boolean onChangeDeviceControlVMIsTX1ColorWhite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMIsTX1ColorWhite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which updates the visibility of both mboundView6 and
     * volumeLevelProgress.
     */
    private boolean onChangeDeviceControlVMVolumeLevelShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMVolumeLevelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for tvDeviceName's text.
     */
    private boolean onChangeDeviceControlVMTvDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceControlVMTvDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for the battery text in mboundView12.
     */
    private boolean onChangeDeviceControlVMTvBatteryLevel(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceControlVMTvBatteryLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 for mboundView10's text color.
     */
    private boolean onChangeDeviceControlVMIsTX2ColorWhite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMIsTX2ColorWhite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for the volume text in mboundView6.
     */
    private boolean onChangeDeviceControlVMVolumeLevelProgressStr(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceControlVMVolumeLevelProgressStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 for the TX2 match code text in mboundView10.
     */
    private boolean onChangeDeviceControlVMTvMatchCodeTX2(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceControlVMTvMatchCodeTX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200. That bit sets the visibility of tvDeviceChange and the
     * tv_device_change_word view together.
     */
    private boolean onChangeDeviceControlVMHaveMoreDevicesConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMHaveMoreDevicesConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400 for mboundView13's visibility.
     */
    private boolean onChangeDeviceControlVMIsMUTEShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMIsMUTEShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800 for mboundView11's visibility.
     */
    private boolean onChangeDeviceControlVMIsBatteryLevelShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMIsBatteryLevelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000 for tvDeviceType's text only; its visibility has its own slot 16.
     */
    private boolean onChangeDeviceControlVMTvDeviceType(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceControlVMTvDeviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which is inside mask 0xc2001. An RX change therefore also rereads
     * isTX1Connecting and recomputes mboundView7's combined visibility.
     */
    private boolean onChangeDeviceControlVMIsConnectToRX(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMIsConnectToRX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000. Both mboundView14's background and mboundView15's text depend on
     * it.
     */
    private boolean onChangeDeviceControlVMIsMUTEOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMIsMUTEOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000 (1 << 15) for the TX1/RX match code text in mboundView8.
     */
    private boolean onChangeDeviceControlVMTvMatchCodeTX1RX(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceControlVMTvMatchCodeTX1RX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000. Mask 0xd0000 combines it with bits 18 and 19 for tvDeviceType's
     * visibility.
     */
    private boolean onChangeDeviceControlVMTvDeviceTypeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceControlVMTvDeviceTypeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that lands during this pass sets
        // fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so a setter running meanwhile cannot change
        // them partway through the pass; that setter's own bit brings a later pass.
        com.valvolia.cfdevice.listener.DeviceControlListener deviceControlListener = mDeviceControlListener;
        com.valvolia.cfdevice.viewmodel.DeviceControlViewModel deviceControlVM = mDeviceControlVM;

        // These defaults reach a view only when a group runs with a null view model or a null
        // LiveData. In that case texts get null and booleans stay false, giving GONE and gray_4D
        // in the derived values.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMIsTX1Connecting = null;
        java.lang.Boolean deviceControlVMIsTX1ConnectingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ConnectingBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMIsConnectToRX = null;
        java.lang.Boolean deviceControlVMIsConnectToRXGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsConnectToRXBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ConnectingBooleanTrueDeviceControlVMIsConnectToRXBoolean = false;
        int deviceControlVMIsTX1ConnectingViewVISIBLEViewGONE = 0;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMIsTX2Connecting = null;
        java.lang.Boolean deviceControlVMIsTX2ConnectingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX2ConnectingGet = false;
        int deviceControlVMIsTX2ConnectingViewVISIBLEViewGONE = 0;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMIsTX1ColorWhite = null;
        java.lang.Boolean deviceControlVMIsTX1ColorWhiteGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ColorWhiteGet = false;
        int deviceControlVMIsTX1ColorWhiteViewWhiteViewGrey_4D = 0;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMVolumeLevelShow = null;
        java.lang.Boolean deviceControlVMVolumeLevelShowGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMVolumeLevelShowGet = false;
        int deviceControlVMVolumeLevelShowViewVISIBLEViewGONE = 0;

        androidx.lifecycle.MutableLiveData<java.lang.String> deviceControlVMTvDeviceName = null;
        java.lang.String tvDeviceNameText = null;

        androidx.lifecycle.MutableLiveData<java.lang.String> deviceControlVMTvBatteryLevel = null;
        java.lang.String tvBatteryLevelText = null;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMIsTX2ColorWhite = null;
        java.lang.Boolean deviceControlVMIsTX2ColorWhiteGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX2ColorWhiteGet = false;
        int deviceControlVMIsTX2ColorWhiteViewWhiteViewGrey_4D = 0;

        androidx.lifecycle.MutableLiveData<java.lang.String> deviceControlVMVolumeLevelProgressStr = null;
        java.lang.String deviceControlVMVolumeLevelProgressStrGet = null;

        androidx.lifecycle.MutableLiveData<java.lang.String> deviceControlVMTvMatchCodeTX2 = null;
        java.lang.String tvMatchCodeTX2Text = null;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMHaveMoreDevicesConnect = null;
        java.lang.Boolean deviceControlVMHaveMoreDevicesConnectGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMHaveMoreDevicesConnectGet = false;
        int deviceControlVMHaveMoreDevicesConnectViewVISIBLEViewGONE = 0;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMIsMUTEShow = null;
        java.lang.Boolean deviceControlVMIsMUTEShowGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEShowGet = false;
        int deviceControlVMIsMUTEShowViewVISIBLEViewGONE = 0;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMIsBatteryLevelShow = null;
        java.lang.Boolean deviceControlVMIsBatteryLevelShowGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsBatteryLevelShowGet = false;
        int deviceControlVMIsBatteryLevelShowViewVISIBLEViewGONE = 0;

        androidx.lifecycle.MutableLiveData<java.lang.String> deviceControlVMTvDeviceType = null;
        java.lang.String tvDeviceTypeText = null;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMIsMUTEOpen = null;
        java.lang.Boolean deviceControlVMIsMUTEOpenGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEOpenGet = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEOpenIViewMboundView14AndroidViewViewDrawableBgRedOvalIViewMboundView14AndroidViewViewDrawableBgGray29Oval = null;
        java.lang.String deviceControlVMIsMUTEOpenMboundView15StringOpenMboundView15StringClose = null;

        androidx.lifecycle.MutableLiveData<java.lang.String> deviceControlVMTvMatchCodeTX1RX = null;
        java.lang.String tvMatchCodeTX1RXText = null;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceControlVMTvDeviceTypeShow = null;
        java.lang.Boolean deviceControlVMTvDeviceTypeShowGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMTvDeviceTypeShowGet = false;
        int deviceControlVMTvDeviceTypeShowViewVISIBLEViewGONE = 0;

        // 0xdffff covers slots 0–16 and bits 18 and 19 but not bit 17. A pass caused only by a new
        // listener therefore skips all reads.
        if ((dirtyFlags & 0xdffffL) != 0) {


            // isTX1Connecting is read when its own slot, isConnectToRX's slot 13, or bit 18 or 19
            // is dirty, because both values feed the single visibility of mboundView7.
            if ((dirtyFlags & 0xc2001L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.isTX1Connecting()
                        deviceControlVMIsTX1Connecting = deviceControlVM.isTX1Connecting();
                    }
                    // Registers slot 0 on the current LiveData. With a null view model it passes
                    // null, which drops any earlier observation for that slot.
                    updateLiveDataRegistration(0, deviceControlVMIsTX1Connecting);


                    if (deviceControlVMIsTX1Connecting != null) {
                        // read deviceControlVM.isTX1Connecting().getValue()
                        deviceControlVMIsTX1ConnectingGet = deviceControlVMIsTX1Connecting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isTX1Connecting().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ConnectingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMIsTX1ConnectingGet);
                // Records the branch in a bit of the local copy. The false branch sets
                // 0x400000000, and that bit is what lets the isConnectToRX block run further down.
                if((dirtyFlags & 0xc2001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ConnectingBoolean) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }


            // Same read, register and unbox steps for isTX2Connecting; the result becomes VISIBLE
            // or GONE for mboundView9.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.isTX2Connecting()
                        deviceControlVMIsTX2Connecting = deviceControlVM.isTX2Connecting();
                    }
                    updateLiveDataRegistration(1, deviceControlVMIsTX2Connecting);


                    if (deviceControlVMIsTX2Connecting != null) {
                        // read deviceControlVM.isTX2Connecting().getValue()
                        deviceControlVMIsTX2ConnectingGet = deviceControlVMIsTX2Connecting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isTX2Connecting().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX2ConnectingGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMIsTX2ConnectingGet);
                // Like the other branch bits, these exist only in the local dirtyFlags and are
                // gone when the pass ends.
                if((dirtyFlags & 0xc0002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX2ConnectingGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isTX2Connecting().getValue()) ? View.VISIBLE : View.GONE
                    deviceControlVMIsTX2ConnectingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX2ConnectingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The color is resolved with mboundView8's context: true gives white, and false or
            // null gives gray_4D.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.isTX1ColorWhite()
                        deviceControlVMIsTX1ColorWhite = deviceControlVM.isTX1ColorWhite();
                    }
                    updateLiveDataRegistration(2, deviceControlVMIsTX1ColorWhite);


                    if (deviceControlVMIsTX1ColorWhite != null) {
                        // read deviceControlVM.isTX1ColorWhite().getValue()
                        deviceControlVMIsTX1ColorWhiteGet = deviceControlVMIsTX1ColorWhite.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isTX1ColorWhite().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ColorWhiteGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMIsTX1ColorWhiteGet);
                if((dirtyFlags & 0xc0004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ColorWhiteGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isTX1ColorWhite().getValue()) ? @color/white : @color/gray_4D
                    deviceControlVMIsTX1ColorWhiteViewWhiteViewGrey_4D = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ColorWhiteGet) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.gray_4D)));
            }


            // One boolean gives one visibility value, which is later applied to two views.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getVolumeLevelShow()
                        deviceControlVMVolumeLevelShow = deviceControlVM.getVolumeLevelShow();
                    }
                    updateLiveDataRegistration(3, deviceControlVMVolumeLevelShow);


                    if (deviceControlVMVolumeLevelShow != null) {
                        // read deviceControlVM.getVolumeLevelShow().getValue()
                        deviceControlVMVolumeLevelShowGet = deviceControlVMVolumeLevelShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.getVolumeLevelShow().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMVolumeLevelShowGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMVolumeLevelShowGet);
                if((dirtyFlags & 0xc0008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMVolumeLevelShowGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.getVolumeLevelShow().getValue()) ? View.VISIBLE : View.GONE
                    deviceControlVMVolumeLevelShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMVolumeLevelShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The device name string is read as is, null included, and written to tvDeviceName
            // later in the pass.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getTvDeviceName()
                        deviceControlVMTvDeviceName = deviceControlVM.getTvDeviceName();
                    }
                    updateLiveDataRegistration(4, deviceControlVMTvDeviceName);


                    if (deviceControlVMTvDeviceName != null) {
                        // read deviceControlVM.getTvDeviceName().getValue()
                        tvDeviceNameText = deviceControlVMTvDeviceName.getValue();
                    }
            }


            // Battery level string for mboundView12, read the same way.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getTvBatteryLevel()
                        deviceControlVMTvBatteryLevel = deviceControlVM.getTvBatteryLevel();
                    }
                    updateLiveDataRegistration(5, deviceControlVMTvBatteryLevel);


                    if (deviceControlVMTvBatteryLevel != null) {
                        // read deviceControlVM.getTvBatteryLevel().getValue()
                        tvBatteryLevelText = deviceControlVMTvBatteryLevel.getValue();
                    }
            }


            // Same as the TX1 color group, but the color is resolved with mboundView10's context.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.isTX2ColorWhite()
                        deviceControlVMIsTX2ColorWhite = deviceControlVM.isTX2ColorWhite();
                    }
                    updateLiveDataRegistration(6, deviceControlVMIsTX2ColorWhite);


                    if (deviceControlVMIsTX2ColorWhite != null) {
                        // read deviceControlVM.isTX2ColorWhite().getValue()
                        deviceControlVMIsTX2ColorWhiteGet = deviceControlVMIsTX2ColorWhite.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isTX2ColorWhite().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX2ColorWhiteGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMIsTX2ColorWhiteGet);
                if((dirtyFlags & 0xc0040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX2ColorWhiteGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isTX2ColorWhite().getValue()) ? @color/white : @color/gray_4D
                    deviceControlVMIsTX2ColorWhiteViewWhiteViewGrey_4D = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX2ColorWhiteGet) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.gray_4D)));
            }


            // Volume progress string for mboundView6.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getVolumeLevelProgressStr()
                        deviceControlVMVolumeLevelProgressStr = deviceControlVM.getVolumeLevelProgressStr();
                    }
                    updateLiveDataRegistration(7, deviceControlVMVolumeLevelProgressStr);


                    if (deviceControlVMVolumeLevelProgressStr != null) {
                        // read deviceControlVM.getVolumeLevelProgressStr().getValue()
                        deviceControlVMVolumeLevelProgressStrGet = deviceControlVMVolumeLevelProgressStr.getValue();
                    }
            }


            // TX2 match code string for mboundView10.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getTvMatchCodeTX2()
                        deviceControlVMTvMatchCodeTX2 = deviceControlVM.getTvMatchCodeTX2();
                    }
                    updateLiveDataRegistration(8, deviceControlVMTvMatchCodeTX2);


                    if (deviceControlVMTvMatchCodeTX2 != null) {
                        // read deviceControlVM.getTvMatchCodeTX2().getValue()
                        tvMatchCodeTX2Text = deviceControlVMTvMatchCodeTX2.getValue();
                    }
            }


            // Its true or false result controls two views, tvDeviceChange and
            // tv_device_change_word.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getHaveMoreDevicesConnect()
                        deviceControlVMHaveMoreDevicesConnect = deviceControlVM.getHaveMoreDevicesConnect();
                    }
                    updateLiveDataRegistration(9, deviceControlVMHaveMoreDevicesConnect);


                    if (deviceControlVMHaveMoreDevicesConnect != null) {
                        // read deviceControlVM.getHaveMoreDevicesConnect().getValue()
                        deviceControlVMHaveMoreDevicesConnectGet = deviceControlVMHaveMoreDevicesConnect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.getHaveMoreDevicesConnect().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMHaveMoreDevicesConnectGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMHaveMoreDevicesConnectGet);
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMHaveMoreDevicesConnectGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.getHaveMoreDevicesConnect().getValue()) ? View.VISIBLE : View.GONE
                    deviceControlVMHaveMoreDevicesConnectViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMHaveMoreDevicesConnectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Visibility for the mute row mboundView13.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.isMUTEShow()
                        deviceControlVMIsMUTEShow = deviceControlVM.isMUTEShow();
                    }
                    updateLiveDataRegistration(10, deviceControlVMIsMUTEShow);


                    if (deviceControlVMIsMUTEShow != null) {
                        // read deviceControlVM.isMUTEShow().getValue()
                        deviceControlVMIsMUTEShowGet = deviceControlVMIsMUTEShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isMUTEShow().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEShowGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMIsMUTEShowGet);
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEShowGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isMUTEShow().getValue()) ? View.VISIBLE : View.GONE
                    deviceControlVMIsMUTEShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Visibility for mboundView11.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.isBatteryLevelShow()
                        deviceControlVMIsBatteryLevelShow = deviceControlVM.isBatteryLevelShow();
                    }
                    updateLiveDataRegistration(11, deviceControlVMIsBatteryLevelShow);


                    if (deviceControlVMIsBatteryLevelShow != null) {
                        // read deviceControlVM.isBatteryLevelShow().getValue()
                        deviceControlVMIsBatteryLevelShowGet = deviceControlVMIsBatteryLevelShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isBatteryLevelShow().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsBatteryLevelShowGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMIsBatteryLevelShowGet);
                if((dirtyFlags & 0xc0800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsBatteryLevelShowGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isBatteryLevelShow().getValue()) ? View.VISIBLE : View.GONE
                    deviceControlVMIsBatteryLevelShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsBatteryLevelShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Device type string for tvDeviceType's text.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getTvDeviceType()
                        deviceControlVMTvDeviceType = deviceControlVM.getTvDeviceType();
                    }
                    updateLiveDataRegistration(12, deviceControlVMTvDeviceType);


                    if (deviceControlVMTvDeviceType != null) {
                        // read deviceControlVM.getTvDeviceType().getValue()
                        tvDeviceTypeText = deviceControlVMTvDeviceType.getValue();
                    }
            }


            // One boolean gives two results. The drawable is loaded through AppCompatResources
            // with mboundView14's context, and the string through mboundView15's resources.
            // Example: true gives bg_red_oval and R.string.open; false or null gives
            // bg_gray_29_oval and R.string.close.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.isMUTEOpen()
                        deviceControlVMIsMUTEOpen = deviceControlVM.isMUTEOpen();
                    }
                    updateLiveDataRegistration(14, deviceControlVMIsMUTEOpen);


                    if (deviceControlVMIsMUTEOpen != null) {
                        // read deviceControlVM.isMUTEOpen().getValue()
                        deviceControlVMIsMUTEOpenGet = deviceControlVMIsMUTEOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isMUTEOpen().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMIsMUTEOpenGet);
                // Two branch bits are set for each outcome, one for each expression that depends
                // on this value.
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEOpenGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isMUTEOpen().getValue()) ? @drawable/bg_red_oval : @drawable/bg_gray_29_oval
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEOpenIViewMboundView14AndroidViewViewDrawableBgRedOvalIViewMboundView14AndroidViewViewDrawableBgGray29Oval = androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEOpenGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.bg_red_oval) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.bg_gray_29_oval);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isMUTEOpen().getValue()) ? @string/open : @string/close
                    deviceControlVMIsMUTEOpenMboundView15StringOpenMboundView15StringClose = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEOpenGet) ? (mboundView15.getResources().getString(R.string.open)) : (mboundView15.getResources().getString(R.string.close)));
            }


            // TX1/RX match code string for mboundView8's text.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getTvMatchCodeTX1RX()
                        deviceControlVMTvMatchCodeTX1RX = deviceControlVM.getTvMatchCodeTX1RX();
                    }
                    updateLiveDataRegistration(15, deviceControlVMTvMatchCodeTX1RX);


                    if (deviceControlVMTvMatchCodeTX1RX != null) {
                        // read deviceControlVM.getTvMatchCodeTX1RX().getValue()
                        tvMatchCodeTX1RXText = deviceControlVMTvMatchCodeTX1RX.getValue();
                    }
            }


            // Mask 0xd0000 is bit 16 plus bits 18 and 19. The resulting visibility applies to
            // tvDeviceType alone.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (deviceControlVM != null) {
                        // read deviceControlVM.getTvDeviceTypeShow()
                        deviceControlVMTvDeviceTypeShow = deviceControlVM.getTvDeviceTypeShow();
                    }
                    updateLiveDataRegistration(16, deviceControlVMTvDeviceTypeShow);


                    if (deviceControlVMTvDeviceTypeShow != null) {
                        // read deviceControlVM.getTvDeviceTypeShow().getValue()
                        deviceControlVMTvDeviceTypeShowGet = deviceControlVMTvDeviceTypeShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.getTvDeviceTypeShow().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMTvDeviceTypeShowGet = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMTvDeviceTypeShowGet);
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMTvDeviceTypeShowGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.getTvDeviceTypeShow().getValue()) ? View.VISIBLE : View.GONE
                    deviceControlVMTvDeviceTypeShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMTvDeviceTypeShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // isConnectToRX is only read when TX1 is not connecting
        if ((dirtyFlags & 0x400000000L) != 0) {

                // With a null view model, slot 13 is registered with null, which drops the earlier
                // observation. When TX1 is connecting this block is skipped, so slot 13 keeps
                // whatever registration an earlier pass made.
                if (deviceControlVM != null) {
                    // read deviceControlVM.isConnectToRX()
                    deviceControlVMIsConnectToRX = deviceControlVM.isConnectToRX();
                }
                updateLiveDataRegistration(13, deviceControlVMIsConnectToRX);


                if (deviceControlVMIsConnectToRX != null) {
                    // read deviceControlVM.isConnectToRX().getValue()
                    deviceControlVMIsConnectToRXGet = deviceControlVMIsConnectToRX.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isConnectToRX().getValue())
                androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsConnectToRXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVMIsConnectToRXGet);
        }

        // Visible when TX1 is connecting, otherwise when connected to RX. Example: TX1 false and
        // RX true gives VISIBLE. TX1 true gives VISIBLE without reading RX, whose local stays
        // false but is never reached. Both false or null gives GONE.
        if ((dirtyFlags & 0xc2001L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceControlVM.isTX1Connecting().getValue()) ? true : deviceControlVM.isConnectToRX().getValue()
                androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ConnectingBooleanTrueDeviceControlVMIsConnectToRXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ConnectingBoolean ? true : androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsConnectToRXBoolean);
            if((dirtyFlags & 0xc2001L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ConnectingBooleanTrueDeviceControlVMIsConnectToRXBoolean) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }


                // read (isTX1Connecting || isConnectToRX) ? View.VISIBLE : View.GONE
                deviceControlVMIsTX1ConnectingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsTX1ConnectingBooleanTrueDeviceControlVMIsConnectToRXBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click listeners are attached only on a full refresh (bit 19), which the constructor
        // triggers. A new view model or listener does not reattach them, because the callback
        // objects never change and read the listener at click time.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.ivBack.setOnClickListener(mCallback34);
            this.mboundView13.setOnClickListener(mCallback36);
            this.mboundView17.setOnClickListener(mCallback38);
            this.rlMoreSetting.setOnClickListener(mCallback37);
            this.tvDeviceChange.setOnClickListener(mCallback35);
        }
        // Each view write is guarded by the same mask as the group that computed its value, so a
        // value is written only in a pass that computed it. If one mask changed without the other,
        // the local's default (null or 0) would reach the view.
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tvMatchCodeTX2Text);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // setTextColor receives the resolved color int from the TX2 color group, not a
            // resource id.
            this.mboundView10.setTextColor(deviceControlVMIsTX2ColorWhiteViewWhiteViewGrey_4D);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // Battery row visibility from isBatteryLevelShow.
            this.mboundView11.setVisibility(deviceControlVMIsBatteryLevelShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tvBatteryLevelText);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Mute row visibility, independent of the mute on/off state shown in mboundView14 and
            // mboundView15.
            this.mboundView13.setVisibility(deviceControlVMIsMUTEShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // Background and label are written together because both come from the one isMUTEOpen
            // read.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxDeviceControlVMIsMUTEOpenIViewMboundView14AndroidViewViewDrawableBgRedOvalIViewMboundView14AndroidViewViewDrawableBgGray29Oval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, deviceControlVMIsMUTEOpenMboundView15StringOpenMboundView15StringClose);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // Volume progress text from getVolumeLevelProgressStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deviceControlVMVolumeLevelProgressStrGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // The volume text and the progress bar share one visibility value.
            this.mboundView6.setVisibility(deviceControlVMVolumeLevelShowViewVISIBLEViewGONE);
            this.volumeLevelProgress.setVisibility(deviceControlVMVolumeLevelShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2001L) != 0) {

            // Uses the combined TX1-or-RX result computed under the same mask.
            this.mboundView7.setVisibility(deviceControlVMIsTX1ConnectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // TX1/RX match code text, with its color set separately under mask 0xc0004.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tvMatchCodeTX1RXText);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.mboundView8.setTextColor(deviceControlVMIsTX1ColorWhiteViewWhiteViewGrey_4D);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // TX2 row visibility from isTX2Connecting.
            this.mboundView9.setVisibility(deviceControlVMIsTX2ConnectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.tvDeviceChange.setVisibility(deviceControlVMHaveMoreDevicesConnectViewVISIBLEViewGONE);
            // tv_device_change_word is looked up from the root on each such pass instead of being
            // kept in a field, and it gets the same visibility as tvDeviceChange.
            this.getRoot().findViewById(R.id.tv_device_change_word).setVisibility(deviceControlVMHaveMoreDevicesConnectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // Device name text from getTvDeviceName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, tvDeviceNameText);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // tvDeviceType's text and visibility come from separate slots 12 and 16, so each can
            // change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceType, tvDeviceTypeText);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // Visibility from getTvDeviceTypeShow.
            this.tvDeviceType.setVisibility(deviceControlVMTvDeviceTypeShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 back, 2 device
        // change, 3 mute, 4 more setting, 5 add scene mode. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvolia.cfdevice.listener.DeviceControlListener deviceControlListener = mDeviceControlListener;
                // deviceControlListener != null
                boolean deviceControlListenerJavaLangObjectNull = false;



                // The listener is read into a local once, so a concurrent setDeviceControlListener
                // cannot swap it between the null check and the call. With no listener set, the
                // click is dropped silently.
                deviceControlListenerJavaLangObjectNull = (deviceControlListener) != (null);
                if (deviceControlListenerJavaLangObjectNull) {




                    // Reached from ivBack.
                    deviceControlListener.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valvolia.cfdevice.listener.DeviceControlListener deviceControlListener = mDeviceControlListener;
                // deviceControlListener != null
                boolean deviceControlListenerJavaLangObjectNull = false;



                deviceControlListenerJavaLangObjectNull = (deviceControlListener) != (null);
                if (deviceControlListenerJavaLangObjectNull) {




                    // Reached from tvDeviceChange, which is GONE while getHaveMoreDevicesConnect
                    // is false or null.
                    deviceControlListener.onDeviceChangeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valvolia.cfdevice.listener.DeviceControlListener deviceControlListener = mDeviceControlListener;
                // deviceControlListener != null
                boolean deviceControlListenerJavaLangObjectNull = false;



                deviceControlListenerJavaLangObjectNull = (deviceControlListener) != (null);
                if (deviceControlListenerJavaLangObjectNull) {




                    // Reached from mboundView13, which isMUTEShow can hide. The displayed mute
                    // state changes only when isMUTEOpen's LiveData changes, not here.
                    deviceControlListener.onMuteClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.valvolia.cfdevice.listener.DeviceControlListener deviceControlListener = mDeviceControlListener;
                // deviceControlListener != null
                boolean deviceControlListenerJavaLangObjectNull = false;



                deviceControlListenerJavaLangObjectNull = (deviceControlListener) != (null);
                if (deviceControlListenerJavaLangObjectNull) {




                    // Reached from rlMoreSetting.
                    deviceControlListener.onMoreSettingClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.valvolia.cfdevice.listener.DeviceControlListener deviceControlListener = mDeviceControlListener;
                // deviceControlListener != null
                boolean deviceControlListenerJavaLangObjectNull = false;



                deviceControlListenerJavaLangObjectNull = (deviceControlListener) != (null);
                if (deviceControlListenerJavaLangObjectNull) {




                    // Reached from mboundView17, the only click target in this layout with no
                    // bound value.
                    deviceControlListener.onAddSceneModeClick();
                }
                break;
            }
        }
    }
}
