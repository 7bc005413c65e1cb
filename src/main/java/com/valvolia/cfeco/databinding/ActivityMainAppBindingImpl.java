/*
 * Wires the main screen's bottom bar to its two variables. The constructor casts the views
 * mapBindings found (the view pager by id, the rest by tag), creates one click callback per bottom
 * item and calls invalidateAll. executeBindings then attaches the callbacks. Whenever the view
 * model or its bottomClickItemNum LiveData changes, it re-reads the number to set the selected
 * state of Home and Mine. mDirtyFlags, guarded by this, records which of those inputs changed
 * between passes.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfeco.R;
import com.valvolia.cfeco.generated.callback.OnClickListener;

/**
 * Binds the main screen to a MainAppViewModel and a MainAppClickListener: the four bottom items
 * report 1 (Home), 2 (audio recorder), 3 (video recorder) and 4 (Mine), and the observed
 * bottomClickItemNum marks Home or Mine as selected.
 */
public class ActivityMainAppBindingImpl extends ActivityMainAppBinding implements com.valvolia.cfeco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view pager has no binding expression, so only it is found by id. Slot 5 follows
        // the root at 0 and the four bottom items at 1 to 4.
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityMainAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the four bottom items and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the bottomClickItemNum LiveData, watched in slot 0.
        // bindings[1] is Home, [2] audio, [3] video and [4] Mine, matching the callback ids below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags the views were found by.
        this.tvBottomAudio.setTag(null);
        this.tvBottomHome.setTag(null);
        this.tvBottomMine.setTag(null);
        this.tvBottomVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 1);
        // Each callback's id comes back as sourceId in _internalCallbackOnClick, so it must match
        // the item the callback is attached to in executeBindings.
        mCallback2 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for everything. executeBindings' 0xb test includes it, so the first
                // pass both sets the selection and attaches the listeners.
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
        if (com.valvolia.cfeco.BR.mainAppVM == variableId) {
            setMainAppVM((com.valvolia.cfeco.viewmodel.MainAppViewModel) variable);
        }
        else if (com.valvolia.cfeco.BR.mainAppClick == variableId) {
            setMainAppClick((com.valvolia.cfeco.listener.MainAppClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainAppVM(@Nullable com.valvolia.cfeco.viewmodel.MainAppViewModel MainAppVM) {
        this.mMainAppVM = MainAppVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valvolia.cfeco.BR.mainAppVM);
        // Flag 0x2 makes the next pass read the LiveData from the new view model and move the
        // observer to it.
        super.requestRebind();
    }
    public void setMainAppClick(@Nullable com.valvolia.cfeco.listener.MainAppClickListener MainAppClick) {
        this.mMainAppClick = MainAppClick;
        synchronized(this) {
            // No pass tests 0x4, because the callbacks read mMainAppClick when clicked; a new
            // listener needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valvolia.cfeco.BR.mainAppClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bottomClickItemNum LiveData registered in executeBindings.
                return onChangeMainAppVMBottomClickItemNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainAppVMBottomClickItemNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainAppVMBottomClickItemNum, int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the base class to schedule a
        // rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands during this
            // pass therefore marks the binding dirty again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfeco.viewmodel.MainAppViewModel mainAppVM = mMainAppVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mainAppVMBottomClickItemNum = null;
        java.lang.Integer mainAppVMBottomClickItemNumGetValue = null;
        boolean homeSelected = false;
        boolean mineSelected = false;

        if ((dirtyFlags & 0xbL) != 0) {
            if (mainAppVM != null) {
                mainAppVMBottomClickItemNum = mainAppVM.getBottomClickItemNum();
            }
            // Registers the current LiveData in slot 0, replacing any earlier one. With a null
            // view model the slot is cleared, and both items end up unselected.
            updateLiveDataRegistration(0, mainAppVMBottomClickItemNum);
            if (mainAppVMBottomClickItemNum != null) {
                mainAppVMBottomClickItemNumGetValue = mainAppVMBottomClickItemNum.getValue();
            }
            // Only 1 (Home) and 4 (Mine) are pages; the recorder items open other screens.
            homeSelected = mainAppVMBottomClickItemNumGetValue != null && mainAppVMBottomClickItemNumGetValue == 1;
            mineSelected = mainAppVMBottomClickItemNumGetValue != null && mainAppVMBottomClickItemNumGetValue == 4;
        }
        // For example, a value of 4 leaves Home unselected and selects Mine, while 2 or 3 unselect
        // both.
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvBottomHome.setSelected(homeSelected);
            this.tvBottomMine.setSelected(mineSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on passes after invalidateAll's 0x8, so the listeners are attached after
            // construction and not on every change.
            this.tvBottomHome.setOnClickListener(mCallback1);
            this.tvBottomAudio.setOnClickListener(mCallback2);
            this.tvBottomVideo.setOnClickListener(mCallback3);
            this.tvBottomMine.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valvolia.cfeco.listener.MainAppClickListener mainAppClick = mMainAppClick;
        if (mainAppClick != null) {
            // With a null listener, a click does nothing.
            mainAppClick.onClickBottomTittle(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainAppVM.bottomClickItemNum
        flag 1 (0x2L): mainAppVM
        flag 2 (0x4L): mainAppClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
