package com.valvolia.videorecorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.editor.Config
import com.valvolia.editor.webeditor.MainWebEditorActivity
import com.valvolia.editor.webeditor.PrompterMSG
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.recorder.media.SoakRecorder
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.FocusRectView
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.videorecorder.adapter.PrompterVideoAdapter
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.fragment.VideoSoundSettingFragment
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.videorecorder.utils.channelModeTransformAudio
import com.valvolia.videorecorder.utils.deNoiseEffectTransform
import com.valvolia.videorecorder.utils.lowCutEffectTransform
import com.valvolia.videorecorder.utils.samplingRateTransformAudio
import com.valvolia.videorecorder.utils.voiceEnhanceEffectTransform
import com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel
import com.valvolia.zbase.arch.BaseVMActivity

/**
 * Video recording activity: beauty and voice settings, brightness control,
 * audio effects, the teleprompter list and the orientation-driven rotation
 * of the setting widgets.
 */
@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {
    val TAG: String = this::class.java.simpleName

    private lateinit var soakRecorder: SoakRecorder
    lateinit var cameraView2Manager: CameraView2Manager

    lateinit var prompterVideoAdapter: PrompterVideoAdapter
    private var prompterMSG: PrompterMSG? = null
    // 是否使用提词器录制
    private var isOpenPrompterRecord: Boolean = false

    private var orientationEventListener: OrientationEventListener? = null

    private lateinit var videoSoundSettingFragment: VideoSoundSettingFragment

    private var init = false

    var isBrightBarChanging = false
    var firstTime = 0L

    private var maxRange: Int = 0  // 曝光范围最大值
    private var minRange: Int = 0  // 曝光范围最小值
    private var supportExposure = false // 拉条曝光和形状曝光
    var brightness: Int = 0
    private var brightnessMax: Int = 0
    private var width: Int = 0
    private var height: Int = 0

    fun initBeautySeekBar() {
        binding.sbSkinWhitening.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val progressNow = seekBar!!.progress
                VideoRecorderSetting.whitenessProgress = progressNow
                // Both beauty sliders rebuild the same BeautyType from the two stored values, so
                // each bar keeps the other bar's setting. The render call is skipped while
                // cameraRender2 is null.
                beautyType = BeautyType(VideoRecorderSetting.whitenessProgress, VideoRecorderSetting.sharpenProgress)
                cameraView2Manager.cameraRender2?.setEnumType(beautyType)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.sbDermabrasion.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val progressNow = seekBar!!.progress
                VideoRecorderSetting.sharpenProgress = progressNow
                beautyType = BeautyType(VideoRecorderSetting.whitenessProgress, VideoRecorderSetting.sharpenProgress)
                cameraView2Manager.cameraRender2?.setEnumType(beautyType)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    var pointerMoveChangeBrightness = false
    var pointerMoveFirst = false

    // 记录开始拖动时的 X 坐标
    var onTouchDownX = 0f
    var onTouchDownY = 0f
    var moveLastX = 0f
    var moveLastY = 0f
    private fun initVoiceGain() {
        binding.sbGain.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is scaled by 100 / 10000, which is the same as dividing by 100.
                // Example: progress 150 gives a gain of 1.5, and line 129 reverses it (1.5 * 100 =
                // 150).
                VideoRecorderSetting.videoGain = (progress * 100.0 / 10000.0)
                // Recorder failures surface as RuntimeException and are only logged, so a failed
                // gain change leaves the slider moved but the recorder unchanged.
                try {
                    soakRecorder.setVoiceGain(VideoRecorderSetting.videoGain)
                    videoSoundSettingFragment.refreshSbGain()
                } catch (e: RuntimeException) {
                    Log.e(TAG, "setVoiceGain: $e")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                firstTime = System.currentTimeMillis()
            }

        })
        // Restores the saved gain onto the bar before pushing it to the recorder. Setting progress
        // here also fires onProgressChanged above, which applies the same gain again.
        binding.sbGain.progress = (VideoRecorderSetting.videoGain * 100).toInt()
        try {
            soakRecorder.setVoiceGain(VideoRecorderSetting.videoGain)
            videoSoundSettingFragment.refreshSbGain()
        } catch (e: RuntimeException) {
            Log.e(TAG, "setVoiceGain: $e")
        }
    }

    private fun initBrightBar() {
        binding.faceView.onBrightBarProgressListener = object : FocusRectView.OnBrightBarProgressListener {
            override fun onStartProgressChanged(progress: Int) {
                // Only acts when progress differs from the current brightness by at least 1, so a
                // touch that leaves the value unchanged does not resend the same exposure.
                if (progress >= (brightness + 1) || progress <= (brightness - 1)) {
                    changeBrightnessNumb(progress)
                }
            }

            override fun onMoveProgressChanged(progress: Int) {
                if (progress >= (brightness + 1) || progress <= (brightness - 1)) {
                    changeBrightnessNumb(progress)
                }
            }

            override fun onStopProgressChanged(progress: Int) {
                if (progress >= (brightness + 1) || progress <= (brightness - 1)) {
                    changeBrightnessNumb(progress)
                }
                // Clears the changing flag and stamps the time before scheduling the hide, so
                // dismissBrightBar(3000) can measure its 3000 ms delay from this release.
                isBrightBarChanging = false
                firstTime = System.currentTimeMillis()
                dismissBrightBar(3000)
            }

        }
    }

    fun changeBrightnessNumb(progress: Int, firstInitBrightness: Boolean? = false) {
        // Brightness only changes when the device supports exposure, except on the first
        // initialization, which passes firstInitBrightness = true so the stored brightness still
        // gets a starting value.
        if (supportExposure || firstInitBrightness == true) {
            isBrightBarChanging = true

            // Maps the bar position linearly onto the exposure range. Example: brightnessMax 100,
            // minRange -12, maxRange 12, progress 75 gives ratio 0.75, total 24, e = 24 * 0.75 -
            // 12 = 6.
            val ratio = progress * 1f / brightnessMax
            val total = (maxRange - minRange)
            val e = total * ratio + minRange
            Log.e(TAG, "changeBrightnessNumb: cameraView2Manager.setExposure e:$e--progress$progress")
            // Before init is set, only the stored brightness and the changing flag are updated and
            // the camera is not touched.
            if (init)
                cameraView2Manager.setExposure(e.toInt())
            this.brightness = progress
        }
    }

    fun initAudioEffects() {
        Log.e(TAG, "initAudioEffects: ")
        // The fragment is added to the container before its listener is set; commit() is
        // asynchronous, so the fragment is not attached yet when setVMOnAudioEffectChanged runs.
        supportFragmentManager.beginTransaction().add(R.id.fl_video_sound_setting, videoSoundSettingFragment, "soundSetting").commit()
        videoSoundSettingFragment.setVMOnAudioEffectChanged(object : VideoSoundSettingViewModel.OnAudioEffectChanged {
            override fun samplingRateChanged() {
                try {
                    soakRecorder.changeRecordSampleRate(samplingRateTransformAudio())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "samplingRateChanged: $e")
                }
            }

            override fun lowCutChanged() {
                try {
                    soakRecorder.setLowCutEffect(lowCutEffectTransform())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "lowCutChanged: $e")
                }
            }

            override fun inputOriginChanged(success: Boolean) {
                if (success) {
                    // On success the input source is reapplied only when a current device
                    // parameter is known; a null value does nothing.
                    VideoRecorderSetting.deviceSupportParamNow?.let { selectVideoSource(it) }
                } else {
                    ContinueToast.getInstance().show(this@MainVideoBoyaActivity, getString(R.string.set_failed_no_other_input_mic), 0)
                }
            }

            override fun channelModeChanged() {
                try {
                    soakRecorder.changeRecordChannel(channelModeTransformAudio())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "restartAudioRecorder: $e")
                }
            }

            override fun noiseCutChanged() {
                try {
                    soakRecorder.setDeNoiseEffect(deNoiseEffectTransform())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "noiseCutChanged: $e")
                }
            }

            override fun vocalEnhanceChanged() {
                try {
                    soakRecorder.setVoiceEnhanceEffect(voiceEnhanceEffectTransform())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "vocalEnhanceChanged: $e")
                }
            }

            override fun sbGainChanged() {
                // This reverse sync has no try/catch, unlike every other callback in this
                // listener, so an exception from setVoiceGain here propagates.
                binding.sbGain.progress = (100 * VideoRecorderSetting.videoGain).toInt()
                soakRecorder.setVoiceGain(VideoRecorderSetting.videoGain)
            }

        })
    }

    private fun initTxtBeanRecycler() {
        binding.recyclerTxtbean.layoutManager = LinearLayoutManager(this)
        prompterVideoAdapter.setPropertyChangeEvent(object : PrompterVideoAdapter.IPrompterItemEvent {
            override fun onDelete(position: Int) {
                TipDialog(this@MainVideoBoyaActivity, getString(R.string.delete_prompter), getString(R.string.sure_to_delete_prompter), getString(R.string.dialog_cancel), getString(R.string.dialog_ok)).also {
                    it.show()
                    it.setEvent(OnDeleteEvent(this@MainVideoBoyaActivity, position))
                }
            }

            override fun onEdit(position: Int, prompterMSGBean: PrompterMSGBean) {
                val bundle = Bundle()
                Config.language = SystemSetting.language
                // The editor receives the prompter as JSON under "PROMPTER_MSG" inside a bundle
                // stored as "PROMPTER_BUNDLE", so those keys must match what MainWebEditorActivity
                // reads.
                bundle.putString("PROMPTER_MSG", Gson().toJson(getPrompterMSG(prompterMSGBean)))
                val intent = Intent(this@MainVideoBoyaActivity, MainWebEditorActivity::class.java)
                intent.putExtra("PROMPTER_BUNDLE", bundle)
                startActivity(intent)
            }

            override fun onRecord(position: Int, prompterMSGBean: PrompterMSGBean) {
                // Without record permission this asks for it and returns, so the user has to tap
                // record again after granting.
                if (!checkPermissionRecord()) {
                    requestPermissionRecord()
                    return
                }

                // Recording is marked as prompter-driven before starting. A countdown time of 0
                // starts at once; any other value goes through the countdown first.
                isOpenPrompterRecord = true
                prompterMSG = getPrompterMSG(prompterMSGBean)
                if (VideoRecorderSetting.countDownTime == 0)
                    startVideoRecord()
                else
                    startCountDown()
            }
        })

        // With no item animator, list changes redraw without animation.
        binding.recyclerTxtbean.itemAnimator = null
        binding.recyclerTxtbean.adapter = prompterVideoAdapter
        // Any touch on the list closes an open item menu. Returning false lets the touch still
        // reach the RecyclerView for scrolling and clicks.
        binding.recyclerTxtbean.setOnTouchListener { _, _ ->
            prompterVideoAdapter.hindMenu()
            false
        }
    }

    private fun usePrompter(prompterMSG: PrompterMSG) {
        mMainVideoVM.teleprompterRecordShow.value = true
        mMainVideoVM.teleprompterRecordingShow.value = true

        binding.webview.clear()
        binding.webview.editPrompter(Gson().toJson(prompterMSG))
    }

    private fun chooseFilter(position: Int) {
        // The adapter position is offset by 2 to get the filter index, so positions 0 and 1 map to
        // negative indices.
        VideoRecorderSetting.selectFilterIndex = position - 2
        selectFilter(VideoRecorderSetting.selectFilterIndex, true)
    }

    private fun chooseBeauty(position: Int) {
        mMainVideoVM.skinWhiteningShow.value = false
        mMainVideoVM.dermabrasionShow.value = false
        // Hides both beauty sliders first, then shows at most one: beauty index 2 shows whitening,
        // 3 shows dermabrasion, and any other index leaves both hidden.
        when (val beauty = position - 2) {
            2 -> mMainVideoVM.skinWhiteningShow.value = true
            3 -> mMainVideoVM.dermabrasionShow.value = true
        }
        VideoRecorderSetting.selectFilterBeautyIndex = position - 2
        initBeautyFilterParams()
    }

    private fun setRecordFrameRatio() {
        // 设置录像画面比例
        cameraView2Manager.setRatio(VideoRecorderSetting.getFrameRatioFloat())
        changeGridSize(VideoRecorderSetting.getFrameRatioFloat())
        changeFocusRectViewSize(VideoRecorderSetting.getFrameRatioFloat())
    }

    private fun changeFocusRectViewSize(currentFrameRatio: Float) {
        val layoutParams: ViewGroup.LayoutParams = binding.faceView.layoutParams
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Height is display width times the frame ratio. Example: width 1080 and ratio 1.7778 give
        // a height of 1920, while the width stays MATCH_PARENT.
        val width = windowManager.defaultDisplay.width * currentFrameRatio
        layoutParams.height = width.toInt()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.faceView.layoutParams = layoutParams
    }

    private fun changeGridSize(currentFrameRatio: Float) {
        val layoutParams: ViewGroup.LayoutParams = binding.gcvGrid.layoutParams
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Uses the same sizing as the focus view, so the grid lines cover exactly the preview
        // area.
        val width = windowManager.defaultDisplay.width * currentFrameRatio
        layoutParams.height = width.toInt()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.gcvGrid.layoutParams = layoutParams
    }

    private fun setResolution() {
        // checkResolution runs first because it fills the width and height fields that the camera
        // size is built from.
        checkResolution()
        cameraView2Manager.setCameraSize(Size(this@MainVideoBoyaActivity.width, this@MainVideoBoyaActivity.height))
    }

    private fun setGridLineShow() {
        // Grid mode 1 is used only when the setting is exactly 1; any other value turns the grid
        // off.
        if (VideoRecorderSetting.gridLineShow == 1) {
            binding.gcvGrid.setGridMode(1)
        } else {
            binding.gcvGrid.setGridMode(0)
        }
    }

    private fun rotationUIListener() {
        // 监听手机方向变化，旋转UI
        orientationEventListener = RotationUIListener(this)
        // enable() can throw IllegalStateException; it is caught so the screen still opens, just
        // without UI rotation.
        try {
            orientationEventListener?.enable()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 手机旋转UI
     */
    fun setSettingsRotation(rotation: Int) {
        binding.apply {
            arrayOf(flashLightSetting, gridLineSetting, countDownSetting,
                    pictureScaleSetting, resolutionSetting).forEach {
                it.rotation(rotation)
            }
        }
    }

}
