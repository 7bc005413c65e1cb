/*
 * Runs the audio recording screen. It keeps one shared SoakRecorder capturing from the selected
 * input, so the level meter and live monitoring work even when no file is being written. File
 * recording is started, paused, resumed and stopped on top of that stream. Recorder callbacks
 * drive the level meter, waveform, timer and free-space check; when a file stops, it is measured,
 * repaired or discarded, then stored in the media database and redrawn. Settings changes from
 * AudioSettingFragment and device events from LiveEventBus both end in selectAudioSource, while
 * lifecycle methods pair audio focus and restart a recorder that delivers no readings.
 */
package com.valvolia.audiorecorder

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.audiobase.utils.AudioFocusManager
import com.valvolia.audiobase.utils.readPoints4File
import com.valvolia.audiobase.utils.savePoints2File
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.audiorecorder.databinding.ActivityMainAudioRecorderBinding
import com.valvolia.audiorecorder.fragment.AudioSettingFragment
import com.valvolia.audiorecorder.listener.AudioActivityEvent
import com.valvolia.audiorecorder.utils.AppLifecycleHandler
import com.valvolia.audiorecorder.utils.channelModeTransform
import com.valvolia.audiorecorder.utils.deNoiseEffectTransform
import com.valvolia.audiorecorder.utils.depthTransform
import com.valvolia.audiorecorder.utils.lowCutEffectTransform
import com.valvolia.audiorecorder.utils.samplingRateTransform
import com.valvolia.audiorecorder.utils.voiceEnhanceEffectTransform
import com.valvolia.audiorecorder.utils.FixWav
import com.valvolia.audiorecorder.viewmodel.AudioViewModel
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.recorder.listener.FileRecordingListener
import com.valvolia.recorder.listener.RecorderStatusListener
import com.valvolia.recorder.media.SoakRecorder
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.Constant
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.TipErrorDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.isHuaweiOs
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.utilskit.util.AudioUtil
import com.valvolia.utilskit.util.FileUtil
import com.valvolia.zbase.arch.ActivityCollector
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.ffcmd.FFmpegUtil
import com.selteren.plugging.DeviceSupportParam
import com.selteren.plugging.DeviceType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for live audio capture. It implements AudioActivityEvent, and data binding sets it as
 * binding.audioEvent, so the layout's click handlers land on the overridden event methods below.
 */
@ActivityTAG(tag = "p_audioRecord&&音频录制")
class MainAudioActivity : BaseVMActivity(), AudioActivityEvent {
    /**
     * Set to this in create and cleared in onDestroy. It is read back only through the companion
     * getInstance, which takes an activity and returns that activity's own field.
     */
    var instance: MainAudioActivity? = null

    /**
     * Created with the activity and attached in initView. The activity calls into it to lock
     * settings while recording and to mirror input, channel and sample-rate changes; it calls back
     * through the listeners set in initSettingFragment.
     */
    private val audioSettingFragment = AudioSettingFragment()
    val binding: ActivityMainAudioRecorderBinding by binding(R.layout.activity_main_audio_recorder)
    private val audioViewModel: AudioViewModel by viewModel()

    /**
     * True between onPause and onResume. The TRANSFER_TO_DEVICE_MANAGER_PAGE observer reads it so
     * that the device dialog opens only from a visible screen.
     */
    var isPause: Boolean = false
    var audioFocusManager: AudioFocusManager? = null
    /**
     * Holds the processing dialog that drawFile shows for files longer than four minutes.
     */
    var mDialog: Dialog? = null
    /**
     * One recorder for the whole screen. Its capture stream stays open for metering and
     * monitoring, and file writing is started and stopped on it separately.
     */
    val soakRecorder=SoakRecorder.getInstance()
    val TAG = "MainAudioActivity"
    /**
     * Registers the LiveEventBus observers before initView runs, so device events are handled from
     * the start.
     */
    override fun create(savedInstanceState: Bundle?) {
        instance = this
        initLiveEventBus()
    }

    /**
     * Wires data binding, audio focus, the settings fragment, waveform colours, free space and the
     * monitor toggle. The CF device state is seeded before refreshDeviceNameSize so that the label
     * size matches it.
     */
    override fun initView() {
        binding.audioModel = audioViewModel
        binding.audioEvent = this
        initAudioManager()

        initSettingFragment()
        supportFragmentManager.beginTransaction().add(R.id.audio_setting_frame, audioSettingFragment).commit()

        audioViewTheme()
        initSDCardAvailSize()
        initRecordPlay()
        // A device connected before this screen opened: the main screen kept its state.
        audioViewModel.hasCFDeviceConnect.value = AudioRecorderSetting.getIsHaveCFDeviceConnect()
        refreshDeviceNameSize()

        // Both the video label and the transfer icon leave for the video screen through
        // finishCurrentPage, which first asks for confirmation if a file is being recorded.
        val activity = this
        binding.tvVideo.setOnClickListener {
            //视频录制
            activity.finishCurrentPage(false, activity.getString(R.string.sure_to_stop_video_record_back_to_vedio_page))
        }
        binding.ivTransfer.setOnClickListener {
            //视频录制
            activity.finishCurrentPage(false, activity.getString(R.string.sure_to_stop_video_record_back_to_vedio_page))
        }
    }

    /**
     * Rebuilds the shared deviceSupportParamList from the bundle in the intent. Each entry is a
     * JSON string that Gson turns into a DeviceSupportParam; with no bundle or no list, the
     * existing list is kept.
     */
    override fun initData(savedInstanceState: Bundle?) {

        val audioRecorderIntent = intent
        if (audioRecorderIntent != null) {
            val bundle = audioRecorderIntent.getBundleExtra("bundle")
            if (bundle != null) {
                val devicePluggingList = bundle.getStringArrayList("devicePluggingList")
                if (devicePluggingList != null) {
                    Log.e(TAG, "initData: ${devicePluggingList.size}")
                    // Cleared first so that opening the screen again does not append the same
                    // devices twice.
                    AudioRecorderSetting.deviceSupportParamList.clear()
                    devicePluggingList.forEach {
                        AudioRecorderSetting.deviceSupportParamList.add(Gson().fromJson(it, DeviceSupportParam::class.java))
                    }
                }
            }
        }
    }

    override fun startObserve() {

    }

    override fun onStart() {
        super.onStart()
        // Opens the capture stream, which does nothing without RECORD_AUDIO or if the stream is
        // already prepared.
        initSoakRecorder(false)

        if (checkPermissionStorage()) {
            DirUtils.createDir()
        }
        // Runs only while no file is open, so returning to a recording screen leaves the live
        // timer and title alone.
        if (audioViewModel!!.isRecord.value != true) {
            // A null fileName means no recording is kept, so the timer shows zero and the waveform
            // view returns to recording mode.
            if (AudioRecorderSetting.audioBean.fileName == null) {
                audioViewModel.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(0L))
                audioViewModel.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(0L))
                audioViewModel.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(0L))
                audioViewModel.tv_record_data_text.value = ""
                binding.aevRecorder.setRecording()
            } else {
                // The bean is re-read by id so the screen shows the stored row. If no row matches,
                // the bean is replaced with a fresh AudioBean and the display is reset as if there
                // were no file.
                val audioBean = AudioRecorderSetting.audioBean.id?.let { MediaDBUtils.queryAudioById(it) }
                if (audioBean != null) {
                    AudioRecorderSetting.audioBean = audioBean
                    audioViewModel.tv_record_data_text.value = audioBean.fileName
                    audioViewModel.had_record_goto_play.value = true
                    drawFile()
                } else {
                    AudioRecorderSetting.audioBean = AudioBean()
                    audioViewModel.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(0L))
                    audioViewModel.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(0L))
                    audioViewModel.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(0L))
                    audioViewModel.tv_record_data_text.value = ""
                    binding.aevRecorder.setRecording()
                }
            }
        }

        //发送要跳转到蓝牙连接界面的消息给Main
        if (SystemSetting.isRequestBleConnectPermission) {
            // The flag is set when the Bluetooth dialog sends the user to app settings. On return
            // it is cleared once and the result is posted across processes.
            SystemSetting.isRequestBleConnectPermission = false
            LiveEventBus.get<Boolean>("REQUEST_BLE_CONNECT_PERMISSION_BACK").postAcrossProcess(true)
        }
    }

    override fun onResume() {
        // isPause is cleared first so that TRANSFER_TO_DEVICE_MANAGER_PAGE events can act again.
        isPause = false

        // Announces across processes that this screen has resumed.
        LiveEventBus.get<String>("GOTO_MEDIA_APPLICATION_SUCCESS").postAcrossProcess("GOTO_MEDIA_APPLICATION_SUCCESS")
        super.onResume()
        launch {
            checkToRestart()
        }

        // Hides any gain popup left over from a volume button press before the screen was left.
        binding.sbGain.hidePop()

        // Audio focus is requested only with RECORD_AUDIO granted, the same condition onStop uses
        // to release it.
        if (checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            audioFocusManager?.requestFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onStop() {
        super.onStop()
        // Any exception from dismissing the bulletin dialog is ignored so that focus is still
        // released below.
        try {
            dismissBulletinBoardDialog()
        } catch (e: Exception) {
        }
        if (checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            audioFocusManager?.releaseAudioFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    /**
     * Pending restart check. A new call cancels it so that only the latest check runs.
     */
    private var restartObject: Job? = null
    /**
     * Set true by every onRecordVolumeDB callback; checkToRestart clears it and looks at it again
     * 50 ms later.
     */
    private var recordInfoStart = false

    /**
     * Detects a capture stream that delivers no level readings. It clears recordInfoStart, waits
     * 50 ms and restarts the recorder if no volume callback arrived in that window. The gain check
     * then runs in a child coroutine of the same job, so cancelling the job also cancels it.
     */
    fun checkToRestart() {
        if (restartObject != null) {
            restartObject?.cancel()
        }
        restartObject = launch {
            recordInfoStart = false
            delay(50)
            if (!recordInfoStart) {
                restartSoakRecorder()
            }
            launch {
                checkToRestartGain(this@MainAudioActivity)
            }
        }
    }

    /**
     * Closes the capture stream before leaving and, if a file is kept, writes its waveform marks
     * on a new thread. Callers reset AudioRecorderSetting.audioBean only after calling finish, so
     * the marks saved here belong to the current file.
     */
    override fun finish() {
        try {
            soakRecorder.stopRecord()
        } catch (e: RuntimeException) {
        }
        val currentAudioBean = AudioRecorderSetting.audioBean
        if (currentAudioBean.fileName != null) {
            val marks = binding.aevRecorder.getPoints()
            val marksPath = currentAudioBean.marksPath
            Thread { savePoints2File(marksPath, marks) { } }.start()
        }
        super.finish()
    }

    /**
     * Opens the capture stream once. Without RECORD_AUDIO it does nothing. Once onRecordStart has
     * set recorderPrepared it returns early, so repeat calls from onStart and the permission
     * result do not reopen the stream.
     */
    private fun initSoakRecorder(isFromPermissionResult: Boolean) {
        if (checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            if(recorderPrepared){
                return
            }
            try{
                soakRecorder.apply {
                    init(this@MainAudioActivity)

                    // The config is built from the stored settings, with deviceChannel fixed at 2.
                    val config = SoakRecorder.RecordConfig().apply {
                        sampleRate=AudioRecorderSetting.samplingRate
                        channelMode= channelModeTransform()
                        bitDepth= AudioRecorderSetting.bitSize
                        deviceChannel=2
                    }
                    // Effects, the file listener and the input source are applied only after
                    // startRecord. A RuntimeException anywhere in this block is logged and skips
                    // the rest of it, but the gain slider is still set up.
                    startRecord(config, recorderStatusListener)
                    initAudioEffect()
                    setFileRecordingListener(fileRecordingListener)
                    // Reapplies the last chosen input. selectAudioSource takes its record-routing
                    // branch only if recorderPrepared is already true.
                    AudioRecorderSetting.deviceSupportParamNow?.let {
                        selectAudioSource(it,true)
                    }
                }
            }catch (e:RuntimeException){
                Log.e(TAG, "init: $e")
            }
            initVoiceGain()
        }
    }
    /**
     * Pushes the current voice-enhance, de-noise and low-cut settings to the recorder. Any
     * exception is swallowed, so a recorder that is not open does not interrupt the caller.
     */
    private fun initAudioEffect() {
        try {
            soakRecorder.apply {
                setVoiceEnhanceEffect(voiceEnhanceEffectTransform())
                setDeNoiseEffect(deNoiseEffectTransform())
                setLowCutEffect(lowCutEffectTransform())
            }
        }catch (_:Exception){ }
    }

    private fun restartSoakRecorder() {
        // Runs only while the app is in the foreground with recording permission. recorderPrepared
        // is cleared first because initSoakRecorder returns early while it is true.
        if (AppLifecycleHandler.isApplicationInForeground() && checkPermissionRecord()) {
            try {
                recorderPrepared = false
                soakRecorder.stopRecord()
            } catch (e: RuntimeException) {
                Log.e(TAG, "stopRecord: $e")
            }
            initSoakRecorder(false)
        }
    }

    /**
     * True from onRecordStart until onRecordStop. It gates initSoakRecorder and chooses the
     * routing branch in selectAudioSource.
     */
    private var recorderPrepared = false
    private val recorderStatusListener = object : RecorderStatusListener {
        override fun onRecordOutData(byte: ByteArray) {

        }

        override fun onRecordStart() {
            recorderPrepared = true
        }

        override fun onRecordStop() {
            recorderPrepared = false
        }

        // Any recorder error rebuilds the stream on the UI thread; the error code and message are
        // not inspected.
        override fun onRecordError(cord: Int, msg: String) {
            this@MainAudioActivity.runOnUiThread {
                restartSoakRecorder()
            }
        }

        // Runs on the UI thread for every level reading. It marks the stream as alive for
        // checkToRestart and updates the meter. While a file is actively recording, it also
        // averages readings into waveform bars, alternating between groups of two and three.
        override fun onRecordVolumeDB(stereo: Boolean, db: Int, left_db: Int, right_db: Int, midle_db_math: Double) {
            this@MainAudioActivity.runOnUiThread {
                recordInfoStart = true
                binding.advDb.upDateDB(stereo, db, left_db, right_db)
                if (audioViewModel.isRecording.value == true) {
                    // Example: readings 40 and 50 give one bar of 90 / 2 = 45, and the next
                    // readings 30, 40 and 50 give 120 / 3 = 40. So every five readings make two
                    // bars, and because addWaveType2 starts true, the first bar averages two
                    // readings.
                    if (addWaveType2) {
                        addWaveTime++
                        addWaveNumb += db
                        if (addWaveTime == 2) {
                            binding.aevRecorder.addWave((addWaveNumb / 2).toByte())
                            addWaveTime = 0
                            addWaveNumb = 0
                            addWaveType2 = false
                        }
                    } else {
                        addWaveTime++
                        addWaveNumb += db
                        if (addWaveTime == 3) {
                            binding.aevRecorder.addWave((addWaveNumb / 3).toByte())
                            addWaveTime = 0
                            addWaveNumb = 0
                            addWaveType2 = true
                        }
                    }
                }
            }
        }

        override fun onRecordTimeShow(u_time: Long) {

        }

        // Handled the same way as onRecordError, rebuilding the stream on the UI thread.
        override fun onOpenslRestart() {
            Log.e(TAG, "onOpenslRestart--------->")
            this@MainAudioActivity.runOnUiThread {
                restartSoakRecorder()
            }
        }

        override fun onRecordPause() {

        }


    }
    private fun initSettingFragment() {
        audioSettingFragment.setEvent(object : AudioSettingFragment.Event {
            override fun onFormatExpand() {
                Log.e("TAG", "onFormatExpand: ")
                // The 50 ms delay lets the expanded format section lay out first, so the scroll
                // height includes it when scrolling to the bottom.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.scroll.scrollTo(0, binding.scroll.height)
                    }, 50
                )
            }
        })
        // Each setting change is forwarded to the running recorder at once, reading the new value
        // through the transform helpers. A RuntimeException is logged, and the setting the
        // fragment stored is not reverted.
        audioSettingFragment.setAudioEffectChangedListener(object : AudioSettingFragment.AudioEffectChangedListener {
                override fun filetypeChanged() {

                }

                override fun sampleRateChanged() {
                    try {
                        soakRecorder.changeRecordSampleRate(samplingRateTransform())
                    } catch (e: RuntimeException) {
                        Log.e(TAG, "changeRecordSampleRate: $e")
                    }
                }

                override fun lowCutChanged() {
                    try {
                        soakRecorder.setLowCutEffect(lowCutEffectTransform())
                    } catch (e: RuntimeException) {
                        Log.e(TAG, "setLowCutEffect: $e")
                    }
                }

                override fun channelModeChanged() {
                    try {
                        soakRecorder.changeRecordChannel(channelModeTransform())
                    } catch (e: RuntimeException) {
                        Log.e(TAG, "changeRecordChannel: $e")
                    }
                }

                override fun bitSizeChanged() {
                    try {
                        soakRecorder.changeRecordDepth(depthTransform())
                    } catch (e: RuntimeException) {
                        Log.e(TAG, "changeRecordDepth: $e")
                    }
                }

                override fun diNoiseGradeChanged() {
                    try {
                        soakRecorder.setDeNoiseEffect(deNoiseEffectTransform())
                    } catch (e: RuntimeException) {
                        Log.e(TAG, "setDeNoiseEffect: $e")
                    }
                }

                override fun voiceEnhanceChanged() {
                    try {
                        soakRecorder.setVoiceEnhanceEffect(voiceEnhanceEffectTransform())
                    } catch (e: RuntimeException) {
                        Log.e(TAG, "sampleRatevChanged: $e")
                    }
                }

                override fun audioInputSourceChanged(deviceSupportParam: DeviceSupportParam) {
                    // Stored before selectAudioSource so that initSoakRecorder reapplies the same
                    // input after a restart.
                    AudioRecorderSetting.deviceSupportParamNow = deviceSupportParam
                    selectAudioSource(deviceSupportParam)
                }

            })

    }
    /***音量检测展示及音量修改 */
    private fun initVoiceGain() {
        // Slider progress maps to gain as progress / 100: progress 150 gives 150 * 100 / 10000.0 =
        // 1.5. Every progress change, including one set in code, rewrites audioGain and calls
        // setVoiceGain.
        binding.sbGain.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                AudioRecorderSetting.audioGain = progress * 100 / 10000.0
                Log.e(TAG, "onProgressChanged: AudioGain:${AudioRecorderSetting.audioGain}")
                //加减音量
                try {
                    soakRecorder.setVoiceGain(AudioRecorderSetting.audioGain)
                } catch (e: RuntimeException) {
                    Log.e(TAG, "setVoiceGain: $e")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Sets the slider from the stored gain with the inverse mapping, so gain 1.5 gives
        // progress 150. Because the listener is attached first, a changed value is also pushed to
        // the recorder.
        binding.sbGain.progress = (100 * AudioRecorderSetting.audioGain).toInt()
    }

    private fun initSDCardAvailSize() {
        val sdCardAvailSize = Utils.getSDCardAvailSize()
        // Shows free space in GiB with one decimal: 5368709120 bytes divided by 1024 three times
        // gives 5.0, with unit G.
        val format: String = String.format("%.1f", sdCardAvailSize / 1024.0 / 1024.0 / 1024.0)
        audioViewModel.tv_mem_sum_text.value = format
        audioViewModel.tv_mem_sum_unit_text.value = "G"
    }

    private fun initRecordPlay() {
        val activity = this
        // Stores isRecordPlaying and starts or stops live playback. When isHuaweiOs() is true and
        // the current input is Bluetooth SCO, the SCO route is switched again with the new flag,
        // matching what selectAudioSource does in that case.
        binding.sswMonitor.setOnToggleListener { isOn ->
            TrackAppViewClickUtils.saveClickMsgToDB("9_monitor_click@@音频录制-实时监听")
            if (!isOn) {
                AudioRecorderSetting.isRecordPlaying = false
                try {
                    soakRecorder.stopRecordPlaying()
                } catch (e: RuntimeException) {
                    Log.e(activity.TAG, "stopRecordPlaying: $e")
                }
            } else {
                AudioRecorderSetting.isRecordPlaying = true
                try {
                    soakRecorder.startRecordPlaying()
                } catch (e: RuntimeException) {
                    Log.e(activity.TAG, "startRecordPlaying: $e")
                }
            }
            if (isHuaweiOs() && AudioRecorderSetting.deviceSupportParamNow?.deviceType == DeviceType.BLUETOOTH_SCO) {
                AudioUtil.getInstance().changeToBleHeadsetRecordCompat(AudioRecorderSetting.isRecordPlaying)
            }
        }
    }

    /**
     * Request code for every runtime permission request on this screen; onRequestPermissionsResult
     * does not check it.
     */
    private val requestPermissionCode = 1001
    override fun onStartRecordClick() {
        Log.e(TAG, "onStartRecordClick: ")
        // Only an explicit false starts a new file, after the permission and space checks. True or
        // an unset value takes the resume path, which also needs audioFocusManager.
        if (audioViewModel.isRecord.value == false) {
            checkFileRecord()
        } else {
            Log.e(TAG, "onResumeRecordClick: ")
            audioFocusManager?.let {
                it.requestFocus()
                try {
                    soakRecorder.resumeFileRecord()
                } catch (e: RuntimeException) {
                    Log.e(TAG, "resumeFileRecord: $e")
                }
            }
        }
    }


    override fun onPauseRecordClick() {
        Log.e(TAG, "onPauseRecordClick: ")
        // Pausing applies only while actively recording. The UI flag turns false later, in the
        // recordPause callback.
        if (audioViewModel.isRecording.value == true) {
            //录制中点击暂停录制
            try {
                soakRecorder.pauseFileRecord()
            } catch (e: RuntimeException) {
                Log.e(TAG, "pauseFileRecord: $e")
            }
        }
    }


    override fun onStopRecordClick() {
        Log.e(TAG, "onStopRecordClick: ")
        // Goes through stopFileRecord, so a file shorter than 2 seconds is not stopped and a toast
        // is shown instead.
        stopFileRecord()

    }

    override fun onGotoPlayClick() {
        // Opening the player needs a kept recording and no file in progress. The current bean is
        // saved for the player before navigating, and the activity then finishes.
        if (audioViewModel.had_record_goto_play.value == true && audioViewModel.isRecord.value == false) {
            Log.e(TAG, "onGotoPlayClick: ")
            if (AudioRecorderSetting.isAudioRecorderModule()) {
                //保存编辑之前的Bean
                AudioRecorderSetting.savePlayCurrentAudioBean()
                //去播放
                val bundle = Bundle()
                bundle.putString("fromWhere", "fromAudioRecorder")
                ARouter.getInstance()
                    .build("/cfplayer/audioplayer/AudioPlayActivity")
                    .withBundle("bundle", bundle)
                    .navigation()
                finish()
            } else {
                ContinueToast.getInstance().show(this, "gotoPlay", Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onBack() {
        Log.e(TAG, "onBack: ")
        onBackPressed()
    }

    override fun onGotoMediaList() {
        // Below Android 11 (R), the file list needs WRITE_EXTERNAL_STORAGE. If it is missing, the
        // request dialog is shown with isGoSetting true and navigation stops.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            if (!checkPermissionRecord(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                requestPermissionRecord(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    getString(R.string.goto_my_files_permission_needed),
                    true
                )
                return
            }
        }

        if (AudioRecorderSetting.isAudioRecorderModule()) {
            //跳转到文件列表
            val bundle =Bundle()
            bundle.putString("fromWhere","fromAudioRecorder")
            ARouter.getInstance()
                .build("/filelist/FileListActivity")
                .withBundle("bundle", bundle)
                .navigation()
            finish()
        } else {
            ContinueToast.getInstance().show(this, "gotoMediaList", Toast.LENGTH_SHORT)
        }
    }


    override fun onGotoDeviceConnect() {
        ARouter.getInstance().build("/cfdevice/connect/BLEDeviceConnectActivity")
            .navigation()
    }

    override fun onBackPressed() {
        // Back heads for the app's main screen through finishCurrentPage, asking for confirmation
        // first if a file is recording.
        finishCurrentPage(true, getString(R.string.sure_to_stop_video_record_back_to_app_home))
    }


    /**
     * Leaves for the main screen when goToAppMain is true, or for the video screen otherwise.
     * While recording, a TipDialog asks first, and only its confirm button stops, navigates and
     * finishes; otherwise it leaves at once. When isAudioRecorderModule() is false it only shows a
     * toast.
     */
    private fun finishCurrentPage(goToAppMain: Boolean, content: String) {
        if (AudioRecorderSetting.isAudioRecorderModule()) {
            //返回时录音中断审
            if (audioViewModel.isRecord.value == true) {
                TipDialog(
                    this, getString(R.string.audio_recording), content,
                    getString(R.string.continue_record), getString(R.string.exit)
                ).apply {
                    show()
                    setEvent(object : TipDialog.Event {
                        override fun onConfirm(view: View) {
                            // Stop is requested before navigating, and finish then closes the
                            // capture stream itself.
                            stopFileRecord()

                            if (goToAppMain) {
                                LiveEventBus.get<String>("BACK_TO_APP_MAIN").postAcrossProcess("BACK_TO_APP_MAIN_FROM_AUDIO")
                                ARouter.getInstance().build("/app/main").navigation()
                            } else {
                                showBaseLoadingDialog()

                                ARouter.getInstance().build("/videorecorder/MainVideoBoyaActivity").navigation()
                            }
                            overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
                            finish()
                            // Reset after finish so that the finish override still saves the marks
                            // for the recording just made.
                            AudioRecorderSetting.audioBean = AudioBean()
                        }

                        override fun onCancel(view: View) {
                        }

                    })
                }
            } else {
                if (goToAppMain) {
                    LiveEventBus.get<String>("BACK_TO_APP_MAIN").postAcrossProcess("BACK_TO_APP_MAIN_FROM_AUDIO")
                    ARouter.getInstance().build("/app/main").navigation()
                    overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
                } else {
                    showBaseLoadingDialog()

                    ARouter.getInstance().build("/videorecorder/MainVideoBoyaActivity").navigation()
                }
                finish()
                AudioRecorderSetting.audioBean = AudioBean()
            }
        } else {
            ContinueToast.getInstance().show(this, "gotoAppMain", Toast.LENGTH_SHORT)
        }
    }

    override fun addMarkClick() {
        Log.e(TAG, "addMarkClick: ")
        // Marks can be added only while actively recording, not while paused.
        if (audioViewModel.isRecording.value == true) {
            binding.aevRecorder.addPoint()
        } else {
            ContinueToast.getInstance().show(this, getString(R.string.can_not_add_mark), Toast.LENGTH_SHORT)
        }
    }

    override fun volumeGainDetractClick() {
        // Each button moves gain by 0.04, which moves the slider by 4. Gain 1.0 becomes 0.96 and
        // progress 96, and the slider listener then writes 96 * 100 / 10000.0 back to audioGain
        // and applies it.
        AudioRecorderSetting.audioGain -= 0.04
        binding.sbGain.progress = (100 * AudioRecorderSetting.audioGain).toInt()
        binding.sbGain.showPop()
    }

    override fun volumeGainAddClick() {
        AudioRecorderSetting.audioGain += 0.04
        binding.sbGain.progress = (100 * AudioRecorderSetting.audioGain).toInt()
        binding.sbGain.showPop()
    }

    override fun gotoCFDeviceControl() {
        // Device control opens only when an external input and a CF device are both connected.
        // Without an official login, an event is posted across processes instead.
        if (audioViewModel.hasDeviceConnect.value == true && audioViewModel.hasCFDeviceConnect.value == true) {
            //去到设备控制
            if (AccountSetting.getIsOfficialLogin()) {
                ARouter.getInstance()
                    .build("/cfdevice/devicebind/DeviceControlActivity")
                    .navigation()
            } else {
                LiveEventBus.get<String>("NO_OFFICIAL_TO_LOGIN_ACTIVITY").postAcrossProcess("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
            }
        }
    }

    /**
     * Waveform averaging state used by onRecordVolumeDB: the number of readings counted, their dB
     * sum, and whether the next bar averages two readings (true) or three.
     */
    var addWaveTime = 0
    var addWaveNumb = 0

    var addWaveType2 = true


    /**
     * Counts refreshRecordTime calls between free-space checks.
     */
    var recordTime = 0
    /**
     * Elapsed milliseconds of the current file, taken from the latest flushData; stopFileRecord
     * compares it with 2000.
     */
    private var recordingTime = 0L
    private fun checkFileRecord() {
        // Free space is read on Dispatchers.IO, then checkSdCardSpace runs on Main with the
        // result. Without permission, the request dialog is shown instead.
        if (checkPermissionRecord()) {
            launch(Dispatchers.IO) {
                val availSize = Utils.getSDCardAvailSize()
                launch(Dispatchers.Main) {
                    checkSdCardSpace(availSize, this@MainAudioActivity)
                }
            }
        } else {
            Log.e(TAG, "checkFileRecord: checkFileRecord--false")
            requestPermissionRecord()
        }
    }


    val MEMORY_LIMIT2: Long = Constant.MEMORY_LIMIT2
    /**
     * Starts writing a file only when audioFocusManager exists. It requests focus, keeps the
     * screen on until stopFileRecord clears the flag, takes the output path from the view model,
     * and tells the settings fragment that recording has begun. The recording UI state itself
     * changes later, in fileRecordingListener.recordStart.
     */
    fun startFileRecord() {
        audioFocusManager?.let {
            it.requestFocus()
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val audioFilePath = audioViewModel.startRecordAudio(this)
            Log.e(TAG, "startFileRecord: $audioFilePath")
            try {
                soakRecorder.startFileRecord(audioFilePath)
                audioSettingFragment.setAudioRecording(true)
                this@MainAudioActivity.runOnUiThread {
                    binding.scroll.smoothScrollTo(0, 0)
                }
            } catch (e: RuntimeException) {
                Log.e(TAG, "startFileRecord: $e")
            }
        }
    }

    /**
     * Stops only while a file is open. A user stop under 2000 ms is refused with a toast, while
     * device changes pass isDeviceChange true and stop regardless of length. The recorder's
     * recordStop callback then runs recordStopRefresh.
     */
    private fun stopFileRecord(isDeviceChange: Boolean? = false) {
        if (audioViewModel.isRecord.value == true) {
            Log.e(TAG, "onClick: $recordingTime")
            if (isDeviceChange == false && recordingTime < 2000) {
                //录制时长过短
                ContinueToast.getInstance()
                    .show(this, getString(R.string.record_audio_time_short), Toast.LENGTH_SHORT)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                try {
                    soakRecorder.stopFileRecord()
                    audioSettingFragment.setAudioRecording(false)
                } catch (e: RuntimeException) {
                    Log.e(TAG, "stopFileRecord: $e")
                }
            }
        }
    }

    fun initAudioManager() {
        audioFocusManager = AudioFocusManager(this@MainAudioActivity)
    }

    /**
     * File-writing callbacks, each moved to the UI thread. They own the isRecord and isRecording
     * flags: recordStart sets both, pause and resume toggle isRecording, and recordStop clears
     * both in recordStopRefresh.
     */
    private val fileRecordingListener = object : FileRecordingListener {
        override fun recordStart() {
            this@MainAudioActivity.runOnUiThread {
                binding.aevRecorder.clearMarker()
                binding.aevRecorder.setRecording()
                audioViewModel.isRecording.value = true
                audioViewModel.isRecord.value = true
                Log.e(TAG, "recordingStart: ")
            }
        }

        override fun flushData(path: String?, buffer: ByteArray?, u_time: Long) {
            this@MainAudioActivity.runOnUiThread {
                // Each flush carries the elapsed time, which drives the timer, the waveform cursor
                // and the periodic free-space check.
                recordingTime = u_time
                refreshRecordTime(recordingTime)
                binding.aevRecorder.postCurrent(recordingTime)
            }
        }

        override fun recordPause() {
            this@MainAudioActivity.runOnUiThread {
                audioViewModel.isRecording.value = false
            }
        }

        override fun recordResume() {
            this@MainAudioActivity.runOnUiThread {
                audioViewModel.isRecording.value = true
            }
        }

        override fun recordStop(u_time: Long) {
            this@MainAudioActivity.runOnUiThread {
                recordStopRefresh()
            }
        }

    }

    /**
     * Every 501st call, when the counter passes 500, free space is re-read. Below 524288000 bytes
     * (500 MiB) with a file open, it shows a warning and stops recording, then refreshes the
     * free-space label. The timer text is updated on every call.
     */
    fun refreshRecordTime(recordingTime: Long) {
        recordTime++
        if (recordTime > 500) {
            recordTime = 0
            val sdFreeSize = Utils.getSDCardAvailSize()
            //剩余空间小于500MB时停止录制
            if (sdFreeSize < 524288000L && audioViewModel.isRecord.value == true) {
                TipErrorDialog(
                    this, getString(R.string.tip_warning),
                    getString(R.string.memory_remainder), getString(R.string.dialog_ok)
                ).show()
                stopFileRecord()
            }
            val format = String.format("%.1f", sdFreeSize / 1024.0 / 1024.0 / 1024.0)
            audioViewModel.tv_mem_sum_text.postValue(format)
            audioViewModel.tv_mem_sum_unit_text.postValue("G")
        }

        audioViewModel.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(recordingTime))
        audioViewModel.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(recordingTime))
        audioViewModel.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(recordingTime))
    }

    /**
     * Finalises a stopped file. It clears the recording flags, releases focus, saves marks on a
     * new thread and resets the waveform view, then measures the file on disk.
     */
    private fun recordStopRefresh() {
        audioViewModel.isRecording.value = false
        audioViewModel.isRecord.value = false
        audioViewModel.had_record_goto_play.value = false
        audioFocusManager?.releaseAudioFocus()
        val currentAudioBean = AudioRecorderSetting.audioBean
        val marks = binding.aevRecorder.getPoints()
        val marksPath = currentAudioBean.marksPath
        Thread { savePoints2File(marksPath, marks) { } }.start()
        binding.aevRecorder.setRecording()
        val currentAudioFilePath = currentAudioBean.filePath
        val currentAudioFileType = currentAudioBean.fileType
        currentAudioBean.fileSize = File(currentAudioFilePath).length()
        // A WAV of exactly 44 bytes holds only its header and no samples, so it is deleted and the
        // display is reset.
        if (currentAudioFileType == ".wav" && currentAudioBean.fileSize == 44L) {
            AudioRecorderSetting.audioBean = AudioBean()
            FileUtil.deleteSingleFile(currentAudioFilePath)
            ContinueToast.getInstance()
                .show(this, getString(R.string.delete_wrong_audio), Toast.LENGTH_SHORT)
            audioViewModel.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(0L))
            audioViewModel.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(0L))
            audioViewModel.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(0L))
            audioViewModel.tv_record_data_text.value = ""
            Log.e(TAG, "recordStopRefresh: audioError--delete")
        } else {
            // AAC and M4A durations come from FFmpegUtil.getWaveTime. Other types are probed, with
            // the duration in seconds times 1000 giving milliseconds (3.5 s becomes 3500) and
            // bitRate taken from the first stream.
            if (currentAudioFileType == ".aac" || currentAudioFileType == ".m4a") {
                currentAudioBean.fileDuration =
                    FFmpegUtil.getWaveTime(currentAudioFilePath, 100)
            } else {
                val soakMediaInfo = FFmpegCmd.getInstance().probeStreams(currentAudioFilePath)
                if (soakMediaInfo == null) {
                    Log.e(TAG, "recordStop: 文件异常--$currentAudioFilePath")
                    // A WAV that cannot be probed is rewritten by FixWav.fixWave from the bean's
                    // sample rate, channel count and bit size, then probed again. If that still
                    // fails, its duration is set to 0 so the length check below deletes it.
                    if (currentAudioFileType == ".wav") {
                        //修复文件
                        FixWav.fixWave(
                            currentAudioBean.samplingRate!!,
                            currentAudioBean.channelNumb!!,
                            currentAudioBean.bitSize!!,
                            currentAudioFilePath
                        )
                        val soakMediaInfo2 =
                            FFmpegCmd.getInstance().probeStreams(currentAudioFilePath)
                        if (soakMediaInfo2 == null) {
                            currentAudioBean.fileDuration = 0L
                        } else {
                            currentAudioBean.fileDuration =
                                (soakMediaInfo2.format.duration * 1000).toLong()
                            currentAudioBean.bitRate =
                                soakMediaInfo2.streams[0].bit_rate.toInt()
                        }
                    }
                } else {
                    currentAudioBean.fileDuration =
                        (soakMediaInfo.format.duration * 1000).toLong()
                    currentAudioBean.bitRate = soakMediaInfo.streams[0].bit_rate.toInt()
                }
            }

            if (currentAudioBean.fileDuration!! < 2000) {//小于两秒的录音，不要
                // The deletion also clears the title and timer and returns the waveform view to
                // recording mode.
                AudioRecorderSetting.audioBean = AudioBean()
                FileUtil.deleteSingleFile(currentAudioFilePath)
                ContinueToast.getInstance()
                    .show(this, getString(R.string.delete_shortTime_audio), Toast.LENGTH_SHORT)
                audioViewModel.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(0L))
                audioViewModel.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(0L))
                audioViewModel.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(0L))
                audioViewModel.tv_record_data_text.value = ""
                Log.e(TAG, "recordStopRefresh: audioToShort--delete")
                binding.aevRecorder.setRecording()
            } else {
                // A kept file is inserted into the media database and the returned row id is
                // stored in the bean. The bean becomes the current recording before the waveform
                // is drawn and its parameters are logged.
                audioViewModel.had_record_goto_play.value = true
                currentAudioBean.id = MediaDBUtils.insertAudio(currentAudioBean).toInt()
                AudioRecorderSetting.audioBean = currentAudioBean
                Log.e(TAG, "recordStop: saveCurentAudioBean:${currentAudioBean}")
                drawFile()
                //记录录制时的具体参数值
                saveRecordParameterMsgToDB(currentAudioBean)
            }
        }
    }

    /**
     * Shows the current bean's duration and name and loads its waveform on Dispatchers.IO. A file
     * over 240000 ms (4 minutes) first gets the processing dialog, held in mDialog.
     */
    fun drawFile() {
        val audioBean = AudioRecorderSetting.audioBean

        audioViewModel.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(audioBean.fileDuration))
        audioViewModel.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(audioBean.fileDuration))
        audioViewModel.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(audioBean.fileDuration))

        Log.e(TAG, "drawFile: bean.fileTime=${audioBean.fileDuration}")
        audioViewModel.tv_record_data_text.value = audioBean.fileName
        if (audioBean.fileDuration!! > 1000 * 60 * 4) {
            mDialog = LoadDialogUtils.createLoadingDialog(this@MainAudioActivity, getString(R.string.processing))
            mDialog?.show()
        }
        launch(Dispatchers.IO) {
            loadWaveAndDraw(audioBean, this@MainAudioActivity)
        }

    }

    /**
     * Reads the saved waveform marks of the current recording on a new thread. The path is read
     * again inside the thread. An empty path, a single space, the text null or a missing file
     * means there are no marks; otherwise the file is read and handed to loadPointsCallback.
     */
    internal fun loadPoints() {
        val marksPath = AudioRecorderSetting.audioBean.marksPath
        val activity = this
        if (marksPath != null) {
            Thread {
                val marksPathNow = AudioRecorderSetting.audioBean.marksPath
                if (marksPathNow.isNullOrEmpty() || marksPathNow == " " || marksPathNow == "null" || !File(marksPathNow).exists()) {
                    //绘图文件不存在，新录音
                } else {
                    readPoints4File(marksPathNow, loadPointsCallback(activity))
                }
            }.start()
        }
    }


    //**********************************************************涉及到权限授权部分start
    fun checkPermissionRecord(permissions: Array<String>? = null): Boolean {
        // With no list given, Android 11 (R) and later need only RECORD_AUDIO, and older versions
        // need WRITE_EXTERNAL_STORAGE as well. A given list is checked as it is.
        return if (permissions == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionUtils.checkPermissionAllGranted(this, arrayOf(Manifest.permission.RECORD_AUDIO))
            } else {
                PermissionUtils.checkPermissionAllGranted(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO))
            }
        } else {
            PermissionUtils.checkPermissionAllGranted(this, permissions)
        }
    }

    //权限请求提示
    fun requestPermissionRecord(
        permissions: Array<String>? = null,
        permissionsStr: String? = null,
        isGoSetting: Boolean = true,
        isFromPermissionResult: Boolean = false,
    ) {
        Log.e(TAG, "checkFileRecord: checkFileRecord--false")
        // Builds the same default list as checkPermissionRecord and passes it through
        // PermissionUtils.checkMorePermissions. The dialog then names each permission that is
        // still not granted.
        val needPermissions = if (permissions == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionUtils.checkMorePermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO))
            } else {
                PermissionUtils.checkMorePermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO))
            }
        } else {
            PermissionUtils.checkMorePermissions(this, permissions)
        }

        val stringBuffer = StringBuilder()
        for (permission in needPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                when (permission) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        stringBuffer.append(getString(R.string.permission_storage)).append(",")
                    }

                    Manifest.permission.RECORD_AUDIO -> {
                        stringBuffer.append(getString(R.string.permission_audio)).append(",")
                    }
                }
            }
        }
        // Drops the trailing comma, so audio and storage read as two names joined by a single
        // comma.
        stringBuffer.delete(stringBuffer.length - 1, stringBuffer.length)
        // permissionsStr replaces the default message. Either one is a format string that receives
        // the joined names.
        val permissionNeeded = permissionsStr ?: getString(R.string.audio_permission_needed)
        TipChooseDialog(
            this@MainAudioActivity,
            getString(R.string.permission_grant),
            java.lang.String.format(permissionNeeded, stringBuffer.toString()),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        ).apply {
            show()
            setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    // The first confirm asks the system directly and records that it asked; later
                    // confirms open the app settings page instead. The grant result returns
                    // through onRequestPermissionsResult.
                    if (!AudioRecorderSetting.audioRequestPermission) {
                        PermissionUtils.checkAndRequestMorePermissions(this@MainAudioActivity, needPermissions.toTypedArray(), requestPermissionCode) {
                            DirUtils.createDir()
                        }
                        if (checkPermissionStorage()) {
                            DirUtils.createDir()
                        }
                        AudioRecorderSetting.audioRequestPermission = true
                    } else {
                        PermissionUtils.toAppSetting(this@MainAudioActivity)
                    }
                }

                override fun onCancel(view: View) {
                }

            })
        }
    }

    fun checkPermissionBleConnect(): Boolean {
        // Before Android 12 (S) these Bluetooth permissions do not exist, so the check passes.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtils.checkPermissionAllGranted(
                this, arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT,
                )
            )
        } else {
            true
        }
    }

    /**
     * Created on first use and reused afterwards, so repeated events show the same dialog.
     */
    var tipPermissionBleConnectDialog: TipChooseDialog? = null
    /**
     * The first call asks the system for the Bluetooth permissions. Later calls show a dialog that
     * names them once; its confirm sets isRequestBleConnectPermission and opens app settings, so
     * onStart can report back on return.
     */
    fun requestPermissionBleConnect() {
        Log.e(TAG, "checkFileRecord: checkFileRecord--false")
        var needPermissions = PermissionUtils.checkMorePermissions(this, arrayOf())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            needPermissions = PermissionUtils.checkMorePermissions(
                this, arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT,
                )
            )
        }
        if (!SystemSetting.BLERequestPermission) {
            PermissionUtils.checkAndRequestMorePermissions(
                this, needPermissions.toTypedArray(),
                requestPermissionCode
            )
            SystemSetting.BLERequestPermission = true
        } else {
            val stringBuffer = StringBuilder()
            for (permission in needPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    when (permission) {
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        -> {
                            // All three Bluetooth permissions share one label, which is appended
                            // only once.
                            if (stringBuffer.isEmpty()) {
                                stringBuffer.append(getString(R.string.connect_nearby_device)).append(",")
                            }
                        }
                    }
                }
            }
            stringBuffer.delete(stringBuffer.length - 1, stringBuffer.length)
            if (tipPermissionBleConnectDialog == null) {
                tipPermissionBleConnectDialog = TipChooseDialog(
                    this@MainAudioActivity,
                    getString(R.string.permission_grant),
                    java.lang.String.format(
                        getString(R.string.have_ble_device_is_open_ble_permission),
                        stringBuffer.substring(0, stringBuffer.length)
                    ),
                    getString(R.string.dialog_cancel),
                    getString(R.string.forward)
                )
                tipPermissionBleConnectDialog!!.setEvent(object : TipDialog.Event {
                    override fun onConfirm(view: View) {
                        SystemSetting.isRequestBleConnectPermission = true
                        PermissionUtils.toAppSetting(this@MainAudioActivity)
                    }

                    override fun onCancel(view: View) {
                    }
                })
            }
            tipPermissionBleConnectDialog?.show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Whatever was asked, the storage folders are made if allowed and the recorder is opened.
        // The open does nothing without RECORD_AUDIO or if the stream is already prepared.
        if (checkPermissionStorage()) {
            DirUtils.createDir()
        }
        initSoakRecorder(true)

    }


    fun checkPermissionStorage(): Boolean {
        // Android 11 (R) and later return true without a check; older versions need both read and
        // write external storage.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            PermissionUtils.checkPermissionAllGranted(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    //**********************************************************涉及到权限授权部分 end

    private fun audioViewTheme() {
        binding.aevRecorder.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aevRecorder.setScaleLineColor(getColor(R.color.record_scale))
        binding.aevRecorder.setScaleTextColor(getColor(R.color.black))
        binding.aevRecorder.setSeekBarColor(
            getColor(R.color.record_seek_big), getColor(R.color.record_seek_line)
        )
        binding.aevRecorder.setLeftBackColor(getColor(R.color.record_mask))
    }

    companion object {
        /**
         * Returns the instance field of the activity passed in: that activity while it is alive,
         * and null after its onDestroy.
         */
        fun getInstance(mainAudioActivity: MainAudioActivity): MainAudioActivity? {
            return mainAudioActivity.instance
        }
    }


    fun refreshDeviceNameSize() {
        // The input label is 16sp when both an external input and a CF device are connected, and
        // 12sp otherwise.
        if (audioViewModel.hasDeviceConnect.value == true && audioViewModel.hasCFDeviceConnect.value == true) {
            binding.tvVoiceOrigin.setTextSize(16f)
        } else {
            binding.tvVoiceOrigin.setTextSize(12f)
        }
    }


    /**
     * Applies an input device. With the capture stream open, it routes recording to the device and
     * sets channelNumb from the number of channel counts the device lists. Without an open stream,
     * it only switches the playback route. Effects are then reapplied and the UI is updated on the
     * UI thread.
     */
    private fun selectAudioSource(deviceSupportParam: DeviceSupportParam, isChangeSampleRate: Boolean? = true) {
        Log.e(TAG, "selectAudioSource: deviceSupportParam:$deviceSupportParam")
        if (recorderPrepared) {//需要录音
            when (deviceSupportParam.deviceType) {
                DeviceType.BUILTIN_MIC -> {
                    AudioUtil.getInstance().changeToOtherRecord()
                }

                DeviceType.TYPE_USB_DEV, DeviceType.USB_HEAD -> {
                    AudioUtil.getInstance().changeToUsbRecord()
                }

                DeviceType.WIRED_HEAD -> {
                    AudioUtil.getInstance().changeToHeadSetRecord()
                }

                DeviceType.BLUETOOTH_SCO -> {
                    if (isHuaweiOs()) {
                        AudioUtil.getInstance().changeToBleHeadsetRecordCompat(AudioRecorderSetting.isRecordPlaying)
                    } else {
                        AudioUtil.getInstance().changeToBleHeadsetRecord()
                    }
                }
            }
            // For example, channelCounts [1] gives channelNumb 1, so a stereo setting becomes
            // CHANNELMODE_AUTO, and the fragment is updated before changeRecordChannel.
            val channelNumb = deviceSupportParam.channelCounts.size
            Log.e(TAG, "selectAudioSource: channelNumb:$channelNumb")

            AudioRecorderSetting.channelNumb = channelNumb

            if (AudioRecorderSetting.channelMode == "CHANNELMODE_STEREO" && channelNumb == 1) {
                AudioRecorderSetting.channelMode = "CHANNELMODE_AUTO"
                audioSettingFragment.changeAudioChannelModeUI()
            }
            try {
                soakRecorder.changeRecordChannel(channelModeTransform())
            } catch (e: RuntimeException) {
                Log.e(TAG, "selectAudioSource: failed to change channel")
            }
        } else {
            when (deviceSupportParam.deviceType) {
                DeviceType.BUILTIN_MIC -> {
                    AudioUtil.getInstance().changeToSpeaker()
                }

                DeviceType.TYPE_USB_DEV, DeviceType.USB_HEAD -> {
                    AudioUtil.getInstance().changeToUsbMode()
                }

                DeviceType.WIRED_HEAD -> {
                    AudioUtil.getInstance().changeToHeadsetMode()
                }

                DeviceType.BLUETOOTH_SCO -> {
                    AudioUtil.getInstance().changeToBleHeadsetPlay()
                }
            }

        }
        initAudioEffect()
        val activity = this
        runOnUiThread {
            if (deviceSupportParam.deviceType == DeviceType.BUILTIN_MIC) {
                activity.audioViewModel.hasDeviceConnect.value = false
                activity.audioViewModel.tv_voice_origin.value = activity.getString(R.string.local_mic)
            } else {
                activity.audioViewModel.hasDeviceConnect.value = true
                activity.audioViewModel.tv_voice_origin.value = deviceSupportParam.name
            }
            //发送选择设备的监听
            activity.audioSettingFragment.changeAudioInputSourceUI(deviceSupportParam)
            //刷新音频来源Text大小
            activity.refreshDeviceNameSize()

            // Picks the highest of 16000, 44100, 48000 and 96000 that the device lists, starting
            // from 16000, or uses 44100 when isHaveSupportSampleRate is false. For example, [8000,
            // 44100, 48000] gives 48000 and [8000, 22050] gives 16000. The fragment is told only
            // if the result differs from the current rate.
            if (isChangeSampleRate == true) {

                var supportMaxSampleRate = 44100
                if (deviceSupportParam.isHaveSupportSampleRate) {
                    supportMaxSampleRate = 16000
                    deviceSupportParam.sampleRates.forEach {
                        if (it > supportMaxSampleRate && (it == 16000 || it == 44100 || it == 48000 || it == 96000)) {
                            supportMaxSampleRate = it
                        }
                    }
                }
                Log.e(activity.TAG, "selectAudioSource: supportMaxSampleRate:$supportMaxSampleRate")
                if (supportMaxSampleRate != AudioRecorderSetting.samplingRate) {
                    activity.audioSettingFragment.changeSampleRate(supportMaxSampleRate)
                }
            }


        }

    }

    /**
     * Logs the finished file's parameters as tracking text. Values outside each table fall to its
     * last entry, so a sample rate of 22050 is logged as 48kHz and a bit size of 8 as 16bit. The
     * duration uses whole-number division: 95000 ms gives 95000 / 1000 / 6 = 15, then 15 / 10 =
     * 1.5 minutes, so the tenth is truncated.
     */
    fun saveRecordParameterMsgToDB(bean: AudioBean) {
        val utils = TrackParameterUtils
        val sampleRateText = when (bean.samplingRate) {
            16000 -> "16kHz"
            44100 -> "44.1kHz"
            96000 -> "96kHz"
            else -> "48kHz"
        }
        utils.saveParameterMsgToDB("audio_parameter_samplerate@@音频录制采样率值", sampleRateText)
        val bitDepthText = when (bean.bitSize) {
            24 -> "24bit"
            32 -> "32bit"
            else -> "16bit"
        }
        utils.saveParameterMsgToDB("audio_parameter_bitDepth@@音频录制位深值", bitDepthText)
        val formatText = when (bean.fileType) {
            ".mp3" -> "MP3"
            ".aac" -> "AAC"
            else -> "WAV"
        }
        utils.saveParameterMsgToDB("audio_parameter_format@@音频录制文件格式", formatText)
        utils.saveParameterMsgToDB("audio_record_device@@音频录制音频设备值", bean.deviceName.toString())
        val deviceTypeText = when (bean.deviceType) {
            "Bluetooth" -> "蓝牙麦克风"
            "headset" -> "耳机麦克风"
            "USB_device" -> "USB麦克风"
            else -> "内置麦克风"
        }
        utils.saveParameterMsgToDB("audio_record_deviceType@@音频录制输入源类型", deviceTypeText)
        utils.saveParameterMsgToDB("audio_parameter_track@@音频录制轨道数", bean.channelNumb.toString())
        val lowCutText = when (bean.lowCut) {
            75 -> "75Hz"
            150 -> "150Hz"
            300 -> "300Hz"
            else -> "Off"
        }
        utils.saveParameterMsgToDB("audio_algorithm_lowcut@@音频录制算法低切值", lowCutText)
        val deNoiseText = when (bean.diNoiseGrade) {
            -41 -> "Level1"
            -38 -> "Level2"
            -35 -> "Level3"
            -32 -> "Level4"
            -29 -> "Level5"
            else -> "Off"
        }
        utils.saveParameterMsgToDB("audio_algorithm_noise@@音频录制算法降噪值", deNoiseText)
        val voiceEnhanceText = when (bean.voiceEnhance) {
            1 -> "Level1"
            2 -> "Level2"
            3 -> "Level3"
            else -> "Off"
        }
        utils.saveParameterMsgToDB("audio_algorithm_enhance@@音频录制算法人声增强值", voiceEnhanceText)
        //时长按分钟记录，保留一位小数
        utils.saveParameterMsgToDB(
            "audio_file_duration@@音频录制文件时长",
            "${(bean.fileDuration / 1000 / 6).toFloat() / 10}分钟"
        )
    }

    /**
     * Observers are tied to the activity lifecycle through observe(this). Plug-in adds the device
     * to the shared list, switches to it and stops any open file with isDeviceChange true, so the
     * 2-second rule does not keep it running. DEVICE_HAS_CHANGED only switches. Unplug removes
     * every entry with the same type and name and stops the file, without choosing a new input.
     */
    fun initLiveEventBus() {
        LiveEventBus.get("DEVICE_PLUGGING_IN", String::class.java).observe(this, Observer {
            val deviceSupportParam = Gson().fromJson(it, DeviceSupportParam::class.java)
            AudioRecorderSetting.deviceSupportParamList.add(deviceSupportParam)
            selectAudioSource(deviceSupportParam)
            if (audioViewModel.isRecord.value == true) {
                ContinueToast.getInstance().show(this, getString(R.string.audio_source_change_record_stop), Toast.LENGTH_SHORT)
                stopFileRecord(true)
            }
        })
        LiveEventBus.get("DEVICE_HAS_CHANGED", String::class.java).observe(this, Observer {
            selectAudioSource(Gson().fromJson(it, DeviceSupportParam::class.java))
        })
        LiveEventBus.get("DEVICE_PLUGGING_OUT", String::class.java).observe(this, Observer {
            val deviceSupportParam = Gson().fromJson(it, DeviceSupportParam::class.java)
            AudioRecorderSetting.deviceSupportParamList.removeAll {
                it.deviceType==deviceSupportParam.deviceType&&it.name==deviceSupportParam.name
            }
            if (audioViewModel.isRecord.value == true) {
                ContinueToast.getInstance().show(
                    this@MainAudioActivity,
                    getString(R.string.audio_source_change_record_stop),
                    Toast.LENGTH_SHORT
                )
                stopFileRecord(true)
            }
        })
        // The main screen's word on the CF device (connected, ready, unplugged) shows or hides the device control.
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE_SEND_TO_MEDIA_RECORD", Boolean::class.java).observe(this, Observer {
            audioViewModel.hasCFDeviceConnect.value = it
            refreshDeviceNameSize()
        })
        // Same update as the previous event, so either event name shows or hides the device
        // control.
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this, Observer {
            audioViewModel.hasCFDeviceConnect.value = it
            refreshDeviceNameSize()
        })
        LiveEventBus.get("BLE_CONNECT_CHECK_PERMISSION", String::class.java).observe(
            this,
            Observer {
                // Bluetooth permissions are requested only when they are missing.
                if (!checkPermissionBleConnect()) {
                    requestPermissionBleConnect()
                }
            }
        )
        LiveEventBus.get("TRANSFER_TO_DEVICE_MANAGER_PAGE", Boolean::class.java).observe(this) {
            // Acts only if this activity is the current one and is not paused, so an instance in
            // the background ignores the event.
            if (ActivityCollector.gainCurrentActivity() is MainAudioActivity&&!isPause) {
                gotoDeviceControl(this@MainAudioActivity, false)
            }
        }
    }

    /**
     * Opens the device chooser only with a non-null activity, no file being recorded, a network
     * connection, an official login and no device update in progress. The bulletin dialog is
     * dismissed and 50 ms pass before the ready flag is reset and the reconnect dialog is shown.
     */
    private fun gotoDeviceControl(context: Activity?, isFromMain: Boolean) {
        if (context == null) {
            return
        }
        if (audioViewModel.isRecord.value == true) {
            return
        }
        if (!this.checkNetWork()) {
            ContinueToast.getInstance().show(this, getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
            return
        }

        if (AccountSetting.getIsOfficialLogin()) {
            if (!DeviceUpdateUtils.isUpdating()) {
                launch(Dispatchers.Main) {
                    dismissBulletinBoardDialog()
                    delay(50)
                    CfDeviceHelper.setAllDeviceAttributeReadyBleComplete(false)
                    ChooseDeviceUtils.chooseDeviceDialogBleReConnectShow(context)
                }
            }
        }


    }

    override fun onClickBottomBackground() {
    }
}
