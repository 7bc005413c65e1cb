/*
 * Generated data binding for the tip dialog. The constructor maps the layout's views into slots
 * and schedules a first pass; setEvent marks the event dirty and schedules another;
 * executeBindings later applies whatever is dirty. Bits of mDirtyFlags record what changed, 0x1
 * for the event and 0x2 for a full invalidate, and are read and cleared under the object's lock.
 * Each pass either installs two reused click listeners that forward to the current Event or clears
 * them.
 */
package com.mitedex.commonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitedex.commonres.BR;
import com.mitedex.commonres.R;

/**
 * Binds the tip dialog: the cancel and confirm texts call the Event's onCancel and onConfirm.
 */
public class DialogMitedexTipBindingImpl extends DialogMitedexTipBinding  {

    /**
     * There are no included layouts, so null is handed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the bound buttons; the two titles are found by id.
        sViewsWithIds.put(R.id.dialog_title_1, 3);
        sViewsWithIds.put(R.id.dialog_title_2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listeners, reused across bindings
    private com.mitedex.commonres.databinding.DialogMitedexTipBindingImpl.OnClickListenerImpl mEventOnCancelAndroidViewViewOnClickListener;
    private com.mitedex.commonres.databinding.DialogMitedexTipBindingImpl.OnClickListenerImpl1 mEventOnConfirmAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into a five-slot array: 0 the root, 1 and 2 the tagged
     * cancel and confirm texts, 3 and 4 the titles found by id.
     */
    public DialogMitedexTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMitedexTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once the slots hold the views, the tags used to find them are cleared.
        this.dialogCancelTv.setTag(null);
        this.dialogOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind lookup on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with the
                // single full-invalidate bit.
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
        // Only the event variable is known here; any other id returns false and changes nothing.
        if (BR.event == variableId) {
            setEvent((com.mitedex.common.ui.dialog.MitedexTipDialog.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.mitedex.common.ui.dialog.MitedexTipDialog.Event Event) {
        // The new Event takes effect on the next pass, not at once: the call only marks bit 0,
        // tells BR.event observers, and schedules a rebind.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setEvent during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitedex.common.ui.dialog.MitedexTipDialog.Event Event = mEvent;
        com.mitedex.commonres.databinding.DialogMitedexTipBindingImpl.OnClickListenerImpl eventOnCancelAndroidViewViewOnClickListener = null;
        com.mitedex.commonres.databinding.DialogMitedexTipBindingImpl.OnClickListenerImpl1 eventOnConfirmAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits, so the constructor's 0x2 and a setEvent's 0x1 each make
        // this pass rebuild the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Event leaves both listeners null, which clears the clicks.
                if (Event != null) {
                    // read Event::onCancel
            if (mEventOnCancelAndroidViewViewOnClickListener == null) {
                mEventOnCancelAndroidViewViewOnClickListener = new com.mitedex.commonres.databinding.DialogMitedexTipBindingImpl.OnClickListenerImpl();
            }
            // For a non-null Event, setValue returns the cached object itself, so each pass reuses
            // one listener and only swaps its target.
            eventOnCancelAndroidViewViewOnClickListener = mEventOnCancelAndroidViewViewOnClickListener.setValue(Event);
                    // read Event::onConfirm
            if (mEventOnConfirmAndroidViewViewOnClickListener == null) {
                mEventOnConfirmAndroidViewViewOnClickListener = new com.mitedex.commonres.databinding.DialogMitedexTipBindingImpl.OnClickListenerImpl1();
            }
            eventOnConfirmAndroidViewViewOnClickListener = mEventOnConfirmAndroidViewViewOnClickListener.setValue(Event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.dialogCancelTv.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            this.dialogOk.setOnClickListener(eventOnConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mitedex.common.ui.dialog.MitedexTipDialog.Event value;
        public OnClickListenerImpl setValue(com.mitedex.common.ui.dialog.MitedexTipDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a listener is installed only when setValue returned
            // it for a non-null Event.
            this.value.onCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mitedex.common.ui.dialog.MitedexTipDialog.Event value;
        public OnClickListenerImpl1 setValue(com.mitedex.common.ui.dialog.MitedexTipDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirm(arg0); 
        }
    }
}
