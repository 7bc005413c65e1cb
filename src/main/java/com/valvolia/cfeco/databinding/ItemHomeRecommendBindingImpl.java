/*
 * Binds a recommended-media row to a HomeMediaBean. Six slots hold the root at 0, three views
 * found by id at 1, 3 and 5, and two views found by tag at 2 and 4. The tag-found views are kept
 * privately as the title text and collect icon. Setting the bean through setVariable or
 * setHomeMediaBean marks bit 0x1 and requests a rebind. executeBindings then writes the title and
 * picks the collect drawable.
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
 * Finds the views of item_home_recommend: the ones with an id through sViewsWithIds, the bound ones by their binding_N tag.
 */
public class ItemHomeRecommendBindingImpl extends ItemHomeRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 4 are not listed because those views carry binding tags instead of ids; the
        // constructor still reads them at those indexes.
        sViewsWithIds.put(R.id.iv_media, 1);
        sViewsWithIds.put(R.id.rl_collect_bean, 3);
        sViewsWithIds.put(R.id.share, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each tag-found view, and the root below, drops its mapping tag once it is kept in a
        // field.
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlRecommendRoot.setTag(null);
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
        // 59 is the only id handled; any other returns false without touching the bean.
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
        // The flags are cleared without being read, so both views are rewritten on every pass,
        // whatever changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the title, and the collect mark as the item's collect state says
        com.valvolia.storagedb.bean.homepagebean.HomeMediaBean bean = mHomeMediaBean;
        // A null bean gives an empty title instead of a stale one from a recycled row.
        this.mboundView2.setText(bean != null ? bean.getHomeMediaTitleStr() : "");
        // A null bean shows ic_mycollection_uncollect. For example, a bean whose
        // getIsCollectBool() is true shows icon_my_collect_media, and false shows
        // ic_mycollection_uncollect.
        this.mboundView4.setImageResource(bean != null && bean.getIsCollectBool() ? R.drawable.icon_my_collect_media : R.drawable.ic_mycollection_uncollect);
    }
}
