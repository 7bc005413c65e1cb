/*
 * Binds a feedback image item and forwards taps on ivImg to a FeedBackIMGHolderListener. The
 * constructor maps the inflated views into a three-slot array, creates one OnClickListener with
 * source id 1, and sets bit 0x2 so that the first executeBindings attaches that listener to ivImg.
 * setFeedBackIMGHolderListener only stores the listener and schedules a rebind. Every click reads
 * the current field, so a later listener takes effect without re-attaching anything.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;
import com.valvolia.systemsetting.R;

public class ItemFeedbackImgBindingImpl extends ItemFeedbackImgBinding implements com.valvolia.systemsetting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_video_play is found by id, and it lands in slot 2. The root (slot 0) and ivImg
        // (slot 1) are filled from the layout's binding tags, which is why the constructor clears
        // ivImg's tag but leaves the id-mapped view alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_play, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback40;

    public ItemFeedbackImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // bit that executeBindings tests before wiring the click listener.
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
        // Any other id returns false, which tells the caller that this binding holds no such
        // variable.
        if (BR.feedBackIMGHolderListener == variableId) {
            setFeedBackIMGHolderListener((com.valvolia.systemsetting.listener.FeedBackIMGHolderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackIMGHolderListener(@Nullable com.valvolia.systemsetting.listener.FeedBackIMGHolderListener FeedBackIMGHolderListener) {
        this.mFeedBackIMGHolderListener = FeedBackIMGHolderListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings acts only on 0x2, so this
            // rebind changes no view. The click path reads the field directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedBackIMGHolderListener);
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
            // Flags are copied and cleared under the lock. A change made while the views are being
            // updated then sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.systemsetting.listener.FeedBackIMGHolderListener feedBackIMGHolderListener = mFeedBackIMGHolderListener;

        if ((dirtyFlags & 0x2L) != 0) {

            this.ivImg.setOnClickListener(mCallback40);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.systemsetting.listener.FeedBackIMGHolderListener feedBackIMGHolderListener = mFeedBackIMGHolderListener;
        // feedBackIMGHolderListener != null
        boolean feedBackIMGHolderListenerJavaLangObjectNull = false;



        feedBackIMGHolderListenerJavaLangObjectNull = (feedBackIMGHolderListener) != (null);
        if (feedBackIMGHolderListenerJavaLangObjectNull) {


            // A tap while no listener is set is dropped silently.
            feedBackIMGHolderListener.onClickIMG();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackIMGHolderListener
        flag 1 (0x2L): null
    flag mapping end*/
}
