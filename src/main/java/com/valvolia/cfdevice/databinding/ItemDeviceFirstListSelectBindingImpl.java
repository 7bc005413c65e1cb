/*
 * Keeps the list-select row in step with a ProductControlBean through one dirty-bit word.
 * setProductControlBean stores the bean and sets 0x1, invalidateAll sets 0x2, and each asks for a
 * rebind. executeBindings swaps the word to zero under the lock, reads readOnly, the selected-item
 * text and the name once, and writes them in a single block. The icon is only looked up by id and
 * receives no value.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;

/**
 * Binds the list-select row: name label, selected-item text, and a marker shown only when the
 * control is editable (hidden when read-only).
 */
public class ItemDeviceFirstListSelectBindingImpl extends ItemDeviceFirstListSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no bound value, so it is found by id and placed in slot 4, after the four
        // bound slots that mapBindings fills from the root.
        sViewsWithIds.put(R.id.img_control_type, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ItemDeviceFirstListSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root, name label, selected-item text, marker and icon; the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceFirstListSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags that mapBindings used to locate the bound views are cleared so they can be
        // reused.
        this.controlTypeSelect.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rlItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the word drops the initial all-ones value and leaves only the
                // full-rebind bit, which the 0x3 mask in executeBindings treats like a bean
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or any setter call until executeBindings has taken
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The call returns false and ignores the value for every id except productControlBean.
        if (BR.productControlBean == variableId) {
            setProductControlBean((ProductControlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductControlBean(@Nullable ProductControlBean ProductControlBean) {
        // The bean is stored before the bit is set, so the rebind reads the new value. Null is
        // accepted.
        this.mProductControlBean = ProductControlBean;
        synchronized(this) {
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
        synchronized(this) {
            // A bean set while this pass runs sets new bits after the swap, so it is picked up by
            // the next bind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfdevice.bean.ProductControlBean productControlBean = mProductControlBean;
        java.lang.String productControlBeanControlSelectItemStr = null;
        boolean productControlBeanReadOnly = false;
        int productControlBeanReadOnlyViewGONEViewVISIBLE = 0;
        java.lang.String productControlBeanControlNameStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean clears both texts and shows the marker (readOnly stays false).
                if (productControlBean != null) {
                    // read productControlBean.readOnly
                    productControlBeanReadOnly = productControlBean.isReadOnly();
                    // read productControlBean.controlSelectItemStr
                    productControlBeanControlSelectItemStr = productControlBean.getControlSelectItemStr();
                    // read productControlBean.controlNameStr
                    productControlBeanControlNameStr = productControlBean.getControlNameStr();
                }
            // Bits 0x4 and 0x8 are set on the local copy only, to record the readOnly branch;
            // nothing reads them later.
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanReadOnly) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // For example, readOnly=true gives GONE and readOnly=false gives VISIBLE.
                    productControlBeanReadOnlyViewGONEViewVISIBLE = productControlBeanReadOnly ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The selected-item string goes to the select text and the name goes to the label,
            // each through the TextView setText adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlTypeSelect, productControlBeanControlSelectItemStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productControlBeanControlNameStr);
            this.mboundView3.setVisibility(productControlBeanReadOnlyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
