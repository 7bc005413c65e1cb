/*
 * Keeps the rename layout in step with its view model through dirty bits. Each setter and each
 * LiveData change sets a bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and recomputes only the parts whose bits are set. The titleName and
 * isTeamBConnect LiveData use local field slots 0 and 1. A new view model makes executeBindings
 * register its LiveData in those slots, which replaces the earlier registrations. Clicks arrive
 * through two OnClickListener instances with ids 1 and 2 and are dispatched in
 * _internalCallbackOnClick.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

/**
 * Binding for the WiTalk19 rename screen: back and save call the click listener (save with status 0,
 * a save started from the view), the title follows titleName and the team B section shows while
 * isTeamBConnect is true.
 */
public class ActivityWitalk19AliasNameUpdateBindingImpl extends ActivityWitalk19AliasNameUpdateBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two lists have ids without expressions. The other tagged views are bound below.
        sViewsWithIds.put(R.id.rv_alias_team_a, 5);
        sViewsWithIds.put(R.id.rv_alias_team_b, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWitalk19AliasNameUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root, the back image, the title, the save text, the team B
        // section and the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWitalk19AliasNameUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each watched LiveData, numbered as in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still refreshes everything. The title mask 0x15 and the
                // visibility mask 0x16 both contain 0x10, so for example 0x10 & 0x15 = 0x10, which
                // is not 0.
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
        if (BR.blinkMeDetailsVM == variableId) {
            setBlinkMeDetailsVM((com.valvolia.cfdevice.viewmodel.WiTalk19AliasNameUpdateViewModel) variable);
        }
        else if (BR.blinkMeDetailsClick == variableId) {
            setBlinkMeDetailsClick((com.valvolia.cfdevice.listener.WiTalk19AliasNameUpdateClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlinkMeDetailsVM(@Nullable com.valvolia.cfdevice.viewmodel.WiTalk19AliasNameUpdateViewModel BlinkMeDetailsVM) {
        this.mBlinkMeDetailsVM = BlinkMeDetailsVM;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16. A new view model therefore recomputes the title and
            // the visibility and registers both of its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsVM);
        super.requestRebind();
    }
    public void setBlinkMeDetailsClick(@Nullable com.valvolia.cfdevice.listener.WiTalk19AliasNameUpdateClick BlinkMeDetailsClick) {
        this.mBlinkMeDetailsClick = BlinkMeDetailsClick;
        synchronized(this) {
            // 0x8 is in no mask that executeBindings tests. The click handlers read this field at
            // click time, so a new handler works without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is titleName and slot 1 is isTeamBConnect, matching
            // updateLiveDataRegistration. Any other slot returns false.
            case 0 :
                return onChangeBlinkMeDetailsVMTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlinkMeDetailsVMIsTeamBConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlinkMeDetailsVMTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMTitleName, int fieldId) {
        // The bit is set only for a whole-value change (BR._all), which is how LiveData updates
        // are reported. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in the title mask 0x15, so a title change leaves the
                    // visibility alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeDetailsVMIsTeamBConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsTeamBConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in the visibility mask 0x16, so this change re-reads only the
                    // team B flag.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken under the same lock the setters use, so a bit set while this
            // method runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.valvolia.cfdevice.viewmodel.WiTalk19AliasNameUpdateViewModel blinkMeDetailsVM = mBlinkMeDetailsVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMTitleName = null;
        java.lang.String blinkMeDetailsVMTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsTeamBConnect = null;
        java.lang.Boolean blinkMeDetailsVMIsTeamBConnectGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBlinkMeDetailsVMIsTeamBConnectGetValue = false;
        int blinkMeDetailsVMIsTeamBConnectViewVISIBLEViewGONE = 0;

        // 0x17 is the union of the title mask 0x15 and the visibility mask 0x16. When only 0x8 is
        // set, for example, all reads are skipped.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // A null view model leaves the LiveData null. Registering null in slot 0 drops
                    // any earlier registration, and the title text is set to null.
                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.titleName
                        blinkMeDetailsVMTitleName = blinkMeDetailsVM.getTitleName();
                    }
                    updateLiveDataRegistration(0, blinkMeDetailsVMTitleName);


                    if (blinkMeDetailsVMTitleName != null) {
                        // read blinkMeDetailsVM.titleName.getValue()
                        blinkMeDetailsVMTitleNameGetValue = blinkMeDetailsVMTitleName.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.isTeamBConnect
                        blinkMeDetailsVMIsTeamBConnect = blinkMeDetailsVM.isTeamBConnect();
                    }
                    updateLiveDataRegistration(1, blinkMeDetailsVMIsTeamBConnect);


                    // A null LiveData or a null value unboxes to false through safeUnbox, so the
                    // team B section stays GONE until the value is true.
                    if (blinkMeDetailsVMIsTeamBConnect != null) {
                        // read blinkMeDetailsVM.isTeamBConnect.getValue()
                        blinkMeDetailsVMIsTeamBConnectGetValue = blinkMeDetailsVMIsTeamBConnect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVM.isTeamBConnect.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBlinkMeDetailsVMIsTeamBConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsTeamBConnectGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVM.isTeamBConnect.getValue()) ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsTeamBConnectViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBlinkMeDetailsVMIsTeamBConnectGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Text and visibility are written only when their own bits were set. An unrelated change,
        // such as a new click handler, leaves them as they are.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeDetailsVMTitleNameGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(blinkMeDetailsVMIsTeamBConnectViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the back image and id 2 is the save text, as wired in the constructor. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // blinkMeDetailsClick
                com.valvolia.cfdevice.listener.WiTalk19AliasNameUpdateClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;



                // The handler is read once into a local. A click before setBlinkMeDetailsClick, or
                // after the handler was set to null, does nothing.
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                if (blinkMeDetailsClickJavaLangObjectNull) {


                    blinkMeDetailsClick.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // blinkMeDetailsClick
                com.valvolia.cfdevice.listener.WiTalk19AliasNameUpdateClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;



                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                if (blinkMeDetailsClickJavaLangObjectNull) {


                    blinkMeDetailsClick.onSave(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blinkMeDetailsVM.titleName
        flag 1 (0x2L): blinkMeDetailsVM.isTeamBConnect
        flag 2 (0x4L): blinkMeDetailsVM
        flag 3 (0x8L): blinkMeDetailsClick
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
