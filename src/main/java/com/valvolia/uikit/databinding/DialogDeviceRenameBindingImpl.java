/*
 * Concrete binding for dialog_device_rename that turns the event object into click listeners on
 * two tagged text views. setEvent stores the event, sets flag 0x1 and requests a rebind;
 * executeBindings then snapshots and clears the flags under the lock and, if either bit is set,
 * points one view's clicks at onCancel and the other's at onConfirm. Two small listener classes
 * carry the event and are created once and reused across rebinds. A null event detaches both
 * listeners.
 */
package com.valvolia.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.BR;
import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.dialog.DeviceRenameDialog;

public class DialogDeviceRenameBindingImpl extends DialogDeviceRenameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an expression are found by their binding_N tag; the others by these ids.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slots 1 and 2 carry click expressions and are found by
        // their tags instead.
        sViewsWithIds.put(R.id.dialog_rename_title, 3);
        sViewsWithIds.put(R.id.ev_edit_device_name, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * mboundView1 receives the onCancel listener and mboundView2 the onConfirm listener.
     */
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventOnCancelAndroidViewViewOnClickListener;
    /**
     * Created lazily on the first rebind with a non-null event, then reused with a new value.
     */
    @Nullable
    private OnClickListenerImpl1 mEventOnConfirmAndroidViewViewOnClickListener;

    public DialogDeviceRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 and 2 the clickable views, 3 and 4 the title and name field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeviceRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Tags of the clickable views only served to locate them, so they are cleared.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and queues the first executeBindings, which wires listeners from whatever
        // event is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: a full rebind overrides any pending event bit, and the 0x3
                // mask still covers it.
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
        // Only the event variable is known; any other id returns false and is ignored.
        if (BR.event == variableId) {
            setEvent((DeviceRenameDialog.DeviceRenameEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable DeviceRenameDialog.DeviceRenameEvent Event) {
        // The field is written before the flag so that a rebind triggered by the flag reads the
        // new value.
        this.mEvent = Event;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; for example, 0x2 becomes 0x3 and both paths
            // still run.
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
        // Read once into a local so both listeners are built from the same value even if setEvent
        // runs meanwhile.
        DeviceRenameDialog.DeviceRenameEvent event = mEvent;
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
                // setValue returns the listener itself here because event is non-null, so the view
                // gets a live listener.
                eventOnCancelAndroidViewViewOnClickListener = this.mEventOnCancelAndroidViewViewOnClickListener.setValue(event);
                // read event::onConfirm
                if (this.mEventOnConfirmAndroidViewViewOnClickListener == null) {
                    this.mEventOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventOnConfirmAndroidViewViewOnClickListener = this.mEventOnConfirmAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null, as happens when the event is null, removes the view's listener.
            this.mboundView1.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventOnConfirmAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to the stored event's onCancel.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceRenameDialog.DeviceRenameEvent value;
        public OnClickListenerImpl setValue(DeviceRenameDialog.DeviceRenameEvent value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setValue only returns
            // this for a non-null value.
            value.onCancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DeviceRenameDialog.DeviceRenameEvent value;
        public OnClickListenerImpl1 setValue(DeviceRenameDialog.DeviceRenameEvent value) {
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
