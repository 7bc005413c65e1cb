/*
 * Binds one device-choice row and routes its click to a DeviceChooseListener. The constructor maps
 * the views into a five-slot array, passes them to the base class and creates one click callback
 * with source id 1. mDirtyFlags records pending work: setting the listener sets 0x1, invalidateAll
 * sets 0x2, and executeBindings takes and clears the bits under the lock. It attaches the callback
 * to rlItemRoot only when 0x2 is set. A click reaches _internalCallbackOnClick, which reads the
 * listener at that moment and calls deviceChooseClick.
 */
package com.valvolia.uikit.databinding;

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

import com.valvolia.uikit.BR;
import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.clicklistener.DeviceChooseListener;

public class ItemDeviceChooseBindingImpl extends ItemDeviceChooseBinding implements com.valvolia.uikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an expression are found by their binding_N tag; the others by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_type, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.iv_device_red_dot, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // callbacks: the lambdas of the layout, told apart by their source id
    @NonNull
    private final View.OnClickListener mCallback1;

    public ItemDeviceChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4: the root frame at 0, rlItemRoot at 1 through its tag, and
        // the three ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rlItemRoot.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.uikit.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x2, so the first executeBindings attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 asks for a full rebind, which covers any pending 0x1.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.deviceChooseListener, l) stores l and returns true, while
        // any other id returns false and changes nothing. A value of another type throws
        // ClassCastException at the cast.
        if (BR.deviceChooseListener == variableId) {
            setDeviceChooseListener((DeviceChooseListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceChooseListener(@Nullable DeviceChooseListener deviceChooseListener) {
        this.mDeviceChooseListener = deviceChooseListener;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, but executeBindings makes
            // no view change for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceChooseListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during the pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks never change, so they are set on a full rebind only; they read the variable at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlItemRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        DeviceChooseListener deviceChooseListener = mDeviceChooseListener;
        // A click while no deviceChooseListener is set does nothing.
        if (deviceChooseListener == null) {
            return;
        }
        // Source id 1 is the only one created, so any other id does nothing.
        switch(sourceId) {
            case 1: {
                deviceChooseListener.deviceChooseClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceChooseListener
        flag 1 (0x2L): null
    flag mapping end*/
}
