/*
 * Keeps the time-code mode layout in step with its listener through dirty flags. Setters set a bit
 * and request a rebind. executeBindings then copies and clears the bits under the lock and applies
 * only what changed. The only binding it applies is the back image's click listener, set when the
 * 0x4 bit from invalidateAll is present. Clicks arrive through the shared OnClickListener with id
 * 1 and reach _internalCallbackOnClick, which reads the listener at click time.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

/**
 * Binding for the time-code mode screen: the back view calls the listener's onBack; the view model
 * has no fields to bind.
 */
public class ActivityGlinkTimeCodeModelLayoutBindingImpl extends ActivityGlinkTimeCodeModelLayoutBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 2 to 4 in the bindings array.
        // The bound root and back image take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_deviceName, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.rv_time_code_model_list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGlinkTimeCodeModelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots mapBindings fills: the root, the back image and the three
        // id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGlinkTimeCodeModelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange handles nothing.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags left on the bound views once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, because the one binding depends on neither variable.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        if (BR.gLinkTimeCodeModelViewModel == variableId) {
            setGLinkTimeCodeModelViewModel((com.valvolia.cfdevice.viewmodel.GLinkTimeCodeModelViewModel) variable);
        }
        else if (BR.gLinkTimeCodeModelListener == variableId) {
            setGLinkTimeCodeModelListener((com.valvolia.cfdevice.listener.GLinkTimeCodeModelListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGLinkTimeCodeModelViewModel(@Nullable com.valvolia.cfdevice.viewmodel.GLinkTimeCodeModelViewModel GLinkTimeCodeModelViewModel) {
        // Sets no dirty bit and requests no rebind, since no expression reads the view model.
        this.mGLinkTimeCodeModelViewModel = GLinkTimeCodeModelViewModel;
    }
    public void setGLinkTimeCodeModelListener(@Nullable com.valvolia.cfdevice.listener.GLinkTimeCodeModelListener GLinkTimeCodeModelListener) {
        // The click handler reads this field directly, so a new listener takes effect on the next
        // click even before the rebind runs.
        this.mGLinkTimeCodeModelListener = GLinkTimeCodeModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gLinkTimeCodeModelListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter running during binding
            // therefore sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gLinkTimeCodeModelListener
        com.valvolia.cfdevice.listener.GLinkTimeCodeModelListener gLinkTimeCodeModelListener = mGLinkTimeCodeModelListener;
        // gLinkTimeCodeModelListener != null
        boolean gLinkTimeCodeModelListenerJavaLangObjectNull = false;



        // The listener is taken into a local and null-checked. A click before
        // setGLinkTimeCodeModelListener does nothing, and the listener cannot turn null between
        // the check and the call.
        gLinkTimeCodeModelListenerJavaLangObjectNull = (gLinkTimeCodeModelListener) != (null);
        if (gLinkTimeCodeModelListenerJavaLangObjectNull) {


            gLinkTimeCodeModelListener.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gLinkTimeCodeModelViewModel
        flag 1 (0x2L): gLinkTimeCodeModelListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
