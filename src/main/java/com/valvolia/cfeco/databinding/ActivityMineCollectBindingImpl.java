/*
 * Builds the collection screen's binding from an inflated root. mapBindings fills a five-slot
 * array, with slot 0 the root and slots 1 to 4 the ids in sViewsWithIds. The private constructor
 * gives those slots to the back icon, the list, and the empty-state icon and text. With no
 * variables or observed fields, a rebind just clears the dirty flag.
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
 * Finds the views of activity_mine_collect: the ones with an id through sViewsWithIds, the bound ones by their binding_N tag.
 */
public class ActivityMineCollectBindingImpl extends ActivityMineCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        // Slot numbers must match the constructor's casts. For example, rv_mine_collect sits at 2
        // and is passed as rvMineCollect, and iv_collection_empty sits at 3 and becomes
        // ivCollectionEmpty.
        sViewsWithIds.put(R.id.rv_mine_collect, 2);
        sViewsWithIds.put(R.id.iv_collection_empty, 3);
        sViewsWithIds.put(R.id.tv_collection_empty, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMineCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMineCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, since executeBindings binds nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // With no variables, every id reports success and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state that invalidateAll set, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
