/*
 * Binds the detail layout: it pushes four LiveData values of the detail view model onto views and
 * forwards two clicks to the detail listener. A long bit mask records what changed. Setters and
 * LiveData callbacks set bits and request a rebind, and executeBindings later takes and clears the
 * mask, re-reads only the affected values and writes only the affected views. LiveData are tracked
 * in local slots 0 to 3, which updateLiveDataRegistration fills and onFieldChange maps back to
 * bits 0x1 to 0x8. Clicks go through callback objects carrying source id 1 or 2 into
 * _internalCallbackOnClick.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

public class ActivityGlinkDetailLayoutBindingImpl extends ActivityGlinkDetailLayoutBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve and hasPendingBindings only needs
     * this binding's own mask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by resource id to slots 6 and 7; slots 0 to 5 come from tagged
        // views in the layout, giving the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_device_list, 6);
        sViewsWithIds.put(R.id.rv_detail_tx_list, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Title text in slot 2; it shows titleName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 5; its visibility follows needUpdateAll.
     */
    @NonNull
    private final android.view.View mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Back click with source id 1; mCallback4 above is the update-all click with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityGlinkDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 8 views indexed by slot,
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGlinkDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots observed below. Slots map as follows: 1 back icon, 3
        // update-all row, 6 device list, 7 recycler view, 4 update-all text.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Unlike the other bound views, whose tags are set to null, the back icon is left with
        // this fixed string as its tag.
        this.ivBack.setTag("54_back_click@@BlinkMe-详情-返回");
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBlinkMeAllUpdate.setTag(null);
        this.tvBlinkMeAllUpdate.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance rather than building a new one.
        setRootTag(root);
        // listeners
        mCallback4 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // writes all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones mask; 0x40 alone is enough
                // because every block in executeBindings tests a mask containing 0x40, e.g. 0x61 &
                // 0x40 != 0.
                mDirtyFlags = 0x40L;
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
        // Returns false for ids that belong to neither variable so callers can tell the id was not
        // consumed; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.gLinkDetailListener == variableId) {
            setGLinkDetailListener((com.valvolia.cfdevice.listener.GLinkDetailListener) variable);
        }
        else if (BR.gLinkDetailViewModel == variableId) {
            setGLinkDetailViewModel((com.valvolia.cfdevice.viewmodel.GLinkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGLinkDetailListener(@Nullable com.valvolia.cfdevice.listener.GLinkDetailListener GLinkDetailListener) {
        // The field is written before the bit is set so the following rebind sees the new
        // listener. Bit 0x10 appears in no test of executeBindings, because clicks read
        // mGLinkDetailListener when they fire, so a new listener takes effect without rewriting
        // views.
        this.mGLinkDetailListener = GLinkDetailListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change observers of this binding which variable changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.gLinkDetailListener);
        super.requestRebind();
    }
    public void setGLinkDetailViewModel(@Nullable com.valvolia.cfdevice.viewmodel.GLinkDetailViewModel GLinkDetailViewModel) {
        // Bit 0x20 is in every value mask (0x61, 0x62, 0x64, 0x68), so a new view model re-reads
        // all four LiveData and moves their observers to the new instances.
        this.mGLinkDetailViewModel = GLinkDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.gLinkDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGLinkDetailViewModelBtnUpdateBgDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeGLinkDetailViewModelTvUpdateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGLinkDetailViewModelNeedUpdateAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGLinkDetailViewModelTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGLinkDetailViewModelBtnUpdateBgDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> GLinkDetailViewModelBtnUpdateBgDrawable, int fieldId) {
        // Only BR._all, the id LiveData changes report, sets bit 0x1; returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkDetailViewModelTvUpdateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> GLinkDetailViewModelTvUpdateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkDetailViewModelNeedUpdateAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GLinkDetailViewModelNeedUpdateAll, int fieldId) {
        // Bit 0x4 reaches the visibility of slot 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkDetailViewModelTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkDetailViewModelTitleName, int fieldId) {
        // Bit 0x8 reaches the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so the whole pass uses one listener and one
        // view model even if a setter runs meanwhile.
        com.valvolia.cfdevice.listener.GLinkDetailListener gLinkDetailListener = mGLinkDetailListener;
        com.valvolia.cfdevice.viewmodel.GLinkDetailViewModel gLinkDetailViewModel = mGLinkDetailViewModel;
        java.lang.String gLinkDetailViewModelTitleNameGetValue = null;
        android.graphics.drawable.Drawable gLinkDetailViewModelBtnUpdateBgDrawableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> gLinkDetailViewModelTvUpdateColor = null;
        java.lang.Integer gLinkDetailViewModelTvUpdateColorGetValue = null;
        // Defaults used when the view model or a LiveData is null: text color 0, needUpdateAll
        // false, title null, background null.
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelTvUpdateColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> gLinkDetailViewModelBtnUpdateBgDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> gLinkDetailViewModelNeedUpdateAll = null;
        int androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelNeedUpdateAllViewVISIBLEViewGONE = 0;
        java.lang.Boolean gLinkDetailViewModelNeedUpdateAllGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelNeedUpdateAll = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkDetailViewModelTitleName = null;

        // 0x6f covers the four value bits plus the view-model and invalidate-all bits; it leaves
        // out only listener bit 0x10, so a listener change alone skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 = invalidate-all 0x40 | view model 0x20 | btnUpdateBgDrawable 0x1; each block
            // below follows this shape with its own low bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (gLinkDetailViewModel != null) {
                        // read gLinkDetailViewModel.btnUpdateBgDrawable
                        gLinkDetailViewModelBtnUpdateBgDrawable = gLinkDetailViewModel.getBtnUpdateBgDrawable();
                    }
                    // Runs even when the LiveData is null, so an observer left on a previous view
                    // model's LiveData in slot 0 is dropped; a non-null value starts being
                    // observed.
                    updateLiveDataRegistration(0, gLinkDetailViewModelBtnUpdateBgDrawable);


                    if (gLinkDetailViewModelBtnUpdateBgDrawable != null) {
                        // read gLinkDetailViewModel.btnUpdateBgDrawable.getValue()
                        gLinkDetailViewModelBtnUpdateBgDrawableGetValue = gLinkDetailViewModelBtnUpdateBgDrawable.getValue();
                    }
            }
            // safeUnbox further down turns a null color into 0, which setTextColor treats as fully
            // transparent.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (gLinkDetailViewModel != null) {
                        // read gLinkDetailViewModel.tvUpdateColor
                        gLinkDetailViewModelTvUpdateColor = gLinkDetailViewModel.getTvUpdateColor();
                    }
                    updateLiveDataRegistration(1, gLinkDetailViewModelTvUpdateColor);


                    if (gLinkDetailViewModelTvUpdateColor != null) {
                        // read gLinkDetailViewModel.tvUpdateColor.getValue()
                        gLinkDetailViewModelTvUpdateColorGetValue = gLinkDetailViewModelTvUpdateColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(gLinkDetailViewModel.tvUpdateColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelTvUpdateColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(gLinkDetailViewModelTvUpdateColorGetValue);
            }
            // A null needUpdateAll unboxes to false, so slot 5 is GONE until the view model
            // reports true, and true gives VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (gLinkDetailViewModel != null) {
                        // read gLinkDetailViewModel.needUpdateAll
                        gLinkDetailViewModelNeedUpdateAll = gLinkDetailViewModel.getNeedUpdateAll();
                    }
                    updateLiveDataRegistration(2, gLinkDetailViewModelNeedUpdateAll);


                    if (gLinkDetailViewModelNeedUpdateAll != null) {
                        // read gLinkDetailViewModel.needUpdateAll.getValue()
                        gLinkDetailViewModelNeedUpdateAllGetValue = gLinkDetailViewModelNeedUpdateAll.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(gLinkDetailViewModel.needUpdateAll.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelNeedUpdateAll = androidx.databinding.ViewDataBinding.safeUnbox(gLinkDetailViewModelNeedUpdateAllGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelNeedUpdateAll) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gLinkDetailViewModel.needUpdateAll.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelNeedUpdateAllViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelNeedUpdateAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (gLinkDetailViewModel != null) {
                        // read gLinkDetailViewModel.titleName
                        gLinkDetailViewModelTitleName = gLinkDetailViewModel.getTitleName();
                    }
                    // Title LiveData goes in slot 3, matching case 3 in onFieldChange.
                    updateLiveDataRegistration(3, gLinkDetailViewModelTitleName);


                    if (gLinkDetailViewModelTitleName != null) {
                        // read gLinkDetailViewModel.titleName.getValue()
                        gLinkDetailViewModelTitleNameGetValue = gLinkDetailViewModelTitleName.getValue();
                    }
            }
        }
        // Click listeners are attached only on invalidate-all; they hold this binding rather than
        // the listener, so later listener changes need no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            this.rlBlinkMeAllUpdate.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter leaves the view alone when the text has not changed, avoiding a needless
            // relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gLinkDetailViewModelTitleNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelNeedUpdateAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null drawable removes the row's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlBlinkMeAllUpdate, gLinkDetailViewModelBtnUpdateBgDrawableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvBlinkMeAllUpdate.setTextColor(androidxDatabindingViewDataBindingSafeUnboxGLinkDetailViewModelTvUpdateColorGetValue);
        }
    }
    /**
     * Reads the listener at click time; with none set, a click does nothing. Source id 1 comes
     * from mCallback3 on the back icon and 2 from mCallback4 on the update-all row; any other id
     * is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerOnBackJavaLangObjectNull = false;
        // listener != null
        boolean listenerUpdateBlinkMeAllDeviceJavaLangObjectNull = false;
        // listener
        com.valvolia.cfdevice.listener.GLinkDetailListener listener = mGLinkDetailListener;



        switch(sourceId) {
            case 1: {
                // listener != null
                listenerOnBackJavaLangObjectNull = (listener) != (null);
                if (listenerOnBackJavaLangObjectNull) {

                    listener.onBack();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerUpdateBlinkMeAllDeviceJavaLangObjectNull = (listener) != (null);
                if (listenerUpdateBlinkMeAllDeviceJavaLangObjectNull) {

                    listener.updateBlinkMeAllDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gLinkDetailViewModel.btnUpdateBgDrawable
        flag 1 (0x2L): gLinkDetailViewModel.tvUpdateColor
        flag 2 (0x4L): gLinkDetailViewModel.needUpdateAll
        flag 3 (0x8L): gLinkDetailViewModel.titleName
        flag 4 (0x10L): gLinkDetailListener
        flag 5 (0x20L): gLinkDetailViewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): gLinkDetailViewModel.needUpdateAll.safeUnbox ? View.VISIBLE : View.GONE == View.GONE
        flag 8 (0x100L): gLinkDetailViewModel.needUpdateAll.safeUnbox ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}
