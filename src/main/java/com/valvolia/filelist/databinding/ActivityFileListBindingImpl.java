/*
 * Binds the file-list screen's views to a FileListViewModel's LiveData fields and routes taps to a
 * FileListClickListener. The constructor takes each view from the array filled by mapBindings,
 * sets its tag, creates fourteen numbered click listeners and calls invalidateAll. The setters and
 * the LiveData change handlers set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes a snapshot of the bits, reads only the LiveData values whose
 * bits are set, works out visibilities, drawables, colors and texts, and writes them to the views.
 * A tap goes through a numbered listener to _internalCallbackOnClick, which reads mListClick at
 * that moment and calls the matching listener method.
 */
package com.valvolia.filelist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.filelist.BR;
import com.valvolia.filelist.R;

/**
 * Implements the click Listener interface so each numbered OnClickListener made in the constructor
 * can call back into this binding with its own id, and one switch handles every tap.
 */
public class ActivityFileListBindingImpl extends ActivityFileListBinding implements com.valvolia.filelist.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts with bindings of their own to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expression to fixed slots 31 to 42 of
     * the bindings array, so mapBindings can find them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio_list, 31);
        sViewsWithIds.put(R.id.ll_list_toolbar, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.toolbar_back, 34);
        sViewsWithIds.put(R.id.rl_search_select_more, 35);
        sViewsWithIds.put(R.id.iv_search, 36);
        sViewsWithIds.put(R.id.ce_search, 37);
        sViewsWithIds.put(R.id.tv_comprehensive_sorting, 38);
        sViewsWithIds.put(R.id.tv_screen, 39);
        sViewsWithIds.put(R.id.tv_file_empty, 40);
        sViewsWithIds.put(R.id.rl_list_bottom, 41);
        sViewsWithIds.put(R.id.iv_enter_recycle, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Views that take part in expressions or clicks but have no field in the superclass, each
     * named after its slot in the bindings array and assigned in the constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * One listener per clickable view. The number in each name is the sourceId passed to
     * _internalCallbackOnClick; it is not a slot index.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills an array of 43 entries, indices 0 to 42: tagged views
     * go in slots 0 to 30 and the views listed in sViewsWithIds go in slots 31 to 42.
     */
    public ActivityFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed up is the number of observable local fields, which matches ids 0 to 16 in
     * onFieldChange. Each cast must match the view type at that slot in the layout, or
     * construction throws ClassCastException.
     */
    private ActivityFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.valvolia.uikit.widget.UnCheckBox) bindings[8]
            , (com.valvolia.uikit.widget.CustomEditText) bindings[37]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.valvolia.uikit.widget.RecyclerSlideView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[30]
            );
        // A null tag clears the tag that was used only to find the view. Views that take part in
        // expressions are looked up by tag, so this runs after the array is built.
        this.cbSelecteChoise.setTag(null);
        this.flScreenShow.setTag(null);
        // These views keep a string tag made of two parts joined by "@@" in place of the lookup
        // tag. Code that reads these tags gets exactly these strings.
        this.llDelete.setTag("18_delete_click@@文件列表-删除");
        this.llDownload.setTag("18_download_click@@文件列表-下载");
        this.llMenu.setTag(null);
        this.llRename.setTag("18_rename_click@@文件列表-重命名");
        this.llSearchAudio.setTag(null);
        this.llShare.setTag("18_share_click@@文件列表-分享");
        // The slot-named views are cast from the same array and tagged straight away. Their slot
        // numbers must match the indices mapBindings used.
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag("18_sort_click@@文件列表-排序方式");
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag("18_screen_click@@文件列表-筛选");
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag("18_dateCreated_click@@文件列表-创建日期");
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag("18_dateModified_click@@文件列表-修改日期");
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlAudioEmpty.setTag(null);
        this.rlAudioShareDelete.setTag(null);
        this.rlFmMain.setTag(null);
        this.rlGotoRecycleAudio.setTag("18_bin_click@@文件列表-进入回收站");
        this.rlMoreSelect.setTag("18_allSelect_click@@文件列表-全选");
        this.rlScreenShow.setTag(null);
        this.rlToolbarBack.setTag("18_back_click@@文件列表-返回");
        this.slFileItemList.setTag(null);
        this.toolbarTxt.setTag(null);
        // tvAudioCancel and tvAudioChoose get the same tag string, so the tag alone cannot tell
        // the two apart.
        this.tvAudioCancel.setTag("18_select_click@@文件列表-选择");
        this.tvAudioChoose.setTag("18_select_click@@文件列表-选择");
        this.tvMoreSelect.setTag(null);
        this.tvRecycleNumb.setTag(null);
        this.viewShadowGotoRecycleAudio.setTag(null);
        // Links this binding to its root view so the binding can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 14);
        mCallback7 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 12);
        mCallback5 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first pass sees every view and listener in place. It also replaces the
        // all-ones starting value of both flag fields with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is the full-rebind bit. Every mask tested in executeBindings includes
                // it, and the listener attachment block tests it alone. No method here ever sets
                // mDirtyFlags_1 to a non-zero value, so clearing it leaves no pending work there.
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either non-zero flag word means a change is waiting. The check runs under the same lock
        // the setters use, so a bit set by another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set a variable by its BR id. It returns false for any id other than listClick
     * or listModel, which tells the caller that this layout has no such variable; nothing is
     * changed in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listClick == variableId) {
            setListClick((com.valvolia.filelist.listener.FileListClickListener) variable);
        }
        else if (BR.listModel == variableId) {
            setListModel((com.valvolia.filelist.viewmodel.FileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20000, but no mask in executeBindings tests that bit (0xdffff and the others all
     * leave it out). A new listener therefore updates no view; it takes effect because each click
     * handler reads mListClick when the tap happens.
     */
    @Override
    public void setListClick(@Nullable com.valvolia.filelist.listener.FileListClickListener ListClick) {
        this.mListClick = ListClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.listClick);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is in every mask of the form 0xc…, so a new model, or null, re-reads every
     * LiveData field and moves each observer registration onto the new model's fields.
     */
    @Override
    public void setListModel(@Nullable com.valvolia.filelist.viewmodel.FileListViewModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    /**
     * Called with the local id given to updateLiveDataRegistration when one of the observed
     * LiveData objects changes. Each id n maps to bit 1<<n, for example id 5 to 0x20. An unknown
     * id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModelCbSelecteChoiseCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListModelToolbarTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeListModelTvRecycleNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeListModelSelectNoFile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeListModelTvAudioChoose((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeListModelScreenShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeListModelSortingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeListModelRlAudioShareDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeListModelTvAudioCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeListModelRlAudioSelectEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeListModelSlFileItemList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeListModelSortingByCreateDatetime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeListModelRlMoreSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeListModelTvMoreSelectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeListModelRlShowDownload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeListModelLlSeachAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeListModelRlAudioEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its field dirty only for BR._all and returns true so a rebind follows.
     * Any other fieldId returns false and leaves the flags alone. Id 0 uses bit 0x1, which is
     * tested only by the mask 0xc0001 for the select-all checkbox.
     */
    private boolean onChangeListModelCbSelecteChoiseCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelCbSelecteChoiseCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelToolbarTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelToolbarTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvRecycleNumb(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelTvRecycleNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0xc1028, the shadow-view group. A change to selectNoFile
     * therefore recomputes the shadow visibility and nothing else.
     */
    private boolean onChangeListModelSelectNoFile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelSelectNoFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvAudioChoose(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelTvAudioChoose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelScreenShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelScreenShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSortingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelSortingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRlAudioShareDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlAudioShareDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvAudioCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelTvAudioCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears in masks 0xd0210, 0xd0300 and 0xd0200. The choose button, the cancel
     * button and the empty view all depend on this value.
     */
    private boolean onChangeListModelRlAudioSelectEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlAudioSelectEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSlFileItemList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelSlFileItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSortingByCreateDatetime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelSortingByCreateDatetime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds masks 0xc1000, 0xc1020, 0xc1040 and 0xc1028. The multi-select flag changes
     * the menu, both drop-down panels and the shadow view.
     */
    private boolean onChangeListModelRlMoreSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlMoreSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelTvMoreSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelTvMoreSelectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRlShowDownload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlShowDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelLlSeachAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelLlSeachAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 feeds mask 0xd0000 for the empty-message text and the d-masks for the choose,
     * cancel and empty views.
     */
    private boolean onChangeListModelRlAudioEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelRlAudioEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing both words under the lock means a change that arrives during the
        // pass sets fresh bits and causes another pass; it is not wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The two variables are read once into locals so one pass works against one listener and
        // one model, even if a setter runs at the same time.
        com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
        com.valvolia.filelist.viewmodel.FileListViewModel listModel = mListModel;
        // Defaults used when listModel or a LiveData value is null: safeUnbox turns null into
        // false, and the texts stay null.
        boolean cbSelecteChoiseChecked = false;
        java.lang.String toolbarTxtValue = null;
        java.lang.String tvRecycleNumbValue = null;
        boolean audioChooseHidden = false;
        android.graphics.drawable.Drawable screenShowArrow = null;
        boolean screenShow = false;
        boolean screenHidden = false;
        android.graphics.drawable.Drawable sortingShowArrow = null;
        boolean sortingHidden = false;
        int shareDeleteVisibility = 0;
        int gotoRecycleVisibility = 0;
        boolean audioCancelHidden = false;
        int fileListVisibility = 0;
        android.graphics.drawable.Drawable createdBackground = null;
        android.graphics.drawable.Drawable modifiedBackground = null;
        int createdTextColor = 0;
        int modifiedTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelRlMoreSelect = null;
        java.lang.Boolean listModelRlMoreSelectValue = null;
        int moreSelectVisibility = 0;
        int menuVisibility = 0;
        java.lang.String tvMoreSelectTextValue = null;
        int downloadVisibility = 0;
        int searchVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelRlAudioEmpty = null;
        java.lang.Boolean listModelRlAudioEmptyValue = null;
        java.lang.String emptyText = null;
        boolean audioEmpty = false;
        boolean moreSelect = false;
        boolean chooseHiddenOrEmpty = false;
        int sortingPanelVisibility = 0;
        boolean cancelHiddenOrEmpty = false;
        int screenPanelVisibility = 0;
        boolean selectNoFile = false;
        boolean audioSelectEmpty = false;
        int cancelVisibility = 0;
        int emptyVisibility = 0;
        int chooseVisibility = 0;
        int shadowVisibility = 0;

        // 0xdffff covers bits 0 to 16, the model bit and the full bit, but not the listClick bit
        // 0x20000. A change of listener alone skips every read.
        if ((dirtyFlags & 0xdffffL) != 0) {

            // Each read block tests its own field bit together with 0xc0000 (model or full
            // rebind). Registering under id 0 makes later changes come back through onFieldChange
            // as case 0.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    // read listModel.cb_selecte_choise_check
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelCbSelecteChoiseCheck = listModel != null ? listModel.getCb_selecte_choise_check() : null;
                updateLiveDataRegistration(0, listModelCbSelecteChoiseCheck);
                    cbSelecteChoiseChecked = androidx.databinding.ViewDataBinding.safeUnbox(listModelCbSelecteChoiseCheck != null ? listModelCbSelecteChoiseCheck.getValue() : null);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    // read listModel.toolbar_txt
                    androidx.lifecycle.MutableLiveData<java.lang.String> listModelToolbarTxt = listModel != null ? listModel.getToolbar_txt() : null;
                updateLiveDataRegistration(1, listModelToolbarTxt);
                    toolbarTxtValue = listModelToolbarTxt != null ? listModelToolbarTxt.getValue() : null;
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    // read listModel.tv_recycle_numb
                    androidx.lifecycle.MutableLiveData<java.lang.String> listModelTvRecycleNumb = listModel != null ? listModel.getTv_recycle_numb() : null;
                updateLiveDataRegistration(2, listModelTvRecycleNumb);
                    tvRecycleNumbValue = listModelTvRecycleNumb != null ? listModelTvRecycleNumb.getValue() : null;
            }
            // Also runs when rl_audio_select_empty or rl_audio_empty change, because the choose
            // button's visibility at the end combines all three values.
            if ((dirtyFlags & 0xd0210L) != 0) {
                    // read listModel.tv_audio_choose
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelTvAudioChoose = listModel != null ? listModel.getTv_audio_choose() : null;
                updateLiveDataRegistration(4, listModelTvAudioChoose);
                    audioChooseHidden = !androidx.databinding.ViewDataBinding.safeUnbox(listModelTvAudioChoose != null ? listModelTvAudioChoose.getValue() : null);
                    // Bit 0x40000000 (choose not hidden) later makes rl_audio_empty be read in the
                    // second phase. When choose is hidden the empty state cannot change the
                    // result.
                    if(audioChooseHidden) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
            }
            // Runs for selectNoFile and rl_more_select changes as well as screenShow, because both
            // the shadow view and the screen panel combine screenShow with those fields.
            if ((dirtyFlags & 0xc1028L) != 0) {
                    // read listModel.screenShow
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelScreenShow = listModel != null ? listModel.getScreenShow() : null;
                updateLiveDataRegistration(5, listModelScreenShow);
                java.lang.Boolean listModelScreenShowValue = listModelScreenShow != null ? listModelScreenShow.getValue() : null;
                    screenShow = androidx.databinding.ViewDataBinding.safeUnbox(listModelScreenShowValue);

                // The arrow is rebuilt only when screenShow itself, the model or the full bit is
                // dirty, not when only the related fields changed.
                if ((dirtyFlags & 0xc0020L) != 0) {
                    if(screenShow) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                        // arrow points up while the screen panel is shown
                        screenShowArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), screenShow ? R.drawable.btn_pullup_create : R.drawable.btn_pulldown_create);
                }
                // Bit 0x400000000000000 means the screen panel is not shown. Both the
                // rl_more_select re-read and the later selectNoFile gate depend on it.
                if ((dirtyFlags & 0xc1028L) != 0) {
                    if(screenShow) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                // Bit 0x40000000000000 (screen shown) means the panel's visibility still depends
                // on moreSelect, which the second phase reads when that bit is set.
                if ((dirtyFlags & 0xc1020L) != 0) {
                    screenHidden = !screenShow;
                    if(screenHidden) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // Runs on rl_more_select changes too, because the sorting panel's visibility depends
            // on both fields.
            if ((dirtyFlags & 0xc1040L) != 0) {
                    // read listModel.sortingShow
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelSortingShow = listModel != null ? listModel.getSortingShow() : null;
                updateLiveDataRegistration(6, listModelSortingShow);
                java.lang.Boolean listModelSortingShowValue = listModelSortingShow != null ? listModelSortingShow.getValue() : null;

                if ((dirtyFlags & 0xc0040L) != 0) {
                    boolean sortingShow = androidx.databinding.ViewDataBinding.safeUnbox(listModelSortingShowValue);
                    if(sortingShow) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                        // arrow points up while the sorting panel is shown
                        sortingShowArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), sortingShow ? R.drawable.btn_pullup_create : R.drawable.btn_pulldown_create);
                }

                    // Computed whenever the block runs, not only when sortingShow is dirty,
                    // because the panel visibility at the end needs it. Bit 0x400000000 (panel
                    // requested) marks that moreSelect must be read.
                    sortingHidden = !androidx.databinding.ViewDataBinding.safeUnbox(listModelSortingShowValue);
                if ((dirtyFlags & 0xc1040L) != 0) {
                    if(sortingHidden) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // One value drives two views in opposite ways. For example, true makes the
            // share/delete bar VISIBLE and the recycle-bin entry GONE, and false does the reverse.
            if ((dirtyFlags & 0xc0080L) != 0) {
                    // read listModel.rl_audio_share_delete
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelRlAudioShareDelete = listModel != null ? listModel.getRl_audio_share_delete() : null;
                updateLiveDataRegistration(7, listModelRlAudioShareDelete);
                boolean rlAudioShareDelete = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlAudioShareDelete != null ? listModelRlAudioShareDelete.getValue() : null);

                    if(rlAudioShareDelete) {
                            dirtyFlags_1 |= 0x20L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10L;
                    }
                    shareDeleteVisibility = rlAudioShareDelete ? android.view.View.VISIBLE : android.view.View.GONE;

                    // the recycle bin entry is shown only while the share/delete bar is hidden
                    if(!rlAudioShareDelete) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                    gotoRecycleVisibility = !rlAudioShareDelete ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Like the choose block, this also runs on either empty-state field, because the
            // cancel button's visibility is worked out from all three.
            if ((dirtyFlags & 0xd0300L) != 0) {
                    // read listModel.tv_audio_cancel
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelTvAudioCancel = listModel != null ? listModel.getTv_audio_cancel() : null;
                updateLiveDataRegistration(8, listModelTvAudioCancel);
                    audioCancelHidden = !androidx.databinding.ViewDataBinding.safeUnbox(listModelTvAudioCancel != null ? listModelTvAudioCancel.getValue() : null);
                    if(audioCancelHidden) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
            }
            // The LiveData holds "shown", so its negation is stored. For example, false gives
            // fileListHidden true and the list becomes GONE.
            if ((dirtyFlags & 0xc0400L) != 0) {
                    // read listModel.sl_file_item_list
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelSlFileItemList = listModel != null ? listModel.getSl_file_item_list() : null;
                updateLiveDataRegistration(10, listModelSlFileItemList);
                boolean fileListHidden = !androidx.databinding.ViewDataBinding.safeUnbox(listModelSlFileItemList != null ? listModelSlFileItemList.getValue() : null);
                    if(fileListHidden) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                    fileListVisibility = fileListHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Exactly one of the two sort buttons is highlighted. For example, true gives the
            // created-date button bg_white_3 with black text, and the modified-date button
            // bg_gray3e_3 with white text.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    // read listModel.sortingByCreateDatetime
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelSortingByCreateDatetime = listModel != null ? listModel.getSortingByCreateDatetime() : null;
                updateLiveDataRegistration(11, listModelSortingByCreateDatetime);
                boolean sortingByCreate = androidx.databinding.ViewDataBinding.safeUnbox(listModelSortingByCreateDatetime != null ? listModelSortingByCreateDatetime.getValue() : null);

                    if(sortingByCreate) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    // the selected sort option is highlighted white with black text
                    createdBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), sortingByCreate ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                    createdTextColor = getColorFromResource(mboundView16, sortingByCreate ? R.color.black : R.color.white);

                // The modified-date state is always the opposite of the created-date state, so a
                // single LiveData drives both buttons.
                boolean sortingByModify = !sortingByCreate;
                if ((dirtyFlags & 0xc0800L) != 0) {
                    if(sortingByModify) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags_1 |= 0x40L;
                    }
                }
                    modifiedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), sortingByModify ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                    modifiedTextColor = getColorFromResource(mboundView17, sortingByModify ? R.color.black : R.color.white);
            }
            // The value is kept in listModelRlMoreSelectValue so the second phase can fall back to
            // it when it reads this field again.
            if ((dirtyFlags & 0xc1000L) != 0) {
                    // read listModel.rl_more_select
                    listModelRlMoreSelect = listModel != null ? listModel.getRl_more_select() : null;
                updateLiveDataRegistration(12, listModelRlMoreSelect);
                    listModelRlMoreSelectValue = listModelRlMoreSelect != null ? listModelRlMoreSelect.getValue() : null;
                boolean rlMoreSelectShown = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlMoreSelectValue);

                    if(rlMoreSelectShown) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    // The two views swap. For example, true shows rlMoreSelect and hides llMenu.
                    moreSelectVisibility = rlMoreSelectShown ? android.view.View.VISIBLE : android.view.View.GONE;
                    menuVisibility = rlMoreSelectShown ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    // read listModel.tv_more_select_text
                    androidx.lifecycle.MutableLiveData<java.lang.String> listModelTvMoreSelectText = listModel != null ? listModel.getTv_more_select_text() : null;
                updateLiveDataRegistration(13, listModelTvMoreSelectText);
                    tvMoreSelectTextValue = listModelTvMoreSelectText != null ? listModelTvMoreSelectText.getValue() : null;
            }
            // Only the download entry depends on this field. For example, false makes llDownload
            // GONE.
            if ((dirtyFlags & 0xc4000L) != 0) {
                    // read listModel.rl_show_download
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelRlShowDownload = listModel != null ? listModel.getRl_show_download() : null;
                updateLiveDataRegistration(14, listModelRlShowDownload);
                boolean rlShowDownload = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlShowDownload != null ? listModelRlShowDownload.getValue() : null);
                    if(rlShowDownload) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                    downloadVisibility = rlShowDownload ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // One visibility value is shared by llSearchAudio, mboundView6 and the view with id
            // tv_wifi_word.
            if ((dirtyFlags & 0xc8000L) != 0) {
                    // read listModel.ll_seach_audio
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelLlSeachAudio = listModel != null ? listModel.getLl_seach_audio() : null;
                updateLiveDataRegistration(15, listModelLlSeachAudio);
                boolean llSeachAudio = androidx.databinding.ViewDataBinding.safeUnbox(listModelLlSeachAudio != null ? listModelLlSeachAudio.getValue() : null);
                    if(llSeachAudio) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                    searchVisibility = llSeachAudio ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Runs for rl_audio_select_empty changes too, because the empty view's visibility
            // combines both fields. The raw value is kept as a fallback for the second phase.
            if ((dirtyFlags & 0xd0200L) != 0) {
                    // read listModel.rl_audio_empty
                    listModelRlAudioEmpty = listModel != null ? listModel.getRl_audio_empty() : null;
                updateLiveDataRegistration(16, listModelRlAudioEmpty);
                    listModelRlAudioEmptyValue = listModelRlAudioEmpty != null ? listModelRlAudioEmpty.getValue() : null;

                // The message text depends on rl_audio_empty alone. True shows tv_file_empty and
                // false shows tv_file_select_empty.
                if ((dirtyFlags & 0xd0000L) != 0) {
                    boolean rlAudioEmpty = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlAudioEmptyValue);
                    if(rlAudioEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                        emptyText = mboundView20.getResources().getString(rlAudioEmpty ? R.string.tv_file_empty : R.string.tv_file_select_empty);
                }

                    // Bit 0x100000000000000 (not empty) later makes rl_audio_select_empty be read,
                    // because the empty view may still be needed for that reason.
                    audioEmpty = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlAudioEmptyValue);
                if ((dirtyFlags & 0xd0200L) != 0) {
                    if(audioEmpty) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
        }
        // Second phase. The mask collects the branch bits showing that rl_more_select or
        // rl_audio_empty is needed by a condition whose own read block may have been skipped. For
        // example, when only screenShow changed, the rl_more_select block did not run.
        if ((dirtyFlags & 0x441000440000000L) != 0) {

            // Needed when the screen panel is shown (its visibility also tests moreSelect), when
            // the sorting panel is requested, or when the screen panel is not shown (for the
            // selectNoFile gate). If the getter gives null, it falls back to the value read
            // earlier.
            if ((dirtyFlags & 0x440000400000000L) != 0) {
                    // read listModel.rl_more_select
                    if (listModel != null) {
                        listModelRlMoreSelect = listModel.getRl_more_select();
                    }
                updateLiveDataRegistration(12, listModelRlMoreSelect);
                    moreSelect = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlMoreSelect != null ? listModelRlMoreSelect.getValue() : listModelRlMoreSelectValue);
                // dirtyFlags_1 bit 0x2000 means the screen panel is not shown and multi-select is
                // on. Only in that case is selectNoFile read below.
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    if(moreSelect) {
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000L;
                    }
                }
            }
            // Triggered by choose not hidden (0x40000000) or cancel not hidden (0x1000000000000).
            // For example, a change to tv_audio_choose alone skips the rl_audio_empty block, so
            // audioEmpty must be fetched here.
            if ((dirtyFlags & 0x1000040000000L) != 0) {
                    // read listModel.rl_audio_empty
                    if (listModel != null) {
                        listModelRlAudioEmpty = listModel.getRl_audio_empty();
                    }
                updateLiveDataRegistration(16, listModelRlAudioEmpty);
                    audioEmpty = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlAudioEmpty != null ? listModelRlAudioEmpty.getValue() : listModelRlAudioEmptyValue);
                if ((dirtyFlags & 0xd0200L) != 0) {
                    if(audioEmpty) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xd0210L) != 0) {
                // Bit 0x400 in dirtyFlags_1 (choose not hidden and list not empty) means
                // rl_audio_select_empty must be read before the final choose decision.
                chooseHiddenOrEmpty = audioChooseHidden ? true : audioEmpty;
                if(chooseHiddenOrEmpty) {
                        dirtyFlags_1 |= 0x800L;
                }
                else {
                        dirtyFlags_1 |= 0x400L;
                }
        }
        if ((dirtyFlags & 0xc1040L) != 0) {
                // The sorting panel shows only when sortingShow is true and multi-select is off.
                // For example, sortingShow true with moreSelect true still gives GONE.
                boolean sortingPanelHidden = sortingHidden ? true : moreSelect;
                if(sortingPanelHidden) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
                sortingPanelVisibility = sortingPanelHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xd0300L) != 0) {
                // Bit 0x4000000000000 (neither hidden nor empty) is one of the triggers for
                // reading rl_audio_select_empty below.
                cancelHiddenOrEmpty = audioCancelHidden ? true : audioEmpty;
                if(cancelHiddenOrEmpty) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
        }
        if ((dirtyFlags & 0xc1020L) != 0) {
                // The screen panel shows only when screenShow is true and multi-select is off. The
                // same visibility goes to both flScreenShow and rlScreenShow.
                boolean screenPanelHidden = screenHidden ? true : moreSelect;
                if(screenPanelHidden) {
                        dirtyFlags_1 |= 0x200L;
                }
                else {
                        dirtyFlags_1 |= 0x100L;
                }
                screenPanelVisibility = screenPanelHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Read only under the bit set at the moreSelect check, so the observer for id 3 is
        // registered only while the screen panel is not shown and multi-select is on.
        if ((dirtyFlags_1 & 0x2000L) != 0) {
                // read listModel.selectNoFile
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelSelectNoFile = listModel != null ? listModel.getSelectNoFile() : null;
            updateLiveDataRegistration(3, listModelSelectNoFile);
                selectNoFile = androidx.databinding.ViewDataBinding.safeUnbox(listModelSelectNoFile != null ? listModelSelectNoFile.getValue() : null);
        }
        // Read when any branch still needs it: list not empty, cancel neither hidden nor empty, or
        // choose neither hidden nor empty. Otherwise audioSelectEmpty stays false.
        if ((dirtyFlags & 0x104000000000000L) != 0 || (dirtyFlags_1 & 0x400L) != 0) {
                // read listModel.rl_audio_select_empty
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> listModelRlAudioSelectEmpty = listModel != null ? listModel.getRl_audio_select_empty() : null;
            updateLiveDataRegistration(9, listModelRlAudioSelectEmpty);
                audioSelectEmpty = androidx.databinding.ViewDataBinding.safeUnbox(listModelRlAudioSelectEmpty != null ? listModelRlAudioSelectEmpty.getValue() : null);
        }
        // Cancel is GONE if it is hidden, the list is empty, or the selection is empty. The else
        // value VISIBLE is written only at the matching mask below, so it has no effect when the
        // mask is clear.
        if ((dirtyFlags & 0xd0300L) != 0 && (cancelHiddenOrEmpty ? true : audioSelectEmpty)) {
                cancelVisibility = android.view.View.GONE;
        }
        else {
                cancelVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xd0200L) != 0) {
                // The empty view shows for either reason. For example, audioEmpty false with
                // audioSelectEmpty true still makes rlAudioEmpty VISIBLE, and the text chosen
                // above then is tv_file_select_empty.
                boolean emptyShown = audioEmpty ? true : audioSelectEmpty;
                if(emptyShown) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
                emptyVisibility = emptyShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xd0210L) != 0) {
                // Choose is GONE when hidden, when the list is empty or when the selection is
                // empty, and VISIBLE only when all three are false.
                boolean chooseHidden = chooseHiddenOrEmpty ? true : audioSelectEmpty;
                if(chooseHidden) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                chooseVisibility = chooseHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // selectNoFile only counts while the screen panel is hidden and multi-select is active
        if ((dirtyFlags & 0x400000000000000L) == 0 || !moreSelect) {
                selectNoFile = false;
        }
        if ((dirtyFlags & 0xc1028L) != 0) {
                // For example, screenShow false, moreSelect true and selectNoFile true give
                // VISIBLE. With moreSelect false the gate above forces selectNoFile to false,
                // giving GONE.
                boolean shadowShown = screenShow ? true : selectNoFile;
                if(shadowShown) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
                shadowVisibility = shadowShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Apply phase. Each write is guarded by the same mask that computed its value, so views
        // whose inputs did not change are left alone.
        if ((dirtyFlags & 0xc0001L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelecteChoise, cbSelecteChoiseChecked);
        }
        if ((dirtyFlags & 0xc1020L) != 0) {
                flScreenShow.setVisibility(screenPanelVisibility);
                rlScreenShow.setVisibility(screenPanelVisibility);
        }
        // Listeners are attached only when the full-rebind bit is set. The listener objects never
        // change, and changing the listener variable does not require attaching them again.
        if ((dirtyFlags & 0x80000L) != 0) {
                llDelete.setOnClickListener(mCallback14);
                llDownload.setOnClickListener(mCallback12);
                llRename.setOnClickListener(mCallback11);
                llShare.setOnClickListener(mCallback13);
                this.mboundView11.setOnClickListener(mCallback6);
                this.mboundView13.setOnClickListener(mCallback7);
                this.mboundView16.setOnClickListener(mCallback8);
                this.mboundView17.setOnClickListener(mCallback9);
                this.mboundView6.setOnClickListener(mCallback4);
                rlGotoRecycleAudio.setOnClickListener(mCallback10);
                rlMoreSelect.setOnClickListener(mCallback5);
                rlToolbarBack.setOnClickListener(mCallback1);
                tvAudioCancel.setOnClickListener(mCallback3);
                tvAudioChoose.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
                llDownload.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
                llMenu.setVisibility(menuVisibility);
                rlMoreSelect.setVisibility(moreSelectVisibility);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
                llSearchAudio.setVisibility(searchVisibility);
                this.mboundView6.setVisibility(searchVisibility);
                // tv_wifi_word has no field in this binding and is looked up from the root on
                // every such pass, so this relies on the layout containing that id.
                this.getRoot().findViewById(R.id.tv_wifi_word).setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, sortingShowArrow);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, screenShowArrow);
        }
        if ((dirtyFlags & 0xc1040L) != 0) {
                mboundView15.setVisibility(sortingPanelVisibility);
        }
        // Both sort buttons are written together because their colors and backgrounds come from
        // the same LiveData.
        if ((dirtyFlags & 0xc0800L) != 0) {
                mboundView16.setTextColor(createdTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, createdBackground);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, modifiedBackground);
                mboundView17.setTextColor(modifiedTextColor);
        }
        // Runs only for rl_audio_empty, model or full changes, matching where emptyText is
        // computed.
        if ((dirtyFlags & 0xd0000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView20, emptyText);
        }
        if ((dirtyFlags & 0xd0200L) != 0) {
                rlAudioEmpty.setVisibility(emptyVisibility);
        }
        // The bar and the recycle-bin entry get the two opposite values computed from
        // rl_audio_share_delete.
        if ((dirtyFlags & 0xc0080L) != 0) {
                rlAudioShareDelete.setVisibility(shareDeleteVisibility);
                rlGotoRecycleAudio.setVisibility(gotoRecycleVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
                slFileItemList.setVisibility(fileListVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTxt, toolbarTxtValue);
        }
        if ((dirtyFlags & 0xd0300L) != 0) {
                tvAudioCancel.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0xd0210L) != 0) {
                tvAudioChoose.setVisibility(chooseVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreSelect, tvMoreSelectTextValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecycleNumb, tvRecycleNumbValue);
        }
        // Uses the mask 0xc1028, so the shadow also updates when only selectNoFile or
        // rl_more_select changed.
        if ((dirtyFlags & 0xc1028L) != 0) {
                viewShadowGotoRecycleAudio.setVisibility(shadowVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. For example, 13
        // comes from llShare and 14 from llDelete. An id with no case does nothing.
        switch(sourceId) {
            case 13: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                // With no listener set, the tap is ignored. Every case below follows the same null
                // check.
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.onFileShare();
                }
                break;
            }
            // Id 9 comes from mboundView17, the modified-date sort button; id 8 below comes from
            // mboundView16, the created-date button.
            case 9: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.sortingByModifyDatetime();
                }
                break;
            }
            // Id 12 comes from llDownload, whose visibility follows rl_show_download.
            case 12: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.onFileDownload();
                }
                break;
            }
            // Id 5 comes from rlMoreSelect, which is visible only while rl_more_select is true.
            case 5: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.setAllFilesSelect();
                }
                break;
            }
            // Id 10 comes from rlGotoRecycleAudio, which is hidden while the share/delete bar is
            // shown.
            case 10: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.gotoFileRecycleList();
                }
                break;
            }
            // Id 6 comes from mboundView11, and id 7 below from mboundView13; these open the two
            // drop-down panels.
            case 6: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.comprehensiveSortingClick();
                }
                break;
            }
            // Id 1 comes from rlToolbarBack.
            case 1: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.onBack();
                }
                break;
            }
            // Id 3 comes from tvAudioCancel and id 2 below from tvAudioChoose. These two views
            // share one tag but call different methods.
            case 3: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.onCancelSelectFiles();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.onSelectFiles();
                }
                break;
            }
            // Id 4 comes from mboundView6, whose visibility follows ll_seach_audio.
            case 4: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.gotoWifiShare();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.screenClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.sortingByCreateDatetime();
                }
                break;
            }
            // Id 14 comes from llDelete and id 11 below from llRename. Both sit in the bar shown
            // by rl_audio_share_delete.
            case 14: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.onFileDelete();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.valvolia.filelist.listener.FileListClickListener listClick = mListClick;
                boolean listClickNotNull = (listClick != null);
                if (listClickNotNull) {
                    listClick.onFileRename();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // dirty flag
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
