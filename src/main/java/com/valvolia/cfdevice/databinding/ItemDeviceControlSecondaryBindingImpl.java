/*
 * Fills one device control row from a ProductControlBean, showing only the widgets that match the
 * bean's control type. setProductControlBean or setVariable stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, reads the
 * bean's strings, read-only flag and type, turns them into View visibilities, and writes text and
 * visibility to the views. The type picks the widget: 0 shows the switch and checkbox area, 1 the
 * select row, 2 the progress bar with its labels, 4 the text editor and 5 the time picker.
 * mDirtyFlags is the only state shared between the setters and the binding pass.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

public class ItemDeviceControlSecondaryBindingImpl extends ItemDeviceControlSecondaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views that have an id and no binding expression are listed; they take slots 15 to
        // 23, and the bound views fill slots 0 to 14 through the layout's own tags.
        sViewsWithIds.put(R.id.rl_control_progress, 15);
        sViewsWithIds.put(R.id.rl_edit_string, 16);
        sViewsWithIds.put(R.id.rl_time_picker, 17);
        sViewsWithIds.put(R.id.rl_time_hour, 18);
        sViewsWithIds.put(R.id.tv_time_hour, 19);
        sViewsWithIds.put(R.id.rl_time_year, 20);
        sViewsWithIds.put(R.id.tv_time_year, 21);
        sViewsWithIds.put(R.id.tv_control_select_img, 22);
        sViewsWithIds.put(R.id.view_shade_checkbox, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ItemDeviceControlSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemDeviceControlSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; e.g. slot 0 is the item
        // root and slot 14 is the read-only shade.
        super(bindingComponent, root, 0
            , (com.valvolia.uikit.widget.progress.HCustomProgressBar) bindings[4]
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            );
        // Clears the lookup tags on the views that take bound values, so only setRootTag's tag on
        // the root remains.
        this.controlTypeProgressbar.setTag(null);
        this.controlTypeSwitch.setTag(null);
        this.editStringStr.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlCheckbox.setTag(null);
        this.rlControlSelect.setTag(null);
        this.rlItemRoot.setTag(null);
        this.tvControlName.setTag(null);
        this.tvControlProgressStr.setTag(null);
        this.tvControlSelectStr.setTag(null);
        this.viewShade.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the request for a full rebind; any bit within 0x3 makes
                // executeBindings recompute every view.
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
        // Only BR.productControlBean is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (BR.productControlBean == variableId) {
            setProductControlBean((com.valvolia.cfdevice.bean.ProductControlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductControlBean(@Nullable com.valvolia.cfdevice.bean.ProductControlBean ProductControlBean) {
        this.mProductControlBean = ProductControlBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; it is set under the lock because executeBindings
            // reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that productControlBean changed, then schedules a binding pass.
        notifyPropertyChanged(BR.productControlBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step, so a bean set while this pass runs
        // leaves a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productControlBeanControlSelectItemStr = null;
        java.lang.String productControlBeanControlNameStr = null;
        java.lang.String productControlBeanControlProgressStr = null;
        java.lang.String productControlBeanControlMinProgressStr = null;
        java.lang.String productControlBeanControlMaxProgressStr = null;
        java.lang.String productControlBeanEditString = null;
        // These defaults apply when the bean is null: type 0 and not read-only, so the switch and
        // checkbox show, the non-switch container and all other type views are gone, and every
        // text is cleared to null.
        boolean productControlBeanReadOnly = false;
        int productControlBeanControlType = 0;
        int readOnlyVisibility = 0;
        int selectVisibility = 0;
        int progressVisibility = 0;
        int editStringVisibility = 0;
        int timePickerVisibility = 0;
        int switchVisibility = 0;
        int notSwitchVisibility = 0;
        com.valvolia.cfdevice.bean.ProductControlBean productControlBean = mProductControlBean;

        // A clear 0x3 mask means nothing changed and the views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (productControlBean != null) {
                    productControlBeanControlSelectItemStr = productControlBean.getControlSelectItemStr();
                    productControlBeanReadOnly = productControlBean.isReadOnly();
                    productControlBeanControlNameStr = productControlBean.getControlNameStr();
                    productControlBeanControlProgressStr = productControlBean.getControlProgressStr();
                    productControlBeanControlType = productControlBean.getControlType();
                    productControlBeanControlMinProgressStr = productControlBean.getControlMinProgressStr();
                    productControlBeanControlMaxProgressStr = productControlBean.getControlMaxProgressStr();
                    productControlBeanEditString = productControlBean.getEditString();
                }

            // Types 3 or above 5 match none of these, so every type view is hidden while the
            // non-switch container stays visible.
            boolean controlTypeIsProgress = productControlBeanControlType == 2;
            boolean controlTypeIsTimePicker = productControlBeanControlType == 5;
            boolean controlTypeIsSelect = productControlBeanControlType == 1;
            boolean controlTypeIsEditString = productControlBeanControlType == 4;
            boolean controlTypeIsSwitch = productControlBeanControlType == 0;

            // These branches add bits to the local copy only; the test below still checks just
            // 0x3.
            if ((dirtyFlags & 0x3L) != 0) {
                if (productControlBeanReadOnly) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (controlTypeIsProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (controlTypeIsTimePicker) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (controlTypeIsSelect) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (controlTypeIsEditString) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (controlTypeIsSwitch) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read productControlBean.readOnly ? View.VISIBLE : View.GONE
            readOnlyVisibility = (productControlBeanReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read productControlBean.controlType == 4 ? View.VISIBLE : View.GONE
            editStringVisibility = (controlTypeIsEditString) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read productControlBean.controlType == 1 ? View.VISIBLE : View.GONE
            selectVisibility = (controlTypeIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read productControlBean.controlType == 0 ? View.GONE : View.VISIBLE
            notSwitchVisibility = (controlTypeIsSwitch) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read productControlBean.controlType == 5 ? View.VISIBLE : View.GONE
            timePickerVisibility = (controlTypeIsTimePicker) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read productControlBean.controlType == 2 ? View.VISIBLE : View.GONE
            progressVisibility = (controlTypeIsProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read productControlBean.controlType == 0 ? View.VISIBLE : View.GONE
            switchVisibility = (controlTypeIsSwitch) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each text set here can be null when there is no bean, which leaves those views empty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.controlTypeProgressbar.setVisibility(progressVisibility);
            this.controlTypeSwitch.setVisibility(switchVisibility);
            TextViewBindingAdapter.setText(this.editStringStr, productControlBeanEditString);
            this.editStringStr.setVisibility(editStringVisibility);
            this.mboundView1.setVisibility(notSwitchVisibility);
            // The control name goes to both mboundView12 and tvControlName, so both always show
            // the same string.
            TextViewBindingAdapter.setText(this.mboundView12, productControlBeanControlNameStr);
            TextViewBindingAdapter.setText(this.mboundView5, productControlBeanControlMinProgressStr);
            this.mboundView5.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, productControlBeanControlMaxProgressStr);
            this.mboundView6.setVisibility(progressVisibility);
            this.mboundView8.setVisibility(timePickerVisibility);
            // The checkbox row shares the switch's visibility and shows only for type 0.
            this.rlCheckbox.setVisibility(switchVisibility);
            this.rlControlSelect.setVisibility(selectVisibility);
            TextViewBindingAdapter.setText(this.tvControlName, productControlBeanControlNameStr);
            TextViewBindingAdapter.setText(this.tvControlProgressStr, productControlBeanControlProgressStr);
            this.tvControlProgressStr.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.tvControlSelectStr, productControlBeanControlSelectItemStr);
            // The shade covers the row only when the bean is read-only and is gone otherwise.
            this.viewShade.setVisibility(readOnlyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productControlBean
        flag 1 (0x2L): null
    flag mapping end*/
}
