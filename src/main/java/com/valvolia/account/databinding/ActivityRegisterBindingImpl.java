/*
 * Binds the registration screen's views to a RegisterViewModel and a RegisterEvents handler. The
 * setters and the LiveData observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The confirm button's background follows the view model's registerOk
 * LiveData, blue when true and gray otherwise. The back and confirm buttons get click listeners
 * that forward to the events object. The constructor ends with invalidateAll, so the first pass
 * applies everything even before any variable is set.
 */
package com.valvolia.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.BR;
import com.valvolia.account.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 3 to 8 of the bindings array. Slot 0 is the root and slots
        // 1 and 2 are the two buttons, which are located through their layout tags, so 9 slots are
        // needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_title, 3);
        sViewsWithIds.put(R.id.register_msg, 4);
        sViewsWithIds.put(R.id.register_account_number, 5);
        sViewsWithIds.put(R.id.register_verification_code, 6);
        sViewsWithIds.put(R.id.register_password, 7);
        sViewsWithIds.put(R.id.register_confirm_password, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mRegisterEventsRegisterOkAndroidViewViewOnClickListener;
    /**
     * Both listener fields are reused across rebinds: executeBindings creates each listener once
     * and afterwards only swaps the RegisterEvents it forwards to.
     */
    private OnClickListenerImpl1 mRegisterEventsBackAndroidViewViewOnClickListener;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Has the library walk root and fill a 9-element array, using sViewsWithIds to place each
        // view that has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 holds the registerOk LiveData.
        // Each cast picks a view by slot, so the slot numbers here must match sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.valvolia.uikit.widget.LoginEditView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the layout used to locate these views, since they are not needed once
        // the views are mapped.
        this.mboundView0.setTag(null);
        this.registerBack.setTag(null);
        this.registerOk.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which both update masks in executeBindings include, so the first pass
        // sets the background and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, because 0x8 alone already selects every update branch:
                // both 0xb and 0xc contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set only by the LiveData observer, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so a caller can tell the variable was
     * not taken. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.registerVM == variableId) {
            setRegisterVM((com.valvolia.account.viewModel.RegisterViewModel) variable);
        }
        else if (BR.registerEvents == variableId) {
            setRegisterEvents((com.valvolia.account.clickEvents.RegisterEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterVM(@Nullable com.valvolia.account.viewModel.RegisterViewModel RegisterVM) {
        // Stores the model before marking 0x2, so a pass that sees the flag reads the new model.
        // For example, with only 0x2 set, 0x2 & 0xb is nonzero and the background is recomputed,
        // while 0x2 & 0xc is zero and the listeners are left alone.
        this.mRegisterVM = RegisterVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.registerVM);
        super.requestRebind();
    }
    public void setRegisterEvents(@Nullable com.valvolia.account.clickEvents.RegisterEvents RegisterEvents) {
        // Flag 0x4 is in mask 0xc but not in 0xb, so changing handlers rebuilds only the listeners
        // and keeps the background.
        this.mRegisterEvents = RegisterEvents;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.registerEvents);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registerOk LiveData registered in executeBindings. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterVMRegisterOk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterVMRegisterOk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterVMRegisterOk, int fieldId) {
        // Only a whole-object change marks flag 0x1. Returning true tells the library to schedule
        // a rebind.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change made while this pass runs sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean RegisterVMRegisterOkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterVMRegisterOk = null;
        com.valvolia.account.viewModel.RegisterViewModel RegisterVM = mRegisterVM;
        com.valvolia.account.clickEvents.RegisterEvents RegisterEvents = mRegisterEvents;
        android.graphics.drawable.Drawable registerOkAndroidViewViewBgTvBgBlue5RegisterOkAndroidViewViewBgTvBgGray5 = null;
        android.view.View.OnClickListener registerEventsRegisterOkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener registerEventsBackAndroidViewViewOnClickListener = null;
        com.valvolia.account.clickEvents.RegisterEvents registerEventsRegisterOkAndroidViewViewOnClickListenerEventsRegisterOkAndroidViewViewGet = null;
        com.valvolia.account.clickEvents.RegisterEvents registerEventsBackAndroidViewViewOnClickListenerEventsBackAndroidViewView = null;

        // Mask 0xb covers the LiveData value (0x1), the view model (0x2) and a full invalidate
        // (0x8), the three inputs the background depends on.
        if ((dirtyFlags & 0xbL) != 0) {



                if (RegisterVM != null) {
                    // read RegisterVM.registerOk
                    RegisterVMRegisterOk = RegisterVM.getRegisterOk();
                }
                // Runs even when the model or its LiveData is null, so the observer moves to the
                // current LiveData or is dropped. Without this, an old model's LiveData could keep
                // triggering rebinds.
                updateLiveDataRegistration(0, RegisterVMRegisterOk);


                // safeUnbox below turns a null value, a null LiveData or a null model into false,
                // so any missing piece gives the gray background. Only a true value selects blue.
                if (RegisterVMRegisterOk != null) {
                    // read RegisterVM.registerOk.getValue()
                    RegisterVMRegisterOkGetValue = RegisterVMRegisterOk.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(RegisterVM.registerOk.getValue())
                boolean registerVMRegisterOkGetValueJavaLangObjectNull = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(RegisterVM.registerOk.getValue())
                registerVMRegisterOkGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(RegisterVMRegisterOkGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(registerVMRegisterOkGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read RegisterVM.registerOk.getValue() ? @drawable/tv_bg_blue_5 : @drawable/tv_bg_gray_5
                registerOkAndroidViewViewBgTvBgBlue5RegisterOkAndroidViewViewBgTvBgGray5 = registerVMRegisterOkGetValueJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(registerOk.getContext(), R.drawable.tv_bg_blue_5) : androidx.appcompat.content.res.AppCompatResources.getDrawable(registerOk.getContext(), R.drawable.tv_bg_gray_5);
        }
        // Mask 0xc covers a new events object (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null events object both targets stay null. setValue then returns null, so
                // the buttons lose their listeners rather than forwarding to nothing.
                if (RegisterEvents != null) {
                    // read RegisterEvents::registerOk
                    registerEventsRegisterOkAndroidViewViewOnClickListenerEventsRegisterOkAndroidViewViewGet = RegisterEvents;
                    // read RegisterEvents::back
                    registerEventsBackAndroidViewViewOnClickListenerEventsBackAndroidViewView = RegisterEvents;
                }


                // read (RegisterEvents::registerOk).setValue(((com.valvolia.account.clickEvents.RegisterEvents) (RegisterEvents)))
                registerEventsRegisterOkAndroidViewViewOnClickListener = (((mRegisterEventsRegisterOkAndroidViewViewOnClickListener == null) ? (mRegisterEventsRegisterOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterEventsRegisterOkAndroidViewViewOnClickListener).setValue(registerEventsRegisterOkAndroidViewViewOnClickListenerEventsRegisterOkAndroidViewViewGet));
                // read (RegisterEvents::back).setValue(((com.valvolia.account.clickEvents.RegisterEvents) (RegisterEvents)))
                registerEventsBackAndroidViewViewOnClickListener = (((mRegisterEventsBackAndroidViewViewOnClickListener == null) ? (mRegisterEventsBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegisterEventsBackAndroidViewViewOnClickListener).setValue(registerEventsBackAndroidViewViewOnClickListenerEventsBackAndroidViewView));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.registerBack.setOnClickListener(registerEventsBackAndroidViewViewOnClickListener);
            this.registerOk.setOnClickListener(registerEventsRegisterOkAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applied through the binding adapter whenever mask 0xb matched, even when the chosen
            // drawable is the same as before.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.registerOk, registerOkAndroidViewViewBgTvBgBlue5RegisterOkAndroidViewViewBgTvBgGray5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvolia.account.clickEvents.RegisterEvents value;
        /**
         * Stores the target and returns this listener, or returns null when the target is null, so
         * the caller installs null on the view in that case.
         */
        public OnClickListenerImpl setValue(com.valvolia.account.clickEvents.RegisterEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to RegisterEvents.registerOk. value is non-null here
            // because setValue hands this listener to the view only for a non-null target, and
            // both happen in the same pass.
            this.value.registerOk(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl, with the same null-to-null rule in setValue, but forwards to
     * RegisterEvents.back.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvolia.account.clickEvents.RegisterEvents value;
        public OnClickListenerImpl1 setValue(com.valvolia.account.clickEvents.RegisterEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RegisterVM.registerOk
        flag 1 (0x2L): RegisterVM
        flag 2 (0x4L): RegisterEvents
        flag 3 (0x8L): null
        flag 4 (0x10L): RegisterVM.registerOk.getValue() ? @drawable/tv_bg_blue_5 : @drawable/tv_bg_gray_5
        flag 5 (0x20L): RegisterVM.registerOk.getValue() ? @drawable/tv_bg_blue_5 : @drawable/tv_bg_gray_5
    flag mapping end*/
}
