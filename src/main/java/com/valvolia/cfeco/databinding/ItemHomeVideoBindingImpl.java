/*
 * Binds one home video list item. The constructor maps the inflated layout into a three-slot
 * array, hands the image and the root to the base class, keeps the title TextView itself and then
 * calls invalidateAll to schedule the first pass. setHomeMediaBean stores the bean, marks bit 0x1
 * dirty and requests a rebind. executeBindings later clears the flags and writes the title.
 * mDirtyFlags is only read and written under the instance lock.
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
 * Finds the views of item_home_video: the ones with an id through sViewsWithIds, the bound ones by their binding_N tag.
 */
public class ItemHomeVideoBindingImpl extends ItemHomeVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is filled by id lookup, slot 0 is the root and slot 2 is the title view located
        // by its tag; the highest index, 2, gives the array size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_video, 1);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1, so
     * hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tag the view was located by during mapping, so the view's tag is free again.
        this.mboundView2.setTag(null);
        this.rlVideoRoot.setTag(null);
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
        // Only id 59, the same id the setter notifies with, is accepted; any other id returns
        // false so the caller knows this layout has no such variable.
        if (59 == variableId) {
            setHomeMediaBean((com.valvolia.storagedb.bean.homepagebean.HomeMediaBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHomeMediaBean(@Nullable com.valvolia.storagedb.bean.homepagebean.HomeMediaBean homeMediaBean) {
        this.mHomeMediaBean = homeMediaBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the title under the preview
        com.valvolia.storagedb.bean.homepagebean.HomeMediaBean bean = mHomeMediaBean;
        // A null bean gives an empty string rather than null, so text from an earlier bean does
        // not stay on the view.
        this.mboundView2.setText(bean != null ? bean.getHomeMediaTitleStr() : "");
    }
}
