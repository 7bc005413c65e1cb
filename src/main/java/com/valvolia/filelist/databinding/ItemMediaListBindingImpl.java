/*
 * Binds one media row: it maps the inflated view tree into typed fields and copies a MediaBean's
 * filename, date, size and duration into text views. It also switches the audio and video views on
 * isVideo and sends eleven clickable views to a MediaItemClickListener. Coordination runs through
 * mDirtyFlags: setters and invalidateAll set bits under the object lock, and executeBindings takes
 * and clears those bits, then refreshes only the groups they select. Click listeners are attached
 * on a full invalidate and look up mMediaClick only when a click happens. A null or later-swapped
 * listener therefore never needs a rebind.
 */
package com.valvolia.filelist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.filelist.BR;
import com.valvolia.filelist.R;

public class ItemMediaListBindingImpl extends ItemMediaListBinding implements com.valvolia.filelist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout uses no include tags, so mapBindings has nothing to expand.
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with its slot in the
        // bindings array. Slots 24 to 30 follow the tagged views in slots 0 to 23, which gives
        // mapBindings 31 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_note_bean, 24);
        sViewsWithIds.put(R.id.rl_play_states, 25);
        sViewsWithIds.put(R.id.iv_item_choise, 26);
        sViewsWithIds.put(R.id.rl_play_pause, 27);
        sViewsWithIds.put(R.id.rl_audio_play_view, 28);
        sViewsWithIds.put(R.id.sb_play_position, 29);
        sViewsWithIds.put(R.id.tv_play_position, 30);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Has no public field in the base class, so it is kept privately here. Clicks on it stop
     * playback through source id 4. The sibling mboundView10 is shown only for non-video beans.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shows the same filename as tvItemFilename.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the same duration string as tvFileTimeShort.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallback field carries a fixed source id, and that id is its name's number minus 26.
     * For example, mCallback35 carries 9, which routes to mediaShareClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks root once and fills 31 slots. Tagged views land in slots 0 to 23, and
     * id-only views land in their sViewsWithIds slots.
     */
    public ItemMediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order. A swapped index would hand a
     * field the wrong view, or throw ClassCastException when the types differ.
     */
    private ItemMediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[11]
            );
        // Clears the marker tags that let mapBindings find each bound view. ivItemChoise and the
        // other id-only views were found by id, so their tags are left alone.
        this.ivDelete.setTag(null);
        this.ivDownload.setTag(null);
        this.ivItemImageAudio.setTag(null);
        this.ivItemImageVideo.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivPlayPauseBig.setTag(null);
        this.ivPlayStart.setTag(null);
        this.ivPlayStartBig.setTag(null);
        this.ivRename.setTag(null);
        this.ivShare.setTag(null);
        this.llAudio.setTag(null);
        this.llLongpress.setTag(null);
        // Keeps the bound views that have no base-class field, casting them from the same array.
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvDelete.setTag(null);
        this.tvFileTimeShort.setTag(null);
        this.tvItemFiledate.setTag(null);
        this.tvItemFiledateBig.setTag(null);
        this.tvItemFilename.setTag(null);
        this.tvItemFilesize.setTag(null);
        this.tvItemFilesizeBig.setTag(null);
        this.videoPlayView.setTag(null);
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. Two views
        // per action share a method: 2 and 5 play, 3 and 6 pause, and 10 and 11 delete.
        mCallback35 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 9);
        mCallback30 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 10);
        mCallback32 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 11);
        mCallback33 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 8);
        // Runs after the callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Before the constructor body runs, mDirtyFlags starts with all bits set, so this reports
        // true. Afterwards it is true until executeBindings clears the flags.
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
        if (BR.mediaBean == variableId) {
            setMediaBean((com.valvolia.storagedb.bean.MediaBean) variable);
        }
        else if (BR.mediaClick == variableId) {
            setMediaClick((com.valvolia.filelist.listener.MediaItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. It marks bit 0x1, which falls in the 0x5 mask, so the next executeBindings
     * rewrites every text and visibility from the new bean.
     */
    public void setMediaBean(@Nullable com.valvolia.storagedb.bean.MediaBean MediaBean) {
        this.mMediaBean = MediaBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaBean);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, but no block in executeBindings tests it, so no view changes. Clicks pick up
     * the new listener by reading mMediaClick directly.
     */
    public void setMediaClick(@Nullable com.valvolia.filelist.listener.MediaItemClickListener MediaClick) {
        this.mMediaClick = MediaClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mediaClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter called during binding sets fresh bits
        // for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binding works from local copies, so a setter racing on another thread cannot change the
        // values halfway through a pass.
        com.valvolia.storagedb.bean.MediaBean mediaBean = mMediaBean;
        com.valvolia.filelist.listener.MediaItemClickListener mediaClick = mMediaClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideo = false;
        java.lang.String mediaBeanFileDurationString = null;
        boolean mediaBeanIsVideo = false;
        java.lang.String mediaBeanFilename = null;
        java.lang.String mediaBeanCreateDateTimeString = null;
        java.lang.String mediaBeanFileSizeString = null;
        int androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideoViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideoViewGONEViewVISIBLE = 0;
        int mediaBeanIsVideoViewVISIBLEViewGONE = 0;
        int mediaBeanIsVideoViewGONEViewVISIBLE = 0;

        // True after a new bean (0x1) or a full invalidate (0x4). A listener change alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null bean, every string stays null and every flag stays false. The row
                // then shows blank texts with the audio icon and mboundView10 visible.
                if (mediaBean != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mediaBean.isVideo())
                    androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideo = androidx.databinding.ViewDataBinding.safeUnbox(mediaBean.isVideo());
                    // read mediaBean.getFileDurationString()
                    mediaBeanFileDurationString = mediaBean.getFileDurationString();
                    // read mediaBean.isVideo()
                    mediaBeanIsVideo = mediaBean.isVideo();
                    // read mediaBean.getFilename()
                    mediaBeanFilename = mediaBean.getFilename();
                    // read mediaBean.getCreateDateTimeString()
                    mediaBeanCreateDateTimeString = mediaBean.getCreateDateTimeString();
                    // read mediaBean.getFileSizeString()
                    mediaBeanFileSizeString = mediaBean.getFileSizeString();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(mediaBean.isVideo()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(mediaBean.isVideo()) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideoViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read mediaBean.isVideo() ? View.VISIBLE : View.GONE
            mediaBeanIsVideoViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mediaBeanIsVideo)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !mediaBean.isVideo() ? View.VISIBLE : View.GONE
            mediaBeanIsVideoViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(!mediaBeanIsVideo)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: when isVideo is true, ivItemImageVideo and videoPlayView become VISIBLE while
        // ivItemImageAudio and mboundView10 become GONE. When it is false, the opposite holds.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivItemImageAudio.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideoViewGONEViewVISIBLE);
            this.ivItemImageVideo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMediaBeanIsVideoViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(mediaBeanIsVideoViewGONEViewVISIBLE);
            // Each value feeds two views, a compact one and a Big one, so both variants of the row
            // always show the same data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mediaBeanFilename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mediaBeanFileDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileTimeShort, mediaBeanFileDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFiledate, mediaBeanCreateDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFiledateBig, mediaBeanCreateDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFilename, mediaBeanFilename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFilesize, mediaBeanFileSizeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFilesizeBig, mediaBeanFileSizeString);
            this.videoPlayView.setVisibility(mediaBeanIsVideoViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 0x4 is set. They are fixed objects that resolve the
        // target listener at click time, so one attachment serves every later bean and listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDelete.setOnClickListener(mCallback36);
            this.ivDownload.setOnClickListener(mCallback34);
            this.ivPlayPause.setOnClickListener(mCallback29);
            this.ivPlayPauseBig.setOnClickListener(mCallback32);
            this.ivPlayStart.setOnClickListener(mCallback28);
            this.ivPlayStartBig.setOnClickListener(mCallback31);
            this.ivRename.setOnClickListener(mCallback33);
            this.ivShare.setOnClickListener(mCallback35);
            this.llAudio.setOnClickListener(mCallback27);
            this.mboundView12.setOnClickListener(mCallback30);
            this.tvDelete.setOnClickListener(mCallback37);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMediaClick
        com.valvolia.filelist.listener.MediaItemClickListener mediaClick = mMediaClick;
        // mMediaClick != null
        boolean mediaClickJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 comes from llAudio, the row body.
            case 1: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaOnItemClick();
                }
                break;
            }
            case 2: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaItemPlayClick();
                }
                break;
            }
            case 3: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaItemPauseClick();
                }
                break;
            }
            // Source 4 comes from mboundView12 and stops playback instead of pausing it.
            case 4: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaPlayingStop();
                }
                break;
            }
            case 5: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaItemPlayClick();
                }
                break;
            }
            case 6: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaItemPauseClick();
                }
                break;
            }
            // Sources 7, 8 and 9 come from ivRename, ivDownload and ivShare in that order.
            case 7: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaRenameClick();
                }
                break;
            }
            case 8: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaDownloadClick();
                }
                break;
            }
            case 9: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaShareClick();
                }
                break;
            }
            case 10: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaItemDeleteClick();
                }
                break;
            }
            // Source 11 comes from tvDelete. It reaches the same delete method as ivDelete's
            // source 10.
            case 11: {
                // mMediaClick != null
                mediaClickJavaLangObjectNull = (mediaClick) != (null);
                if (mediaClickJavaLangObjectNull) {


                    mediaClick.mediaItemDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaBean
        flag 1 (0x2L): mediaClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
