/*
 * Binds the recycle-file list screen's views to a RecycleFileListViewModel and sends clicks from
 * eight of its views to a RecycleFileListClick handler. Setters and LiveData observers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the model's five LiveData values, and updates only the views whose inputs changed. Bits
 * 0x1 to 0x10 mark the five LiveData slots, 0x20 the click handler, 0x40 the model and 0x80 a full
 * refresh; higher bits exist only in the local copy during one pass. Clicks travel through
 * numbered callback objects to _internalCallbackOnClick, which reads the current handler at click
 * time.
 */
package com.valvolia.filelist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.filelist.BR;
import com.valvolia.filelist.R;

/**
 * Implements the callback Listener interface so each numbered OnClickListener built in the
 * constructor forwards its click here, tagged with its id.
 */
public class ActivityRecyclefileListBindingImpl extends ActivityRecyclefileListBinding implements com.valvolia.filelist.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 12 to 18 of the bindings
     * array, so mapBindings puts those views where the constructor expects them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio_list, 12);
        sViewsWithIds.put(R.id.ll_list_toolbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_txt, 15);
        sViewsWithIds.put(R.id.rl_toolbar_back, 16);
        sViewsWithIds.put(R.id.sl_file_item_list, 17);
        sViewsWithIds.put(R.id.rl_list_bottom, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The bindings[9] TextView is shown only while allRecoverDelete is true and calls deleteBeans
     * through callback id 6. mboundView11 above, from bindings[11], is its recover counterpart on
     * id 8.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback reports the id given to it in the constructor, and the field number and id
     * differ (mCallback43 sends 6), so trace clicks by that id, not by the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds all 19 views under root (indices 0 to 18) and hands the resulting array to the private
     * constructor.
     */
    public ActivityRecyclefileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of LiveData slots, matching localFieldIds 0 to 4 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private ActivityRecyclefileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.valvolia.uikit.widget.UnCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already located the views, so their tags are reset here: some to null,
        // others to fixed strings.
        this.cbSelecteChoise.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag("19_allRecover_click@@回收站-全部恢复");
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag("19_allDelete_click@@回收站-全部删除");
        this.rlAudioEmpty.setTag(null);
        this.rlFmMain.setTag(null);
        this.rlSearchSelectMore.setTag("19_allSelect_click@@回收站-全选");
        this.toolbarBack.setTag("19_back_click@@回收站-返回");
        this.tvAudioCancel.setTag("19_select_click@@回收站-选择");
        this.tvAudioChoose.setTag("19_select_click@@回收站-选择");
        this.tvMoreSelect.setTag(null);
        this.tvRecycleListDelete.setTag("19_delete_click@@回收站-删除");
        this.tvRecycleListRecover.setTag("19_recover_click@@回收站-恢复");
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 8 belong, in order, to toolbarBack, tvAudioChoose, tvAudioCancel,
        // rlSearchSelectMore, tvRecycleListDelete, mboundView9, tvRecycleListRecover and
        // mboundView11, as the 0x80 block of executeBindings wires them.
        mCallback43 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 4);
        // Marks a full refresh so the first pass reads the model and attaches the click listeners.
        // Without it the 0x80 block never runs and no view reacts to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x80 alone is enough because every update mask in
        // executeBindings includes it, so any bits pending before are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including 0x20 from a click-handler change, even though that bit updates
        // no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare, so a caller setting variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.listRecycleClick == variableId) {
            setListRecycleClick((com.valvolia.filelist.listener.RecycleFileListClick) variable);
        }
        else if (BR.listRecycleModel == variableId) {
            setListRecycleModel((com.valvolia.filelist.viewmodel.RecycleFileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListRecycleClick(@Nullable com.valvolia.filelist.listener.RecycleFileListClick ListRecycleClick) {
        // The handler is read at click time, not pushed into views, so bit 0x20 is in none of the
        // update masks; the rebind only clears it.
        this.mListRecycleClick = ListRecycleClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listRecycleClick);
        super.requestRebind();
    }
    @Override
    public void setListRecycleModel(@Nullable com.valvolia.filelist.viewmodel.RecycleFileListViewModel ListRecycleModel) {
        // Bit 0x40 is in every model-derived mask, so a new model, or null, makes all five
        // LiveData slots re-register against it and refresh their views.
        this.mListRecycleModel = ListRecycleModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Informs observers of this binding's own listRecycleModel property. The view refresh
        // itself comes from the flag and requestRebind.
        notifyPropertyChanged(BR.listRecycleModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId emits; slots are the first argument of
     * updateLiveDataRegistration in executeBindings. A true return makes the base class schedule a
     * rebind; ids outside 0 to 4 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListRecycleModelCbSelecteChoiseCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListRecycleModelRlMoreSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListRecycleModelRlAudioRecycleEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeListRecycleModelTvMoreSelectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeListRecycleModelAllRecoverDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListRecycleModelCbSelecteChoiseCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListRecycleModelCbSelecteChoiseCheck, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set, so the checkbox
        // is refreshed on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelRlMoreSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListRecycleModelRlMoreSelect, int fieldId) {
        // Bit 0x2 belongs to the 0xc6 mask, so a change in selection mode recomputes the
        // visibility of the three selection controls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelRlAudioRecycleEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListRecycleModelRlAudioRecycleEmpty, int fieldId) {
        // Bit 0x4 sits in both the 0xc4 and 0xc6 masks, so an empty-state change updates
        // rlAudioEmpty and the three selection controls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelTvMoreSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> ListRecycleModelTvMoreSelectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListRecycleModelAllRecoverDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListRecycleModelAllRecoverDelete, int fieldId) {
        // Bit 0x10 drives the 0xd0 mask, which swaps which pair of delete and recover buttons is
        // visible.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent if a setter replaces the fields while it runs.
        com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
        com.valvolia.filelist.viewmodel.RecycleFileListViewModel listRecycleModel = mListRecycleModel;
        // These defaults are what views receive when the model or a LiveData is null: false, 0, or
        // null. safeUnbox also turns a null Boolean into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxListRecycleModelCbSelecteChoiseCheck = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlMoreSelect = false;
        int androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean listRecycleModelRlMoreSelectGetValue = null;
        boolean notListRecycleModelRlMoreSelect = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty2 = false;
        java.lang.Boolean listRecycleModelRlAudioRecycleEmptyGetValue = null;
        boolean rlMoreSelectOrRlAudioRecycleEmpty = false;
        boolean notRlMoreSelectOrRlAudioRecycleEmpty = false;
        boolean notRlMoreSelectOrRlAudioRecycleEmpty2 = false;
        int rlMoreSelectOrRlAudioRecycleEmptyViewGONEViewVISIBLE = 0;
        int notRlMoreSelectOrRlAudioRecycleEmptyViewGONEViewVISIBLE = 0;
        int notRlMoreSelectOrRlAudioRecycleEmpty2ViewGONEViewVISIBLE = 0;
        java.lang.String listRecycleModelTvMoreSelectTextGetValue = null;
        java.lang.Boolean listRecycleModelAllRecoverDeleteGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDelete = false;
        int androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDeleteViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDeleteViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listRecycleModelRlAudioRecycleEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listRecycleModelRlMoreSelect = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> listRecycleModelTvMoreSelectText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listRecycleModelCbSelecteChoiseCheck = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listRecycleModelAllRecoverDelete = null;

        // 0xdf is every low bit except 0x20, so a click-handler change alone skips all model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // A null model leaves the LiveData null, so slot 0 is registered with null and
                    // the checkbox ends up unchecked.
                    if (listRecycleModel != null) {
                        // read listRecycleModel.cb_selecte_choise_check
                        listRecycleModelCbSelecteChoiseCheck = listRecycleModel.getCb_selecte_choise_check();
                    }
                    // LiveData is only observed once the binding has a lifecycle owner. Before
                    // that, values are still read on each pass, but later changes don't reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, listRecycleModelCbSelecteChoiseCheck);


                    if (listRecycleModelCbSelecteChoiseCheck != null) {
                        // read listRecycleModel.cb_selecte_choise_check.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxListRecycleModelCbSelecteChoiseCheck = androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModelCbSelecteChoiseCheck.getValue());
                    }
            }
            // Selection mode and the empty flag together decide the three selection controls, so
            // this block runs for bit 0x2 or 0x4 as well as 0x40 or 0x80.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (listRecycleModel != null) {
                        // read listRecycleModel.rl_more_select
                        listRecycleModelRlMoreSelect = listRecycleModel.getRl_more_select();
                    }
                    updateLiveDataRegistration(1, listRecycleModelRlMoreSelect);


                    if (listRecycleModelRlMoreSelect != null) {
                        // read listRecycleModel.rl_more_select.getValue()
                        listRecycleModelRlMoreSelectGetValue = listRecycleModelRlMoreSelect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.rl_more_select.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlMoreSelect = androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModelRlMoreSelectGetValue);
                // These high bits live only in the local copy. Whichever way rl_more_select goes,
                // one of 0x100000 or 0x400000 is set, which opens the later block that reads the
                // empty flag even when only bit 0x2 was dirty.
                if((dirtyFlags & 0xc6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlMoreSelect) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.rl_more_select.getValue())
                    notListRecycleModelRlMoreSelect = !androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlMoreSelect;
                // With selection mode on, the not-flag is false and bit 0x40000 requests a second
                // read of the empty flag into ...Empty2. With it off, that read is skipped because
                // the not-flag alone makes the result true.
                if((dirtyFlags & 0xc6L) != 0) {
                    if(notListRecycleModelRlMoreSelect) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Runs when the empty flag, the model or a full refresh is dirty. A true value shows
            // rlAudioEmpty; false or null hides it with GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (listRecycleModel != null) {
                        // read listRecycleModel.rl_audio_recycle_empty
                        listRecycleModelRlAudioRecycleEmpty = listRecycleModel.getRl_audio_recycle_empty();
                    }
                    updateLiveDataRegistration(2, listRecycleModelRlAudioRecycleEmpty);


                    if (listRecycleModelRlAudioRecycleEmpty != null) {
                        // read listRecycleModel.rl_audio_recycle_empty.getValue()
                        listRecycleModelRlAudioRecycleEmptyGetValue = listRecycleModelRlAudioRecycleEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.rl_audio_recycle_empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModelRlAudioRecycleEmptyGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.rl_audio_recycle_empty.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text is passed on unchanged, so a null model, LiveData or value gives
            // tvMoreSelect null text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (listRecycleModel != null) {
                        // read listRecycleModel.tv_more_select_text
                        listRecycleModelTvMoreSelectText = listRecycleModel.getTv_more_select_text();
                    }
                    updateLiveDataRegistration(3, listRecycleModelTvMoreSelectText);


                    if (listRecycleModelTvMoreSelectText != null) {
                        // read listRecycleModel.tv_more_select_text.getValue()
                        listRecycleModelTvMoreSelectTextGetValue = listRecycleModelTvMoreSelectText.getValue();
                    }
            }
            // One Boolean drives two opposite visibilities. True shows mboundView9 and
            // mboundView11 and hides tvRecycleListDelete and tvRecycleListRecover; false or null
            // does the reverse.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (listRecycleModel != null) {
                        // read listRecycleModel.allRecoverDelete
                        listRecycleModelAllRecoverDelete = listRecycleModel.getAllRecoverDelete();
                    }
                    updateLiveDataRegistration(4, listRecycleModelAllRecoverDelete);


                    if (listRecycleModelAllRecoverDelete != null) {
                        // read listRecycleModel.allRecoverDelete.getValue()
                        listRecycleModelAllRecoverDeleteGetValue = listRecycleModelAllRecoverDelete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.allRecoverDelete.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDelete = androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModelAllRecoverDeleteGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDelete) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.allRecoverDelete.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDeleteViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDelete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.allRecoverDelete.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDeleteViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the empty state is only read when the selection expressions do not short-circuit
        if ((dirtyFlags & 0x540000L) != 0) {

                // read listRecycleModel.rl_audio_recycle_empty
                listRecycleModelRlAudioRecycleEmpty = ((listRecycleModel != null) ? listRecycleModel.getRl_audio_recycle_empty() : null);

            // Registering slot 2 here keeps the empty flag observed on passes where the 0xc4 block
            // did not run, such as when only bit 0x2 changed.
            updateLiveDataRegistration(2, listRecycleModelRlAudioRecycleEmpty);


            if (listRecycleModelRlAudioRecycleEmpty != null) {
                // read listRecycleModel.rl_audio_recycle_empty.getValue()
                listRecycleModelRlAudioRecycleEmptyGetValue = listRecycleModelRlAudioRecycleEmpty.getValue();
            }
            // 0x500000 is set on every pass through the 0xc6 block, whichever way rl_more_select
            // went, so the empty flag's value is always current for the expressions below.
            if((dirtyFlags & 0x500000L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.rl_audio_recycle_empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModelRlAudioRecycleEmptyGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Only taken in selection mode. Otherwise ...Empty2 stays false, and the expression
            // using it never reads it because the not-flag then yields true.
            if((dirtyFlags & 0x40000L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModel.rl_audio_recycle_empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty2 = androidx.databinding.ViewDataBinding.safeUnbox(listRecycleModelRlAudioRecycleEmptyGetValue);
            }
        }
        // Worked cases: more=false, empty=false gives tvAudioChoose VISIBLE and hides
        // tvAudioCancel and rlSearchSelectMore. more=true, empty=false flips all three. empty=true
        // hides all three whatever more is.
        if ((dirtyFlags & 0xc6L) != 0) {

                // read !rl_more_select ? true : rl_audio_recycle_empty
                notRlMoreSelectOrRlAudioRecycleEmpty2 = ((notListRecycleModelRlMoreSelect) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty2));
                // read rl_more_select ? true : rl_audio_recycle_empty
                rlMoreSelectOrRlAudioRecycleEmpty = ((androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlMoreSelect) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty));
                // read !rl_more_select ? true : rl_audio_recycle_empty
                notRlMoreSelectOrRlAudioRecycleEmpty = ((notListRecycleModelRlMoreSelect) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmpty));
            if((dirtyFlags & 0xc6L) != 0) {
                if(rlMoreSelectOrRlAudioRecycleEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc6L) != 0) {
                if(notRlMoreSelectOrRlAudioRecycleEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                notRlMoreSelectOrRlAudioRecycleEmpty2 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notRlMoreSelectOrRlAudioRecycleEmpty2));
                rlMoreSelectOrRlAudioRecycleEmptyViewGONEViewVISIBLE = ((rlMoreSelectOrRlAudioRecycleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                notRlMoreSelectOrRlAudioRecycleEmptyViewGONEViewVISIBLE = ((notRlMoreSelectOrRlAudioRecycleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xc6L) != 0) {
                if(notRlMoreSelectOrRlAudioRecycleEmpty2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                notRlMoreSelectOrRlAudioRecycleEmpty2ViewGONEViewVISIBLE = ((notRlMoreSelectOrRlAudioRecycleEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is set only when its own inputs' bits are present, so a change in an unrelated
        // LiveData leaves it untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.rlAudioEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelRlAudioRecycleEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged value triggers no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelecteChoise, androidxDatabindingViewDataBindingSafeUnboxListRecycleModelCbSelecteChoiseCheck);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            this.rlSearchSelectMore.setVisibility(notRlMoreSelectOrRlAudioRecycleEmptyViewGONEViewVISIBLE);
            this.tvAudioCancel.setVisibility(notRlMoreSelectOrRlAudioRecycleEmpty2ViewGONEViewVISIBLE);
            this.tvAudioChoose.setVisibility(rlMoreSelectOrRlAudioRecycleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // keeps the cursor and layout steady on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreSelect, listRecycleModelTvMoreSelectTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDeleteViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDeleteViewVISIBLEViewGONE);
            this.tvRecycleListDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDeleteViewGONEViewVISIBLE);
            this.tvRecycleListRecover.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListRecycleModelAllRecoverDeleteViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // ensures. They need no later update because each one delegates to the handler read at
        // click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView11.setOnClickListener(mCallback45);
            this.mboundView9.setOnClickListener(mCallback43);
            this.rlSearchSelectMore.setOnClickListener(mCallback41);
            this.toolbarBack.setOnClickListener(mCallback38);
            this.tvAudioCancel.setOnClickListener(mCallback40);
            this.tvAudioChoose.setOnClickListener(mCallback39);
            this.tvRecycleListDelete.setOnClickListener(mCallback42);
            this.tvRecycleListRecover.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. Ids 5 and 6 both reach
        // deleteBeans and 7 and 8 both reach recoverBeans, one from each button pair that
        // allRecoverDelete switches between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listRecycleClick
                com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
                // listRecycleClick != null
                boolean listRecycleClickJavaLangObjectNull = false;

                // With no handler set, the click is silently dropped.
                listRecycleClickJavaLangObjectNull = (listRecycleClick != null);
                if (listRecycleClickJavaLangObjectNull) {


                    // read listRecycleClick.onBack()
                    listRecycleClick.onBack();
                }
                break;
            }
            // From tvRecycleListRecover, which is visible only while allRecoverDelete is false or
            // null.
            case 7: {
                // localize variables for thread safety
                // listRecycleClick
                com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
                // listRecycleClick != null
                boolean listRecycleClickJavaLangObjectNull = false;

                listRecycleClickJavaLangObjectNull = (listRecycleClick != null);
                if (listRecycleClickJavaLangObjectNull) {


                    // read listRecycleClick.recoverBeans()
                    listRecycleClick.recoverBeans();
                }
                break;
            }
            // From mboundView11, which is visible only while allRecoverDelete is true.
            case 8: {
                // localize variables for thread safety
                // listRecycleClick
                com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
                // listRecycleClick != null
                boolean listRecycleClickJavaLangObjectNull = false;

                listRecycleClickJavaLangObjectNull = (listRecycleClick != null);
                if (listRecycleClickJavaLangObjectNull) {


                    // read listRecycleClick.recoverBeans()
                    listRecycleClick.recoverBeans();
                }
                break;
            }
            // From tvAudioCancel, which is shown only in selection mode with a non-empty list.
            case 3: {
                // localize variables for thread safety
                // listRecycleClick
                com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
                // listRecycleClick != null
                boolean listRecycleClickJavaLangObjectNull = false;

                listRecycleClickJavaLangObjectNull = (listRecycleClick != null);
                if (listRecycleClickJavaLangObjectNull) {


                    // read listRecycleClick.onUnSelect()
                    listRecycleClick.onUnSelect();
                }
                break;
            }
            // From tvAudioChoose, which is shown only outside selection mode with a non-empty
            // list.
            case 2: {
                // localize variables for thread safety
                // listRecycleClick
                com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
                // listRecycleClick != null
                boolean listRecycleClickJavaLangObjectNull = false;

                listRecycleClickJavaLangObjectNull = (listRecycleClick != null);
                if (listRecycleClickJavaLangObjectNull) {


                    // read listRecycleClick.onSelect()
                    listRecycleClick.onSelect();
                }
                break;
            }
            // From rlSearchSelectMore, which is shown under the same condition as tvAudioCancel.
            case 4: {
                // localize variables for thread safety
                // listRecycleClick
                com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
                // listRecycleClick != null
                boolean listRecycleClickJavaLangObjectNull = false;

                listRecycleClickJavaLangObjectNull = (listRecycleClick != null);
                if (listRecycleClickJavaLangObjectNull) {


                    // read listRecycleClick.allSelect()
                    listRecycleClick.allSelect();
                }
                break;
            }
            // From mboundView9, which is visible only while allRecoverDelete is true.
            case 6: {
                // localize variables for thread safety
                // listRecycleClick
                com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
                // listRecycleClick != null
                boolean listRecycleClickJavaLangObjectNull = false;

                listRecycleClickJavaLangObjectNull = (listRecycleClick != null);
                if (listRecycleClickJavaLangObjectNull) {


                    // read listRecycleClick.deleteBeans()
                    listRecycleClick.deleteBeans();
                }
                break;
            }
            // From tvRecycleListDelete, which is visible only while allRecoverDelete is false or
            // null.
            case 5: {
                // localize variables for thread safety
                // listRecycleClick
                com.valvolia.filelist.listener.RecycleFileListClick listRecycleClick = mListRecycleClick;
                // listRecycleClick != null
                boolean listRecycleClickJavaLangObjectNull = false;

                listRecycleClickJavaLangObjectNull = (listRecycleClick != null);
                if (listRecycleClickJavaLangObjectNull) {


                    // read listRecycleClick.deleteBeans()
                    listRecycleClick.deleteBeans();
                }
                break;
            }
        }
    }

}
