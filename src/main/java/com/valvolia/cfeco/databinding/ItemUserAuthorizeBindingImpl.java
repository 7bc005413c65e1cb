/*
 * Binds a user authorization row that has no data variables. The constructor maps three slots,
 * passes the switch (slot 2) and the account text (slot 1) to the base class, keeps the root
 * layout and invalidates once. executeBindings only clears the dirty flag, so nothing in this
 * class writes the text or the switch state.
 */
package com.valvolia.cfeco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;

/**
 * Finds the views of item_user_authorize: the ones with an id through sViewsWithIds, the bound ones by their binding_N tag.
 */
public class ItemUserAuthorizeBindingImpl extends ItemUserAuthorizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_account, 1);
        // Both child views are found by id; only the root in slot 0 is located by its tag, and its
        // tag is cleared in the constructor.
        sViewsWithIds.put(R.id.switch_user_authorize, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserAuthorizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserAuthorizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets bit 0x1, so hasPendingBindings is true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to write; resetting the flag is what makes
        // hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
