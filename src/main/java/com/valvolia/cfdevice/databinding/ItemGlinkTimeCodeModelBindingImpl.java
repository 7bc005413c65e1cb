/*
 * Concrete binding for item_glink_time_code_model: the static table maps each view id to a slot of
 * the array that mapBindings fills while walking the inflated hierarchy, and the private
 * constructor casts those slots into the parent's fields. The layout has no variables or
 * expressions, so the dirty flag only records that a pass was requested, and executeBindings just
 * clears it. Construction ends with invalidateAll, which marks the binding dirty and schedules the
 * first pass.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public class ItemGlinkTimeCodeModelBindingImpl extends ItemGlinkTimeCodeModelBinding {

    /**
     * Null because the layout has no include tags that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so identified views start at 1; eight entries plus the root
        // give the array size of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_time_code_model, 1);
        sViewsWithIds.put(R.id.tv_time_code_model, 2);
        sViewsWithIds.put(R.id.rl_one, 3);
        sViewsWithIds.put(R.id.iv_one, 4);
        sViewsWithIds.put(R.id.tv_one, 5);
        sViewsWithIds.put(R.id.rl_two, 6);
        sViewsWithIds.put(R.id.iv_two, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemGlinkTimeCodeModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view absent from the layout leaves its slot null, and that null would then land in a
        // field marked @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGlinkTimeCodeModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields; each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass after construction even though the pass sets nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any non-zero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId, known or not, yields true, and the value passed in is not kept.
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
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
