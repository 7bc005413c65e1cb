/*
 * Drives the recording sound settings page. The bound layout calls the click methods, which pass
 * each operationId on to the view model, while the view model and VideoRecorderSetting hold the
 * chosen values. initView must run before the other methods, because it binds the view model and
 * this click handler, refreshes the default texts, wires the gain slider and sets both effect
 * switches from the stored grades.
 */
package com.valvolia.videorecorder.fragment

import android.util.Log
import android.widget.SeekBar
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.videorecorder.R
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.databinding.ViewVideoSoundSettingBinding
import com.valvolia.videorecorder.listener.VideoSoundSettingClick
import com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel
import com.valvolia.zbase.arch.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**视频录制声音设置页
 */
class VideoSoundSettingFragment :
    BaseVMFragment<ViewVideoSoundSettingBinding>(R.layout.view_video_sound_setting),
    VideoSoundSettingClick {
    val mSoundSettingVM by lazy { getViewModel<VideoSoundSettingViewModel>() }
    val TAG = "VideoSoundSettingFragment"
    /**
     * Becomes true once the gain slider listener is attached, and refreshSbGain checks it so that
     * it never writes to the slider before initView has run.
     */
    var voiceGainIsInit = false

    override fun initData() {

    }

    override fun initView() {
        //  初始化viewModle和点击事件监听
        binding.soundSettingVM = mSoundSettingVM
        binding.soundSettingClick = this
        init()
        initVoiceEffectsSwitch()
    }

    override fun startObserve() {


    }

    override fun onClickRoot() {
    }

    /**
     * Each click method hands its operationId unchanged to the view model method with the same
     * purpose, and the fragment keeps no setting state of its own.
     */
    override fun samplingRateClick(operationId: Int) {
        mSoundSettingVM.samplingRateClick(operationId)
    }

    override fun lowCutClick(operationId: Int) {
        mSoundSettingVM.lowCutClick(operationId)
    }

    override fun inputOriginClick(operationId: Int) {
        mSoundSettingVM.inputOriginClick(operationId)
    }

    override fun channelClick(operationId: Int) {
        mSoundSettingVM.channelClick(operationId)
    }
    override fun noiseCutClick(operationId: Int) {
        mSoundSettingVM.noiseCutClick(operationId)
    }
    override fun vocalEnhanceClick(operationId: Int) {
        mSoundSettingVM.vocalEnhanceClick(operationId)
    }

    fun changeSampleRate(sampleRate: Int) {
        mSoundSettingVM.changeSampleRate(sampleRate)
    }

    fun setInputOriginText() {
        mSoundSettingVM.setInputOriginText()
    }

    fun setInputChannelText() {
        mSoundSettingVM.setChannelText()
    }
    /**
     * 初始化是否开启降噪功能与人声增强功能
     */
    fun initVoiceEffectsSwitch(){
        // A stored grade of 0 means off, and any other value turns the switch on, shows the level
        // row and has the view model set its level number. The toggle listeners are attached only
        // after this step, so these first states cannot reach them.
        if (VideoRecorderSetting.getDiNoiseGrade()!=0) {
            binding.sswNoiseCut.setToggleAnim(true)
            mSoundSettingVM.noiseCutShow.value = true
            mSoundSettingVM.setNoiseCutLVNumb()
        }else{
            mSoundSettingVM.noiseCutShow.value = false
        }
        if (VideoRecorderSetting.getVoiceEnhance()!=0){
            binding.sswVocalEnhance.setToggleAnim(true)
            mSoundSettingVM.vocalEnhanceShow.value = true
            mSoundSettingVM.setVocalEnhanceLVNumb()
        }else{
            mSoundSettingVM.vocalEnhanceShow.value = false
        }

        // Switching on selects level 1 through noiseCutClick, and switching off writes grade 0
        // straight to VideoRecorderSetting. Each toggle is also saved as a click event.
        binding.sswNoiseCut.setOnToggleListener {
                TrackAppViewClickUtils.saveClickMsgToDB("20_noise_click@@视频录制-降噪开关")
                mSoundSettingVM.noiseCutShow.value = it
                if (it){
                    mSoundSettingVM.noiseCutClick(1)
                }else{
                    VideoRecorderSetting.setDiNoiseGrade(0)
                }
        }
        binding.sswVocalEnhance.setOnToggleListener {
            TrackAppViewClickUtils.saveClickMsgToDB("20_enhance_click@@视频录制-人声增强开关")
            mSoundSettingVM.vocalEnhanceShow.value = it
            if (it){
                mSoundSettingVM.vocalEnhanceClick( 1)
            }else{
                VideoRecorderSetting.setVoiceEnhance(0)
            }
        }
    }

    /**
     * 页面默认数据刷新
     */
    fun init() {
        mSoundSettingVM.setSamplingRateText()
        mSoundSettingVM.setLowCutText()
        mSoundSettingVM.setInputOriginText()
        mSoundSettingVM.setChannelText()
        initVoiceGain()
    }

    //  增益触发
    private fun initVoiceGain() {
        binding.sbGain.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress maps to gain as progress / 100, so a progress of 150 stores a gain of
                // 1.5.
                VideoRecorderSetting.setVideoGain((progress * 100 / 10000.0))
                try {
                    // The safe call skips the notification when no callback is set, and a
                    // RuntimeException thrown by the callback is logged rather than allowed to
                    // escape the listener.
                    mSoundSettingVM.getOnAudioEffectChanged()?.sbGainChanged()
                } catch (e: RuntimeException) {
                    Log.e(TAG, "setVoiceGain: $e")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        voiceGainIsInit = true
        // The listener is already attached, so if this value differs from the current progress,
        // onProgressChanged runs and writes the gain back as progress / 100. For example, a stored
        // 1.237 becomes progress 123 and is saved as 1.23.
        binding.sbGain.progress = (100 * VideoRecorderSetting.getVideoGain()).toInt()
    }

    fun refreshSbGain() {
        if (voiceGainIsInit)
            binding.sbGain.progress = (100 * VideoRecorderSetting.getVideoGain()).toInt()
    }

    fun setVMOnAudioEffectChanged(onAudioEffectChanged: VideoSoundSettingViewModel.OnAudioEffectChanged) {
        mSoundSettingVM.setOnAudioEffectChanged(onAudioEffectChanged)
    }
}
