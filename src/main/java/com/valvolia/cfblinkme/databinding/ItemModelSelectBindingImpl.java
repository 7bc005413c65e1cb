/*
 * Concrete binding for item_model_select. It shows the bean's title in tvModelTittle and shows
 * tvModelSelect only when the bean's modelSelect is 1. The constructor maps the views into a
 * 5-slot array and requests a first rebind. setRxModelSelectBean marks the bean as dirty and
 * schedules a rebind, and executeBindings later reads the bean and writes both views. Bit 0x1 in
 * mDirtyFlags means the bean changed, and bit 0x2 means a full invalidation. Either bit makes
 * executeBindings refresh the views.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;

public class ItemModelSelectBindingImpl extends ItemModelSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the two icon views, slots 3 and 4. The root and the views used by expressions
        // (slot 0 the root, slot 1 the title, slot 2 the select icon) are found through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_model_icon, 3);
        sViewsWithIds.put(R.id.tv_model_gray_icon, 4);
    }
    // list of invalidations
    private long mDirtyFlags = -1L;

    public ItemModelSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the two tagged views and the two mapped icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModelSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already read these tags, so they are cleared to free each view's tag.
        this.rlMediaRoot.setTag(null);
        this.tvModelSelect.setTag(null);
        this.tvModelTittle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. It falls inside the 0x3 mask that executeBindings
                // checks, so the first pass always writes the views.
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
        // The only variable this layout declares. Any other id leaves the binding untouched and
        // returns false.
        if (BR.rxModelSelectBean == variableId) {
            setRxModelSelectBean((com.valvolia.cfblinkme.bean.RxModelSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRxModelSelectBean(@Nullable com.valvolia.cfblinkme.bean.RxModelSelectBean RxModelSelectBean) {
        this.mRxModelSelectBean = RxModelSelectBean;
        synchronized(this) {
            // Sets the bean-changed bit under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding's BR.rxModelSelectBean property are told about the
        // change before the rebind is queued.
        notifyPropertyChanged(BR.rxModelSelectBean);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them atomically, so a setter call during
            // this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rxModelSelectBeanModelTitle = null;
        int rxModelSelectBeanModelSelect1 = 0;
        com.valvolia.cfblinkme.bean.RxModelSelectBean rxModelSelectBean = mRxModelSelectBean;
        boolean rxModelSelectBeanModelSelectIsEqual1 = false;
        java.lang.Integer rxModelSelectBeanModelSelect = null;
        int tvModelSelectAndroidVisibilityGoneTvModelSelectAndroidVisibilityVisible = 0;

        // 0x3 covers both the bean-changed bit and the full-invalidation bit, so a change from
        // either source recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, both reads are skipped, and the title and modelSelect stay
                // null.
                if (rxModelSelectBean != null) {
                    // read rxModelSelectBean.modelSelect
                    rxModelSelectBeanModelSelect = rxModelSelectBean.getModelSelect();
                    // read rxModelSelectBean.modelTitle
                    rxModelSelectBeanModelTitle = rxModelSelectBean.getModelTitle();
                }

                // read safeUnbox(rxModelSelectBeanModelSelect)
                rxModelSelectBeanModelSelect1 = androidx.databinding.ViewDataBinding.safeUnbox(rxModelSelectBeanModelSelect);
                // read safeUnbox(rxModelSelectBeanModelSelect) == 1
                rxModelSelectBeanModelSelectIsEqual1 = (rxModelSelectBeanModelSelect1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(rxModelSelectBeanModelSelectIsEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (safeUnbox(rxModelSelectBeanModelSelect) == 1) ? VISIBLE : GONE
            tvModelSelectAndroidVisibilityGoneTvModelSelectAndroidVisibilityVisible = ((rxModelSelectBeanModelSelectIsEqual1) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvModelSelect.setVisibility(tvModelSelectAndroidVisibilityGoneTvModelSelectAndroidVisibilityVisible);
            // TextViewBindingAdapter.setText skips the call when the new text matches the current
            // one, and a null title shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelTittle, rxModelSelectBeanModelTitle);
        }
    }
}
