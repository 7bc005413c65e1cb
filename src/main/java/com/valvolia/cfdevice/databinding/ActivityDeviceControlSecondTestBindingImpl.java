/*
 * Concrete binding for activity_device_control_second_test. Its static table numbers fourteen view
 * ids, mapBindings fills a 15-slot array from the root, and the private constructor hands slots 1
 * to 14 to the superclass fields, with slot 0 kept as the root RelativeLayout. The dirty mask
 * works as a simple pending flag: invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears the mask, and hasPendingBindings tests it. No variables or observed fields exist, so a
 * rebind changes no view.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.R;

public class ActivityDeviceControlSecondTestBindingImpl extends ActivityDeviceControlSecondTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbering differs from the second-step binding: here rv_device_name is slot 10 and
        // the input-row views are 11 to 13, so slots must not be copied between the two classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_device_name, 2);
        sViewsWithIds.put(R.id.tv_device_update, 3);
        sViewsWithIds.put(R.id.rv_device_control_list, 4);
        sViewsWithIds.put(R.id.tv_step_tittle, 5);
        sViewsWithIds.put(R.id.rl_input_sn, 6);
        sViewsWithIds.put(R.id.tv_input_sn, 7);
        sViewsWithIds.put(R.id.tv_scan_sn_code, 8);
        sViewsWithIds.put(R.id.tv_sn_code, 9);
        sViewsWithIds.put(R.id.rv_device_name, 10);
        sViewsWithIds.put(R.id.rl_input_sn_by_editView, 11);
        sViewsWithIds.put(R.id.tv_input_sn_by_edit_edit, 12);
        sViewsWithIds.put(R.id.tv_input_sn_by_edit_ok, 13);
        sViewsWithIds.put(R.id.tv_delete_sn_code, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDeviceControlSecondTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root at 0 plus ids 1 to 14, with 14 being tv_delete_sn_code.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceControlSecondTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parameter order; for example bindings[14], from tv_delete_sn_code,
        // becomes tvDeleteSnCode as the sixth view argument. The 0 local field count means nothing
        // is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after its leftover tag is cleared, so a later
        // lookup on root finds it.
        setRootTag(root);
        // The field initializer has already run, so this replaces all-ones with 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a pass does here; hasPendingBindings then stays false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
