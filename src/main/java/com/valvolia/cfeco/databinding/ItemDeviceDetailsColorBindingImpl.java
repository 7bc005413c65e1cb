/*
 * Concrete binding for the colour item: mapBindings walks the inflated views into a two-slot
 * array, with the RelativeLayout root in slot 0 and the colour-name text in slot 1. The root is
 * kept in a private field and the text goes to the superclass. With no variables to apply,
 * invalidating and executing only set and clear the pending flag.
 */
package com.valvolia.cfeco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;

public class ItemDeviceDetailsColorBindingImpl extends ItemDeviceDetailsColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index cast to TextView in the private constructor, and the array
        // size of 2 passed below covers slots 0 and 1.
        sViewsWithIds.put(R.id.tv_color_name, 1);
    }
    @NonNull
    private final RelativeLayout rlColorRoot;

    public ItemDeviceDetailsColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDetailsColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rlColorRoot = (RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then records this
        // binding on the root view.
        this.rlColorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty before requestRebind schedules executeBindings, so
                // hasPendingBindings stays true until that pass runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
