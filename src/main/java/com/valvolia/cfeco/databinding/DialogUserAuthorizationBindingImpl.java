/*
 * Builds the dialog's binding from an inflated root. mapBindings fills a seven-slot array: slot 0
 * holds the root LinearLayout, and slots 1 to 6 hold the views whose ids sViewsWithIds lists. The
 * private constructor then casts each slot into the matching base field. The layout binds no
 * variables, so the dirty-flag cycle only sets and clears one bit.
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
 * Finds the views of dialog_user_authorization: the ones with an id through sViewsWithIds, the bound ones by their binding_N tag.
 */
public class DialogUserAuthorizationBindingImpl extends DialogUserAuthorizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The number put with each id is its slot in the mapped array, and the private constructor
        // must read the same slot. For example, edit_user_account is put at 2 and read back as
        // bindings[2] for editUserAccount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_authorization_tittle, 1);
        sViewsWithIds.put(R.id.edit_user_account, 2);
        sViewsWithIds.put(R.id.iv_clear_user_account, 3);
        sViewsWithIds.put(R.id.tv_error_user_account, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
        sViewsWithIds.put(R.id.rv_user_account_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogUserAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogUserAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvolia.uikit.widget.NoSpecialCharEditView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried for mapping; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to write to any view.
            mDirtyFlags = 0;
        }
    }
}
