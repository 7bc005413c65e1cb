/*
 * Binds a details screen's views to a WiTalk24DetailsViewModel and a WiTalk24DetailsClick handler,
 * using a bitmask of dirty flags to decide what to refresh. Setters and LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask,
 * reads titleName and needUpdateAll from the view model, observes them as LiveData slots 0 and 1,
 * and writes the title text and one view's visibility. Two click listeners, with source ids 1 and
 * 2, route through _internalCallbackOnClick to onBack or updateBlinkMeAllDevice on whichever
 * handler is current at click time.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

public class ActivityWitalk24DetailsBindingImpl extends ActivityWitalk24DetailsBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 12 of the bindings array filled by mapBindings; these
        // views are only handed to the superclass and get no expressions here.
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
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWitalk24DetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, one more than the highest index (12) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWitalk24DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the LiveData slots 0 and 1 used by
        // updateLiveDataRegistration; the cast order must match the superclass constructor's
        // parameter order.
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
        // The back button gets a fixed string tag that stays on the view, while the other bound
        // views below have their tags cleared.
        this.ivBack.setTag("54_back_click@@BlinkMe-详情-返回");
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it does not linger on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlBlinkMeAllUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass reads both LiveData values and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings,
                // so this one bit forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value mDirtyFlags starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by their BR id; an unknown id returns false and changes nothing,
        // and an object of the wrong type makes the cast throw ClassCastException.
        if (BR.blinkMeDetailsVM == variableId) {
            setBlinkMeDetailsVM((com.valvolia.cfdevice.viewmodel.WiTalk24DetailsViewModel) variable);
        }
        else if (BR.blinkMeDetailsClick == variableId) {
            setBlinkMeDetailsClick((com.valvolia.cfdevice.listener.WiTalk24DetailsClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlinkMeDetailsVM(@Nullable com.valvolia.cfdevice.viewmodel.WiTalk24DetailsViewModel BlinkMeDetailsVM) {
        this.mBlinkMeDetailsVM = BlinkMeDetailsVM;
        synchronized(this) {
            // 0x4 is inside both 0x15 and 0x16, so a new view model re-reads title and visibility,
            // but not 0x10, so listeners are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsVM);
        super.requestRebind();
    }
    public void setBlinkMeDetailsClick(@Nullable com.valvolia.cfdevice.listener.WiTalk24DetailsClick BlinkMeDetailsClick) {
        this.mBlinkMeDetailsClick = BlinkMeDetailsClick;
        synchronized(this) {
            // 0x8 falls in none of the masks that executeBindings tests (0x17, 0x10, 0x15, 0x16),
            // so the rebind updates no view; the new handler still takes effect because clicks
            // read mBlinkMeDetailsClick at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks for a
        // rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeDetailsVMTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlinkMeDetailsVMNeedUpdateAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlinkMeDetailsVMTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMTitleName, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; any other fieldId returns
        // false and triggers no rebind.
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
            // Copies and clears the mask under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blinkMeDetailsVMTitleNameGetValue = null;
        com.valvolia.cfdevice.viewmodel.WiTalk24DetailsViewModel blinkMeDetailsVM = mBlinkMeDetailsVM;
        boolean blinkMeDetailsVMNeedUpdateAllGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMTitleName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMNeedUpdateAll = null;
        com.valvolia.cfdevice.listener.WiTalk24DetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
        int blinkMeDetailsVMNeedUpdateAllBlinkMeDetailsViewRlBlinkMeAllUpdateAndroidViewViewVISIBLEBlinkMeDetailsViewRlBlinkMeAllUpdateAndroidViewViewGONE = 0;
        java.lang.Boolean blinkMeDetailsVMNeedUpdateAllGetValue1 = null;
        java.lang.String blinkMeDetailsVMTitleNameGetValue1 = null;

        // 0x17 is 0x1|0x2|0x4|0x10, so no LiveData is read unless a value, the view model or the
        // full-invalidate bit changed.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is 0x1|0x4|0x10; for example, a titleName change sets only 0x1, so this block
            // runs and the visibility block is skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.titleName
                        blinkMeDetailsVMTitleName = blinkMeDetailsVM.getTitleName();
                    }
                    // With a null view model this registers null, which drops the observation of
                    // any earlier titleName LiveData.
                    updateLiveDataRegistration(0, blinkMeDetailsVMTitleName);


                    if (blinkMeDetailsVMTitleName != null) {
                        // read blinkMeDetailsVM.titleName.getValue()
                        blinkMeDetailsVMTitleNameGetValue1 = blinkMeDetailsVMTitleName.getValue();
                    }


                    // read blinkMeDetailsVM.titleName.getValue()
                    blinkMeDetailsVMTitleNameGetValue = blinkMeDetailsVMTitleNameGetValue1;
            }
            // 0x16 is 0x2|0x4|0x10: needUpdateAll itself, the view model, or a full invalidate.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.needUpdateAll
                        blinkMeDetailsVMNeedUpdateAll = blinkMeDetailsVM.getNeedUpdateAll();
                    }
                    updateLiveDataRegistration(1, blinkMeDetailsVMNeedUpdateAll);


                    // If the view model or its value is null this stays null; safeUnbox then turns
                    // it into false, so the target view becomes GONE.
                    if (blinkMeDetailsVMNeedUpdateAll != null) {
                        // read blinkMeDetailsVM.needUpdateAll.getValue()
                        blinkMeDetailsVMNeedUpdateAllGetValue1 = blinkMeDetailsVMNeedUpdateAll.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVM.needUpdateAll.getValue())
                    blinkMeDetailsVMNeedUpdateAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMNeedUpdateAllGetValue1);
                if((dirtyFlags & 0x16L) != 0) {
                    if(blinkMeDetailsVMNeedUpdateAllGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVM.needUpdateAll.getValue()) ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMNeedUpdateAllBlinkMeDetailsViewRlBlinkMeAllUpdateAndroidViewViewVISIBLEBlinkMeDetailsViewRlBlinkMeAllUpdateAndroidViewViewGONE = ((blinkMeDetailsVMNeedUpdateAllGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x10 is set only by invalidateAll and the initial value, so listeners are attached on a
        // full rebind, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.rlBlinkMeAllUpdate.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no view model or LiveData the value is null, which is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeDetailsVMTitleNameGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The computed visibility goes to the view in slot 4, not to rlBlinkMeAllUpdate.
            this.mboundView4.setVisibility(blinkMeDetailsVMNeedUpdateAllBlinkMeDetailsViewRlBlinkMeAllUpdateAndroidViewViewVISIBLEBlinkMeDetailsViewRlBlinkMeAllUpdateAndroidViewViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor; ids other than 1 and 2 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // blinkMeDetailsClick
                com.valvolia.cfdevice.listener.WiTalk24DetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;



                // The handler is copied into a local first, so a setter running concurrently
                // cannot null it between the check and the call; with no handler the click is
                // ignored.
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                if (blinkMeDetailsClickJavaLangObjectNull) {



                    blinkMeDetailsClick.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // blinkMeDetailsClick
                com.valvolia.cfdevice.listener.WiTalk24DetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;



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
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
