/*
 * Binds the main video screen's layout to a MainVideoViewModel and a MainVideoClickListener.
 * Construction collects 53 views. After that, each variable set or observed LiveData change marks
 * one dirty bit and asks for a rebind. executeBindings then reads all eighteen LiveData values and
 * recomputes the views' visibility, images, text and rotation from them together, so the result
 * does not depend on which value changed. All clickable views share one callback, which forwards
 * to _internalCallbackOnClick; that method picks the listener method by comparing the clicked
 * view. The dirty flags are reached from several entry points and are guarded by locking on the
 * binding.
 */
package com.valvolia.videorecorder.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valvolia.audiobase.widget.AudioGainSeekBar;
import com.valvolia.editor.webeditor.PreviewWeb;
import com.valvolia.opensdk.opengl.CameraView2;
import com.valvolia.uikit.widget.FocusRectView;
import com.valvolia.uikit.widget.GridCameraView;
import com.valvolia.uikit.widget.VideoDBView;
import com.valvolia.videorecorder.BR;
import com.valvolia.videorecorder.R;
import com.valvolia.videorecorder.listener.MainVideoClickListener;
import com.valvolia.videorecorder.utils.WeightsKt;
import com.valvolia.videorecorder.view.BeautySeekBar;
import com.valvolia.videorecorder.view.FloatSettingView;
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel;

/**
 * Binding for activity_main_video_boya, in the form of the generated ActivityMainVideoBindingImpl: the tagged
 * views binding_1..10 are the back, album, flip, photo and video mode, filter, beauty, sound, teleprompter and
 * device buttons; the others are found by id. The view model's LiveData fields are observed as local fields
 * 0..17, and any change rebinds.
 */
public class ActivityMainVideoBoyaBindingImpl extends ActivityMainVideoBoyaBinding implements com.valvolia.videorecorder.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 11..52 must match the order in which
     * the base constructor receives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera2view, 11);
        sViewsWithIds.put(R.id.count_down_setting, 12);
        sViewsWithIds.put(R.id.face_view, 13);
        sViewsWithIds.put(R.id.fl_camera, 14);
        sViewsWithIds.put(R.id.fl_camera2view, 15);
        sViewsWithIds.put(R.id.fl_video_sound_setting, 16);
        sViewsWithIds.put(R.id.flash_light_setting, 17);
        sViewsWithIds.put(R.id.gcv_grid, 18);
        sViewsWithIds.put(R.id.grid_line_setting, 19);
        sViewsWithIds.put(R.id.iv_decade, 20);
        sViewsWithIds.put(R.id.iv_gain_add, 21);
        sViewsWithIds.put(R.id.iv_gain_detract, 22);
        sViewsWithIds.put(R.id.iv_recording_prompter_setting, 23);
        sViewsWithIds.put(R.id.iv_red_show, 24);
        sViewsWithIds.put(R.id.iv_start_stop_record, 25);
        sViewsWithIds.put(R.id.iv_start_take_photo, 26);
        sViewsWithIds.put(R.id.iv_transfer, 27);
        sViewsWithIds.put(R.id.iv_unit, 28);
        sViewsWithIds.put(R.id.ll_add_prompter, 29);
        sViewsWithIds.put(R.id.ll_gain_rate, 30);
        sViewsWithIds.put(R.id.ll_number, 31);
        sViewsWithIds.put(R.id.picture_scale_setting, 32);
        sViewsWithIds.put(R.id.recycler_txtbean, 33);
        sViewsWithIds.put(R.id.resolution_setting, 34);
        sViewsWithIds.put(R.id.rl_video_record_time, 35);
        sViewsWithIds.put(R.id.rv_beauty_list, 36);
        sViewsWithIds.put(R.id.rv_filter_list, 37);
        sViewsWithIds.put(R.id.sb_dermabrasion, 38);
        sViewsWithIds.put(R.id.sb_gain, 39);
        sViewsWithIds.put(R.id.sb_skin_whitening, 40);
        sViewsWithIds.put(R.id.tv_audio, 41);
        sViewsWithIds.put(R.id.tv_teleprompter_name, 42);
        sViewsWithIds.put(R.id.tv_video, 43);
        sViewsWithIds.put(R.id.tv_video_record_time, 44);
        sViewsWithIds.put(R.id.vdb_video, 45);
        sViewsWithIds.put(R.id.vf_iv_red_show_left, 46);
        sViewsWithIds.put(R.id.vf_iv_red_show_right, 47);
        sViewsWithIds.put(R.id.vf_rl_video_record_time_left, 48);
        sViewsWithIds.put(R.id.vf_rl_video_record_time_right, 49);
        sViewsWithIds.put(R.id.vf_tv_video_record_time_left, 50);
        sViewsWithIds.put(R.id.vf_tv_video_record_time_right, 51);
        sViewsWithIds.put(R.id.webview, 52);
    }
    /**
     * The ten tagged views in slots 1..10 have no field in the base class, so they are kept here;
     * the click dispatch below gives each one its handler.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ShapeableImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    private final TextView mboundView10;
    /**
     * One listener object with source id 1 serves every clickable view, so executeBindings can set
     * or clear all of them together.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree and fills 53 slots: slot 0 for the root, 1..10 found by
     * their binding tags, and 11..52 by the ids in sViewsWithIds.
     */
    public ActivityMainVideoBoyaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityMainVideoBoyaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LIVE_FIELDS tells the base class how many observed fields to track. The casts must
        // follow the base constructor's parameter order, and slot 0, the root, is passed as
        // rlVideoRoot.
        super(bindingComponent, root, LIVE_FIELDS
            , (CameraView2) bindings[11]
            , (FloatSettingView) bindings[12]
            , (FocusRectView) bindings[13]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[16]
            , (FloatSettingView) bindings[17]
            , (GridCameraView) bindings[18]
            , (FloatSettingView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (FloatSettingView) bindings[32]
            , (RecyclerView) bindings[33]
            , (FloatSettingView) bindings[34]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[37]
            , (BeautySeekBar) bindings[38]
            , (AudioGainSeekBar) bindings[39]
            , (BeautySeekBar) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (VideoDBView) bindings[45]
            , (ImageView) bindings[46]
            , (ImageView) bindings[47]
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (PreviewWeb) bindings[52]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView10 = (TextView) bindings[10];
        this.rlVideoRoot.setTag(null);
        // Clears the binding tags that located slots 1..10, as was just done for the root.
        for (int i = 1; i <= 10; i++) ((View) bindings[i]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        mCallback1 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind; without it the views would keep the
        // layout's defaults until a variable is set.
        invalidateAll();
    }

    /**
     * Must be one more than the highest id passed to live(), which is 17 here; a new observed
     * LiveData needs a new id and a larger count.
     */
    private static final int LIVE_FIELDS = 18;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every invalidation uses the same single bit, because executeBindings rebinds
                // everything whichever bit is set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until a bind clears it, so a binding that has never bound
            // reports pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        if (BR.mainVideoVM == variableId) {
            setMainVideoVM((MainVideoViewModel) variable);
        }
        else if (BR.mainVideoClick == variableId) {
            setMainVideoClick((MainVideoClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainVideoVM(@Nullable MainVideoViewModel MainVideoVM) {
        this.mMainVideoVM = MainVideoVM;
        // A new view model may change every observed value, so everything is redone; with null,
        // the next bind leaves visibility and images as they were last bound.
        invalidateAll();
    }

    public void setMainVideoClick(@Nullable MainVideoClickListener MainVideoClick) {
        this.mMainVideoClick = MainVideoClick;
        // With null, the next bind removes the click listener from every clickable view.
        invalidateAll();
    }

    /**
     * Every observed field maps to the same bit, and returning true makes the base class schedule
     * a rebind for any change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /** Observes the LiveData as local field `field` and returns its value. */
    private <T> T live(int field, @Nullable LiveData<T> data) {
        // Registers the LiveData under this id so that its later changes reach onFieldChange; the
        // return value is null when the LiveData or its value is missing.
        updateLiveDataRegistration(field, data);
        return data != null ? data.getValue() : null;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden control gives up its space in the layout.
     */
    private static int visibleIf(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    /** The control and the word under it share a column of their own (activity_main_video_boya.xml): both show or hide. */
    private static void setColumnVisibility(View control, int visibility) {
        ((View) control.getParent()).setVisibility(visibility);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before any state is read, so a change that lands during the bind sets the
            // bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so the whole bind uses one view model and one listener even if a setter runs
        // meanwhile.
        MainVideoViewModel vm = mMainVideoVM;
        MainVideoClickListener click = mMainVideoClick;
        if (vm != null) {
            // safeUnbox turns a null Boolean into false, so a LiveData that has no value yet
            // counts as off; the ids 0..17 used here must stay distinct.
            boolean video = safeUnbox((Boolean) live(0, vm.isVideoRecorder()));
            boolean recording = safeUnbox((Boolean) live(1, vm.isRecording()));
            boolean countDown = safeUnbox((Boolean) live(2, vm.isCountDownRunning()));
            // Recording and the countdown are treated alike: while either one runs, the settings
            // and mode switches are hidden.
            boolean busy = recording || countDown;
            boolean filterShown = safeUnbox((Boolean) live(3, vm.getFilterSettingShow()));
            boolean beautyShown = safeUnbox((Boolean) live(4, vm.getBeautySettingShow()));
            boolean soundShown = safeUnbox((Boolean) live(5, vm.getSoundSettingShow()));
            boolean teleprompterShown = safeUnbox((Boolean) live(6, vm.getTeleprompterShow()));
            boolean prompterRecord = safeUnbox((Boolean) live(7, vm.getTeleprompterRecordShow()));
            boolean prompterRecording = safeUnbox((Boolean) live(8, vm.getTeleprompterRecordingShow()));
            Integer rotation = (Integer) live(9, vm.getViewRotation());
            String recordTime = (String) live(10, vm.getTvVideoRecordTime());
            Integer decadeSrc = (Integer) live(11, vm.getDecadeSrcShow());
            Integer unitSrc = (Integer) live(12, vm.getUnitSrcShow());
            boolean decadeShown = safeUnbox((Boolean) live(13, vm.getDecadeShow()));
            boolean unitShown = safeUnbox((Boolean) live(14, vm.getUnitShow()));
            android.graphics.Bitmap album = (android.graphics.Bitmap) live(15, vm.getGotoAlbumImage());
            boolean skinShown = safeUnbox((Boolean) live(16, vm.getSkinWhiteningShow()));
            boolean dermabrasionShown = safeUnbox((Boolean) live(17, vm.getDermabrasionShow()));

            // Example: during a countdown busy is true, so flash, grid, countdown, scale,
            // resolution, the album column and the flip button all become GONE.
            int settingsVisibility = visibleIf(!busy);
            setColumnVisibility(this.flashLightSetting, settingsVisibility);
            setColumnVisibility(this.gridLineSetting, settingsVisibility);
            setColumnVisibility(this.countDownSetting, settingsVisibility);
            setColumnVisibility(this.pictureScaleSetting, settingsVisibility);
            setColumnVisibility(this.resolutionSetting, settingsVisibility);
            setColumnVisibility(this.mboundView2, settingsVisibility);
            this.mboundView3.setVisibility(settingsVisibility);
            // In video mode the record column shows and the photo column hides; photo mode gives
            // the reverse.
            setColumnVisibility(this.ivStartStopRecord, visibleIf(video));
            this.ivStartStopRecord.setImageResource(recording ? R.drawable.icon_2_video_record_stop : R.drawable.icon_2_pic);
            // The word under the button (second in its column) says what a touch does: Stop while a take runs.
            ((TextView) ((android.view.ViewGroup) this.ivStartStopRecord.getParent()).getChildAt(1)).setText(recording ? R.string.stop_record : R.string.start_stop_record);
            setColumnVisibility(this.ivStartTakePhoto, visibleIf(!video));
            this.vdbVideo.setVisibility(visibleIf(video));
            // As ActivityMainVideoBindingImpl: the row of filter, beauty, sound and teleprompter hides while a strip is
            // open or a take runs; an open strip keeps its own button, which closes it.
            boolean settingRowShown = !busy && !filterShown && !beautyShown;
            // Trace: in video mode, idle, with the filter strip open, settingRowShown is false.
            // The filter button stays because filterShown is true, while the beauty, sound and
            // teleprompter columns go.
            this.mboundView6.setVisibility(visibleIf(filterShown || settingRowShown));
            this.mboundView7.setVisibility(visibleIf(beautyShown || settingRowShown));
            setColumnVisibility(this.mboundView8, visibleIf(settingRowShown));
            setColumnVisibility(this.mboundView9, visibleIf(video && settingRowShown));
            this.mboundView9.setImageResource(teleprompterShown ? R.drawable.icon_teleprompter_video_select : R.drawable.icon_teleprompter_video_unselect);
            this.mboundView8.setImageResource(soundShown ? R.drawable.icon_sound_effect_select : R.drawable.icon_sound_effect_unselect);
            // Each mode button shows only in the other mode, and only while idle.
            this.mboundView4.setVisibility(visibleIf(video && !busy));
            this.mboundView5.setVisibility(visibleIf(!video && !busy));
            // The elapsed-time row appears only while recording, not during the countdown.
            this.rlVideoRecordTime.setVisibility(visibleIf(recording));
            this.tvVideoRecordTime.setText(recordTime);
            // The sound panel needs both its flag and an idle camera, so starting a take hides it
            // without clearing the flag.
            this.flVideoSoundSetting.setVisibility(visibleIf(soundShown && !busy));
            this.rvFilterList.setVisibility(visibleIf(filterShown));
            this.rvBeautyList.setVisibility(visibleIf(beautyShown));
            // Each slider needs its own flag and an open beauty strip; closing the strip hides
            // both sliders while their flags stay as they were.
            this.sbSkinWhitening.setVisibility(visibleIf(skinShown && beautyShown));
            this.sbDermabrasion.setVisibility(visibleIf(dermabrasionShown && beautyShown));
            // The script list and its add button show only in video mode, with the teleprompter on
            // and nothing running.
            this.llAddPrompter.setVisibility(visibleIf(teleprompterShown && video && !busy));
            this.recyclerTxtbean.setVisibility(visibleIf(teleprompterShown && video && !busy));
            // The switch shows while a take with a script runs; the script shows while the switch is on.
            int scriptVisibility = visibleIf(prompterRecording && video && recording);
            this.webview.setVisibility(scriptVisibility);
            this.tvTeleprompterName.setVisibility(scriptVisibility);
            // The column shows only during a video take with a script; its icon follows the switch
            // state.
            setColumnVisibility(this.ivRecordingPrompterSetting, visibleIf(prompterRecord && video && recording));
            this.ivRecordingPrompterSetting.setImageResource(prompterRecording ? R.drawable.iv_recording_prompter_open : R.drawable.iv_recording_prompter_close);
            // The gain row shows in video mode whether or not recording; in photo mode it shows
            // only if recording is set.
            this.llGainRate.setVisibility(visibleIf(recording || video));
            this.ivDecade.setVisibility(visibleIf(decadeShown));
            this.ivUnit.setVisibility(visibleIf(unitShown));
            // A null resource id leaves the image as it was instead of clearing it.
            if (decadeSrc != null) WeightsKt.setImageViewSrc(this.ivDecade, decadeSrc);
            if (unitSrc != null) WeightsKt.setImageViewSrc(this.ivUnit, unitSrc);
            WeightsKt.setImageViewBitmap(this.mboundView2, album);
            // When there is no rotation value yet, the views keep their current rotation;
            // otherwise the face box, both shutter buttons, the number row, the album and the flip
            // button turn together.
            if (rotation != null) {
                WeightsKt.setViewRotation(this.faceView, rotation);
                WeightsKt.setViewRotation(this.ivStartStopRecord, rotation);
                WeightsKt.setViewRotation(this.ivStartTakePhoto, rotation);
                WeightsKt.setViewRotation(this.llNumber, rotation);
                WeightsKt.setViewRotation(this.mboundView2, rotation);
                WeightsKt.setViewRotation(this.mboundView3, rotation);
            }
        }
        // With no listener set, each clickable view loses its listener, so taps do nothing.
        View.OnClickListener listener = click != null ? mCallback1 : null;
        this.mboundView1.setOnClickListener(listener);
        this.mboundView2.setOnClickListener(listener);
        this.mboundView3.setOnClickListener(listener);
        this.mboundView4.setOnClickListener(listener);
        this.mboundView5.setOnClickListener(listener);
        this.mboundView6.setOnClickListener(listener);
        this.mboundView7.setOnClickListener(listener);
        this.mboundView8.setOnClickListener(listener);
        this.mboundView9.setOnClickListener(listener);
        this.mboundView10.setOnClickListener(listener);
        this.flashLightSetting.setOnClickListener(listener);
        this.gridLineSetting.setOnClickListener(listener);
        this.countDownSetting.setOnClickListener(listener);
        this.pictureScaleSetting.setOnClickListener(listener);
        this.resolutionSetting.setOnClickListener(listener);
        this.ivStartStopRecord.setOnClickListener(listener);
        this.ivStartTakePhoto.setOnClickListener(listener);
        this.ivRecordingPrompterSetting.setOnClickListener(listener);
        this.llAddPrompter.setOnClickListener(listener);
    }

    /** One callback for every clickable view; the view tells which handler runs. */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once; a click that arrives after the listener was cleared does nothing.
        MainVideoClickListener click = mMainVideoClick;
        if (click == null) return;
        View v = callbackArg_0;
        // Every listener here is created with source id 1, so the clicked view itself picks the
        // handler; a view not listed does nothing.
        if (v == mboundView1) click.backClick(v);
        else if (v == mboundView2) click.gotoAlbumClick(v);
        else if (v == mboundView3) click.changeCameraClick(v);
        else if (v == mboundView4) click.changeToTakePhotoClick(v);
        else if (v == mboundView5) click.changeToVideoClick(v);
        else if (v == mboundView6) click.filterSettingClick(v);
        else if (v == mboundView7) click.beautySettingClick(v);
        else if (v == mboundView8) click.soundSettingClick(v);
        else if (v == mboundView9) click.teleprompterClick(v);
        else if (v == mboundView10) click.hardWareClick(v);
        else if (v == flashLightSetting) click.flashLightClick(v);
        else if (v == gridLineSetting) click.gridLineClick(v);
        else if (v == countDownSetting) click.countDownClick(v);
        else if (v == pictureScaleSetting) click.pictureScaleClick(v);
        else if (v == resolutionSetting) click.resolutionClick(v);
        else if (v == ivStartStopRecord) click.startStopRecordClick(v);
        else if (v == ivStartTakePhoto) click.startTakePhotoClick(v);
        else if (v == ivRecordingPrompterSetting) click.recordingTeleprompterSwitch(v);
        else if (v == llAddPrompter) click.addTeleprompter();
    }
    /**
     * Starts with all bits set, though the constructor's invalidateAll resets it to the single bit
     * used everywhere else.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
