/*
 * Concrete binding for activity_product_list. It maps the root and ten views into slots, creates
 * one click callback for the back button, and tracks two dirty bits: 0x2 for a full invalidation
 * and 0x1 for a new click listener. executeBindings attaches the callback only on a full
 * invalidation. The callback itself reads mProductListClickListener at click time, so replacing
 * the listener later takes effect on the next click without re-attaching anything. setVariable
 * routes id 87 to the listener setter and rejects every other id.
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
 * Implements the Listener interface so the OnClickListener instance created in the constructor can
 * call back into _internalCallbackOnClick with source id 1.
 */
public class ActivityProductListBindingImpl extends ActivityProductListBinding implements com.valvolia.cfeco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_back has no entry here, yet the constructor reads it from slot 1. mapBindings fills
        // that slot from the layout itself, and its tag is cleared afterwards, as the root's is.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_my_device_empty, 3);
        sViewsWithIds.put(R.id.tv_my_device_empty, 4);
        sViewsWithIds.put(R.id.rl_my_product_list, 5);
        sViewsWithIds.put(R.id.iv_connect_device, 6);
        sViewsWithIds.put(R.id.rv_product_list, 7);
        sViewsWithIds.put(R.id.tv_devices_now_account, 8);
        sViewsWithIds.put(R.id.rl_scan_failed, 9);
        sViewsWithIds.put(R.id.tv_try_again, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One shared OnClickListener for the back button, created once in the constructor. Every later
     * rebind attaches this same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers root slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. It is the only bit that makes executeBindings
                // attach the back-button callback.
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
        // 87 is the id shared with notifyPropertyChanged below. Any other id leaves state
        // unchanged and returns false.
        if (87 == variableId) {
            setProductListClickListener((com.valvolia.cfeco.listener.ProductListClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductListClickListener(@Nullable com.valvolia.cfeco.listener.ProductListClickListener ProductListClickListener) {
        this.mProductListClickListener = ProductListClickListener;
        synchronized(this) {
            // ORs in the listener bit without clearing a pending 0x2, so a full invalidation still
            // in flight is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfeco.listener.ProductListClickListener productListClickListener = mProductListClickListener;
        // Trace: after setProductListClickListener(l) alone, the flags are 0x1, 0x1 & 0x2 is 0,
        // and this step is skipped. A back click still calls l.onBack(), because the callback
        // reads the field at click time rather than a captured copy.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valvolia.cfeco.listener.ProductListClickListener productListClickListener = mProductListClickListener;
        // productListClickListener != null
        boolean productListClickListenerJavaLangObjectNull = false;



        // A click before any listener is set does nothing instead of throwing.
        productListClickListenerJavaLangObjectNull = (productListClickListener) != (null);
        if (productListClickListenerJavaLangObjectNull) {



            productListClickListener.onBack();
        }
    }
}
