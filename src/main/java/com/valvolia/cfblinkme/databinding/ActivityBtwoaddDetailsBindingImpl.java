/*
 * Binds a details screen's layout to a view model of LiveData fields and to a click handler. It
 * keeps a bitmask of what changed and applies only those parts to the views. Setters and LiveData
 * observers OR bits into mDirtyFlags under the object's lock and request a rebind; executeBindings
 * later takes and clears the mask, re-reads each dirty LiveData, re-registers its observer and
 * writes text or visibility to the matching view. Bit n for n in 0 to 13 tracks the LiveData in
 * observer slot n, bit 14 the click handler, bit 15 a new view model and bit 16 a full
 * invalidation. The two click listeners route through _internalCallbackOnClick by source id and
 * read the handler only when a click arrives.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;

/**
 * Implements the callback listener interface so that both OnClickListener instances built in the
 * constructor can hand their source id and clicked view back to _internalCallbackOnClick on this
 * binding.
 */
public class ActivityBtwoaddDetailsBindingImpl extends ActivityBtwoaddDetailsBinding implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by tag;
     * only tv_blink_me_all_update is listed, at slot 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is the last of the 18 slots the public constructor asks mapBindings to fill, and
        // the private constructor casts bindings[17] to TextView, so this number and that cast
        // must stay in step.
        sViewsWithIds.put(R.id.tv_blink_me_all_update, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the deviceSNTX1 text; like the other mboundView fields, it is held here because the
     * superclass keeps no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the deviceAliasNameTX2 text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the deviceVisionTX2 text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the deviceSNTX2 text.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Plain View whose visibility follows needUpdateAll: VISIBLE when the value is true, GONE when
     * it is false, unset or unreachable.
     */
    @NonNull
    private final android.view.View mboundView16;
    /**
     * Shows the titleName text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the deviceAliasNameRX text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the deviceVisionRX text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the deviceSNRX text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the deviceAliasNameTX1 text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the deviceVisionTX1 text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Listener with source id 1, attached to ivBack; a click ends in onBack on whatever handler is
     * set at that moment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Listener with source id 2, attached to rlBlinkMeAllUpdate; a click ends in
     * updateBlinkMeAllDevice on the current handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings fills an 18-entry array, slots 0 to 17, from the root's views and sViewsWithIds,
     * and the result goes to the private constructor.
     */
    public ActivityBtwoaddDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBtwoaddDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observer slots, matching local field ids 0 to 13 used
        // by updateLiveDataRegistration and onFieldChange; adding an observed LiveData needs this
        // count raised too. Each cast takes a view the superclass stores from a fixed slot.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // Unlike the other bound views, whose tags are cleared to null below, ivBack is given a
        // fixed string tag, so code reading its tag later sees that string.
        this.ivBack.setTag("54_back_click@@BlinkMe-详情-返回");
        // Each remaining view is taken from its slot and its tag cleared; the slot indexes must
        // match the ones mapBindings used, or these casts fail at runtime.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBlinkMeAllUpdate.setTag(null);
        this.rlBlinkMeRx.setTag(null);
        this.rlBlinkMeTx1.setTag(null);
        this.rlBlinkMeTx2.setTag(null);
        // Links this binding to the root view so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 1);
        // The listeners are created once here but attached to views only in executeBindings, when
        // bit 16 is set.
        mCallback22 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags field starts as all ones, but this call overwrites it with 0x10000 and
        // schedules the first pass, in which every block runs because each test mask in
        // executeBindings includes bit 16.
        invalidateAll();
    }

    /**
     * Forces a full pass: the mask is assigned rather than ORed, yet bit 16 alone still reaches
     * every read and write block, since each of their masks contains 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this from interleaving with executeBindings, which
                // reads and clears the mask under the same lock.
                mDirtyFlags = 0x10000L;
        }
        // Defers the actual view updates to a later call of executeBindings instead of doing them
        // here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including one, such as bit 14, that leads to no
     * view change.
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
     * Dispatches by variable id to the two typed setters. An unknown id changes nothing and
     * returns false; a value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.blinkMeDetailsClick == variableId) {
            setBlinkMeDetailsClick((com.valvolia.cfblinkme.btwoadd.BTwoAddDetailsClick) variable);
        }
        else if (BR.blinkMeDetailsVM == variableId) {
            setBlinkMeDetailsVM((com.valvolia.cfblinkme.viewmodule.BTwoAddDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler that both click listeners consult on each click.
     */
    @Override
    public void setBlinkMeDetailsClick(@Nullable com.valvolia.cfblinkme.btwoadd.BTwoAddDetailsClick BlinkMeDetailsClick) {
        this.mBlinkMeDetailsClick = BlinkMeDetailsClick;
        synchronized(this) {
            // Sets bit 14; no mask in executeBindings includes it, because the listeners read
            // mBlinkMeDetailsClick only when a click arrives, so swapping handlers needs no view
            // update.
            mDirtyFlags |= 0x4000L;
        }
        // Tells callbacks registered on this binding that the property changed, then asks for a
        // pass.
        notifyPropertyChanged(BR.blinkMeDetailsClick);
        super.requestRebind();
    }
    /**
     * Stores the model all read blocks draw their LiveData from.
     */
    @Override
    public void setBlinkMeDetailsVM(@Nullable com.valvolia.cfblinkme.viewmodule.BTwoAddDetailsViewModel BlinkMeDetailsVM) {
        this.mBlinkMeDetailsVM = BlinkMeDetailsVM;
        synchronized(this) {
            // Sets bit 15, which every per-field mask contains (0x18000 plus the field's bit), so
            // a new model re-reads all 14 LiveData fields and re-registers their observers. With a
            // null model every text becomes null and the three rows and the update view become
            // GONE.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsVM);
        super.requestRebind();
    }

    /**
     * Runs when the LiveData observed in slot localFieldId changes; the slot decides both the cast
     * and the handler, so slot numbers here must match those in executeBindings. A true result
     * marks the change as needing a pass; slots outside 0 to 13 return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeDetailsVMTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlinkMeDetailsVMDeviceVisionRX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBlinkMeDetailsVMDeviceVisionTX1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBlinkMeDetailsVMDeviceAliasNameTX1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBlinkMeDetailsVMDeviceSNTX2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBlinkMeDetailsVMIsRXConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBlinkMeDetailsVMDeviceAliasNameRX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBlinkMeDetailsVMDeviceSNRX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBlinkMeDetailsVMDeviceVisionTX2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBlinkMeDetailsVMNeedUpdateAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBlinkMeDetailsVMIsTX1Connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBlinkMeDetailsVMDeviceAliasNameTX2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBlinkMeDetailsVMIsTX2Connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeBlinkMeDetailsVMDeviceSNTX1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 (titleName) only when fieldId equals BR._all; any other fieldId returns false
     * and leaves the mask alone.
     */
    private boolean onChangeBlinkMeDetailsVMTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the titleName handler, for bit 1 (deviceVisionRX).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceVisionRX(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceVisionRX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 2 (deviceVisionTX1).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceVisionTX1(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceVisionTX1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 3 (deviceAliasNameTX1).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceAliasNameTX1(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceAliasNameTX1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 4 (deviceSNTX2).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceSNTX2(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceSNTX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 5 (isRXConnect), which drives the rlBlinkMeRx visibility.
     */
    private boolean onChangeBlinkMeDetailsVMIsRXConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsRXConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 6 (deviceAliasNameRX).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceAliasNameRX(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceAliasNameRX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 7 (deviceSNRX).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceSNRX(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceSNRX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 8 (deviceVisionTX2).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceVisionTX2(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceVisionTX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 9 (needUpdateAll), which drives the mboundView16 visibility.
     */
    private boolean onChangeBlinkMeDetailsVMNeedUpdateAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMNeedUpdateAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 10 (isTX1Connect), which drives the rlBlinkMeTx1 visibility.
     */
    private boolean onChangeBlinkMeDetailsVMIsTX1Connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsTX1Connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 11 (deviceAliasNameTX2).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceAliasNameTX2(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceAliasNameTX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 12 (isTX2Connect), which drives the rlBlinkMeTx2 visibility.
     */
    private boolean onChangeBlinkMeDetailsVMIsTX2Connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsTX2Connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 13 (deviceSNTX1).
     */
    private boolean onChangeBlinkMeDetailsVMDeviceSNTX1(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceSNTX1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads every dirty value from the model into locals, then it
     * writes each view whose mask matches. Each view uses the same mask in both phases, so a view
     * is never written with a local that was not read this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfblinkme.btwoadd.BTwoAddDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMTitleName = null;
        java.lang.String blinkMeDetailsVMTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceVisionRX = null;
        java.lang.String blinkMeDetailsVMDeviceVisionRXGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceVisionTX1 = null;
        java.lang.String blinkMeDetailsVMDeviceVisionTX1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceAliasNameTX1 = null;
        java.lang.String blinkMeDetailsVMDeviceAliasNameTX1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceSNTX2 = null;
        java.lang.String blinkMeDetailsVMDeviceSNTX2GetValue = null;
        int blinkMeDetailsVMIsRXConnectRlBlinkMeRxAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsRXConnect = null;
        java.lang.Boolean blinkMeDetailsVMIsRXConnectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceAliasNameRX = null;
        java.lang.String blinkMeDetailsVMDeviceAliasNameRXGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceSNRX = null;
        java.lang.String blinkMeDetailsVMDeviceSNRXGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceVisionTX2 = null;
        java.lang.String blinkMeDetailsVMDeviceVisionTX2GetValue = null;
        java.lang.Boolean blinkMeDetailsVMNeedUpdateAllGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMNeedUpdateAll = null;
        int blinkMeDetailsVMNeedUpdateAllViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsTX1Connect = null;
        int blinkMeDetailsVMIsTX1ConnectRlBlinkMeTx1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.Boolean blinkMeDetailsVMIsTX1ConnectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceAliasNameTX2 = null;
        java.lang.String blinkMeDetailsVMDeviceAliasNameTX2GetValue = null;
        java.lang.Boolean blinkMeDetailsVMIsTX2ConnectGetValue = null;
        int blinkMeDetailsVMIsTX2ConnectRlBlinkMeTx2AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsTX2Connect = null;
        // Snapshot of the model for this pass; every getter below goes through this null-checked
        // local, so replacing the model mid-pass does not mix two models in one pass.
        com.valvolia.cfblinkme.viewmodule.BTwoAddDetailsViewModel blinkMeDetailsVM = mBlinkMeDetailsVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceSNTX1 = null;
        java.lang.String blinkMeDetailsVMDeviceSNTX1GetValue = null;

        // 0x1bfff covers bits 0 to 13, 15 and 16, so the whole read phase is skipped when only bit
        // 14, the click handler, is dirty.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // 0x18001 is bit 0 plus bits 15 and 16: titleName is re-read when its LiveData fired,
            // the model changed, or everything was invalidated. Example: after invalidateAll the
            // mask is 0x10000, and 0x10000 & 0x18001 is nonzero, so this block runs.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.titleName
                        blinkMeDetailsVMTitleName = blinkMeDetailsVM.getTitleName();
                    }
                    // Re-registering each pass keeps slot 0 pointed at whatever LiveData the
                    // current model returns, so a new model's titleName is observed and the old
                    // one is dropped; with a null model the slot observes nothing.
                    updateLiveDataRegistration(0, blinkMeDetailsVMTitleName);


                    // A missing LiveData leaves the value null, so mboundView2 is given null text.
                    if (blinkMeDetailsVMTitleName != null) {
                        // read BlinkMeDetailsVM.titleName.getValue()
                        blinkMeDetailsVMTitleNameGetValue = blinkMeDetailsVMTitleName.getValue();
                    }
            }
            // Same pattern for deviceVisionRX: bit 1 plus 0x18000, observer slot 1, later shown in
            // mboundView5.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceVisionRX
                        blinkMeDetailsVMDeviceVisionRX = blinkMeDetailsVM.getDeviceVisionRX();
                    }
                    updateLiveDataRegistration(1, blinkMeDetailsVMDeviceVisionRX);


                    if (blinkMeDetailsVMDeviceVisionRX != null) {
                        // read BlinkMeDetailsVM.deviceVisionRX.getValue()
                        blinkMeDetailsVMDeviceVisionRXGetValue = blinkMeDetailsVMDeviceVisionRX.getValue();
                    }
            }
            // Same pattern for deviceVisionTX1: bit 2 plus 0x18000, slot 2, shown in mboundView9.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceVisionTX1
                        blinkMeDetailsVMDeviceVisionTX1 = blinkMeDetailsVM.getDeviceVisionTX1();
                    }
                    updateLiveDataRegistration(2, blinkMeDetailsVMDeviceVisionTX1);


                    if (blinkMeDetailsVMDeviceVisionTX1 != null) {
                        // read BlinkMeDetailsVM.deviceVisionTX1.getValue()
                        blinkMeDetailsVMDeviceVisionTX1GetValue = blinkMeDetailsVMDeviceVisionTX1.getValue();
                    }
            }
            // Same pattern for deviceAliasNameTX1: bit 3 plus 0x18000, slot 3, shown in
            // mboundView8.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceAliasNameTX1
                        blinkMeDetailsVMDeviceAliasNameTX1 = blinkMeDetailsVM.getDeviceAliasNameTX1();
                    }
                    updateLiveDataRegistration(3, blinkMeDetailsVMDeviceAliasNameTX1);


                    if (blinkMeDetailsVMDeviceAliasNameTX1 != null) {
                        // read BlinkMeDetailsVM.deviceAliasNameTX1.getValue()
                        blinkMeDetailsVMDeviceAliasNameTX1GetValue = blinkMeDetailsVMDeviceAliasNameTX1.getValue();
                    }
            }
            // Same pattern for deviceSNTX2: bit 4 plus 0x18000, slot 4, shown in mboundView14.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceSNTX2
                        blinkMeDetailsVMDeviceSNTX2 = blinkMeDetailsVM.getDeviceSNTX2();
                    }
                    updateLiveDataRegistration(4, blinkMeDetailsVMDeviceSNTX2);


                    if (blinkMeDetailsVMDeviceSNTX2 != null) {
                        // read BlinkMeDetailsVM.deviceSNTX2.getValue()
                        blinkMeDetailsVMDeviceSNTX2GetValue = blinkMeDetailsVMDeviceSNTX2.getValue();
                    }
            }
            // 0x18020 is bit 5 plus 0x18000; this block turns the connection flag into a
            // visibility for rlBlinkMeRx.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.isRXConnect
                        blinkMeDetailsVMIsRXConnect = blinkMeDetailsVM.isRXConnect();
                    }
                    updateLiveDataRegistration(5, blinkMeDetailsVMIsRXConnect);


                    // With no model or no LiveData the Boolean stays null; safeUnbox below turns
                    // null into false, so the row ends GONE instead of the unboxing throwing
                    // NullPointerException. Example: TRUE gives VISIBLE, FALSE or null gives GONE.
                    if (blinkMeDetailsVMIsRXConnect != null) {
                        // read BlinkMeDetailsVM.isRXConnect.getValue()
                        blinkMeDetailsVMIsRXConnectGetValue = blinkMeDetailsVMIsRXConnect.getValue();
                    }


                    // read safeUnbox(BlinkMeDetailsVM.isRXConnect.getValue())
                    blinkMeDetailsVMIsRXConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsRXConnectGetValue);
                if((dirtyFlags & 0x18020L) != 0) {
                    if(blinkMeDetailsVMIsRXConnectGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safeUnbox(BlinkMeDetailsVM.isRXConnect.getValue()) ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsRXConnectRlBlinkMeRxAndroidViewViewVISIBLEAndroidViewViewGONE = ((blinkMeDetailsVMIsRXConnectGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same text pattern for deviceAliasNameRX: bit 6 plus 0x18000, slot 6, shown in
            // mboundView4.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceAliasNameRX
                        blinkMeDetailsVMDeviceAliasNameRX = blinkMeDetailsVM.getDeviceAliasNameRX();
                    }
                    updateLiveDataRegistration(6, blinkMeDetailsVMDeviceAliasNameRX);


                    if (blinkMeDetailsVMDeviceAliasNameRX != null) {
                        // read BlinkMeDetailsVM.deviceAliasNameRX.getValue()
                        blinkMeDetailsVMDeviceAliasNameRXGetValue = blinkMeDetailsVMDeviceAliasNameRX.getValue();
                    }
            }
            // Same pattern for deviceSNRX: bit 7 plus 0x18000, slot 7, shown in mboundView6.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceSNRX
                        blinkMeDetailsVMDeviceSNRX = blinkMeDetailsVM.getDeviceSNRX();
                    }
                    updateLiveDataRegistration(7, blinkMeDetailsVMDeviceSNRX);


                    if (blinkMeDetailsVMDeviceSNRX != null) {
                        // read BlinkMeDetailsVM.deviceSNRX.getValue()
                        blinkMeDetailsVMDeviceSNRXGetValue = blinkMeDetailsVMDeviceSNRX.getValue();
                    }
            }
            // Same pattern for deviceVisionTX2: bit 8 plus 0x18000, slot 8, shown in mboundView13.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceVisionTX2
                        blinkMeDetailsVMDeviceVisionTX2 = blinkMeDetailsVM.getDeviceVisionTX2();
                    }
                    updateLiveDataRegistration(8, blinkMeDetailsVMDeviceVisionTX2);


                    if (blinkMeDetailsVMDeviceVisionTX2 != null) {
                        // read BlinkMeDetailsVM.deviceVisionTX2.getValue()
                        blinkMeDetailsVMDeviceVisionTX2GetValue = blinkMeDetailsVMDeviceVisionTX2.getValue();
                    }
            }
            // 0x18200 is bit 9 plus 0x18000; needUpdateAll becomes the visibility of mboundView16.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.needUpdateAll
                        blinkMeDetailsVMNeedUpdateAll = blinkMeDetailsVM.getNeedUpdateAll();
                    }
                    updateLiveDataRegistration(9, blinkMeDetailsVMNeedUpdateAll);


                    // As with isRXConnect, a missing model, LiveData or value ends as false after
                    // safeUnbox, so mboundView16 is GONE unless needUpdateAll is TRUE.
                    if (blinkMeDetailsVMNeedUpdateAll != null) {
                        // read BlinkMeDetailsVM.needUpdateAll.getValue()
                        blinkMeDetailsVMNeedUpdateAllGetValue = blinkMeDetailsVMNeedUpdateAll.getValue();
                    }


                    // read safeUnbox(BlinkMeDetailsVM.needUpdateAll.getValue())
                    blinkMeDetailsVMNeedUpdateAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMNeedUpdateAllGetValue);
                if((dirtyFlags & 0x18200L) != 0) {
                    if(blinkMeDetailsVMNeedUpdateAllGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(BlinkMeDetailsVM.needUpdateAll.getValue()) ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMNeedUpdateAllViewVISIBLEViewGONE = ((blinkMeDetailsVMNeedUpdateAllGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18400 is bit 10 plus 0x18000; isTX1Connect becomes the visibility of rlBlinkMeTx1.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.isTX1Connect
                        blinkMeDetailsVMIsTX1Connect = blinkMeDetailsVM.isTX1Connect();
                    }
                    updateLiveDataRegistration(10, blinkMeDetailsVMIsTX1Connect);


                    // Null at any level ends as false after safeUnbox, so rlBlinkMeTx1 is VISIBLE
                    // only for TRUE.
                    if (blinkMeDetailsVMIsTX1Connect != null) {
                        // read BlinkMeDetailsVM.isTX1Connect.getValue()
                        blinkMeDetailsVMIsTX1ConnectGetValue = blinkMeDetailsVMIsTX1Connect.getValue();
                    }


                    // read safeUnbox(BlinkMeDetailsVM.isTX1Connect.getValue())
                    blinkMeDetailsVMIsTX1ConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsTX1ConnectGetValue);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(blinkMeDetailsVMIsTX1ConnectGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read safeUnbox(BlinkMeDetailsVM.isTX1Connect.getValue()) ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsTX1ConnectRlBlinkMeTx1AndroidViewViewVISIBLEAndroidViewViewGONE = ((blinkMeDetailsVMIsTX1ConnectGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same text pattern for deviceAliasNameTX2: bit 11 plus 0x18000, slot 11, shown in
            // mboundView12.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceAliasNameTX2
                        blinkMeDetailsVMDeviceAliasNameTX2 = blinkMeDetailsVM.getDeviceAliasNameTX2();
                    }
                    updateLiveDataRegistration(11, blinkMeDetailsVMDeviceAliasNameTX2);


                    if (blinkMeDetailsVMDeviceAliasNameTX2 != null) {
                        // read BlinkMeDetailsVM.deviceAliasNameTX2.getValue()
                        blinkMeDetailsVMDeviceAliasNameTX2GetValue = blinkMeDetailsVMDeviceAliasNameTX2.getValue();
                    }
            }
            // 0x19000 is bit 12 (0x1000) plus 0x18000; isTX2Connect becomes the visibility of
            // rlBlinkMeTx2.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.isTX2Connect
                        blinkMeDetailsVMIsTX2Connect = blinkMeDetailsVM.isTX2Connect();
                    }
                    updateLiveDataRegistration(12, blinkMeDetailsVMIsTX2Connect);


                    // Null at any level ends as false after safeUnbox, so rlBlinkMeTx2 is VISIBLE
                    // only for TRUE.
                    if (blinkMeDetailsVMIsTX2Connect != null) {
                        // read BlinkMeDetailsVM.isTX2Connect.getValue()
                        blinkMeDetailsVMIsTX2ConnectGetValue = blinkMeDetailsVMIsTX2Connect.getValue();
                    }


                    // read safeUnbox(BlinkMeDetailsVM.isTX2Connect.getValue())
                    blinkMeDetailsVMIsTX2ConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsTX2ConnectGetValue);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(blinkMeDetailsVMIsTX2ConnectGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(BlinkMeDetailsVM.isTX2Connect.getValue()) ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsTX2ConnectRlBlinkMeTx2AndroidViewViewVISIBLEAndroidViewViewGONE = ((blinkMeDetailsVMIsTX2ConnectGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a000 is bit 13 (0x2000) plus 0x18000; deviceSNTX1 is read from slot 13 and shown
            // in mboundView10.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read BlinkMeDetailsVM.deviceSNTX1
                        blinkMeDetailsVMDeviceSNTX1 = blinkMeDetailsVM.getDeviceSNTX1();
                    }
                    updateLiveDataRegistration(13, blinkMeDetailsVMDeviceSNTX1);


                    if (blinkMeDetailsVMDeviceSNTX1 != null) {
                        // read BlinkMeDetailsVM.deviceSNTX1.getValue()
                        blinkMeDetailsVMDeviceSNTX1GetValue = blinkMeDetailsVMDeviceSNTX1.getValue();
                    }
            }
        }
        // Write phase. The order of these blocks does not matter, since each writes a single view
        // from a value already computed above. mboundView4 gets the RX alias.
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blinkMeDetailsVMDeviceAliasNameRXGetValue);
        }
        // GONE for mboundView16 also removes the space it takes in the layout, not just its
        // drawing.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.mboundView16.setVisibility(blinkMeDetailsVMNeedUpdateAllViewVISIBLEViewGONE);
        }
        // mboundView5 gets the RX vision text.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, blinkMeDetailsVMDeviceVisionRXGetValue);
        }
        // mboundView9 gets the TX1 vision text.
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, blinkMeDetailsVMDeviceVisionTX1GetValue);
        }
        // Hides or shows the TX2 row under the same 0x19000 mask that computed its visibility.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.rlBlinkMeTx2.setVisibility(blinkMeDetailsVMIsTX2ConnectRlBlinkMeTx2AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // mboundView10 gets the TX1 serial text.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, blinkMeDetailsVMDeviceSNTX1GetValue);
        }
        // mboundView14 gets the TX2 serial text.
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, blinkMeDetailsVMDeviceSNTX2GetValue);
        }
        // Listeners are attached only when bit 16 is set, which the constructor's invalidateAll
        // guarantees for the first pass; a later handler change needs no reattachment because the
        // listeners look the handler up on each click.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.ivBack.setOnClickListener(mCallback21);
            this.rlBlinkMeAllUpdate.setOnClickListener(mCallback22);
        }
        // mboundView6 gets the RX serial text.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, blinkMeDetailsVMDeviceSNRXGetValue);
        }
        // mboundView2 gets the title text.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeDetailsVMTitleNameGetValue);
        }
        // mboundView13 gets the TX2 vision text.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, blinkMeDetailsVMDeviceVisionTX2GetValue);
        }
        // Hides or shows the RX row from the value computed under the same mask.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.rlBlinkMeRx.setVisibility(blinkMeDetailsVMIsRXConnectRlBlinkMeRxAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // mboundView8 gets the TX1 alias.
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, blinkMeDetailsVMDeviceAliasNameTX1GetValue);
        }
        // Hides or shows the TX1 row from the value computed under the same mask.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.rlBlinkMeTx1.setVisibility(blinkMeDetailsVMIsTX1ConnectRlBlinkMeTx1AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // mboundView12 gets the TX2 alias.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, blinkMeDetailsVMDeviceAliasNameTX2GetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // blinkMeDetailsClick != null
        boolean blinkMeDetailsClickJavaLangObjectNull = false;
        // blinkMeDetailsClick
        com.valvolia.cfblinkme.btwoadd.BTwoAddDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;



        // sourceId is the id given to each listener in the constructor: 1 for the ivBack listener,
        // 2 for the rlBlinkMeAllUpdate listener; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // blinkMeDetailsClick != null
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // blinkMeDetailsClick != null
                if (blinkMeDetailsClickJavaLangObjectNull) {


                    // Reached only with a non-null handler; a click before setBlinkMeDetailsClick,
                    // or after it was set to null, is silently ignored.
                    blinkMeDetailsClick.onBack();
                }
                break;
            }
            case 2: {
                // blinkMeDetailsClick != null
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // blinkMeDetailsClick != null
                if (blinkMeDetailsClickJavaLangObjectNull) {


                    // Same null guard as the back click; the handler read at the top of this
                    // method is the one current at click time.
                    blinkMeDetailsClick.updateBlinkMeAllDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blinkMeDetailsVM.titleName
        flag 1 (0x2L): blinkMeDetailsVM.deviceVisionRX
        flag 2 (0x4L): blinkMeDetailsVM.deviceVisionTX1
        flag 3 (0x8L): blinkMeDetailsVM.deviceAliasNameTX1
        flag 4 (0x10L): blinkMeDetailsVM.deviceSNTX2
        flag 5 (0x20L): blinkMeDetailsVM.isRXConnect
        flag 6 (0x40L): blinkMeDetailsVM.deviceAliasNameRX
        flag 7 (0x80L): blinkMeDetailsVM.deviceSNRX
        flag 8 (0x100L): blinkMeDetailsVM.deviceVisionTX2
        flag 9 (0x200L): blinkMeDetailsVM.needUpdateAll
        flag 10 (0x400L): blinkMeDetailsVM.isTX1Connect
        flag 11 (0x800L): blinkMeDetailsVM.deviceAliasNameTX2
        flag 12 (0x1000L): blinkMeDetailsVM.isTX2Connect
        flag 13 (0x2000L): blinkMeDetailsVM.deviceSNTX1
        flag 14 (0x4000L): blinkMeDetailsClick
        flag 15 (0x8000L): blinkMeDetailsVM
        flag 16 (0x10000L): null
        flag 17 (0x20000L): safeUnbox(BlinkMeDetailsVM.needUpdateAll.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(BlinkMeDetailsVM.needUpdateAll.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(BlinkMeDetailsVM.isTX2Connect.getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(BlinkMeDetailsVM.isTX2Connect.getValue()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): safeUnbox(BlinkMeDetailsVM.isRXConnect.getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): safeUnbox(BlinkMeDetailsVM.isRXConnect.getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): safeUnbox(BlinkMeDetailsVM.isTX1Connect.getValue()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): safeUnbox(BlinkMeDetailsVM.isTX1Connect.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
