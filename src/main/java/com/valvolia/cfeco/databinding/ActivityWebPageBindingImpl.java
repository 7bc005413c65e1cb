/*
 * Binds a web-page screen's views to a page view model and a click listener, and turns view clicks
 * into listener calls. Setting either variable, or a change in one of nine observed LiveData
 * values, sets bits in the shared mDirtyFlags word and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the matching views: texts, icons and
 * visibilities. A single 0x800 bit, set by invalidateAll, forces every section to run and is the
 * only bit that attaches the click handlers. Each click handler reports its numeric source id to
 * _internalCallbackOnClick, which calls the matching WebPageListener method.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfeco.BR;
import com.valvolia.cfeco.R;
import com.valvolia.cfeco.generated.callback.OnClickListener;

public class ActivityWebPageBindingImpl extends ActivityWebPageBinding implements com.valvolia.cfeco.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their fixed slots in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 16 and 17 sit past the bound views 0 to 15, and the private constructor reads them
        // as the web view and the seek bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_web_page, 16);
        sViewsWithIds.put(R.id.seekBar_progress, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container whose visibility combines isMediaArticle and videoHideTitle; it is gone if either
     * is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Shows the play-position string; mboundView15 below shows the duration string.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shown only for a media article, always in the opposite state to videoView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Hidden whenever videoHideTitle is true, and visible otherwise, including when the value is
     * null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener wraps this binding with a fixed source id from 1 to 8.
     * _internalCallbackOnClick switches on that id, so the id fixes which view's click reaches
     * which listener method.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree into an 18-slot array, and the private constructor casts
     * each slot to its view.
     */
    public ActivityWebPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observed LiveData fields, local ids 0 to 8, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (com.sonicsession.SonicSessionWebView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[1]
            );
        // After mapping, the bound views' tags are set to null, so only the tags set here remain.
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivMoreSelect.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlMoreSelect.setTag(null);
        this.tvCollect.setTag(null);
        this.tvPageTittle.setTag(null);
        this.tvShare.setTag(null);
        // Unlike the other views, the play/pause button gets a fixed string tag rather than null,
        // so code that reads this view's tag sees that string.
        this.videoPlayPause.setTag("3_play_click@@首页-视频播放-播放");
        this.videoView.setTag(null);
        // Registers this binding on the root view so the binding can later be retrieved from it.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 7);
        mCallback9 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 8);
        mCallback8 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 2);
        // Schedules the first full bind, so views take their initial state without waiting for any
        // variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, which also replaces the all-ones
                // starting value. 0x800 alone is enough because every per-view mask in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the dirty word is checked, since this layout holds no child bindings that could
        // have pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 110 and 111 are the same ids the two setters pass to notifyPropertyChanged. Any
        // other id leaves both variables untouched and returns false.
        boolean variableSet = true;
        if (110 == variableId) {
            setWebPageClick((com.valvolia.cfeco.listener.WebPageListener) variable);
        }
        else if (111 == variableId) {
            setWebPageVM((com.valvolia.cfeco.viewmodel.WebPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebPageClick(@Nullable com.valvolia.cfeco.listener.WebPageListener WebPageClick) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // listener.
        this.mWebPageClick = WebPageClick;
        synchronized(this) {
            // Bit 0x200 is left out of the 0xdff mask in executeBindings, so changing only the
            // listener rereads no view-model data. Clicks pick up the new listener anyway, because
            // they read mWebPageClick at click time.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setWebPageVM(@Nullable com.valvolia.cfeco.viewmodel.WebPageViewModel WebPageVM) {
        this.mWebPageVM = WebPageVM;
        synchronized(this) {
            // 0x400 appears in every per-view mask, so a new view model refreshes and re-registers
            // all nine LiveData fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration,
        // from 0 for isMediaArticle to 8 for the play duration. An unknown id returns false, which
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeWebPageVMIsMediaArticle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWebPageVMIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeWebPageVMTvVideoPlayPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWebPageVMIsCollected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWebPageVMVideoHideTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeWebPageVMTvPageTittle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeWebPageVMRlMoreSelectShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeWebPageVMIvMoreSelectShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeWebPageVMTvVideoPlayDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebPageVMIsMediaArticle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WebPageVMIsMediaArticle, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Returning true reports that the change
        // affects this binding, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPageVMIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WebPageVMIsPlaying, int fieldId) {
        // Bit 0x2 drives only the play/pause icon section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPageVMTvVideoPlayPosition(androidx.lifecycle.MutableLiveData<java.lang.String> WebPageVMTvVideoPlayPosition, int fieldId) {
        // Bit 0x4 refreshes only the play-position text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPageVMIsCollected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WebPageVMIsCollected, int fieldId) {
        // Bit 0x8 refreshes both the collect icon and the collect text together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPageVMVideoHideTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WebPageVMVideoHideTitle, int fieldId) {
        // Bit 0x10 appears in the masks for mboundView3, mboundView12 and both more-select views,
        // because each of their visibilities depends on videoHideTitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPageVMTvPageTittle(androidx.lifecycle.MutableLiveData<java.lang.String> WebPageVMTvPageTittle, int fieldId) {
        // Bit 0x20 refreshes only the page title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPageVMRlMoreSelectShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WebPageVMRlMoreSelectShow, int fieldId) {
        // Bit 0x40 refreshes rlMoreSelect's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPageVMIvMoreSelectShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WebPageVMIvMoreSelectShow, int fieldId) {
        // Bit 0x80 refreshes ivMoreSelect and the view found by R.id.tv_more_select_word.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPageVMTvVideoPlayDuration(androidx.lifecycle.MutableLiveData<java.lang.String> WebPageVMTvVideoPlayDuration, int fieldId) {
        // Bit 0x100 refreshes only the duration text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-bind sets
        // fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses a single consistent
        // pair even if a setter runs meanwhile.
        com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;
        com.valvolia.cfeco.viewmodel.WebPageViewModel webPageVM = mWebPageVM;
        java.lang.String webPageVMTvVideoPlayDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> webPageVMVideoHideTitle = null;
        boolean webPageVMIsMediaArticleBoolean = false;
        java.lang.String webPageVMTvVideoPlayPositionGetValue = null;
        android.graphics.drawable.Drawable ivCollectDrawable = null;
        java.lang.String tvCollectText = null;
        java.lang.Boolean webPageVMVideoHideTitleGetValue = null;
        int mboundView3Visibility = 0;
        java.lang.String webPageVMTvPageTittleGetValue = null;
        boolean webPageVMRlMoreSelectShowBoolean = false;
        boolean webPageVMIvMoreSelectShowBoolean = false;
        int videoViewVisibility = 0;
        int mboundView2Visibility = 0;
        android.graphics.drawable.Drawable videoPlayPauseDrawable = null;

        // 0xdff covers the nine LiveData bits plus 0x400 and 0x800. A pass caused only by the
        // listener bit 0x200 skips all view-model reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            if ((dirtyFlags & 0xc11L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> webPageVMIsMediaArticle = null;
                java.lang.Boolean webPageVMIsMediaArticleGetValue = null;

                if (webPageVM != null) {
                    // read webPageVM.isMediaArticle
                    webPageVMIsMediaArticle = webPageVM.isMediaArticle();
                }
                // Registering under id 0 makes later isMediaArticle changes arrive as
                // onFieldChange(0). Passing null when the view model is absent drops any earlier
                // registration.
                updateLiveDataRegistration(0, webPageVMIsMediaArticle);

                if (webPageVMIsMediaArticle != null) {
                    // read webPageVM.isMediaArticle.getValue()
                    webPageVMIsMediaArticleGetValue = webPageVMIsMediaArticle.getValue();
                }

                if ((dirtyFlags & 0xc01L) != 0) {
                    // safeUnbox turns a null Boolean into false. A missing view model or an unset
                    // value therefore counts as a non-media article: mboundView2 is gone and
                    // videoView is visible.
                    boolean isMediaArticle = androidx.databinding.ViewDataBinding.safeUnbox(webPageVMIsMediaArticleGetValue);
                    if (isMediaArticle) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                    mboundView2Visibility = isMediaArticle ? android.view.View.VISIBLE : android.view.View.GONE;
                    videoViewVisibility = isMediaArticle ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // Kept in a field-wide local because the mboundView12 section further down needs
                // it too.
                webPageVMIsMediaArticleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(webPageVMIsMediaArticleGetValue);
                // Sets 0x4000 only for a non-media article, which makes the block at 443 read
                // videoHideTitle for the mboundView12 decision.
                if ((dirtyFlags & 0xc11L) != 0) {
                    // a non-media article needs videoHideTitle resolved below
                    dirtyFlags |= webPageVMIsMediaArticleBoolean ? 0x8000L : 0x4000L;
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> webPageVMIsPlaying = null;

                if (webPageVM != null) {
                    // read webPageVM.isPlaying
                    webPageVMIsPlaying = webPageVM.isPlaying();
                }
                // A null LiveData or null value counts as not playing, so the play icon is shown.
                updateLiveDataRegistration(1, webPageVMIsPlaying);

                boolean isPlaying = androidx.databinding.ViewDataBinding.safeUnbox(webPageVMIsPlaying != null ? webPageVMIsPlaying.getValue() : null);
                // The pause icon shows while playing, and the play icon otherwise.
                dirtyFlags |= isPlaying ? 0x2000000L : 0x1000000L;
                videoPlayPauseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoPlayPause.getContext(),
                        isPlaying ? R.drawable.icon_2_video_pause : R.drawable.icon_2_video_play);
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> webPageVMTvVideoPlayPosition = null;

                if (webPageVM != null) {
                    // read webPageVM.tv_video_play_position
                    webPageVMTvVideoPlayPosition = webPageVM.getTv_video_play_position();
                }
                // A null view model leaves the position text null, and setText then gets null.
                updateLiveDataRegistration(2, webPageVMTvVideoPlayPosition);

                if (webPageVMTvVideoPlayPosition != null) {
                    webPageVMTvVideoPlayPositionGetValue = webPageVMTvVideoPlayPosition.getValue();
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> webPageVMIsCollected = null;

                if (webPageVM != null) {
                    // read webPageVM.isCollected
                    webPageVMIsCollected = webPageVM.isCollected();
                }
                // A null value counts as not collected, which selects the uncollect icon and the
                // add-to-collection string.
                updateLiveDataRegistration(3, webPageVMIsCollected);

                boolean isCollected = androidx.databinding.ViewDataBinding.safeUnbox(webPageVMIsCollected != null ? webPageVMIsCollected.getValue() : null);
                if (isCollected) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x100000000L;
                }
                // Icon and text are chosen from one unboxed value, so the icon and the label never
                // disagree.
                ivCollectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(),
                        isCollected ? R.drawable.ic_more_select_collect : R.drawable.ic_more_select_uncollect);
                tvCollectText = tvCollect.getResources().getString(isCollected ? R.string.had_collect : R.string.add_to_collection);
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                if (webPageVM != null) {
                    // read webPageVM.videoHideTitle
                    webPageVMVideoHideTitle = webPageVM.getVideoHideTitle();
                }
                // Same id 4 as the later read at 449, so both reads keep a single observer on
                // videoHideTitle.
                updateLiveDataRegistration(4, webPageVMVideoHideTitle);

                if (webPageVMVideoHideTitle != null) {
                    webPageVMVideoHideTitleGetValue = webPageVMVideoHideTitle.getValue();
                }
                boolean videoHideTitle = androidx.databinding.ViewDataBinding.safeUnbox(webPageVMVideoHideTitleGetValue);
                dirtyFlags |= videoHideTitle ? 0x80000L : 0x40000L;
                // For example, videoHideTitle true gives mboundView3 GONE, while false or null
                // gives VISIBLE.
                mboundView3Visibility = videoHideTitle ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> webPageVMTvPageTittle = null;

                if (webPageVM != null) {
                    // read webPageVM.tvPageTittle
                    webPageVMTvPageTittle = webPageVM.getTvPageTittle();
                }
                // A null view model leaves the title text null.
                updateLiveDataRegistration(5, webPageVMTvPageTittle);

                if (webPageVMTvPageTittle != null) {
                    webPageVMTvPageTittleGetValue = webPageVMTvPageTittle.getValue();
                }
            }

            if ((dirtyFlags & 0xc50L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> webPageVMRlMoreSelectShow = null;

                if (webPageVM != null) {
                    // read webPageVM.rlMoreSelectShow
                    webPageVMRlMoreSelectShow = webPageVM.getRlMoreSelectShow();
                }
                updateLiveDataRegistration(6, webPageVMRlMoreSelectShow);

                // The raw flag alone does not give the visibility. The step at 481 also needs
                // videoHideTitle to be false.
                webPageVMRlMoreSelectShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(webPageVMRlMoreSelectShow != null ? webPageVMRlMoreSelectShow.getValue() : null);
                // 0x80000000 is set only when the flag is true, and it feeds the 0xa0000000 mask
                // that computes !videoHideTitle.
                dirtyFlags |= webPageVMRlMoreSelectShowBoolean ? 0x80000000L : 0x40000000L;
            }

            if ((dirtyFlags & 0xc90L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> webPageVMIvMoreSelectShow = null;

                if (webPageVM != null) {
                    // read webPageVM.ivMoreSelectShow
                    webPageVMIvMoreSelectShow = webPageVM.getIvMoreSelectShow();
                }
                updateLiveDataRegistration(7, webPageVMIvMoreSelectShow);

                webPageVMIvMoreSelectShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(webPageVMIvMoreSelectShow != null ? webPageVMIvMoreSelectShow.getValue() : null);
                // 0x20000000 plays the same part for ivMoreSelect as 0x80000000 does for
                // rlMoreSelect.
                dirtyFlags |= webPageVMIvMoreSelectShowBoolean ? 0x20000000L : 0x10000000L;
            }

            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> webPageVMTvVideoPlayDuration = null;

                if (webPageVM != null) {
                    // read webPageVM.tv_video_play_duration
                    webPageVMTvVideoPlayDuration = webPageVM.getTv_video_play_duration();
                }
                // A null view model leaves the duration text null.
                updateLiveDataRegistration(8, webPageVMTvVideoPlayDuration);

                if (webPageVMTvVideoPlayDuration != null) {
                    webPageVMTvVideoPlayDurationGetValue = webPageVMTvVideoPlayDuration.getValue();
                }
            }
        }

        boolean webPageVMVideoHideTitleBoolean = false;
        boolean notWebPageVMVideoHideTitle = false;
        // videoHideTitle is read here when any of three cases holds: the page is not a media
        // article (0x4000), rlMoreSelectShow is true, or ivMoreSelectShow is true. Otherwise both
        // locals stay false.
        if ((dirtyFlags & 0xa0004000L) != 0) {

            if (webPageVM != null) {
                // read webPageVM.videoHideTitle
                webPageVMVideoHideTitle = webPageVM.getVideoHideTitle();
            }
            updateLiveDataRegistration(4, webPageVMVideoHideTitle);

            if (webPageVMVideoHideTitle != null) {
                // read webPageVM.videoHideTitle.getValue()
                webPageVMVideoHideTitleGetValue = webPageVMVideoHideTitle.getValue();
            }
            webPageVMVideoHideTitleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(webPageVMVideoHideTitleGetValue);

            // The negation is needed only by the two more-select visibility steps, so it is
            // skipped when only 0x4000 caused this block to run.
            if ((dirtyFlags & 0xa0000000L) != 0) {
                notWebPageVMVideoHideTitle = !webPageVMVideoHideTitleBoolean;
            }
        }

        int mboundView12Visibility = 0;
        if ((dirtyFlags & 0xc11L) != 0) {

                // read isMediaArticle || videoHideTitle
                boolean hideVideoControls = webPageVMIsMediaArticleBoolean ? true : webPageVMVideoHideTitleBoolean;
                dirtyFlags |= hideVideoControls ? 0x200000L : 0x100000L;
                mboundView12Visibility = hideVideoControls ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        int ivMoreSelectVisibility = 0;
        if ((dirtyFlags & 0xc90L) != 0) {

                // read ivMoreSelectShow ? !videoHideTitle : false
                boolean showIvMoreSelect = webPageVMIvMoreSelectShowBoolean ? notWebPageVMVideoHideTitle : false;
                dirtyFlags |= showIvMoreSelect ? 0x800000000L : 0x400000000L;
                ivMoreSelectVisibility = showIvMoreSelect ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        int rlMoreSelectVisibility = 0;
        if ((dirtyFlags & 0xc50L) != 0) {

                // read rlMoreSelectShow ? !videoHideTitle : false
                boolean showRlMoreSelect = webPageVMRlMoreSelectShowBoolean ? notWebPageVMVideoHideTitle : false;
                dirtyFlags |= showRlMoreSelect ? 0x8000000L : 0x4000000L;
                rlMoreSelectVisibility = showRlMoreSelect ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Click handlers are attached only on a full invalidation. They look up mWebPageClick when
        // clicked, so no later pass needs to reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivBack.setOnClickListener(mCallback7);
            this.ivCollect.setOnClickListener(mCallback9);
            this.ivMoreSelect.setOnClickListener(mCallback8);
            this.ivShare.setOnClickListener(mCallback11);
            this.tvCollect.setOnClickListener(mCallback10);
            this.tvShare.setOnClickListener(mCallback12);
            this.videoPlayPause.setOnClickListener(mCallback13);
            this.videoView.setOnClickListener(mCallback6);
        }

        if ((dirtyFlags & 0xc04L) != 0) {

            // setText receives the raw LiveData value, which may be null when the view model or
            // the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, webPageVMTvVideoPlayPositionGetValue);
        }

        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageTittle, webPageVMTvPageTittleGetValue);
        }

        if ((dirtyFlags & 0xc08L) != 0) {

            // Written together so the icon and the label change in the same pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, ivCollectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, tvCollectText);
        }
        if ((dirtyFlags & 0xc90L) != 0) {

            this.ivMoreSelect.setVisibility(ivMoreSelectVisibility);
            // This view has no bound field, so the root is searched on each matching pass. It
            // always shares ivMoreSelect's visibility.
            this.getRoot().findViewById(R.id.tv_more_select_word).setVisibility(ivMoreSelectVisibility);
        }
        if ((dirtyFlags & 0xc11L) != 0) {

            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The two views take opposite visibility from the same isMediaArticle value.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.videoView.setVisibility(videoViewVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xc50L) != 0) {

            this.rlMoreSelect.setVisibility(rlMoreSelectVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Duration text goes to mboundView15, and the position text at 503 goes to
            // mboundView14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, webPageVMTvVideoPlayDurationGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The drawable was chosen at 330 from isPlaying, so this line runs only when that
            // section ran.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoPlayPause, videoPlayPauseDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor's callbacks. 1 is videoView, 2 ivBack, 3 ivMoreSelect, 4
        // ivCollect, 5 tvCollect, 6 ivShare, 7 tvShare and 8 videoPlayPause. With no listener set,
        // every click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // webPageClick
                com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;
                // webPageClick != null
                boolean webPageClickJavaLangObjectNull = false;

                webPageClickJavaLangObjectNull = (webPageClick) != (null);
                if (webPageClickJavaLangObjectNull) {

                    // A tap on the video view itself goes to onVideoHideTitleClick.
                    webPageClick.onVideoHideTitleClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // webPageClick != null
                boolean webPageClickJavaLangObjectNull = false;
                // webPageClick
                com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;

                webPageClickJavaLangObjectNull = (webPageClick) != (null);
                if (webPageClickJavaLangObjectNull) {

                    webPageClick.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // webPageClick
                com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;
                // webPageClick != null
                boolean webPageClickJavaLangObjectNull = false;

                webPageClickJavaLangObjectNull = (webPageClick) != (null);
                if (webPageClickJavaLangObjectNull) {

                    webPageClick.onMoreSelectClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // webPageClick != null
                boolean webPageClickJavaLangObjectNull = false;
                // webPageClick
                com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;

                webPageClickJavaLangObjectNull = (webPageClick) != (null);
                if (webPageClickJavaLangObjectNull) {

                    // ivCollect (4) and tvCollect (5) both call onCollectClick, so icon and label
                    // act as one target.
                    webPageClick.onCollectClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // webPageClick
                com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;
                // webPageClick != null
                boolean webPageClickJavaLangObjectNull = false;

                webPageClickJavaLangObjectNull = (webPageClick) != (null);
                if (webPageClickJavaLangObjectNull) {

                    webPageClick.onCollectClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // webPageClick != null
                boolean webPageClickJavaLangObjectNull = false;
                // webPageClick
                com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;

                webPageClickJavaLangObjectNull = (webPageClick) != (null);
                if (webPageClickJavaLangObjectNull) {

                    // ivShare (6) and tvShare (7) both lead to onShareClick.
                    webPageClick.onShareClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // webPageClick
                com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;
                // webPageClick != null
                boolean webPageClickJavaLangObjectNull = false;

                webPageClickJavaLangObjectNull = (webPageClick) != (null);
                if (webPageClickJavaLangObjectNull) {

                    webPageClick.onShareClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // webPageClick
                com.valvolia.cfeco.listener.WebPageListener webPageClick = mWebPageClick;
                // webPageClick != null
                boolean webPageClickJavaLangObjectNull = false;

                webPageClickJavaLangObjectNull = (webPageClick) != (null);
                if (webPageClickJavaLangObjectNull) {

                    // The play/pause button only reports the click. The icon changes later, when
                    // the listener updates isPlaying and the 0x2 bit causes a rebind.
                    webPageClick.onPlayPauseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
