/*
 * Concrete binding for the device-choice dialog. It finds seven views, gives the cancel and OK
 * texts one fixed click callback each, and routes both through _internalCallbackOnClick, which
 * reads the current listener and calls clickCancel or clickOK by the callback's source id. Setting
 * the listener only marks a dirty bit; no view is rewritten, because the callbacks look the
 * listener up on each click.
 */
package com.valvolia.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.uikit.BR;
import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.clicklistener.DeviceChooseDialogListener;

public class DialogChooseDeviceBindingImpl extends DialogChooseDeviceBinding implements com.valvolia.uikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an expression are found by their binding_N tag; the others by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_tittle, 3);
        sViewsWithIds.put(R.id.tv_second_tittle, 4);
        sViewsWithIds.put(R.id.rl_devices, 5);
        sViewsWithIds.put(R.id.ll_click_cancel_ok, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // callbacks: the lambdas of the layout, told apart by their source id
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public DialogChooseDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, cancel and OK at 1 and 2 by their binding tags, the rest at 3 to
        // 6 by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChooseDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its order: 6 the button row, 5 the list, 1 cancel, 3
        // tvMainTittle, 2 OK, 4 tvSecondTittle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Drop the binding tags the cancel and OK texts were matched by.
        this.tvCancel.setTag(null);
        this.tvOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.uikit.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valvolia.uikit.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, the only one executeBindings acts on.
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
        // Any other id returns false, marking the variable as not taken.
        if (BR.deviceChooseDialogListener == variableId) {
            setDeviceChooseDialogListener((DeviceChooseDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceChooseDialogListener(@Nullable DeviceChooseDialogListener deviceChooseDialogListener) {
        this.mDeviceChooseDialogListener = deviceChooseDialogListener;
        synchronized(this) {
            // Bit 0x1 only schedules a pass that clears it; the callbacks already read the new
            // listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceChooseDialogListener);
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
            // Take and reset the bits under the lock so a set arriving meanwhile queues its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks never change, so they are set on a full rebind only; they read the variable at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
            this.tvOk.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once so the null check and the call use the same listener even if it is replaced
        // meanwhile.
        DeviceChooseDialogListener deviceChooseDialogListener = mDeviceChooseDialogListener;
        // A click while no deviceChooseDialogListener is set does nothing.
        if (deviceChooseDialogListener == null) {
            return;
        }
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                deviceChooseDialogListener.clickCancel();
                break;
            }
            case 2: {
                deviceChooseDialogListener.clickOK();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceChooseDialogListener
        flag 1 (0x2L): null
    flag mapping end*/
}
