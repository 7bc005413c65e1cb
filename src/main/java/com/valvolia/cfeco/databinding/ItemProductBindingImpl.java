/*
 * Binds a product list item. mapBindings fills five slots: the root in 0, three views found by id
 * in 1 to 3, and the unbind text in 4. The constructor passes them to ItemProductBinding in its
 * field order. setProductBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then shows or hides the unbind text from the bean; it writes to no other view.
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
 * Finds the views of item_product: the ones with an id through sViewsWithIds, the bound ones by their binding_N tag.
 */
public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        // Slot 4 is not in this map, so the unbind text is located by its tag; the highest index,
        // 4, makes 5 slots.
        sViewsWithIds.put(R.id.tv_subdivision_type, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views located by tag, the unbind text and the root, have their tags reset here.
        this.tvUnbindDevice.setTag(null);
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
        // Any id other than 85, the id the setter notifies with, returns false so the caller knows
        // this layout has no such variable.
        if (85 == variableId) {
            setProductBean((com.valvolia.storagedb.bean.productbean.ProductBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProductBean(@Nullable com.valvolia.storagedb.bean.productbean.ProductBean productBean) {
        this.mProductBean = productBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        // Bit 0x1 covers the only variable, and executeBindings writes its view regardless of
        // which bit is set.
        super.requestRebind();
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
        // unbinding is offered on the account's own products only
        com.valvolia.storagedb.bean.productbean.ProductBean bean = mProductBean;
        // Boolean.TRUE.equals treats anything but TRUE as false, null included. For example, a
        // null bean or a flag that is not TRUE gives GONE, and TRUE gives VISIBLE.
        this.tvUnbindDevice.setVisibility(bean != null && Boolean.TRUE.equals(bean.isMyselfProduct()) ? View.VISIBLE : View.GONE);
    }
}
