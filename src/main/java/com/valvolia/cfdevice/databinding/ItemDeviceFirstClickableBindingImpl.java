/*
 * Binds the clickable device row to a ProductControlBean. The control name goes to both the label
 * and the action button, and a marker is hidden for read-only controls. Setters record dirty bits
 * under the instance lock and ask for a rebind, and executeBindings takes the bits, reads the bean
 * once and writes the three views. The icon is only looked up by id and never written.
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

public class ItemDeviceFirstClickableBindingImpl extends ItemDeviceFirstClickableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, in slot 4. Slots 0 to 3 hold the root, label, button and
        // marker, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.img_control_type, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ItemDeviceFirstClickableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceFirstClickableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvolia.uikit.widget.CustomActionBottom) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the lookup tags on the bound views leaves the tags free for other code.
        this.controlTypeClick.setTag(null);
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
                // Assigning replaces the initial all-ones word with the full-rebind bit. Because
                // executeBindings tests the mask 0x3, this bit forces a full rewrite just as a
                // bean change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first bind, and again after each
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than productControlBean returns false without touching the row.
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
        // The bean is stored before bit 0x1 is raised, so the scheduled bind sees it. A null bean
        // is accepted.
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
            // The snapshot is taken and zeroed atomically, so bits set by a setter during this
            // pass trigger a further bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfdevice.bean.ProductControlBean productControlBean = mProductControlBean;
        java.lang.String productControlBeanControlNameStr = null;
        boolean productControlBeanReadOnly = false;
        int productControlBeanReadOnlyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the texts become null and the marker stays VISIBLE.
                if (productControlBean != null) {
                    // read productControlBean.readOnly
                    productControlBeanReadOnly = productControlBean.isReadOnly();
                    // read productControlBean.controlNameStr
                    productControlBeanControlNameStr = productControlBean.getControlNameStr();
                }
            // Bits 0x4 and 0x8 only record the readOnly branch in the local copy and are not read
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanReadOnly) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // The marker is shown only for editable controls, for example readOnly=true
                    // gives GONE.
                    productControlBeanReadOnlyViewGONEViewVISIBLE = productControlBeanReadOnly ? View.GONE : View.VISIBLE;
        }

        // The button and the label are both given the name, so after each bind they show the same
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlTypeClick, productControlBeanControlNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productControlBeanControlNameStr);
            this.mboundView3.setVisibility(productControlBeanReadOnlyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
