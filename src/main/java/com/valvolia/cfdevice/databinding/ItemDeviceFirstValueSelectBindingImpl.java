/*
 * Writes a ProductControlBean's control name and progress string into two TextViews of the
 * value-select row, and passes the progress bar and progress text view to the parent unchanged.
 * Setting the bean sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings
 * consumes both bits under a lock. A null bean gives both labels null text.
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

public class ItemDeviceFirstValueSelectBindingImpl extends ItemDeviceFirstValueSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views go to slots 3 and 4; slots 1 and 2 hold the tagged labels the bean fills,
        // and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.control_type_progressbar, 3);
        sViewsWithIds.put(R.id.tv_control_progress_str, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDeviceFirstValueSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceFirstValueSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor: the progress bar comes first, then the
        // progress TextView.
        super(bindingComponent, root, 0
            , (com.valvolia.uikit.widget.progress.HCustomProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.productControlBean == variableId) {
            setProductControlBean((ProductControlBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProductControlBean(@Nullable ProductControlBean ProductControlBean) {
        // The field is written outside the lock and the dirty bit inside it; only the bit decides
        // whether executeBindings touches the views.
        this.mProductControlBean = ProductControlBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productControlBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields. Changes inside the bean do not
        // redraw the row until the setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfdevice.bean.ProductControlBean productControlBean = mProductControlBean;
        java.lang.String text1 = productControlBean != null ? productControlBean.getControlNameStr() : null;
        java.lang.String text2 = productControlBean != null ? productControlBean.getControlProgressStr() : null;

        // For example, a fresh bean gives dirtyFlags 0x1, and 0x1 & 0x3 = 0x1, so both labels are
        // rewritten; a pass with no bits set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
