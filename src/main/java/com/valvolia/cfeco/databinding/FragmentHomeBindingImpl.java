/*
 * Binds the home screen layout to a HomeViewModel and a HomeEvent click handler, tracking in one
 * long of dirty bits which parts of the views must be refreshed. Setters and LiveData change
 * callbacks only set bits and schedule a rebind. executeBindings later takes and clears the bits,
 * reads the affected LiveData values, re-registers observers and writes text and visibility into
 * the views. Bits 0 to 11 stand for the twelve observed LiveData fields, bit 12 for the view
 * model, bit 13 for the click handler and bit 14 for a full refresh; higher bits are set only
 * inside executeBindings to decide which dependent values get read. Clicks pass through numbered
 * OnClickListener instances into _internalCallbackOnClick, which looks up the current HomeEvent at
 * the moment of the click.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfeco.R;
import com.valvolia.cfeco.generated.callback.OnClickListener;

/**
 * Each view the layout wires to data or clicks is held either in the FragmentHomeBinding fields
 * handed to super or in the mboundView fields below. This class is also the listener that every
 * numbered click callback reports to.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.valvolia.cfeco.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so this stays null and is passed to mapBindings as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 24 of the bindings array, for views located by id rather
        // than by position. The private constructor casts those slots into the banner, the battery
        // view, the scroll view, the two recycler views and two relative layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 18);
        sViewsWithIds.put(R.id.rl_drop_down_to_top, 19);
        sViewsWithIds.put(R.id.banner_carousel, 20);
        sViewsWithIds.put(R.id.device_battery_level, 21);
        sViewsWithIds.put(R.id.rv_home_product_medias, 22);
        sViewsWithIds.put(R.id.rv_recommend, 23);
        sViewsWithIds.put(R.id.rl_slide_up_to_down, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clicking this image sends source id 1, which calls onDeviceConnectClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Clicks on this layout reach onCustomerServiceClick through source id 5.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Visible only while isToChatMassageNoRead holds true; a null LiveData or value counts as
     * false and hides it.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Shown only when isHaveRecommendProductArticle is true; its clicks go to
     * onRecommendDeviceClick through source id 6.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Shown only in the no-network state, and always given the opposite visibility of mboundView4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Displays the value of tvSlideUpToDown.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Visible only while connectDeviceNeedUpdate is true; its clicks call updateFirmware through
     * source id 7.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Its clicks call closeUpdateFirmware through source id 8.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Its clicks call onProductLibraryClick through source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Displays the value of tvDropDownToTop.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Hidden in the no-network state and visible otherwise, always opposite to mboundView13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Displays the value of connectDeviceSN.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallback field wraps this binding with a fixed source id, so a click on its view ends
     * up in _internalCallbackOnClick under that id. The number in a field's name is not its source
     * id; for example, mCallback39 carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings collects 25 view slots from root, using sViewsWithIds for slots 18 to 24. It
     * hands the filled array to the private constructor, which reads every slot it needs from it.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 12 is the number of observed local fields, matching cases 0 to 11 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (com.youth.banner.Banner) bindings[20]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Some views get a string tag made of an id part and a label joined by "@@". The other
        // bound views have their tag cleared to null once they are captured in fields.
        this.fileList.setTag("0_fileList_click@@首页-进入文件列表");
        this.llDeviceManager.setTag("0_device_click@@首页-进入设备管理");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag("0_bluetooth_click@@首页-进入蓝牙连接");
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag("0_recommend_click@@首页-进入推荐");
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag("0_updateList_click@@首页-打开固件升级");
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag("0_productList_click@@首页-进入产品列表");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConnectDeviceName.setTag(null);
        this.tvDeviceManager.setTag(null);
        this.tvUpdateDeviceName.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 6);
        // Source ids 1 to 8 are the cases of _internalCallbackOnClick. The listeners are created
        // once here and attached to views only in executeBindings, under the full-refresh bit.
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 7);
        mCallback38 = new OnClickListener(this, 5);
        mCallback34 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 8);
        // Sets only the full-refresh bit and schedules the first pass. Because every mask tested
        // against the incoming flags includes 0x4000, that first pass reads the model's fields and
        // attaches every click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 14 alone is enough, because each mask executeBindings
     * tests against the taken flags includes it, so any pending field bits are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this also replaces the all-ones initial value of
                // mDirtyFlags, so the first pass starts from 0x4000 alone.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit (field, variable or full refresh) is still waiting for
     * executeBindings to take and clear it.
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
     * Routes by variable id: 61 goes to setHomeVM and 58 to setHomeClick, the same ids these
     * setters pass to notifyPropertyChanged. Any other id is ignored and reported as false, and a
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setHomeVM((com.valvolia.cfeco.viewmodel.HomeViewModel) variable);
        }
        else if (58 == variableId) {
            setHomeClick((com.valvolia.cfeco.listener.HomeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 12, so the next executeBindings reads the new instance.
     * Bit 12 is in every field mask, so that pass re-reads the LiveData fields the current state
     * needs from the new model and moves the observers onto them, or drops them when the model is
     * null.
     */
    @Override
    public void setHomeVM(@Nullable com.valvolia.cfeco.viewmodel.HomeViewModel HomeVM) {
        this.mHomeVM = HomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 13 appears in no mask of executeBindings, so a new handler schedules a pass that changes
     * no view. Clicks still reach the new handler because _internalCallbackOnClick reads
     * mHomeClick at click time.
     */
    @Override
    public void setHomeClick(@Nullable com.valvolia.cfeco.listener.HomeEvent HomeClick) {
        this.mHomeClick = HomeClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration. Each case casts the object to
     * the LiveData type registered under that index and forwards it to a handler that sets bit 1
     * << index. A true result tells the base class the binding is stale; unknown indices return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVMTvDeviceManagerTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeVMIsHaveProductArticle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeVMIsToChatMassageNoRead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeVMConnectDeviceNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHomeVMTvSlideUpToDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHomeVMIsHaveRecommendProductArticle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHomeVMConnectDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHomeVMConnectNeedUpdateDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHomeVMTvDropDownToTop((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHomeVMIsNoNetWork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeHomeVMConnectDeviceSN((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHomeVMIsConnectCFDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: fieldId 0 means the LiveData value changed, so it sets
     * its own bit under the lock and returns true, and any other fieldId is ignored. Here index 0
     * sets 0x1, which is read back by the 0x5001 block and the tvDeviceManager text write.
     */
    private boolean onChangeHomeVMTvDeviceManagerTip(androidx.lifecycle.MutableLiveData<java.lang.String> HomeVMTvDeviceManagerTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to the 0x5222 mask, so a change here re-derives the no-network visibility
     * pair even though this LiveData is only read when no recommended article exists.
     */
    private boolean onChangeHomeVMIsHaveProductArticle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMIsHaveProductArticle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMIsToChatMassageNoRead(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMIsToChatMassageNoRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of mboundView15 through the 0x5008 block.
     */
    private boolean onChangeHomeVMConnectDeviceNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMConnectDeviceNeedUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMTvSlideUpToDown(androidx.lifecycle.MutableLiveData<java.lang.String> HomeVMTvSlideUpToDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in both the 0x5222 and 0x5020 masks, so one change refreshes mboundView12 and
     * the no-network pair together.
     */
    private boolean onChangeHomeVMIsHaveRecommendProductArticle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMIsHaveRecommendProductArticle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMConnectDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> HomeVMConnectDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMConnectNeedUpdateDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> HomeVMConnectNeedUpdateDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMTvDropDownToTop(androidx.lifecycle.MutableLiveData<java.lang.String> HomeVMTvDropDownToTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 sits in the 0x5222 mask; the new value is picked up only if both article flags
     * turn out false in that pass.
     */
    private boolean onChangeHomeVMIsNoNetWork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMIsNoNetWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMConnectDeviceSN(androidx.lifecycle.MutableLiveData<java.lang.String> HomeVMConnectDeviceSN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the 0x5800 block that shows or hides llDeviceManager.
     */
    private boolean onChangeHomeVMIsConnectCFDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMIsConnectCFDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It takes the flags, reads only the LiveData fields whose bit, bit 12 or bit
     * 14 is set, derives visibility values, then writes only to the views whose masks match. Each
     * 0x50XX mask is bit 14, bit 12 and one field bit; for example, 0x5010 means full refresh, new
     * model or a changed tvSlideUpToDown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mHomeVM once, so the whole pass uses one model even if setHomeVM runs meanwhile. A
        // null model leaves every LiveData local null, which sets texts to null and visibilities
        // as if each boolean were false.
        com.valvolia.cfeco.viewmodel.HomeViewModel homeVM = mHomeVM;
        java.lang.String homeVMTvDeviceManagerTipGetValue = null;
        java.lang.String homeVMConnectDeviceNameGetValue = null;
        java.lang.String homeVMConnectDeviceSNGetValue = null;
        java.lang.String homeVMTvSlideUpToDownGetValue = null;
        java.lang.String homeVMTvDropDownToTopGetValue = null;
        java.lang.String homeVMConnectNeedUpdateDeviceNameGetValue = null;
        java.lang.Boolean homeVMIsHaveRecommendProductArticleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeVMTvDeviceManagerTip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeVMConnectDeviceSN = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeVMConnectDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeVMConnectNeedUpdateDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeVMTvDropDownToTop = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeVMTvSlideUpToDown = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMIsNoNetWork = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMIsHaveProductArticle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMIsHaveRecommendProductArticle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMIsConnectCFDevice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMIsToChatMassageNoRead = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMConnectDeviceNeedUpdate = null;
        // Booleans start false and ints start at 0, which is View.VISIBLE. Each is used only by a
        // view write whose mask matches the block that assigns it.
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMIsToChatMassageNoReadGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeVMIsToChatMassageNoReadGetValueVfalseVisibleGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMConnectDeviceNeedUpdateGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeVMConnectDeviceNeedUpdateGetValueVfalseVisibleGone = 0;
        boolean homeVMNoRecommendProductArticle = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMIsHaveRecommendProductArticleGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeVMIsHaveRecommendProductArticleGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMIsConnectCFDeviceGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeVMIsConnectCFDeviceGetValueViewVISIBLEViewGONE = 0;
        boolean homeVMNoProductArticle = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMIsNoNetWorkGetValue = false;
        boolean homeVMShowNoNetWork = false;
        int homeVMShowNoNetWorkViewGONEViewVISIBLE = 0;
        int homeVMShowNoNetWorkViewVISIBLEViewGONE = 0;

        // 0x5fff is bits 0 to 12 plus bit 14, so a pass caused by setHomeClick alone skips every
        // read.
        if ((dirtyFlags & 0x5fffL) != 0) {


            if ((dirtyFlags & 0x5001L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.tvDeviceManagerTip
                        homeVMTvDeviceManagerTip = homeVM.getTvDeviceManagerTip();
                    }
                    // Registering under index 0 replaces any observer kept under that index, so
                    // switching models moves observation to the new LiveData; a null argument
                    // drops it.
                    updateLiveDataRegistration(0, homeVMTvDeviceManagerTip);


                    if (homeVMTvDeviceManagerTip != null) {
                        // read homeVM.tvDeviceManagerTip.getValue()
                        homeVMTvDeviceManagerTipGetValue = homeVMTvDeviceManagerTip.getValue();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.isToChatMassageNoRead
                        homeVMIsToChatMassageNoRead = homeVM.isToChatMassageNoRead();
                    }
                    updateLiveDataRegistration(2, homeVMIsToChatMassageNoRead);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isToChatMassageNoRead.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMIsToChatMassageNoReadGetValue = androidx.databinding.ViewDataBinding.safeUnbox((homeVMIsToChatMassageNoRead != null) ? homeVMIsToChatMassageNoRead.getValue() : null);
                if((dirtyFlags & 0x5004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeVMIsToChatMassageNoReadGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isToChatMassageNoRead.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMIsToChatMassageNoReadGetValueVfalseVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMIsToChatMassageNoReadGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.connectDeviceNeedUpdate
                        homeVMConnectDeviceNeedUpdate = homeVM.getConnectDeviceNeedUpdate();
                    }
                    updateLiveDataRegistration(3, homeVMConnectDeviceNeedUpdate);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.connectDeviceNeedUpdate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMConnectDeviceNeedUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox((homeVMConnectDeviceNeedUpdate != null) ? homeVMConnectDeviceNeedUpdate.getValue() : null);
                if((dirtyFlags & 0x5008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeVMConnectDeviceNeedUpdateGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.connectDeviceNeedUpdate.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMConnectDeviceNeedUpdateGetValueVfalseVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMConnectDeviceNeedUpdateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.tvSlideUpToDown
                        homeVMTvSlideUpToDown = homeVM.getTvSlideUpToDown();
                    }
                    updateLiveDataRegistration(4, homeVMTvSlideUpToDown);


                    if (homeVMTvSlideUpToDown != null) {
                        // read homeVM.tvSlideUpToDown.getValue()
                        homeVMTvSlideUpToDownGetValue = homeVMTvSlideUpToDown.getValue();
                    }
            }
            // This block re-derives the no-network state when isHaveRecommendProductArticle,
            // isHaveProductArticle or isNoNetWork changes (bits 0x20, 0x2, 0x200), or on a new
            // model or full refresh. It always re-reads the recommended flag first, because the
            // other two are read only when it is false.
            if ((dirtyFlags & 0x5222L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.isHaveRecommendProductArticle
                        homeVMIsHaveRecommendProductArticle = homeVM.isHaveRecommendProductArticle();
                    }
                    updateLiveDataRegistration(5, homeVMIsHaveRecommendProductArticle);


                    if (homeVMIsHaveRecommendProductArticle != null) {
                        // read homeVM.isHaveRecommendProductArticle.getValue()
                        homeVMIsHaveRecommendProductArticleGetValue = homeVMIsHaveRecommendProductArticle.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isHaveRecommendProductArticle.getValue())
                    homeVMNoRecommendProductArticle = !androidx.databinding.ViewDataBinding.safeUnbox(homeVMIsHaveRecommendProductArticleGetValue);
                // Bit 30 marks that no recommended article is present and gates the read of
                // isHaveProductArticle below. A null LiveData and a null or false value all count
                // as absent, because safeUnbox maps null to false.
                if((dirtyFlags & 0x5222L) != 0) {
                    if(homeVMNoRecommendProductArticle) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Nested under 0x5222 but narrowed to 0x5020, so the visibility of mboundView12 is
                // recomputed only when this flag, the model or a full refresh is dirty, not when
                // only the product or network flag changes.
                if ((dirtyFlags & 0x5020L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isHaveRecommendProductArticle.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxHomeVMIsHaveRecommendProductArticleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeVMIsHaveRecommendProductArticleGetValue);
                    if((dirtyFlags & 0x5020L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxHomeVMIsHaveRecommendProductArticleGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isHaveRecommendProductArticle.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxHomeVMIsHaveRecommendProductArticleGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMIsHaveRecommendProductArticleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.connectDeviceName
                        homeVMConnectDeviceName = homeVM.getConnectDeviceName();
                    }
                    updateLiveDataRegistration(6, homeVMConnectDeviceName);


                    if (homeVMConnectDeviceName != null) {
                        // read homeVM.connectDeviceName.getValue()
                        homeVMConnectDeviceNameGetValue = homeVMConnectDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.connectNeedUpdateDeviceName
                        homeVMConnectNeedUpdateDeviceName = homeVM.getConnectNeedUpdateDeviceName();
                    }
                    updateLiveDataRegistration(7, homeVMConnectNeedUpdateDeviceName);


                    if (homeVMConnectNeedUpdateDeviceName != null) {
                        // read homeVM.connectNeedUpdateDeviceName.getValue()
                        homeVMConnectNeedUpdateDeviceNameGetValue = homeVMConnectNeedUpdateDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.tvDropDownToTop
                        homeVMTvDropDownToTop = homeVM.getTvDropDownToTop();
                    }
                    updateLiveDataRegistration(8, homeVMTvDropDownToTop);


                    if (homeVMTvDropDownToTop != null) {
                        // read homeVM.tvDropDownToTop.getValue()
                        homeVMTvDropDownToTopGetValue = homeVMTvDropDownToTop.getValue();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.connectDeviceSN
                        homeVMConnectDeviceSN = homeVM.getConnectDeviceSN();
                    }
                    updateLiveDataRegistration(10, homeVMConnectDeviceSN);


                    if (homeVMConnectDeviceSN != null) {
                        // read homeVM.connectDeviceSN.getValue()
                        homeVMConnectDeviceSNGetValue = homeVMConnectDeviceSN.getValue();
                    }
            }
            // Together with the write at the end of the pass, this shows llDeviceManager only for
            // a true value; null hides it.
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (homeVM != null) {
                        // read homeVM.isConnectCFDevice
                        homeVMIsConnectCFDevice = homeVM.isConnectCFDevice();
                    }
                    updateLiveDataRegistration(11, homeVMIsConnectCFDevice);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isConnectCFDevice.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMIsConnectCFDeviceGetValue = androidx.databinding.ViewDataBinding.safeUnbox((homeVMIsConnectCFDevice != null) ? homeVMIsConnectCFDevice.getValue() : null);
                if((dirtyFlags & 0x5800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeVMIsConnectCFDeviceGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isConnectCFDevice.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMIsConnectCFDeviceGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMIsConnectCFDeviceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isHaveProductArticle is only read while there is no recommended article
        if ((dirtyFlags & 0x40000000L) != 0) {

                // Reached only through bit 30. With a recommended article present, this LiveData
                // is neither read nor re-registered in the pass, and homeVMNoProductArticle keeps
                // false.
                if (homeVM != null) {
                    // read homeVM.isHaveProductArticle
                    homeVMIsHaveProductArticle = homeVM.isHaveProductArticle();
                }
                updateLiveDataRegistration(1, homeVMIsHaveProductArticle);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isHaveProductArticle.getValue())
                homeVMNoProductArticle = !androidx.databinding.ViewDataBinding.safeUnbox((homeVMIsHaveProductArticle != null) ? homeVMIsHaveProductArticle.getValue() : null);
        }

        if ((dirtyFlags & 0x5222L) != 0) {

                // The result is true only when there is neither a recommended article nor a
                // product article; with a recommended article it is forced to false without
                // consulting isHaveProductArticle.
                homeVMNoProductArticle = ((homeVMNoRecommendProductArticle) ? (homeVMNoProductArticle) : (false));
            if((dirtyFlags & 0x5222L) != 0) {
                // Bit 18, set in the true branch, gates the isNoNetWork read below.
                if(homeVMNoProductArticle) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
                // Outside the 0x5222 mask this value is never used, because the no-network block
                // and its view writes share that mask.
                homeVMNoProductArticle = false;
        }
        // isNoNetWork is only read while there is neither a recommended nor a product article
        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached only through bit 18, so isNoNetWork is read and registered under index 9
                // only when both article flags are false; otherwise its unboxed value stays false.
                if (homeVM != null) {
                    // read homeVM.isNoNetWork
                    homeVMIsNoNetWork = homeVM.isNoNetWork();
                }
                updateLiveDataRegistration(9, homeVMIsNoNetWork);


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.isNoNetWork.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeVMIsNoNetWorkGetValue = androidx.databinding.ViewDataBinding.safeUnbox((homeVMIsNoNetWork != null) ? homeVMIsNoNetWork.getValue() : null);
        }

        if ((dirtyFlags & 0x5222L) != 0) {

                // True only when the recommended article, the product article and the network are
                // all absent. Example: recommended null, product false and no-network true give
                // NoRecommend true (bit 30), NoProduct true (bit 18) and showNoNetWork true, so
                // mboundView13 becomes VISIBLE and mboundView4 GONE; any recommended article flips
                // the pair.
                homeVMShowNoNetWork = ((homeVMNoProductArticle) ? (androidxDatabindingViewDataBindingSafeUnboxHomeVMIsNoNetWorkGetValue) : (false));
            if((dirtyFlags & 0x5222L) != 0) {
                if(homeVMShowNoNetWork) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


                // The two results are always opposite, so exactly one of mboundView13 and
                // mboundView4 is visible after any pass that touches this mask.
                homeVMShowNoNetWorkViewGONEViewVISIBLE = ((homeVMShowNoNetWork) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                homeVMShowNoNetWorkViewVISIBLEViewGONE = ((homeVMShowNoNetWork) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            // Listeners are attached only when bit 14 is set, which happens after invalidateAll.
            // They need no reattaching when the handler changes, because each click reads
            // mHomeClick afresh.
            this.fileList.setOnClickListener(mCallback37);
            this.llDeviceManager.setOnClickListener(mCallback36);
            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView10.setOnClickListener(mCallback38);
            this.mboundView12.setOnClickListener(mCallback39);
            this.mboundView15.setOnClickListener(mCallback40);
            this.mboundView17.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback35);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its source LiveData, the model or a full refresh changed.
        if ((dirtyFlags & 0x5800L) != 0) {

            this.llDeviceManager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeVMIsConnectCFDeviceGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // VISIBLE for a true unread flag and GONE for false or null.
            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeVMIsToChatMassageNoReadGetValueVfalseVisibleGone);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeVMIsHaveRecommendProductArticleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5222L) != 0) {

            // The pair is written together under one mask, which keeps the two views opposite in
            // every pass that writes either of them.
            this.mboundView13.setVisibility(homeVMShowNoNetWorkViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(homeVMShowNoNetWorkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            // A null text, as when the model or its LiveData is missing, leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, homeVMTvSlideUpToDownGetValue);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // Shows the firmware update entry only while connectDeviceNeedUpdate is true.
            this.mboundView15.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeVMConnectDeviceNeedUpdateGetValueVfalseVisibleGone);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeVMTvDropDownToTopGetValue);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            // Written only under mask 0x5400, the connectDeviceSN bit plus model and full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, homeVMConnectDeviceSNGetValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            // tvConnectDeviceName follows connectDeviceName under mask 0x5040.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectDeviceName, homeVMConnectDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // tvDeviceManager shows tvDeviceManagerTip, which is refreshed by bit 0x1 from the
            // first handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceManager, homeVMTvDeviceManagerTipGetValue);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            // tvUpdateDeviceName follows connectNeedUpdateDeviceName under mask 0x5080.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateDeviceName, homeVMConnectNeedUpdateDeviceNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps source ids to HomeEvent calls: 1 from mboundView1, 2 from mboundView2, 3 from
        // llDeviceManager, 4 from fileList, 5 from mboundView10, 6 from mboundView12, 7 from
        // mboundView15 and 8 from mboundView17. Clicks made before setHomeClick, or after it is
        // given null, do nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // Copying the field to a local keeps the null test and the call on one reference
                // even if setHomeClick runs between them.
                com.valvolia.cfeco.listener.HomeEvent homeClick = mHomeClick;
                if (homeClick != null) {
                    homeClick.onDeviceConnectClick();
                }
                break;
            }
            case 2: {
                com.valvolia.cfeco.listener.HomeEvent homeClick = mHomeClick;
                if (homeClick != null) {
                    homeClick.onProductLibraryClick();
                }
                break;
            }
            // Case 3 comes from llDeviceManager, which is only visible while isConnectCFDevice is
            // true.
            case 3: {
                com.valvolia.cfeco.listener.HomeEvent homeClick = mHomeClick;
                if (homeClick != null) {
                    homeClick.onDeviceManagerClick();
                }
                break;
            }
            // Case 4 comes from fileList, attached through mCallback37.
            case 4: {
                com.valvolia.cfeco.listener.HomeEvent homeClick = mHomeClick;
                if (homeClick != null) {
                    homeClick.onFileListClick();
                }
                break;
            }
            case 5: {
                com.valvolia.cfeco.listener.HomeEvent homeClick = mHomeClick;
                if (homeClick != null) {
                    homeClick.onCustomerServiceClick();
                }
                break;
            }
            case 6: {
                com.valvolia.cfeco.listener.HomeEvent homeClick = mHomeClick;
                if (homeClick != null) {
                    homeClick.onRecommendDeviceClick();
                }
                break;
            }
            // Case 7 comes from mboundView15, whose visibility follows connectDeviceNeedUpdate.
            case 7: {
                com.valvolia.cfeco.listener.HomeEvent homeClick = mHomeClick;
                if (homeClick != null) {
                    homeClick.updateFirmware();
                }
                break;
            }
            // Case 8 comes from mboundView17, attached through mCallback41 in the full-refresh
            // block.
            case 8: {
                com.valvolia.cfeco.listener.HomeEvent homeClick = mHomeClick;
                if (homeClick != null) {
                    homeClick.closeUpdateFirmware();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVM.tvDeviceManagerTip
        flag 1 (0x2L): homeVM.isHaveProductArticle
        flag 2 (0x4L): homeVM.isToChatMassageNoRead
        flag 3 (0x8L): homeVM.connectDeviceNeedUpdate
        flag 4 (0x10L): homeVM.tvSlideUpToDown
        flag 5 (0x20L): homeVM.isHaveRecommendProductArticle
        flag 6 (0x40L): homeVM.connectDeviceName
        flag 7 (0x80L): homeVM.connectNeedUpdateDeviceName
        flag 8 (0x100L): homeVM.tvDropDownToTop
        flag 9 (0x200L): homeVM.isNoNetWork
        flag 10 (0x400L): homeVM.connectDeviceSN
        flag 11 (0x800L): homeVM.isConnectCFDevice
        flag 12 (0x1000L): homeVM
        flag 13 (0x2000L): homeClick
        flag 14 (0x4000L): null
        flag 18 (0x40000L): neither a recommended nor a product article, so homeVM.isNoNetWork is read
        flag 30 (0x40000000L): no recommended article, so homeVM.isHaveProductArticle is read
    flag mapping end*/
}
