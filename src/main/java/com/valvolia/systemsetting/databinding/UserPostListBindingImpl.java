/*
 * Binds a RelativeLayout-rooted screen to one UserPostListClickListener. The constructor maps 11
 * views and wraps three clickable ones in OnClickListener objects with source ids 1 to 3. It then
 * schedules a first binding pass, which attaches those wrappers to the views. Each click returns
 * through _internalCallbackOnClick, which calls onBack, addFeedback or closeBigIMG on whatever
 * listener is set at that moment. mDirtyFlags, guarded by synchronized(this), holds pending work:
 * 0x1 marks a new listener and 0x2 marks a full invalidation.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;
import com.valvolia.systemsetting.R;

public class UserPostListBindingImpl extends UserPostListBinding implements com.valvolia.systemsetting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; slots 0 to 3, with the root at 0, are filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: ll_app_topbar lands in slot 4, which the private constructor casts to
        // RelativeLayout.
        sViewsWithIds.put(R.id.ll_app_topbar, 4);
        sViewsWithIds.put(R.id.toolbar_txt, 5);
        sViewsWithIds.put(R.id.add_feedback, 6);
        sViewsWithIds.put(R.id.rv_feedback_list, 7);
        sViewsWithIds.put(R.id.tv_feedback_empty, 8);
        sViewsWithIds.put(R.id.rl_feedback_img, 9);
        sViewsWithIds.put(R.id.iv_feedback_img, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings returns 11 slots, indices 0 to 10, which covers the highest slot number, 10,
     * used in sViewsWithIds.
     */
    public UserPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the count of observable local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private UserPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // ivCloseBigImg and the root end up with no tag, while rlAddFeedback and toolbarBack keep
        // fixed string tags that any reader of getTag() on them will see.
        this.ivCloseBigImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddFeedback.setTag("29_add_click@@帮助与反馈-添加");
        this.toolbarBack.setTag("29_back_click@@帮助与反馈-返回");
        setRootTag(root);
        // listeners
        mCallback12 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks are assigned, so the pass triggered by flag 0x2 has non-null
        // callbacks to attach.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing the all-ones initial flags and any pending 0x1 bit;
     * nothing is lost, because executeBindings acts only on 0x2.
     */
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

    /**
     * Returns false and ignores the value for any id other than BR.userPastClickListener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userPastClickListener == variableId) {
            setUserPastClickListener((com.valvolia.systemsetting.listener.UserPostListClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings does nothing for bit 0x1 alone, so a new listener, or null, takes effect
     * because the click handlers read mUserPastClickListener at click time, not through a rebind.
     */
    @Override
    public void setUserPastClickListener(@Nullable com.valvolia.systemsetting.listener.UserPostListClickListener UserPastClickListener) {
        this.mUserPastClickListener = UserPastClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userPastClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so bits that a setter sets during this pass
        // trigger the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.systemsetting.listener.UserPostListClickListener userPastClickListener = mUserPastClickListener;

        // click listeners are attached only once, on the initial full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCloseBigImg.setOnClickListener(mCallback12);
            this.rlAddFeedback.setOnClickListener(mCallback11);
            this.toolbarBack.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 does nothing, and each case skips the call while no listener
        // is set. Example: tapping rlAddFeedback fires mCallback11 with id 2, which calls
        // addFeedback.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // userPastClickListener
                com.valvolia.systemsetting.listener.UserPostListClickListener userPastClickListener = mUserPastClickListener;
                // userPastClickListener != null
                boolean userPastClickListenerJavaLangObjectNull = false;



                userPastClickListenerJavaLangObjectNull = (userPastClickListener) != (null);
                if (userPastClickListenerJavaLangObjectNull) {




                    userPastClickListener.closeBigIMG();
                }
            }
            break;
            case 2: {
                // userPastClickListener
                com.valvolia.systemsetting.listener.UserPostListClickListener userPastClickListener = mUserPastClickListener;
                // userPastClickListener != null
                boolean userPastClickListenerJavaLangObjectNull = false;



                userPastClickListenerJavaLangObjectNull = (userPastClickListener) != (null);
                if (userPastClickListenerJavaLangObjectNull) {




                    userPastClickListener.addFeedback();
                }
            }
            break;
            case 1: {
                // userPastClickListener
                com.valvolia.systemsetting.listener.UserPostListClickListener userPastClickListener = mUserPastClickListener;
                // userPastClickListener != null
                boolean userPastClickListenerJavaLangObjectNull = false;



                userPastClickListenerJavaLangObjectNull = (userPastClickListener) != (null);
                if (userPastClickListenerJavaLangObjectNull) {




                    userPastClickListener.onBack();
                }
            }
            break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
