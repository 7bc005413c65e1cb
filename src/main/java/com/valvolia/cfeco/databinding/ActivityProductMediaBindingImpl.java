/*
 * Binds the product media screen's layout: it holds the layout's views and styles three sort tabs
 * (text color, text size and a marker view's visibility) from the view model's isChooseType
 * LiveData. It also routes clicks on the tabs and the back button to a ProductMediaClickListener.
 * Setters and the LiveData observer only set bits in mDirtyFlags under the object lock and request
 * a rebind; executeBindings later snapshots those bits and writes the views. Click callbacks are
 * attached on the full invalidation started by the constructor, and each callback reads the
 * current listener when the click arrives, so a new listener needs no rebind.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;

/**
 * Implements OnClickListener.Listener so the four callback objects built in the constructor, each
 * tagged with a source id from 1 to 4, can all send clicks into _internalCallbackOnClick.
 */
public class ActivityProductMediaBindingImpl extends ActivityProductMediaBinding implements com.valvolia.cfeco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;

        // Maps view ids to slots in the bindings array: slots 11 to 17 are found by id, while
        // slots 0 to 10 hold the views the constructor reads by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_root, 11);
        sViewsWithIds.put(R.id.top_image_view, 12);
        sViewsWithIds.put(R.id.top_text_en, 13);
        sViewsWithIds.put(R.id.top_shadow, 14);
        sViewsWithIds.put(R.id.top_text, 15);
        sViewsWithIds.put(R.id.rl_product_media_sort_type, 16);
        sViewsWithIds.put(R.id.rv_product_media_list, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Label of the tab selected when isChooseType is 1, with mboundView3 as its marker, visible
     * only in that state; slots 5 and 6 pair the same way with value 2, and slots 8 and 9 with
     * value 3.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array, with index 0 holding the
     * root RelativeLayout; the private constructor unpacks it.
     */
    public ActivityProductMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProductMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the isChooseType LiveData, which is
        // watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Bound views have their tags reset to null once mapBindings has located them.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Unlike the views around them, the three tab containers keep a fixed string tag after
        // binding instead of null.
        this.rlChooseHot.setTag("1_trending_click@@首页-更多列表-热门");
        this.rlChooseNewest.setTag("1_new_click@@首页-更多列表-最新");
        this.rlChooseVideo.setTag("1_new_click@@首页-更多列表-视频");
        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 1);
        // Source ids decide the branch in _internalCallbackOnClick: 1 is the hot tab, 2 newest, 3
        // video and 4 the back button, matching the views each callback is attached to in
        // executeBindings.
        mCallback16 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so that the first executeBindings run both styles the tabs and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. Bit 0x8 is inside every mask executeBindings tests, so discarding
     * pending 0x1, 0x2 or 0x4 bits loses no update. It also replaces the all-ones start value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to clear it.
     */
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
     * Dispatches by variable id: 89 is the view model and 88 the click listener, the same ids the
     * setters pass to notifyPropertyChanged. Any other id stores nothing and returns false. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setProductMediaVM((com.valvolia.cfeco.viewmodel.ProductMediaViewModel) variable);
        }
        else if (88 == variableId) {
            setProductMediaClickListener((com.valvolia.cfeco.listener.ProductMediaClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of mask 0xb, so a new view model makes the next pass re-read isChooseType
     * and restyle all three tabs. A null view model is accepted and shows every tab unselected.
     */
    @Override
    public void setProductMediaVM(@Nullable com.valvolia.cfeco.viewmodel.ProductMediaViewModel ProductMediaVM) {
        this.mProductMediaVM = ProductMediaVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside every mask executeBindings tests, so this setter changes no view. The new
     * listener still takes effect because each click callback reads the field when the click
     * arrives.
     */
    @Override
    public void setProductMediaClickListener(@Nullable com.valvolia.cfeco.listener.ProductMediaClickListener ProductMediaClickListener) {
        this.mProductMediaClickListener = ProductMediaClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isChooseType LiveData registered in executeBindings; any other id
     * reports no change. Returning true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductMediaVMIsChooseType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductMediaVMIsChooseType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProductMediaVMIsChooseType, int fieldId) {
        // LiveData changes arrive with field id 0. They set bit 0x1, which mask 0xb picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Reads and clears the pending bits in one locked step. A change that lands while the views
     * are being written therefore sets fresh bits and triggers another pass instead of being lost.
     * Mask 0xb (0x1 LiveData value, 0x2 view model, 0x8 full invalidation) gates the tab styling,
     * and only 0x8 gates the click listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfeco.viewmodel.ProductMediaViewModel productMediaVM = mProductMediaVM;
        int productMediaVMIsChooseTypeJavaLangObjectNull = 0;
        boolean productMediaVMIsChooseTypeInt2 = false;
        float mboundView5AndroidDimenSp20MboundView5AndroidDimenSp16 = 0;
        int mboundView5AndroidColorWhiteMboundView5AndroidColorG2 = 0;
        boolean productMediaVMIsChooseTypeInt3 = false;
        float mboundView8AndroidDimenSp20MboundView8AndroidDimenSp16 = 0;
        int mboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = 0;
        java.lang.Integer productMediaVMIsChooseTypeJavaLangObjectNull1 = null;
        int mboundView8AndroidColorWhiteMboundView8AndroidColorG21 = 0;
        boolean productMediaVMIsChooseTypeInt3Boolean = false;
        com.valvolia.cfeco.listener.ProductMediaClickListener productMediaClickListener = mProductMediaClickListener;
        boolean productMediaVMIsChooseTypeInt2Boolean = false;
        int mboundView9AndroidViewViewGONEMboundView9AndroidViewViewVISIBLE = 0;
        boolean productMediaVMIsChooseTypeInt1 = false;
        boolean productMediaVMIsChooseTypeInt1Boolean = false;
        float mboundView2AndroidDimenSp20MboundView2AndroidDimenSp16 = 0;
        int mboundView2AndroidColorWhiteMboundView2AndroidColorG2 = 0;
        int mboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE1 = 0;

        // Worked case: isChooseType holding 2 gives the slot-5 text white and sp_20 and makes slot
        // 6 VISIBLE, while slots 2 and 8 get gray_6A and sp_16 and their markers GONE. Any value
        // outside 1 to 3 leaves all tabs unselected.
        if ((dirtyFlags & 0xbL) != 0) {


                // read productMediaVM.isChooseType()
                productMediaVMIsChooseTypeJavaLangObjectNull1 = null;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> productMediaVMIsChooseType = null;
            // With no view model the LiveData stays null, and the steps below still run with it.
            if (productMediaVM != null) {
                // read productMediaVM.isChooseType()
                productMediaVMIsChooseType = productMediaVM.isChooseType();
            }
            // Re-registers field 0 on whatever LiveData the current view model returns, so an old
            // view model's LiveData stops driving this binding once the view model is replaced.
            updateLiveDataRegistration(0, productMediaVMIsChooseType);


            if (productMediaVMIsChooseType != null) {
                // read productMediaVM.isChooseType().getValue()
                productMediaVMIsChooseTypeJavaLangObjectNull1 = productMediaVMIsChooseType.getValue();
            }


            // safeUnbox turns a null value into 0, which matches none of 1, 2 or 3, so an empty
            // LiveData shows every tab unselected.
            productMediaVMIsChooseTypeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(productMediaVMIsChooseTypeJavaLangObjectNull1);
                // read productMediaVM.isChooseType() == 1
                productMediaVMIsChooseTypeInt1 = (productMediaVMIsChooseTypeJavaLangObjectNull) == (1);
                // read productMediaVM.isChooseType() == 3
                productMediaVMIsChooseTypeInt3 = (productMediaVMIsChooseTypeJavaLangObjectNull) == (3);
                // read productMediaVM.isChooseType() == 2
                productMediaVMIsChooseTypeInt2 = (productMediaVMIsChooseTypeJavaLangObjectNull) == (2);


                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 1)
                productMediaVMIsChooseTypeInt1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(productMediaVMIsChooseTypeInt1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 3)
                productMediaVMIsChooseTypeInt3Boolean = androidx.databinding.ViewDataBinding.safeUnbox(productMediaVMIsChooseTypeInt3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 2)
                productMediaVMIsChooseTypeInt2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(productMediaVMIsChooseTypeInt2);
            if((dirtyFlags & 0xbL) != 0) {
                if(productMediaVMIsChooseTypeInt2Boolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(productMediaVMIsChooseTypeInt1Boolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(productMediaVMIsChooseTypeInt3Boolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 2) ? @color/white : @color/gray_6A
                mboundView5AndroidColorWhiteMboundView5AndroidColorG2 = ((productMediaVMIsChooseTypeInt2Boolean) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.gray_6A)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 2) ? @dimen/sp_20 : @dimen/sp_16
                mboundView5AndroidDimenSp20MboundView5AndroidDimenSp16 = ((productMediaVMIsChooseTypeInt2Boolean) ? (mboundView5.getResources().getDimension(R.dimen.sp_20)) : (mboundView5.getResources().getDimension(R.dimen.sp_16)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 2) ? View.VISIBLE : View.GONE
                mboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE1 = ((productMediaVMIsChooseTypeInt2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 1) ? @dimen/sp_20 : @dimen/sp_16
                mboundView2AndroidDimenSp20MboundView2AndroidDimenSp16 = ((productMediaVMIsChooseTypeInt1Boolean) ? (mboundView2.getResources().getDimension(R.dimen.sp_20)) : (mboundView2.getResources().getDimension(R.dimen.sp_16)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 1) ? @color/white : @color/gray_6A
                mboundView2AndroidColorWhiteMboundView2AndroidColorG2 = ((productMediaVMIsChooseTypeInt1Boolean) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.gray_6A)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 1) ? View.VISIBLE : View.GONE
                mboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = ((productMediaVMIsChooseTypeInt1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 3) ? @color/white : @color/gray_6A
                mboundView8AndroidColorWhiteMboundView8AndroidColorG21 = ((productMediaVMIsChooseTypeInt3Boolean) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.gray_6A)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 3) ? @dimen/sp_20 : @dimen/sp_16
                mboundView8AndroidDimenSp20MboundView8AndroidDimenSp16 = ((productMediaVMIsChooseTypeInt3Boolean) ? (mboundView8.getResources().getDimension(R.dimen.sp_20)) : (mboundView8.getResources().getDimension(R.dimen.sp_16)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(productMediaVM.isChooseType() == 3) ? View.VISIBLE : View.GONE
                mboundView9AndroidViewViewGONEMboundView9AndroidViewViewVISIBLE = ((productMediaVMIsChooseTypeInt3Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value has been computed, and all nine view updates
        // run together whenever any of the three inputs changed.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setTextColor(mboundView2AndroidColorWhiteMboundView2AndroidColorG2);
            // TextViewBindingAdapter.setTextSize applies the size in pixels, which matches
            // getDimension above, since getDimension returns pixels.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, mboundView2AndroidDimenSp20MboundView2AndroidDimenSp16);
            this.mboundView3.setVisibility(mboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
            this.mboundView5.setTextColor(mboundView5AndroidColorWhiteMboundView5AndroidColorG2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView5, mboundView5AndroidDimenSp20MboundView5AndroidDimenSp16);
            this.mboundView6.setVisibility(mboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE1);
            this.mboundView8.setTextColor(mboundView8AndroidColorWhiteMboundView8AndroidColorG21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView8, mboundView8AndroidDimenSp20MboundView8AndroidDimenSp16);
            this.mboundView9.setVisibility(mboundView9AndroidViewViewGONEMboundView9AndroidViewViewVISIBLE);
        }
        // Listeners are attached only on full invalidation. The callback objects are final and
        // look up the listener themselves, so they never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback18);
            this.rlChooseHot.setOnClickListener(mCallback15);
            this.rlChooseNewest.setOnClickListener(mCallback16);
            this.rlChooseVideo.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mProductMediaClickListener into a local before the null check, so a
        // single read decides both the check and the call. A null listener turns the click into a
        // no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // productMediaClickListener
                com.valvolia.cfeco.listener.ProductMediaClickListener productMediaClickListener = mProductMediaClickListener;
                // productMediaClickListener != null
                boolean productMediaClickListenerJavaLangObjectNull = false;

                productMediaClickListenerJavaLangObjectNull = (productMediaClickListener) != (null);
                if (productMediaClickListenerJavaLangObjectNull) {

                    productMediaClickListener.chooseHotMediaClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // productMediaClickListener
                com.valvolia.cfeco.listener.ProductMediaClickListener productMediaClickListener = mProductMediaClickListener;
                // productMediaClickListener != null
                boolean productMediaClickListenerJavaLangObjectNull = false;

                productMediaClickListenerJavaLangObjectNull = (productMediaClickListener) != (null);
                if (productMediaClickListenerJavaLangObjectNull) {

                    productMediaClickListener.chooseNewestMediaClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // productMediaClickListener != null
                boolean productMediaClickListenerJavaLangObjectNull = false;
                // productMediaClickListener
                com.valvolia.cfeco.listener.ProductMediaClickListener productMediaClickListener = mProductMediaClickListener;

                productMediaClickListenerJavaLangObjectNull = (productMediaClickListener) != (null);
                if (productMediaClickListenerJavaLangObjectNull) {

                    productMediaClickListener.chooseVideoMediaClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // productMediaClickListener
                com.valvolia.cfeco.listener.ProductMediaClickListener productMediaClickListener = mProductMediaClickListener;
                // productMediaClickListener != null
                boolean productMediaClickListenerJavaLangObjectNull = false;

                productMediaClickListenerJavaLangObjectNull = (productMediaClickListener) != (null);
                if (productMediaClickListenerJavaLangObjectNull) {

                    productMediaClickListener.onBack();
                }
                break;
            }
        }
    }
}
