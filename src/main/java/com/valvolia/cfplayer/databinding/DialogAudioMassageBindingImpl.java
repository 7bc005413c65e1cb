/*
 * Binds the audio details dialog. The constructor maps twelve slots, hands the eleven child views
 * to the base class and creates two click callbacks with source ids 1 and 2 before calling
 * invalidateAll. Dirty bit 0x1 follows the AudioDetailsClickListener variable and 0x2 marks a full
 * rebind. executeBindings attaches the callbacks only on a full rebind. The callbacks read the
 * listener field when a click happens, so they need no reattaching when the listener changes, and
 * each click arrives in _internalCallbackOnClick.
 */
package com.valvolia.cfplayer.databinding;
import com.valvolia.cfplayer.R;
import com.valvolia.cfplayer.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * The audio details dialog: the dialog writes the file's details into the fields itself; the rename
 * text and icon call the AudioDetailsClickListener.
 */
@SuppressWarnings("unchecked")
public class DialogAudioMassageBindingImpl extends DialogAudioMassageBinding implements com.valvolia.cfplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_bit_size, 3);
        sViewsWithIds.put(R.id.audio_channel, 4);
        sViewsWithIds.put(R.id.audio_create_time, 5);
        sViewsWithIds.put(R.id.audio_file_size, 6);
        sViewsWithIds.put(R.id.audio_filetype, 7);
        sViewsWithIds.put(R.id.audio_name, 8);
        sViewsWithIds.put(R.id.audio_record_device, 9);
        sViewsWithIds.put(R.id.audio_record_duration, 10);
        // Slots 3 to 11 are the detail text views found by id. Slots 1 and 2, the rename text and
        // icon, are located by their tags, and slot 0 is the root, which gives the 12 slots.
        sViewsWithIds.put(R.id.audio_sample_rate, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAudioMassageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAudioMassageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        this.audioRename.setTag(null);
        this.ivAudioRename.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 1);
        // The callbacks are created before invalidateAll so they exist when the first
        // executeBindings attaches them.
        mCallback2 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the listener bit 0x1 is not needed because
                // executeBindings never reads the listener.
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
        if (BR.audioDetailsClick == variableId) {
            setAudioDetailsClick((com.valvolia.cfplayer.listener.AudioDetailsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudioDetailsClick(@Nullable com.valvolia.cfplayer.listener.AudioDetailsClickListener AudioDetailsClick) {
        this.mAudioDetailsClick = AudioDetailsClick;
        synchronized(this) {
            // executeBindings tests only 0x2, so changing the listener runs a rebind pass that
            // writes nothing; the new listener is picked up on the next click through the
            // mAudioDetailsClick field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audioDetailsClick);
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
        // True on the first pass after construction and after any invalidateAll, so the listeners
        // are set then and not on later listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.audioRename.setOnClickListener(mCallback1);
            this.ivAudioRename.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId is not consulted: the rename text (1) and the icon (2) both lead to
     * audioRenameClick. With no listener set the click is dropped, and the field is read into a
     * local once, so a single click sees a single value.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valvolia.cfplayer.listener.AudioDetailsClickListener audioDetailsClick = mAudioDetailsClick;
        if (audioDetailsClick != null) {
            audioDetailsClick.audioRenameClick();
        }
    }
}
