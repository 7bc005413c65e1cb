/*
 * Concrete binding for item_blink_me_theme. It finds the views once in its constructor and then
 * has no expressions to evaluate. mapBindings fills a 7-slot array: the root sits at slot 0 and
 * each id in sViewsWithIds sits at its mapped slot. Those slots are cast into the parent's final
 * fields. Dirty-flag bookkeeping is kept so that the rebind cycle works, but executeBindings only
 * clears the flags.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;

public class ItemBlinkMeThemeBindingImpl extends ItemBlinkMeThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_theme_picture, 1);
        sViewsWithIds.put(R.id.iv_theme_theme, 2);
        sViewsWithIds.put(R.id.iv_theme_delete, 3);
        sViewsWithIds.put(R.id.tv_theme_name_text, 4);
        sViewsWithIds.put(R.id.tv_theme_name, 5);
        sViewsWithIds.put(R.id.iv_theme_edit, 6);
    }
    // list of invalidations
    private long mDirtyFlags = -1L;

    public ItemBlinkMeThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBlinkMeThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valvolia.uikit.widget.NoSpecialCharEditView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // By now mapBindings has read the layout tags, so clearing this one frees the root view's
        // tag.
        this.rlItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, and it marks a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due. The check is synchronized with the
            // writers of mDirtyFlags.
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
        // There are no expressions to apply, so this only marks the bindings as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
