/*
 * Keeps one recycle-bin row in step with its two variables through a dirty-flag mask: 0x1 for the
 * MediaRecycleBean, 0x2 for the click handler and 0x4 for a full invalidate. Setters raise their
 * bit and request a rebind. executeBindings takes and clears the mask under the lock, refreshes
 * the texts and video visibility when 0x1 or 0x4 is set, and attaches the five click callbacks
 * only on a full pass. Clicks return through _internalCallbackOnClick, which reads the current
 * handler at click time.
 */
package com.valvolia.filelist.databinding;
import com.valvolia.filelist.R;
import com.valvolia.filelist.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binding of one recycle-bin row: name, dates, size and duration from the MediaRecycleBean, the
 * player shown for video rows; the row, play, pause, recover and delete views call the
 * RecycleMediaItemClick.
 */
@SuppressWarnings("unchecked")
public class ItemRecycleMediaBindingImpl extends ItemRecycleMediaBinding implements com.valvolia.filelist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This TextView (slot 21) and the next one (slot 22) have no id, so they are reachable only
     * through these fields; they carry the recover and delete clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecycleMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, the twenty views passed to the base class at 1 to 20, and the
        // two unnamed TextViews at 21 and 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemRecycleMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        // The tags mapBindings used to locate the views are cleared once each view is held in a
        // field.
        this.ivItemChoise.setTag(null);
        this.ivPlayPauseBig.setTag(null);
        this.ivPlayStartBig.setTag(null);
        this.llAudio.setTag(null);
        this.rlAudioPlayView.setTag(null);
        this.rlItemChoice.setTag(null);
        this.rlNoteBean.setTag(null);
        this.rlPlayPause.setTag(null);
        this.sbPlayPosition.setTag(null);
        this.tvAudioDeleteTip.setTag(null);
        this.tvFileTimeShort.setTag(null);
        this.tvItemFiledate.setTag(null);
        this.tvItemFiledateBig.setTag(null);
        this.tvItemFilename.setTag(null);
        this.tvItemFilesize.setTag(null);
        this.tvItemFilesizeBig.setTag(null);
        this.tvPlayPosition.setTag(null);
        this.tvReleaseDay1.setTag(null);
        this.tvReleaseDay2.setTag(null);
        this.videoPlayView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.valvolia.filelist.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. executeBindings treats it as covering the
                // bean too (mask 0x5) and as the only trigger for attaching listeners.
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
        // Only the two variables of this layout are accepted; any other id returns false.
        if (BR.mediaRecycleBean == variableId) {
            setMediaRecycleBean((com.valvolia.storagedb.bean.MediaRecycleBean) variable);
        }
        else if (BR.mediaClick == variableId) {
            setMediaClick((com.valvolia.filelist.listener.RecycleMediaItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaRecycleBean(@Nullable com.valvolia.storagedb.bean.MediaRecycleBean MediaRecycleBean) {
        // The field is assigned before the bit is raised, so a rebind that sees the bit also sees
        // the new bean.
        this.mMediaRecycleBean = MediaRecycleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.mediaRecycleBean);
        super.requestRebind();
    }
    public void setMediaClick(@Nullable com.valvolia.filelist.listener.RecycleMediaItemClick MediaClick) {
        this.mMediaClick = MediaClick;
        synchronized(this) {
            // executeBindings reads nothing under bit 0x2. The handler is fetched at click time,
            // so a new handler takes effect without any view being touched.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs during the bind
            // raises its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.storagedb.bean.MediaRecycleBean mediaRecycleBean = mMediaRecycleBean;
        java.lang.String mediaRecycleBeanFilename = null;
        java.lang.String mediaRecycleBeanCreateDateTimeString = null;
        java.lang.String mediaRecycleBeanFileSizeString = null;
        java.lang.String mediaRecycleBeanFileDurationString = null;
        // These are the values used when the bean is null: every text becomes null and the player
        // is hidden.
        int mediaRecycleBeanIsVideoViewVISIBLEViewGONE = android.view.View.GONE;

        // 0x5 is the bean bit 0x1 or the full bit 0x4. For example, after setMediaClick alone the
        // mask is 0x2, so this block and the view updates below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mediaRecycleBean != null) {
                    // read mediaRecycleBean.getFilename()
                    mediaRecycleBeanFilename = mediaRecycleBean.getFilename();
                    // read mediaRecycleBean.getCreateDateTimeString()
                    mediaRecycleBeanCreateDateTimeString = mediaRecycleBean.getCreateDateTimeString();
                    // read mediaRecycleBean.getFileSizeString()
                    mediaRecycleBeanFileSizeString = mediaRecycleBean.getFileSizeString();
                    // read mediaRecycleBean.getFileDurationString()
                    mediaRecycleBeanFileDurationString = mediaRecycleBean.getFileDurationString();
                    // read mediaRecycleBean.isVideo() ? View.VISIBLE : View.GONE
                    mediaRecycleBeanIsVideoViewVISIBLEViewGONE = mediaRecycleBean.isVideo() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFilename, mediaRecycleBeanFilename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFiledate, mediaRecycleBeanCreateDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFiledateBig, mediaRecycleBeanCreateDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFilesize, mediaRecycleBeanFileSizeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFilesizeBig, mediaRecycleBeanFileSizeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileTimeShort, mediaRecycleBeanFileDurationString);
            // The player is visible only for video beans; other beans and a null bean hide it.
            this.videoPlayView.setVisibility(mediaRecycleBeanIsVideoViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. A new
        // bean or handler does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llAudio.setOnClickListener(mCallback1);
            this.ivPlayStartBig.setOnClickListener(mCallback2);
            this.ivPlayPauseBig.setOnClickListener(mCallback3);
            this.mboundView21.setOnClickListener(mCallback4);
            this.mboundView22.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valvolia.filelist.listener.RecycleMediaItemClick mediaClick = mMediaClick;
        // A click is ignored if it arrives before a handler is set or after the handler is set to
        // null.
        if (mediaClick == null) {
            return;
        }
        // The ids match mCallback1 to mCallback5: 1 is llAudio's item click, 2 play, 3 pause, 4
        // recover on slot 21 and 5 delete on slot 22.
        switch(sourceId) {
            case 1: mediaClick.mediaOnItemClick(); break;
            case 2: mediaClick.mediaItemPlayClick(); break;
            case 3: mediaClick.mediaItemPauseClick(); break;
            case 4: mediaClick.mediaItemRecover(); break;
            case 5: mediaClick.mediaItemDelete(); break;
        }
    }
}
