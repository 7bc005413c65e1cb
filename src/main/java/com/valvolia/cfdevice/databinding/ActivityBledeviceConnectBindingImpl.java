/*
 * Binds a Bluetooth device-connect screen's views to a view model whose values are LiveData
 * fields, and sends nine clickable views to one event handler. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, and applies visibility, text and
 * one background to the views. Each click listener carries a numeric id, and
 * _internalCallbackOnClick maps that id to a single handler method, reading the current handler at
 * click time. The constructor must finish first, because it looks up every view, creates the
 * listeners and marks everything dirty.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.generated.callback.OnClickListener;

/**
 * Acts as its own click dispatcher. Every OnClickListener built in the constructor is given this
 * object and an id, and a click on any of those views comes back through _internalCallbackOnClick
 * carrying that id.
 */
public class ActivityBledeviceConnectBindingImpl extends ActivityBledeviceConnectBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds two view ids with binding-array slots 28 and 29, so mapBindings can place those views
     * at the indices the private constructor casts them from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are located by id. Every other slot is filled by mapBindings on its
        // own, and neither of these two views is touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_battery_level, 28);
        sViewsWithIds.put(R.id.tv_choose_device_to_connect, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at index N of the bindings array. The N always matches
     * the cast in the private constructor, e.g. mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ScrollView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ScrollView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * A listener field's number is not the id it carries. The id passed to OnClickListener decides
     * which case in _internalCallbackOnClick runs, e.g. mCallback27 carries id 3 and mCallback25
     * carries id 1.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks root's view hierarchy into an array of 30 slots, indices 0 to 29. The
     * private constructor then unpacks that array by index.
     */
    public ActivityBledeviceConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityBledeviceConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed local fields. It matches the localFieldId values 0 to
        // 11 that onFieldChange switches on and that executeBindings passes to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            );
        // Some views get a fixed string as their tag, while every other bound view gets null,
        // which clears any tag it had. A maintainer reading tags from these views later will find
        // only the string values set here.
        this.ivBleConnectRefresh.setTag("8_refresh_click@@蓝牙连接-刷新");
        this.ivBleScanGif.setTag(null);
        this.ivDeviceGifImage.setTag(null);
        this.ivGotoProductLibrary.setTag("8_productList_click@@蓝牙连接-进入产品列表");
        this.ivScanNoBleDevice.setTag(null);
        this.lavAnimBleScan.setTag(null);
        this.llBleHelp.setTag("8_help_click@@蓝牙连接-帮助");
        // Index 0 is the layout's root RelativeLayout. It is kept as a field and its tag is
        // cleared like the other views, but no binding step below writes to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag("8_search_click@@蓝牙连接-搜索");
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ScrollView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag("8_disconnect_click@@蓝牙连接-断开设备");
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag("8_back_click@@蓝牙连接-返回");
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar1.setTag(null);
        this.rvBleList.setTag(null);
        this.tvBleClickToControl.setTag("8_device_click@@蓝牙连接-查看设备");
        this.tvDeviceName.setTag(null);
        this.tvDeviceType.setTag(null);
        this.tvNoDeviceScanAgain.setTag("8_again_click@@蓝牙连接-重新搜索");
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // The nine listeners are created after all views are assigned and before invalidateAll.
        // Because of that order, the first binding pass finds them non-null when its 0x4000 branch
        // installs them.
        mCallback30 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 4);
        mCallback32 = new OnClickListener(this, 8);
        mCallback31 = new OnClickListener(this, 7);
        mCallback25 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 9);
        mCallback29 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 2);
        // Replaces the field's starting value of all ones with just 0x4000, the full-rebind bit,
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 alone is enough for a full pass, because every mask tested in
                // executeBindings contains that bit, e.g. 0x6fff, 0x6001 and 0x6208.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set. That includes the starting all-ones value
        // before the constructor's invalidateAll runs, and the local branch bits never show up
        // here because they are set only on executeBindings' copy.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two declared variables, and leaves both fields
        // untouched in that case. A known id paired with an object of the wrong type fails at the
        // cast instead.
        boolean variableSet = true;
        if (BR.bleDeviceConnectEvent == variableId) {
            setBleDeviceConnectEvent((com.valvolia.cfdevice.listener.BleDeviceConnectEvent) variable);
        }
        else if (BR.bleDeviceConnectVM == variableId) {
            setBleDeviceConnectVM((com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBleDeviceConnectEvent(@Nullable com.valvolia.cfdevice.listener.BleDeviceConnectEvent BleDeviceConnectEvent) {
        // Stores the handler and sets bit 0x1000. No mask in executeBindings contains 0x1000, so
        // the resulting rebind changes no view. Clicks still use the new handler, because
        // _internalCallbackOnClick reads mBleDeviceConnectEvent when each click happens.
        this.mBleDeviceConnectEvent = BleDeviceConnectEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.bleDeviceConnectEvent);
        super.requestRebind();
    }
    @Override
    public void setBleDeviceConnectVM(@Nullable com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM BleDeviceConnectVM) {
        // Bit 0x2000 is in every mask that reads from the view model. Swapping the view model
        // therefore reruns every block, so observers move to the new instance's LiveData and views
        // take its values.
        this.mBleDeviceConnectVM = BleDeviceConnectVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.bleDeviceConnectVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration. Slot n
        // sets dirty bit 1 << n, e.g. slot 4, bleScanLoading, sets 0x10. Any slot above 11 returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBleDeviceConnectVMBleSearchFinished((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBleDeviceConnectVMIsBleSearching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBleDeviceConnectVMDeviceType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBleDeviceConnectVMBleDeviceReadyToControl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBleDeviceConnectVMBleScanLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBleDeviceConnectVMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBleDeviceConnectVMIsBleStartSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBleDeviceConnectVMBleDeviceDetail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBleDeviceConnectVMIsFirstSearching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBleDeviceConnectVMBleClickToControl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBleDeviceConnectVMScanNoBleDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBleDeviceConnectVMIsFirstSearchBlueViewShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMBleSearchFinished(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMBleSearchFinished, int fieldId) {
        // Only a fieldId of BR._all marks this field dirty, and any other fieldId returns false. A
        // true return makes the base class schedule a rebind, and the bit set here picks which
        // blocks of executeBindings run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMIsBleSearching(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMIsBleSearching, int fieldId) {
        // Bit 0x2 sits in masks 0x6902 and 0x6102. A change in whether a search is running
        // therefore recomputes the first-searching visibilities and mboundView12, and it also
        // decides whether isFirstSearching is read at all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMDeviceType(androidx.lifecycle.MutableLiveData<java.lang.String> BleDeviceConnectVMDeviceType, int fieldId) {
        // Bit 0x4 only reaches mask 0x6004, which sets tvDeviceType's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMBleDeviceReadyToControl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMBleDeviceReadyToControl, int fieldId) {
        // Bit 0x8 sits in mask 0x6208, together with 0x200 for bleClickToControl. A change in
        // readiness alone is therefore enough to recompute tvBleClickToControl's background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMBleScanLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMBleScanLoading, int fieldId) {
        // Bit 0x10 feeds mask 0x6010 only, which shows or hides progressBar1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> BleDeviceConnectVMDeviceName, int fieldId) {
        // Bit 0x20 feeds mask 0x6020, which writes the same name text into two views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMIsBleStartSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMIsBleStartSearch, int fieldId) {
        // Bit 0x40 feeds mask 0x6040, which sets the visibility of mboundView5 and mboundView6
        // together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMBleDeviceDetail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMBleDeviceDetail, int fieldId) {
        // Bit 0x80 feeds mask 0x6080, which sets the visibility of three views at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMIsFirstSearching(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMIsFirstSearching, int fieldId) {
        // Bit 0x100 sits in both 0x6902 and 0x6102. That updates the first-searching visibilities
        // and mboundView12, but only when a search is running at the time, since the value is read
        // only then.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMBleClickToControl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMBleClickToControl, int fieldId) {
        // Bit 0x200 feeds mask 0x6208 and decides whether the readiness value is read at all in
        // the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMScanNoBleDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMScanNoBleDevice, int fieldId) {
        // Bit 0x400 feeds mask 0x6400, which flips the empty-result views against the device list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleDeviceConnectVMIsFirstSearchBlueViewShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleDeviceConnectVMIsFirstSearchBlueViewShow, int fieldId) {
        // Bit 0x800 sits only in 0x6902, not in 0x6102. A change to this value alone therefore
        // updates mboundView12 but leaves the four first-searching views as they are.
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
            // Copying and clearing the flags under the lock means a change that arrives while this
            // pass runs sets fresh bits and starts another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every block in this pass on the same view model instance,
        // even if setBleDeviceConnectVM runs at the same time.
        com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM bleDeviceConnectVM = mBleDeviceConnectVM;
        // These defaults stand in whenever a block is skipped. A skipped value is never applied,
        // because each view write at the end uses the same mask as the block that computes its
        // value.
        int bleSearchFinishedViewVISIBLEViewGONE = 0;
        boolean isBleSearching = false;
        java.lang.String bleDeviceConnectVMDeviceTypeGetValue = null;
        int bleScanLoadingViewVISIBLEViewGONE = 0;
        java.lang.String bleDeviceConnectVMDeviceNameGetValue = null;
        int isBleStartSearchViewVISIBLEViewGONE = 0;
        int bleDeviceDetailViewVISIBLEViewGONE = 0;
        boolean bleClickToControl = false;
        int scanNoBleDeviceViewGONEViewVISIBLE = 0;
        int scanNoBleDeviceViewVISIBLEViewGONE = 0;
        boolean bleDeviceNotReadyToControl = false;
        boolean isFirstSearching = false;
        android.graphics.drawable.Drawable tvBleClickToControlBackground = null;
        int firstSearchingViewVISIBLEViewGONE = 0;
        int firstSearchingViewGONEViewVISIBLE = 0;
        boolean isFirstSearchBlueViewShow = false;
        int firstSearchBlueViewVISIBLEViewGONE = 0;

        // 0x6fff covers the full-rebind bit, the view-model bit and the twelve LiveData bits, but
        // not 0x1000 from the handler setter.
        if ((dirtyFlags & 0x6fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMBleSearchFinished = null;
                    // With a null view model, the LiveData reference stays null, slot 0's
                    // registration is cleared, and safeUnbox turns the missing value into false.
                    // mboundView20 is then GONE.
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.bleSearchFinished
                        bleDeviceConnectVMBleSearchFinished = bleDeviceConnectVM.getBleSearchFinished();
                    }
                    // Registering under slot 0 is what routes later changes of this LiveData to
                    // case 0 of onFieldChange, which sets bit 0x1.
                    updateLiveDataRegistration(0, bleDeviceConnectVMBleSearchFinished);

                    // read safe_unbox(bleDeviceConnectVM.bleSearchFinished.getValue())
                    boolean bleSearchFinished = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMBleSearchFinished != null ? bleDeviceConnectVMBleSearchFinished.getValue() : null);
                // The high bits set here only record which branch the value took. They go into the
                // local copy alone and never reach mDirtyFlags.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(bleSearchFinished) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // read bleSearchFinished ? View.VISIBLE : View.GONE
                    bleSearchFinishedViewVISIBLEViewGONE = ((bleSearchFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask also holds 0x100 and 0x800, because whether a search is running gates the
            // isFirstSearching and blue-view reads further down. Setting 0x400000000 when
            // searching is what allows the isFirstSearching read at the 0x400000000 check.
            if ((dirtyFlags & 0x6902L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMIsBleSearching = null;
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.isBleSearching
                        bleDeviceConnectVMIsBleSearching = bleDeviceConnectVM.isBleSearching();
                    }
                    updateLiveDataRegistration(1, bleDeviceConnectVMIsBleSearching);

                    // read safe_unbox(bleDeviceConnectVM.isBleSearching.getValue())
                    isBleSearching = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMIsBleSearching != null ? bleDeviceConnectVMIsBleSearching.getValue() : null);
                if((dirtyFlags & 0x6902L) != 0) {
                    if(isBleSearching) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // A null LiveData or a null value leaves the text null, and setText applies that null
            // to tvDeviceType as it is.
            if ((dirtyFlags & 0x6004L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> bleDeviceConnectVMDeviceType = null;
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.deviceType
                        bleDeviceConnectVMDeviceType = bleDeviceConnectVM.getDeviceType();
                    }
                    updateLiveDataRegistration(2, bleDeviceConnectVMDeviceType);

                    if (bleDeviceConnectVMDeviceType != null) {
                        // read bleDeviceConnectVM.deviceType.getValue()
                        bleDeviceConnectVMDeviceTypeGetValue = bleDeviceConnectVMDeviceType.getValue();
                    }
            }
            // true shows progressBar1. false, a null value or a null view model hides it with
            // GONE.
            if ((dirtyFlags & 0x6010L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMBleScanLoading = null;
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.bleScanLoading
                        bleDeviceConnectVMBleScanLoading = bleDeviceConnectVM.getBleScanLoading();
                    }
                    updateLiveDataRegistration(4, bleDeviceConnectVMBleScanLoading);

                    // read safe_unbox(bleDeviceConnectVM.bleScanLoading.getValue())
                    boolean bleScanLoading = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMBleScanLoading != null ? bleDeviceConnectVMBleScanLoading.getValue() : null);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(bleScanLoading) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read bleScanLoading ? View.VISIBLE : View.GONE
                    bleScanLoadingViewVISIBLEViewGONE = ((bleScanLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One read of the name serves two views, mboundView16 and tvDeviceName, so they always
            // show the same text.
            if ((dirtyFlags & 0x6020L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> bleDeviceConnectVMDeviceName = null;
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.deviceName
                        bleDeviceConnectVMDeviceName = bleDeviceConnectVM.getDeviceName();
                    }
                    updateLiveDataRegistration(5, bleDeviceConnectVMDeviceName);

                    if (bleDeviceConnectVMDeviceName != null) {
                        // read bleDeviceConnectVM.deviceName.getValue()
                        bleDeviceConnectVMDeviceNameGetValue = bleDeviceConnectVMDeviceName.getValue();
                    }
            }
            // A false or missing value hides mboundView5 and mboundView6 together with GONE.
            if ((dirtyFlags & 0x6040L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMIsBleStartSearch = null;
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.isBleStartSearch
                        bleDeviceConnectVMIsBleStartSearch = bleDeviceConnectVM.isBleStartSearch();
                    }
                    updateLiveDataRegistration(6, bleDeviceConnectVMIsBleStartSearch);

                    // read safe_unbox(bleDeviceConnectVM.isBleStartSearch.getValue())
                    boolean isBleStartSearch = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMIsBleStartSearch != null ? bleDeviceConnectVMIsBleStartSearch.getValue() : null);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(isBleStartSearch) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read isBleStartSearch ? View.VISIBLE : View.GONE
                    isBleStartSearchViewVISIBLEViewGONE = ((isBleStartSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The single boolean drives ivDeviceGifImage, mboundView13 and mboundView14, which are
            // shown or hidden as a group.
            if ((dirtyFlags & 0x6080L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMBleDeviceDetail = null;
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.bleDeviceDetail
                        bleDeviceConnectVMBleDeviceDetail = bleDeviceConnectVM.getBleDeviceDetail();
                    }
                    updateLiveDataRegistration(7, bleDeviceConnectVMBleDeviceDetail);

                    // read safe_unbox(bleDeviceConnectVM.bleDeviceDetail.getValue())
                    boolean bleDeviceDetail = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMBleDeviceDetail != null ? bleDeviceConnectVMBleDeviceDetail.getValue() : null);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(bleDeviceDetail) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read bleDeviceDetail ? View.VISIBLE : View.GONE
                    bleDeviceDetailViewVISIBLEViewGONE = ((bleDeviceDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask includes readiness bit 0x8 even though readiness is read later, because the
            // background depends on both values. When bleClickToControl is true, bit 0x100000
            // enables the readiness read. When it is false, readiness is skipped and slot 3 is not
            // re-registered in this pass.
            if ((dirtyFlags & 0x6208L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMBleClickToControl = null;
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.bleClickToControl
                        bleDeviceConnectVMBleClickToControl = bleDeviceConnectVM.getBleClickToControl();
                    }
                    updateLiveDataRegistration(9, bleDeviceConnectVMBleClickToControl);

                    // read safe_unbox(bleDeviceConnectVM.bleClickToControl.getValue())
                    bleClickToControl = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMBleClickToControl != null ? bleDeviceConnectVMBleClickToControl.getValue() : null);
                if((dirtyFlags & 0x6208L) != 0) {
                    if(bleClickToControl) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // One value yields two opposite visibilities. true shows ivScanNoBleDevice,
            // mboundView25 and tvNoDeviceScanAgain and hides rvBleList. false or null does the
            // reverse, so the list is visible by default.
            if ((dirtyFlags & 0x6400L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMScanNoBleDevice = null;
                    if (bleDeviceConnectVM != null) {
                        // read bleDeviceConnectVM.scanNoBleDevice
                        bleDeviceConnectVMScanNoBleDevice = bleDeviceConnectVM.getScanNoBleDevice();
                    }
                    updateLiveDataRegistration(10, bleDeviceConnectVMScanNoBleDevice);

                    // read safe_unbox(bleDeviceConnectVM.scanNoBleDevice.getValue())
                    boolean scanNoBleDevice = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMScanNoBleDevice != null ? bleDeviceConnectVMScanNoBleDevice.getValue() : null);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(scanNoBleDevice) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read scanNoBleDevice ? View.GONE : View.VISIBLE
                    scanNoBleDeviceViewGONEViewVISIBLE = ((scanNoBleDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read scanNoBleDevice ? View.VISIBLE : View.GONE
                    scanNoBleDeviceViewVISIBLEViewGONE = ((scanNoBleDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reached only when bleClickToControl was true in this pass. The value is negated, so a
        // null readiness value counts as not ready and sets bleDeviceNotReadyToControl to true.
        if ((dirtyFlags & 0x100000L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMBleDeviceReadyToControl = null;
                if (bleDeviceConnectVM != null) {
                    // read bleDeviceConnectVM.bleDeviceReadyToControl
                    bleDeviceConnectVMBleDeviceReadyToControl = bleDeviceConnectVM.getBleDeviceReadyToControl();
                }
                updateLiveDataRegistration(3, bleDeviceConnectVMBleDeviceReadyToControl);

                // read !safe_unbox(bleDeviceConnectVM.bleDeviceReadyToControl.getValue())
                bleDeviceNotReadyToControl = !androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMBleDeviceReadyToControl != null ? bleDeviceConnectVMBleDeviceReadyToControl.getValue() : null);
        }
        // Reached only when isBleSearching was true. Otherwise isFirstSearching keeps its false
        // default and slot 8 is not re-registered.
        if ((dirtyFlags & 0x400000000L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMIsFirstSearching = null;
                if (bleDeviceConnectVM != null) {
                    // read bleDeviceConnectVM.isFirstSearching
                    bleDeviceConnectVMIsFirstSearching = bleDeviceConnectVM.isFirstSearching();
                }
                updateLiveDataRegistration(8, bleDeviceConnectVMIsFirstSearching);

                // read safe_unbox(bleDeviceConnectVM.isFirstSearching.getValue())
                isFirstSearching = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMIsFirstSearching != null ? bleDeviceConnectVMIsFirstSearching.getValue() : null);
        }
        // clickToControlEnabled is true only when click-to-control is on and the device is not
        // ready. Example: click-to-control true and readiness false gives true and bg_green_10_5.
        // Readiness true gives false and bg_green_5. Click-to-control false always gives
        // bg_green_5.
        if ((dirtyFlags & 0x6208L) != 0) {

                // read bleClickToControl ? !bleDeviceReadyToControl : false
                boolean clickToControlEnabled = ((bleClickToControl) ? (bleDeviceNotReadyToControl) : (false));
            if((dirtyFlags & 0x6208L) != 0) {
                if(clickToControlEnabled) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read clickToControlEnabled ? @drawable/bg_green_10_5 : @drawable/bg_green_5
                tvBleClickToControlBackground = ((clickToControlEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBleClickToControl.getContext(), R.drawable.bg_green_10_5)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBleClickToControl.getContext(), R.drawable.bg_green_5)));
        }
        // Combines the two flags: the effective first-searching value is isBleSearching &&
        // isFirstSearching, and the two derived visibilities use this combined value.
        if ((dirtyFlags & 0x6902L) != 0) {

                // read isBleSearching ? isFirstSearching : false
                if (!isBleSearching) {
                    // Forces the combined value to false when no search is running, whatever the
                    // first-searching LiveData holds.
                    isFirstSearching = false;
                }
            if((dirtyFlags & 0x6902L) != 0) {
                if(isFirstSearching) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // This inner mask leaves out 0x800, so the two first-searching visibilities are
            // computed only for changes to searching, first-searching, the view model or a full
            // rebind.
            if ((dirtyFlags & 0x6102L) != 0) {
                if((dirtyFlags & 0x6102L) != 0) {
                    if(isFirstSearching) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read isFirstSearching ? View.VISIBLE : View.GONE
                    firstSearchingViewVISIBLEViewGONE = ((isFirstSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isFirstSearching ? View.GONE : View.VISIBLE
                    firstSearchingViewGONEViewVISIBLE = ((isFirstSearching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        else {
            // When 0x6902 is clear, isFirstSearching is set to false. That keeps bit 0x40000
            // unset, so the blue-view LiveData is not read in this pass.
            isFirstSearching = false;
        }
        // Reached only when the combined first-searching value was true, so slot 11 is registered
        // only during a first search.
        if ((dirtyFlags & 0x40000L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bleDeviceConnectVMIsFirstSearchBlueViewShow = null;
                if (bleDeviceConnectVM != null) {
                    // read bleDeviceConnectVM.isFirstSearchBlueViewShow
                    bleDeviceConnectVMIsFirstSearchBlueViewShow = bleDeviceConnectVM.isFirstSearchBlueViewShow();
                }
                updateLiveDataRegistration(11, bleDeviceConnectVMIsFirstSearchBlueViewShow);

                // read safe_unbox(bleDeviceConnectVM.isFirstSearchBlueViewShow.getValue())
                isFirstSearchBlueViewShow = androidx.databinding.ViewDataBinding.safeUnbox(bleDeviceConnectVMIsFirstSearchBlueViewShow != null ? bleDeviceConnectVMIsFirstSearchBlueViewShow.getValue() : null);
        }
        // Example: searching true, first-searching true and blue-view flag true give VISIBLE for
        // mboundView12. With searching false, first-searching is forced false and the result is
        // GONE, whatever the other two values are.
        if ((dirtyFlags & 0x6902L) != 0) {

                // read isFirstSearching ? isFirstSearchBlueViewShow : false
                boolean firstSearchBlueViewVisible = ((isFirstSearching) ? (isFirstSearchBlueViewShow) : (false));
            if((dirtyFlags & 0x6902L) != 0) {
                if(firstSearchBlueViewVisible) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read firstSearchBlueViewVisible ? View.VISIBLE : View.GONE
                firstSearchBlueViewVISIBLEViewGONE = ((firstSearchBlueViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are installed only when bit 0x4000 is set, i.e. on the pass after
        // invalidateAll. Changing the view model or handler does not reinstall them.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.ivBleConnectRefresh.setOnClickListener(mCallback31);
            this.ivGotoProductLibrary.setOnClickListener(mCallback26);
            this.llBleHelp.setOnClickListener(mCallback33);
            this.mboundView19.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView9.setOnClickListener(mCallback28);
            this.tvBleClickToControl.setOnClickListener(mCallback29);
            this.tvNoDeviceScanAgain.setOnClickListener(mCallback32);
        }
        // A true combined first-searching value shows ivBleScanGif and lavAnimBleScan and hides
        // mboundView10 and mboundView11. false does the opposite, so exactly one of the two pairs
        // is visible.
        if ((dirtyFlags & 0x6102L) != 0) {
            this.ivBleScanGif.setVisibility(firstSearchingViewVISIBLEViewGONE);
            this.lavAnimBleScan.setVisibility(firstSearchingViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(firstSearchingViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(firstSearchingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.ivDeviceGifImage.setVisibility(bleDeviceDetailViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(bleDeviceDetailViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(bleDeviceDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.ivScanNoBleDevice.setVisibility(scanNoBleDeviceViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(scanNoBleDeviceViewVISIBLEViewGONE);
            this.rvBleList.setVisibility(scanNoBleDeviceViewGONEViewVISIBLE);
            this.tvNoDeviceScanAgain.setVisibility(scanNoBleDeviceViewVISIBLEViewGONE);
        }
        // mboundView12 depends on three LiveData values, so it uses the wide mask 0x6902 rather
        // than a single field bit.
        if ((dirtyFlags & 0x6902L) != 0) {
            this.mboundView12.setVisibility(firstSearchBlueViewVISIBLEViewGONE);
        }
        // A null name clears both views' text, because both receive the same null value.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, bleDeviceConnectVMDeviceNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, bleDeviceConnectVMDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView20.setVisibility(bleSearchFinishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.mboundView5.setVisibility(isBleStartSearchViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(isBleStartSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.progressBar1.setVisibility(bleScanLoadingViewVISIBLEViewGONE);
        }
        // The drawable is fetched through AppCompatResources with tvBleClickToControl's own
        // context each time this block runs, and then applied as the view's background.
        if ((dirtyFlags & 0x6208L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBleClickToControl, tvBleClickToControlBackground);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceType, bleDeviceConnectVMDeviceTypeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bleDeviceConnectEvent != null
        boolean bleDeviceConnectEventJavaLangObjectNull = false;
        // bleDeviceConnectEvent
        com.valvolia.cfdevice.listener.BleDeviceConnectEvent bleDeviceConnectEvent = mBleDeviceConnectEvent;

        // sourceId is the id the listener was built with: 1 mboundView2, 2 ivGotoProductLibrary, 3
        // mboundView4, 4 mboundView9, 5 tvBleClickToControl, 6 mboundView19, 7
        // ivBleConnectRefresh, 8 tvNoDeviceScanAgain, 9 llBleHelp. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                // With no handler set, the click is ignored. The handler was copied into a local
                // once, so a setter running at the same time cannot null it between the check and
                // the call.
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.onBack();
                }
                break;
            }
            // Id 2 comes from ivGotoProductLibrary and calls onGotoDeviceList.
            case 2: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.onGotoDeviceList();
                }
                break;
            }
            // Id 3 comes from mboundView4, and id 4 below comes from mboundView9, the FrameLayout.
            case 3: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.onCameraScan();
                }
                break;
            }
            case 4: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.onSearchBle();
                }
                break;
            }
            // Id 5 comes from tvBleClickToControl. The click reaches gotoDeviceControl whichever
            // background the view shows, because the background is not tied to whether the view
            // can be clicked.
            case 5: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.gotoDeviceControl();
                }
                break;
            }
            // Id 6 comes from mboundView19 and calls onUnConnectBle.
            case 6: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.onUnConnectBle();
                }
                break;
            }
            // Id 7 comes from ivBleConnectRefresh.
            case 7: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.onScanRefresh();
                }
                break;
            }
            // Id 8 comes from tvNoDeviceScanAgain and calls onScanRefresh, the same method as id
            // 7, so both views start the same action on the handler.
            case 8: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.onScanRefresh();
                }
                break;
            }
            // Id 9 comes from llBleHelp, the LinearLayout passed to the parent constructor.
            case 9: {
                // bleDeviceConnectEvent != null
                bleDeviceConnectEventJavaLangObjectNull = (bleDeviceConnectEvent) != (null);
                if (bleDeviceConnectEventJavaLangObjectNull) {
                    bleDeviceConnectEvent.onHelpConnectBle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
