/*
 * Connects the dialog_format views to three variables: type and originType, each an ObservableInt,
 * and a FormatDialog.Event handler. Setters and ObservableInt changes set bits in mDirtyFlags
 * (originType 0x1, type 0x2, event 0x4, full 0x8) and request a rebind, and executeBindings then
 * updates only what those bits cover. The values 0 to 4 pair with the rows MP3, WAV, M4A, AAC96
 * and AAC128. type selects the matching row, originType hides it, and a row click calls
 * Event.onChooseType with the same number. Cancel and confirm clicks go through two cached
 * listener objects that forward to the current Event.
 */
package com.valvolia.audioeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.audioeditor.BR;

public class DialogFormatBindingImpl extends DialogFormatBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are empty, so every one of the eight slots passed to mapBindings is filled by a
     * view found through its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            ;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private DialogFormatBindingImpl.OnClickListenerImpl mEventOnConfirmAndroidViewViewOnClickListener;
    /**
     * This and the confirm listener above are created on the first non-null Event and then reused.
     * Each pass points them at the current Event.
     */
    private DialogFormatBindingImpl.OnClickListenerImpl1 mEventOnCancelAndroidViewViewOnClickListener;
    /**
     * These are the five row callbacks. The number each gets in the constructor is the sourceId
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public DialogFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for originType and 1 for type.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.valvolia.audioeditor.widgets.DialogFileTypeItem) bindings[5]
            , (com.valvolia.audioeditor.widgets.DialogFileTypeItem) bindings[4]
            , (com.valvolia.audioeditor.widgets.DialogFileTypeItem) bindings[3]
            , (com.valvolia.audioeditor.widgets.DialogFileTypeItem) bindings[1]
            , (com.valvolia.audioeditor.widgets.DialogFileTypeItem) bindings[2]
            );
        this.dialogRenameCancelTv.setTag(null);
        this.dialogRenameOk.setTag(null);
        this.dialogSaveAAC128.setTag(null);
        this.dialogSaveAAC96.setTag(null);
        this.dialogSaveM4A.setTag(null);
        this.dialogSaveMP3.setTag(null);
        this.dialogSaveWAV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass binds every view, including the row listeners
        // that only bit 0x8 attaches.
        invalidateAll();
    }

    /**
     * Overwriting with 0x8 is enough, because every mask tested in executeBindings (0x9, 0xa, 0xc
     * and 0x8) contains 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Dispatches by variable id and returns false for any id this layout does not use. A value of
     * the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.originType == variableId) {
            setOriginType((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.valvolia.audioeditor.widgets.FormatDialog.Event) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change subscription to the new ObservableInt under field 0, or
     * drops it when null. A later originType.set then reaches onChangeOriginType and marks bit
     * 0x1.
     */
    @Override
    public void setOriginType(@Nullable androidx.databinding.ObservableInt OriginType) {
        updateRegistration(0, OriginType);
        this.mOriginType = OriginType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.originType);
        super.requestRebind();
    }
    /**
     * The Event is not observed for changes. Bit 0x4 makes the next pass repoint the cancel and
     * confirm listeners, while row clicks read mEvent directly at click time.
     */
    @Override
    public void setEvent(@Nullable com.valvolia.audioeditor.widgets.FormatDialog.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * Same pattern as setOriginType, using field 1 and bit 0x2, which drive the row selection.
     */
    @Override
    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        updateRegistration(1, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed ObservableInt by the local field id it was registered
     * under. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOriginType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set reports a whole-object change, the only id matched here. The bit it sets
     * makes the next pass recompute row visibility; other ids return false.
     */
    private boolean onChangeOriginType(androidx.databinding.ObservableInt OriginType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeOriginType, but bit 0x2 triggers a recompute of which row is selected.
     */
    private boolean onChangeType(androidx.databinding.ObservableInt Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs only when its mask matches: 0x9 for row visibility from originType, 0xc for
     * the cancel and confirm listeners from event, 0xa for row selection from type, and 0x8 alone
     * for the row click listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that land during this pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt originType = mOriginType;
        boolean originTypeInt2 = false;
        boolean originTypeInt3 = false;
        int originTypeGet = 0;
        com.valvolia.audioeditor.widgets.FormatDialog.Event event = mEvent;
        boolean originTypeInt1 = false;
        boolean originTypeInt0 = false;
        boolean originTypeInt4 = false;
        boolean typeInt1 = false;
        boolean typeInt3 = false;
        boolean typeInt4 = false;
        androidx.databinding.ObservableInt type = mType;
        int typeGet = 0;
        boolean typeInt2 = false;
        int originTypeInt4Int8Int0 = 0;
        int originTypeInt2Int8Int0 = 0;
        int originTypeInt0Int8Int0 = 0;
        int originTypeInt3Int8Int0 = 0;
        int originTypeInt1Int8Int0 = 0;
        boolean typeInt0 = false;
        DialogFormatBindingImpl.OnClickListenerImpl eventOnConfirmAndroidViewViewOnClickListener = null;
        DialogFormatBindingImpl.OnClickListenerImpl1 eventOnCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null originType reads as 0, so originTypeInt0 is true and the MP3 row ends up
                // hidden.
                if (originType != null) {
                    // read originType.get()
                    originTypeGet = originType.get();
                }


                // read (originType.get()) == (4)
                originTypeInt4 = (originTypeGet) == (4);
                // read (originType.get()) == (2)
                originTypeInt2 = (originTypeGet) == (2);
                // read (originType.get()) == (0)
                originTypeInt0 = (originTypeGet) == (0);
                // read (originType.get()) == (1)
                originTypeInt1 = (originTypeGet) == (1);
                // read (originType.get()) == (3)
                originTypeInt3 = (originTypeGet) == (3);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (originTypeInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (originTypeInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (originTypeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (originTypeInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (originTypeInt3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (originType.get()) == (4) ? 8 : 0
                originTypeInt4Int8Int0 = ((originTypeInt4) ? (8) : (0));
                // read (originType.get()) == (2) ? 8 : 0
                originTypeInt2Int8Int0 = ((originTypeInt2) ? (8) : (0));
                // read (originType.get()) == (0) ? 8 : 0
                originTypeInt0Int8Int0 = ((originTypeInt0) ? (8) : (0));
                // read (originType.get()) == (1) ? 8 : 0
                originTypeInt1Int8Int0 = ((originTypeInt1) ? (8) : (0));
                // read (originType.get()) == (3) ? 8 : 0
                originTypeInt3Int8Int0 = ((originTypeInt3) ? (8) : (0));
        }
        // With a null Event both listener locals stay null, so the cancel and confirm views lose
        // their click listeners in the block below.
        if ((dirtyFlags & 0xcL) != 0) {



                // The cached listener is reused and repointed. setValue returns the listener
                // itself for a non-null Event.
                if (event != null) {
                    // read event::onConfirm
                    eventOnConfirmAndroidViewViewOnClickListener = (((mEventOnConfirmAndroidViewViewOnClickListener == null) ? (mEventOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnConfirmAndroidViewViewOnClickListener).setValue(event));
                    // read event::onCancel
                    eventOnCancelAndroidViewViewOnClickListener = (((mEventOnCancelAndroidViewViewOnClickListener == null) ? (mEventOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnCancelAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null type reads as 0, so MP3 is marked selected. A value outside 0 to 4 leaves
                // every row unselected.
                if (type != null) {
                    // read type.get()
                    typeGet = type.get();
                }


                // read (type.get()) == (4)
                typeInt4 = (typeGet) == (4);
                // read (type.get()) == (2)
                typeInt2 = (typeGet) == (2);
                // read (type.get()) == (0)
                typeInt0 = (typeGet) == (0);
                // read (type.get()) == (3)
                typeInt3 = (typeGet) == (3);
                // read (type.get()) == (1)
                typeInt1 = (typeGet) == (1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.dialogRenameCancelTv.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            this.dialogRenameOk.setOnClickListener(eventOnConfirmAndroidViewViewOnClickListener);
        }
        // Example: type 4 makes typeInt4 true, so dialogSaveAAC128 is selected and the other four
        // rows are deselected.
        if ((dirtyFlags & 0xaL) != 0) {

            this.dialogSaveAAC128.setItemSelected(typeInt4);
            this.dialogSaveAAC96.setItemSelected(typeInt3);
            this.dialogSaveM4A.setItemSelected(typeInt2);
            this.dialogSaveMP3.setItemSelected(typeInt0);
            this.dialogSaveWAV.setItemSelected(typeInt1);
        }
        // 8 is View.GONE and 0 is View.VISIBLE. Example: originType 2 hides dialogSaveM4A and
        // shows the rest, and a value outside 0 to 4 shows all five.
        if ((dirtyFlags & 0x9L) != 0) {

            this.dialogSaveAAC128.setVisibility(originTypeInt4Int8Int0);
            this.dialogSaveAAC96.setVisibility(originTypeInt3Int8Int0);
            this.dialogSaveM4A.setVisibility(originTypeInt2Int8Int0);
            this.dialogSaveMP3.setVisibility(originTypeInt0Int8Int0);
            this.dialogSaveWAV.setVisibility(originTypeInt1Int8Int0);
        }
        // The row callbacks are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dialogSaveAAC128.setOnClickListener(mCallback65);
            this.dialogSaveAAC96.setOnClickListener(mCallback64);
            this.dialogSaveM4A.setOnClickListener(mCallback63);
            this.dialogSaveMP3.setOnClickListener(mCallback61);
            this.dialogSaveWAV.setOnClickListener(mCallback62);
        }
    }
    /**
     * mEvent is read at click time, so a handler set after binding is used and a null handler
     * makes the click do nothing. Each case passes the number its row is compared against for
     * selection and visibility.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.valvolia.audioeditor.widgets.FormatDialog.Event event = mEvent;



        switch(sourceId) {
            // Source 5 is dialogSaveAAC128, paired with value 4.
            case 5: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onChooseType(4);
                }
                break;
            }
            // Source 4 is dialogSaveAAC96, which sends 3.
            case 4: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onChooseType(3);
                }
                break;
            }
            // Source 2 is dialogSaveWAV, so it sends 1, not 2.
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onChooseType(1);
                }
                break;
            }
            // Source 3 is dialogSaveM4A, which sends 2.
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onChooseType(2);
                }
                break;
            }
            // Source 1 is dialogSaveMP3, which sends 0.
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onChooseType(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener class definitions
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the Event that cancel clicks forward to; each pass with a non-null Event replaces
         * it.
         */
        private com.valvolia.audioeditor.widgets.FormatDialog.Event value;
        /**
         * Returns null for a null Event, so the caller attaches a null listener to the view
         * instead of this object.
         */
        public OnClickListenerImpl1 setValue(com.valvolia.audioeditor.widgets.FormatDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to Event.onCancel.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl1, but forwards to Event.onConfirm; executeBindings
     * attaches it to dialogRenameOk.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvolia.audioeditor.widgets.FormatDialog.Event value;
        public OnClickListenerImpl setValue(com.valvolia.audioeditor.widgets.FormatDialog.Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirm(arg0); 
        }
    }
}
