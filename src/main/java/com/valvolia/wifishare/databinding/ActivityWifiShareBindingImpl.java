/*
 * Keeps the activity_wifi_share views in step with three LiveData values of WifiShareViewModel:
 * the text of tvWifiHttp, the text of tipWifiSuccess and the visibility of rlCopy. Changes are
 * recorded as bits in mDirtyFlags by setWifiModel, by invalidateAll, or by the LiveData observers
 * through onFieldChange. requestRebind then schedules executeBindings, which reads and clears the
 * bits and updates only the views whose inputs changed. Each pass also re-registers observers on
 * the model's current LiveData objects, so replacing the model moves observation to the new one.
 */
package com.valvolia.wifishare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.wifishare.BR;
import com.valvolia.wifishare.R;
import com.valvolia.wifishare.WifiShareViewModel;

public class ActivityWifiShareBindingImpl extends ActivityWifiShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id; iv_back lands in slot 4 of the
        // bindings array, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWifiShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 5-element array, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWifiShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags of the bound views leaves only the root tag, which setRootTag
        // sets to link the root view to this binding.
        this.mboundView0.setTag(null);
        this.rlCopy.setTag(null);
        this.tipWifiSuccess.setTag(null);
        this.tvWifiHttp.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) is in every mask that executeBindings tests (0x19, 0x1a and 0x1c),
                // so all three views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wifiModel == variableId) {
            setWifiModel((WifiShareViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiModel(@Nullable WifiShareViewModel wifiModel) {
        this.mWifiModel = wifiModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks because every value is read through the model, so
            // a new model rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wifiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for tv_wifi_http, 1 for
        // rl_copy and 2 for tip_wifi_success.
        switch (localFieldId) {
            case 0 :
                return onChangeWifiModelTvWifiHttp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWifiModelRlCopy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeWifiModelTipWifiSuccess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiModelTvWifiHttp(androidx.lifecycle.MutableLiveData<java.lang.String> WifiModelTvWifiHttp, int fieldId) {
        // Only a whole-value change id marks the view dirty; returning true signals that a rebind
        // is needed, and false leaves the binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiModelRlCopy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WifiModelRlCopy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiModelTipWifiSuccess(androidx.lifecycle.MutableLiveData<java.lang.String> WifiModelTipWifiSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wifiModelTvWifiHttpGetValue = null;
        int wifiModelRlCopyViewVISIBLEViewGONE = 0;
        java.lang.String wifiModelTipWifiSuccessGetValue = null;
        boolean wifiModelRlCopyGetValue = false;
        com.valvolia.wifishare.WifiShareViewModel wifiModel = mWifiModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> wifiModelTvWifiHttp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> wifiModelRlCopy = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> wifiModelTipWifiSuccess = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a tv_wifi_http change (0x1), a replaced model (0x8) or a full
            // invalidation (0x10); for example, after setWifiModel the flags are 0x8, and 0x8 &
            // 0x19 is nonzero.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read WifiModel.tv_wifi_http
                    wifiModelTvWifiHttp = wifiModel != null ? wifiModel.getTv_wifi_http() : null;
                    // Moves the slot-0 observer to the current LiveData, or drops it when the
                    // model or its LiveData is null, so a replaced model no longer triggers slot
                    // 0.
                    updateLiveDataRegistration(0, wifiModelTvWifiHttp);


                    if (wifiModelTvWifiHttp != null) {
                        // read WifiModel.tv_wifi_http.getValue()
                        wifiModelTvWifiHttpGetValue = wifiModelTvWifiHttp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read WifiModel.rl_copy
                    wifiModelRlCopy = wifiModel != null ? wifiModel.getRl_copy() : null;
                    updateLiveDataRegistration(1, wifiModelRlCopy);


                    // read WifiModel.rl_copy.getValue()
                    wifiModelRlCopyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wifiModelRlCopy != null ? wifiModelRlCopy.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(wifiModelRlCopyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (WifiModel.rl_copy.getValue()) ? (View.VISIBLE) : (View.GONE)
                    wifiModelRlCopyViewVISIBLEViewGONE = ((wifiModelRlCopyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read WifiModel.tip_wifi_success
                    wifiModelTipWifiSuccess = wifiModel != null ? wifiModel.getTip_wifi_success() : null;
                    updateLiveDataRegistration(2, wifiModelTipWifiSuccess);


                    if (wifiModelTipWifiSuccess != null) {
                        // read WifiModel.tip_wifi_success.getValue()
                        wifiModelTipWifiSuccessGetValue = wifiModelTipWifiSuccess.getValue();
                    }
            }
        }
        // The views are written only after every value has been read; the same masks decide which
        // views change, so an rl_copy update (0x2) touches rlCopy alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rlCopy.setVisibility(wifiModelRlCopyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or LiveData leaves the value null, and that null is still passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipWifiSuccess, wifiModelTipWifiSuccessGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiHttp, wifiModelTvWifiHttpGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiModel.tv_wifi_http
        flag 1 (0x2L): wifiModel.rl_copy
        flag 2 (0x4L): wifiModel.tip_wifi_success
        flag 3 (0x8L): wifiModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(wifiModel.rl_copy.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(wifiModel.rl_copy.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
