/*
 * Connects the device-binding screen's views to a DeviceBindViewModel and a DeviceBindListener.
 * Setting either variable, a LiveData change reported through onFieldChange, or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the LiveData the bits call for, re-registers observers on them,
 * and pushes text, drawables and visibility into the views. Eight click callbacks, each holding an
 * id from 1 to 8, send taps through _internalCallbackOnClick, which looks up the current listener
 * only when the tap arrives. Dirty-flag reads and writes happen inside synchronized(this), while
 * view updates run outside the lock.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

/**
 * Acts as its own click dispatcher: each OnClickListener built in the constructor holds this
 * object and an id, and a tap comes back here through _internalCallbackOnClick with that id.
 */
public class ActivityDeviceBindBindingImpl extends ActivityDeviceBindBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and placed at slot 17, the last of the 18 slots
        // requested in the public constructor; it gets no setTag(null) below and executeBindings
        // never touches it.
        sViewsWithIds.put(R.id.rv_bind_device_list, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image whose tap reaches onBack through callback id 1 (mCallback45); no data expression
     * changes it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text whose tap reaches trueToBindDevice through callback id 5; its visibility is not bound.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible only while bindSuccess is true (shown together with tvBindSuccess); its tap reaches
     * bindDeviceOver through id 6.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only when bindSuccess and haveLessDeviceToBind are both true; its tap reaches
     * continueBindDevice through id 7.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Visible only while bindFailed is true, alongside ivBindFailed and tvBindFailed.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Visible only while bindFailed is true; its tap reaches tryAgainBind through id 8.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Container whose visibility is the inverse of the failure views: VISIBLE while bindFailed is
     * false or null, GONE when it is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Shows the select or unselect drawable chosen by bindAllSelect, with its visibility following
     * selectBindDevice; its tap reaches allSelectOrCancel through id 3, the same method as
     * tvAllSelect.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Visibility follows selectBindDevice, together with mboundView7 and tvAllSelect; it has no
     * click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Text whose tap reaches cancelBindDevice through callback id 4; nothing else about it is
     * bound.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The callbacks are final and non-null once the constructor has run, so executeBindings
     * attaches them once, on a full invalidation, and never swaps them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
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
     * Maps the root view into an 18-slot array (indices 0 to 17) and passes it to the private
     * constructor; slot 17 is filled through sViewsWithIds.
     */
    public ActivityDeviceBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observer slots to keep; they are the local field ids
        // 0 to 6 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array,
        // so the mapping tags do not stay on the views.
        this.bindStatusTittle.setTag(null);
        this.ivBindFailed.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAllSelect.setTag(null);
        this.tvBindFailed.setTag(null);
        this.tvBindStatusContext.setTag(null);
        this.tvBindSuccess.setTag(null);
        // setRootTag links this binding to the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 3);
        // Each callback's source id is its field-name number minus 44 (mCallback47 gets 3,
        // mCallback50 gets 6). _internalCallbackOnClick switches on that id, so changing an id
        // here changes which listener method a view triggers.
        mCallback50 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 6);
        mCallback48 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 7);
        mCallback49 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 8);
        mCallback46 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 2);
        // Construction ends with only flag 9 set and a rebind requested, so the first
        // executeBindings applies every expression and attaches every listener even before a view
        // model exists. With no view model, bindFailed unboxes to false, so the failure views
        // start GONE and mboundView5 VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1L. 0x200 alone is
                // enough because every mask executeBindings tests, such as 0x285 or 0x2c0,
                // includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including 0x100 from setDeviceBindClick, even though that bit
     * leads to no view work.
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
     * Dispatches on the BR id. An id this layout does not declare changes nothing and returns
     * false, so the caller can tell the variable was not accepted; an object of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deviceBindVM == variableId) {
            setDeviceBindVM((com.valvolia.cfdevice.viewmodel.DeviceBindViewModel) variable);
        }
        else if (BR.deviceBindClick == variableId) {
            setDeviceBindClick((com.valvolia.cfdevice.listener.DeviceBindListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 7 (0x80), which every per-field mask in executeBindings includes, so a new view
     * model causes all seven LiveData fields to be re-read and re-registered. A null view model
     * makes every read fall back to null or false.
     */
    public void setDeviceBindVM(@Nullable com.valvolia.cfdevice.viewmodel.DeviceBindViewModel DeviceBindVM) {
        this.mDeviceBindVM = DeviceBindVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.deviceBindVM);
        super.requestRebind();
    }
    /**
     * Flag 8 (0x100) is in none of the masks in executeBindings, so setting the listener changes
     * no view; the click callbacks read mDeviceBindClick when a tap arrives.
     */
    public void setDeviceBindClick(@Nullable com.valvolia.cfdevice.listener.DeviceBindListener DeviceBindClick) {
        this.mDeviceBindClick = DeviceBindClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.deviceBindClick);
        super.requestRebind();
    }

    /**
     * The base class calls this with the local field id of the observed LiveData that changed, and
     * the result tells it whether to schedule a rebind. An id outside 0 to 6 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceBindVMBindSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDeviceBindVMBindStatusTittle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeviceBindVMHaveLessDeviceToBind((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDeviceBindVMSelectBindDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDeviceBindVMBindStatusContext((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeviceBindVMBindAllSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDeviceBindVMBindFailed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all, and only then is the bit set. Any other
     * fieldId returns false and requests nothing, the same as in the six handlers below.
     */
    private boolean onChangeDeviceBindVMBindSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMBindSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMBindStatusTittle(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceBindVMBindStatusTittle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 takes effect through the 0x285 mask, which also re-reads bindSuccess, because the
     * haveLessDeviceToBind value only counts when bindSuccess is true.
     */
    private boolean onChangeDeviceBindVMHaveLessDeviceToBind(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMHaveLessDeviceToBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMSelectBindDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMSelectBindDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMBindStatusContext(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceBindVMBindStatusContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMBindAllSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMBindAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBindVMBindFailed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceBindVMBindFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes every value the dirty bits ask for, then it writes to
     * the views. Each setter therefore sees values from one snapshot of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // method runs sets fresh bits in mDirtyFlags and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVMBindSuccess = null;
        java.lang.Boolean deviceBindVMBindSuccessGetValue = null;
        boolean safeUnboxDeviceBindVMBindSuccessGetValue = false;
        int deviceBindVMBindSuccessViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceBindVMBindStatusTittle = null;
        java.lang.String deviceBindVMBindStatusTittleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVMHaveLessDeviceToBind = null;
        boolean safeUnboxDeviceBindVMHaveLessDeviceToBindGetValue = false;
        boolean deviceBindVMBindSuccessGetValueDeviceBindVMHaveLessDeviceToBindGetValueFalse = false;
        int deviceBindVMBindSuccessGetValueDeviceBindVMHaveLessDeviceToBindGetValueFalseViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVMSelectBindDevice = null;
        boolean safeUnboxDeviceBindVMSelectBindDeviceGetValue = false;
        int deviceBindVMSelectBindDeviceViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceBindVMBindStatusContext = null;
        java.lang.String deviceBindVMBindStatusContextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVMBindAllSelect = null;
        boolean safeUnboxDeviceBindVMBindAllSelectGetValue = false;
        android.graphics.drawable.Drawable deviceBindVMBindAllSelectIvBindDeviceSelectIvBindDeviceUnselect = null;
        java.lang.String deviceBindVMBindAllSelectBindCancelAllSelectBindAllSelect = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceBindVMBindFailed = null;
        java.lang.Boolean deviceBindVMBindFailedGetValue = null;
        boolean safeUnboxDeviceBindVMBindFailedGetValue = false;
        boolean deviceBindVMBindFailedGetValueNot = false;
        int deviceBindVMBindFailedViewGone = 0;
        int deviceBindVMBindFailedViewVisibleViewGone = 0;
        int deviceBindVMBindFailedGetValueNotViewVisibleViewGone = 0;
        // Both variables are read once into locals, so a setter running at the same time cannot
        // swap the view model partway through one pass.
        com.valvolia.cfdevice.viewmodel.DeviceBindViewModel deviceBindVM = mDeviceBindVM;
        com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;

        // 0x2ff covers bits 0 to 7 plus bit 9, that is, any view-model or LiveData change. A pass
        // triggered only by setDeviceBindClick (0x100) skips all of this computation.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x285 combines bindSuccess (0x1), haveLessDeviceToBind (0x4), the view model (0x80)
            // and full invalidation (0x200). bindSuccess must be re-read whenever
            // haveLessDeviceToBind changes, since mboundView12 depends on both.
            if ((dirtyFlags & 0x285L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.bindSuccess
                        deviceBindVMBindSuccess = deviceBindVM.getBindSuccess();
                    }
                    // Registering in slot 0 makes a later value change on this LiveData return
                    // through onFieldChange as localFieldId 0. When there is no view model, null
                    // is registered instead.
                    updateLiveDataRegistration(0, deviceBindVMBindSuccess);


                    if (deviceBindVMBindSuccess != null) {
                        // read deviceBindVM.bindSuccess.getValue()
                        deviceBindVMBindSuccessGetValue = deviceBindVMBindSuccess.getValue();
                    }
                    // null counts as false
                    safeUnboxDeviceBindVMBindSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVMBindSuccessGetValue);
                // Narrower than the enclosing 0x285 test: a change to haveLessDeviceToBind alone
                // (0x4) does not recompute the bindSuccess visibility.
                if((dirtyFlags & 0x281L) != 0) {
                    if(safeUnboxDeviceBindVMBindSuccessGetValue) {
                            // Bits from 0x400 upward exist only in the local dirtyFlags copy and
                            // record which branch a condition took; they are never written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }

                    // read deviceBindVM.bindSuccess.getValue() ? View.VISIBLE : View.GONE
                    deviceBindVMBindSuccessViewVisibleViewGone = ((safeUnboxDeviceBindVMBindSuccessGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x285L) != 0) {
                    // haveLessDeviceToBind is only read when bindSuccess is true
                    if(safeUnboxDeviceBindVMBindSuccessGetValue) {
                            // 0x2000 is the branch bit tested later in this method: it decides
                            // whether haveLessDeviceToBind is read and registered in slot 2.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Title text uses mask 0x282, which is bit 1 plus the view-model and full-invalidation
            // bits. A missing LiveData or an unset value leaves the text argument null.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.bindStatusTittle
                        deviceBindVMBindStatusTittle = deviceBindVM.getBindStatusTittle();
                    }
                    updateLiveDataRegistration(1, deviceBindVMBindStatusTittle);


                    if (deviceBindVMBindStatusTittle != null) {
                        // read deviceBindVM.bindStatusTittle.getValue()
                        deviceBindVMBindStatusTittleGetValue = deviceBindVMBindStatusTittle.getValue();
                    }
            }
            // Example: a selectBindDevice value of true gives View.VISIBLE for mboundView7,
            // mboundView8 and tvAllSelect, while false or null gives View.GONE for all three.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.selectBindDevice
                        deviceBindVMSelectBindDevice = deviceBindVM.getSelectBindDevice();
                    }
                    updateLiveDataRegistration(3, deviceBindVMSelectBindDevice);


                    // read deviceBindVM.selectBindDevice.getValue()
                    safeUnboxDeviceBindVMSelectBindDeviceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVMSelectBindDevice != null ? deviceBindVMSelectBindDevice.getValue() : null);
                if((dirtyFlags & 0x288L) != 0) {
                    if(safeUnboxDeviceBindVMSelectBindDeviceGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read deviceBindVM.selectBindDevice.getValue() ? View.VISIBLE : View.GONE
                    deviceBindVMSelectBindDeviceViewVisibleViewGone = ((safeUnboxDeviceBindVMSelectBindDeviceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Status context text uses mask 0x290, bit 4 plus the view-model and full-invalidation
            // bits; as with the title, a missing value passes null to setText.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.bindStatusContext
                        deviceBindVMBindStatusContext = deviceBindVM.getBindStatusContext();
                    }
                    updateLiveDataRegistration(4, deviceBindVMBindStatusContext);


                    if (deviceBindVMBindStatusContext != null) {
                        // read deviceBindVM.bindStatusContext.getValue()
                        deviceBindVMBindStatusContextGetValue = deviceBindVMBindStatusContext.getValue();
                    }
            }
            // The drawable and the label switch on one boolean. true gives iv_bind_device_select
            // with bind_cancel_all_select; false or null gives iv_bind_device_unselect with
            // bind_all_select. Both resources are loaded again on each pass through the views' own
            // context and resources.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.bindAllSelect
                        deviceBindVMBindAllSelect = deviceBindVM.getBindAllSelect();
                    }
                    updateLiveDataRegistration(5, deviceBindVMBindAllSelect);


                    // read deviceBindVM.bindAllSelect.getValue()
                    safeUnboxDeviceBindVMBindAllSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVMBindAllSelect != null ? deviceBindVMBindAllSelect.getValue() : null);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(safeUnboxDeviceBindVMBindAllSelectGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read deviceBindVM.bindAllSelect.getValue() ? @drawable/iv_bind_device_select : @drawable/iv_bind_device_unselect
                    deviceBindVMBindAllSelectIvBindDeviceSelectIvBindDeviceUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), safeUnboxDeviceBindVMBindAllSelectGetValue ? R.drawable.iv_bind_device_select : R.drawable.iv_bind_device_unselect);
                    // read deviceBindVM.bindAllSelect.getValue() ? @string/bind_cancel_all_select : @string/bind_all_select
                    deviceBindVMBindAllSelectBindCancelAllSelectBindAllSelect = safeUnboxDeviceBindVMBindAllSelectGetValue ? tvAllSelect.getResources().getString(R.string.bind_cancel_all_select) : tvAllSelect.getResources().getString(R.string.bind_all_select);
            }
            // Three visibility values come from one boolean. With bindFailed true,
            // bindStatusTittle and tvBindStatusContext get GONE, ivBindFailed, mboundView15,
            // mboundView16 and tvBindFailed get VISIBLE, and mboundView5 gets GONE. false or null
            // reverses each one.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (deviceBindVM != null) {
                        // read deviceBindVM.bindFailed
                        deviceBindVMBindFailed = deviceBindVM.getBindFailed();
                    }
                    updateLiveDataRegistration(6, deviceBindVMBindFailed);


                    if (deviceBindVMBindFailed != null) {
                        // read deviceBindVM.bindFailed.getValue()
                        deviceBindVMBindFailedGetValue = deviceBindVMBindFailed.getValue();
                    }
                    // A bindFailed LiveData that has never been given a value unboxes to false, so
                    // the normal status views stay shown and the failure views stay hidden.
                    safeUnboxDeviceBindVMBindFailedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVMBindFailedGetValue);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(safeUnboxDeviceBindVMBindFailedGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read deviceBindVM.bindFailed.getValue() ? View.GONE : View.VISIBLE
                    deviceBindVMBindFailedViewGone = ((safeUnboxDeviceBindVMBindFailedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read deviceBindVM.bindFailed.getValue() ? View.VISIBLE : View.GONE
                    deviceBindVMBindFailedViewVisibleViewGone = ((safeUnboxDeviceBindVMBindFailedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !deviceBindVM.bindFailed.getValue()
                    deviceBindVMBindFailedGetValueNot = !safeUnboxDeviceBindVMBindFailedGetValue;
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(deviceBindVMBindFailedGetValueNot) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !deviceBindVM.bindFailed.getValue() ? View.VISIBLE : View.GONE
                    deviceBindVMBindFailedGetValueNotViewVisibleViewGone = ((deviceBindVMBindFailedGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Tests only the local branch bit set above, so this runs only when the 0x285 work ran
        // with bindSuccess true. Otherwise haveLessDeviceToBind is neither read nor re-registered
        // in this pass, its registration in slot 2 is left as it was, and the local value stays
        // false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (deviceBindVM != null) {
                    // read deviceBindVM.haveLessDeviceToBind
                    deviceBindVMHaveLessDeviceToBind = deviceBindVM.getHaveLessDeviceToBind();
                }
                updateLiveDataRegistration(2, deviceBindVMHaveLessDeviceToBind);


                // read deviceBindVM.haveLessDeviceToBind.getValue()
                safeUnboxDeviceBindVMHaveLessDeviceToBindGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceBindVMHaveLessDeviceToBind != null ? deviceBindVMHaveLessDeviceToBind.getValue() : null);
        }

            // Example: bindSuccess true with haveLessDeviceToBind true gives mboundView12 VISIBLE.
            // bindSuccess true with haveLessDeviceToBind false or null gives GONE. bindSuccess
            // false gives GONE without consulting haveLessDeviceToBind.
            if ((dirtyFlags & 0x285L) != 0) {

                // read deviceBindVM.bindSuccess.getValue() ? deviceBindVM.haveLessDeviceToBind.getValue() : false
                deviceBindVMBindSuccessGetValueDeviceBindVMHaveLessDeviceToBindGetValueFalse = ((safeUnboxDeviceBindVMBindSuccessGetValue) ? (safeUnboxDeviceBindVMHaveLessDeviceToBindGetValue) : (false));
            if((dirtyFlags & 0x285L) != 0) {
                if(deviceBindVMBindSuccessGetValueDeviceBindVMHaveLessDeviceToBindGetValueFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (deviceBindVM.bindSuccess.getValue() ? deviceBindVM.haveLessDeviceToBind.getValue() : false) ? View.VISIBLE : View.GONE
                deviceBindVMBindSuccessGetValueDeviceBindVMHaveLessDeviceToBindGetValueFalseViewVisibleViewGone = ((deviceBindVMBindSuccessGetValueDeviceBindVMHaveLessDeviceToBindGetValueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, deviceBindVMBindAllSelectIvBindDeviceSelectIvBindDeviceUnselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllSelect, deviceBindVMBindAllSelectBindCancelAllSelectBindAllSelect);
        }
        // Each apply block uses the same mask as the block that computed its values, so a view is
        // written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            this.bindStatusTittle.setVisibility(deviceBindVMBindFailedViewGone);
            this.ivBindFailed.setVisibility(deviceBindVMBindFailedViewVisibleViewGone);
            this.mboundView15.setVisibility(deviceBindVMBindFailedViewVisibleViewGone);
            this.mboundView16.setVisibility(deviceBindVMBindFailedViewVisibleViewGone);
            this.mboundView5.setVisibility(deviceBindVMBindFailedGetValueNotViewVisibleViewGone);
            this.tvBindFailed.setVisibility(deviceBindVMBindFailedViewVisibleViewGone);
            this.tvBindStatusContext.setVisibility(deviceBindVMBindFailedViewGone);
        }
        // The title setter runs for bit 1 and also on any view-model change, so replacing the view
        // model refreshes the title even if the new LiveData holds the same text.
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindStatusTittle, deviceBindVMBindStatusTittleGetValue);
        }
        // Listeners are attached only on a full invalidation (0x200), which the constructor
        // triggers; later variable changes never reattach them. mCallback46 and mCallback47 both
        // lead to allSelectOrCancel, so the label and the image respond the same way.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback45);
            this.mboundView10.setOnClickListener(mCallback49);
            this.mboundView11.setOnClickListener(mCallback50);
            this.mboundView12.setOnClickListener(mCallback51);
            this.mboundView16.setOnClickListener(mCallback52);
            this.mboundView7.setOnClickListener(mCallback47);
            this.mboundView9.setOnClickListener(mCallback48);
            this.tvAllSelect.setOnClickListener(mCallback46);
        }
        // mboundView11 and tvBindSuccess share one computed value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(deviceBindVMBindSuccessViewVisibleViewGone);
            this.tvBindSuccess.setVisibility(deviceBindVMBindSuccessViewVisibleViewGone);
        }
        // Written whenever bindSuccess, haveLessDeviceToBind or the view model changes, using the
        // combined value from the 0x285 block.
        if ((dirtyFlags & 0x285L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(deviceBindVMBindSuccessGetValueDeviceBindVMHaveLessDeviceToBindGetValueFalseViewVisibleViewGone);
        }
        // Uses the 0x290 mask, so only a context change, a view-model change or a full
        // invalidation rewrites this text.
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindStatusContext, deviceBindVMBindStatusContextGetValue);
        }
        // One selectBindDevice value drives the image, its container and the select-all label,
        // keeping the selection controls shown or hidden as a group.
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(deviceBindVMSelectBindDeviceViewVisibleViewGone);
            this.mboundView8.setVisibility(deviceBindVMSelectBindDeviceViewVisibleViewGone);
            this.tvAllSelect.setVisibility(deviceBindVMSelectBindDeviceViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor; an id outside 1 to 8
        // matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                // With no DeviceBindListener set, the tap is dropped without error. Each case
                // below follows this pattern with a different listener method.
                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    deviceBindClick.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 2 comes from tvAllSelect; id 3 below, from mboundView7, calls the same
                    // method.
                    deviceBindClick.allSelectOrCancel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 3 is attached to mboundView7, the select/unselect image, so tapping the
                    // image behaves the same as tapping the label.
                    deviceBindClick.allSelectOrCancel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 4 comes from mboundView9, which is always clickable because its
                    // visibility is not bound.
                    deviceBindClick.cancelBindDevice();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 5 comes from mboundView10, which has no bound visibility either.
                    deviceBindClick.trueToBindDevice();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 6 comes from mboundView11, which is visible only while bindSuccess is
                    // true.
                    deviceBindClick.bindDeviceOver();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 7 comes from mboundView12, which is visible only when bindSuccess and
                    // haveLessDeviceToBind are both true.
                    deviceBindClick.continueBindDevice();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // deviceBindClick
                com.valvolia.cfdevice.listener.DeviceBindListener deviceBindClick = mDeviceBindClick;
                // deviceBindClick != null
                boolean deviceBindClickJavaLangObjectNull = false;



                deviceBindClickJavaLangObjectNull = (deviceBindClick) != (null);
                if (deviceBindClickJavaLangObjectNull) {




                    // Id 8 comes from mboundView16, which is visible only while bindFailed is
                    // true.
                    deviceBindClick.tryAgainBind();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): deviceBindVM.bindSuccess
        flag 1 (0x2L): deviceBindVM.bindStatusTittle
        flag 2 (0x4L): deviceBindVM.haveLessDeviceToBind
        flag 3 (0x8L): deviceBindVM.selectBindDevice
        flag 4 (0x10L): deviceBindVM.bindStatusContext
        flag 5 (0x20L): deviceBindVM.bindAllSelect
        flag 6 (0x40L): deviceBindVM.bindFailed
        flag 7 (0x80L): deviceBindVM
        flag 8 (0x100L): deviceBindClick
        flag 9 (0x200L): all bindings invalidated
    flag mapping end*/
}
