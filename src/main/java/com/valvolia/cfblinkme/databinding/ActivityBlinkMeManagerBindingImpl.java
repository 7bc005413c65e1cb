/*
 * Binds this layout's views to a view model that exposes MutableLiveData fields, and forwards view
 * clicks to a separate click-handler object. Setting either variable, or a change in any observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a copy of
 * the bits and clears them. It re-reads only the LiveData whose bits are set, re-registers
 * observers on them and pushes text and visibility to the views. Two TX connection booleans are
 * combined into "both connected" and "exactly one connected" visibilities. Click listeners are
 * attached on a full invalidation and look up the current handler at click time by a numeric
 * source id.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;

/**
 * Implements the click Listener interface so that the per-view listener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityBlinkMeManagerBindingImpl extends ActivityBlinkMeManagerBinding implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts; it is passed to mapBindings as
     * is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot in the bindings array, for the views that are found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings there are no nested layout bindings to resolve.
        sIncludes = null;
        // The views listed here land at slots 27–35 of the array from mapBindings; slots 0–26 are
        // the tagged views whose tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 27 is the first ImageView handed to the superclass constructor; the slot numbers
        // below must match the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_blink_me_back_gif, 27);
        sViewsWithIds.put(R.id.iv_tx1_wifi, 28);
        sViewsWithIds.put(R.id.iv_tx2_wifi, 29);
        sViewsWithIds.put(R.id.view_ring_battery_level_rx, 30);
        sViewsWithIds.put(R.id.view_battery_level_rx, 31);
        sViewsWithIds.put(R.id.rl_tx_device, 32);
        sViewsWithIds.put(R.id.view_battery_level_tx1_0, 33);
        sViewsWithIds.put(R.id.view_battery_level_tx1_1, 34);
        sViewsWithIds.put(R.id.view_battery_level_tx2, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound at slot 1; it gets a string tag and click listener id 1, which calls onBackClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the RX battery level for TX1, the same value as mboundView15.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Gets listener id 3 (onTX1ThemeChangeClick) and shares its string tag with views 8, 16 and
     * 20.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Its visibility follows bothTXConnected: VISIBLE only when both TX devices report connected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows deviceName and gets click listener id 2, which calls onDeviceNameClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * A plain View whose visibility follows blinkMeNeedUpgrade; a null or false value hides it
     * with GONE.
     */
    @NonNull
    private final android.view.View mboundView26;
    /**
     * Visible only while deviceTX1connect is true; TX2 state does not affect it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while deviceTX2connect is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its visibility follows oneTXConnected, which is true when exactly one of the two TX devices
     * is connected.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Carries source id 4 and is attached to rlTx0DeviceFastThemeSetting; the number in each
     * callback field's name differs from its source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Carries source id 10 and is attached to rlFirmwareVersion, which leads to
     * onFirmwareVersionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the root view and returns an array of 36 slots, indexes 0 through 35,
     * where 35 is the highest slot used in sViewsWithIds.
     */
    public ActivityBlinkMeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the private constructor can pull every view out of one array before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array from mapBindings; each cast below must match the type of the view placed in
     * that slot, or construction fails with a ClassCastException.
     */
    private ActivityBlinkMeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids this binding observes; it matches cases 0–11 in
        // onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[31]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[33]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[34]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[35]
            , (com.valvolia.uikit.widget.BatteryLevelRingView) bindings[30]
            );
        // Slot 0 is the root RelativeLayout; setting the tag to null clears the binding tag that
        // mapBindings used to find the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Instead of clearing it, this view keeps a string tag that other code may read from the
        // view; the same value format is used for the other tagged controls.
        this.mboundView1.setTag("52_back_click@@BlinkMe-\u8fd4\u56de");
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        // Views 11, 16, 20 and 8 all receive this identical tag string.
        this.mboundView11.setTag("52_theme_click@@BlinkMe-\u8fdb\u5165\u4e3b\u9898\u7ba1\u7406");
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag("52_theme_click@@BlinkMe-\u8fdb\u5165\u4e3b\u9898\u7ba1\u7406");
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag("52_change_click@@BlinkMe-\u5207\u6362\u8bbe\u5907");
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag("52_theme_click@@BlinkMe-\u8fdb\u5165\u4e3b\u9898\u7ba1\u7406");
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag("52_theme_click@@BlinkMe-\u8fdb\u5165\u4e3b\u9898\u7ba1\u7406");
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These rows are fields held in the superclass, filled from slots 12, 17, 21, 22 and 23
        // through the super call above.
        this.rlFirmwareVersion.setTag("52_detail_click@@BlinkMe-\u8fdb\u5165\u8be6\u60c5");
        this.rlKeyDefinition.setTag("52_keySet_click@@BlinkMe-\u8fdb\u5165\u6309\u952e\u5b9a\u4e49");
        this.rlTx0DeviceFastThemeSetting.setTag(null);
        this.rlTx1DeviceFastThemeSetting.setTag(null);
        this.rlTx2DeviceFastThemeSetting.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 4);
        // Each listener keeps this binding and a source id from 1 to 10; a click calls
        // _internalCallbackOnClick with that id, and the id picks the handler method there.
        mCallback50 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 7);
        mCallback48 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 8);
        mCallback49 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 9);
        mCallback46 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 10);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x4000 and schedules the
        // first bind, so the views are filled and listeners attached before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are written from the setters and from LiveData callbacks, so every access
        // goes through this object's lock.
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x4000 is part of every mask tested
                // in executeBindings, so one pass refreshes every view, and only this bit attaches
                // the click listeners.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that came in during a pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables by id
        // can tell that the value was not accepted.
        boolean variableSet = true;
        if (BR.blinkMeClick == variableId) {
            setBlinkMeClick((com.valvolia.cfblinkme.listener.BlinkMeManagerClick) variable);
        }
        else if (BR.blinkMeVM == variableId) {
            setBlinkMeVM((com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlinkMeClick(@Nullable com.valvolia.cfblinkme.listener.BlinkMeManagerClick BlinkMeClick) {
        // Bit 0x1000 is not in any mask that executeBindings tests; a new handler takes effect on
        // the next click because _internalCallbackOnClick reads mBlinkMeClick each time.
        this.mBlinkMeClick = BlinkMeClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.blinkMeClick);
        super.requestRebind();
    }
    @Override
    public void setBlinkMeVM(@Nullable com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule BlinkMeVM) {
        // Bit 0x2000 is in every per-LiveData mask, so a new model makes the next pass re-read all
        // twelve LiveData and re-register observers on the new instances. A null model blanks the
        // texts and hides the views bound to visibility.
        this.mBlinkMeVM = BlinkMeVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that the variable changed; the view work itself waits
        // for the scheduled rebind.
        notifyPropertyChanged(BR.blinkMeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration, and id n sets bit
        // 1L << n. For example, id 6 (TX2 connect) sets 0x40. Returning true asks the base class
        // to rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeVMDeviceTXOnlyOneConnect((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlinkMeVMDeviceRXBatteryLevelRX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBlinkMeVMDeviceTX1Nickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBlinkMeVMDeviceRXBatteryLevelTX1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBlinkMeVMDeviceTX2Nickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBlinkMeVMDeviceDetailsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBlinkMeVMIsDeviceTX2connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBlinkMeVMIsDeviceTX1connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBlinkMeVMDeviceRXBatteryLevelTX2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBlinkMeVMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBlinkMeVMBlinkMeNeedUpgrade((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBlinkMeVMBlinkMeFirmwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlinkMeVMDeviceTXOnlyOneConnect(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMDeviceTXOnlyOneConnect, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other fieldId returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMDeviceRXBatteryLevelRX(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMDeviceRXBatteryLevelRX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMDeviceTX1Nickname(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMDeviceTX1Nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMDeviceRXBatteryLevelTX1(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMDeviceRXBatteryLevelTX1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMDeviceTX2Nickname(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMDeviceTX2Nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMDeviceDetailsName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMDeviceDetailsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds both mboundView5's own visibility (mask 0x6040) and the combined TX
     * visibilities (mask 0x60c0).
     */
    private boolean onChangeBlinkMeVMIsDeviceTX2connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeVMIsDeviceTX2connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mboundView3's visibility (mask 0x6080) and the combined TX visibilities (mask
     * 0x60c0).
     */
    private boolean onChangeBlinkMeVMIsDeviceTX1connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeVMIsDeviceTX1connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMDeviceRXBatteryLevelTX2(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMDeviceRXBatteryLevelTX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMBlinkMeNeedUpgrade(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeVMBlinkMeNeedUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeVMBlinkMeFirmwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeVMBlinkMeFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while the views are
            // updated sets fresh bits and triggers another pass instead of being wiped by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMDeviceTXOnlyOneConnect = null;
        java.lang.String blinkMeVMDeviceTXOnlyOneConnectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMDeviceRXBatteryLevelRX = null;
        java.lang.String blinkMeVMDeviceRXBatteryLevelRXGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMDeviceTX1Nickname = null;
        java.lang.String blinkMeVMDeviceTX1NicknameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMDeviceRXBatteryLevelTX1 = null;
        java.lang.String blinkMeVMDeviceRXBatteryLevelTX1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMDeviceTX2Nickname = null;
        java.lang.String blinkMeVMDeviceTX2NicknameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMDeviceDetailsName = null;
        java.lang.String blinkMeVMDeviceDetailsNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeVMIsDeviceTX2connect = null;
        java.lang.Boolean blinkMeVMIsDeviceTX2connectGetValue = null;
        boolean blinkMeVMIsDeviceTX2connectUnboxed = false;
        int deviceTX2Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeVMIsDeviceTX1connect = null;
        java.lang.Boolean blinkMeVMIsDeviceTX1connectGetValue = null;
        boolean blinkMeVMIsDeviceTX1connectUnboxed = false;
        int deviceTX1Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMDeviceRXBatteryLevelTX2 = null;
        java.lang.String blinkMeVMDeviceRXBatteryLevelTX2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMDeviceName = null;
        java.lang.String blinkMeVMDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeVMBlinkMeNeedUpgrade = null;
        java.lang.Boolean blinkMeVMBlinkMeNeedUpgradeGetValue = null;
        boolean blinkMeVMBlinkMeNeedUpgradeUnboxed = false;
        int needUpgradeVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeVMBlinkMeFirmwareVersion = null;
        java.lang.String blinkMeVMBlinkMeFirmwareVersionGetValue = null;
        boolean deviceTX2Connected = false;
        boolean deviceTX2Disconnected = false;
        boolean onlyTX1Connected = false;
        boolean bothTXConnected = false;
        int bothTXConnectedVisibility = 0;
        boolean deviceTX1Disconnected = false;
        boolean onlyTX2Connected = false;
        boolean oneTXConnected = false;
        int oneTXConnectedVisibility = 0;

        // The fields are read once into locals so that every step of this pass uses the same model
        // and handler even if a setter runs meanwhile.
        com.valvolia.cfblinkme.listener.BlinkMeManagerClick blinkMeClick = mBlinkMeClick;
        com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule blinkMeVM = mBlinkMeVM;

        // 0x6fff is bits 0–11 plus 0x2000 (model) and 0x4000 (full refresh); bit 0x1000 (click
        // handler) is left out, so a handler change alone skips all of this work.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Example: a change to deviceTXOnlyOneConnect sets 0x1, and 0x1 & 0x6001 is non-zero,
            // so only this block and the setText on mboundView9 near the end act on that change.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceTXOnlyOneConnect
                        blinkMeVMDeviceTXOnlyOneConnect = blinkMeVM.getDeviceTXOnlyOneConnect();
                    }
                    // The registration runs even when the LiveData is null, so a null model or
                    // getter result replaces the earlier observation on id 0 instead of leaving it
                    // in place.
                    updateLiveDataRegistration(0, blinkMeVMDeviceTXOnlyOneConnect);


                    if (blinkMeVMDeviceTXOnlyOneConnect != null) {
                        // read BlinkMeVM.deviceTXOnlyOneConnect.getValue()
                        blinkMeVMDeviceTXOnlyOneConnectGetValue = blinkMeVMDeviceTXOnlyOneConnect.getValue();
                    }
            }
            // Bit 0x2 selects the RX battery level for RX, which reaches mboundView7 only.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceRXBatteryLevelRX
                        blinkMeVMDeviceRXBatteryLevelRX = blinkMeVM.getDeviceRXBatteryLevelRX();
                    }
                    updateLiveDataRegistration(1, blinkMeVMDeviceRXBatteryLevelRX);


                    if (blinkMeVMDeviceRXBatteryLevelRX != null) {
                        // read BlinkMeVM.deviceRXBatteryLevelRX.getValue()
                        blinkMeVMDeviceRXBatteryLevelRXGetValue = blinkMeVMDeviceRXBatteryLevelRX.getValue();
                    }
            }
            // TX1's nickname feeds two text views, mboundView14 and mboundView4.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceTX1Nickname
                        blinkMeVMDeviceTX1Nickname = blinkMeVM.getDeviceTX1Nickname();
                    }
                    updateLiveDataRegistration(2, blinkMeVMDeviceTX1Nickname);


                    if (blinkMeVMDeviceTX1Nickname != null) {
                        // read BlinkMeVM.deviceTX1Nickname.getValue()
                        blinkMeVMDeviceTX1NicknameGetValue = blinkMeVMDeviceTX1Nickname.getValue();
                    }
            }
            // TX1's battery value feeds mboundView10 and mboundView15.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceRXBatteryLevelTX1
                        blinkMeVMDeviceRXBatteryLevelTX1 = blinkMeVM.getDeviceRXBatteryLevelTX1();
                    }
                    updateLiveDataRegistration(3, blinkMeVMDeviceRXBatteryLevelTX1);


                    if (blinkMeVMDeviceRXBatteryLevelTX1 != null) {
                        // read BlinkMeVM.deviceRXBatteryLevelTX1.getValue()
                        blinkMeVMDeviceRXBatteryLevelTX1GetValue = blinkMeVMDeviceRXBatteryLevelTX1.getValue();
                    }
            }
            // TX2's nickname feeds mboundView18 and mboundView6.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceTX2Nickname
                        blinkMeVMDeviceTX2Nickname = blinkMeVM.getDeviceTX2Nickname();
                    }
                    updateLiveDataRegistration(4, blinkMeVMDeviceTX2Nickname);


                    if (blinkMeVMDeviceTX2Nickname != null) {
                        // read BlinkMeVM.deviceTX2Nickname.getValue()
                        blinkMeVMDeviceTX2NicknameGetValue = blinkMeVMDeviceTX2Nickname.getValue();
                    }
            }
            // The details name is shown only in mboundView24.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceDetailsName
                        blinkMeVMDeviceDetailsName = blinkMeVM.getDeviceDetailsName();
                    }
                    updateLiveDataRegistration(5, blinkMeVMDeviceDetailsName);


                    if (blinkMeVMDeviceDetailsName != null) {
                        // read BlinkMeVM.deviceDetailsName.getValue()
                        blinkMeVMDeviceDetailsNameGetValue = blinkMeVMDeviceDetailsName.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing connection value hides
            // mboundView5 rather than throwing.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceTX2connect
                        blinkMeVMIsDeviceTX2connect = blinkMeVM.isDeviceTX2connect();
                    }
                    updateLiveDataRegistration(6, blinkMeVMIsDeviceTX2connect);


                    if (blinkMeVMIsDeviceTX2connect != null) {
                        // read BlinkMeVM.deviceTX2connect.getValue()
                        blinkMeVMIsDeviceTX2connectGetValue = blinkMeVMIsDeviceTX2connect.getValue();
                    }


                    // read safeUnbox(BlinkMeVM.deviceTX2connect.getValue())
                    blinkMeVMIsDeviceTX2connectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeVMIsDeviceTX2connectGetValue);

                // The bits set here only change the local dirtyFlags copy; mDirtyFlags is not
                // written from it, so they last for this pass only.
                if((dirtyFlags & 0x6040L) != 0) {
                    if(blinkMeVMIsDeviceTX2connectUnboxed) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read safeUnbox(BlinkMeVM.deviceTX2connect.getValue()) ? View.VISIBLE : View.GONE
                    deviceTX2Visibility = ((blinkMeVMIsDeviceTX2connectUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask includes TX2's bit 0x40, so a TX2-only change also re-reads TX1, which the
            // combined both-connected and one-connected values need.
            if ((dirtyFlags & 0x60c0L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceTX1connect
                        blinkMeVMIsDeviceTX1connect = blinkMeVM.isDeviceTX1connect();
                    }
                    updateLiveDataRegistration(7, blinkMeVMIsDeviceTX1connect);


                    if (blinkMeVMIsDeviceTX1connect != null) {
                        // read BlinkMeVM.deviceTX1connect.getValue()
                        blinkMeVMIsDeviceTX1connectGetValue = blinkMeVMIsDeviceTX1connect.getValue();
                    }


                    // read safeUnbox(BlinkMeVM.deviceTX1connect.getValue())
                    blinkMeVMIsDeviceTX1connectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeVMIsDeviceTX1connectGetValue);

                // When TX1 is connected, 0x1000000 and 0x100000000 are set together, and that pair
                // opens the TX2 read below; when TX1 is disconnected, 0x800000 and 0x80000000 are
                // set instead.
                if((dirtyFlags & 0x60c0L) != 0) {
                    if(blinkMeVMIsDeviceTX1connectUnboxed) {
                            dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // Narrower than the enclosing 0x60c0 test: mboundView3 depends only on TX1, so a
                // TX2-only change leaves deviceTX1Visibility unset here and its view untouched.
                if ((dirtyFlags & 0x6080L) != 0) {

                    if((dirtyFlags & 0x6080L) != 0) {
                        if(blinkMeVMIsDeviceTX1connectUnboxed) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read safeUnbox(BlinkMeVM.deviceTX1connect.getValue()) ? View.VISIBLE : View.GONE
                        deviceTX1Visibility = ((blinkMeVMIsDeviceTX1connectUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // TX2's battery value reaches mboundView19 only.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceRXBatteryLevelTX2
                        blinkMeVMDeviceRXBatteryLevelTX2 = blinkMeVM.getDeviceRXBatteryLevelTX2();
                    }
                    updateLiveDataRegistration(8, blinkMeVMDeviceRXBatteryLevelTX2);


                    if (blinkMeVMDeviceRXBatteryLevelTX2 != null) {
                        // read BlinkMeVM.deviceRXBatteryLevelTX2.getValue()
                        blinkMeVMDeviceRXBatteryLevelTX2GetValue = blinkMeVMDeviceRXBatteryLevelTX2.getValue();
                    }
            }
            // deviceName reaches mboundView2, the view that also carries click id 2.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.deviceName
                        blinkMeVMDeviceName = blinkMeVM.getDeviceName();
                    }
                    updateLiveDataRegistration(9, blinkMeVMDeviceName);


                    if (blinkMeVMDeviceName != null) {
                        // read BlinkMeVM.deviceName.getValue()
                        blinkMeVMDeviceNameGetValue = blinkMeVMDeviceName.getValue();
                    }
            }
            // The upgrade flag is unboxed like the connect flags, so null counts as no upgrade and
            // hides mboundView26.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.blinkMeNeedUpgrade
                        blinkMeVMBlinkMeNeedUpgrade = blinkMeVM.getBlinkMeNeedUpgrade();
                    }
                    updateLiveDataRegistration(10, blinkMeVMBlinkMeNeedUpgrade);


                    if (blinkMeVMBlinkMeNeedUpgrade != null) {
                        // read BlinkMeVM.blinkMeNeedUpgrade.getValue()
                        blinkMeVMBlinkMeNeedUpgradeGetValue = blinkMeVMBlinkMeNeedUpgrade.getValue();
                    }


                    // read safeUnbox(BlinkMeVM.blinkMeNeedUpgrade.getValue())
                    blinkMeVMBlinkMeNeedUpgradeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeVMBlinkMeNeedUpgradeGetValue);

                if((dirtyFlags & 0x6400L) != 0) {
                    if(blinkMeVMBlinkMeNeedUpgradeUnboxed) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read safeUnbox(BlinkMeVM.blinkMeNeedUpgrade.getValue()) ? View.VISIBLE : View.GONE
                    needUpgradeVisibility = ((blinkMeVMBlinkMeNeedUpgradeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The firmware version text reaches mboundView25 only.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (blinkMeVM != null) {
                        // read BlinkMeVM.blinkMeFirmwareVersion
                        blinkMeVMBlinkMeFirmwareVersion = blinkMeVM.getBlinkMeFirmwareVersion();
                    }
                    updateLiveDataRegistration(11, blinkMeVMBlinkMeFirmwareVersion);


                    if (blinkMeVMBlinkMeFirmwareVersion != null) {
                        // read BlinkMeVM.blinkMeFirmwareVersion.getValue()
                        blinkMeVMBlinkMeFirmwareVersionGetValue = blinkMeVMBlinkMeFirmwareVersion.getValue();
                    }
            }
        }
        // TX2 state is read again only while TX1 is connected
        if ((dirtyFlags & 0x101000000L) != 0) {

                // Example with TX1 true and TX2 false: deviceTX2Connected becomes false here, and
                // deviceTX2Disconnected becomes true below, giving onlyTX1Connected true and
                // bothTXConnected false.
                if (blinkMeVM != null) {
                    // read BlinkMeVM.deviceTX2connect
                    blinkMeVMIsDeviceTX2connect = blinkMeVM.isDeviceTX2connect();
                }
                // This reuses local id 6, the same id as the earlier TX2 read, so the observer
                // stays on one registration instead of adding a second one.
                updateLiveDataRegistration(6, blinkMeVMIsDeviceTX2connect);


                if (blinkMeVMIsDeviceTX2connect != null) {
                    // read BlinkMeVM.deviceTX2connect.getValue()
                    blinkMeVMIsDeviceTX2connectGetValue = blinkMeVMIsDeviceTX2connect.getValue();
                }


                // read safeUnbox(BlinkMeVM.deviceTX2connect.getValue())
                deviceTX2Connected = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeVMIsDeviceTX2connectGetValue);

            // With TX1 disconnected this block is skipped and deviceTX2Disconnected stays false;
            // onlyTX1Connected ignores it in that case because its condition on TX1 is already
            // false.
            if ((dirtyFlags & 0x1000000L) != 0) {

                    // read !safeUnbox(BlinkMeVM.deviceTX2connect.getValue())
                    deviceTX2Disconnected = !deviceTX2Connected;
            }
        }
        // Both results are false whenever TX1 is disconnected; with TX1 connected they split on
        // TX2, so at most one of them is true.
        if ((dirtyFlags & 0x60c0L) != 0) {

                // read safeUnbox(BlinkMeVM.deviceTX1connect.getValue()) ? !safeUnbox(BlinkMeVM.deviceTX2connect.getValue()) : false
                onlyTX1Connected = ((blinkMeVMIsDeviceTX1connectUnboxed) ? (deviceTX2Disconnected) : (false));
                // read safeUnbox(BlinkMeVM.deviceTX1connect.getValue()) ? safeUnbox(BlinkMeVM.deviceTX2connect.getValue()) : false
                bothTXConnected = ((blinkMeVMIsDeviceTX1connectUnboxed) ? (deviceTX2Connected) : (false));
            // Bit 0x8000 is set whenever onlyTX1Connected is false, which opens the
            // TX1-disconnected path that can find "only TX2 connected".
            if((dirtyFlags & 0x60c0L) != 0) {
                if(onlyTX1Connected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // bothTXConnected drives mboundView13; with both flags true, the value computed below
            // is VISIBLE.
            if((dirtyFlags & 0x60c0L) != 0) {
                if(bothTXConnected) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read bothTXConnected ? View.VISIBLE : View.GONE
                bothTXConnectedVisibility = ((bothTXConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example with both TX connected: deviceTX1Disconnected is false, so 0x20000000 is set,
        // TX2 is not read again and onlyTX2Connected stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !safeUnbox(BlinkMeVM.deviceTX1connect.getValue())
                deviceTX1Disconnected = !blinkMeVMIsDeviceTX1connectUnboxed;
            if((dirtyFlags & 0x8000L) != 0) {
                if(deviceTX1Disconnected) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Example with TX1 false and TX2 true: the read under the TX1-connected pair was skipped,
        // so TX2 is read here, deviceTX2Connected becomes true and onlyTX2Connected becomes true.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (blinkMeVM != null) {
                    // read BlinkMeVM.deviceTX2connect
                    blinkMeVMIsDeviceTX2connect = blinkMeVM.isDeviceTX2connect();
                }
                updateLiveDataRegistration(6, blinkMeVMIsDeviceTX2connect);


                if (blinkMeVMIsDeviceTX2connect != null) {
                    // read BlinkMeVM.deviceTX2connect.getValue()
                    blinkMeVMIsDeviceTX2connectGetValue = blinkMeVMIsDeviceTX2connect.getValue();
                }


                // read safeUnbox(BlinkMeVM.deviceTX2connect.getValue())
                deviceTX2Connected = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeVMIsDeviceTX2connectGetValue);
        }
        // onlyTX2Connected stays false whenever TX1 is connected, or when the 0x8000 path did not
        // run because onlyTX1Connected was already true.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !safeUnbox(BlinkMeVM.deviceTX1connect.getValue()) ? safeUnbox(BlinkMeVM.deviceTX2connect.getValue()) : false
                onlyTX2Connected = ((deviceTX1Disconnected) ? (deviceTX2Connected) : (false));
        }
        // Truth table for (TX1, TX2): (true, false) and (false, true) give true; (true, true)
        // gives false because mboundView13 covers that case; (false, false) gives false, which
        // hides both mboundView8 and mboundView13.
        if ((dirtyFlags & 0x60c0L) != 0) {

                // read onlyTX1Connected ? true : onlyTX2Connected
                oneTXConnected = ((onlyTX1Connected) ? (true) : (onlyTX2Connected));
            if((dirtyFlags & 0x60c0L) != 0) {
                if(oneTXConnected) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read oneTXConnected ? View.VISIBLE : View.GONE
                oneTXConnectedVisibility = ((oneTXConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation; replacing the click handler needs no
        // new attachment because each click reads the handler field.
        if ((dirtyFlags & 0x4000L) != 0) {

            // View 1 gets id 1 (back), view 2 gets id 2 (device name), views 11, 16 and 20 get ids
            // 3, 5 and 7 (theme change), and the three fast-theme rows get ids 4, 6 and 8.
            this.mboundView1.setOnClickListener(mCallback44);
            this.mboundView11.setOnClickListener(mCallback46);
            this.mboundView16.setOnClickListener(mCallback48);
            this.mboundView2.setOnClickListener(mCallback45);
            this.mboundView20.setOnClickListener(mCallback50);
            this.rlFirmwareVersion.setOnClickListener(mCallback53);
            this.rlKeyDefinition.setOnClickListener(mCallback52);
            // The TX0 and TX1 fast-theme rows, ids 4 and 6, both end up calling
            // onTX1ThemeFastChangeClick.
            this.rlTx0DeviceFastThemeSetting.setOnClickListener(mCallback47);
            this.rlTx1DeviceFastThemeSetting.setOnClickListener(mCallback49);
            this.rlTx2DeviceFastThemeSetting.setOnClickListener(mCallback51);
        }
        // A single value read in this pass goes to both views, so the two texts cannot differ
        // after a bind.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, blinkMeVMDeviceRXBatteryLevelTX1GetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, blinkMeVMDeviceRXBatteryLevelTX1GetValue);
        }
        // Both visibilities are written together because both come from the same pair of
        // connection flags.
        if ((dirtyFlags & 0x60c0L) != 0) {

            this.mboundView13.setVisibility(bothTXConnectedVisibility);
            this.mboundView8.setVisibility(oneTXConnectedVisibility);
        }
        // The TX1 nickname is shown twice: once in the combined area (14) and once in the
        // single-device row (4).
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, blinkMeVMDeviceTX1NicknameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blinkMeVMDeviceTX1NicknameGetValue);
        }
        // The TX2 nickname follows the same pattern with views 18 and 6.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, blinkMeVMDeviceTX2NicknameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, blinkMeVMDeviceTX2NicknameGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, blinkMeVMDeviceRXBatteryLevelTX2GetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeVMDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, blinkMeVMDeviceDetailsNameGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, blinkMeVMBlinkMeFirmwareVersionGetValue);
        }
        // needUpgradeVisibility keeps its starting value of 0 only when this block is skipped, and
        // in that case it is not applied to the view.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.mboundView26.setVisibility(needUpgradeVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Only applied under 0x6080, the same mask that computed deviceTX1Visibility, so the
            // starting value of 0 never reaches the view.
            this.mboundView3.setVisibility(deviceTX1Visibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Uses 0x6040 like the computation of deviceTX2Visibility, so a TX1-only change leaves
            // mboundView5 alone.
            this.mboundView5.setVisibility(deviceTX2Visibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, blinkMeVMDeviceRXBatteryLevelRXGetValue);
        }
        // A null LiveData or null value reaches setText as null here.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, blinkMeVMDeviceTXOnlyOneConnectGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // blinkMeClick
        com.valvolia.cfblinkme.listener.BlinkMeManagerClick blinkMeClick = mBlinkMeClick;
        // blinkMeClick != null
        boolean blinkMeClickJavaLangObjectNull = false;



        // sourceId is the id given when each listener was created. Every case checks the handler
        // for null, so clicks that come before setBlinkMeClick, or after it is set to null, do
        // nothing.
        switch(sourceId) {
            case 1: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onBackClick();
                }
                break;
            }
            case 2: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onDeviceNameClick();
                }
                break;
            }
            // Ids 3 and 5, from views 11 and 16, both call onTX1ThemeChangeClick.
            case 3: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onTX1ThemeChangeClick();
                }
                break;
            }
            // Id 4 comes from rlTx0DeviceFastThemeSetting, yet it calls the TX1 fast-change
            // method, the same as id 6.
            case 4: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onTX1ThemeFastChangeClick();
                }
                break;
            }
            case 5: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onTX1ThemeChangeClick();
                }
                break;
            }
            // Id 6 comes from rlTx1DeviceFastThemeSetting.
            case 6: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onTX1ThemeFastChangeClick();
                }
                break;
            }
            // Id 7 comes from mboundView20, the only theme-change view that calls the TX2 method.
            case 7: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onTX2ThemeChangeClick();
                }
                break;
            }
            // Id 8 comes from rlTx2DeviceFastThemeSetting.
            case 8: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onTX2ThemeFastChangeClick();
                }
                break;
            }
            // Id 9 comes from rlKeyDefinition.
            case 9: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onGotoKeyDefinitionClick();
                }
                break;
            }
            // Id 10 comes from rlFirmwareVersion; an id outside 1–10 matches no case and does
            // nothing.
            case 10: {
                // blinkMeClick != null
                blinkMeClickJavaLangObjectNull = (blinkMeClick) != (null);
                if (blinkMeClickJavaLangObjectNull) {


                    blinkMeClick.onFirmwareVersionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blinkMeVM.deviceTXOnlyOneConnect
        flag 1 (0x2L): blinkMeVM.deviceRXBatteryLevelRX
        flag 2 (0x4L): blinkMeVM.deviceTX1Nickname
        flag 3 (0x8L): blinkMeVM.deviceRXBatteryLevelTX1
        flag 4 (0x10L): blinkMeVM.deviceTX2Nickname
        flag 5 (0x20L): blinkMeVM.deviceDetailsName
        flag 6 (0x40L): blinkMeVM.deviceTX2connect
        flag 7 (0x80L): blinkMeVM.deviceTX1connect
        flag 8 (0x100L): blinkMeVM.deviceRXBatteryLevelTX2
        flag 9 (0x200L): blinkMeVM.deviceName
        flag 10 (0x400L): blinkMeVM.blinkMeNeedUpgrade
        flag 11 (0x800L): blinkMeVM.blinkMeFirmwareVersion
        flag 12 (0x1000L): blinkMeClick
        flag 13 (0x2000L): blinkMeVM
        flag 14 (0x4000L): null
    flag mapping end*/
}
