/*
 * Holds the views of the device bind item layout, which declares no binding variables, so its work
 * is limited to finding views and keeping the dirty-flag state the data binding runtime drives.
 * The public constructor collects the views by id into an array, and the private one hands them to
 * the base class and attaches this binding to the root. invalidateAll then schedules a pass whose
 * executeBindings only clears the flag.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public class ItemDeviceBindBindingImpl extends ItemDeviceBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_unBind_root, 1);
        sViewsWithIds.put(R.id.ll_item_choose, 2);
        sViewsWithIds.put(R.id.rl_item_click_choose, 3);
        sViewsWithIds.put(R.id.iv_device_choose, 4);
        sViewsWithIds.put(R.id.tv_device_name, 5);
        sViewsWithIds.put(R.id.iv_bind_no_tip, 6);
        sViewsWithIds.put(R.id.tv_no_tip, 7);
        sViewsWithIds.put(R.id.rl_binding_root, 8);
        sViewsWithIds.put(R.id.tv_device_name_1, 9);
        sViewsWithIds.put(R.id.rl_bind_success_root, 10);
        sViewsWithIds.put(R.id.tv_device_name_2, 11);
        sViewsWithIds.put(R.id.rl_bind_failed_root, 12);
        sViewsWithIds.put(R.id.tv_device_name_3, 13);
        sViewsWithIds.put(R.id.tv_failed_msg, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDeviceBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are watched; the casts pass the views in the order the base
        // constructor takes them, so each index must match its id above, e.g. slot 6 is
        // iv_bind_no_tip and slot 14 is tv_failed_msg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to locate this root view; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; once set, hasPendingBindings reports true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, the id and value are ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass just resets the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
