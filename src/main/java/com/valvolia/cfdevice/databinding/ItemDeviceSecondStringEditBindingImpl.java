/*
 * Fills the string-edit row from a ProductControlBean. The edit field gets the bean's edit string,
 * the name text gets its control name, and the shade shows only for read-only controls.
 * Construction maps five slots (four tagged views plus the container found by id), clears the tags
 * and requests a full refresh. setProductControlBean stores the bean, sets dirty bit 0x1 and
 * schedules a pass. executeBindings snapshots and clears mDirtyFlags under the instance lock, and
 * rewrites the three bound views whenever bit 0x1 or 0x2 was set.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;

public class ItemDeviceSecondStringEditBindingImpl extends ItemDeviceSecondStringEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_edit_string_str has no binding expression, so it is looked up by id and lands in slot
        // 4, after the four tagged slots.
        sViewsWithIds.put(R.id.rl_edit_string_str, 4);
    }

    public ItemDeviceSecondStringEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, covering slots 0 through 4 as indexed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSecondStringEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the name, 2 the edit field, 3 the shade and 4 the container.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // The container keeps its tag, since it was found by id rather than by a binding tag.
        this.editStringStr.setTag(null);
        this.rlItemRoot.setTag(null);
        this.tvControlName.setTag(null);
        this.viewShade.setTag(null);
        setRootTag(root);
        // If no bean is set by the time the first pass runs, it binds null texts and a hidden
        // shade.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the refresh bit only, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A value of the wrong type fails the
        // cast.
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
        // The field is set before the dirty bit, so the pass that follows reads it.
        this.mProductControlBean = productControlBean;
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
        // Clearing inside the lock means a concurrent setter call schedules a fresh pass instead
        // of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductControlBean productControlBean = mProductControlBean;
        int viewShadeandroidVisibilityFlag = 0;
        java.lang.String productControlBeanControlNameStr = null;
        java.lang.Boolean androidDatabindingIsReadOnlyTagProductControlBean = null;
        java.lang.String productControlBeanEditString = null;
        boolean productControlBeanIsReadOnly = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (productControlBean != null) {
                    // read productControlBean.isReadOnly
                    productControlBeanIsReadOnly = productControlBean.isReadOnly();
                    // read productControlBean.editString
                    productControlBeanEditString = productControlBean.getEditString();
                    // read productControlBean.controlNameStr
                    productControlBeanControlNameStr = productControlBean.getControlNameStr();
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
            viewShadeandroidVisibilityFlag = ((productControlBeanIsReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each pass overwrites the edit field with the bean's string. Text the user typed is
        // replaced whenever the bean is set again or invalidateAll runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editStringStr, productControlBeanEditString);
            TextViewBindingAdapter.setText(this.tvControlName, productControlBeanControlNameStr);
            this.viewShade.setVisibility(viewShadeandroidVisibilityFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
