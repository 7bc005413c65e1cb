/*
 * Binds the dialog_wall_type_choose layout to a WallTypeChooseDialog.Event. The constructor maps
 * three tagged slots, keeps the root and the two choice TextViews in private fields, and schedules
 * a full rebind. setEvent stores the event and marks bit 0x1. The next executeBindings attaches
 * reused listeners to the two choices: the first forwards to onSelectCustomOne, the second to
 * onSelectCustomTwo. mDirtyFlags, guarded by the binding's lock, links the setters to that pass.
 */
package com.valvolia.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.BR;
import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.dialog.WallTypeChooseDialog;

public class DialogWallTypeChooseBindingImpl extends DialogWallTypeChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means mapBindings fills slots only from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These stay private because the base class declares no view fields. Slots 1 and 2 are the two
     * choices.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventOnSelectCustomOneAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mEventOnSelectCustomTwoAndroidViewViewOnClickListener;

    public DialogWallTypeChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root and the two choices at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWallTypeChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields and no views to pass up, so only the count 0 follows.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 alone passes the 0x3 mask, so any pending event bit can
                // be overwritten.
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
        if (BR.event == variableId) {
            setEvent((WallTypeChooseDialog.Event) variable);
        }
        else {
            // Ids other than BR.event are rejected with false; a wrong type throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable WallTypeChooseDialog.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // OR keeps a pending 0x2, e.g. 0x2 becomes 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock keeps a concurrent setEvent from being lost.
            mDirtyFlags = 0;
        }
        WallTypeChooseDialog.Event event = mEvent;
        OnClickListenerImpl eventOnSelectCustomOneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnSelectCustomTwoAndroidViewViewOnClickListener = null;

        // Bit 0x1 is event changed and bit 0x2 a full rebind; either one rebuilds the listeners, and a null
        // event leaves them null so the clicks are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (event != null) {
                // read event::onSelectCustomOne
                if (this.mEventOnSelectCustomOneAndroidViewViewOnClickListener == null) {
                    this.mEventOnSelectCustomOneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Null only when event is null; otherwise the cached listener now holds this
                // event.
                eventOnSelectCustomOneAndroidViewViewOnClickListener = this.mEventOnSelectCustomOneAndroidViewViewOnClickListener.setValue(event);
                // read event::onSelectCustomTwo
                if (this.mEventOnSelectCustomTwoAndroidViewViewOnClickListener == null) {
                    this.mEventOnSelectCustomTwoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventOnSelectCustomTwoAndroidViewViewOnClickListener = this.mEventOnSelectCustomTwoAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null event gives both choices a null listener, so clicks on them do nothing.
            this.mboundView1.setOnClickListener(eventOnSelectCustomOneAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventOnSelectCustomTwoAndroidViewViewOnClickListener);
        }
    }
    /**
     * Sends clicks to onSelectCustomOne. setValue returns null for a null event so no stale
     * listener stays attached.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WallTypeChooseDialog.Event value;
        public OnClickListenerImpl setValue(WallTypeChooseDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onSelectCustomOne(arg0);
        }
    }
    /**
     * Same pattern, sending clicks to onSelectCustomTwo.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WallTypeChooseDialog.Event value;
        public OnClickListenerImpl1 setValue(WallTypeChooseDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onSelectCustomTwo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
