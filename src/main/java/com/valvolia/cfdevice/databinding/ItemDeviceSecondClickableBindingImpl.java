/*
 * Maps the clickable row's views and pushes a ProductControlBean into them. Construction collects
 * the four tagged views into a four-slot array, clears their binding tags and marks everything
 * dirty. setProductControlBean sets a dirty bit and asks for a rebind. executeBindings later reads
 * the bean's name and read-only flag and writes both text views and the shade's visibility. The
 * setter and the binding pass share mDirtyFlags, guarded by the instance lock: bit 0x1 means a new
 * bean and bit 0x2 means a full refresh.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.bean.ProductControlBean;
import com.valvolia.uikit.widget.CustomActionBottom;

public class ItemDeviceSecondClickableBindingImpl extends ItemDeviceSecondClickableBinding  {

    /**
     * Both are null because every view here is found by its binding tag. There are no includes and
     * no views located by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The 4 is the array size and must match the slots the private constructor indexes, 0 through
     * 3.
     */
    public ItemDeviceSecondClickableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the tags in the layout: 0 is the root, 1 the name text, 2 the click text
     * and 3 the shade.
     */
    private ItemDeviceSecondClickableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (CustomActionBottom) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the binding tags once mapping has read them. setRootTag then records this binding
        // on the root so it can be looked up from the view later.
        this.rlItemRoot.setTag(null);
        this.tvControlClickStr.setTag(null);
        this.tvControlName.setTag(null);
        this.viewShade.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass binds whatever bean is set before it executes, or null
        // values if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones start value with just the
                // refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable. A
        // value that is not a ProductControlBean throws ClassCastException on the cast.
        if (BR.productControlBean == variableId) {
            setProductControlBean((ProductControlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductControlBean(@Nullable ProductControlBean productControlBean) {
        // The field is written before the dirty bit is set, so the pass, which reads the field
        // after taking the flags, sees this bean.
        this.mProductControlBean = productControlBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property, then schedules the pass instead of updating
        // views now. executePendingBindings forces the pass to run immediately.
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
        // Taking and clearing the flags in one locked step means a setter call made during this
        // pass sets a new bit and brings another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductControlBean productControlBean = mProductControlBean;
        int androidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewGONEViewVISIBLEViewShadeandroidVisibilityViewGONEViewShadeandroidVisibilityViewVISIBLE = 0;
        java.lang.String productControlBeanControlNameStr = null;
        java.lang.Boolean androidDatabindingIsReadOnlyTagProductControlBean = null;
        boolean productControlBeanIsReadOnly = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null and isReadOnly false, so both texts are set
                // from null and the shade is GONE.
                if (productControlBean != null) {
                    // read productControlBean.controlNameStr
                    productControlBeanControlNameStr = productControlBean.getControlNameStr();
                    // read productControlBean.isReadOnly
                    productControlBeanIsReadOnly = productControlBean.isReadOnly();
                }
                androidDatabindingIsReadOnlyTagProductControlBean = productControlBeanIsReadOnly;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingIsReadOnlyTagProductControlBean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the shade is shown only for read-only controls
            androidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewGONEViewVISIBLEViewShadeandroidVisibilityViewGONEViewShadeandroidVisibilityViewVISIBLE = ((productControlBeanIsReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean with isReadOnly true and name "Mode" puts Mode in both text views and
        // makes the shade VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvControlClickStr, productControlBeanControlNameStr);
            TextViewBindingAdapter.setText(this.tvControlName, productControlBeanControlNameStr);
            this.viewShade.setVisibility(androidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewGONEViewVISIBLEViewShadeandroidVisibilityViewGONEViewShadeandroidVisibilityViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
