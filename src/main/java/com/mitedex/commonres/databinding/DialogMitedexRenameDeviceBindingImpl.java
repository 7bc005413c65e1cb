/*
 * Wires the rename-device dialog layout to a MitedexRenameCanClearDialog.Event. mDirtyFlags
 * records pending work: bit 0x1 means the Event changed, and bit 0x2 means a full rebind. setEvent
 * and invalidateAll set bits and call requestRebind, and executeBindings later takes and clears
 * the bits under the object's lock. It then applies click listeners: two reusable adapter objects
 * send cancel and OK clicks to the current Event. A fixed callback on the image view calls
 * Event.clearName when clicked.
 */
package com.mitedex.commonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitedex.commonres.BR;
import com.mitedex.commonres.R;

public class DialogMitedexRenameDeviceBindingImpl extends DialogMitedexRenameDeviceBinding implements com.mitedex.commonres.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id and land in slots 4, 5 and 6 of the bindings array.
        // Slots 0 to 3 are filled from tagged views by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_rename_title, 4);
        sViewsWithIds.put(R.id.dialog_rename_title_content, 5);
        sViewsWithIds.put(R.id.dialog_rename_name, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // cached click listeners, reused across bindings
    private com.mitedex.commonres.databinding.DialogMitedexRenameDeviceBindingImpl.OnClickListenerImpl mEventOnCancelAndroidViewViewOnClickListener;
    private com.mitedex.commonres.databinding.DialogMitedexRenameDeviceBindingImpl.OnClickListenerImpl1 mEventOnConfirmAndroidViewViewOnClickListener;

    // OnClick Listener
    private final android.view.View.OnClickListener mCallback1;

    public DialogMitedexRenameDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, for indices 0 to 6, to cover every view the constructors read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMitedexRenameDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which matches
        // onFieldChange always returning false. The slots map as follows: 2 is cancel, 6 is the
        // edit text, 3 is OK, 4 is the title and 5 is the title content.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.dialogRenameCancelTv.setTag(null);
        this.dialogRenameOk.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mitedex.commonres.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but executeBindings tests both 0x3 and 0x2, so
                // all three of its blocks run on the next pass.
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
        // Only the BR.event id (47) is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.event == variableId) {
            setEvent((com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full-rebind bit (0x2) from
            // invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared under the lock. A setEvent arriving while bindings
            // run sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog.Event Event = mEvent;
        com.mitedex.commonres.databinding.DialogMitedexRenameDeviceBindingImpl.OnClickListenerImpl eventOnCancelAndroidViewViewOnClickListener = null;
        com.mitedex.commonres.databinding.DialogMitedexRenameDeviceBindingImpl.OnClickListenerImpl1 eventOnConfirmAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the Event is null, both listener locals stay null, so the
                // setOnClickListener calls below remove click handling from cancel and OK.
                if (Event != null) {
                    // read Event::onCancel
            if (mEventOnCancelAndroidViewViewOnClickListener == null) {
                mEventOnCancelAndroidViewViewOnClickListener = new com.mitedex.commonres.databinding.DialogMitedexRenameDeviceBindingImpl.OnClickListenerImpl();
            }
            // The adapter object is created once and reused; only its target Event changes.
            // setValue returns the adapter itself here because Event is non-null.
            eventOnCancelAndroidViewViewOnClickListener = mEventOnCancelAndroidViewViewOnClickListener.setValue(Event);
                    // read Event::onConfirm
            if (mEventOnConfirmAndroidViewViewOnClickListener == null) {
                mEventOnConfirmAndroidViewViewOnClickListener = new com.mitedex.commonres.databinding.DialogMitedexRenameDeviceBindingImpl.OnClickListenerImpl1();
            }
            eventOnConfirmAndroidViewViewOnClickListener = mEventOnConfirmAndroidViewViewOnClickListener.setValue(Event);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dialogRenameCancelTv.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            this.dialogRenameOk.setOnClickListener(eventOnConfirmAndroidViewViewOnClickListener);
        }
        // The image-view callback does not depend on the Event, so it is installed only on a full
        // rebind. It reads mEvent when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Event != null
        boolean eventJavaLangObjectNull = false;
        // Event
        com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog.Event Event = mEvent;



        // The click reads mEvent when it happens, so a click before setEvent, or after setting it
        // to null, does nothing.
        eventJavaLangObjectNull = (Event) != (null);
        if (eventJavaLangObjectNull) {




            Event.clearName();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog.Event value;
        /**
         * setValue returns null for a null value, so a caller can pass the result straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null Event, and a null Event detaches this
            // listener, so value holds the Event that was current when the listener was attached.
            this.value.onCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog.Event value;
        public OnClickListenerImpl1 setValue(com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog.Event value) {
            // This works like OnClickListenerImpl.setValue, returning null for a null Event so the
            // OK view ends up with no listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirm(arg0); 
        }
    }
}
