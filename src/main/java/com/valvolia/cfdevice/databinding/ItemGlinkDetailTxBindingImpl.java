/*
 * Creates the transmitter detail binding: the five child views are found by id and the root by its
 * tag, then passed to the base constructor in its parameter order. No variables are bound, so
 * setting the dirty flag only schedules a pass that clears it.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public class ItemGlinkDetailTxBindingImpl extends ItemGlinkDetailTxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are filled by id; slot 0, the root, is not listed because it is found by
        // tag.
        sViewsWithIds.put(R.id.ll_tv_deviceName, 1);
        sViewsWithIds.put(R.id.tv_tx_name, 2);
        sViewsWithIds.put(R.id.iv_tx, 3);
        sViewsWithIds.put(R.id.tv_tx_version, 4);
        sViewsWithIds.put(R.id.tv_tx_devicesn, 5);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ItemGlinkDetailTxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the highest index, 5, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGlinkDetailTxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Only the root was found by tag, so only its tag is cleared.
        this.rlBlinkMeTx1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit; both -1 at start and 0x1 after this call count as pending.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag with nothing to write, ending the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
