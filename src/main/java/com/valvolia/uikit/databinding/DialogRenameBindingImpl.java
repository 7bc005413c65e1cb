/*
 * Concrete binding for the rename dialog that wires the cancel and ok text views to a
 * RenameDialog.Event handler. setEvent, or setVariable with BR.event, stores the handler, sets
 * dirty bit 0x1, notifies observers and schedules a rebind. executeBindings then creates or reuses
 * one click listener per button, points it at the current handler and attaches it. invalidateAll
 * sets bit 0x2 for a full pass, and either bit triggers the listener update; a null handler
 * detaches both listeners.
 */
package com.valvolia.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.BR;
import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.CustomEditText;
import com.valvolia.uikit.widget.dialog.RenameDialog;

// 文件: DialogRenameBindingImpl.java
// 说明: 重命名对话框 ViewBinding 实现类

public class DialogRenameBindingImpl extends DialogRenameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without bindings are listed here; cancel and ok occupy slots 1 and
        // 2, which mapBindings fills from their binding tags because both receive click listeners.
        sViewsWithIds.put(R.id.dialog_rename_title, 3);
        sViewsWithIds.put(R.id.dialog_rename_name, 4);
        sViewsWithIds.put(R.id.dialog_rename_filetype, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventOnCancelAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first pass that has a non-null event and reused
     * afterwards, so a new handler only swaps their target.
     */
    @Nullable
    private OnClickListenerImpl1 mEventOnConfirmAndroidViewViewOnClickListener;

    public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: cancel is slot 1, file type 5, name 4, ok
        // 2 and title 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (CustomEditText) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that inflation put on the two bound views and on the root before
        // the root gets the binding tag.
        this.dialogRenameCancelTv.setTag(null);
        this.dialogRenameOk.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from setEvent's 0x1; either one
                // makes executeBindings rebuild the listeners.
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
        // BR.event is the only accepted id, and any other id returns false to show the variable is
        // not part of this layout.
        if (BR.event == variableId) {
            // The cast throws ClassCastException if a value that isn't a RenameDialog.Event is
            // passed for BR.event.
            setEvent((RenameDialog.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable RenameDialog.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit: right after construction the flags are
            // 0x2, and setEvent makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the event property are told now, while the views are updated later when
        // executeBindings runs.
        notifyPropertyChanged(BR.event);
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
            // Copying and clearing under the lock means a setEvent arriving after this point sets
            // a fresh bit and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both listeners get the same handler even if mEvent changes
        // during the pass.
        RenameDialog.Event event = mEvent;
        OnClickListenerImpl eventOnCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnConfirmAndroidViewViewOnClickListener = null;

        // Example: 0x1 from setEvent or 0x2 from invalidateAll each give a non-zero result against
        // 0x3, so any pending change rebuilds the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the event is null both locals stay null, and the views get null listeners, which
            // detaches any handler set earlier.
            if (event != null) {
                // read event::onCancel
                if (this.mEventOnCancelAndroidViewViewOnClickListener == null) {
                    this.mEventOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached listener itself for a non-null event, now pointing
                // at this handler.
                eventOnCancelAndroidViewViewOnClickListener = this.mEventOnCancelAndroidViewViewOnClickListener.setValue(event);
                // read event::onConfirm
                if (this.mEventOnConfirmAndroidViewViewOnClickListener == null) {
                    this.mEventOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventOnConfirmAndroidViewViewOnClickListener = this.mEventOnConfirmAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // Both listeners are attached only after both have been prepared, under the same dirty
        // check.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogRenameCancelTv.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            this.dialogRenameOk.setOnClickListener(eventOnConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RenameDialog.Event value;
        public OnClickListenerImpl setValue(RenameDialog.Event value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the handler's onCancel.
            value.onCancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RenameDialog.Event value;
        public OnClickListenerImpl1 setValue(RenameDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the handler's onConfirm.
            value.onConfirm(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
