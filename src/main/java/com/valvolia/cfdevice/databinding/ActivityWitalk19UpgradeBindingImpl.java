/*
 * Binds the firmware upgrade screen: it maps the layout's views into fixed slots, shows the view
 * model's titleName LiveData in a title TextView, and sends back-arrow clicks to the click
 * handler. Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views they cover.
 * Because the click callback reads mBlinkMeDetailsClick when the click fires, swapping the handler
 * never needs a view update.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

/**
 * Implementing OnClickListener.Listener lets one generated callback object route clicks back into
 * _internalCallbackOnClick by source id.
 */
public class ActivityWitalk19UpgradeBindingImpl extends ActivityWitalk19UpgradeBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 3 to 14; slots 0 to 2 go to the root, the back arrow and the
        // title TextView, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.cv_progress, 4);
        sViewsWithIds.put(R.id.iv_mid_status, 5);
        sViewsWithIds.put(R.id.tv_preparing_updating, 6);
        sViewsWithIds.put(R.id.tv_preparing_firmware_update, 7);
        sViewsWithIds.put(R.id.tv_firmware_update_tip, 8);
        sViewsWithIds.put(R.id.rl_complete_upgrade, 9);
        sViewsWithIds.put(R.id.rl_complete_upgrade_head, 10);
        sViewsWithIds.put(R.id.rv_complete_upgrade, 11);
        sViewsWithIds.put(R.id.rl_hold_upgrade, 12);
        sViewsWithIds.put(R.id.rl_hold_upgrade_head, 13);
        sViewsWithIds.put(R.id.rv_hold_upgrade, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ActivityWitalk19UpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0 to 14, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the base class by slot index and declares 1 local field, the
     * titleName LiveData watched in slot 0.
     */
    private ActivityWitalk19UpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.valvolia.uikit.widget.CircleProgress) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The back arrow keeps a fixed string tag, while the root and title have their tags
        // cleared to null after mapping.
        this.ivBack.setTag("54_back_click@@BlinkMe-详情-返回");
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because both masks in
                // executeBindings (0xb and 0x8) contain it, so the next pass attaches the listener
                // and sets the title.
                mDirtyFlags = 0x8L;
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
        // An id this layout does not declare returns false and leaves both variables unchanged; a
        // value of the wrong type fails the cast.
        if (BR.blinkMeDetailsVM == variableId) {
            setBlinkMeDetailsVM((com.valvolia.cfdevice.viewmodel.WiTalk19UpgradeViewModel) variable);
        }
        else if (BR.blinkMeDetailsClick == variableId) {
            setBlinkMeDetailsClick((com.valvolia.cfdevice.listener.WiTalk19UpgradeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlinkMeDetailsVM(@Nullable com.valvolia.cfdevice.viewmodel.WiTalk19UpgradeViewModel BlinkMeDetailsVM) {
        this.mBlinkMeDetailsVM = BlinkMeDetailsVM;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so a new view model makes the next pass re-read
            // titleName and re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsVM);
        super.requestRebind();
    }
    public void setBlinkMeDetailsClick(@Nullable com.valvolia.cfdevice.listener.WiTalk19UpgradeClick BlinkMeDetailsClick) {
        this.mBlinkMeDetailsClick = BlinkMeDetailsClick;
        synchronized(this) {
            // Bit 0x4 falls outside every mask in executeBindings (0x4 & 0xb is 0), so a new
            // handler changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeDetailsVMTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlinkMeDetailsVMTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMTitleName, int fieldId) {
        // Only a BR._all change marks titleName dirty; any other field id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copy and clear under the lock, so bits a setter ORs in while binding runs stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfdevice.viewmodel.WiTalk19UpgradeViewModel blinkMeDetailsVM = mBlinkMeDetailsVM;
        java.lang.String blinkMeDetailsVMTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMTitleName = null;
        com.valvolia.cfdevice.listener.WiTalk19UpgradeClick blinkMeDetailsClick = mBlinkMeDetailsClick;

        if ((dirtyFlags & 0xbL) != 0) {



                // With no view model, both locals stay null and the title text is set to null.
                if (blinkMeDetailsVM != null) {
                    // read blinkMeDetailsVM.titleName
                    blinkMeDetailsVMTitleName = blinkMeDetailsVM.getTitleName();
                }
                // Points local field 0 at the LiveData read in this pass, so onFieldChange hears
                // from the current view model's titleName; null stops watching.
                updateLiveDataRegistration(0, blinkMeDetailsVMTitleName);


                if (blinkMeDetailsVMTitleName != null) {
                    // read blinkMeDetailsVM.titleName.getValue()
                    blinkMeDetailsVMTitleNameGetValue = blinkMeDetailsVMTitleName.getValue();
                }
        }
        // The listener object never changes, so it is attached only on a pass where bit 0x8 is
        // set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeDetailsVMTitleNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // blinkMeDetailsClick != null
        boolean blinkMeDetailsClickJavaLangObjectNull = false;
        // blinkMeDetailsClick
        com.valvolia.cfdevice.listener.WiTalk19UpgradeClick blinkMeDetailsClick = mBlinkMeDetailsClick;
        // blinkMeDetailsClick != null



        blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
        // A null handler turns the click into a no-op instead of throwing.
        if (blinkMeDetailsClickJavaLangObjectNull) {


            blinkMeDetailsClick.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blinkMeDetailsVM.titleName
        flag 1 (0x2L): blinkMeDetailsVM
        flag 2 (0x4L): blinkMeDetailsClick
        flag 3 (0x8L): null
    flag mapping end*/
}
