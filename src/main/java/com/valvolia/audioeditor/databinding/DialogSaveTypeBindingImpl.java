/*
 * Concrete binding that turns the event and type variables into listeners, backgrounds and text
 * colours. Each setter ORs a bit into mDirtyFlags and asks for a rebind: 0x1 for type, 0x2 for
 * event, and 0x4 for a full first bind. executeBindings later takes and clears those bits and runs
 * only the work they select. Clicks on the three option rows go through generated callbacks with
 * ids 1 to 3, which _internalCallbackOnClick turns into event.onChooseType(0), (1) or (2); cancel
 * and confirm use cached listener objects that forward to the event. Changes made inside the
 * observed ObservableInt arrive through onFieldChange and set the type bit.
 */
package com.valvolia.audioeditor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;

/**
 * Implementing Listener lets the generated OnClickListener objects created in the constructor call
 * back into _internalCallbackOnClick with their own id.
 */
public class DialogSaveTypeBindingImpl extends DialogSaveTypeBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_save_other_type is found by id, into slot 15 of the bindings array; the views
        // that carry expressions are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_save_other_type, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Listener objects created on the first bind with a non-null event and then reused; a later
     * rebind only swaps the event they hold.
     */
    @Nullable
    private OnClickListenerImpl mEventOnCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mEventOnConfirmAndroidViewViewOnClickListener;

    /**
     * Bit 0 (0x1) marks type, bit 1 (0x2) marks event and bit 2 (0x4) marks a full bind; the
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;
    public DialogSaveTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array: slot 0 is the root
        // ConstraintLayout and slots 1 to 15 are the child views passed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSaveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field because only the type observable is watched, at local id 0; for example,
        // slot 13 becomes the cancel text and slot 14 the confirm text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags mapBindings used to find these views; tvSaveOtherType is skipped because
        // it was found by id, not by tag.
        this.dialogRenameCancelTv.setTag(null);
        this.dialogRenameOk.setTag(null);
        this.dialogSaveCoverOldFile.setTag(null);
        this.dialogSaveIvCover.setTag(null);
        this.dialogSaveIvNew.setTag(null);
        this.dialogSaveIvNewFiletype.setTag(null);
        this.dialogSaveToNewFile.setTag(null);
        this.dialogSaveToNewFiletype.setTag(null);
        this.dialogSaveTvCover.setTag(null);
        this.dialogSaveTvDelete.setTag(null);
        this.dialogSaveTvNew.setTag(null);
        this.dialogSaveTvNewFile.setTag(null);
        this.dialogSaveTvNewFiletype.setTag(null);
        this.dialogSaveTvNewFiletype2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 overlaps both the 0x5 mask and the 0x6 mask used in
                // executeBindings, so the next bind refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a variable set since the last bind, means
            // executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong class for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.valvolia.audioeditor.widgets.SaveAsDialog.Event) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.valvolia.audioeditor.widgets.SaveAsDialog.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only the event bit is set, so the next bind rebuilds the cancel and confirm
            // listeners but leaves the colours alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        // Moves the observer in slot 0 from the previous observable to this one, so only the
        // current ObservableInt can trigger onFieldChange; a null value just drops the old
        // observer.
        updateRegistration(0, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, in setType; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableInt Type, int fieldId) {
        // ObservableInt.set reports its change as BR._all; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this bind
        // leaves new bits behind, which schedules another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when type is null, so with no observable the overwrite row (type 0) is shown as
        // selected.
        int typeGet = 0;
        boolean typeIsType0 = false;
        boolean typeIsType1 = false;
        boolean typeIsType2 = false;
        com.valvolia.audioeditor.widgets.SaveAsDialog.Event event = mEvent;
        androidx.databinding.ObservableInt type = mType;
        OnClickListenerImpl eventOnCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnConfirmAndroidViewViewOnClickListener = null;
        Drawable dialogSaveCoverOldFileBackground = null;
        Drawable dialogSaveIvCoverBackground = null;
        Drawable dialogSaveIvNewBackground = null;
        Drawable dialogSaveIvNewFiletypeBackground = null;
        Drawable dialogSaveToNewFileBackground = null;
        Drawable dialogSaveToNewFiletypeBackground = null;
        int dialogSaveTvCoverTextColor = 0;
        int dialogSaveTvDeleteTextColor = 0;
        int dialogSaveTvNewTextColor = 0;
        int dialogSaveTvNewFileTextColor = 0;
        int dialogSaveTvNewFiletypeTextColor = 0;
        int dialogSaveTvNewFiletype2TextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null event both listeners stay null, and the 0x6 block below then removes any
            // listeners on cancel and confirm.
            if (event != null) {
                // event::onCancel
                eventOnCancelAndroidViewViewOnClickListener = (((mEventOnCancelAndroidViewViewOnClickListener == null) ? (mEventOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnCancelAndroidViewViewOnClickListener).setValue(event));
                // event::onConfirm
                eventOnConfirmAndroidViewViewOnClickListener = (((mEventOnConfirmAndroidViewViewOnClickListener == null) ? (mEventOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnConfirmAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // Runs on a type change or a full bind; a change to event alone (0x2) skips all the
        // styling work.
        if ((dirtyFlags & 0x5L) != 0) {
            if (type != null) {
                typeGet = type.get();
            }
            // At most one flag is true: 1 gives the new-file row the white border, white text and
            // selected icon while the other rows turn gray, and a value such as 5 leaves all three
            // rows unselected.
            typeIsType2 = typeGet == 2;
            typeIsType1 = typeGet == 1;
            typeIsType0 = typeGet == 0;
            // mark the branch taken by each conditional
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeIsType2) {
                    dirtyFlags |= 0x100L | 0x40000L | 0x100000L | 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x20000L | 0x80000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeIsType1) {
                    dirtyFlags |= 0x40L | 0x400L | 0x10000L | 0x400000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x200L | 0x8000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeIsType0) {
                    dirtyFlags |= 0x10L | 0x1000L | 0x4000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x800L | 0x2000L | 0x800000L;
                }
            }
            // type == 2: save to a new file type
            dialogSaveToNewFiletypeBackground = AppCompatResources.getDrawable(dialogSaveToNewFiletype.getContext(), typeIsType2 ? R.drawable.dialog_bg_white_5_white_1 : R.drawable.dialog_bg_white_5_gray_1);
            dialogSaveTvNewFiletype2TextColor = getColorFromResource(dialogSaveTvNewFiletype2, typeIsType2 ? R.color.white : R.color.gray_63);
            dialogSaveIvNewFiletypeBackground = AppCompatResources.getDrawable(dialogSaveIvNewFiletype.getContext(), typeIsType2 ? R.drawable.iv_savefile_choose_type : R.drawable.iv_savefile_choose_type_gray);
            dialogSaveTvNewFiletypeTextColor = getColorFromResource(dialogSaveTvNewFiletype, typeIsType2 ? R.color.white : R.color.gray_63);
            // type == 1: save to a new file
            dialogSaveTvNewFileTextColor = getColorFromResource(dialogSaveTvNewFile, typeIsType1 ? R.color.white : R.color.gray_63);
            dialogSaveTvNewTextColor = getColorFromResource(dialogSaveTvNew, typeIsType1 ? R.color.white : R.color.gray_63);
            dialogSaveIvNewBackground = AppCompatResources.getDrawable(dialogSaveIvNew.getContext(), typeIsType1 ? R.drawable.iv_savefile_choose_type : R.drawable.iv_savefile_choose_type_gray);
            dialogSaveToNewFileBackground = AppCompatResources.getDrawable(dialogSaveToNewFile.getContext(), typeIsType1 ? R.drawable.dialog_bg_white_5_white_1 : R.drawable.dialog_bg_white_5_gray_1);
            // type == 0: overwrite the old file
            dialogSaveTvCoverTextColor = getColorFromResource(dialogSaveTvCover, typeIsType0 ? R.color.white : R.color.gray_63);
            dialogSaveCoverOldFileBackground = AppCompatResources.getDrawable(dialogSaveCoverOldFile.getContext(), typeIsType0 ? R.drawable.dialog_bg_white_5_white_1 : R.drawable.dialog_bg_white_5_gray_1);
            dialogSaveTvDeleteTextColor = getColorFromResource(dialogSaveTvDelete, typeIsType0 ? R.color.white : R.color.gray_63);
            // The overwrite row's icon switches between its own selected drawable and a separate
            // unselected one, while the other two rows share one icon pair.
            dialogSaveIvCoverBackground = AppCompatResources.getDrawable(dialogSaveIvCover.getContext(), typeIsType0 ? R.drawable.iv_savefile_choose_type_cover : R.drawable.iv_savefile_unchoose_type);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.dialogRenameCancelTv.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            this.dialogRenameOk.setOnClickListener(eventOnConfirmAndroidViewViewOnClickListener);
        }
        // 0x4 is set only by invalidateAll, so the three fixed row callbacks are attached on the
        // first bind and on any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.dialogSaveCoverOldFile.setOnClickListener(mCallback50);
            this.dialogSaveToNewFile.setOnClickListener(mCallback51);
            this.dialogSaveToNewFiletype.setOnClickListener(mCallback52);
        }
        // Same 0x5 condition that filled the values above, so these setters never apply the null
        // or zero defaults from the top of the method.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogSaveCoverOldFile, dialogSaveCoverOldFileBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogSaveIvCover, dialogSaveIvCoverBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogSaveIvNew, dialogSaveIvNewBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogSaveIvNewFiletype, dialogSaveIvNewFiletypeBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogSaveToNewFile, dialogSaveToNewFileBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogSaveToNewFiletype, dialogSaveToNewFiletypeBackground);
            this.dialogSaveTvCover.setTextColor(dialogSaveTvCoverTextColor);
            this.dialogSaveTvDelete.setTextColor(dialogSaveTvDeleteTextColor);
            this.dialogSaveTvNew.setTextColor(dialogSaveTvNewTextColor);
            this.dialogSaveTvNewFile.setTextColor(dialogSaveTvNewFileTextColor);
            this.dialogSaveTvNewFiletype.setTextColor(dialogSaveTvNewFiletypeTextColor);
            this.dialogSaveTvNewFiletype2.setTextColor(dialogSaveTvNewFiletype2TextColor);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.valvolia.audioeditor.widgets.SaveAsDialog.Event event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event.onChooseType(2)
        boolean eventOnChooseType2 = false;
        // event.onChooseType(1)
        boolean eventOnChooseType1 = false;
        // event.onChooseType(0)
        boolean eventOnChooseType0 = false;



        // The ids match the order of creation in the constructor: 1 is the overwrite row, 2 the
        // new-file row and 3 the new-file-type row; any other id leaves every flag false.
        switch(sourceId) {
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // event.onChooseType(0)
                    eventOnChooseType0 = true;
                }
                break;
            }
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // event.onChooseType(1)
                    eventOnChooseType1 = true;
                }
                break;
            }
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // event.onChooseType(2)
                    eventOnChooseType2 = true;
                }
                break;
            }
        }
        // With a null event, a click on any of the three rows is dropped without a call.
        if(eventJavaLangObjectNull) {
            if (eventOnChooseType0) {
                event.onChooseType(0);
            }
            else if (eventOnChooseType1) {
                event.onChooseType(1);
            }
            else if (eventOnChooseType2) {
                event.onChooseType(2);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvolia.audioeditor.widgets.SaveAsDialog.Event value;
        public OnClickListenerImpl setValue(com.valvolia.audioeditor.widgets.SaveAsDialog.Event value) {
            this.value = value;
            // Returning null for a null event lets executeBindings pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue returned this, so value was non-null
            // when it was attached.
            this.value.onCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvolia.audioeditor.widgets.SaveAsDialog.Event value;
        public OnClickListenerImpl1 setValue(com.valvolia.audioeditor.widgets.SaveAsDialog.Event value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue, but this listener is attached to the
            // confirm view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's confirm handler.
            this.value.onConfirm(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
