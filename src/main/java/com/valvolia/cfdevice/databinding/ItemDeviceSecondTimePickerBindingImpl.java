/*
 * Binds a control item row to a ProductControlBean: it fills the name text and shows the shade
 * view only when the bean is read-only. Setting the bean or calling invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and writes the views. The constructor maps the views to slots before handing them
 * to the base class, then marks everything dirty so the first pass runs even if no bean is ever
 * set.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

public class ItemDeviceSecondTimePickerBindingImpl extends ItemDeviceSecondTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids of the four time views, mapped to binding slots 3 to 6. Slots 0 to 2 (root, name
        // text, shade) are found through their binding tags, so they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_time_hour, 3);
        sViewsWithIds.put(R.id.tv_time_hour, 4);
        sViewsWithIds.put(R.id.rl_time_year, 5);
        sViewsWithIds.put(R.id.tv_time_year, 6);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ItemDeviceSecondTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor; a wrong
        // count or index would hand the base class the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDeviceSecondTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
        );
        // Clears the tags on the three views that were found by tag, once the slot mapping is
        // done.
        this.rlItemRoot.setTag(null);
        this.tvControlName.setTag(null);
        this.viewShade.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; plain assignment drops any other pending bit, since
            // a full pass covers it.
            mDirtyFlags = 0x2L;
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
        // Only the productControlBean id is accepted; any other id returns false without changing
        // state, so the caller knows this layout has no such variable.
        if (BR.productControlBean == variableId) {
            setProductControlBean((com.valvolia.cfdevice.bean.ProductControlBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductControlBean(@Nullable com.valvolia.cfdevice.bean.ProductControlBean ProductControlBean) {
        this.mProductControlBean = ProductControlBean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed; it is OR-ed in so that a pending 0x2 full rebind
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productControlBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a bean set while the views are
            // being written raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productControlBeanControlNameStr = null;
        boolean productControlBeanReadOnly = false;

        if ((dirtyFlags & 0x3L) != 0) {

            com.valvolia.cfdevice.bean.ProductControlBean productControlBean = mProductControlBean;

            // A null bean leaves the name null and readOnly false, so the text is cleared and the
            // shade is hidden.
            if (productControlBean != null) {
                productControlBeanReadOnly = productControlBean.isReadOnly();
                productControlBeanControlNameStr = productControlBean.getControlNameStr();
            }
            androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanReadOnly);
            if ((dirtyFlags & 0x3L) != 0) {
                if (productControlBeanReadOnly) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Either bit triggers the writes. For example, a read-only bean named Hour shows Hour with
        // the shade visible, while a writable one hides the shade.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlName, productControlBeanControlNameStr);
            // the shade is shown only for read-only controls
            this.viewShade.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanReadOnly) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
