/*
 * Keeps the views of the activity_btwoadd_manager screen in step with a BTwoAddManagerViewModel
 * and forwards three clicks to a BTwoAddManagerClick. Six LiveData values of the view model are
 * observed through numbered slots 0 to 5. A value change, a new variable or invalidateAll sets
 * bits in mDirtyFlags and asks for a rebind, and executeBindings later reads those bits, fetches
 * fresh values only for the parts marked dirty and writes them to the matching views. Clicks pass
 * through three OnClickListener objects with ids 1 to 3 into _internalCallbackOnClick, which reads
 * the handler at click time. After construction, every read and write of mDirtyFlags takes the
 * instance lock.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;

public class ActivityBtwoaddManagerBindingImpl extends ActivityBtwoaddManagerBinding implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so there is nothing to map for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back GIF view is found by its id, and it goes to index 9, the last of the 10
        // slots; the other views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_blink_me_back_gif, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed views keep their array index in the field name: 1 is the back view, 2 shows
     * deviceName, 4 shows titlesrc, 6 shows deviceDetailsName, 7 shows deviceVersion, and 8
     * follows blinkMeNeedUpgrade for its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback12
     * is 1, mCallback13 is 2 and mCallback14 is 3. The number in each field name is not its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Locates all 10 views of the tree once, by binding tags plus the id table, and hands the
     * resulting array to the private constructor.
     */
    public ActivityBtwoaddManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBtwoaddManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one for each observed LiveData; indexes 9, 5 and 3 are the views
        // the base class exposes by name.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views without a string tag have their lookup tag cleared once the array is built.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Four views get a fixed string tag instead of having it cleared, and getTag on those
        // views returns that string.
        this.mboundView1.setTag("52_back_click@@BlinkMeRXUC-返回");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag("52_change_click@@BlinkMe-切换设备");
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rlFirmwareVersion.setTag("52_detail_click@@BlinkMe-进入详情");
        this.tvDeviceChange.setTag("50_change_click@@设备控制-切换设备");
        // Stores this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, yet every mask tested in executeBindings includes 0x100,
                // so all values are read again and the listeners are reattached. For example,
                // 0x100 & 0x181 is not 0, so the device-change visibility is recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because mDirtyFlags begins as all ones, and stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.blinkMeRxUcClick == variableId) {
            setBlinkMeRxUcClick((com.valvolia.cfblinkme.listener.BTwoAddManagerClick) variable);
        }
        else if (BR.blinkMeRxUcVM == variableId) {
            setBlinkMeRxUcVM((com.valvolia.cfblinkme.viewmodule.BTwoAddManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the flag, so a rebind that sees 0x40 reads the new handler. No view
     * write depends on 0x40 alone (0x1bf lacks it), because clicks read the handler when they
     * happen.
     */
    public void setBlinkMeRxUcClick(@Nullable com.valvolia.cfblinkme.listener.BTwoAddManagerClick BlinkMeRxUcClick) {
        this.mBlinkMeRxUcClick = BlinkMeRxUcClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.blinkMeRxUcClick);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every view-model mask, from 0x181 through 0x1a0, so a new view model
     * rereads all six LiveData values and moves each observation slot to the new object.
     */
    public void setBlinkMeRxUcVM(@Nullable com.valvolia.cfblinkme.viewmodule.BTwoAddManagerViewModel BlinkMeRxUcVM) {
        this.mBlinkMeRxUcVM = BlinkMeRxUcVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.blinkMeRxUcVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 haveMoreDevicesConnect,
        // 1 deviceVersion, 2 titlesrc, 3 blinkMeNeedUpgrade, 4 deviceDetailsName, 5 deviceName.
        // Returning true tells the base class a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeRxUcVMHaveMoreDevicesConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBlinkMeRxUcVMDeviceVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBlinkMeRxUcVMTitlesrc((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeBlinkMeRxUcVMBlinkMeNeedUpgrade((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBlinkMeRxUcVMDeviceDetailsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBlinkMeRxUcVMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlinkMeRxUcVMHaveMoreDevicesConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMHaveMoreDevicesConnect, int fieldId) {
        // LiveData changes are reported with fieldId BR._all, so only that id marks slot 0 (bit
        // 0x1) dirty; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0: slot n sets bit 1 << n, so slot 1 sets 0x2 and slot 5 sets 0x20.
     */
    private boolean onChangeBlinkMeRxUcVMDeviceVersion(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeRxUcVMTitlesrc(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> BlinkMeRxUcVMTitlesrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeRxUcVMBlinkMeNeedUpgrade(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeRxUcVMBlinkMeNeedUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeRxUcVMDeviceDetailsName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceDetailsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeRxUcVMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeRxUcVMDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that lands while
        // views are being written then sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean blinkMeRxUcVMHaveMoreDevicesConnectGetValue = null;
        boolean safeUnboxBlinkMeRxUcVMHaveMoreDevicesConnectGetValue = false;
        android.graphics.drawable.Drawable blinkMeRxUcVMTitlesrcGetValue = null;
        int haveMoreDevicesConnectViewVISIBLEViewGONE = 0;
        java.lang.String blinkMeRxUcVMDeviceDetailsNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeRxUcVMBlinkMeNeedUpgrade = null;
        java.lang.Boolean blinkMeRxUcVMBlinkMeNeedUpgradeGetValue = null;
        boolean safeUnboxBlinkMeRxUcVMBlinkMeNeedUpgradeGetValue = false;
        // Both variables are read into locals once, so every branch below works on the same
        // objects even if a setter runs meanwhile.
        com.valvolia.cfblinkme.viewmodule.BTwoAddManagerViewModel blinkMeRxUcVM = mBlinkMeRxUcVM;
        java.lang.String blinkMeRxUcVMDeviceVersionGetValue = null;
        com.valvolia.cfblinkme.listener.BTwoAddManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;
        java.lang.String blinkMeRxUcVMDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceVersion = null;
        int blinkMeRxUcVMBlinkMeNeedUpgradeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeRxUcVMHaveMoreDevicesConnect = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> blinkMeRxUcVMTitlesrc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceDetailsName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeRxUcVMDeviceName = null;

        // 0x1bf covers bits 0–5, 7 and 8, which is everything that needs the view model. A pass
        // triggered only by 0x40 skips all these reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is invalidate-all (0x100) | new view model (0x80) | slot 0 (0x1).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (blinkMeRxUcVM != null) {
                        // read blinkMeRxUcVM.haveMoreDevicesConnect
                        blinkMeRxUcVMHaveMoreDevicesConnect = blinkMeRxUcVM.getHaveMoreDevicesConnect();
                    }
                    // This runs even when the view model is null. Passing null drops the old
                    // observation in slot 0, so a replaced or removed view model stops driving
                    // this screen.
                    updateLiveDataRegistration(0, blinkMeRxUcVMHaveMoreDevicesConnect);


                    // With no view model or no value yet, the Boolean stays null. safeUnbox turns
                    // that into false, so the device-change controls become GONE.
                    if (blinkMeRxUcVMHaveMoreDevicesConnect != null) {
                        // read blinkMeRxUcVM.haveMoreDevicesConnect.getValue()
                        blinkMeRxUcVMHaveMoreDevicesConnectGetValue = blinkMeRxUcVMHaveMoreDevicesConnect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVM.haveMoreDevicesConnect.getValue())
                    safeUnboxBlinkMeRxUcVMHaveMoreDevicesConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMHaveMoreDevicesConnectGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(safeUnboxBlinkMeRxUcVMHaveMoreDevicesConnectGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVM.haveMoreDevicesConnect.getValue()) ? View.VISIBLE : View.GONE
                    haveMoreDevicesConnectViewVISIBLEViewGONE = ((safeUnboxBlinkMeRxUcVMHaveMoreDevicesConnectGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 guards deviceVersion (slot 1); with a null view model or value, the version
            // text is set to null.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (blinkMeRxUcVM != null) {
                        // read blinkMeRxUcVM.deviceVersion
                        blinkMeRxUcVMDeviceVersion = blinkMeRxUcVM.getDeviceVersion();
                    }
                    updateLiveDataRegistration(1, blinkMeRxUcVMDeviceVersion);


                    if (blinkMeRxUcVMDeviceVersion != null) {
                        // read blinkMeRxUcVM.deviceVersion.getValue()
                        blinkMeRxUcVMDeviceVersionGetValue = blinkMeRxUcVMDeviceVersion.getValue();
                    }
            }
            // 0x184 guards the title drawable (slot 2); a null value clears the image.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (blinkMeRxUcVM != null) {
                        // read blinkMeRxUcVM.titlesrc
                        blinkMeRxUcVMTitlesrc = blinkMeRxUcVM.getTitlesrc();
                    }
                    updateLiveDataRegistration(2, blinkMeRxUcVMTitlesrc);


                    if (blinkMeRxUcVMTitlesrc != null) {
                        // read blinkMeRxUcVM.titlesrc.getValue()
                        blinkMeRxUcVMTitlesrcGetValue = blinkMeRxUcVMTitlesrc.getValue();
                    }
            }
            // 0x188 uses the same null-to-false handling as slot 0, so the upgrade marker view is
            // shown only when blinkMeNeedUpgrade holds true.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (blinkMeRxUcVM != null) {
                        // read blinkMeRxUcVM.blinkMeNeedUpgrade
                        blinkMeRxUcVMBlinkMeNeedUpgrade = blinkMeRxUcVM.getBlinkMeNeedUpgrade();
                    }
                    updateLiveDataRegistration(3, blinkMeRxUcVMBlinkMeNeedUpgrade);


                    if (blinkMeRxUcVMBlinkMeNeedUpgrade != null) {
                        // read blinkMeRxUcVM.blinkMeNeedUpgrade.getValue()
                        blinkMeRxUcVMBlinkMeNeedUpgradeGetValue = blinkMeRxUcVMBlinkMeNeedUpgrade.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVM.blinkMeNeedUpgrade.getValue())
                    safeUnboxBlinkMeRxUcVMBlinkMeNeedUpgradeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVMBlinkMeNeedUpgradeGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(safeUnboxBlinkMeRxUcVMBlinkMeNeedUpgradeGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVM.blinkMeNeedUpgrade.getValue()) ? View.VISIBLE : View.GONE
                    blinkMeRxUcVMBlinkMeNeedUpgradeViewVISIBLEViewGONE = ((safeUnboxBlinkMeRxUcVMBlinkMeNeedUpgradeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x190 guards deviceDetailsName (slot 4).
            if ((dirtyFlags & 0x190L) != 0) {


                    if (blinkMeRxUcVM != null) {
                        // read blinkMeRxUcVM.deviceDetailsName
                        blinkMeRxUcVMDeviceDetailsName = blinkMeRxUcVM.getDeviceDetailsName();
                    }
                    updateLiveDataRegistration(4, blinkMeRxUcVMDeviceDetailsName);


                    if (blinkMeRxUcVMDeviceDetailsName != null) {
                        // read blinkMeRxUcVM.deviceDetailsName.getValue()
                        blinkMeRxUcVMDeviceDetailsNameGetValue = blinkMeRxUcVMDeviceDetailsName.getValue();
                    }
            }
            // 0x1a0 guards deviceName (slot 5).
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (blinkMeRxUcVM != null) {
                        // read blinkMeRxUcVM.deviceName
                        blinkMeRxUcVMDeviceName = blinkMeRxUcVM.getDeviceName();
                    }
                    updateLiveDataRegistration(5, blinkMeRxUcVMDeviceName);


                    if (blinkMeRxUcVMDeviceName != null) {
                        // read blinkMeRxUcVM.deviceName.getValue()
                        blinkMeRxUcVMDeviceNameGetValue = blinkMeRxUcVMDeviceName.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidate (0x100). They never need replacing,
        // because each one carries a fixed id and reads the handler at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            this.rlFirmwareVersion.setOnClickListener(mCallback14);
            this.tvDeviceChange.setOnClickListener(mCallback13);
        }
        // Each write uses the same mask as the read above it, so a view is touched only when its
        // value was recomputed in this pass; otherwise the locals would still be null and would
        // wipe the view.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeRxUcVMDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, blinkMeRxUcVMTitlesrcGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, blinkMeRxUcVMDeviceDetailsNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, blinkMeRxUcVMDeviceVersionGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView8.setVisibility(blinkMeRxUcVMBlinkMeNeedUpgradeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvDeviceChange.setVisibility(haveMoreDevicesConnectViewVISIBLEViewGONE);
            // The tv_device_change_word view has no field here, so it is looked up from the root
            // on each pass and given the same visibility as the device-change icon.
            this.getRoot().findViewById(R.id.tv_device_change_word).setVisibility(haveMoreDevicesConnectViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // blinkMeRxUcClick != null
        boolean blinkMeRxUcClickJavaLangObjectNull = false;
        // blinkMeRxUcClick
        com.valvolia.cfblinkme.listener.BTwoAddManagerClick blinkMeRxUcClick = mBlinkMeRxUcClick;



        // The handler is read at click time, so a handler set after binding takes effect at once;
        // while it is null, every click does nothing.
        blinkMeRxUcClickJavaLangObjectNull = (blinkMeRxUcClick) != (null);
        if (blinkMeRxUcClickJavaLangObjectNull) {




            // Source ids match the listeners built in the constructor: 2 is tvDeviceChange, 3 is
            // rlFirmwareVersion and 1 is the back view mboundView1. Any other id does nothing.
            switch(sourceId) {
                case 2: {
                    // blinkMeRxUcClick.onDeviceNameClick()
                    blinkMeRxUcClick.onDeviceNameClick();
                    break;
                }
                case 3: {
                    // blinkMeRxUcClick.onFirmwareVersionClick()
                    blinkMeRxUcClick.onFirmwareVersionClick();
                    break;
                }
                case 1: {
                    // blinkMeRxUcClick.onBackClick()
                    blinkMeRxUcClick.onBackClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blinkMeRxUcVM.haveMoreDevicesConnect
        flag 1 (0x2L): blinkMeRxUcVM.deviceVersion
        flag 2 (0x4L): blinkMeRxUcVM.titlesrc
        flag 3 (0x8L): blinkMeRxUcVM.blinkMeNeedUpgrade
        flag 4 (0x10L): blinkMeRxUcVM.deviceDetailsName
        flag 5 (0x20L): blinkMeRxUcVM.deviceName
        flag 6 (0x40L): blinkMeRxUcClick
        flag 7 (0x80L): blinkMeRxUcVM
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVM.haveMoreDevicesConnect.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVM.haveMoreDevicesConnect.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVM.blinkMeNeedUpgrade.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(blinkMeRxUcVM.blinkMeNeedUpgrade.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
