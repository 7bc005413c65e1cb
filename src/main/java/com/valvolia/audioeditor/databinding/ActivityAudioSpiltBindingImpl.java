/*
 * Binds the audio split screen's layout to a SplitAudioEditorViewModel and an
 * AudioSplitClickListener. The constructor takes views out of the inflated tree by index, tags
 * them and builds fourteen click wrappers. setEditVM, setAudioSplitClick and the LiveData change
 * handlers only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the view model's eleven LiveData fields,
 * re-registers observers on them and pushes text, visibility and icons into the views. Each click
 * comes back through _internalCallbackOnClick, which forwards it to whatever click listener is set
 * at that moment.
 */
package com.valvolia.audioeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;

/**
 * Implements the generated OnClickListener.Listener so that one method can serve every click
 * wrapper built in the constructor; the wrappers are told apart by the source id each one carries.
 */
public class ActivityAudioSpiltBindingImpl extends ActivityAudioSpiltBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each is placed at a fixed slot from 22
        // to 27 of the bindings array, after slots 0 to 21, which hold the views that do have
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 22);
        sViewsWithIds.put(R.id.tv_edit_split, 23);
        sViewsWithIds.put(R.id.fl_audio_editor, 24);
        sViewsWithIds.put(R.id.ae_split_audio, 25);
        sViewsWithIds.put(R.id.ll_audio_play, 26);
        sViewsWithIds.put(R.id.rl_audio_p, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * The row whose visibility follows the second-node flag. It is shown or hidden together with
     * tvAddSplitNode, which always takes the opposite state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener field holds a wrapper with a fixed source id. The number in the field name is
     * 65 above that id, so mCallback66 carries id 1 and mCallback79 carries id 14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks root and fills a 28-slot array, which the private constructor then hands
     * out by index.
     */
    public ActivityAudioSpiltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The value 11 tells the base class how many observable slots to reserve. This matches the
     * localFieldId values 0 to 10 used by onFieldChange and by the updateLiveDataRegistration
     * calls. The cast slots that follow fill the base class's view fields in the order that class
     * declares them.
     */
    private ActivityAudioSpiltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.valvolia.audiobase.widget.audio.AudioSpiltView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Views that take clicks get a fixed string tag made of a key, then @@, then a label.
        // Views bound only for content have their tag set to null, which clears the binding marker
        // that mapBindings used to find them.
        this.ivCancel.setTag("13_back_click@@音频编辑-分割-返回");
        this.ivDeleteNode2.setTag("13_delete_click@@音频编辑-分割-删除");
        this.ivFastPlay.setTag("13_forward_click@@音频编辑-分割-快进");
        this.ivPausePlay.setTag("13_pause_click@@音频编辑-分割-重做");
        this.ivRedo.setTag("13_recover_click@@音频编辑-分割-重做");
        this.ivResumePlay.setTag("13_play_click@@音频编辑-分割-播放");
        this.ivRewindPlay.setTag("13_rewind_click@@音频编辑-分割-快退");
        this.ivSave.setTag("13_done_click@@音频编辑-分割-完成");
        this.ivUndo.setTag("13_revoke_click@@音频编辑-分割-撤销");
        // Bound views with no id are kept only in this class. Slot 12 shows the first node time,
        // 17 the second node time, 15 is the second node row, and 2 and 5 are the undo and redo
        // icons.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlEditSplit.setTag(null);
        this.rlSplit1TimeAdd.setTag("13_firstRight_click@@音频编辑-分割-节点1右");
        this.rlSplit1TimeMinus.setTag("13_firstLeft_click@@音频编辑-分割-节点1左");
        this.rlSplit2TimeAdd.setTag("13_secondRight_click@@音频编辑-分割-节点2右");
        this.rlSplit2TimeMinus.setTag("13_secondLeft_click@@音频编辑-分割-节点2左");
        this.tvAddSplitNode.setTag("13_add_click@@音频编辑-分割-添加");
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        // Marks root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 2);
        // The wrappers are created once and kept for the binding's whole life. executeBindings
        // attaches them to their views only on a full rebind, when bit 0x2000 is set.
        mCallback79 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 14);
        mCallback74 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 9);
        mCallback70 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 11);
        mCallback75 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 10);
        mCallback71 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 6);
        mCallback69 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 12);
        mCallback72 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 13);
        mCallback66 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.valvolia.audioeditor.generated.callback.OnClickListener(this, 8);
        // By the time this runs, the field initializer has already set mDirtyFlags to all ones;
        // this call replaces that with 0x2000 alone. That is enough, because every mask tested in
        // executeBindings includes 0x2000, so the first pass fills every view and attaches every
        // listener.
        invalidateAll();
    }

    /**
     * Layout of mDirtyFlags: bits 0x1 to 0x400 are LiveData slots 0 to 10, 0x800 is the view
     * model, 0x1000 is the click listener and 0x2000 requests a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x2000 by itself already selects every
                // branch in executeBindings and older bits would add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x1000, even though that
            // bit alone causes no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails the cast with a ClassCastException.
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.audioeditor.viewmodel.SplitAudioEditorViewModel) variable);
        }
        else if (BR.audioSplitClick == variableId) {
            setAudioSplitClick((com.valvolia.audioeditor.listener.AudioSplitClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditVM(@Nullable com.valvolia.audioeditor.viewmodel.SplitAudioEditorViewModel EditVM) {
        // Bit 0x800 is in every LiveData mask, so a new view model makes the next pass re-read and
        // re-register all eleven fields. Passing null leaves every text null, every play button
        // GONE and both icons plain.
        this.mEditVM = EditVM;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }
    @Override
    public void setAudioSplitClick(@Nullable com.valvolia.audioeditor.listener.AudioSplitClickListener AudioSplitClick) {
        // Bit 0x1000 lies outside both 0x2fff and 0x2000. For example, flags of 0x1000 give 0x1000
        // & 0x2fff = 0, so the next pass updates no view and reattaches nothing. That is enough,
        // because every click case reads mAudioSplitClick at the moment of the click.
        this.mAudioSplitClick = AudioSplitClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.audioSplitClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so case k marks
        // bit 1<<k; slot 0 is the first node time and slot 10 is the rewind flag. Returning true
        // lets the base class schedule a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMTvSplitTimeNode1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditVMCanUndo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMLlSplitTime2Show((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEditVMTvSplitTimeNode2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEditVMCanRedo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditVMTvSplitTimeNode1(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvSplitTimeNode1, int fieldId) {
        // Only the whole-object notification marks the slot dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is picked up by mask 0x2801, which refreshes the first node time
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is picked up by mask 0x2802, which sets the pause button's
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanUndo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is picked up by mask 0x2804, which picks the undo icon.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is picked up by mask 0x2808, which refreshes tvPlayTime.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is picked up by mask 0x2810, which sets the fast-play button's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMLlSplitTime2Show(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMLlSplitTime2Show, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is picked up by mask 0x2820, which swaps the second node row and
                    // tvAddSplitNode.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is picked up by mask 0x2840, which sets the resume button's
                    // visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvSplitTimeNode2(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvSplitTimeNode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is picked up by mask 0x2880, which refreshes the second node time
                    // text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanRedo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 is picked up by mask 0x2900, which picks the redo icon.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 is picked up by mask 0x2a00, which refreshes tvMemSum.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 is picked up by mask 0x2c00, which sets the rewind button's
                    // visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0 and are filled only inside a block whose mask matches.
        // Each later view write tests that same mask, so a default value is never written out.
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvSplitTimeNode1 = null;
        java.lang.String editVMTvSplitTimeNode1Get = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvPausePlay = null;
        java.lang.Boolean editVMIvPausePlayGet = null;
        boolean editVMIvPausePlayBoolean = false;
        int editVMIvPausePlayVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMCanUndo = null;
        java.lang.Boolean editVMCanUndoGet = null;
        boolean editVMCanUndoBoolean = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIcUndoPreMboundView2AndroidDrawableIcUndo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvPlayTime = null;
        java.lang.String editVMTvPlayTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvFastPlay = null;
        java.lang.Boolean editVMIvFastPlayGet = null;
        boolean editVMIvFastPlayBoolean = false;
        int editVMIvFastPlayVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMLlSplitTime2Show = null;
        java.lang.Boolean editVMLlSplitTime2ShowGet = null;
        boolean editVMLlSplitTime2ShowBoolean = false;
        int editVMLlSplitTime2ShowViewVISIBLEViewGONE = 0;
        int editVMLlSplitTime2ShowViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvResumePlay = null;
        java.lang.Boolean editVMIvResumePlayGet = null;
        boolean editVMIvResumePlayBoolean = false;
        int editVMIvResumePlayVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvSplitTimeNode2 = null;
        java.lang.String editVMTvSplitTimeNode2Get = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMCanRedo = null;
        java.lang.Boolean editVMCanRedoGet = null;
        boolean editVMCanRedoBoolean = false;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableIcRedoPreMboundView5AndroidDrawableIcRedo1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMTvRecordDataText = null;
        java.lang.String editVMTvRecordDataTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIvRewindPlay = null;
        java.lang.Boolean editVMIvRewindPlayGet = null;
        boolean editVMIvRewindPlayBoolean = false;
        int editVMIvRewindPlayVisibilityViewGONEViewVISIBLE = 0;
        // The view model is read into a local once, so the whole pass works on one object even if
        // setEditVM runs in the meantime.
        com.valvolia.audioeditor.viewmodel.SplitAudioEditorViewModel editVM = mEditVM;

        // 0x2fff covers the eleven LiveData bits, the view model bit 0x800 and the full-rebind bit
        // 0x2000, but not the listener bit 0x1000.
        if ((dirtyFlags & 0x2fffL) != 0) {

            // Each block's mask is 0x2000 plus 0x800 plus its own slot bit. For example, if only
            // the first node time changed, flags are 0x1: 0x1 & 0x2801 is non-zero, so this block
            // runs, while 0x1 & 0x2802 = 0, so the pause block is skipped.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (editVM != null) {
                    editVMTvSplitTimeNode1 = editVM.getTv_split_time_node_1();
                }
                // Registration runs even when editVM is null. Registering a null LiveData drops
                // the slot's earlier observer, so a replaced view model stops sending changes
                // here.
                updateLiveDataRegistration(0, editVMTvSplitTimeNode1);

                if (editVMTvSplitTimeNode1 != null) {
                    editVMTvSplitTimeNode1Get = editVMTvSplitTimeNode1.getValue();
                }
            }

            if ((dirtyFlags & 0x2802L) != 0) {
                if (editVM != null) {
                    editVMIvPausePlay = editVM.getIv_pause_play();
                }
                updateLiveDataRegistration(1, editVMIvPausePlay);

                if (editVMIvPausePlay != null) {
                    editVMIvPausePlayGet = editVMIvPausePlay.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the pause button.
                editVMIvPausePlayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvPausePlayGet);
                if((dirtyFlags & 0x2802L) != 0) {
                    if(editVMIvPausePlayBoolean) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                editVMIvPausePlayVisibilityViewGONEViewVISIBLE = editVMIvPausePlayBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x2804L) != 0) {
                if (editVM != null) {
                    editVMCanUndo = editVM.getCanUndo();
                }
                updateLiveDataRegistration(2, editVMCanUndo);

                if (editVMCanUndo != null) {
                    editVMCanUndoGet = editVMCanUndo.getValue();
                }
                // A null value also counts as false here, which gives the plain ic_undo icon.
                editVMCanUndoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editVMCanUndoGet);
                if((dirtyFlags & 0x2804L) != 0) {
                    if(editVMCanUndoBoolean) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // The drawable is resolved through AppCompatResources with the icon view's own
                // context. ic_undo_pre is used while undo is possible and ic_undo otherwise.
                mboundView2AndroidDrawableIcUndoPreMboundView2AndroidDrawableIcUndo = editVMCanUndoBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_undo_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_undo);
            }

            if ((dirtyFlags & 0x2808L) != 0) {
                if (editVM != null) {
                    editVMTvPlayTime = editVM.getTv_play_time();
                }
                updateLiveDataRegistration(3, editVMTvPlayTime);

                if (editVMTvPlayTime != null) {
                    editVMTvPlayTimeGet = editVMTvPlayTime.getValue();
                }
            }

            if ((dirtyFlags & 0x2810L) != 0) {
                if (editVM != null) {
                    editVMIvFastPlay = editVM.getIv_fast_play();
                }
                updateLiveDataRegistration(4, editVMIvFastPlay);

                if (editVMIvFastPlay != null) {
                    editVMIvFastPlayGet = editVMIvFastPlay.getValue();
                }
                // A null value counts as false, so the fast-play button is GONE until the view
                // model posts true.
                editVMIvFastPlayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvFastPlayGet);
                if((dirtyFlags & 0x2810L) != 0) {
                    if(editVMIvFastPlayBoolean) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                editVMIvFastPlayVisibilityViewGONEViewVISIBLE = editVMIvFastPlayBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x2820L) != 0) {
                if (editVM != null) {
                    editVMLlSplitTime2Show = editVM.getLl_split_time_2_show();
                }
                updateLiveDataRegistration(5, editVMLlSplitTime2Show);

                if (editVMLlSplitTime2Show != null) {
                    editVMLlSplitTime2ShowGet = editVMLlSplitTime2Show.getValue();
                }
                // A null value counts as false, which hides the second node row and shows the add
                // button.
                editVMLlSplitTime2ShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editVMLlSplitTime2ShowGet);
                if((dirtyFlags & 0x2820L) != 0) {
                    if(editVMLlSplitTime2ShowBoolean) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // the second node row and the "add node" button are shown alternately
                editVMLlSplitTime2ShowViewVISIBLEViewGONE = editVMLlSplitTime2ShowBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                editVMLlSplitTime2ShowViewGONEViewVISIBLE = editVMLlSplitTime2ShowBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x2840L) != 0) {
                if (editVM != null) {
                    editVMIvResumePlay = editVM.getIv_resume_play();
                }
                updateLiveDataRegistration(6, editVMIvResumePlay);

                if (editVMIvResumePlay != null) {
                    editVMIvResumePlayGet = editVMIvResumePlay.getValue();
                }
                // A null value counts as false, so the resume button is GONE until the view model
                // posts true.
                editVMIvResumePlayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvResumePlayGet);
                if((dirtyFlags & 0x2840L) != 0) {
                    if(editVMIvResumePlayBoolean) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                editVMIvResumePlayVisibilityViewGONEViewVISIBLE = editVMIvResumePlayBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x2880L) != 0) {
                if (editVM != null) {
                    editVMTvSplitTimeNode2 = editVM.getTv_split_time_node_2();
                }
                updateLiveDataRegistration(7, editVMTvSplitTimeNode2);

                if (editVMTvSplitTimeNode2 != null) {
                    editVMTvSplitTimeNode2Get = editVMTvSplitTimeNode2.getValue();
                }
            }

            if ((dirtyFlags & 0x2900L) != 0) {
                if (editVM != null) {
                    editVMCanRedo = editVM.getCanRedo();
                }
                updateLiveDataRegistration(8, editVMCanRedo);

                if (editVMCanRedo != null) {
                    editVMCanRedoGet = editVMCanRedo.getValue();
                }
                // A null value counts as false, which gives the plain ic_redo_1 icon.
                editVMCanRedoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editVMCanRedoGet);
                if((dirtyFlags & 0x2900L) != 0) {
                    if(editVMCanRedoBoolean) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // ic_redo_pre is used while redo is possible and ic_redo_1 otherwise, loaded with
                // the redo view's context.
                mboundView5AndroidDrawableIcRedoPreMboundView5AndroidDrawableIcRedo1 = editVMCanRedoBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_redo_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_redo_1);
            }

            if ((dirtyFlags & 0x2a00L) != 0) {
                if (editVM != null) {
                    editVMTvRecordDataText = editVM.getTv_record_data_text();
                }
                updateLiveDataRegistration(9, editVMTvRecordDataText);

                if (editVMTvRecordDataText != null) {
                    editVMTvRecordDataTextGet = editVMTvRecordDataText.getValue();
                }
            }

            // 0x2c00 is 0x2000 | 0x800 | 0x400, where 0x400 is the rewind slot.
            if ((dirtyFlags & 0x2c00L) != 0) {
                if (editVM != null) {
                    editVMIvRewindPlay = editVM.getIv_rewind_play();
                }
                updateLiveDataRegistration(10, editVMIvRewindPlay);

                if (editVMIvRewindPlay != null) {
                    editVMIvRewindPlayGet = editVMIvRewindPlay.getValue();
                }
                // A null value counts as false, so the rewind button is GONE until the view model
                // posts true.
                editVMIvRewindPlayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editVMIvRewindPlayGet);
                if((dirtyFlags & 0x2c00L) != 0) {
                    if(editVMIvRewindPlayBoolean) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                editVMIvRewindPlayVisibilityViewGONEViewVISIBLE = editVMIvRewindPlayBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are attached only on a full rebind, never for a view model change or a
        // listener change alone, because the wrapper objects themselves never change.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.ivCancel.setOnClickListener(mCallback78);
            this.ivDeleteNode2.setOnClickListener(mCallback77);
            this.ivFastPlay.setOnClickListener(mCallback71);
            this.ivPausePlay.setOnClickListener(mCallback68);
            this.ivRedo.setOnClickListener(mCallback67);
            this.ivResumePlay.setOnClickListener(mCallback69);
            this.ivRewindPlay.setOnClickListener(mCallback70);
            this.ivSave.setOnClickListener(mCallback79);
            this.ivUndo.setOnClickListener(mCallback66);
            this.rlSplit1TimeAdd.setOnClickListener(mCallback73);
            this.rlSplit1TimeMinus.setOnClickListener(mCallback72);
            this.rlSplit2TimeAdd.setOnClickListener(mCallback76);
            this.rlSplit2TimeMinus.setOnClickListener(mCallback75);
            this.tvAddSplitNode.setOnClickListener(mCallback74);
        }
        // These writes run in view order rather than slot order. Each one repeats its block's
        // mask, so a view is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x2810L) != 0) {
            this.ivFastPlay.setVisibility(editVMIvFastPlayVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.ivPausePlay.setVisibility(editVMIvPausePlayVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            this.ivResumePlay.setVisibility(editVMIvResumePlayVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            this.ivRewindPlay.setVisibility(editVMIvRewindPlayVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // A null string, from a missing view model or an unposted value, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, editVMTvSplitTimeNode1Get);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // Both views use the same mask, so they always change in the same pass and never end
            // up both visible or both hidden.
            this.mboundView15.setVisibility(editVMLlSplitTime2ShowViewVISIBLEViewGONE);
            this.tvAddSplitNode.setVisibility(editVMLlSplitTime2ShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, editVMTvSplitTimeNode2Get);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            // The drawable chosen at the undo block is applied to the undo icon, slot 2.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIcUndoPreMboundView2AndroidDrawableIcUndo);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // The drawable chosen at the redo block is applied to the redo icon, slot 5.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidDrawableIcRedoPreMboundView5AndroidDrawableIcRedo1);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // tvMemSum shows the view model's record data text, refreshed by slot 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemSum, editVMTvRecordDataTextGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            // tvPlayTime shows the play time, refreshed by slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // audioSplitClick
        com.valvolia.audioeditor.listener.AudioSplitClickListener audioSplitClick1 = null;
        // audioSplitClick != null
        boolean audioSplitClick1JavaLangObjectNull = false;

        // sourceId is the id each wrapper received in the constructor. Every case reads
        // mAudioSplitClick fresh and does nothing when it is null, so clicks made before
        // setAudioSplitClick, or after it is set to null, are dropped. A sourceId outside 1 to 14
        // matches no case and has no effect.
        switch(sourceId) {
            // Id 1 comes from ivUndo.
            case 1: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.onEditUndo();
                }
                break;
            }
            // Id 2 comes from ivRedo.
            case 2: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.onEditRedo();
                }
                break;
            }
            // Id 3 comes from ivPausePlay.
            case 3: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.onEditPausePlay();
                }
                break;
            }
            // Id 4 comes from ivResumePlay and calls onEditStartPlay.
            case 4: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.onEditStartPlay();
                }
                break;
            }
            // Id 5 comes from ivRewindPlay.
            case 5: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.onEditRewindPlay();
                }
                break;
            }
            // Id 6 comes from ivFastPlay and calls onEditForwardPlay.
            case 6: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.onEditForwardPlay();
                }
                break;
            }
            // Id 7 comes from rlSplit1TimeMinus.
            case 7: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.splitFirstLineMinus();
                }
                break;
            }
            // Id 8 comes from rlSplit1TimeAdd.
            case 8: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.splitFirstLineAdd();
                }
                break;
            }
            // Id 9 comes from tvAddSplitNode, which is visible only while the second node row is
            // hidden.
            case 9: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.audioSplitAddSecondLine();
                }
                break;
            }
            // Id 10 comes from rlSplit2TimeMinus, inside the second node row.
            case 10: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.splitSecondLineMinus();
                }
                break;
            }
            // Id 11 comes from rlSplit2TimeAdd, inside the second node row.
            case 11: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.splitSecondLineAdd();
                }
                break;
            }
            // Id 12 comes from ivDeleteNode2.
            case 12: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.audioSplitDeleteSecondLine();
                }
                break;
            }
            // Id 13 comes from ivCancel and calls onBack.
            case 13: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.onBack();
                }
                break;
            }
            // Id 14 comes from ivSave and calls onSave.
            case 14: {
                // audioSplitClick
                audioSplitClick1 = mAudioSplitClick;
                // audioSplitClick != null
                audioSplitClick1JavaLangObjectNull = (audioSplitClick1) != (null);
                if (audioSplitClick1JavaLangObjectNull) {
                    audioSplitClick1.onSave();
                }
                break;
            }
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
