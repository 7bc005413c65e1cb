/*
 * Connects the details screen's layout to a WiTalk19DetailsViewModel and a WiTalk19DetailsClick
 * handler. Views are located once by mapBindings into an array whose slots the constructor casts
 * to their types. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings then consumes those bits to update only the affected views. The view model's
 * titleName drives the text of mboundView2, and its needUpdateAll drives the visibility of
 * mboundView4. Taps on the back icon and on rlBlinkMeAllUpdate go through two fixed listeners that
 * forward to whichever click handler is set at the moment of the tap.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.generated.callback.OnClickListener;
import com.valvolia.cfdevice.listener.WiTalk19DetailsClick;
import com.valvolia.cfdevice.viewmodel.WiTalk19DetailsViewModel;

public class ActivityWitalk19DetailsBindingImpl extends ActivityWitalk19DetailsBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_hold_upgrade, 5);
        sViewsWithIds.put(R.id.rl_hold_upgrade_head, 6);
        sViewsWithIds.put(R.id.tv_hold_upgrade_head, 7);
        sViewsWithIds.put(R.id.rl_hold_upgrade_content, 8);
        sViewsWithIds.put(R.id.rv_hold_upgrade, 9);
        sViewsWithIds.put(R.id.rl_newest_device, 10);
        sViewsWithIds.put(R.id.rv_newest_device, 11);
        sViewsWithIds.put(R.id.tv_blink_me_all_update, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;

    public ActivityWitalk19DetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWitalk19DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching the local ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The back icon keeps a fixed string tag, while the other mapped views below have their
        // tags cleared.
        this.ivBack.setTag("54_back_click@@BlinkMe-详情-返回");
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlBlinkMeAllUpdate.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        // Sets the full-refresh flag, so the first executeBindings fills every view and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed because 0x10 alone is part of every
                // mask that executeBindings tests (0x17, 0x15, 0x16 and 0x10), so it forces every
                // branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, because the flags are cleared only
            // when executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids that this layout does not declare and leaves the value
        // unset.
        boolean variableSet = true;
        if (BR.blinkMeDetailsVM == variableId) {
            setBlinkMeDetailsVM((com.valvolia.cfdevice.viewmodel.WiTalk19DetailsViewModel) variable);
        }
        else if (BR.blinkMeDetailsClick == variableId) {
            setBlinkMeDetailsClick((com.valvolia.cfdevice.listener.WiTalk19DetailsClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlinkMeDetailsVM(@Nullable com.valvolia.cfdevice.viewmodel.WiTalk19DetailsViewModel BlinkMeDetailsVM) {
        this.mBlinkMeDetailsVM = BlinkMeDetailsVM;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new view model re-reads and re-registers both the
            // title and the needUpdateAll LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsVM);
        super.requestRebind();
    }
    public void setBlinkMeDetailsClick(@Nullable com.valvolia.cfdevice.listener.WiTalk19DetailsClick BlinkMeDetailsClick) {
        this.mBlinkMeDetailsClick = BlinkMeDetailsClick;
        synchronized(this) {
            // 0x8 is in no mask checked by executeBindings, so a new handler causes no view work.
            // The listeners read mBlinkMeDetailsClick at tap time, so the new handler is used from
            // the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for titleName and 1 for
        // needUpdateAll. Returning true asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeDetailsVMTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlinkMeDetailsVMNeedUpdateAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlinkMeDetailsVMTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMTitleName, int fieldId) {
        // Only the whole-object change id marks the title dirty; any other fieldId returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlinkMeDetailsVMNeedUpdateAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMNeedUpdateAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is included only in masks 0x17 and 0x16, so just the visibility branch
                    // runs again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blinkMeDetailsVMTitleNameGetValue = null;
        java.lang.Boolean blinkMeDetailsVMNeedUpdateAllGetValue = null;
        com.valvolia.cfdevice.viewmodel.WiTalk19DetailsViewModel blinkMeDetailsVM = mBlinkMeDetailsVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMTitleName = null;
        com.valvolia.cfdevice.listener.WiTalk19DetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMNeedUpdateAll = null;
        // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVM.getNeedUpdateAll().getValue())
        boolean blinkMeDetailsVMNeedUpdateAllGetValueBoxed = false;

        // 0x17 combines the title bit, the needUpdateAll bit, the view-model bit and the
        // full-refresh bit. The click bit 0x8 is left out because no view depends on it.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: when only titleName changed, the flags are 0x1. 0x1 & 0x15 is nonzero, so
            // the title is re-read, while 0x1 & 0x16 is zero, so the visibility is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.titleName
                        blinkMeDetailsVMTitleName = blinkMeDetailsVM.getTitleName();
                    }
                    // Registering under id 0 routes later value changes through onFieldChange.
                    // When the view model is null, null is passed and nothing is observed under id
                    // 0.
                    updateLiveDataRegistration(0, blinkMeDetailsVMTitleName);

                    if (blinkMeDetailsVMTitleName != null) {
                        // If the view model or its LiveData is null, the value stays null and the
                        // text is set from null.
                        blinkMeDetailsVMTitleNameGetValue = blinkMeDetailsVMTitleName.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.needUpdateAll
                        blinkMeDetailsVMNeedUpdateAll = blinkMeDetailsVM.getNeedUpdateAll();
                    }
                    updateLiveDataRegistration(1, blinkMeDetailsVMNeedUpdateAll);

                    if (blinkMeDetailsVMNeedUpdateAll != null) {
                        blinkMeDetailsVMNeedUpdateAllGetValue = blinkMeDetailsVMNeedUpdateAll.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value hides mboundView4.
                    blinkMeDetailsVMNeedUpdateAllGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMNeedUpdateAllGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(blinkMeDetailsVMNeedUpdateAllGetValueBoxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // true shows mboundView4. false sets GONE, so the view is hidden and takes no space in
            // the layout.
            this.mboundView4.setVisibility(((blinkMeDetailsVMNeedUpdateAllGetValueBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The listeners never change, so they are attached only on a full refresh and not on each
        // variable or LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback15);
            this.rlBlinkMeAllUpdate.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs under mask 0x15, that is, for a title change, a new view model or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeDetailsVMTitleNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the listener on ivBack and source 2 is the listener on rlBlinkMeAllUpdate,
        // as the constructor wires them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvolia.cfdevice.listener.WiTalk19DetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;



                // The field is read once into a local, so the null check and the call use the same
                // handler even if setBlinkMeDetailsClick runs in between. With no handler set, the
                // tap does nothing.
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                if (blinkMeDetailsClickJavaLangObjectNull) {

                    blinkMeDetailsClick.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valvolia.cfdevice.listener.WiTalk19DetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;



                // Same pattern: a tap on rlBlinkMeAllUpdate is ignored while no click handler is
                // set.
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                if (blinkMeDetailsClickJavaLangObjectNull) {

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
        flag 1 (0x2L): blinkMeDetailsVM.needUpdateAll
        flag 2 (0x4L): blinkMeDetailsVM
        flag 3 (0x8L): blinkMeDetailsClick
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVM.getNeedUpdateAll().getValue()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVM.getNeedUpdateAll().getValue()) is true
    flag mapping end*/
}
