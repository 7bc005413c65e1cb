/*
 * Binds one device-control row to a ProductControlBean. setProductControlBean or invalidateAll
 * marks bits in mDirtyFlags and asks for a rebind, and executeBindings later reads the bean once
 * and pushes its name, read-only state and open/type state into the label, the marker and the
 * shade. The dirty word is shared between setters and executeBindings under the instance lock, and
 * executeBindings takes and clears it in one step. The icon and the switch are located here but
 * receive no values in executeBindings.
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
 * Binds one row whose views are a name label, a marker hidden when read-only, a switch and a
 * shade over the checkbox, all driven by a single ProductControlBean.
 */
public class ItemDeviceFirstCheckBoxBindingImpl extends ItemDeviceFirstCheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound value are found by id and given fixed slots after the bound ones:
        // the icon goes to slot 4 and the switch to slot 5 of the six-slot array that mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_control_type, 4);
        sViewsWithIds.put(R.id.control_type_switch, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ItemDeviceFirstCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns six slots, where 0 to 3 are the bound views
        // (root, label, shade, marker). The private constructor casts each slot to its view type,
        // so the layout must keep these view kinds in these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceFirstCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag that mapBindings used to find each bound view leaves the tag free for
        // other code.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rlItemRoot.setTag(null);
        this.viewShadeCheckbox.setTag(null);
        setRootTag(root);
        // Runs a first bind request even before any bean is set, so a fresh row shows the
        // null-bean defaults rather than layout placeholders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones word with the single
                // full-rebind bit. executeBindings treats 0x2 like a bean change because it tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the word, and
            // again after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the productControlBean variable is recognised. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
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
        // The bean is stored before the flag is raised, so the bind that follows reads the new
        // bean. Null is accepted and produces the default values.
        this.mProductControlBean = ProductControlBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding object itself, separately from redrawing its
        // views.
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
            // Taking and clearing the word in one locked step means a setter that runs during this
            // pass sets fresh bits and schedules another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfdevice.bean.ProductControlBean productControlBean = mProductControlBean;
        boolean productControlBeanReadOnly = false;
        java.lang.String productControlBeanControlNameStr = null;
        boolean productControlBeanControlOpen = false;
        int productControlBeanControlType = 0;
        boolean productControlBeanControlTypeInt0 = false;
        boolean viewShadeCheckboxIsControl = false;
        int productControlBeanReadOnlyViewGONEViewVISIBLE = 0;
        int viewShadeCheckboxIsControlViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults in place: empty name, marker shown, and the
                // shade visible, because controlType stays 0.
                if (productControlBean != null) {
                    // read productControlBean.readOnly
                    productControlBeanReadOnly = productControlBean.isReadOnly();
                    // read productControlBean.controlOpen
                    productControlBeanControlOpen = productControlBean.isControlOpen();
                    // read productControlBean.controlNameStr
                    productControlBeanControlNameStr = productControlBean.getControlNameStr();
                }
            // Bits 0x40 and 0x80 exist only in the local copy and record which controlOpen branch
            // was taken; 0x40 tells the next block that controlType must be read. Bits 0x10 and
            // 0x20 record readOnly the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanControlOpen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanReadOnly) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the control type is only read when the control is not open
        if ((dirtyFlags & 0x40L) != 0) {

                if (productControlBean != null) {
                    // read productControlBean.controlType
                    productControlBeanControlType = productControlBean.getControlType();
                }


                // read (productControlBean.controlType) != (0)
                productControlBeanControlTypeInt0 = (productControlBeanControlType) != (0);
        }


        if ((dirtyFlags & 0x3L) != 0) {

                    // readOnly=true hides the marker with GONE; false, including the null-bean
                    // case, shows it.
                    productControlBeanReadOnlyViewGONEViewVISIBLE = productControlBeanReadOnly ? View.GONE : View.VISIBLE;
        }
        // The shade hides when the control is open or has a non-zero type. For example,
        // controlOpen=true gives GONE without reading controlType, controlOpen=false with
        // controlType=3 gives GONE, and controlOpen=false with controlType=0 leaves it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read productControlBean.controlOpen ? true : (productControlBean.controlType) != (0)
                viewShadeCheckboxIsControl = productControlBeanControlOpen ? true : productControlBeanControlTypeInt0;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewShadeCheckboxIsControl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                viewShadeCheckboxIsControlViewGONEViewVISIBLE = viewShadeCheckboxIsControl ? View.GONE : View.VISIBLE;
        }


        // The views are written only when bit 0x1 or 0x2 was taken. All three are updated
        // together, so a partial update of one view is never shown.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productControlBeanControlNameStr);
            this.mboundView3.setVisibility(productControlBeanReadOnlyViewGONEViewVISIBLE);
            this.viewShadeCheckbox.setVisibility(viewShadeCheckboxIsControlViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
