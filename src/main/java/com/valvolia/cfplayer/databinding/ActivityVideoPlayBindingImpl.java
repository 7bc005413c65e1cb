/*
 * Connects a PlayVideoViewModel and a VideoPlayClickListener to the video-play views. Setters and
 * LiveData change notifications each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those flags, re-reads and re-registers only the LiveData
 * whose masks match, and refreshes only the matching views. Bits 0x1 to 0x40 stand for the seven
 * LiveData slots, 0x80 for the model, 0x100 for the listener and 0x200 for a full invalidation.
 * Four click callbacks all funnel into _internalCallbackOnClick, which looks up the current
 * listener at click time.
 */
package com.valvolia.cfplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfplayer.BR;
import com.valvolia.cfplayer.R;

/**
 * Implements the callback Listener interface so each of the four click callbacks can hand its
 * numeric id back to _internalCallbackOnClick.
 */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding implements com.valvolia.cfplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views with no binding expression, by resource id, to their slot in the 14-entry
        // bindings array. Slots 9 to 13 are filled here; slots 0 to 8 hold the views the layout
        // marks for binding.
        sViewsWithIds.put(R.id.fl_videoPlay, 9);
        sViewsWithIds.put(R.id.video_view, 10);
        sViewsWithIds.put(R.id.rl_video_play, 11);
        sViewsWithIds.put(R.id.iv_video_menu_video, 12);
        sViewsWithIds.put(R.id.seekBar_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The position and duration labels (slots 6 and 7) are held only in this class; the base class
     * has no field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on: 1 leads to onBack, 2
     * to openMoreClick, 3 to playPauseVideo and 4 to openCloseAsr.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots, indices 0 to 13, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData slots, matching cases 0 to 6 of onFieldChange. The
        // array indices map each view to its base-class field; for example, slot 0 becomes
        // rlVideoPlayRoot and slot 13 becomes seekBarProgress.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[10]
            );
        // After mapping, these four clickable views get fixed string tags that replace the tags
        // mapBindings used. The other bound views have their tags cleared to null.
        this.ivAsr.setTag("21_subtitle_click@@视频播放-字幕");
        this.ivVideoBack.setTag("21_back_click@@视频播放-返回}");
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlVideoInfo.setTag(null);
        this.rlVideoMenu.setTag("21_more_click@@视频播放-更多");
        this.rlVideoPlayRoot.setTag(null);
        this.tvVideoName.setTag(null);
        this.videoPlayPause.setTag("21_play_click@@视频播放-播放");
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; the click listeners are attached in that pass, not here.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it in, which drops any other pending bits. Nothing is lost,
     * because 0x200 is part of every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x100 from the listener setter, even when
        // the next pass would change no view.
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
        if (BR.playModel == variableId) {
            setPlayModel((com.valvolia.cfplayer.viewmodel.PlayVideoViewModel) variable);
        }
        else if (BR.videoPlayClick == variableId) {
            setVideoPlayClick((com.valvolia.cfplayer.listener.VideoPlayClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayModel(@Nullable com.valvolia.cfplayer.viewmodel.PlayVideoViewModel PlayModel) {
        this.mPlayModel = PlayModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.playModel);
        super.requestRebind();
    }
    @Override
    public void setVideoPlayClick(@Nullable com.valvolia.cfplayer.listener.VideoPlayClickListener VideoPlayClick) {
        this.mVideoPlayClick = VideoPlayClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.videoPlayClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayModelRlController((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayModelTvVideoPlayPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlayModelTvVideoName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlayModelTvVideoPlayDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlayModelIvAsrShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePlayModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePlayModelIvAsr((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a change reported as BR._all and ignores other field ids. A true
     * result asks for a rebind, which refreshes rlVideoInfo's visibility through mask 0x281.
     */
    private boolean onChangePlayModelRlController(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelRlController, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: the next pass re-reads the position string into mboundView6 through mask 0x282.
     */
    private boolean onChangePlayModelTvVideoPlayPosition(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvVideoPlayPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: mask 0x284 refreshes tvVideoName.
     */
    private boolean onChangePlayModelTvVideoName(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvVideoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: mask 0x288 refreshes mboundView7 with the duration string.
     */
    private boolean onChangePlayModelTvVideoPlayDuration(androidx.lifecycle.MutableLiveData<java.lang.String> PlayModelTvVideoPlayDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: mask 0x290 recomputes ivAsr's visibility.
     */
    private boolean onChangePlayModelIvAsrShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvAsrShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: mask 0x2a0 swaps the play/pause drawable.
     */
    private boolean onChangePlayModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: mask 0x2c0 swaps ivAsr's drawable.
     */
    private boolean onChangePlayModelIvAsr(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayModelIvAsr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPlayModelGetRlControllerGetValue = false;
        // Local copies keep the model and the listener fixed for the whole pass, even if a setter
        // runs meanwhile.
        com.valvolia.cfplayer.viewmodel.PlayVideoViewModel playModel = mPlayModel;
        java.lang.String playModelTvVideoPlayPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvVideoPlayPosition = null;
        java.lang.String playModelTvVideoNameGetValue = null;
        java.lang.String playModelTvVideoPlayDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelRlController = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvVideoPlayDuration = null;
        android.graphics.drawable.Drawable videoPlayPauseAndroidxAppcompatContentResResourcesGetDrawableVideoPlayPausePlayModelGetIsPlayingGetValueIconVideoPauseIconVideoPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIsPlaying = null;
        int rlControllerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> playModelTvVideoName = null;
        com.valvolia.cfplayer.listener.VideoPlayClickListener videoPlayClick = mVideoPlayClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvAsr = null;
        java.lang.Boolean playModelIvAsrShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playModelIvAsrShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayModelIsPlayingGetValue = false;
        int ivAsrViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayModelIvAsrShowGetValue = false;
        android.graphics.drawable.Drawable ivAsrAndroidxAppcompatContentResResourcesGetDrawableIvAsrIvAsrBtAsrOnBtAsrOff = null;
        java.lang.Boolean playModelRlControllerGetValue = null;
        java.lang.Boolean playModelIsPlayingGetValue = null;
        java.lang.Boolean playModelIvAsrGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayModelIvAsrGetValue = false;

        // 0x2ff covers bits 0x1 to 0x80 and 0x200 but not 0x100, so a pass caused only by
        // setVideoPlayClick skips every read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // A null model leaves the LiveData null. safeUnbox then turns the missing
                    // Boolean into false, so rlVideoInfo becomes GONE.
                    if (playModel != null) {
                        // read playModel.rl_controller
                        playModelRlController = playModel.getRl_controller();
                    }
                    // Registers slot 0 to observe the current LiveData. A null LiveData drops the
                    // slot's earlier registration, so a replaced model stops driving this view.
                    updateLiveDataRegistration(0, playModelRlController);


                    if (playModelRlController != null) {
                        // read playModel.rl_controller.getValue()
                        playModelRlControllerGetValue = playModelRlController.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.rl_controller.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayModelGetRlControllerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelRlControllerGetValue);
                if((dirtyFlags & 0x281L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlayModelGetRlControllerGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.rl_controller.getValue()) ? View.VISIBLE : View.GONE
                    rlControllerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPlayModelGetRlControllerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Position text: a null model or a null value is passed on as null to setText on
            // mboundView6.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_video_play_position
                        playModelTvVideoPlayPosition = playModel.getTv_video_play_position();
                    }
                    // The slot 1 observation is re-registered on every pass that reaches this
                    // block.
                    updateLiveDataRegistration(1, playModelTvVideoPlayPosition);


                    if (playModelTvVideoPlayPosition != null) {
                        // read playModel.tv_video_play_position.getValue()
                        playModelTvVideoPlayPositionGetValue = playModelTvVideoPlayPosition.getValue();
                    }
            }
            // Name text for tvVideoName, observed as slot 2.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_video_name
                        playModelTvVideoName = playModel.getTv_video_name();
                    }
                    updateLiveDataRegistration(2, playModelTvVideoName);


                    if (playModelTvVideoName != null) {
                        // read playModel.tv_video_name.getValue()
                        playModelTvVideoNameGetValue = playModelTvVideoName.getValue();
                    }
            }
            // Duration text for mboundView7, observed as slot 3.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (playModel != null) {
                        // read playModel.tv_video_play_duration
                        playModelTvVideoPlayDuration = playModel.getTv_video_play_duration();
                    }
                    updateLiveDataRegistration(3, playModelTvVideoPlayDuration);


                    if (playModelTvVideoPlayDuration != null) {
                        // read playModel.tv_video_play_duration.getValue()
                        playModelTvVideoPlayDurationGetValue = playModelTvVideoPlayDuration.getValue();
                    }
            }
            // Unlike rl_controller, a false or null iv_asr_show gives INVISIBLE, so ivAsr keeps
            // its layout space while hidden.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_asr_show
                        playModelIvAsrShow = playModel.getIv_asr_show();
                    }
                    updateLiveDataRegistration(4, playModelIvAsrShow);


                    if (playModelIvAsrShow != null) {
                        // read playModel.iv_asr_show.getValue()
                        playModelIvAsrShowGetValue = playModelIvAsrShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr_show.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayModelIvAsrShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrShowGetValue);
                if((dirtyFlags & 0x290L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlayModelIvAsrShowGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr_show.getValue()) ? View.VISIBLE : View.INVISIBLE
                    ivAsrViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPlayModelIvAsrShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // isPlaying true selects icon_2_video_pause; false or null selects icon_2_video_play.
            // The drawable is resolved with videoPlayPause's own context.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (playModel != null) {
                        // read playModel.isPlaying
                        playModelIsPlaying = playModel.isPlaying();
                    }
                    updateLiveDataRegistration(5, playModelIsPlaying);


                    if (playModelIsPlaying != null) {
                        // read playModel.isPlaying.getValue()
                        playModelIsPlayingGetValue = playModelIsPlaying.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.isPlaying.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIsPlayingGetValue);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlayModelIsPlayingGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.isPlaying.getValue()) ? @drawable/icon_2_video_pause : @drawable/icon_2_video_play

                    videoPlayPauseAndroidxAppcompatContentResResourcesGetDrawableVideoPlayPausePlayModelGetIsPlayingGetValueIconVideoPauseIconVideoPlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoPlayPause.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxPlayModelIsPlayingGetValue) ? (com.valvolia.cfplayer.R.drawable.icon_2_video_pause) : (com.valvolia.cfplayer.R.drawable.icon_2_video_play)));
            }
            // iv_asr true selects bt_asr_on, and false or null selects bt_asr_off, resolved with
            // ivAsr's context.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (playModel != null) {
                        // read playModel.iv_asr
                        playModelIvAsr = playModel.getIv_asr();
                    }
                    updateLiveDataRegistration(6, playModelIvAsr);


                    if (playModelIvAsr != null) {
                        // read playModel.iv_asr.getValue()
                        playModelIvAsrGetValue = playModelIvAsr.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayModelIvAsrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playModelIvAsrGetValue);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlayModelIvAsrGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playModel.iv_asr.getValue()) ? @drawable/bt_asr_on : @drawable/bt_asr_off
                    ivAsrAndroidxAppcompatContentResResourcesGetDrawableIvAsrIvAsrBtAsrOnBtAsrOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAsr.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxPlayModelIvAsrGetValue) ? (com.valvolia.cfplayer.R.drawable.bt_asr_on) : (com.valvolia.cfplayer.R.drawable.bt_asr_off)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.ivAsr.setOnClickListener(mCallback4);
            // Runs only on a full invalidation, meaning the pass the constructor schedules or one
            // after a later invalidateAll. ivAsr gets callback 4, ivVideoBack 1, rlVideoMenu 2 and
            // videoPlayPause 3.
            this.ivVideoBack.setOnClickListener(mCallback1);
            this.rlVideoMenu.setOnClickListener(mCallback2);
            this.videoPlayPause.setOnClickListener(mCallback3);
        }
        // Uses the drawable computed in the 0x2c0 block; the shared mask ensures the local was set
        // in this pass.
        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAsr, ivAsrAndroidxAppcompatContentResResourcesGetDrawableIvAsrIvAsrBtAsrOnBtAsrOff);
        }
        // Visibility computed in the 0x290 block.
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            this.ivAsr.setVisibility(ivAsrViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, playModelTvVideoPlayPositionGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, playModelTvVideoPlayDurationGetValue);
        }
        // rlVideoInfo is shown or collapsed according to rl_controller.
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            this.rlVideoInfo.setVisibility(rlControllerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoName, playModelTvVideoNameGetValue);
        }
        // Play/pause icon computed in the 0x2a0 block.
        if ((dirtyFlags & 0x2a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoPlayPause, videoPlayPauseAndroidxAppcompatContentResResourcesGetDrawableVideoPlayPausePlayModelGetIsPlayingGetValueIconVideoPauseIconVideoPlay);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoPlayClick
        com.valvolia.cfplayer.listener.VideoPlayClickListener videoPlayClick = mVideoPlayClick;



        // sourceId is the id each callback received in the constructor. An id outside 1 to 4
        // matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // videoPlayClick != null
                boolean videoPlayClickJavaLangObjectNull1 = false;
                // videoPlayClick != null
                videoPlayClickJavaLangObjectNull1 = (videoPlayClick) != (null);
                // A click before any listener is set, or after it is set to null, is ignored.
                if (videoPlayClickJavaLangObjectNull1) {


                    // Reached from ivVideoBack.
                    videoPlayClick.onBack();
                }
                break;
            }
            case 2: {
                // videoPlayClick != null
                boolean videoPlayClickJavaLangObjectNull2 = false;
                // videoPlayClick != null
                videoPlayClickJavaLangObjectNull2 = (videoPlayClick) != (null);
                if (videoPlayClickJavaLangObjectNull2) {


                    // Reached from rlVideoMenu.
                    videoPlayClick.openMoreClick();
                }
                break;
            }
            case 3: {
                // videoPlayClick != null
                boolean videoPlayClickJavaLangObjectNull3 = false;
                // videoPlayClick != null
                videoPlayClickJavaLangObjectNull3 = (videoPlayClick) != (null);
                if (videoPlayClickJavaLangObjectNull3) {


                    // Reached from videoPlayPause.
                    videoPlayClick.playPauseVideo();
                }
                break;
            }
            case 4: {
                // videoPlayClick != null
                boolean videoPlayClickJavaLangObjectNull4 = false;
                // videoPlayClick != null
                videoPlayClickJavaLangObjectNull4 = (videoPlayClick) != (null);
                if (videoPlayClickJavaLangObjectNull4) {


                    // Reached from ivAsr.
                    videoPlayClick.openCloseAsr();
                }
                break;
            }
        }
        return;
    }
}
