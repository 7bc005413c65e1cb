/*
 * Concrete binding for a rename layout with cancel, OK and clear controls driven by a
 * RenameCanClearNameDialog.Event. setEvent stores the event, sets flag 0x1 and requests a rebind;
 * executeBindings attaches reusable listeners that forward to onCancel and onConfirm. A fixed
 * callback on the image view asks _internalCallbackOnClick to call clearName. The button listeners
 * capture the event at rebind time, while the clear callback reads mEvent at click time.
 */
package com.valvolia.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.BR;
import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.NoSpecialCharEditView;
import com.valvolia.uikit.widget.dialog.RenameCanClearNameDialog;

/**
 * Implementing the Listener interface is what lets mCallback1 route clicks back into
 * _internalCallbackOnClick.
 */
public class DialogRenameDeviceBindingImpl extends DialogRenameDeviceBinding implements com.valvolia.uikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an expression are found by their binding_N tag; the others by these ids.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id; slots 1 to 3 carry expressions and are found by their
        // tags.
        sViewsWithIds.put(R.id.dialog_rename_title, 4);
        sViewsWithIds.put(R.id.dialog_rename_title_content, 5);
        sViewsWithIds.put(R.id.dialog_rename_name, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Target of mCallback1, whose click calls clearName.
     */
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventOnCancelAndroidViewViewOnClickListener;
    /**
     * Created lazily on the first rebind with a non-null event and reused afterwards.
     */
    @Nullable
    private OnClickListenerImpl1 mEventOnConfirmAndroidViewViewOnClickListener;
    // callbacks: the lambdas of the layout, told apart by their source id
    @NonNull
    private final View.OnClickListener mCallback1;

    public DialogRenameDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 the image, 2 and 3 the tagged text views, and 4 to 6 the
        // id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRenameDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five views go to the base fields in the base constructor's parameter order; zero
        // observable local fields means onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (NoSpecialCharEditView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The cancel and OK views were found by tag, so their tags are cleared once mapped.
        this.dialogRenameCancelTv.setTag(null);
        this.dialogRenameOk.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.uikit.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first rebind never attaches a null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; it is the only state that attaches mCallback1.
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
        // Only the event variable is handled; any other id returns false.
        if (BR.event == variableId) {
            setEvent((RenameCanClearNameDialog.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable RenameCanClearNameDialog.Event Event) {
        // The field is set before the flag so the rebind reads the new value.
        this.mEvent = Event;
        synchronized(this) {
            // OR keeps a pending full rebind: 0x2 becomes 0x3, and both the listener and callback
            // paths run.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the event property changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps both listeners bound to the same event within one pass.
        RenameCanClearNameDialog.Event event = mEvent;
        OnClickListenerImpl eventOnCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnConfirmAndroidViewViewOnClickListener = null;

        // Bit 0x1 is event changed and bit 0x2 a full rebind; either one rebuilds the listeners, and a null
        // event leaves them null so the clicks are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (event != null) {
                // read event::onCancel
                if (this.mEventOnCancelAndroidViewViewOnClickListener == null) {
                    this.mEventOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                eventOnCancelAndroidViewViewOnClickListener = this.mEventOnCancelAndroidViewViewOnClickListener.setValue(event);
                // read event::onConfirm
                if (this.mEventOnConfirmAndroidViewViewOnClickListener == null) {
                    this.mEventOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventOnConfirmAndroidViewViewOnClickListener = this.mEventOnConfirmAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, from a null event, removes the click handler from the view.
            this.dialogRenameCancelTv.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            this.dialogRenameOk.setOnClickListener(eventOnConfirmAndroidViewViewOnClickListener);
        }
        // The callbacks never change, so they are set on a full rebind only; they read the variable at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            // An event change alone (flags 0x1) skips this, since mCallback1 already reads the
            // current event.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the latest setEvent applies without waiting for a rebind.
        RenameCanClearNameDialog.Event event = mEvent;
        // A click while no event is set does nothing.
        if (event == null) {
            return;
        }
        // Only source id 1 exists; any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                event.clearName();
                break;
            }
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RenameCanClearNameDialog.Event value;
        public OnClickListenerImpl setValue(RenameCanClearNameDialog.Event value) {
            this.value = value;
            // Returning null for a null value lets the result be passed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns this
            // only for a non-null value.
            value.onCancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RenameCanClearNameDialog.Event value;
        public OnClickListenerImpl1 setValue(RenameCanClearNameDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same scheme as the cancel listener, forwarding to onConfirm.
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
