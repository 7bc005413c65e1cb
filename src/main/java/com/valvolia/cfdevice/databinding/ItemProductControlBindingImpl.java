/*
 * Binds one ProductControlBean to a row of ten views. The bean's controlType picks which of four
 * control widgets is shown, and the bean also switches a read-only marker and a shade overlay.
 * setProductControlBean, or setVariable with the matching id, stores the bean, sets a dirty bit
 * and schedules a rebind. executeBindings later copies and clears the dirty flags under the
 * object's lock, reads the bean once, and pushes text and visibility to the views. The dirty flags
 * are the only state the setter and the binding pass share, and every read and write of them after
 * construction holds the lock.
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
import com.valvolia.cfdevice.bean.ProductControlBean;
import com.valvolia.uikit.widget.SmartSwitch;
import com.valvolia.uikit.widget.progress.HCustomProgressBar;

public class ItemProductControlBindingImpl extends ItemProductControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 1 of the mapped views. It has no public field and gets the same control name text as
     * controlTypeClick.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 9 of the mapped views. It is shown only when the bean reports read-only.
     */
    @NonNull
    private final View mboundView9;

    public ItemProductControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, with slot 0 holding the
        // root. Both sIncludes and sViewsWithIds are null, so every view is found through its
        // binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProductControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast must match the slot index that mapBindings
        // filled.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (HCustomProgressBar) bindings[6]
            , (TextView) bindings[5]
            , (SmartSwitch) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, so they don't stay on the views
        // after mapping.
        this.controlTypeClick.setTag(null);
        this.controlTypeProgressbar.setTag(null);
        this.controlTypeSelect.setTag(null);
        this.controlTypeSwitch.setTag(null);
        this.imgControlType.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.rlItemRoot.setTag(null);
        this.tvControlProgressStr.setTag(null);
        this.viewShadeCheckbox.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate bit 0x2. The first pass
        // therefore runs the full mask 0x3 even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bean bit. Nothing is lost,
                // because executeBindings treats 0x1 and 0x2 alike through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views do not yet show the current data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the productControlBean id is accepted. Any other id returns false so the caller can
        // tell the variable belongs elsewhere, and a value of the wrong type throws
        // ClassCastException at the cast.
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
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new bean. Null is allowed and resets the views to their defaults.
        this.mProductControlBean = ProductControlBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the bean changed, then asks for a
        // rebind.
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
        // The flags are copied and zeroed under the lock. A setter racing on another thread then
        // ORs its bit into the zeroed field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productControlBeanControlSelectItemStr = null;
        String productControlBeanControlProgressStr = null;
        String productControlBeanControlNameStr = null;
        boolean productControlBeanControlOpen = false;
        int productControlBeanControlType = 0;
        boolean productControlBeanIsReadOnly = false;
        boolean productControlBeanIsControlTypeZero = false;
        boolean productControlBeanIsControlTypeOne = false;
        boolean productControlBeanIsControlTypeTwo = false;
        boolean productControlBeanIsControlTypeThree = false;
        boolean productControlBeanIsControlTypeNotZero = false;
        boolean productControlBeanControlOpenOrControlTypeNotZero = false;
        int readOnlyVisibility = 0;
        int controlTypeZeroVisibility = 0;
        int controlTypeOneVisibility = 0;
        int controlTypeTwoVisibility = 0;
        int controlTypeTwoHiddenVisibility = 0;
        int controlTypeThreeVisibility = 0;
        int shadeVisibility = 0;
        // The bean is read into a local once, so every view in this pass comes from the same bean
        // even if the setter runs meanwhile.
        ProductControlBean productControlBean = mProductControlBean;

        // Either the bean bit 0x1 or the invalidate bit 0x2 triggers a full recompute. Individual
        // bean properties are not tracked.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stay: type 0, controlOpen false, readOnly false,
                // all strings null. The switch and the shade are then shown, mboundView9 is gone
                // and imgControlType is visible.
                if (productControlBean != null) {
                    // read productControlBean.controlOpen
                    productControlBeanControlOpen = productControlBean.isControlOpen();
                    // read productControlBean.controlSelectItemStr
                    productControlBeanControlSelectItemStr = productControlBean.getControlSelectItemStr();
                    // read productControlBean.controlProgressStr
                    productControlBeanControlProgressStr = productControlBean.getControlProgressStr();
                    // read productControlBean.controlType
                    productControlBeanControlType = productControlBean.getControlType();
                    // read productControlBean.readOnly
                    productControlBeanIsReadOnly = productControlBean.isReadOnly();
                    // read productControlBean.controlNameStr
                    productControlBeanControlNameStr = productControlBean.getControlNameStr();
                }

            // These bits exist only in the local copy. 0x10000 marks controlOpen as false and is
            // tested below to decide whether controlType != 0 is worked out at all.
            if ((dirtyFlags & 0x3L) != 0) {
                if (productControlBeanControlOpen) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (productControlBean.controlType) == (0)
                productControlBeanIsControlTypeZero = ViewDataBinding.safeUnbox((productControlBeanControlType) == (0));
                // read (productControlBean.controlType) == (2)
                productControlBeanIsControlTypeTwo = ViewDataBinding.safeUnbox((productControlBeanControlType) == (2));
                // read (productControlBean.controlType) == (1)
                productControlBeanIsControlTypeOne = ViewDataBinding.safeUnbox((productControlBeanControlType) == (1));
                // read (productControlBean.controlType) == (3)
                productControlBeanIsControlTypeThree = ViewDataBinding.safeUnbox((productControlBeanControlType) == (3));
                productControlBeanIsReadOnly = ViewDataBinding.safeUnbox(productControlBeanIsReadOnly);
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanIsReadOnly) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read productControlBean.readOnly ? 0 : 8
            readOnlyVisibility = ((productControlBeanIsReadOnly) ? (0) : (8));
            // The values 0 and 8 used for visibility are View.VISIBLE and View.GONE. Only one of
            // the four type checks can be true, so at most one control widget is visible. For
            // controlType 2, the progress bar and its text are visible, while the switch, select
            // and click views are gone and imgControlType is hidden. For a type outside 0..3, none
            // of the four is visible and imgControlType stays visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanIsControlTypeZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanIsControlTypeTwo) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanIsControlTypeOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanIsControlTypeThree) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read productControlBean.controlType == 0 ? 0 : 8
            controlTypeZeroVisibility = ((productControlBeanIsControlTypeZero) ? (0) : (8));
            // read productControlBean.controlType == 2 ? 0 : 8
            controlTypeTwoVisibility = ((productControlBeanIsControlTypeTwo) ? (0) : (8));
            // read productControlBean.controlType == 1 ? 0 : 8
            controlTypeOneVisibility = ((productControlBeanIsControlTypeOne) ? (0) : (8));
            // read productControlBean.controlType == 2 ? 8 : 0
            controlTypeTwoHiddenVisibility = ((productControlBeanIsControlTypeTwo) ? (8) : (0));
            // read productControlBean.controlType == 3 ? 0 : 8
            controlTypeThreeVisibility = ((productControlBeanIsControlTypeThree) ? (0) : (8));
        }

        // This runs only when controlOpen is false. When controlOpen is true the ternary below
        // short-circuits to true, and this value stays false without being read.
        if ((dirtyFlags & 0x10000L) != 0) {
            // controlType != 0 is only read while controlOpen is false
            productControlBeanIsControlTypeNotZero = (productControlBeanControlType) != (0);
        }

        // The shade is hidden when the control is open or its type is not 0, and shown only for a
        // closed type-0 control. For example, controlOpen false with type 0 gives false and
        // visibility 0 (shown), while controlOpen false with type 3 gives true and visibility 8
        // (gone).
        if ((dirtyFlags & 0x3L) != 0) {
            // read productControlBean.controlOpen ? true : productControlBean.controlType != 0
            productControlBeanControlOpenOrControlTypeNotZero = ViewDataBinding.safeUnbox(((productControlBeanControlOpen) ? (true) : (productControlBeanIsControlTypeNotZero)));
            if((dirtyFlags & 0x3L) != 0) {
                if(productControlBeanControlOpenOrControlTypeNotZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read (productControlBean.controlOpen ? true : productControlBean.controlType != 0) ? 8 : 0
            shadeVisibility = ((productControlBeanControlOpenOrControlTypeNotZero) ? (8) : (0));
        }

        // All results are applied together in this one block. controlTypeClick and mboundView1
        // both show the name, and tvControlProgressStr reuses the progress bar's visibility, so
        // the progress text appears only for type 2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.controlTypeClick, productControlBeanControlNameStr);
            this.controlTypeClick.setVisibility(controlTypeThreeVisibility);
            this.controlTypeProgressbar.setVisibility(controlTypeTwoVisibility);
            TextViewBindingAdapter.setText(this.controlTypeSelect, productControlBeanControlSelectItemStr);
            this.controlTypeSelect.setVisibility(controlTypeOneVisibility);
            this.controlTypeSwitch.setVisibility(controlTypeZeroVisibility);
            this.imgControlType.setVisibility(controlTypeTwoHiddenVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, productControlBeanControlNameStr);
            this.mboundView9.setVisibility(readOnlyVisibility);
            TextViewBindingAdapter.setText(this.tvControlProgressStr, productControlBeanControlProgressStr);
            this.tvControlProgressStr.setVisibility(controlTypeTwoVisibility);
            this.viewShadeCheckbox.setVisibility(shadeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
