package com.valvolia.videorecorder

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audiobase.utils.AudioFocusManager
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.camera2.Camera2Manager
import com.valvolia.opensdk.opengl.camera2.CameraEventListener
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.camera2.OnCameraRenderListener
import com.valvolia.recorder.listener.RecorderStatusListener
import com.valvolia.recorder.media.SoakRecorder
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.videorecorder.utils.channelModeTransformAudio
import com.valvolia.videorecorder.utils.handler
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity() , MainVideoClickListener {

    val TAG = "MainVideoBoyaActivity"
    private lateinit var soakRecorder: SoakRecorder
    lateinit var cameraView2Manager: CameraView2Manager

    private var initFilterListSuccess = false//初始化结果Adapter
    private var initBeautyFilterListSuccess = false//初始化美颜Adapter
    var audioFocusManager: AudioFocusManager? = null


    private var videoRecordStartTime = 0L

    private lateinit var listener: CameraEventListener
    private lateinit var onCameraRenderListener: OnCameraRenderListener

    private var recorderPrepared = false
    var countDownRunningStop = false


    override fun filterSettingClick(view: View) {
        if (!checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA))) {
            requestPermissionRecord()
            return
        }
        Log.e(TAG, "settingClick: ")
        mMainVideoVM.filterSettingShow.value = mMainVideoVM.filterSettingShow.value != true
        mMainVideoVM.soundSettingShow.value = false
        mMainVideoVM.teleprompterShow.value = false
        launch {

            if (initFilterListSuccess) {
                return@launch
            }
            // The 50 ms delay lets the panel visibility change take effect before the saved item
            // is clicked.
            delay(50)

            initFilterListSuccess = true
            Log.e(TAG, "initFilterList: getSelectFilterIndex:" + VideoRecorderSetting.selectFilterIndex)
            // The stored filter index is offset by 2 to reach the adapter position. For example,
            // selectFilterIndex 0 selects filterList[2]. Only the first click after launch replays
            // the saved selection, because initFilterListSuccess is set before the click.
            mFilterAdapter.mFilterClick?.onItemClick(VideoRecorderSetting.selectFilterIndex + 2, mFilterAdapter.filterList[VideoRecorderSetting.selectFilterIndex + 2])
        }
    }
    override fun beautySettingClick(view: View) {
        if (!checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA))) {
            requestPermissionRecord()
            return
        }
        mMainVideoVM.beautySettingShow.value = mMainVideoVM.beautySettingShow.value != true
        mMainVideoVM.soundSettingShow.value = false
        mMainVideoVM.teleprompterShow.value = false
        launch {

            if (initBeautyFilterListSuccess) {
                return@launch
            }
            delay(50)

            initBeautyFilterListSuccess = true
            Log.e(TAG, "initFilterList: getSelectFilterIndex:" + VideoRecorderSetting.selectFilterIndex)
            // Same +2 offset as the filter list, applied to selectFilterBeautyIndex into
            // beautyList. The log line above prints the filter index, not the beauty index.
            mBeautyAdapter.mBeautyClick?.onItemClick(VideoRecorderSetting.selectFilterBeautyIndex + 2, mBeautyAdapter.beautyList[VideoRecorderSetting.selectFilterBeautyIndex + 2])
        }
    }
    override fun gotoAlbumClick(view: View) {
        Log.e(TAG, "gotoAlbumClick: ")
        if (VideoRecorderSetting.getIsVideoRecord()) {
            // Storage permission is checked only below Android 11 (R); from R on this step is
            // skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !checkPermissionRecord(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                requestPermissionRecord(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), getString(R.string.goto_my_files_permission_needed))
                return
            }
            if (VideoRecorderSetting.isVideoRecorderModule) {
                try {
                    // Any running record is stopped before leaving for the file list. A
                    // RuntimeException from stopRecord is ignored so navigation still happens.
                    soakRecorder.stopRecord()
                } catch (e: RuntimeException) {
                }
                val bundle = Bundle()
                bundle.putString("fromWhere", "fromVideoRecorder")
                ARouter.getInstance()
                    .build("/filelist/FileListActivity")
                    .withBundle("bundle", bundle)
                    .navigation()
                this@MainVideoBoyaActivity.finish()
            } else {
                ContinueToast.getInstance().show(this@MainVideoBoyaActivity, "gotoAlbum", Toast.LENGTH_SHORT)
            }
        } else {
            // Outside video-record mode this opens the system gallery through the APP_GALLERY
            // category.
            val intent = Intent()
            intent.action = "android.intent.action.MAIN"
            intent.addCategory("android.intent.category.APP_GALLERY")
            startActivity(intent)
        }
    }
    override fun changeCameraClick(view: View) {
        Log.e(TAG, "changeCameraClick: ")
        if (checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA))) {
            changeCamera()
        } else {
            requestPermissionRecord()
        }
    }
    override fun startStopRecordClick(view: View) {
        Log.e(TAG, "startStopRecordClick: ")
        // A tap during a countdown only sets countDownRunningStop. It does not start or stop
        // recording directly.
        if (mMainVideoVM.isCountDownRunning.value == true) {
            countDownRunningStop = true
        } else if (mMainVideoVM.isRecording.value == false) {
            if (!checkPermissionRecord()) {
                requestPermissionRecord()
                return
            }
            // With no audioFocusManager, neither recording nor the countdown starts.
            if (audioFocusManager != null) {
                audioFocusManager!!.requestFocus()
                if (VideoRecorderSetting.countDownTime == 0) {
                    startVideoRecord()
                } else {
                    startCountDown()
                }
            }
        } else {
            // Stops shorter than one second are refused with a toast, so every saved clip is at
            // least 1000 ms from videoRecordStartTime.
            if (System.currentTimeMillis() - videoRecordStartTime < 1000) {
                ContinueToast.getInstance().show(this, getString(R.string.video_record_more_than_1s), Toast.LENGTH_SHORT)
            } else {
                stopVideoRecord()
            }
        }

    }
    override fun startTakePhotoClick(view: View) {
        Log.e(TAG, "startTakePhotoClick: ")
        if (mMainVideoVM.isCountDownRunning.value == true) {
            countDownRunningStop = true
        } else {
            if (!checkPermissionRecord()) {
                requestPermissionRecord()
                return
            }
            if (VideoRecorderSetting.countDownTime == 0) {
                startTakePhoto()
            } else {
                startCountDown()
            }
        }
    }
    override fun changeToTakePhotoClick(view: View) {
        Log.e(TAG, "changeToTakePhotoClick: ")

        // Switching mode re-runs checkResolution, so leaving video mode at 4K drops the resolution
        // to 1080.
        VideoRecorderSetting.setIsVideoRecord(false)
        mMainVideoVM.isVideoRecorder.value = false
        mMainVideoVM.initGotoAlbumImage()
        checkResolution()
        initResolutionSetting()
    }

    override fun changeToVideoClick(view: View) {
        Log.e(TAG, "changeToVideoClick: ")

        VideoRecorderSetting.setIsVideoRecord(true)
        mMainVideoVM.isVideoRecorder.value = true
        mMainVideoVM.initGotoAlbumImage()
        checkResolution()
        initResolutionSetting()
    }

    private fun initSoakRecorder(){
        if (!checkPermissionRecord(arrayOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA))) {
            return
        }
        try {
            show()
        } catch (e: Exception) {
            Log.e(TAG, "initSoakRecorder: show error:" + e.message)
        }
        // show() is retried on every call, but the recorder is started only once. recorderPrepared
        // is the guard, and it is not set here.
        if (recorderPrepared) return
        try {
            // region 开启录音机
            soakRecorder.init(this@MainVideoBoyaActivity)
            val recordConfig = SoakRecorder.RecordConfig().apply {
                sampleRate = VideoRecorderSetting.samplingRate
                channelMode = channelModeTransformAudio()
                bitDepth = VideoRecorderSetting.bitSize
                // deviceChannel is fixed at 2, whatever channelMode is chosen above.
                deviceChannel = 2
            }
            soakRecorder.startRecord(recordConfig, recorderStatusListener)
            this@MainVideoBoyaActivity.initAudioEffect()
            VideoRecorderSetting.deviceSupportParamNow?.apply {
                selectVideoSource(this, false)
            }

        } catch (e: RuntimeException) {
            Log.e(TAG, "init: $e")
        }
        // initVoiceGain runs even when recorder setup threw, since it sits outside the try.
        this@MainVideoBoyaActivity.initVoiceGain()
        //endregion
    }
    private lateinit var recorderStatusListener: RecorderStatusListener

    fun initAudioManager() {
        audioFocusManager = AudioFocusManager(this@MainVideoBoyaActivity)
    }

    /** 标记是否已经进行过首次show */
    private var init = false
    private var width = 0
    private var height = 0
    private var low_filter = 0
    private var beauty_filter = 0
    private var sfCamera: CameraView2? = null
    var brightness = 0
    fun show() {
        Log.e(TAG, "show: ")
        checkResolution()
        // Sizing, filter setup and cameraView2Manager.init run only on the first show(). Later
        // calls refresh only the front-camera flag, grid, exposure and brightness bar.
        if (!init) {
            if (null != sfCamera) {
                val layoutParams = sfCamera!!.getLayoutParams()

                if (layoutParams != null) {
                    // When the frame's aspect (w/h) is wider than the screen's, the preview fills
                    // the width and the height is scaled. Otherwise it fills the height. For
                    // example, 1080x1920 on a 1080x2400 screen gives 0.5625 against 0.45, so width
                    // is MATCH_PARENT and height is 1920.
                    if (width * 1.0f / height > CUtils.getScreenWidth(this@MainVideoBoyaActivity) * 1f / CUtils.getScreenHeight(
                            this@MainVideoBoyaActivity
                        )
                    ) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = (height * (CUtils.getScreenWidth(this@MainVideoBoyaActivity) * 1f / width)).toInt()
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.width = (width * (CUtils.getScreenHeight(this@MainVideoBoyaActivity) * 1f / height)).toInt()
                    }
                    if (sfCamera != null) {
                        sfCamera!!.setLayoutParams(layoutParams)
                    }
                }
            }

            Log.e(TAG, "show: width=$width, height=$height")
            selectFilter(VideoRecorderSetting.selectFilterIndex, false)

            cameraView2Manager.init(Application.context, sfCamera, width, height, low_filter, VideoRecorderSetting.sCameraId, beauty_filter, handler)
            setRecordFrameRatio()
            cameraView2Manager.setCameraEventListener(listener)

            cameraView2Manager.setOnCameraRenderListener(onCameraRenderListener)
            initBeautyFilterParams()
        }
        mMainVideoVM.isCameraFront.value = VideoRecorderSetting.sCameraId == 1
        init = true
        setGridLineShow()
        // Back camera at 4K always gets closedFilter(); checkResolution also hides the filter and
        // beauty panels in this mode.
        if (VideoRecorderSetting.sCameraId == 0 && VideoRecorderSetting.resolution == 4000) {
            closedFilter()
        }
        setSupportExposure()
        binding.faceView.setBrightBarProgress(brightness)
    }

    private fun checkResolution() {
        //前置摄像头强制为720
        if (VideoRecorderSetting.sCameraId == 1) {
            Log.e(TAG, "checkResolution: -------CAMERA_FACING_FRONT---------")
            VideoRecorderSetting.resolution = 720
        }
        //拍照模式分辨率不能为4K
        if (!VideoRecorderSetting.getIsVideoRecord() && VideoRecorderSetting.resolution == 4000) {
            Log.e(TAG, "checkResolution: -------CAMERA_FACING_FRONT---------")
            VideoRecorderSetting.resolution = 1080
        }
        // Width and height are portrait pixel sizes. For any resolution value other than 4000,
        // 1080 or 720, the previous width and height are kept.
        when (VideoRecorderSetting.resolution) {
            4000 -> {
                width = 2160
                height = 3840
                mMainVideoVM.isCameraBack4K.value = true
                mMainVideoVM.filterSettingShow.value = false
                mMainVideoVM.beautySettingShow.value = false
            }
            1080 -> {
                width = 1080
                height = 1920
                mMainVideoVM.isCameraBack4K.value = false
            }
            720 -> {
                width = 720
                height = 1280
                mMainVideoVM.isCameraBack4K.value = false
            }
        }
    }

    var isStartPreView = false

    fun updateFps() {
        Log.e(TAG, "updateFps: fps: ${VideoRecorderSetting.videoFPS}")
        // The FPS request is sent only after the first show() and once preview has started.
        // Earlier changes are not applied here.
        if (init && isStartPreView) {
            Camera2Manager.getInstance(this@MainVideoBoyaActivity).sendFpsRequest(VideoRecorderSetting.videoFPS)
        }
    }
    val lock_exposure:Any = Any()
    var lockTime = 0L

    var supportExposure = false
    private fun setSupportExposure(){
        launch {
            // A 500 ms wait before applying exposure, letting the camera set up after show().
            delay(500L)
            synchronized(lock_exposure) {
                val thisTime = System.currentTimeMillis();
                // Exposure calls that come within 200 ms of the previous one are dropped. Each one
                // still refreshes lockTime, so a steady burst keeps postponing the next applied
                // value.
                if (thisTime - lockTime < 200) {
                    lockTime = thisTime;
                    return@launch;
                }
                lockTime = thisTime;
                if (supportExposure) {
                    // Maps brightness (0..brightnessMax) linearly onto the camera range. For
                    // example, brightness 50 of 100 with a range of -12..12 gives 0.5 * 24 - 12 =
                    // 0.
                    val percentage =
                        1.0f * brightness / brightnessMax * (maxRange - minRange) + minRange;
                    cameraView2Manager.setExposure(percentage.toInt());
                }
            }
        }
    }

    var minRange = 0
    var maxRange = 0

    private fun isSupportExposure() {
        val exposureRange = cameraView2Manager.exposureRange
        // A range of [0, 0] is treated as no exposure control. minRange and maxRange then keep
        // their previous values.
        if (exposureRange[0] == 0 && exposureRange[1] == 0) {
            supportExposure = false
        } else {
            supportExposure = true
            minRange = exposureRange[0]
            maxRange = exposureRange[1]
        }
    }

}
