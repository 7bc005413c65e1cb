/*
 * Binds the audio merge screen's views to a MergeAudioEditorViewModel and an
 * AudioMargeClickListener. Setting either variable, or a change in one of the view model's
 * fourteen observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData, moves
 * its observers onto them and pushes visibility, drawables, text colors, text and alpha to the
 * views. Clicks travel through fourteen OnClickListener wrappers carrying ids 1 to 14 into
 * _internalCallbackOnClick, which forwards each to the matching listener method. Click listeners
 * are attached only on a full invalidation, which the constructor performs.
 */
package com.valvolia.audioeditor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.audioeditor.BR;
import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.generated.callback.OnClickListener;
import com.valvolia.audioeditor.listener.AudioMargeClickListener;
import com.valvolia.audioeditor.viewmodel.MergeAudioEditorViewModel;

/**
 * Implementing OnClickListener.Listener lets every click wrapper built in the constructor call
 * back into this same object. All fourteen controls therefore share one dispatch method, and the
 * listener variable is read only when a click actually happens.
 */
public class ActivityAudioMergeBindingImpl extends ActivityAudioMergeBinding implements com.valvolia.audioeditor.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have an id but no binding expression to slots 28 to 34
        // of the bindings array. Slots 0 to 27 are filled from views tagged for expressions, so
        // these ids must not reuse a lower slot or two views would collide.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 28);
        sViewsWithIds.put(R.id.tv_edit_merge, 29);
        sViewsWithIds.put(R.id.fl_audio_editor, 30);
        sViewsWithIds.put(R.id.ae_merge_audio, 31);
        sViewsWithIds.put(R.id.ll_audio_play, 32);
        sViewsWithIds.put(R.id.rl_audio_p, 33);
        sViewsWithIds.put(R.id.ll_opreating, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * These views, together with mboundView11 above, carry binding expressions but no resource id,
     * so these fields are the only handle on them. Each field's number matches its slot in the
     * bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each wrapper pairs this object with a source id. The field number minus eight gives that id,
     * for example mCallback16 carries 8, which _internalCallbackOnClick routes to margeAlignEnd.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills an array of 35 slots, one per bound
     * view. The last seven slots come from sViewsWithIds and the rest from the views' binding
     * tags.
     */
    public ActivityAudioMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the superclass is the number of observable field slots, matching
     * localFieldId 0 to 13 in onFieldChange. Each cast assumes the layout puts a view of that
     * exact type at that slot, so reordering the layout's views without changing these indices
     * would throw ClassCastException here.
     */
    private ActivityAudioMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.valvolia.audiobase.widget.audio.AudioMergeView) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapping has found the views, each one gets its final tag. These controls receive
        // fixed strings, while the expression-only views below receive null.
        this.ivCancel.setTag("15_back_click@@音频编辑-混接-返回");
        this.ivFastPlay.setTag("15_forward_click@@15_forward_click");
        this.ivPausePlay.setTag("15_pause_click@@音频编辑-混接-暂停");
        this.ivRedo.setTag("15_recover_click@@音频编辑-混接-重做");
        this.ivResumePlay.setTag("15_play_click@@音频编辑-混接-播放");
        this.ivRewindPlay.setTag("15_rewind_click@@音频编辑-混接-快退");
        this.ivSave.setTag("15_done_click@@音频编辑-混接-完成");
        this.ivUndo.setTag("15_revoke_click@@音频编辑-混接-撤销");
        this.llAlignEnd.setTag("15_end_click@@音频编辑-混接-尾对齐");
        this.llAlignHead.setTag("15_start_click@@音频编辑-混接-首对齐");
        this.llAlignHeaderEnd.setTag("15_connect_click@@音频编辑-混接-首尾相连");
        this.llDelete.setTag("15_delete_click@@音频编辑-混接-删除");
        this.llMixChange.setTag("15_swap_click@@音频编辑-混接-调换");
        // The views without ids are taken from their slots and their mapping tags cleared, so that
        // a later tag-based lookup does not mistake them for unbound views.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlEditMerge.setTag(null);
        this.tvAddAudio.setTag("15_add_click@@音频编辑-混接-添加");
        this.tvMemSum.setTag(null);
        this.tvPlayTime.setTag(null);
        // Attaching this binding to the root view lets the binding be found again from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 7);
        // Ids 1 to 14 pick the branch in _internalCallbackOnClick. Which view receives which
        // wrapper is decided in executeBindings, not here.
        mCallback16 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 9);
        mCallback21 = new OnClickListener(this, 13);
        mCallback20 = new OnClickListener(this, 12);
        mCallback10 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 14);
        mCallback18 = new OnClickListener(this, 10);
        // Without this first full invalidation the views would keep their layout defaults and no
        // control would have a click listener, because the 0x10000 bit is the only trigger for
        // attaching them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it, which also replaces the all-ones start
                // value of mDirtyFlags. No pending work is lost, because every mask tested in
                // executeBindings includes 0x10000.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x8000 from setAudioMargeClick, even though a
        // pass with only that bit changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than editVM and audioMargeClick, telling the
        // caller that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.valvolia.audioeditor.viewmodel.MergeAudioEditorViewModel) variable);
        }
        else if (BR.audioMargeClick == variableId) {
            setAudioMargeClick((com.valvolia.audioeditor.listener.AudioMargeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditVM(@Nullable com.valvolia.audioeditor.viewmodel.MergeAudioEditorViewModel EditVM) {
        // Bit 0x4000 appears in every value mask, so replacing the view model makes the next pass
        // re-read all fourteen LiveData and move each observer slot to the new model's instances.
        // A null view model unregisters them all.
        this.mEditVM = EditVM;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.editVM);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // called before the next frame collapse into a single pass.
        super.requestRebind();
    }
    @Override
    public void setAudioMargeClick(@Nullable com.valvolia.audioeditor.listener.AudioMargeClickListener AudioMargeClick) {
        // Bit 0x8000 lies outside 0x17fff and every later mask, so the pass this triggers updates
        // no view. The new listener still takes effect because _internalCallbackOnClick reads
        // mAudioMargeClick afresh at each click.
        this.mAudioMargeClick = AudioMargeClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.audioMargeClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration,
        // and each handler sets bit 1 shifted left by that slot. For example, slot 7,
        // tv_play_time, sets 0x80. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMIvFastPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEditVMAlignType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEditVMIvResumePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditVMLlMixChangeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEditVMIvRewindPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMIvPausePlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditVMCanUndo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEditVMTvPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEditVMIvDeleteShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeEditVMTvAddAudioShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeEditVMCanRedo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeEditVMChangeTrack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeEditVMTvRecordDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeEditVMTrackCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditVMIvFastPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvFastPlay, int fieldId) {
        // Only BR._all, the id used when a LiveData value changes as a whole, marks the view
        // dirty. Returning true tells the base class to request a rebind, so a LiveData update
        // reaches the views without any setter being called.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMAlignType(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMAlignType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvResumePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvResumePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMLlMixChangeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMLlMixChangeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvRewindPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvRewindPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvPausePlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvPausePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanUndo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIvDeleteShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIvDeleteShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvAddAudioShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMTvAddAudioShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCanRedo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMCanRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMChangeTrack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMChangeTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMTvRecordDataText(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMTvRecordDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 is the highest field bit. The next three bits belong to setEditVM (0x4000),
     * setAudioMargeClick (0x8000) and invalidateAll (0x10000).
     */
    private boolean onChangeEditVMTrackCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMTrackCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that a change arriving while the views are
        // being updated sets fresh bits in mDirtyFlags and causes another pass, instead of being
        // wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass works against the same instance
        // even if setEditVM runs on another thread meanwhile.
        MergeAudioEditorViewModel editVM = this.mEditVM;
        MutableLiveData<Boolean> editVMIvFastPlay = null;
        MutableLiveData<Integer> editVMAlignType = null;
        MutableLiveData<Boolean> editVMIvResumePlay = null;
        MutableLiveData<Boolean> editVMLlMixChangeShow = null;
        MutableLiveData<Boolean> editVMIvRewindPlay = null;
        MutableLiveData<Boolean> editVMIvPausePlay = null;
        MutableLiveData<Boolean> editVMCanUndo = null;
        MutableLiveData<String> editVMTvPlayTime = null;
        MutableLiveData<Boolean> editVMIvDeleteShow = null;
        MutableLiveData<Boolean> editVMTvAddAudioShow = null;
        MutableLiveData<Boolean> editVMCanRedo = null;
        MutableLiveData<Boolean> editVMChangeTrack = null;
        MutableLiveData<String> editVMTvRecordDataText = null;
        MutableLiveData<Integer> editVMTrackCount = null;
        boolean ivFastPlayGetValue = false;
        int ivFastPlayVisibility = 0;
        int alignTypeGetValue = 0;
        boolean alignTypeInt0 = false;
        boolean alignTypeInt1 = false;
        boolean alignTypeInt2 = false;
        Drawable alignHeadDrawable = null;
        int alignHeadTextColor = 0;
        Drawable alignEndDrawable = null;
        int alignEndTextColor = 0;
        Drawable alignHeaderEndDrawable = null;
        int alignHeaderEndTextColor = 0;
        boolean ivResumePlayGetValue = false;
        int ivResumePlayVisibility = 0;
        boolean llMixChangeShowGetValue = false;
        int llMixChangeVisibility = 0;
        boolean ivRewindPlayGetValue = false;
        int ivRewindPlayVisibility = 0;
        boolean ivPausePlayGetValue = false;
        int ivPausePlayVisibility = 0;
        boolean canUndoGetValue = false;
        Drawable undoDrawable = null;
        String editVMTvPlayTimeGetValue = null;
        boolean ivDeleteShowGetValue = false;
        int llDeleteVisibility = 0;
        boolean tvAddAudioShowGetValue = false;
        int tvAddAudioVisibility = 0;
        boolean canRedoGetValue = false;
        Drawable redoDrawable = null;
        boolean changeTrackGetValue = false;
        Drawable changeTrackDrawable = null;
        int changeTrackTextColor = 0;
        String editVMTvRecordDataTextGetValue = null;
        boolean tracker2 = false;
        float trackCountAlpha = 0.0f;

        // 0x17fff covers the fourteen field bits, the view model bit and the full-invalidation
        // bit, leaving out only 0x8000. A pass triggered only by a new click listener therefore
        // skips all value computation.
        if ((dirtyFlags & 0x17fffL) != 0) {


            // Each block's mask is its field bit plus 0x4000 and 0x10000. For example, 0x14001
            // runs this block when iv_fast_play changes, when the view model is replaced or on a
            // full invalidation, and skips it when only tv_play_time (0x80) changed.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_fast_play
                        editVMIvFastPlay = editVM.getIv_fast_play();
                    }
                    // Moves observer slot 0 onto the current LiveData. When editVM is null the
                    // argument is null, which drops the old registration so a discarded model no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, editVMIvFastPlay);


                    // read editVM.iv_fast_play.getValue()
                    ivFastPlayGetValue = ViewDataBinding.safeUnbox(editVMIvFastPlay != null ? editVMIvFastPlay.getValue() : null);
                // These extra bits record the branch taken in the local copy only. Nothing here
                // stores them back into mDirtyFlags.
                if((dirtyFlags & 0x14001L) != 0) {
                    if(ivFastPlayGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // safeUnbox turns a null LiveData or a null value into false, so without a view
                // model the fast-play button is GONE.
                if (ivFastPlayGetValue) {
                    ivFastPlayVisibility = android.view.View.VISIBLE;
                }
                else {
                    ivFastPlayVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                    if (editVM != null) {
                        // read editVM.alignType
                        editVMAlignType = editVM.getAlignType();
                    }
                    updateLiveDataRegistration(1, editVMAlignType);


                    // read editVM.alignType.getValue()
                    alignTypeGetValue = ViewDataBinding.safeUnbox(editVMAlignType != null ? editVMAlignType.getValue() : null);

                    // safeUnbox maps a missing value to 0, so with no view model the head option
                    // shows as selected. A value outside 0 to 2 highlights none of the three
                    // options.
                    alignTypeInt0 = alignTypeGetValue == 0;
                    alignTypeInt1 = alignTypeGetValue == 1;
                    alignTypeInt2 = alignTypeGetValue == 2;
                if((dirtyFlags & 0x14002L) != 0) {
                    if(alignTypeInt0) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x14002L) != 0) {
                    if(alignTypeInt1) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x14002L) != 0) {
                    if(alignTypeInt2) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                // Example: alignType 1 gives the plain head drawable with white text, the pre end
                // drawable with color_primary text, and the plain header-end drawable with white
                // text. Exactly one option is highlighted for 0, 1 or 2.
                alignHeadDrawable = AppCompatResources.getDrawable(mboundView13.getContext(), alignTypeInt0
                    ? R.drawable.ic_align_head_edior_audio_pre
                    : R.drawable.ic_align_head_edior_audio);
                // getColorFromResource resolves the color through the given view's context, so the
                // text colors follow that view's resources and theme.
                alignHeadTextColor = alignTypeInt0
                    ? getColorFromResource(mboundView14, R.color.color_primary)
                    : getColorFromResource(mboundView14, R.color.white);
                alignEndDrawable = AppCompatResources.getDrawable(mboundView16.getContext(), alignTypeInt1
                    ? R.drawable.ic_align_end_edior_audio_pre
                    : R.drawable.ic_align_end_edior_audio);
                alignEndTextColor = alignTypeInt1
                    ? getColorFromResource(mboundView17, R.color.color_primary)
                    : getColorFromResource(mboundView17, R.color.white);
                alignHeaderEndDrawable = AppCompatResources.getDrawable(mboundView19.getContext(), alignTypeInt2
                    ? R.drawable.ic_align_header_end_edior_audio_pre
                    : R.drawable.ic_align_header_end_edior_audio);
                alignHeaderEndTextColor = alignTypeInt2
                    ? getColorFromResource(mboundView20, R.color.color_primary)
                    : getColorFromResource(mboundView20, R.color.white);
            }
            if ((dirtyFlags & 0x14004L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_resume_play
                        editVMIvResumePlay = editVM.getIv_resume_play();
                    }
                    updateLiveDataRegistration(2, editVMIvResumePlay);


                    // read editVM.iv_resume_play.getValue()
                    ivResumePlayGetValue = ViewDataBinding.safeUnbox(editVMIvResumePlay != null ? editVMIvResumePlay.getValue() : null);
                if((dirtyFlags & 0x14004L) != 0) {
                    if(ivResumePlayGetValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // As with fast play, a null value hides the resume button with GONE, so the row
                // closes up around it.
                if (ivResumePlayGetValue) {
                    ivResumePlayVisibility = android.view.View.VISIBLE;
                }
                else {
                    ivResumePlayVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x14008L) != 0) {

                    if (editVM != null) {
                        // read editVM.ll_mix_change_show
                        editVMLlMixChangeShow = editVM.getLl_mix_change_show();
                    }
                    updateLiveDataRegistration(3, editVMLlMixChangeShow);


                    // read editVM.ll_mix_change_show.getValue()
                    llMixChangeShowGetValue = ViewDataBinding.safeUnbox(editVMLlMixChangeShow != null ? editVMLlMixChangeShow.getValue() : null);
                if((dirtyFlags & 0x14008L) != 0) {
                    if(llMixChangeShowGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if (llMixChangeShowGetValue) {
                    llMixChangeVisibility = android.view.View.VISIBLE;
                }
                else {
                    // INVISIBLE rather than GONE keeps the mix-change control's space in the row,
                    // so hiding it does not shift its neighbours.
                    llMixChangeVisibility = android.view.View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_rewind_play
                        editVMIvRewindPlay = editVM.getIv_rewind_play();
                    }
                    updateLiveDataRegistration(4, editVMIvRewindPlay);


                    // read editVM.iv_rewind_play.getValue()
                    ivRewindPlayGetValue = ViewDataBinding.safeUnbox(editVMIvRewindPlay != null ? editVMIvRewindPlay.getValue() : null);
                if((dirtyFlags & 0x14010L) != 0) {
                    if(ivRewindPlayGetValue) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if (ivRewindPlayGetValue) {
                    ivRewindPlayVisibility = android.view.View.VISIBLE;
                }
                else {
                    ivRewindPlayVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_pause_play
                        editVMIvPausePlay = editVM.getIv_pause_play();
                    }
                    updateLiveDataRegistration(5, editVMIvPausePlay);


                    // read editVM.iv_pause_play.getValue()
                    ivPausePlayGetValue = ViewDataBinding.safeUnbox(editVMIvPausePlay != null ? editVMIvPausePlay.getValue() : null);
                if((dirtyFlags & 0x14020L) != 0) {
                    if(ivPausePlayGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Pause and resume come from separate LiveData, and this block does not check them
                // against each other; their visibilities are exactly what the view model supplies.
                if (ivPausePlayGetValue) {
                    ivPausePlayVisibility = android.view.View.VISIBLE;
                }
                else {
                    ivPausePlayVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {

                    if (editVM != null) {
                        // read editVM.canUndo
                        editVMCanUndo = editVM.getCanUndo();
                    }
                    updateLiveDataRegistration(6, editVMCanUndo);


                    // read editVM.canUndo.getValue()
                    canUndoGetValue = ViewDataBinding.safeUnbox(editVMCanUndo != null ? editVMCanUndo.getValue() : null);
                if((dirtyFlags & 0x14040L) != 0) {
                    if(canUndoGetValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // The undo state is shown only by swapping the image; the control stays clickable
                // either way, and the listener decides what an undo click does when nothing can be
                // undone.
                if (canUndoGetValue) {
                    undoDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_undo_pre);
                }
                else {
                    undoDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_undo);
                }
            }
            if ((dirtyFlags & 0x14080L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_play_time
                        editVMTvPlayTime = editVM.getTv_play_time();
                    }
                    updateLiveDataRegistration(7, editVMTvPlayTime);


                    // The text is passed through unconverted, so a null LiveData or null value
                    // reaches setText as null.
                    if (editVMTvPlayTime != null) {
                        // read editVM.tv_play_time.getValue()
                        editVMTvPlayTimeGetValue = editVMTvPlayTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x14100L) != 0) {

                    if (editVM != null) {
                        // read editVM.iv_delete_show
                        editVMIvDeleteShow = editVM.getIv_delete_show();
                    }
                    updateLiveDataRegistration(8, editVMIvDeleteShow);


                    // read editVM.iv_delete_show.getValue()
                    ivDeleteShowGetValue = ViewDataBinding.safeUnbox(editVMIvDeleteShow != null ? editVMIvDeleteShow.getValue() : null);
                if((dirtyFlags & 0x14100L) != 0) {
                    if(ivDeleteShowGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if (ivDeleteShowGetValue) {
                    llDeleteVisibility = android.view.View.VISIBLE;
                }
                else {
                    // Like mix change, the delete control uses INVISIBLE, so its slot in the row
                    // keeps its size whether or not delete is offered.
                    llDeleteVisibility = android.view.View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_add_audio_show
                        editVMTvAddAudioShow = editVM.getTv_add_audio_show();
                    }
                    updateLiveDataRegistration(9, editVMTvAddAudioShow);


                    // read editVM.tv_add_audio_show.getValue()
                    tvAddAudioShowGetValue = ViewDataBinding.safeUnbox(editVMTvAddAudioShow != null ? editVMTvAddAudioShow.getValue() : null);
                if((dirtyFlags & 0x14200L) != 0) {
                    if(tvAddAudioShowGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The add-audio text uses GONE, so hiding it frees its space, unlike the INVISIBLE
                // row controls.
                if (tvAddAudioShowGetValue) {
                    tvAddAudioVisibility = android.view.View.VISIBLE;
                }
                else {
                    tvAddAudioVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x14400L) != 0) {

                    if (editVM != null) {
                        // read editVM.canRedo
                        editVMCanRedo = editVM.getCanRedo();
                    }
                    updateLiveDataRegistration(10, editVMCanRedo);


                    // read editVM.canRedo.getValue()
                    canRedoGetValue = ViewDataBinding.safeUnbox(editVMCanRedo != null ? editVMCanRedo.getValue() : null);
                if((dirtyFlags & 0x14400L) != 0) {
                    if(canRedoGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // The redo image follows canRedo the same way undo follows canUndo, and likewise
                // leaves the control clickable.
                if (canRedoGetValue) {
                    redoDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_redo_pre);
                }
                else {
                    redoDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_redo_1);
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {

                    if (editVM != null) {
                        // read editVM.changeTrack
                        editVMChangeTrack = editVM.getChangeTrack();
                    }
                    updateLiveDataRegistration(11, editVMChangeTrack);


                    // read editVM.changeTrack.getValue()
                    changeTrackGetValue = ViewDataBinding.safeUnbox(editVMChangeTrack != null ? editVMChangeTrack.getValue() : null);
                if((dirtyFlags & 0x14800L) != 0) {
                    if(changeTrackGetValue) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // changeTrack sets both the background and the text color of the swap option,
                // mirroring the three align options: the pre drawable with color_primary when
                // true, the plain drawable with white when false.
                if (changeTrackGetValue) {
                    changeTrackDrawable = AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.ic_change_edior_audio_pre);
                    changeTrackTextColor = getColorFromResource(mboundView23, R.color.color_primary);
                }
                else {
                    changeTrackDrawable = AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.ic_change_edior_audio);
                    changeTrackTextColor = getColorFromResource(mboundView23, R.color.white);
                }
            }
            if ((dirtyFlags & 0x15000L) != 0) {

                    if (editVM != null) {
                        // read editVM.tv_record_data_text
                        editVMTvRecordDataText = editVM.getTv_record_data_text();
                    }
                    updateLiveDataRegistration(12, editVMTvRecordDataText);


                    // The record-data text follows the same null rule as the play time: a null
                    // value is passed on and clears the text.
                    if (editVMTvRecordDataText != null) {
                        // read editVM.tv_record_data_text.getValue()
                        editVMTvRecordDataTextGetValue = editVMTvRecordDataText.getValue();
                    }
            }
            if ((dirtyFlags & 0x16000L) != 0) {

                    if (editVM != null) {
                        // read editVM.trackCount
                        editVMTrackCount = editVM.getTrackCount();
                    }
                    updateLiveDataRegistration(13, editVMTrackCount);


                    // read editVM.trackCount.getValue() == 2
                    tracker2 = ViewDataBinding.safeUnbox(editVMTrackCount != null ? editVMTrackCount.getValue() : null) == 2;
                // tracker2 is true only for a track count of exactly 2. A null count unboxes to 0,
                // so with no view model the align options count as unavailable.
                if((dirtyFlags & 0x16000L) != 0) {
                    if(tracker2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // the align controls are only fully visible with two tracks
                if (tracker2) {
                    trackCountAlpha = 1.0f;
                }
                else {
                    trackCountAlpha = 0.5f;
                }
            }
        }
        // The alpha goes on mboundView11, so the three align options are dimmed together. The mask
        // is the track-count bit with the usual view model and full-invalidation bits.
        if ((0x16000L & dirtyFlags) != 0) {
            // setAlpha exists only from API level 11, hence the version guard.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.mboundView11.setAlpha(trackCountAlpha);
            }
        }
        // Listeners are attached only on a full invalidation. The wrappers never change and read
        // the listener variable at click time, so replacing the view model or the listener needs
        // no re-attachment.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Mapping: cancel uses id 12, fast play 6, pause 3, redo 2, resume 4, rewind 5, save
            // 13, undo 1, delete 11, mix change 10 and add audio 14.
            this.ivCancel.setOnClickListener(mCallback20);
            this.ivFastPlay.setOnClickListener(mCallback14);
            this.ivPausePlay.setOnClickListener(mCallback11);
            this.ivRedo.setOnClickListener(mCallback10);
            this.ivResumePlay.setOnClickListener(mCallback12);
            this.ivRewindPlay.setOnClickListener(mCallback13);
            this.ivSave.setOnClickListener(mCallback21);
            this.ivUndo.setOnClickListener(mCallback9);
            this.llDelete.setOnClickListener(mCallback19);
            this.llMixChange.setOnClickListener(mCallback18);
            this.tvAddAudio.setOnClickListener(mCallback22);
        }
        // Each view write reuses the mask of the block that computed its value, so a view is
        // touched only when that value was actually recomputed in this pass.
        if ((dirtyFlags & 0x14001L) != 0) {

            this.ivFastPlay.setVisibility(ivFastPlayVisibility);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            this.ivPausePlay.setVisibility(ivPausePlayVisibility);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            this.ivResumePlay.setVisibility(ivResumePlayVisibility);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            this.ivRewindPlay.setVisibility(ivRewindPlayVisibility);
        }
        // setOnClick attaches the listener and then sets clickability to tracker2. With any track
        // count other than 2 the align options keep their listeners but do not respond to clicks,
        // which matches the 0.5 alpha above.
        if ((dirtyFlags & 0x16000L) != 0) {

            ViewBindingAdapter.setOnClick(this.llAlignEnd, mCallback16, tracker2);
            ViewBindingAdapter.setOnClick(this.llAlignHead, mCallback15, tracker2);
            ViewBindingAdapter.setOnClick(this.llAlignHeaderEnd, mCallback17, tracker2);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            this.llDelete.setVisibility(llDeleteVisibility);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            this.llMixChange.setVisibility(llMixChangeVisibility);
        }
        // The six align properties are written together because they all derive from the single
        // alignType value computed in one block.
        if ((dirtyFlags & 0x14002L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView13, alignHeadDrawable);
            this.mboundView14.setTextColor(alignHeadTextColor);
            ViewBindingAdapter.setBackground(this.mboundView16, alignEndDrawable);
            this.mboundView17.setTextColor(alignEndTextColor);
            ViewBindingAdapter.setBackground(this.mboundView19, alignHeaderEndDrawable);
            this.mboundView20.setTextColor(alignHeaderEndTextColor);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // Undo and redo change the image content through setImageDrawable, while the align and
            // swap options change their background instead.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, undoDrawable);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            // The swap option's background and text color are written together, from the same
            // changeTrack value.
            ViewBindingAdapter.setBackground(this.mboundView22, changeTrackDrawable);
            this.mboundView23.setTextColor(changeTrackTextColor);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, redoDrawable);
        }
        // A null value for tv_add_audio_show leaves the add control GONE, as computed above.
        if ((dirtyFlags & 0x14200L) != 0) {

            this.tvAddAudio.setVisibility(tvAddAudioVisibility);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            // tvMemSum shows tv_record_data_text, and tvPlayTime below shows tv_play_time, each
            // exactly as stored in the view model.
            TextViewBindingAdapter.setText(this.tvMemSum, editVMTvRecordDataTextGetValue);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlayTime, editVMTvPlayTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // audioMargeClick
        AudioMargeClickListener audioMargeClick = mAudioMargeClick;

        // Each id matches the wrapper built in the constructor, for example id 1 comes from
        // mCallback9, which is attached to ivUndo. An id outside 1 to 14 falls through the switch
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                // A click arriving before any listener is set, or after it has been cleared to
                // null, is ignored instead of throwing.
                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.onEditUndo();
                }
                break;
            }
            case 2: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.onEditRedo();
                }
                break;
            }
            // Id 3 comes from ivPausePlay, and id 4 below from ivResumePlay.
            case 3: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.onEditPausePlay();
                }
                break;
            }
            case 4: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.onEditStartPlay();
                }
                break;
            }
            // Ids 5 and 6 come from the rewind and fast-play buttons.
            case 5: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.onEditRewindPlay();
                }
                break;
            }
            case 6: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.onEditForwardPlay();
                }
                break;
            }
            // Ids 7 to 9 come from the three align options. They arrive here only when the track
            // count is 2, because setOnClick makes those views unclickable otherwise.
            case 7: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.margeAlignHead();
                }
                break;
            }
            case 8: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.margeAlignEnd();
                }
                break;
            }
            case 9: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.margeAlignHeaderEnd();
                }
                break;
            }
            // Id 10 comes from the mix-change control, which stays clickable even while
            // ll_mix_change_show has made it INVISIBLE.
            case 10: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.margeMixChange();
                }
                break;
            }
            // Id 11 comes from llDelete, which is likewise hidden with INVISIBLE rather than being
            // made unclickable.
            case 11: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.margeDeleteSecondAudio();
                }
                break;
            }
            // Id 12 comes from ivCancel.
            case 12: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.onBack();
                }
                break;
            }
            // Id 13 comes from ivSave.
            case 13: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.onSave();
                }
                break;
            }
            // Id 14 comes from tvAddAudio, which is GONE while tv_add_audio_show is false and so
            // receives no clicks then.
            case 14: {
                // audioMargeClick != null
                boolean audioMargeClickJavaLangObjectNull = false;

                audioMargeClickJavaLangObjectNull = (audioMargeClick) != (null);
                if (audioMargeClickJavaLangObjectNull) {



                    audioMargeClick.margeAddSecondAudio();
                }
                break;
            }
        }
    }

}
