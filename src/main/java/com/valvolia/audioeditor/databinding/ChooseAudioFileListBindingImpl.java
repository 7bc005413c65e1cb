/*
 * Binds an eleven-view choose-audio layout to two variables: a ChooseAudioFileClickListener and a
 * ChooseAudioViewModel whose tv_list_type LiveData holds a Boolean. Setters and LiveData change
 * events set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The Boolean picks which of two plain
 * views is shown and which of two menu texts is coloured bg_green, so each pair always shows
 * opposite states. The back toolbar area gets one click callback, which reads the current listener
 * at click time and calls its onBack.
 */
package com.valvolia.audioeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;

/**
 * Implementing the callback Listener lets the click object built in the constructor route clicks
 * back into _internalCallbackOnClick with its source id.
 */
public class ChooseAudioFileListBindingImpl extends ChooseAudioFileListBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            ;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 6 to 10 of the
        // bindings array. Slots 0 to 5 are filled from views found by their layout tags, giving
        // the 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio_list, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_txt, 8);
        sViewsWithIds.put(R.id.toolbar_back, 9);
        sViewsWithIds.put(R.id.rl_file_item_list, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Neither this view nor mboundView3 has a public field. executeBindings sets one of the two to
     * VISIBLE and the other to GONE.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * This is the single click callback, with source id 1. It is built once in the constructor and
     * attached to rlToolbarBack only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    /**
     * mapBindings walks root once and fills an 11-slot array, which the private constructor casts
     * and hands to the base class.
     */
    public ChooseAudioFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChooseAudioFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the tv_list_type LiveData,
        // is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate views are cleared once the views are mapped. rlToolbarBack instead
        // keeps a fixed string tag on the view.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlFmMain.setTag(null);
        this.rlToolbarBack.setTag("16_back_click@@音频编辑-混接-添加-返回");
        this.tvMenu.setTag(null);
        this.tvMenuWifi.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // listeners
        mCallback80 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x8, the full-rebind bit, so the first pass
        // sets every view, including the back listener that only bit 0x8 attaches.
        invalidateAll();
    }

    /**
     * Overwriting with 0x8 instead of ORing is enough, because both masks tested in
     * executeBindings (0xd and 0x8) contain 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x2 bit from setChooseAudioFileClick, even
     * though no view update reads that bit.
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
     * Dispatches by variable id and returns false for ids this layout does not declare, so callers
     * can tell the variable was ignored. A value of the wrong type fails with ClassCastException
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chooseAudioFileClick == variableId) {
            setChooseAudioFileClick((com.valvolia.audioeditor.listener.ChooseAudioFileClickListener) variable);
        }
        else if (BR.listModel == variableId) {
            setListModel((com.valvolia.audioeditor.viewmodel.ChooseAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which no view update depends on. The click callback reads
     * mChooseAudioFileClick when the click happens, so a listener set after the first bind still
     * receives onBack.
     */
    @Override
    public void setChooseAudioFileClick(@Nullable com.valvolia.audioeditor.listener.ChooseAudioFileClickListener ChooseAudioFileClick) {
        this.mChooseAudioFileClick = ChooseAudioFileClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chooseAudioFileClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xd, so the next pass re-reads tv_list_type from the new model and
     * moves the LiveData registration to it.
     */
    @Override
    public void setListModel(@Nullable com.valvolia.audioeditor.viewmodel.ChooseAudioViewModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    /**
     * The library calls this when an observed field changes. Local field 0 is the tv_list_type
     * LiveData registered in executeBindings; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModelTvListType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change marks bit 0x1 and returns true so a rebind follows. Any other field id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeListModelTvListType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelTvListType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only the work whose dirty bits are set. Mask 0xd (LiveData 0x1, model 0x4, full 0x8)
     * refreshes the four views driven by tv_list_type, and 0x8 alone attaches the back click
     * listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a change arriving during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxListModelTvListTypeValue = false;
        int tvListTypeInt8mboundView3AndroidVisibilityVISIBLE8 = 0;
        java.lang.Boolean listModelTvListTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelTvListType = null;
        com.valvolia.audioeditor.listener.ChooseAudioFileClickListener chooseAudioFileClick = mChooseAudioFileClick;
        com.valvolia.audioeditor.viewmodel.ChooseAudioViewModel listModel = mListModel;
        int listModelTvListTypeMenuTextColorAndroidTextColorTvListTypeTrueColorBg_greenColorWhite = 0;
        int listModelTvListTypeMenuWifiTextColorAndroidTextColorTvListTypeTrueColorWhiteColorBg_green = 0;
        int tvListTypeInt8mboundView5AndroidVisibilityVISIBLE8 = 0;

        if ((dirtyFlags & 0xdL) != 0) {



                // A null model leaves listModelTvListType null. Registering null below then drops
                // any earlier LiveData subscription.
                if (listModel != null) {
                    // read listModel.tv_list_type
                    listModelTvListType = listModel.getTv_list_type();
                }
                // Registering under local field 0 makes later value changes on this LiveData reach
                // onFieldChange, provided the binding has a lifecycle owner.
                updateLiveDataRegistration(0, listModelTvListType);


                // A null LiveData and a null value both become false through safeUnbox. The
                // default state is therefore mboundView3 GONE, mboundView5 VISIBLE, tvMenu white
                // and tvMenuWifi bg_green.
                if (listModelTvListType != null) {
                    // read listModel.tv_list_type.getValue()
                    listModelTvListTypeValue = listModelTvListType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.tv_list_type.getValue())
                androidxDatabindingViewDataBindingSafeUnboxListModelTvListTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(listModelTvListTypeValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxListModelTvListTypeValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.tv_list_type.getValue()) ? @color/white : @color/bg_green
                listModelTvListTypeMenuWifiTextColorAndroidTextColorTvListTypeTrueColorWhiteColorBg_green = androidxDatabindingViewDataBindingSafeUnboxListModelTvListTypeValue ? getColorFromResource(tvMenuWifi, R.color.white) : getColorFromResource(tvMenuWifi, R.color.bg_green);
                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.tv_list_type.getValue()) ? @color/bg_green : @color/white
                listModelTvListTypeMenuTextColorAndroidTextColorTvListTypeTrueColorBg_greenColorWhite = androidxDatabindingViewDataBindingSafeUnboxListModelTvListTypeValue ? getColorFromResource(tvMenu, R.color.bg_green) : getColorFromResource(tvMenu, R.color.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.tv_list_type.getValue()) ? View.VISIBLE : View.GONE
                tvListTypeInt8mboundView3AndroidVisibilityVISIBLE8 = ((androidxDatabindingViewDataBindingSafeUnboxListModelTvListTypeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.tv_list_type.getValue()) ? View.GONE : View.VISIBLE
                tvListTypeInt8mboundView5AndroidVisibilityVISIBLE8 = ((androidxDatabindingViewDataBindingSafeUnboxListModelTvListTypeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: tv_list_type holding true gives mboundView3 VISIBLE, mboundView5 GONE, tvMenu
        // bg_green and tvMenuWifi white; false gives the reverse of each.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(tvListTypeInt8mboundView3AndroidVisibilityVISIBLE8);
            this.mboundView5.setVisibility(tvListTypeInt8mboundView5AndroidVisibilityVISIBLE8);
            this.tvMenu.setTextColor(listModelTvListTypeMenuTextColorAndroidTextColorTvListTypeTrueColorBg_greenColorWhite);
            this.tvMenuWifi.setTextColor(listModelTvListTypeMenuWifiTextColorAndroidTextColorTvListTypeTrueColorWhiteColorBg_green);
        }
        // The listener is a fixed object, so only a full invalidation attaches it and later passes
        // have nothing to change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlToolbarBack.setOnClickListener(mCallback80);
        }
    }
    /**
     * Only callback id 1 exists, so sourceId is never checked. With no listener set, the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chooseAudioFileClick
        com.valvolia.audioeditor.listener.ChooseAudioFileClickListener chooseAudioFileClick = mChooseAudioFileClick;
        // chooseAudioFileClick != null
        boolean chooseAudioFileClickJavaLangObjectNull = false;



        chooseAudioFileClickJavaLangObjectNull = (chooseAudioFileClick) != (null);
        if (chooseAudioFileClickJavaLangObjectNull) {



            chooseAudioFileClick.onBack();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
