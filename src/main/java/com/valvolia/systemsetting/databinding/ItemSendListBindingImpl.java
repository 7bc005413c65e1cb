/*
 * Turns a PicSend into the visibility of three views in one list item: the delete icon, the video
 * marker and the number text. setPicSend stores the item and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings runs after requestRebind and recomputes all three visibilities whenever
 * either bit is set. The square picture view is exposed as a field but is never changed here.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;
import com.valvolia.systemsetting.R;

public class ItemSendListBindingImpl extends ItemSendListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_pic is found by id and put in slot 4, so its tag is kept. The other four views come
        // from binding tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.iv_pic, 4);
    }

    public ItemSendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.valvolia.uikit.widget.SquareImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDelete.setTag(null);
        this.ivUserPostVideo.setTag(null);
        this.rlItemRoot.setTag(null);
        this.tvPicNumb.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit, so the first pass applies visibilities even before any
        // PicSend is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.picSend == variableId) {
            setPicSend((com.valvolia.systemsetting.bean.PicSend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicSend(@Nullable com.valvolia.systemsetting.bean.PicSend PicSend) {
        this.mPicSend = PicSend;
        synchronized(this) {
            // Either this bit or invalidateAll's 0x2 passes the 0x3 mask in executeBindings, so
            // each new PicSend, including null, triggers a full recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picSend);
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
            // Copying and clearing under the lock means a setPicSend that arrives during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivDeleteViewVISIBLEViewGONE = 0;
        int tvPicNumbViewVISIBLEViewGONE = 0;
        int ivUserPostVideoViewVISIBLEViewGONE = 0;
        boolean picSendIsVideo = false;
        int picSendFlag = 0;
        boolean picSendFlagIsOne = false;
        boolean picSendFlagIsZero = false;
        com.valvolia.systemsetting.bean.PicSend picSend = mPicSend;

        // With no PicSend, isVideo stays false and flag stays 0. In that case the delete icon
        // shows, while the video marker and the number text are hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (picSend != null) {
                    // read picSend.video
                    picSendIsVideo = picSend.isVideo();
                    // read picSend.flag
                    picSendFlag = picSend.getFlag();
                }


                // Boxing a primitive and unboxing it with safeUnbox returns the same value,
                // because the boxed value can never be null here.
                picSendIsVideo = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(picSendIsVideo));
                // read picSend.flag == 1
                picSendFlagIsOne = picSendFlag == 1;
                // read picSend.flag == 0
                picSendFlagIsZero = picSendFlag == 0;

            // The 0x4 to 0x80 bits record which branch each visibility took. They are set on the
            // local copy, not on mDirtyFlags, so they never outlast this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(picSendIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read picSend.video ? View.VISIBLE : View.GONE
                ivUserPostVideoViewVISIBLEViewGONE = ((picSendIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            picSendFlagIsOne = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(picSendFlagIsOne));
            picSendFlagIsZero = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(picSendFlagIsZero));

            if((dirtyFlags & 0x3L) != 0) {
                if(picSendFlagIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(picSendFlagIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read picSend.flag == 1 ? View.VISIBLE : View.GONE
                tvPicNumbViewVISIBLEViewGONE = ((picSendFlagIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read picSend.flag == 0 ? View.VISIBLE : View.GONE
                ivDeleteViewVISIBLEViewGONE = ((picSendFlagIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked cases: flag 0 shows ivDelete and hides tvPicNumb, and flag 1 does the reverse.
        // Any other flag, such as 2, hides both. isVideo true shows ivUserPostVideo whatever the
        // flag is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDelete.setVisibility(ivDeleteViewVISIBLEViewGONE);
            this.ivUserPostVideo.setVisibility(ivUserPostVideoViewVISIBLEViewGONE);
            this.tvPicNumb.setVisibility(tvPicNumbViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picSend
        flag 1 (0x2L): null
        flag 2 (0x4L): picSend.video ? View.VISIBLE : View.GONE
        flag 3 (0x8L): picSend.video ? View.VISIBLE : View.GONE
        flag 4 (0x10L): picSend.flag == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): picSend.flag == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): picSend.flag == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): picSend.flag == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
