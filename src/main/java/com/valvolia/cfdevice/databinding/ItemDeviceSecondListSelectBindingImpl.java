/*
 * Wires the list-select row to a ProductControlBean. It fills the control name and the selected
 * item text, and toggles two views by the read-only flag. A read-only bean shows the shade and
 * hides the image; otherwise the shade is hidden and the image shown. Construction maps six slots
 * (five tagged views plus one view registered by id), clears the binding tags and marks a full
 * refresh. setProductControlBean records the bean, sets dirty bit 0x1 and schedules a pass.
 * executeBindings snapshots and clears the flags under the instance lock, and when bit 0x1 or 0x2
 * is set it writes all four bound views from the current bean.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ItemDeviceSecondListSelectBindingImpl extends ItemDeviceSecondListSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.rl_item_root is located by id and placed in slot 5, after the tagged slots 0
        // through 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item_root, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The 6 is the array size, covering slots 0 through 5 as indexed below.
     */
    public ItemDeviceSecondListSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, held privately as mboundView0, while rlItemRoot comes from slot 5, the
     * view found by id. Slot 1 is the name, 2 the selected text, 3 the image and 4 the shade.
     */
    private ItemDeviceSecondListSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only tagged views have their binding tags cleared. rlItemRoot was found by id and keeps
        // its tag.
        this.mboundView0.setTag(null);
        this.tvControlName.setTag(null);
        this.tvControlSelectImg.setTag(null);
        this.tvControlSelectStr.setTag(null);
        this.viewShade.setTag(null);
        setRootTag(root);
        // Starts the first pass. With no bean set, it binds null texts, a hidden shade and a
        // visible image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just the refresh bit.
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
        // Unknown ids return false. A value of another type fails the cast.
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
        // Stored before the dirty bit is set, so the scheduled pass reads this bean.
        this.mProductControlBean = productControlBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productControlBean);
        // Defers view updates to the next scheduled pass. Call executePendingBindings for an
        // immediate update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter call made during the pass sets a fresh bit after this reset and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductControlBean productControlBean = mProductControlBean;
        int tvControlSelectImgAndroidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewVISIBLEViewGONEViewShadeandroidVisibilityViewGONEViewVISIBLE = 0;
        int tvControlSelectImgAndroidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewVISIBLEViewGONETvControlSelectImgandroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String productControlBeanControlSelectItemStr = null;
        java.lang.String productControlBeanControlNameStr = null;
        java.lang.Boolean androidDatabindingIsReadOnlyTagProductControlBean = null;
        boolean productControlBeanIsReadOnly = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every string stays null and the read-only flag stays false.
                if (productControlBean != null) {
                    // read productControlBean.controlSelectItemStr
                    productControlBeanControlSelectItemStr = productControlBean.getControlSelectItemStr();
                    // read productControlBean.controlNameStr
                    productControlBeanControlNameStr = productControlBean.getControlNameStr();
                    // read productControlBean.isReadOnly
                    productControlBeanIsReadOnly = productControlBean.isReadOnly();
                }
                androidDatabindingIsReadOnlyTagProductControlBean = productControlBeanIsReadOnly;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingIsReadOnlyTagProductControlBean) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

            // read-only controls show the shade and hide the select arrow
            tvControlSelectImgAndroidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewVISIBLEViewGONEViewShadeandroidVisibilityViewGONEViewVISIBLE = (productControlBeanIsReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            tvControlSelectImgAndroidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewVISIBLEViewGONETvControlSelectImgandroidVisibilityViewVISIBLEViewGONE = (productControlBeanIsReadOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: with isReadOnly false and select item "Low", tvControlSelectStr shows Low, the
        // image is VISIBLE and the shade GONE. Flipping isReadOnly to true swaps those two
        // visibilities on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvControlName, productControlBeanControlNameStr);
            this.tvControlSelectImg.setVisibility(tvControlSelectImgAndroidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewVISIBLEViewGONETvControlSelectImgandroidVisibilityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvControlSelectStr, productControlBeanControlSelectItemStr);
            this.viewShade.setVisibility(tvControlSelectImgAndroidDatabindingIsReadOnlyTagProductControlBeanViewVisibileViewVISIBLEViewGONEViewShadeandroidVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
