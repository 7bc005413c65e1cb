/*
 * Builds the device item's binding. mapBindings fills eight slots: slot 0 holds the root, and
 * slots 1 to 7 hold views found through the ids in sViewsWithIds. The constructor casts and passes
 * them to the base in its parameter order. The root is itself a base field, rlProductRoot, so no
 * private view field is kept. With no variables, the dirty flag is only set by invalidateAll and
 * cleared by executeBindings.
 */
package com.valvolia.cfeco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;

/**
 * Finds the views of item_device_bind_mine: the ones with an id through sViewsWithIds, the bound ones by their binding_N tag.
 */
public class ItemDeviceBindMineBindingImpl extends ItemDeviceBindMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the view lands in, and the base constructor reads from the same
        // slots: ivCopySuccess from 5, ivUnBind from 7, and so on. Changing one side means
        // changing the other.
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_subdivision_type, 3);
        sViewsWithIds.put(R.id.tv_device_sn, 4);
        sViewsWithIds.put(R.id.iv_copy_success, 5);
        sViewsWithIds.put(R.id.tv_device_authorization, 6);
        sViewsWithIds.put(R.id.iv_unBind, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDeviceBindMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDeviceBindMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the mapping tag from the root before setRootTag attaches this binding to it.
        this.rlProductRoot.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, since no variable exists.
        return true;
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
}
