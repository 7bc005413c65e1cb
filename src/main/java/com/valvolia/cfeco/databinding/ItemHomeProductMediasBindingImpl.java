/*
 * Builds the binding of a product-media row: four slots hold the root RelativeLayout, a name
 * TextView and two RecyclerViews. The one variable is a HomeProductMediasHolderListener. Bit 0x1
 * of mDirtyFlags marks a listener change and bit 0x2 a full invalidation, and executeBindings
 * attaches mCallback1 to the root only for the latter. _internalCallbackOnClick reads the listener
 * field when called, not when bound, so a listener set later still receives clicks.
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
 * Finds the views of item_home_product_medias by id; a click on the row's root goes to
 * homeProductMediasHolderListener.rlHomeProductMediasRootClick().
 */
public class ItemHomeProductMediasBindingImpl extends ItemHomeProductMediasBinding implements com.valvolia.cfeco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_medias_name, 1);
        sViewsWithIds.put(R.id.rv_product_article, 2);
        sViewsWithIds.put(R.id.rv_product_video, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeProductMediasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeProductMediasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rlHomeProductMediasRoot.setTag(null);
        setRootTag(root);
        // Created after super returns and before invalidateAll, so it already exists when the
        // rebind that attaches it runs. The source id 1 is not checked on the way back, because
        // this is the only callback.
        mCallback1 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, not 0x1. executeBindings tests 0x2 alone, so
            // only this path attaches the click listener.
            mDirtyFlags = 0x2L;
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
        // Only variable id 60 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (60 == variableId) {
            setHomeProductMediasHolderListener((com.valvolia.cfeco.listener.HomeProductMediasHolderListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHomeProductMediasHolderListener(@Nullable com.valvolia.cfeco.listener.HomeProductMediasHolderListener listener) {
        this.mHomeProductMediasHolderListener = listener;
        synchronized(this) {
            // Sets only 0x1. For example, flags 0x0 become 0x1, and 0x1 & 0x2 is 0, so the rebind
            // leaves the click listener as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a change made after this
            // point marks new flags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is set once; it reads the listener variable when clicked
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlHomeProductMediasRoot.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.valvolia.cfeco.listener.HomeProductMediasHolderListener listener = mHomeProductMediasHolderListener;
        // With no listener set, the click is dropped.
        if (listener != null) {
            listener.rlHomeProductMediasRootClick();
        }
    }
}
