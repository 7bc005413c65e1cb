/*
 * Binds one prompter list-item layout to a PrompterClickListener. The constructor maps the
 * inflated views into a slot array, tags four clickable views and creates four click adapters,
 * which route back through _internalCallbackOnClick with source ids 1 to 4. Setting the listener
 * only stores it and flags a rebind. executeBindings attaches the adapters only when the
 * invalidate-all bit is set. Each click reads the current listener at that moment, so a new
 * listener needs no re-attachment. Dirty bits are read and written under the instance lock.
 */
package com.valvolia.videorecorder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvolia.videorecorder.BR;
import com.valvolia.videorecorder.R;

public class ItemPrompterVideoBindingImpl extends ItemPrompterVideoBinding implements com.valvolia.videorecorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 5 to 9. Slots 0 to 4 hold the
        // root and the four tagged clickable views, so mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.ll_menu, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each adapter carries the source id that _internalCallbackOnClick switches on: mCallback2 is
     * 1 (more), mCallback3 is 2 (record), mCallback4 is 3 (edit) and mCallback5 is 4 (delete), so
     * the field suffixes differ from the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemPrompterVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPrompterVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed field count because no bound variable is observable; each view
        // is picked from its slot index in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.ivMore.setTag("20_more_click@@视频录制-提词器更多");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvDelete.setTag("20_delete_click@@视频录制-提词器删除");
        this.tvEdit.setTag("20_edit_click@@视频录制-提词器编辑");
        this.tvRecord.setTag("20_promptRecord_click@@视频录制-提词器录制");
        setRootTag(root);
        // listeners
        mCallback5 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings attaches the four adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending 0x1 bit, which executeBindings
                // does not act on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.prompterClick; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.prompterClick == variableId) {
            setPrompterClick((com.valvolia.videorecorder.listener.PrompterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrompterClick(@Nullable com.valvolia.videorecorder.listener.PrompterClickListener PrompterClick) {
        // The field is written before the dirty bit. Clicks read it directly, so the new listener
        // takes effect on the next click even before a rebind.
        this.mPrompterClick = PrompterClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prompterClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.videorecorder.listener.PrompterClickListener prompterClick = mPrompterClick;
        // Only the invalidate-all bit attaches listeners. A listener change (0x1) needs nothing
        // here, because the adapters look up mPrompterClick at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMore.setOnClickListener(mCallback2);
            this.tvDelete.setOnClickListener(mCallback5);
            this.tvEdit.setOnClickListener(mCallback4);
            this.tvRecord.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // prompterClick
                com.valvolia.videorecorder.listener.PrompterClickListener prompterClick = mPrompterClick;
                // prompterClick != null
                boolean prompterClickJavaLangObjectNull = false;



                prompterClickJavaLangObjectNull = (prompterClick) != (null);
                if (prompterClickJavaLangObjectNull) {




                    prompterClick.openMoreClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // prompterClick
                com.valvolia.videorecorder.listener.PrompterClickListener prompterClick = mPrompterClick;
                // prompterClick != null
                boolean prompterClickJavaLangObjectNull = false;



                prompterClickJavaLangObjectNull = (prompterClick) != (null);
                if (prompterClickJavaLangObjectNull) {




                    prompterClick.onRecordClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // prompterClick
                com.valvolia.videorecorder.listener.PrompterClickListener prompterClick = mPrompterClick;
                // prompterClick != null
                boolean prompterClickJavaLangObjectNull = false;



                prompterClickJavaLangObjectNull = (prompterClick) != (null);
                if (prompterClickJavaLangObjectNull) {




                    prompterClick.onEditClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // prompterClick
                com.valvolia.videorecorder.listener.PrompterClickListener prompterClick = mPrompterClick;
                // prompterClick != null
                boolean prompterClickJavaLangObjectNull = false;



                prompterClickJavaLangObjectNull = (prompterClick) != (null);
                if (prompterClickJavaLangObjectNull) {




                    prompterClick.onDeleteClick();
                }
                break;
            }
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prompterClick
        flag 1 (0x2L): null
    flag mapping end*/
}
