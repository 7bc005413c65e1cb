/*
 * Concrete binding for the firmware update dialog layout. It collects the layout's eight
 * id-bearing views and its root LinearLayout into one array and passes the views to the base
 * constructor. The layout has no variables or observed fields, so the dirty flag only records that
 * a first pass is pending. invalidateAll sets that flag and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.valvolia.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.CircleProgress;

// 文件: DialogFirmwareUpdateBindingImpl.java
// 说明: 固件升级对话框 ViewBinding 实现类，负责绑定和管理对话框的 UI 组件

public class DialogFirmwareUpdateBindingImpl extends DialogFirmwareUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is reserved for the root,
        // which is why nine slots are requested for eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.tv_firmware_vision, 2);
        sViewsWithIds.put(R.id.iv_firmware_update, 3);
        sViewsWithIds.put(R.id.cv_progress, 4);
        sViewsWithIds.put(R.id.iv_mid_status, 5);
        sViewsWithIds.put(R.id.tv_preparing_updating, 6);
        sViewsWithIds.put(R.id.tv_preparing_firmware_update, 7);
        sViewsWithIds.put(R.id.tv_firmware_update_tip, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogFirmwareUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array, placing each
        // view at the index sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types declared in the layout, or a ClassCastException is
        // thrown here; the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (CircleProgress) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's inflation tag, then tags the root with this binding so the binding can
        // later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and marks that a full pass is due.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
