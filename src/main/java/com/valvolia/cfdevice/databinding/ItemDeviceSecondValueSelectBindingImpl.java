/*
 * Binds a value-select item to a ProductControlBean: the name and progress texts, the min and max
 * labels, the progress bar's visibility and a read-only shade. Setters and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * instance lock, reads the bean once and writes every view. The progress bar, the progress text
 * and both labels share one visibility rule, while the shade follows readOnly.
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
import com.valvolia.cfdevice.bean.ProductControlBean;

public class ItemDeviceSecondValueSelectBindingImpl extends ItemDeviceSecondValueSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress container is found by id, at slot 7; slots 0 to 6 come from binding
        // tags in the layout.
        sViewsWithIds.put(R.id.rl_control_progress, 7);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public ItemDeviceSecondValueSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, must cover the highest index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDeviceSecondValueSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes views in its parameter order, not slot order, so each cast picks
        // the slot that matches its parameter.
        super(bindingComponent, root, 0
                , (com.valvolia.uikit.widget.progress.HCustomProgressBar) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        // Every tag-found view has its tag cleared; the slot 7 container is skipped because it was
        // found by id.
        this.controlTypeProgressbar.setTag(null);
        // Slots 4 and 5 hold the min and max text views. They have no public field and are kept
        // privately so executeBindings can write them.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlItemRoot.setTag(null);
        this.tvControlName.setTag(null);
        this.tvControlProgressStr.setTag(null);
        this.viewShade.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind request; bit 0x1, set by the bean setter, means the bean
            // changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than productControlBean returns false without changing state.
        if (BR.productControlBean == variableId) {
            setProductControlBean((ProductControlBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductControlBean(@Nullable ProductControlBean ProductControlBean) {
        this.mProductControlBean = ProductControlBean;
        synchronized (this) {
            // OR-ed in so a pending full rebind is not lost. notifyPropertyChanged then tells
            // observers of this binding, and requestRebind schedules the view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productControlBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step; a change that arrives during the writes sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productControlBeanControlMinProgressStr = null;
        com.valvolia.cfdevice.bean.ProductControlBean productControlBean = mProductControlBean;
        java.lang.String productControlBeanControlMaxProgressStr = null;
        java.lang.String productControlBeanControlNameStr = null;
        java.lang.String productControlBeanControlProgressStr = null;
        int productControlBeanControlType = 0;
        boolean productControlBeanControlTypeEquals2 = false;
        boolean productControlBeanReadOnly = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean every string stays null, the type stays 0 and readOnly stays false.
            // All texts are then cleared, and the progress views and the shade are hidden.
            if (productControlBean != null) {
                productControlBeanControlProgressStr = productControlBean.getControlProgressStr();
                productControlBeanControlType = productControlBean.getControlType();
                productControlBeanReadOnly = productControlBean.isReadOnly();
                productControlBeanControlMinProgressStr = productControlBean.getControlMinProgressStr();
                productControlBeanControlMaxProgressStr = productControlBean.getControlMaxProgressStr();
                productControlBeanControlNameStr = productControlBean.getControlNameStr();
            }
            // the progress views are shown only for control type 2
            productControlBeanControlTypeEquals2 = productControlBeanControlType == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanReadOnly)) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanControlTypeEquals2)) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a writable bean of type 2 shows the bar, the progress text and the min and max
        // labels, and hides the shade; a read-only bean of type 1 hides all four and shows the
        // shade.
        if ((dirtyFlags & 0x3L) != 0) {
            this.controlTypeProgressbar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanControlTypeEquals2) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productControlBeanControlMinProgressStr);
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanControlTypeEquals2) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productControlBeanControlMaxProgressStr);
            this.mboundView5.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanControlTypeEquals2) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlName, productControlBeanControlNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlProgressStr, productControlBeanControlProgressStr);
            this.tvControlProgressStr.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanControlTypeEquals2) ? android.view.View.VISIBLE : android.view.View.GONE);
            // the shade is shown only for read-only controls
            this.viewShade.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(productControlBeanReadOnly) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the bean is not observed field by field; only the setter triggers
        // a rebind.
        return false;
    }
}
