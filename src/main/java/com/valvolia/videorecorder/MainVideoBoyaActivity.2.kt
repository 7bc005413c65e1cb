package com.valvolia.videorecorder

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.audiobase.utils.AudioFocusManager
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.editor.Config
import com.valvolia.editor.webeditor.MainWebEditorActivity
import com.valvolia.editor.webeditor.PostToVideoPrompterMSG
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.recorder.media.SoakRecorder
import com.valvolia.storagedb.bean.PhotoBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.BitmapUtils
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.videorecorder.adapter.PrompterVideoAdapter
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.fragment.VideoSoundSettingFragment
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.plugging.DeviceSupportParam

@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {

    private var audioFocusManager: AudioFocusManager? = null
    private var editPrompterId: Long = 0L
    private var flagRecord = false
    var maxRange = 0
    var onPause = false
    private lateinit var orientationEventListener: OrientationEventListener
    private var sfCamera: CameraView2? = null
    val TAG = "MainVideoBoyaActivity"
    private lateinit var soakRecorder: SoakRecorder
    lateinit var cameraView2Manager: CameraView2Manager
    private lateinit var videoSoundSettingFragment: VideoSoundSettingFragment
    private var brightness = 0
    private var brightnessMax = 0
    var photoBean: PhotoBean = PhotoBean()
    val prompterVideoAdapter = PrompterVideoAdapter()
    private var sf_cameraOnTouchListener: View.OnTouchListener? = null

    override fun create(savedInstanceState: Bundle?){
        // Observers are bound to this activity's lifecycle, so registering them in create attaches
        // them once per activity instance.
        initLiveEventBus()
    }

    fun checkPermissionStorage(): Boolean {
        // From Android 11 (API 30) the legacy storage permissions are not checked and the result
        // is always true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        return PermissionUtils.checkPermissionAllGranted(
            this,
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        )
    }

    override fun initView() {
        binding.mainVideoVM = mMainVideoVM
        binding.mainVideoClick = this
        VideoRecorderSetting.setIsVideoRecord(true)
        mMainVideoVM.isVideoRecorder.value = true
        mMainVideoVM.initGotoAlbumImage()
        //初始化SurfaceView
        sfCamera = binding.camera2view
        val drawableBright = BitmapUtils.resToDrawable(this, R.drawable.iv_bright_bar_thumb)
        binding.rlVideoRoot.setOnClickListener {
            closeFloatSettings()
        }
        binding.faceView.apply {
            setOnTouchListener(sf_cameraOnTouchListener)
            setBrightBarThumbBitmap(BitmapUtils.drawableToBitmap(drawableBright))
            setBrightBarProgress(brightness)
            setBrightBarProgressMax(brightnessMax)
        }
        //切换音视频
        binding.tvAudio.setOnClickListener{
            finishCurrentPage(false, getString(R.string.sure_to_stop_video_record_back_to_audio_page))
        }
        binding.ivTransfer.setOnClickListener{
            finishCurrentPage(false, getString(R.string.sure_to_stop_video_record_back_to_audio_page))
        }
        initSettings()
        initResolutionSetting()   // 初始化分辨率设置
        initFilterList()
        initBeautyList()
        initAudioEffects()
        initBeautySeekBar()
        initTxtBeanRecycler()
        initAudioManager()
        initBrightBar()
        binding.tvTeleprompterName.text = Application.context.getString(R.string.teleprompter_name)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //创建目录
        if (checkPermissionStorage()) {
            DirUtils.createDir()
        }
        rotationUIListener()
        //准备拍照声音
        takePhotoSoundReady()
        setGridLineShow()

        intent?.apply {
            getBundleExtra("bundle")?.apply {
                getStringArrayList("devicePluggingList")?.let {
                    Log.e(TAG, "initData: it.size"+it.size )
                    // The list is cleared before refilling, so the intent's device list replaces
                    // any earlier entries instead of adding to them.
                    VideoRecorderSetting.deviceSupportParamList.clear()
                    it.forEach {
                        // Each entry is a JSON string parsed into a DeviceSupportParam. A fresh
                        // Gson is created per entry.
                        VideoRecorderSetting.deviceSupportParamList.add(Gson().fromJson(it,DeviceSupportParam::class.java))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        onPause = false//是否在onPause状态
        initSoakRecorder()
        // The flag is cleared before posting, so the BLE permission result is sent back only once
        // per request.
        if (SystemSetting.isRequestBleConnectPermission) {
            SystemSetting.isRequestBleConnectPermission = false
            LiveEventBus.get("REQUEST_BLE_CONNECT_PERMISSION_BACK").postAcrossProcess(true)
        }
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get("GOTO_MEDIA_APPLICATION_SUCCESS").postAcrossProcess("GOTO_MEDIA_APPLICATION_SUCCESS")
        // Focus is requested only when both audio and camera permissions are held. The same check
        // guards the release in onStop, so requests and releases pair up.
        if (checkPermissionRecord(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA")))
            audioFocusManager?.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        //关闭闪光灯
        if (VideoRecorderSetting.flashLightShow == 1) {
            //关闭闪光灯
            cameraView2Manager.setFlashMode(0)
        }
        // The flag is set before stopping the recording, so anything that checks onPause during
        // the stop already sees the paused state.
        onPause = true
        // An active recording is always ended when the page is paused. It is never carried into
        // the background.
        if (flagRecord)
            stopVideoRecord()  //停止录音
    }

    override fun onStop() {
        super.onStop()
        if (checkPermissionRecord(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA")))
            audioFocusManager?.releaseAudioFocus()
    }

    private fun finishCurrentPage(isBackToMain : Boolean , content : String) {
        if (VideoRecorderSetting.isVideoRecorderModule){
            // A confirm dialog appears only while recording or while the countdown runs. Otherwise
            // the page closes at once. Either way the camera is hidden before navigating, and the
            // transition is applied before finish().
            if (mMainVideoVM.isRecording.value == true || mMainVideoVM.isCountDownRunning.value == true){
                TipDialog(this, getString(R.string.video_recording), content,
                    getString(R.string.continue_record), getString(R.string.exit)).apply {
                    show()
                    setEvent(object : TipDialog.Event {
                        override fun onConfirm(view: View) {
                            stopVideoRecord()
                            mMainVideoVM.cameraShow.value = false
                            if (isBackToMain){
                                LiveEventBus.get("BACK_TO_APP_MAIN").postAcrossProcess("BACK_TO_APP_MAIN_FROM_VIDEO")
                                ARouter.getInstance().build("/app/main")
                                    .navigation()
                            }else{
                                showBaseLoadingDialog()
                                ARouter.getInstance().build("/audiorecorder/MainAudioActivity")
                                    .navigation()
                            }
                            overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
                            finish()
                        }

                        override fun onCancel(view: View) {}
                    })
                }
            }else{
                // In the not-recording branch there is no active recording, so a RuntimeException
                // from stopRecord is swallowed and the page still closes.
                try {
                    soakRecorder.stopRecord()
                }catch (e: RuntimeException){

                }
                mMainVideoVM.cameraShow.value = false
                if (isBackToMain){
                    LiveEventBus.get("BACK_TO_APP_MAIN").postAcrossProcess("BACK_TO_APP_MAIN_FROM_VIDEO")
                    ARouter.getInstance().build("/app/main")
                        .navigation()
                }else{
                    showBaseLoadingDialog()
                    ARouter.getInstance().build("/audiorecorder/MainAudioActivity")
                        .navigation()
                }
                overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
                finish()
            }
        }else{
            ContinueToast.getInstance().show(this,"back", 0)
        }
    }

    override fun onBackPressed() {
        finishCurrentPage(true, getString(R.string.sure_to_stop_video_record_back_to_app_home))
    }


    override fun onDestroy() {
        // The orientation listener, camera view and camera manager are released before
        // super.onDestroy(). The lateinit fields must have been set by then, or this throws.
        orientationEventListener.disable()
        sfCamera?.destroy()
        cameraView2Manager.onDestroy()
        super.onDestroy()
    }

    fun initLiveEventBus() {
        // A failed token refresh closes this page immediately, even during a recording.
        LiveEventBus.get("REFRESH_TOKEN_FAILED",String::class.java).observe(this) {
            finish()
        }


        LiveEventBus.get("SAVE_PROMPTER_MSG",String::class.java).observe(this){
            val msg = Gson().fromJson(it, PostToVideoPrompterMSG::class.java)
            savePrompter(msg)
        }

        LiveEventBus.get("DEVICE_PLUGGING_IN",String::class.java).observe(this){
            //保存设备列表
            var params = Gson().fromJson(it, DeviceSupportParam::class.java)
            //如果正在录制·
            if (mMainVideoVM.isRecording.value == true){
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.audio_source_change_record_stop),
                    0
                )
                stopVideoRecord()
            }
            // The new device is appended without a duplicate check. A second plug-in event for the
            // same device adds a second entry.
            VideoRecorderSetting.deviceSupportParamList.add(params)
            Log.e(TAG, "initLiveEventBus: VideoRecorderSetting.deviceSupportParamList.size:"+VideoRecorderSetting.deviceSupportParamList.size)
            selectVideoSource(params)
        }

        LiveEventBus.get("DEVICE_HAS_CHANGED", String::class.java).observe(this) { content ->
            val params = Gson().fromJson(content, DeviceSupportParam::class.java)
            selectVideoSource(params)
        }

        LiveEventBus.get("DEVICE_PLUGGING_OUT",String::class.java).observe(this){
            //如果正在录制
            if (mMainVideoVM.isRecording.value == true){
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.audio_source_change_record_stop),
                    0
                )
                stopVideoRecord()
            }
            var params = Gson().fromJson(it,DeviceSupportParam::class.java)
            // Entries are matched by deviceType and name together, so every entry with that pair
            // is removed, including duplicates added by repeated plug-in events.
            VideoRecorderSetting.deviceSupportParamList.removeAll { param ->
                param.deviceType == params.deviceType && param.name == params.name
            }
            Log.e(TAG, "initLiveEventBus: VideoRecorderSetting.deviceSupportParamList.size:"+VideoRecorderSetting.deviceSupportParamList.size)
        }

        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE_SEND_TO_MEDIA_RECORD", Boolean::class.java).observe(this) {
        }

        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this) {
        }

        LiveEventBus.get("BLE_CONNECT_CHECK_PERMISSION", String::class.java).observe(this) {
            if (!checkPermissionBleConnect())
                requestPermissionBleConnect()
        }

        // Incoming or active phone calls end the recording so the call does not share the
        // microphone with it.
        LiveEventBus.get("com.valvolia.cfeco.record.audio.CALL_STATE_RINGING", String::class.java).observe(this) {
            stopVideoRecord()
        }


        LiveEventBus.get("com.valvolia.cfeco.record.audio.CALL_STATE_OFFHOOK", String::class.java).observe(this) {
            stopVideoRecord()
        }

        LiveEventBus.get("TAKE_PIC_IS_SUCCESS", Message::class.java).observe(this) {
            savePicture(it)
        }

    }

    override fun backClick(view: View) {
        Log.e(TAG, "backClick: ")
        onBackPressed()
    }

    override fun soundSettingClick(view: View) {
        Log.e(TAG, "soundSettingClick: ")
        // Toggles the sound panel, with null treated as hidden. The teleprompter panel is forced
        // closed so only one panel shows at a time.
        mMainVideoVM.soundSettingShow.value = mMainVideoVM.soundSettingShow.value != true
        mMainVideoVM.teleprompterShow.value = false
        closeFloatSettings()
        videoSoundSettingFragment.initVoiceEffectsSwitch()
    }

    override fun teleprompterClick(view: View) {
        Log.e(TAG, "teleprompterClick: ")
        // Toggles the teleprompter panel, with null treated as hidden, and closes the sound panel.
        mMainVideoVM.teleprompterShow.value = mMainVideoVM.teleprompterShow.value != true
        mMainVideoVM.soundSettingShow.value = false
        closeFloatSettings()
        prompterVideoAdapter.hindMenu()
        if(AccountSetting.getIsOfficialLogin()){
            if(mMainVideoVM.teleprompterShow.value == true){
                // With no cached prompters, the list is fetched without showing stale data.
                // Otherwise the cached list is shown first and then refreshed.
                if (VideoRecorderSetting.prompterMSGBeanList.size == 0){
                    refreshPrompters(false)
                }else {
                    prompterVideoAdapter.setData(VideoRecorderSetting.prompterMSGBeanList)
                    refreshPrompters()
                }
            }
        }else{
            VideoRecorderSetting.prompterMSGBeanList.clear()
            prompterVideoAdapter.setData(VideoRecorderSetting.prompterMSGBeanList)
        }
    }

    override fun addTeleprompter() {
        if (AccountSetting.getIsOfficialLogin()){
            // Resetting the id marks the editor session as a new prompter rather than an edit of
            // an existing one.
            editPrompterId = 0L
            prompterVideoAdapter.hindMenu()
            Config.language = SystemSetting.language
            startActivity(Intent(this, MainWebEditorActivity::class.java))
        }else{
            // Users without an official login are sent to log in instead of opening the editor.
            LiveEventBus.get("NO_OFFICIAL_TO_LOGIN_ACTIVITY").postAcrossProcess("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
        }
    }

    override fun recordingTeleprompterSwitch(view: View) {
        // Unlike the other toggles this compares with false, so a null value turns the panel off.
        mMainVideoVM.teleprompterRecordingShow.value =
            mMainVideoVM.teleprompterRecordingShow.value == false
    }
}
