/*
 * Binds the device details screen to its three variables and keeps it current through a bit set of
 * dirty flags. Each setter, and each change in the view model's deviceUsePDFHadDownload LiveData,
 * sets a bit and requests a rebind. executeBindings later takes and clears the flags under a lock
 * and updates only the views whose bits were set. Product text comes from ProductBean and the
 * download label from the LiveData. Three click callbacks route by source id to
 * DeviceDetailsListener methods and read the listener at click time. The constructor must finish
 * mapping views and creating callbacks before invalidateAll, so the first pass finds everything in
 * place.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfeco.R;

/**
 * Implements the callback Listener so the three OnClickListener objects made in the constructor
 * can call _internalCallbackOnClick with their source ids 1, 2 and 3.
 */
public class ActivityDeviceDetailsBindingImpl extends ActivityDeviceDetailsBinding implements com.valvolia.cfeco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings array slots 8 to 13; slots 0 to 7 hold the views that take
        // expressions or clicks, for example slot 2 becomes tvDeviceName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_img_show, 8);
        sViewsWithIds.put(R.id.rv_product_pictures, 9);
        sViewsWithIds.put(R.id.rv_color_text, 10);
        sViewsWithIds.put(R.id.tv_product_function_1, 11);
        sViewsWithIds.put(R.id.rv_device_media_list, 12);
        sViewsWithIds.put(R.id.rv_other_devices, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views without a public field: slots 1 and 5 receive click listeners, while slots 3 and
     * 6 show the product remark and instructions name.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback21;
    /**
     * Created once and attached only on the full-rebind pass; the number each one carries selects
     * its branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;

    public ActivityDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 14 views, indexed by layout slot and
        // by the sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count because only the LiveData at local field id 0 is
        // watched; array slots pick each public view, for example bindings[7] is tvDownloadPdf and
        // bindings[4] is tvProductFunction2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The clickable views get a fixed tag string, while the other bound views get a null tag.
        this.mboundView1.setTag("6_back_click@@产品列表-详情-返回");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag("6_help_click@@产品列表-详情-帮助");
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDownloadPdf.setTag("6_download_click@@产品列表-详情-下载");
        this.tvProductFunction2.setTag(null);
        // Lets later lookups on the root view find this binding.
        setRootTag(root);
        // listeners
        mCallback21 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 2);
        // Called last so every view and callback exists before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x10 replaces earlier bits, and that is enough because the
                // masks 0x13 and 0x18 in executeBindings both include 0x10, so one full pass
                // refreshes every section.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and stores nothing.
        if (45 == variableId) {
            setDeviceDetailsVM((com.valvolia.cfeco.viewmodel.DeviceDetailsViewModel) variable);
        }
        else if (44 == variableId) {
            setDeviceDetailsClick((com.valvolia.cfeco.listener.DeviceDetailsListener) variable);
        }
        else if (85 == variableId) {
            setProductBean((com.valvolia.storagedb.bean.productbean.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceDetailsVM(@Nullable com.valvolia.cfeco.viewmodel.DeviceDetailsViewModel DeviceDetailsVM) {
        this.mDeviceDetailsVM = DeviceDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row lead to one pass.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDeviceDetailsClick(@Nullable com.valvolia.cfeco.listener.DeviceDetailsListener DeviceDetailsClick) {
        this.mDeviceDetailsClick = DeviceDetailsClick;
        synchronized(this) {
            // No section of executeBindings tests 0x4, because _internalCallbackOnClick reads
            // mDeviceDetailsClick when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setProductBean(@Nullable com.valvolia.storagedb.bean.productbean.ProductBean ProductBean) {
        this.mProductBean = ProductBean;
        synchronized(this) {
            // 0x8 selects the product text section, whose mask is 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the id that executeBindings passes to
                // updateLiveDataRegistration; every other id returns false and causes no rebind.
                return onChangeDeviceDetailsVMDeviceUsePDFHadDownload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDetailsVMDeviceUsePDFHadDownload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceDetailsVMDeviceUsePDFHadDownload, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == com.valvolia.cfeco.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while binding runs sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deviceDetailsVMDeviceUsePDFHadDownload = false;
        java.lang.String productProductName = null;
        java.lang.String deviceDetailsVMDeviceUsePDFHadDownloadLookUpTvDownloadPdfAndroidStringDialogDownloadTvDownloadPdfAndroidStringLookUp = null;
        com.valvolia.cfeco.viewmodel.DeviceDetailsViewModel deviceDetailsVM = mDeviceDetailsVM;
        com.valvolia.cfeco.listener.DeviceDetailsListener deviceDetailsClick = mDeviceDetailsClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceDetailsVMDeviceUsePDFHadDownload1 = null;
        java.lang.String productProductFunction = null;
        com.valvolia.storagedb.bean.productbean.ProductBean productBean = mProductBean;
        java.lang.Boolean deviceDetailsVMDeviceUsePDFHadDownloadGetValue = null;
        java.lang.String productInstructionsName = null;
        java.lang.String productRemark = null;

        // 0x13 is a LiveData change (0x1), a replaced view model (0x2) or a full rebind (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


                if (deviceDetailsVM != null) {
                    // read deviceDetailsVM.deviceUsePDFHadDownload
                    deviceDetailsVMDeviceUsePDFHadDownload1 = deviceDetailsVM.getDeviceUsePDFHadDownload();
                }
                // Registers on every pass so that replacing the view model moves observation to
                // the new LiveData; a null view model passes null and stops observing.
                updateLiveDataRegistration(0, deviceDetailsVMDeviceUsePDFHadDownload1);


                if (deviceDetailsVMDeviceUsePDFHadDownload1 != null) {
                    // read deviceDetailsVM.deviceUsePDFHadDownload.getValue()
                    deviceDetailsVMDeviceUsePDFHadDownloadGetValue = deviceDetailsVMDeviceUsePDFHadDownload1.getValue();
                }


                // read safeUnbox(deviceDetailsVM.deviceUsePDFHadDownload.getValue())
                deviceDetailsVMDeviceUsePDFHadDownload = androidx.databinding.ViewDataBinding.safeUnbox(deviceDetailsVMDeviceUsePDFHadDownloadGetValue);
            // safeUnbox turns a null view model, null LiveData or null value into false. For
            // example, a new view model with no value yet gives R.string.dialog_download, and true
            // gives R.string.look_up; bits 0x40 and 0x20 record which branch was taken.
            if((dirtyFlags & 0x13L) != 0) {
                if(deviceDetailsVMDeviceUsePDFHadDownload) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (deviceDetailsVMDeviceUsePDFHadDownload) ? (tvDownloadPdf.getResources().getString(R.string.look_up)) : (tvDownloadPdf.getResources().getString(R.string.dialog_download))
                deviceDetailsVMDeviceUsePDFHadDownloadLookUpTvDownloadPdfAndroidStringDialogDownloadTvDownloadPdfAndroidStringLookUp = ((deviceDetailsVMDeviceUsePDFHadDownload) ? (tvDownloadPdf.getResources().getString(R.string.look_up)) : (tvDownloadPdf.getResources().getString(R.string.dialog_download)));
        }
        // 0x18 is a replaced productBean (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // A null productBean leaves all four strings null, so the four text views are
                // given null text.
                if (productBean != null) {
                    // read productBean.productName
                    productProductName = productBean.getProductName();
                    // read productBean.instructionsName
                    productInstructionsName = productBean.getInstructionsName();
                    // read productBean.productFunction
                    productProductFunction = productBean.getProductFunction();
                    // read productBean.remark
                    productRemark = productBean.getRemark();
                }
        }
        // Listeners are attached only on the full-rebind pass, since the callbacks themselves
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
            this.tvDownloadPdf.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productInstructionsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductFunction2, productProductFunction);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The label is read from tvDownloadPdf's resources on each pass, so it follows the
            // current configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadPdf, deviceDetailsVMDeviceUsePDFHadDownloadLookUpTvDownloadPdfAndroidStringDialogDownloadTvDownloadPdfAndroidStringLookUp);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deviceDetailsClick != null
        boolean deviceDetailsClickJavaLangObjectNull = false;
        // deviceDetailsClick
        com.valvolia.cfeco.listener.DeviceDetailsListener deviceDetailsClick = mDeviceDetailsClick;



        // Source 1 is mboundView1 calling onBack, 2 is mboundView5 calling
        // onLookUpDeviceUseHelpWeb, and 3 is tvDownloadPdf calling onGotoDeviceUseHelp.
        switch(sourceId) {
            case 3: {
                // deviceDetailsClick
                deviceDetailsClick = mDeviceDetailsClick;
                // deviceDetailsClick != null
                deviceDetailsClickJavaLangObjectNull = (deviceDetailsClick) != (null);
                // A listener set after binding still takes effect, and while it is null the click
                // does nothing.
                if (deviceDetailsClickJavaLangObjectNull) {




                    deviceDetailsClick.onGotoDeviceUseHelp();
                }
                break;
            }
            case 1: {
                // deviceDetailsClick
                deviceDetailsClick = mDeviceDetailsClick;
                // deviceDetailsClick != null
                deviceDetailsClickJavaLangObjectNull = (deviceDetailsClick) != (null);
                // Same null check as the other branches, so a click before setDeviceDetailsClick
                // does nothing.
                if (deviceDetailsClickJavaLangObjectNull) {




                    deviceDetailsClick.onBack();
                }
                break;
            }
            case 2: {
                // deviceDetailsClick
                deviceDetailsClick = mDeviceDetailsClick;
                // deviceDetailsClick != null
                deviceDetailsClickJavaLangObjectNull = (deviceDetailsClick) != (null);
                // The listener is read again here rather than taken from the earlier local, so the
                // null check tests the listener at click time.
                if (deviceDetailsClickJavaLangObjectNull) {




                    deviceDetailsClick.onLookUpDeviceUseHelpWeb();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceDetailsVM.deviceUsePDFHadDownload
        flag 1 (0x2L): deviceDetailsVM
        flag 2 (0x4L): deviceDetailsClick
        flag 3 (0x8L): productBean
        flag 4 (0x10L): full rebind (click listeners)
        flag 5 (0x20L): deviceDetailsVM.deviceUsePDFHadDownload.getValue() is false -> @string/dialog_download
        flag 6 (0x40L): deviceDetailsVM.deviceUsePDFHadDownload.getValue() is true -> @string/look_up
    flag mapping end*/
}
