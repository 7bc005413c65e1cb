/*
 * Binds the main camera screen's views to a MainVideoViewModel and a MainVideoClickListener:
 * twenty LiveData values from the view model drive visibilities, drawables, texts, rotation and a
 * bitmap, and the listener's methods become click handlers. Setters and LiveData change callbacks
 * only set bits in the dirty-flag words and request a rebind. executeBindings then copies and
 * clears those words under the object lock, computes every derived value, and writes only the view
 * updates whose bit masks intersect the snapshot. Bits 0–19 stand for the LiveData slots, bit 20
 * for a new view model, bit 21 for a new click listener and bit 22 for a full invalidation. Higher
 * bits record which side of each conditional was taken, so extra LiveData reads happen only when a
 * condition still needs them.
 */
package com.valvolia.videorecorder.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.videorecorder.BR;
import com.valvolia.videorecorder.R;
import com.valvolia.videorecorder.listener.MainVideoClickListener;
import com.valvolia.videorecorder.utils.WeightsKt;
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel;

/**
 * Implementing the callback Listener lets the single mCallback1 object route its clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class ActivityMainVideoBindingImpl extends ActivityMainVideoBinding implements com.valvolia.videorecorder.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can place views found by id.
     * None of these slots gets a tag reset or a binding expression in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout maps no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 39 is the one cast to CameraView in the constructor. The ids fill slots 39–49,
        // which together with slots 0–38 make up the 50 entries requested from mapBindings.
        sViewsWithIds.put(R.id.camera, 39);
        sViewsWithIds.put(R.id.watermark, 40);
        sViewsWithIds.put(R.id.tv_audio, 41);
        sViewsWithIds.put(R.id.iv_transfer, 42);
        sViewsWithIds.put(R.id.tv_video, 43);
        sViewsWithIds.put(R.id.iv_red_show, 44);
        sViewsWithIds.put(R.id.iv_gain_detract, 45);
        sViewsWithIds.put(R.id.sb_gain, 46);
        sViewsWithIds.put(R.id.iv_gain_add, 47);
        sViewsWithIds.put(R.id.rv_filter_list, 48);
        sViewsWithIds.put(R.id.rv_beauty_list, 49);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Album thumbnail. It shows the gotoAlbumImage bitmap, sends clicks to gotoAlbumClick, rotates
     * with viewRotation and hides with the settings group while recording or counting down.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView10;
    /**
     * Sends clicks to changeCameraClick and shares the settings group's visibility, so it is gone
     * while recording or a countdown runs.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Clickable text wired to changeToTakePhotoClick. It is visible only in video mode while
     * neither recording nor counting down.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Mode label. Its text is the video_record or take_photo string chosen from isVideoRecorder,
     * and it hides with the settings group.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Clickable text wired to changeToVideoClick. It is visible only outside video mode while
     * idle, mirroring mboundView14.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Panel that is hidden while recording or counting down, and also while either the filter
     * panel or the beauty panel is showing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * One of two views wired to filterSettingClick; mboundView30 is the other, and both share one
     * listener holder.
     */
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * Wired to beautySettingClick together with mboundView32.
     */
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * Sound-effect button. Its icon switches between the select and unselect drawables with
     * soundSettingShow, and clicks go to soundSettingClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView27;
    /**
     * Teleprompter toggle. Its icon follows teleprompterShow, it is visible only in video mode,
     * and clicks go to teleprompterClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView28;
    /**
     * Visible only while filterSettingShow holds true; null or false hides it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    /**
     * Back button. It keeps a fixed string tag instead of null and calls backClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Second view sending clicks to filterSettingClick; it also takes the shared viewRotation.
     */
    @NonNull
    private final android.widget.ImageView mboundView30;
    /**
     * Visible only while beautySettingShow holds true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    /**
     * Second view sending clicks to beautySettingClick, rotated like the other controls.
     */
    @NonNull
    private final android.widget.ImageView mboundView32;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl5 mMainVideoClickBackClickAndroidViewViewOnClickListener;
    /**
     * One holder per click method. Each holder is created on the first pass that has a non-null
     * click listener and is reused afterwards, with setValue re-pointing it, so later rebinds
     * allocate nothing new.
     */
    private OnClickListenerImpl12 mMainVideoClickFlashLightClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mMainVideoClickCountDownClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mMainVideoClickRecordingTeleprompterSwitchAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMainVideoClickStartStopRecordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMainVideoClickStartTakePhotoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mMainVideoClickGotoAlbumClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mMainVideoClickChangeCameraClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mMainVideoClickChangeToTakePhotoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mMainVideoClickChangeToVideoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMainVideoClickBeautySettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mMainVideoClickGridLineClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mMainVideoClickPictureScaleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mMainVideoClickResolutionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mMainVideoClickTeleprompterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mMainVideoClickFilterSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMainVideoClickSoundSettingClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both dirty words start with every bit set until the constructor's invalidateAll resets them.
     * The stored second word is only ever assigned zero afterwards; executeBindings fills a local
     * copy of it with branch bits during each pass.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Finds all 50 views under the inflated root with mapBindings, using the id map above for
     * slots 39–49, and hands the array to the private constructor.
     */
    public ActivityMainVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the typed views to the base class, with 20 as the number of observable slots used by
     * updateLiveDataRegistration (ids 0–19). It then keeps its own references in the mboundView
     * fields for the remaining bound slots.
     */
    private ActivityMainVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (com.otaliastudios.cameraview.CameraView) bindings[39]
            , (com.valvolia.videorecorder.view.FloatSettingView) bindings[7]
            , (com.valvolia.uikit.widget.FocusRectView) bindings[2]
            , (android.widget.FrameLayout) bindings[35]
            , (com.valvolia.videorecorder.view.FloatSettingView) bindings[5]
            , (com.valvolia.videorecorder.view.FloatSettingView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.valvolia.videorecorder.view.FloatSettingView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.valvolia.videorecorder.view.FloatSettingView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.valvolia.videorecorder.view.BeautySeekBar) bindings[34]
            , (com.valvolia.audiobase.widget.AudioGainSeekBar) bindings[46]
            , (com.valvolia.videorecorder.view.BeautySeekBar) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (com.valvolia.uikit.widget.VideoDBView) bindings[17]
            , (android.widget.ImageView) bindings[40]
            , (com.valvolia.editor.webeditor.PreviewWeb) bindings[37]
            );
        // Each bound view's tag is reset once mapBindings has found it. Three views instead
        // receive fixed string tags, and no code in this class reads those tags back.
        this.countDownSetting.setTag(null);
        this.faceView.setTag(null);
        this.flVideoSoundSetting.setTag(null);
        this.flashLightSetting.setTag(null);
        this.gridLineSetting.setTag(null);
        this.ivDecade.setTag(null);
        // A fixed string tag replaces null on this view.
        this.ivRecordingPrompterSetting.setTag("20_close_click@@视频录制-提词器关闭");
        this.ivStartStopRecord.setTag(null);
        this.ivStartTakePhoto.setTag(null);
        this.ivUnit.setTag(null);
        // llAddPrompter also gets a fixed string tag; its click handling comes from mCallback1,
        // not from a holder.
        this.llAddPrompter.setTag("20_addPrompter_click@@视频录制-添加提词器");
        this.llGainRate.setTag(null);
        this.llNumber.setTag(null);
        // Views held only in this class are cast from their array slots here; a slot holding
        // another view type would fail with ClassCastException.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.imageview.ShapeableImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // The back button keeps a fixed string tag rather than null.
        this.mboundView3.setTag("20_back_click@@视频录制-返回");
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.pictureScaleSetting.setTag(null);
        this.recyclerTxtbean.setTag(null);
        this.resolutionSetting.setTag(null);
        this.rlVideoRecordTime.setTag(null);
        this.rlVideoRoot.setTag(null);
        this.sbDermabrasion.setTag(null);
        this.sbSkinWhitening.setTag(null);
        this.tvVideoRecordTime.setTag(null);
        this.vdbVideo.setTag(null);
        this.webview.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 1);
        // Needed even if variables are set right after construction, because only the
        // full-invalidation bit attaches mCallback1 to llAddPrompter.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 22 alone. Every computation and view update in
     * executeBindings tests a mask containing 0x400000, so the next pass recomputes and rewrites
     * everything. The second word is cleared because branch bits are rebuilt locally in each pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports outstanding work when either word has any bit set. The checks hold the same lock the
     * setters and change handlers use when they add bits.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Dispatches by BR id to the typed setters. An id this layout does not declare changes nothing
     * and returns false, while a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainVideoVM == variableId) {
            setMainVideoVM((com.valvolia.videorecorder.viewmodel.MainVideoViewModel) variable);
        }
        else if (BR.mainVideoClick == variableId) {
            setMainVideoClick((com.valvolia.videorecorder.listener.MainVideoClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 20. The 0x5… prefix of every view-model mask covers bits
     * 20 and 22, so the next pass re-reads all twenty LiveData fields from the new object and
     * moves every observer registration to it. Null is accepted: each getter is then skipped and
     * values fall back to false, 0 or null.
     */
    public void setMainVideoVM(@Nullable com.valvolia.videorecorder.viewmodel.MainVideoViewModel MainVideoVM) {
        this.mMainVideoVM = MainVideoVM;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.mainVideoVM);
        super.requestRebind();
    }
    /**
     * Sets bit 21, which only the listener section and the setOnClickListener block test (mask
     * 0x600000). A new listener therefore rewires handlers without recomputing any view-model
     * value. Null removes all holder-based handlers on the next pass, while llAddPrompter keeps
     * mCallback1, which checks for null at click time.
     */
    public void setMainVideoClick(@Nullable com.valvolia.videorecorder.listener.MainVideoClickListener MainVideoClick) {
        this.mMainVideoClick = MainVideoClick;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.mainVideoClick);
        super.requestRebind();
    }

    /**
     * Receives the slot id that executeBindings gave updateLiveDataRegistration, and a true result
     * leads to a rebind request. Slot n must set bit 1<<n, and that bit must appear in the masks
     * of every value read from slot n; a mismatch would leave views stale after a LiveData change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainVideoVMIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainVideoVMTeleprompterShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainVideoVMBeautySettingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMainVideoVMSoundSettingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMainVideoVMViewRotation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMainVideoVMTeleprompterRecordShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMainVideoVMIsCountDownRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMainVideoVMDermabrasionShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMainVideoVMUnitSrcShow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeMainVideoVMUnitShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeMainVideoVMDecadeSrcShow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeMainVideoVMVfRlVideoRecordTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMainVideoVMCameraShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeMainVideoVMIsVideoRecorder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeMainVideoVMTvVideoRecordTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeMainVideoVMTeleprompterRecordingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeMainVideoVMSkinWhiteningShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeMainVideoVMGotoAlbumImage((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 18 :
                return onChangeMainVideoVMDecadeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeMainVideoVMFilterSettingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slot ids outside 0–19 report no change and trigger no rebind.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit; any other field id is ignored and
     * returns false. isRecording feeds the most outputs of any source, which is why bit 0x1 sits
     * in masks such as 0x500001, 0x502043, 0x500049 and 0x50a001.
     */
    private boolean onChangeMainVideoVMIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives mboundView28's icon and, through 0x502043, the add-prompter group's
     * visibility.
     */
    private boolean onChangeMainVideoVMTeleprompterShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMTeleprompterShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mboundView31, the setting panel mboundView24, and both beauty sliders, each
     * of which also needs beautySettingShow to be true.
     */
    private boolean onChangeMainVideoVMBeautySettingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMBeautySettingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView27's icon and, with recording and countdown, flVideoSoundSetting's
     * visibility.
     */
    private boolean onChangeMainVideoVMSoundSettingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMSoundSettingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the twelve setViewRotation calls.
     */
    private boolean onChangeMainVideoVMViewRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVideoVMViewRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds ivRecordingPrompterSetting's visibility together with video mode and
     * recording.
     */
    private boolean onChangeMainVideoVMTeleprompterRecordShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMTeleprompterRecordShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matters wherever recording or a countdown hides controls: the settings group, the
     * sound panel, the add-prompter group, the mode switches, the gain row and the setting panel.
     */
    private boolean onChangeMainVideoVMIsCountDownRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMIsCountDownRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds sbDermabrasion's visibility, which also requires beautySettingShow.
     */
    private boolean onChangeMainVideoVMDermabrasionShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMDermabrasionShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches only the image resource given to ivUnit.
     */
    private boolean onChangeMainVideoVMUnitSrcShow(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVideoVMUnitSrcShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches only ivUnit's visibility.
     */
    private boolean onChangeMainVideoVMUnitShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMUnitShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches only the image resource given to ivDecade.
     */
    private boolean onChangeMainVideoVMDecadeSrcShow(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVideoVMDecadeSrcShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds rlVideoRecordTime together with isVideoRecorder (mask 0x502800). Its value
     * is read only when video mode is on.
     */
    private boolean onChangeMainVideoVMVfRlVideoRecordTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMVfRlVideoRecordTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 toggles mboundView1, the CoordinatorLayout.
     */
    private boolean onChangeMainVideoVMCameraShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMCameraShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the mode label, the photo and video buttons, vdbVideo, the record-time row
     * and every chain that tests notVideoRecorder.
     */
    private boolean onChangeMainVideoVMIsVideoRecorder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMIsVideoRecorder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reaches only tvVideoRecordTime's text.
     */
    private boolean onChangeMainVideoVMTvVideoRecordTime(androidx.lifecycle.MutableLiveData<java.lang.String> MainVideoVMTvVideoRecordTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 picks ivRecordingPrompterSetting's open or close drawable and feeds the webview's
     * visibility.
     */
    private boolean onChangeMainVideoVMTeleprompterRecordingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMTeleprompterRecordingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 feeds sbSkinWhitening, which also requires beautySettingShow.
     */
    private boolean onChangeMainVideoVMSkinWhiteningShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMSkinWhiteningShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reaches only the bitmap on mboundView10.
     */
    private boolean onChangeMainVideoVMGotoAlbumImage(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> MainVideoVMGotoAlbumImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reaches only ivDecade's visibility.
     */
    private boolean onChangeMainVideoVMDecadeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMDecadeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives mboundView29 and helps decide whether the setting panel mboundView24 is
     * hidden.
     */
    private boolean onChangeMainVideoVMFilterSettingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVideoVMFilterSettingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: snapshot and clear both dirty words under the lock, compute outside
     * it, then write to views. Because the stored words are zeroed before computing, a LiveData
     * change arriving mid-pass sets fresh bits and causes another pass instead of being lost. A
     * null view model, null LiveData or null value reads as false or 0 through safeUnbox, so every
     * expression has a defined result.
     */
    @Override
    protected void executeBindings() {
        // Working on local copies lets the pass add branch bits freely without touching the shared
        // words or holding the lock.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once, so a setter running during the pass cannot mix two view
        // models or two listeners into one set of results.
        MainVideoViewModel mainVideoVM = mMainVideoVM;
        MainVideoClickListener mainVideoClick = mMainVideoClick;
        // Stays null. It is the value used at the record-time check when the view model is
        // missing, and safeUnbox turns it into false.
        Boolean vfRlVideoRecordTimeFallback = null;
        Boolean beautySettingShowValue;
        boolean notSoundSettingShow;
        boolean notTeleprompterRecordShow;
        boolean notDermabrasionShow;
        Boolean videoRecorderValue;
        boolean notTeleprompterRecordingShow;
        Bitmap gotoAlbumImageValue;
        boolean notSkinWhiteningShow;
        Drawable teleprompterDrawable;
        int beautySettingVisibility;
        boolean recordingFlag;
        Boolean recordingValue;
        Boolean filterSettingShowValue;
        int filterSettingVisibility;
        boolean notBeautySettingShow;
        String recordTimeText;
        boolean notTeleprompterShow;
        Drawable soundEffectDrawable;
        MutableLiveData<Boolean> filterSettingShow;
        int cameraVisibility;
        Drawable startStopRecordDrawable;
        int decadeSrc;
        int unitVisibility;
        int decadeVisibility;
        String recordModeText;
        int unitSrc;
        Drawable recordingPrompterDrawable;
        int takePhotoVisibility;
        MutableLiveData<Boolean> recording;
        MutableLiveData<Boolean> beautySettingShow;
        MutableLiveData<Boolean> videoRecorder;
        boolean notVideoRecorder;
        boolean videoRecorderFlag;
        boolean filterSettingShowFlag;
        boolean beautySettingShowFlag;
        int viewRotation;
        int videoVisibility;
        // bits above 0x400000 record which branch of each conditional expression was taken
        if ((dirtyFlags & 0x5fffffL) != 0) {
            // 0x582045 is bits 0, 2, 6, 13 and 19 plus 20 and 22. isRecording is read whenever
            // anything that depends on it, directly or through recordingOrCountDown, may have
            // changed.
            if ((dirtyFlags & 0x582045L) != 0) {
                if (mainVideoVM != null) {
                    recording = mainVideoVM.isRecording();
                } else {
                    recording = null;
                }
                // Registers an observer on the current isRecording LiveData under slot 0,
                // replacing any earlier one, so later changes reach
                // onChangeMainVideoVMIsRecording. Null drops the registration.
                updateLiveDataRegistration(0, recording);
                if (recording != null) {
                    recordingValue = recording.getValue();
                } else {
                    recordingValue = null;
                }
                // Example: isRecording holding true selects icon_2_video_record_stop and marks bit
                // 50; false or null selects icon_2_pic and marks bit 49.
                long startStopDrawableDirty = dirtyFlags & 0x500001L;
                if (startStopDrawableDirty != 0) {
                    boolean recordingNow = ViewDataBinding.safeUnbox(recordingValue);
                    if (startStopDrawableDirty != 0) {
                        dirtyFlags |= recordingNow ? 1125899906842624L : 562949953421312L;
                    }
                    if (recordingNow) {
                        startStopRecordDrawable = AppCompatResources.getDrawable(ivStartStopRecord.getContext(),
                                R.drawable.icon_2_video_record_stop);
                    } else {
                        startStopRecordDrawable = AppCompatResources.getDrawable(ivStartStopRecord.getContext(),
                                R.drawable.icon_2_pic);
                    }
                } else {
                    startStopRecordDrawable = null;
                }
                // When recording is false, bit 53 and second-word bit 21 (0x200000) are marked.
                // They mean isCountDownRunning must still be read to settle recordingOrCountDown
                // for the settings, switch and gain outputs.
                recordingFlag = ViewDataBinding.safeUnbox(recordingValue);
                if ((dirtyFlags & 0x582045L) != 0) {
                    if (recordingFlag) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x502041L) != 0) {
                    if (recordingFlag) {
                        dirtyFlags_1 |= 0x400000L;
                    } else {
                        dirtyFlags_1 |= 0x200000L;
                    }
                }
            } else {
                // Neutral defaults keep later expressions defined. The view updates that would use
                // them are skipped by the same masks.
                recording = null;
                startStopRecordDrawable = null;
                recordingValue = null;
                recordingFlag = false;
            }
            // notTeleprompterShow is the first link of the add-prompter chain. When the
            // teleprompter is showing, the value is false and bit 45 is marked, so recordingFlag
            // must be settled for the next link.
            long teleprompterDirty = dirtyFlags & 0x502043L;
            if (teleprompterDirty != 0) {
                MutableLiveData<Boolean> teleprompterShow;
                if (mainVideoVM != null) {
                    teleprompterShow = mainVideoVM.getTeleprompterShow();
                } else {
                    teleprompterShow = null;
                }
                updateLiveDataRegistration(1, teleprompterShow);
                Boolean teleprompterShowValue;
                if (teleprompterShow != null) {
                    teleprompterShowValue = teleprompterShow.getValue();
                } else {
                    teleprompterShowValue = null;
                }
                notTeleprompterShow = !ViewDataBinding.safeUnbox(teleprompterShowValue);
                if (teleprompterDirty != 0) {
                    dirtyFlags |= notTeleprompterShow ? 70368744177664L : 35184372088832L;
                }
                // Only a teleprompterShow change, a new view model or a full invalidation repicks
                // the icon. Example: true gives icon_teleprompter_video_select.
                long teleprompterDrawableDirty = dirtyFlags & 0x500002L;
                if (teleprompterDrawableDirty != 0) {
                    boolean teleprompterShown = ViewDataBinding.safeUnbox(teleprompterShowValue);
                    if (teleprompterDrawableDirty != 0) {
                        dirtyFlags_1 |= teleprompterShown ? 4294967296L : 2147483648L;
                    }
                    teleprompterDrawable = AppCompatResources.getDrawable(mboundView28.getContext(),
                            teleprompterShown ? R.drawable.icon_teleprompter_video_select
                            : R.drawable.icon_teleprompter_video_unselect);
                } else {
                    teleprompterDrawable = null;
                }
            } else {
                teleprompterDrawable = null;
                notTeleprompterShow = false;
            }
            // Beauty visibility is 8 (View.GONE) when the value is false or null and 0
            // (View.VISIBLE) when true. The flag and its negation are kept for the slider and
            // setting-panel checks later in the pass.
            long beautySettingDirty = dirtyFlags & 0x500004L;
            if (beautySettingDirty != 0) {
                if (mainVideoVM != null) {
                    beautySettingShow = mainVideoVM.getBeautySettingShow();
                } else {
                    beautySettingShow = null;
                }
                updateLiveDataRegistration(2, beautySettingShow);
                if (beautySettingShow != null) {
                    beautySettingShowValue = beautySettingShow.getValue();
                } else {
                    beautySettingShowValue = null;
                }
                beautySettingShowFlag = ViewDataBinding.safeUnbox(beautySettingShowValue);
                notBeautySettingShow = !beautySettingShowFlag;
                // The negation is boxed and unboxed again, so beautySettingHidden is just
                // !beautySettingShowFlag; bits 48 and 47 record which branch was taken.
                boolean beautySettingHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notBeautySettingShow));
                if (beautySettingDirty != 0) {
                    dirtyFlags |= beautySettingHidden ? 281474976710656L : 140737488355328L;
                }
                if (beautySettingHidden) {
                    beautySettingVisibility = 8;
                } else {
                    beautySettingVisibility = 0;
                }
            } else {
                beautySettingShowValue = null;
                beautySettingShow = null;
                beautySettingShowFlag = false;
                beautySettingVisibility = 0;
                notBeautySettingShow = false;
            }
            // The mask covers bits 0, 3 and 6 because the panel also hides while recording or
            // counting down. When the sound panel is shown, the negation is false and bit 55 asks
            // for recordingFlag.
            long soundSettingDirty = dirtyFlags & 0x500049L;
            if (soundSettingDirty != 0) {
                MutableLiveData<Boolean> soundSettingShow;
                if (mainVideoVM != null) {
                    soundSettingShow = mainVideoVM.getSoundSettingShow();
                } else {
                    soundSettingShow = null;
                }
                updateLiveDataRegistration(3, soundSettingShow);
                Boolean soundSettingShowValue;
                if (soundSettingShow != null) {
                    soundSettingShowValue = soundSettingShow.getValue();
                } else {
                    soundSettingShowValue = null;
                }
                notSoundSettingShow = !ViewDataBinding.safeUnbox(soundSettingShowValue);
                if (soundSettingDirty != 0) {
                    dirtyFlags |= notSoundSettingShow ? 72057594037927936L : 36028797018963968L;
                }
                // Picks the select icon when soundSettingShow is true and the unselect icon
                // otherwise, including for null.
                long soundEffectDrawableDirty = dirtyFlags & 0x500008L;
                if (soundEffectDrawableDirty != 0) {
                    boolean soundSettingShown = ViewDataBinding.safeUnbox(soundSettingShowValue);
                    if (soundEffectDrawableDirty != 0) {
                        dirtyFlags_1 |= soundSettingShown ? 65536L : 32768L;
                    }
                    if (soundSettingShown) {
                        soundEffectDrawable = AppCompatResources.getDrawable(mboundView27.getContext(),
                                R.drawable.icon_sound_effect_select);
                    } else {
                        soundEffectDrawable = AppCompatResources.getDrawable(mboundView27.getContext(),
                                R.drawable.icon_sound_effect_unselect);
                    }
                } else {
                    soundEffectDrawable = null;
                }
            } else {
                soundEffectDrawable = null;
                notSoundSettingShow = false;
            }
            // A missing view model or value yields rotation 0, which is then applied to every
            // rotated view.
            if ((dirtyFlags & 0x500010L) != 0) {
                MutableLiveData<Integer> viewRotationData;
                if (mainVideoVM != null) {
                    viewRotationData = mainVideoVM.getViewRotation();
                } else {
                    viewRotationData = null;
                }
                updateLiveDataRegistration(4, viewRotationData);
                viewRotation = ViewDataBinding.safeUnbox(viewRotationData != null ? viewRotationData.getValue() : null);
            } else {
                viewRotation = 0;
            }
            // When teleprompterRecordShow is true, bit 63 is marked so notVideoRecorder must be
            // known. When it is false, second-word bit 0 records the short-circuit.
            long teleprompterRecordDirty = dirtyFlags & 0x502021L;
            if (teleprompterRecordDirty != 0) {
                MutableLiveData<Boolean> teleprompterRecordShow;
                if (mainVideoVM != null) {
                    teleprompterRecordShow = mainVideoVM.getTeleprompterRecordShow();
                } else {
                    teleprompterRecordShow = null;
                }
                updateLiveDataRegistration(5, teleprompterRecordShow);
                notTeleprompterRecordShow = !ViewDataBinding.safeUnbox(teleprompterRecordShow != null ? teleprompterRecordShow.getValue()
                        : null);
                if (teleprompterRecordDirty != 0) {
                    if (notTeleprompterRecordShow) {
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                notTeleprompterRecordShow = false;
            }
            // When dermabrasion is showing, second-word bit 13 (0x2000) asks for
            // beautySettingShow, because the slider stays hidden unless both are true.
            long dermabrasionDirty = dirtyFlags & 0x500084L;
            if (dermabrasionDirty != 0) {
                MutableLiveData<Boolean> dermabrasionShow;
                if (mainVideoVM != null) {
                    dermabrasionShow = mainVideoVM.getDermabrasionShow();
                } else {
                    dermabrasionShow = null;
                }
                updateLiveDataRegistration(7, dermabrasionShow);
                notDermabrasionShow = !ViewDataBinding.safeUnbox(dermabrasionShow != null ? dermabrasionShow.getValue() : null);
                if (dermabrasionDirty != 0) {
                    if (notDermabrasionShow) {
                        dirtyFlags_1 |= 0x4000L;
                    } else {
                        dirtyFlags_1 |= 0x2000L;
                    }
                }
            } else {
                notDermabrasionShow = false;
            }
            // The integer is handed as is to setImageViewSrc; a null view model or value gives 0.
            if ((dirtyFlags & 0x500100L) != 0) {
                MutableLiveData<Integer> unitSrcShow;
                if (mainVideoVM != null) {
                    unitSrcShow = mainVideoVM.getUnitSrcShow();
                } else {
                    unitSrcShow = null;
                }
                updateLiveDataRegistration(8, unitSrcShow);
                unitSrc = ViewDataBinding.safeUnbox(unitSrcShow != null ? unitSrcShow.getValue() : null);
            } else {
                unitSrc = 0;
            }
            // unitShow false or null gives 8, true gives 0. Bits 42 and 41 record the branch.
            long unitShowDirty = dirtyFlags & 0x500200L;
            if (unitShowDirty != 0) {
                MutableLiveData<Boolean> unitShow;
                if (mainVideoVM != null) {
                    unitShow = mainVideoVM.getUnitShow();
                } else {
                    unitShow = null;
                }
                updateLiveDataRegistration(9, unitShow);
                boolean unitShown = ViewDataBinding.safeUnbox(unitShow != null ? unitShow.getValue() : null);
                if (unitShowDirty != 0) {
                    dirtyFlags |= unitShown ? 4398046511104L : 2199023255552L;
                }
                if (!unitShown) {
                    unitVisibility = 8;
                } else {
                    unitVisibility = 0;
                }
            } else {
                unitVisibility = 0;
            }
            // Same handling as unitSrc, for ivDecade.
            if ((dirtyFlags & 0x500400L) != 0) {
                MutableLiveData<Integer> decadeSrcShow;
                if (mainVideoVM != null) {
                    decadeSrcShow = mainVideoVM.getDecadeSrcShow();
                } else {
                    decadeSrcShow = null;
                }
                updateLiveDataRegistration(10, decadeSrcShow);
                decadeSrc = ViewDataBinding.safeUnbox(decadeSrcShow != null ? decadeSrcShow.getValue() : null);
            } else {
                decadeSrc = 0;
            }
            // cameraShow decides mboundView1's visibility; null counts as hidden.
            long cameraShowDirty = dirtyFlags & 0x501000L;
            if (cameraShowDirty != 0) {
                MutableLiveData<Boolean> cameraShow;
                if (mainVideoVM != null) {
                    cameraShow = mainVideoVM.getCameraShow();
                } else {
                    cameraShow = null;
                }
                updateLiveDataRegistration(12, cameraShow);
                boolean cameraShown = ViewDataBinding.safeUnbox(cameraShow != null ? cameraShow.getValue() : null);
                if (cameraShowDirty != 0) {
                    dirtyFlags_1 |= cameraShown ? 1024L : 512L;
                }
                if (!cameraShown) {
                    cameraVisibility = 8;
                } else {
                    cameraVisibility = 0;
                }
            } else {
                cameraVisibility = 0;
            }
            // The mask includes bit 11 because the record-time row needs notVideoRecorder. In
            // video mode, second-word bit 11 (0x800) is marked so that vf_rl_video_record_time is
            // read later.
            long videoRecorderDirty = dirtyFlags & 0x502800L;
            if (videoRecorderDirty != 0) {
                if (mainVideoVM != null) {
                    videoRecorder = mainVideoVM.isVideoRecorder();
                } else {
                    videoRecorder = null;
                }
                updateLiveDataRegistration(13, videoRecorder);
                if (videoRecorder != null) {
                    videoRecorderValue = videoRecorder.getValue();
                } else {
                    videoRecorderValue = null;
                }
                videoRecorderFlag = ViewDataBinding.safeUnbox(videoRecorderValue);
                notVideoRecorder = !videoRecorderFlag;
                if (videoRecorderDirty != 0) {
                    if (notVideoRecorder) {
                        dirtyFlags_1 |= 0x1000L;
                    } else {
                        dirtyFlags_1 |= 0x800L;
                    }
                }
                // Mode-only outputs are recomputed on an isVideoRecorder change itself (0x502000),
                // not on a vf_rl_video_record_time change. Example: true gives takePhotoVisibility
                // 8, videoVisibility 0 and the video_record string. false swaps the two
                // visibilities and uses take_photo.
                long recordModeDirty = dirtyFlags & 0x502000L;
                if (recordModeDirty != 0) {
                    boolean videoMode = ViewDataBinding.safeUnbox(videoRecorderValue);
                    if (recordModeDirty != 0) {
                        long newDirtyFlags_1;
                        long extraDirtyFlags_1;
                        if (videoMode) {
                            dirtyFlags |= 0x400000000L;
                            newDirtyFlags_1 = dirtyFlags_1 | 0x10000000L;
                            extraDirtyFlags_1 = 274877906944L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                            newDirtyFlags_1 = dirtyFlags_1 | 0x8000000L;
                            extraDirtyFlags_1 = 137438953472L;
                        }
                        dirtyFlags_1 = newDirtyFlags_1 | extraDirtyFlags_1;
                    }
                    takePhotoVisibility = videoMode ? 8 : 0;
                    if (videoMode) {
                        videoVisibility = 0;
                    } else {
                        videoVisibility = 8;
                    }
                    // The string is resolved through mboundView15's Resources, the view that
                    // displays it.
                    recordModeText = mboundView15.getResources()
                            .getString(videoMode ? R.string.video_record : R.string.take_photo);
                } else {
                    recordModeText = null;
                    takePhotoVisibility = 0;
                    videoVisibility = 0;
                }
            } else {
                recordModeText = null;
                videoRecorderValue = null;
                videoRecorder = null;
                videoRecorderFlag = false;
                notVideoRecorder = false;
                takePhotoVisibility = 0;
                videoVisibility = 0;
            }
            // The String is passed through unchanged, including null, to tvVideoRecordTime.
            if ((dirtyFlags & 0x504000L) != 0) {
                MutableLiveData<String> tvVideoRecordTime;
                if (mainVideoVM != null) {
                    tvVideoRecordTime = mainVideoVM.getTvVideoRecordTime();
                } else {
                    tvVideoRecordTime = null;
                }
                updateLiveDataRegistration(14, tvVideoRecordTime);
                if (tvVideoRecordTime != null) {
                    recordTimeText = tvVideoRecordTime.getValue();
                } else {
                    recordTimeText = null;
                }
            } else {
                recordTimeText = null;
            }
            // Mask 0x50a001 joins bits 0, 13 and 15 because the webview shows only when this value
            // is true, video mode is on and recording is on. When the value is true, bit 25 is
            // marked so notVideoRecorder gets read.
            long teleprompterRecordingDirty = dirtyFlags & 0x50a001L;
            if (teleprompterRecordingDirty != 0) {
                MutableLiveData<Boolean> teleprompterRecordingShow;
                if (mainVideoVM != null) {
                    teleprompterRecordingShow = mainVideoVM.getTeleprompterRecordingShow();
                } else {
                    teleprompterRecordingShow = null;
                }
                updateLiveDataRegistration(15, teleprompterRecordingShow);
                Boolean teleprompterRecordingShowValue;
                if (teleprompterRecordingShow != null) {
                    teleprompterRecordingShowValue = teleprompterRecordingShow.getValue();
                } else {
                    teleprompterRecordingShowValue = null;
                }
                notTeleprompterRecordingShow = !ViewDataBinding.safeUnbox(teleprompterRecordingShowValue);
                if (teleprompterRecordingDirty != 0) {
                    dirtyFlags |= notTeleprompterRecordingShow ? 67108864L : 33554432L;
                }
                // Both branches take the context from ivRecordingPrompterSetting; only the
                // drawable resource differs. Open is chosen for true, close for false or null.
                long recordingPrompterDrawableDirty = dirtyFlags & 0x508000L;
                if (recordingPrompterDrawableDirty != 0) {
                    boolean prompterOpen = ViewDataBinding.safeUnbox(teleprompterRecordingShowValue);
                    if (recordingPrompterDrawableDirty != 0) {
                        dirtyFlags_1 |= prompterOpen ? 16L : 8L;
                    }
                    Context context;
                    int prompterDrawableRes;
                    if (prompterOpen) {
                        context = ivRecordingPrompterSetting.getContext();
                        prompterDrawableRes = R.drawable.iv_recording_prompter_open;
                    } else {
                        context = ivRecordingPrompterSetting.getContext();
                        prompterDrawableRes = R.drawable.iv_recording_prompter_close;
                    }
                    recordingPrompterDrawable = AppCompatResources.getDrawable(context, prompterDrawableRes);
                } else {
                    recordingPrompterDrawable = null;
                }
            } else {
                recordingPrompterDrawable = null;
                notTeleprompterRecordingShow = false;
            }
            // When skin whitening is showing, bit 23 (0x800000) is marked so beautySettingShow is
            // read in the second stage.
            long skinWhiteningDirty = dirtyFlags & 0x510004L;
            if (skinWhiteningDirty != 0) {
                MutableLiveData<Boolean> skinWhiteningShow;
                if (mainVideoVM != null) {
                    skinWhiteningShow = mainVideoVM.getSkinWhiteningShow();
                } else {
                    skinWhiteningShow = null;
                }
                updateLiveDataRegistration(16, skinWhiteningShow);
                notSkinWhiteningShow = !ViewDataBinding.safeUnbox(skinWhiteningShow != null ? skinWhiteningShow.getValue() : null);
                if (skinWhiteningDirty != 0) {
                    if (notSkinWhiteningShow) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                notSkinWhiteningShow = false;
            }
            // The Bitmap, possibly null, goes to setImageViewBitmap for mboundView10.
            if ((dirtyFlags & 0x520000L) != 0) {
                MutableLiveData<Bitmap> gotoAlbumImage;
                if (mainVideoVM != null) {
                    gotoAlbumImage = mainVideoVM.getGotoAlbumImage();
                } else {
                    gotoAlbumImage = null;
                }
                updateLiveDataRegistration(17, gotoAlbumImage);
                if (gotoAlbumImage != null) {
                    gotoAlbumImageValue = gotoAlbumImage.getValue();
                } else {
                    gotoAlbumImageValue = null;
                }
            } else {
                gotoAlbumImageValue = null;
            }
            // decadeShow false or null hides ivDecade with 8.
            long decadeShowDirty = dirtyFlags & 0x540000L;
            if (decadeShowDirty != 0) {
                MutableLiveData<Boolean> decadeShow;
                if (mainVideoVM != null) {
                    decadeShow = mainVideoVM.getDecadeShow();
                } else {
                    decadeShow = null;
                }
                updateLiveDataRegistration(18, decadeShow);
                boolean decadeShown = ViewDataBinding.safeUnbox(decadeShow != null ? decadeShow.getValue() : null);
                if (decadeShowDirty != 0) {
                    dirtyFlags_1 |= decadeShown ? 4L : 2L;
                }
                if (!decadeShown) {
                    decadeVisibility = 8;
                } else {
                    decadeVisibility = 0;
                }
            } else {
                decadeVisibility = 0;
            }
            // filterSettingShowFlag is reused later for the setting panel, where it can be
            // overridden to true while busy.
            long filterSettingDirty = dirtyFlags & 0x580000L;
            if (filterSettingDirty != 0) {
                if (mainVideoVM != null) {
                    filterSettingShow = mainVideoVM.getFilterSettingShow();
                } else {
                    filterSettingShow = null;
                }
                updateLiveDataRegistration(19, filterSettingShow);
                if (filterSettingShow != null) {
                    filterSettingShowValue = filterSettingShow.getValue();
                } else {
                    filterSettingShowValue = null;
                }
                filterSettingShowFlag = ViewDataBinding.safeUnbox(filterSettingShowValue);
                boolean filterSettingHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!filterSettingShowFlag));
                // Records the branch in second-word bits 8 or 7; the ternary leaves the word
                // unchanged when the filter slot is not dirty.
                dirtyFlags_1 = filterSettingDirty != 0 ? dirtyFlags_1 | (filterSettingHidden ? 256L : 128L) : dirtyFlags_1;
                filterSettingVisibility = filterSettingHidden ? 8 : 0;
            } else {
                filterSettingShow = null;
                filterSettingShowFlag = false;
                filterSettingShowValue = null;
                filterSettingVisibility = 0;
            }
        } else {
            // Listener-only pass. Every derived value keeps a neutral default, and all view-model
            // view updates are skipped because none of their masks contains bit 21 alone.
            recordingPrompterDrawable = null;
            recordModeText = null;
            startStopRecordDrawable = null;
            filterSettingShowValue = null;
            recordTimeText = null;
            recording = null;
            beautySettingShowValue = null;
            filterSettingShow = null;
            beautySettingShow = null;
            recordingValue = null;
            videoRecorderValue = null;
            videoRecorder = null;
            soundEffectDrawable = null;
            gotoAlbumImageValue = null;
            teleprompterDrawable = null;
            unitSrc = 0;
            videoVisibility = 0;
            viewRotation = 0;
            decadeVisibility = 0;
            decadeSrc = 0;
            unitVisibility = 0;
            cameraVisibility = 0;
            takePhotoVisibility = 0;
            filterSettingShowFlag = false;
            beautySettingShowFlag = false;
            notSoundSettingShow = false;
            notTeleprompterRecordShow = false;
            notDermabrasionShow = false;
            filterSettingVisibility = 0;
            recordingFlag = false;
            notTeleprompterShow = false;
            notBeautySettingShow = false;
            videoRecorderFlag = false;
            notVideoRecorder = false;
            notTeleprompterRecordingShow = false;
            notSkinWhiteningShow = false;
            beautySettingVisibility = 0;
        }
        OnClickListenerImpl4 soundSettingClickListener;
        OnClickListenerImpl5 backClickListener;
        OnClickListenerImpl12 flashLightClickListener;
        OnClickListenerImpl countDownClickListener;
        OnClickListenerImpl8 teleprompterClickListener;
        OnClickListenerImpl9 gridLineClickListener;
        OnClickListenerImpl7 pictureScaleClickListener;
        OnClickListenerImpl14 gotoAlbumClickListener;
        OnClickListenerImpl2 startTakePhotoClickListener;
        OnClickListenerImpl16 resolutionClickListener;
        OnClickListenerImpl3 startStopRecordClickListener;
        OnClickListenerImpl10 recordingTeleprompterSwitchListener;
        OnClickListenerImpl6 changeToTakePhotoClickListener;
        OnClickListenerImpl13 changeToVideoClickListener;
        OnClickListenerImpl15 changeCameraClickListener;
        OnClickListenerImpl11 filterSettingClickListener;
        OnClickListenerImpl1 beautySettingClickListener;
        // Holders are re-pointed on a new listener or a full invalidation, and only when a
        // listener exists. Otherwise every handler is null and the views lose their click handling
        // on this pass.
        if ((dirtyFlags & 0x600000L) != 0 && mainVideoClick != null) {
            // setValue is given a non-null listener here, so it returns the holder itself rather
            // than null.
            if (mMainVideoClickCountDownClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickCountDownClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            countDownClickListener = mMainVideoClickCountDownClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickBeautySettingClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickBeautySettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            beautySettingClickListener = mMainVideoClickBeautySettingClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickStartTakePhotoClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickStartTakePhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            startTakePhotoClickListener = mMainVideoClickStartTakePhotoClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickStartStopRecordClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickStartStopRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            startStopRecordClickListener = mMainVideoClickStartStopRecordClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickSoundSettingClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickSoundSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            soundSettingClickListener = mMainVideoClickSoundSettingClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickBackClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            backClickListener = mMainVideoClickBackClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickChangeToTakePhotoClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickChangeToTakePhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            changeToTakePhotoClickListener = mMainVideoClickChangeToTakePhotoClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickPictureScaleClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickPictureScaleClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            pictureScaleClickListener = mMainVideoClickPictureScaleClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickTeleprompterClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickTeleprompterClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
            }
            teleprompterClickListener = mMainVideoClickTeleprompterClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickGridLineClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickGridLineClickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
            }
            gridLineClickListener = mMainVideoClickGridLineClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickRecordingTeleprompterSwitchAndroidViewViewOnClickListener == null) {
                mMainVideoClickRecordingTeleprompterSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl10();
            }
            recordingTeleprompterSwitchListener = mMainVideoClickRecordingTeleprompterSwitchAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickFilterSettingClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickFilterSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl11();
            }
            filterSettingClickListener = mMainVideoClickFilterSettingClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickFlashLightClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickFlashLightClickAndroidViewViewOnClickListener = new OnClickListenerImpl12();
            }
            flashLightClickListener = mMainVideoClickFlashLightClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickChangeToVideoClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickChangeToVideoClickAndroidViewViewOnClickListener = new OnClickListenerImpl13();
            }
            changeToVideoClickListener = mMainVideoClickChangeToVideoClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickGotoAlbumClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickGotoAlbumClickAndroidViewViewOnClickListener = new OnClickListenerImpl14();
            }
            gotoAlbumClickListener = mMainVideoClickGotoAlbumClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickChangeCameraClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickChangeCameraClickAndroidViewViewOnClickListener = new OnClickListenerImpl15();
            }
            changeCameraClickListener = mMainVideoClickChangeCameraClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
            if (mMainVideoClickResolutionClickAndroidViewViewOnClickListener == null) {
                mMainVideoClickResolutionClickAndroidViewViewOnClickListener = new OnClickListenerImpl16();
            }
            resolutionClickListener = mMainVideoClickResolutionClickAndroidViewViewOnClickListener.setValue(mainVideoClick);
        } else {
            changeToTakePhotoClickListener = null;
            changeToVideoClickListener = null;
            gotoAlbumClickListener = null;
            startTakePhotoClickListener = null;
            startStopRecordClickListener = null;
            filterSettingClickListener = null;
            beautySettingClickListener = null;
            changeCameraClickListener = null;
            gridLineClickListener = null;
            flashLightClickListener = null;
            recordingTeleprompterSwitchListener = null;
            countDownClickListener = null;
            resolutionClickListener = null;
            pictureScaleClickListener = null;
            teleprompterClickListener = null;
            soundSettingClickListener = null;
            backClickListener = null;
        }
        // Second stage: some conditions above short-circuited, and their branch bits tell which
        // LiveData still has to be fetched. Bits 63 and 25 need isVideoRecorder, bits 55 and 45
        // need isRecording, and bit 23 or second-word bit 13 need beautySettingShow.
        if ((dirtyFlags & 0x8080200002800000L) != 0 || (dirtyFlags_1 & 0x2000L) != 0) {
            // Example: only soundSettingShow changed, so the isRecording section was skipped by
            // its mask. But the panel is shown, so bit 55 was marked, and isRecording is read
            // here.
            if ((dirtyFlags & 0x80200000000000L) != 0) {
                if (mainVideoVM != null) {
                    recording = mainVideoVM.isRecording();
                }
                updateLiveDataRegistration(0, recording);
                if (recording != null) {
                    recordingValue = recording.getValue();
                }
                recordingFlag = ViewDataBinding.safeUnbox(recordingValue);
                // The recording branch bits are marked again because the first-stage section may
                // not have run.
                if ((dirtyFlags & 0x582045L) != 0) {
                    if (recordingFlag) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x502041L) != 0) {
                    if (recordingFlag) {
                        dirtyFlags_1 |= 0x400000L;
                    } else {
                        dirtyFlags_1 |= 0x200000L;
                    }
                }
            }
            // Reads beautySettingShow for the two sliders when either one is showing.
            if ((dirtyFlags & 0x800000L) != 0 || (dirtyFlags_1 & 0x2000L) != 0) {
                if (mainVideoVM != null) {
                    beautySettingShow = mainVideoVM.getBeautySettingShow();
                }
                updateLiveDataRegistration(2, beautySettingShow);
                if (beautySettingShow != null) {
                    beautySettingShowValue = beautySettingShow.getValue();
                }
                beautySettingShowFlag = ViewDataBinding.safeUnbox(beautySettingShowValue);
                notBeautySettingShow = !beautySettingShowFlag;
            }
            // Reads isVideoRecorder when the prompter-setting or webview chain reached its second
            // link.
            if ((0x8000000002000000L & dirtyFlags) != 0) {
                if (mainVideoVM != null) {
                    videoRecorder = mainVideoVM.isVideoRecorder();
                }
                updateLiveDataRegistration(13, videoRecorder);
                if (videoRecorder != null) {
                    videoRecorderValue = videoRecorder.getValue();
                }
                videoRecorderFlag = ViewDataBinding.safeUnbox(videoRecorderValue);
                notVideoRecorder = !videoRecorderFlag;
                if ((dirtyFlags & 0x502800L) != 0) {
                    if (notVideoRecorder) {
                        dirtyFlags_1 |= 0x1000L;
                    } else {
                        dirtyFlags_1 |= 0x800L;
                    }
                }
            }
        }
        // The slider is hidden when skin whitening or beauty is off. Example: skinWhiteningShow
        // true and beautySettingShow false make notSkinWhiteningShow false, so
        // notBeautySettingShow (true, read in the second stage) decides and the slider gets 8.
        long skinWhiteningVisibilityDirty = dirtyFlags & 0x510004L;
        int skinWhiteningVisibility;
        if (skinWhiteningVisibilityDirty != 0) {
            boolean skinWhiteningHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notSkinWhiteningShow ? true : notBeautySettingShow));
            if (skinWhiteningVisibilityDirty != 0) {
                dirtyFlags_1 |= skinWhiteningHidden ? 68719476736L : 34359738368L;
            }
            if (skinWhiteningHidden) {
                skinWhiteningVisibility = 8;
            } else {
                skinWhiteningVisibility = 0;
            }
        } else {
            skinWhiteningVisibility = 0;
        }
        // First two links of the webview condition: not teleprompterRecordingShow, or not video
        // mode. If both are false, second-word bit 41 asks for notRecording.
        long webviewDirty = dirtyFlags & 0x50a001L;
        boolean notRecordingPrompterOrNotVideo;
        if (webviewDirty != 0) {
            if (notTeleprompterRecordingShow) {
                notRecordingPrompterOrNotVideo = true;
            } else {
                notRecordingPrompterOrNotVideo = notVideoRecorder;
            }
            if (webviewDirty != 0) {
                dirtyFlags_1 |= notRecordingPrompterOrNotVideo ? 4398046511104L : 2199023255552L;
            }
        } else {
            notRecordingPrompterOrNotVideo = false;
        }
        // Add-prompter chain: teleprompter hidden, or recording. If neither holds, bit 59 asks for
        // the countdown value.
        long addPrompterDirty = dirtyFlags & 0x502043L;
        boolean notTeleprompterOrRecording;
        if (addPrompterDirty != 0) {
            if (notTeleprompterShow) {
                notTeleprompterOrRecording = true;
            } else {
                notTeleprompterOrRecording = recordingFlag;
            }
            if (addPrompterDirty != 0) {
                dirtyFlags |= notTeleprompterOrRecording ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            notTeleprompterOrRecording = false;
        }
        // Sound panel chain: panel off, or recording. If neither holds, second-word bit 23
        // (0x800000) asks for the countdown value.
        long soundSettingVisibilityDirty = dirtyFlags & 0x500049L;
        boolean notSoundSettingOrRecording;
        if (soundSettingVisibilityDirty != 0) {
            if (notSoundSettingShow) {
                notSoundSettingOrRecording = true;
            } else {
                notSoundSettingOrRecording = recordingFlag;
            }
            if (soundSettingVisibilityDirty != 0) {
                if (notSoundSettingOrRecording) {
                    dirtyFlags_1 |= 0x1000000L;
                } else {
                    dirtyFlags_1 |= 0x800000L;
                }
            }
        } else {
            notSoundSettingOrRecording = false;
        }
        // Recording-prompter chain: teleprompterRecordShow off, or not in video mode. If neither
        // holds, bit 35 asks for notRecording.
        long prompterSettingDirty = dirtyFlags & 0x502021L;
        boolean notTeleprompterRecordOrNotVideo;
        if (prompterSettingDirty != 0) {
            if (notTeleprompterRecordShow) {
                notTeleprompterRecordOrNotVideo = true;
            } else {
                notTeleprompterRecordOrNotVideo = notVideoRecorder;
            }
            if (prompterSettingDirty != 0) {
                dirtyFlags |= notTeleprompterRecordOrNotVideo ? 68719476736L : 34359738368L;
            }
        } else {
            notTeleprompterRecordOrNotVideo = false;
        }
        // The slider is hidden when dermabrasion or beauty is off. Bits 40 and 39 record the
        // branch.
        long dermabrasionVisibilityDirty = dirtyFlags & 0x500084L;
        int dermabrasionVisibility;
        if (dermabrasionVisibilityDirty != 0) {
            boolean dermabrasionHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notDermabrasionShow ? true : notBeautySettingShow));
            if (dermabrasionVisibilityDirty != 0) {
                dirtyFlags |= dermabrasionHidden ? 1099511627776L : 549755813888L;
            }
            dermabrasionVisibility = dermabrasionHidden ? 8 : 0;
        } else {
            dermabrasionVisibility = 0;
        }
        boolean notRecording;
        boolean countDownRunningFlag;
        Boolean countDownRunningValue;
        MutableLiveData<Boolean> countDownRunning;
        // Third stage: isRecording (for notRecording) and isCountDownRunning are read only when a
        // chain above marked that it still needs them. When nothing asks, all four stay at neutral
        // values.
        if ((dirtyFlags & 0x800000800000000L) == 0 && (dirtyFlags_1 & 0x20000800000L) == 0) {
            countDownRunning = null;
            countDownRunningValue = null;
            notRecording = false;
            countDownRunningFlag = false;
        } else {
            if ((dirtyFlags & 0x800000000L) == 0 && (dirtyFlags_1 & 0x20000000000L) == 0) {
                notRecording = false;
            } else {
                // With no view model, the LiveData and value already held from earlier stages are
                // reused instead.
                MutableLiveData<Boolean> recordingData = mainVideoVM != null ? mainVideoVM.isRecording() : recording;
                updateLiveDataRegistration(0, recordingData);
                recordingFlag = ViewDataBinding.safeUnbox(recordingData != null ? recordingData.getValue() : recordingValue);
                if ((dirtyFlags & 0x582045L) != 0) {
                    if (recordingFlag) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x502041L) != 0) {
                    if (recordingFlag) {
                        dirtyFlags_1 |= 0x400000L;
                    } else {
                        dirtyFlags_1 |= 0x200000L;
                    }
                }
                notRecording = !recordingFlag;
            }
            // The countdown is read for the add-prompter chain (bit 59) or the sound chain
            // (second-word bit 23).
            if ((dirtyFlags & 0x800000000000000L) == 0 && (dirtyFlags_1 & 0x800000L) == 0) {
                countDownRunningFlag = false;
                countDownRunning = null;
                countDownRunningValue = null;
            } else {
                if (mainVideoVM != null) {
                    countDownRunning = mainVideoVM.isCountDownRunning();
                } else {
                    countDownRunning = null;
                }
                updateLiveDataRegistration(6, countDownRunning);
                if (countDownRunning != null) {
                    countDownRunningValue = countDownRunning.getValue();
                } else {
                    countDownRunningValue = null;
                }
                countDownRunningFlag = ViewDataBinding.safeUnbox(countDownRunningValue);
                // Bits 52 and 51 record the countdown branch only when recording is false
                // (second-word bit 21), the case in which recordingOrCountDown depends on it.
                if ((dirtyFlags_1 & 0x200000L) != 0) {
                    dirtyFlags |= countDownRunningFlag ? 4503599627370496L : 2251799813685248L;
                }
            }
        }
        // Example: video mode, teleprompterRecordShow true and recording true leave every link
        // false, so notRecording is false and the button gets 0.
        long prompterVisibilityDirty = dirtyFlags & 0x502021L;
        int recordingPrompterVisibility;
        if (prompterVisibilityDirty != 0) {
            boolean recordingPrompterHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notTeleprompterRecordOrNotVideo ? true : notRecording));
            if (prompterVisibilityDirty != 0) {
                dirtyFlags_1 |= recordingPrompterHidden ? 17179869184L : 8589934592L;
            }
            recordingPrompterVisibility = recordingPrompterHidden ? 8 : 0;
        } else {
            recordingPrompterVisibility = 0;
        }
        // Last link of the add-prompter chain, adding the countdown. If the result is still false,
        // second-word bit 43 asks for notVideoRecorder.
        long addPrompterBusyDirty = dirtyFlags & 0x502043L;
        boolean notTeleprompterOrBusy;
        if (addPrompterBusyDirty != 0) {
            if (notTeleprompterOrRecording) {
                notTeleprompterOrBusy = true;
            } else {
                notTeleprompterOrBusy = countDownRunningFlag;
            }
            if (addPrompterBusyDirty != 0) {
                dirtyFlags_1 |= notTeleprompterOrBusy ? 17592186044416L : 8796093022208L;
            }
        } else {
            notTeleprompterOrBusy = false;
        }
        // Hidden when the sound panel is off, recording is on, or a countdown runs; otherwise 0.
        long soundVisibilityDirty = dirtyFlags & 0x500049L;
        int soundSettingVisibility;
        if (soundVisibilityDirty != 0) {
            boolean soundSettingHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notSoundSettingOrRecording ? true : countDownRunningFlag));
            if (soundVisibilityDirty != 0) {
                dirtyFlags |= soundSettingHidden ? 274877906944L : 137438953472L;
            }
            soundSettingVisibility = soundSettingHidden ? 8 : 0;
        } else {
            soundSettingVisibility = 0;
        }
        // Example: teleprompterRecordingShow true, video mode and recording on give false at each
        // link, so the webview gets 0.
        long webviewVisibilityDirty = dirtyFlags & 0x50a001L;
        int webviewVisibility;
        if (webviewVisibilityDirty != 0) {
            boolean webviewHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notRecordingPrompterOrNotVideo ? true : notRecording));
            if (webviewVisibilityDirty != 0) {
                dirtyFlags_1 |= webviewHidden ? 1048576L : 524288L;
            }
            webviewVisibility = webviewHidden ? 8 : 0;
        } else {
            webviewVisibility = 0;
        }
        // Re-reads isCountDownRunning when recording is false, and isVideoRecorder when the
        // add-prompter chain needs it (second-word bit 43). Without a view model, the locals from
        // earlier stages are kept.
        long notRecordingBranchDirty = dirtyFlags & 0x20000000000000L;
        if (notRecordingBranchDirty != 0 || (dirtyFlags_1 & 0x80000200000L) != 0) {
            if (notRecordingBranchDirty != 0 || (dirtyFlags_1 & 0x200000L) != 0) {
                if (mainVideoVM != null) {
                    countDownRunning = mainVideoVM.isCountDownRunning();
                }
                updateLiveDataRegistration(6, countDownRunning);
                countDownRunningFlag = ViewDataBinding.safeUnbox(countDownRunning != null ? countDownRunning.getValue() : countDownRunningValue);
                if ((dirtyFlags_1 & 0x200000L) != 0) {
                    dirtyFlags |= countDownRunningFlag ? 4503599627370496L : 2251799813685248L;
                }
            }
            if ((dirtyFlags_1 & 0x80000000000L) != 0) {
                if (mainVideoVM != null) {
                    videoRecorder = mainVideoVM.isVideoRecorder();
                }
                updateLiveDataRegistration(13, videoRecorder);
                if (videoRecorder != null) {
                    videoRecorderValue = videoRecorder.getValue();
                }
                videoRecorderFlag = ViewDataBinding.safeUnbox(videoRecorderValue);
                notVideoRecorder = !videoRecorderFlag;
                if ((dirtyFlags & 0x502800L) != 0) {
                    if (notVideoRecorder) {
                        dirtyFlags_1 |= 0x1000L;
                    } else {
                        dirtyFlags_1 |= 0x800L;
                    }
                }
            }
        }
        // recordingOrCountDown is true while either is active and hides the whole settings group.
        // Bits 28/27 and second-word bits 6/5 say whether isVideoRecorder is needed for the mode
        // switches; second-word bits 30/29 say whether filterSettingShow is needed for the setting
        // panel.
        boolean recordingOrCountDown;
        int settingsVisibility;
        if ((dirtyFlags & 0x582045L) != 0) {
            if (recordingFlag) {
                recordingOrCountDown = true;
            } else {
                recordingOrCountDown = countDownRunningFlag;
            }
            if ((dirtyFlags & 0x502041L) != 0) {
                long extraDirtyFlags_1;
                if (recordingOrCountDown) {
                    dirtyFlags |= 0x10000000L;
                    extraDirtyFlags_1 = 64L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    extraDirtyFlags_1 = 32L;
                }
                dirtyFlags_1 |= extraDirtyFlags_1;
            }
            if ((dirtyFlags & 0x580045L) != 0) {
                dirtyFlags_1 = recordingOrCountDown ? dirtyFlags_1 | 0x40000000L : dirtyFlags_1 | 0x20000000L;
            }
            // Example: isRecording false and isCountDownRunning true give true, so the countdown,
            // flash-light, grid-line, picture-scale and resolution settings, the album thumbnail,
            // the camera switch and the mode label all get 8.
            long settingsDirty = dirtyFlags & 0x500041L;
            if (settingsDirty != 0) {
                boolean settingsHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(recordingOrCountDown));
                if (settingsDirty != 0) {
                    dirtyFlags |= settingsHidden ? 288230376151711744L : 144115188075855872L;
                }
                settingsVisibility = settingsHidden ? 8 : 0;
            } else {
                settingsVisibility = 0;
            }
        } else {
            recordingOrCountDown = false;
            settingsVisibility = 0;
        }
        // 0 only when the teleprompter is shown, nothing is recording or counting down, and video
        // mode is on. The same value is applied to both llAddPrompter and recyclerTxtbean.
        long addPrompterVisibilityDirty = dirtyFlags & 0x502043L;
        int addPrompterVisibility;
        if (addPrompterVisibilityDirty != 0) {
            boolean addPrompterHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notTeleprompterOrBusy ? true : notVideoRecorder));
            if (addPrompterVisibilityDirty != 0) {
                dirtyFlags_1 |= addPrompterHidden ? 67108864L : 33554432L;
            }
            addPrompterVisibility = addPrompterHidden ? 8 : 0;
        } else {
            addPrompterVisibility = 0;
        }
        // Settles videoRecorderFlag for the mode switches and the gain row. notVideoRecorder is
        // refreshed only on the idle branch (bit 27).
        if ((dirtyFlags & 0x10000008000000L) != 0 || (dirtyFlags_1 & 0x20L) != 0) {
            MutableLiveData<Boolean> videoRecorderData = mainVideoVM != null ? mainVideoVM.isVideoRecorder() : videoRecorder;
            updateLiveDataRegistration(13, videoRecorderData);
            videoRecorderFlag = ViewDataBinding.safeUnbox(videoRecorderData != null ? videoRecorderData.getValue() : videoRecorderValue);
            if ((dirtyFlags & 0x8000000L) != 0) {
                notVideoRecorder = !videoRecorderFlag;
                if ((dirtyFlags & 0x502800L) != 0) {
                    if (notVideoRecorder) {
                        dirtyFlags_1 |= 0x1000L;
                    } else {
                        dirtyFlags_1 |= 0x800L;
                    }
                }
            }
        }
        // Filter state is read for the setting panel only when not busy, since being busy already
        // hides the panel.
        if ((dirtyFlags_1 & 0x20000000L) != 0) {
            MutableLiveData<Boolean> filterSettingShowData = mainVideoVM != null ? mainVideoVM.getFilterSettingShow()
                    : filterSettingShow;
            updateLiveDataRegistration(19, filterSettingShowData);
            filterSettingShowFlag = ViewDataBinding.safeUnbox(filterSettingShowData != null ? filterSettingShowData.getValue() : filterSettingShowValue);
        }
        // Example: idle in photo mode gives takePhotoSwitchHidden = false || true = true (8) and
        // videoSwitchHidden = false || false = false (0). Only mboundView16, the change-to-video
        // text, then shows.
        long switchVisibilityDirty = dirtyFlags & 0x502041L;
        int videoSwitchVisibility;
        int takePhotoSwitchVisibility;
        if (switchVisibilityDirty != 0) {
            boolean busyOrVideo = recordingOrCountDown ? true : videoRecorderFlag;
            boolean takePhotoSwitchHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(recordingOrCountDown ? true : notVideoRecorder));
            boolean videoSwitchHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(busyOrVideo));
            if (switchVisibilityDirty != 0) {
                dirtyFlags_1 |= takePhotoSwitchHidden ? 1099511627776L : 549755813888L;
            }
            if (switchVisibilityDirty != 0) {
                dirtyFlags_1 |= videoSwitchHidden ? 262144L : 131072L;
            }
            if (takePhotoSwitchHidden) {
                takePhotoSwitchVisibility = 8;
            } else {
                takePhotoSwitchVisibility = 0;
            }
            videoSwitchVisibility = videoSwitchHidden ? 8 : 0;
        } else {
            videoSwitchVisibility = 0;
            takePhotoSwitchVisibility = 0;
        }
        // From here, videoRecorderFlag keeps its value only when recording is false (second-word
        // bit 21) and a countdown is running. In every other case it becomes false before the
        // gain-row check.
        if ((dirtyFlags_1 & 0x200000L) == 0 || !countDownRunningFlag) {
            videoRecorderFlag = false;
        }
        // While busy, filterSettingShowFlag is set true so the setting panel hides without
        // consulting beauty. When idle, a false filter flag marks bit 29 so beautySettingShow is
        // read next.
        long settingPanelBranchDirty = dirtyFlags & 0x580045L;
        if (settingPanelBranchDirty != 0) {
            if (recordingOrCountDown) {
                filterSettingShowFlag = true;
            }
            if (settingPanelBranchDirty != 0) {
                if (filterSettingShowFlag) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            filterSettingShowFlag = false;
        }
        // Because of the reset above, the gain row is visible when recording, or when a countdown
        // runs with video mode on; otherwise it gets 8.
        long gainRateDirty = dirtyFlags & 0x502041L;
        int gainRateVisibility;
        if (gainRateDirty != 0) {
            boolean gainRateShown = ViewDataBinding.safeUnbox(Boolean.valueOf(recordingFlag ? true : videoRecorderFlag));
            if (gainRateDirty != 0) {
                dirtyFlags |= gainRateShown ? 4611686018427387904L : 2305843009213693952L;
            }
            gainRateVisibility = gainRateShown ? 0 : 8;
        } else {
            gainRateVisibility = 0;
        }
        // Beauty state for the setting panel, read only when the filter flag left the outcome
        // open.
        if ((dirtyFlags & 0x20000000L) != 0) {
            MutableLiveData<Boolean> beautySettingShowData = mainVideoVM != null ? mainVideoVM.getBeautySettingShow()
                    : beautySettingShow;
            updateLiveDataRegistration(2, beautySettingShowData);
            beautySettingShowFlag = ViewDataBinding.safeUnbox(beautySettingShowData != null ? beautySettingShowData.getValue() : beautySettingShowValue);
        }
        boolean notVfRlVideoRecordTime;
        // Read only in video mode. A null value unboxes to false, so its negation is true and the
        // row is hidden.
        if ((dirtyFlags_1 & 0x800L) != 0) {
            MutableLiveData<Boolean> vfRlVideoRecordTime;
            if (mainVideoVM != null) {
                vfRlVideoRecordTime = mainVideoVM.getVf_rl_video_record_time();
            } else {
                vfRlVideoRecordTime = null;
            }
            updateLiveDataRegistration(11, vfRlVideoRecordTime);
            notVfRlVideoRecordTime = !ViewDataBinding.safeUnbox(vfRlVideoRecordTime != null ? vfRlVideoRecordTime.getValue() : vfRlVideoRecordTimeFallback);
        } else {
            notVfRlVideoRecordTime = false;
        }
        // Hidden when busy (the forced filter flag), when the filter panel is shown, or when the
        // beauty panel is shown.
        long settingPanelDirty = dirtyFlags & 0x580045L;
        int settingPanelVisibility;
        if (settingPanelDirty != 0) {
            boolean settingPanelHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(filterSettingShowFlag ? true : beautySettingShowFlag));
            if (settingPanelDirty != 0) {
                dirtyFlags |= settingPanelHidden ? 17592186044416L : 8796093022208L;
            }
            if (settingPanelHidden) {
                settingPanelVisibility = 8;
            } else {
                settingPanelVisibility = 0;
            }
        } else {
            settingPanelVisibility = 0;
        }
        // Example: video mode on and vf_rl_video_record_time true leave both links false, so
        // rlVideoRecordTime gets 0. In photo mode it gets 8 without the row's own LiveData being
        // read.
        long recordTimeDirty = dirtyFlags & 0x502800L;
        int recordTimeVisibility;
        if (recordTimeDirty != 0) {
            boolean recordTimeHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notVideoRecorder ? true : notVfRlVideoRecordTime));
            if (recordTimeDirty != 0) {
                dirtyFlags |= recordTimeHidden ? 4294967296L : 2147483648L;
            }
            recordTimeVisibility = recordTimeHidden ? 8 : 0;
        } else {
            recordTimeVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x500041L) != 0) {
            // Apply phase. Each block writes only when the same mask used to compute its value
            // intersects the snapshot, so unchanged views are not touched.
            this.countDownSetting.setVisibility(settingsVisibility);
            this.flashLightSetting.setVisibility(settingsVisibility);
            this.gridLineSetting.setVisibility(settingsVisibility);
            this.mboundView10.setVisibility(settingsVisibility);
            this.mboundView11.setVisibility(settingsVisibility);
            this.mboundView15.setVisibility(settingsVisibility);
            this.pictureScaleSetting.setVisibility(settingsVisibility);
            this.resolutionSetting.setVisibility(settingsVisibility);
        }
        // mboundView25 and mboundView30 share the filter holder, and mboundView26 and mboundView32
        // share the beauty holder. Null handlers are written when no listener is set.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.countDownSetting.setOnClickListener(countDownClickListener);
            this.flashLightSetting.setOnClickListener(flashLightClickListener);
            this.gridLineSetting.setOnClickListener(gridLineClickListener);
            this.ivRecordingPrompterSetting.setOnClickListener(recordingTeleprompterSwitchListener);
            this.ivStartStopRecord.setOnClickListener(startStopRecordClickListener);
            this.ivStartTakePhoto.setOnClickListener(startTakePhotoClickListener);
            this.mboundView10.setOnClickListener(gotoAlbumClickListener);
            this.mboundView11.setOnClickListener(changeCameraClickListener);
            this.mboundView14.setOnClickListener(changeToTakePhotoClickListener);
            this.mboundView16.setOnClickListener(changeToVideoClickListener);
            this.mboundView25.setOnClickListener(filterSettingClickListener);
            this.mboundView26.setOnClickListener(beautySettingClickListener);
            this.mboundView27.setOnClickListener(soundSettingClickListener);
            this.mboundView28.setOnClickListener(teleprompterClickListener);
            this.mboundView3.setOnClickListener(backClickListener);
            this.mboundView30.setOnClickListener(filterSettingClickListener);
            this.mboundView32.setOnClickListener(beautySettingClickListener);
            this.pictureScaleSetting.setOnClickListener(pictureScaleClickListener);
            this.resolutionSetting.setOnClickListener(resolutionClickListener);
        }
        // All twelve controls receive the same angle through WeightsKt.setViewRotation.
        if ((dirtyFlags & 0x500010L) != 0) {
            WeightsKt.setViewRotation(this.faceView, viewRotation);
            WeightsKt.setViewRotation(this.ivStartStopRecord, viewRotation);
            WeightsKt.setViewRotation(this.ivStartTakePhoto, viewRotation);
            WeightsKt.setViewRotation(this.llNumber, viewRotation);
            WeightsKt.setViewRotation(this.mboundView10, viewRotation);
            WeightsKt.setViewRotation(this.mboundView11, viewRotation);
            WeightsKt.setViewRotation(this.mboundView25, viewRotation);
            WeightsKt.setViewRotation(this.mboundView26, viewRotation);
            WeightsKt.setViewRotation(this.mboundView27, viewRotation);
            WeightsKt.setViewRotation(this.mboundView28, viewRotation);
            WeightsKt.setViewRotation(this.mboundView30, viewRotation);
            WeightsKt.setViewRotation(this.mboundView32, viewRotation);
        }
        // The sound setting container follows the chain of panel, recording and countdown.
        if ((dirtyFlags & 0x500049L) != 0) {
            this.flVideoSoundSetting.setVisibility(soundSettingVisibility);
        }
        // The resource id and the visibility of ivDecade come from separate slots and update
        // independently.
        if ((dirtyFlags & 0x500400L) != 0) {
            WeightsKt.setImageViewSrc(this.ivDecade, decadeSrc);
        }
        if ((dirtyFlags & 0x540000L) != 0) {
            this.ivDecade.setVisibility(decadeVisibility);
        }
        // The open or close drawable is picked from teleprompterRecordingShow.
        if ((dirtyFlags & 0x508000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRecordingPrompterSetting, recordingPrompterDrawable);
        }
        if ((dirtyFlags & 0x502021L) != 0) {
            this.ivRecordingPrompterSetting.setVisibility(recordingPrompterVisibility);
        }
        // The stop icon while recording, the picture icon otherwise.
        if ((dirtyFlags & 0x500001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStartStopRecord, startStopRecordDrawable);
        }
        // One mode switch toggles the record button, the teleprompter toggle and vdbVideo
        // together, opposite to the photo button, and relabels mboundView15.
        if ((dirtyFlags & 0x502000L) != 0) {
            this.ivStartStopRecord.setVisibility(videoVisibility);
            this.ivStartTakePhoto.setVisibility(takePhotoVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, recordModeText);
            this.mboundView28.setVisibility(videoVisibility);
            this.vdbVideo.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x500100L) != 0) {
            WeightsKt.setImageViewSrc(this.ivUnit, unitSrc);
        }
        if ((dirtyFlags & 0x500200L) != 0) {
            this.ivUnit.setVisibility(unitVisibility);
        }
        // The add-prompter row and recyclerTxtbean always share one computed visibility.
        if ((dirtyFlags & 0x502043L) != 0) {
            this.llAddPrompter.setVisibility(addPrompterVisibility);
            this.recyclerTxtbean.setVisibility(addPrompterVisibility);
        }
        // Attached only on a full invalidation, because mCallback1 reads the current listener when
        // clicked and so never needs re-pointing.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.llAddPrompter.setOnClickListener(mCallback1);
        }
        // The gain row and both mode-switch texts depend on the same sources (mask 0x502041).
        if ((dirtyFlags & 0x502041L) != 0) {
            this.llGainRate.setVisibility(gainRateVisibility);
            this.mboundView14.setVisibility(takePhotoSwitchVisibility);
            this.mboundView16.setVisibility(videoSwitchVisibility);
        }
        if ((dirtyFlags & 0x501000L) != 0) {
            this.mboundView1.setVisibility(cameraVisibility);
        }
        // A null bitmap is passed through as is.
        if ((dirtyFlags & 0x520000L) != 0) {
            WeightsKt.setImageViewBitmap(this.mboundView10, gotoAlbumImageValue);
        }
        if ((dirtyFlags & 0x580045L) != 0) {
            this.mboundView24.setVisibility(settingPanelVisibility);
        }
        if ((dirtyFlags & 0x500008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView27, soundEffectDrawable);
        }
        if ((dirtyFlags & 0x500002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView28, teleprompterDrawable);
        }
        if ((dirtyFlags & 0x580000L) != 0) {
            this.mboundView29.setVisibility(filterSettingVisibility);
        }
        if ((dirtyFlags & 0x500004L) != 0) {
            this.mboundView31.setVisibility(beautySettingVisibility);
        }
        if ((dirtyFlags & 0x502800L) != 0) {
            this.rlVideoRecordTime.setVisibility(recordTimeVisibility);
        }
        if ((dirtyFlags & 0x500084L) != 0) {
            this.sbDermabrasion.setVisibility(dermabrasionVisibility);
        }
        if ((dirtyFlags & 0x510004L) != 0) {
            this.sbSkinWhitening.setVisibility(skinWhiteningVisibility);
        }
        if ((dirtyFlags & 0x504000L) != 0) {
            TextViewBindingAdapter.setText(this.tvVideoRecordTime, recordTimeText);
        }
        // The webview is shown only for a recording in video mode with teleprompterRecordingShow
        // on.
        if ((dirtyFlags & 0x50a001L) != 0) {
            this.webview.setVisibility(webviewVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.videorecorder.listener.MainVideoClickListener mainVideoClick = mMainVideoClick;
        // sourceId is not checked: mCallback1, created with id 1, is the only source, so every
        // call comes from llAddPrompter. Reading the field once into a local keeps the null check
        // and the call on the same object.
        boolean mainVideoClickJavaLangObjectNull = false;

        mainVideoClickJavaLangObjectNull = (mainVideoClick) != (null);
        if (mainVideoClickJavaLangObjectNull) {
            // Nothing happens when no listener has been set.
            mainVideoClick.addTeleprompter();
        }
    }
    /**
     * Holder for countDownClick, attached to countDownSetting. setValue returns null for a null
     * listener, so a view can end up with no handler. onClick relies on value being non-null,
     * which holds because executeBindings hands the holder to a view only after passing it a
     * non-null listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            // Returning this for a non-null listener lets the caller store and attach the result
            // in one step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded unchanged.
            this.value.countDownClick(arg0); 
        }
    }
    /**
     * Holder for beautySettingClick, attached to both mboundView26 and mboundView32.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl1 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.beautySettingClick(arg0); 
        }
    }
    /**
     * Holder for recordingTeleprompterSwitch, attached to ivRecordingPrompterSetting, which is
     * visible only while recording in video mode.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl10 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recordingTeleprompterSwitch(arg0); 
        }
    }
    /**
     * Holder for filterSettingClick, shared by mboundView25 and mboundView30.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl11 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filterSettingClick(arg0); 
        }
    }
    /**
     * Holder for flashLightClick on flashLightSetting, which is hidden while recording or counting
     * down.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl12 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.flashLightClick(arg0); 
        }
    }
    /**
     * Holder for changeToVideoClick on mboundView16, which shows only outside video mode while
     * idle.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl13 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeToVideoClick(arg0); 
        }
    }
    /**
     * Holder for gotoAlbumClick on the album thumbnail mboundView10.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl14 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoAlbumClick(arg0); 
        }
    }
    /**
     * Holder for changeCameraClick on mboundView11.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl15 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeCameraClick(arg0); 
        }
    }
    /**
     * Holder for resolutionClick on resolutionSetting, part of the settings group.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl16 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.resolutionClick(arg0); 
        }
    }
    /**
     * Holder for startTakePhotoClick on ivStartTakePhoto, which is visible only outside video
     * mode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl2 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startTakePhotoClick(arg0); 
        }
    }
    /**
     * Holder for startStopRecordClick on ivStartStopRecord, whose icon switches with isRecording.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl3 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startStopRecordClick(arg0); 
        }
    }
    /**
     * Holder for soundSettingClick on mboundView27.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl4 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.soundSettingClick(arg0); 
        }
    }
    /**
     * Holder for backClick on mboundView3, the back button.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl5 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backClick(arg0); 
        }
    }
    /**
     * Holder for changeToTakePhotoClick on mboundView14, which shows only in video mode while
     * idle.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl6 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeToTakePhotoClick(arg0); 
        }
    }
    /**
     * Holder for pictureScaleClick on pictureScaleSetting.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl7 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pictureScaleClick(arg0); 
        }
    }
    /**
     * Holder for teleprompterClick on mboundView28, the teleprompter toggle shown in video mode.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl8 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.teleprompterClick(arg0); 
        }
    }
    /**
     * Holder for gridLineClick on gridLineSetting, hidden with the other settings while busy.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.valvolia.videorecorder.listener.MainVideoClickListener value;
        public OnClickListenerImpl9 setValue(com.valvolia.videorecorder.listener.MainVideoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gridLineClick(arg0); 
        }
    }
}
