/*
 * Concrete binding for the single-link device dialog layout, which has no variables or observable
 * fields. The constructor resolves the root RelativeLayout and two id'd child views into a
 * three-slot array, hands the children to the base class, then marks everything dirty and asks for
 * a rebind. Later state checks only read and reset mDirtyFlags under the instance lock, and
 * executeBindings writes nothing to the views.
 */
package com.mitedex.commonres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitedex.commonres.R;

public class DialogWitalkDeviceSingleLinkBindingImpl extends DialogWitalkDeviceSingleLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ImageView goes to 1 and the TextView to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_link_log, 1);
        sViewsWithIds.put(R.id.tv_device_name, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogWitalkDeviceSingleLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots is the root plus the two id'd views; a larger id index would fall outside
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWitalkDeviceSingleLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never expected to track anything.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view so a
        // later bind finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 makes hasPendingBindings true until executeBindings runs.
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
        // Returns true for every variableId; nothing is stored.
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
            // Clearing the flags is all a rebind does here, since there are no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
