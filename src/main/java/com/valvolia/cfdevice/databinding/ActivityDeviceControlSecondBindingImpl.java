/*
 * Concrete binding for activity_device_control_second. A static table gives each view id a slot
 * number, mapBindings walks the root once and fills a 14-slot array, and the private constructor
 * passes slots 1 to 13 to the superclass fields while keeping slot 0 as the root RelativeLayout. A
 * long dirty mask tracks pending work: the constructor's invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. With
 * no variables and no observed fields, a rebind writes nothing to the views and only resets the
 * mask.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.R;

public class ActivityDeviceControlSecondBindingImpl extends ActivityDeviceControlSecondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills; each must be unique and below the
        // size passed there, and 0 is taken by the root view read in the constructor.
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
        sViewsWithIds.put(R.id.rl_input_sn_by_editView, 10);
        sViewsWithIds.put(R.id.tv_input_sn_by_edit_edit, 11);
        sViewsWithIds.put(R.id.tv_input_sn_by_edit_ok, 12);
        sViewsWithIds.put(R.id.rv_device_name, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDeviceControlSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is slot 0 for the root plus the 13 ids above; adding an id numbered 14 without
        // raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceControlSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: rv_device_name was
        // given slot 13, so bindings[13] becomes rvDeviceName as the fifth view argument. The 0 is
        // the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on
        // root, so a later lookup on that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the all-ones mask, so the mask ends as 0x1 and
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not guaranteed atomic without synchronization, so the mask is read and
        // written only under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts as pending, including the all-ones starting value.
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
        // Resetting the mask is the whole pass, since there are no expressions to evaluate;
        // afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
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
