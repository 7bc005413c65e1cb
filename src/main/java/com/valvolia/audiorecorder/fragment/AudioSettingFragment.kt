/*
 * Runs the recording-settings panel: each control steps an index into a pair of parallel value and
 * label arrays, writes the chosen value into the shared AudioRecorderSetting, updates the bound
 * label or view-model field, and then notifies audioEffectChangedListener. initView first rebuilds
 * the indices from AudioRecorderSetting through initViewModel, so the steppers start from the
 * stored values, and only then attaches the switch listeners. Settings depend on each other: while
 * isAudioRecording is set, most changes are refused with a toast; MP3 and AAC force 16-bit; MP3
 * caps the sample rate at 48 kHz; and a one-channel input skips the stereo mode. The input-source
 * popup places the devices from deviceSupportParamList into four fixed slots.
 */
package com.valvolia.audiorecorder.fragment

import android.util.Log
import com.valvolia.audiorecorder.R
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.audiorecorder.databinding.FragmentAudioHomeSettingBinding
import com.valvolia.audiorecorder.listener.AudioSettingCallBack
import com.valvolia.audiorecorder.viewmodel.AudioSettingVM
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.arch.BaseVMFragment
import com.selteren.plugging.DeviceSupportParam
import com.selteren.plugging.DeviceType
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.Toast

/**
 * Acts as its own AudioSettingCallBack and is bound as the layout's event, so the layout's clicks
 * arrive in the override methods below with a step or a choice as the argument.
 */
class AudioSettingFragment : BaseVMFragment<FragmentAudioHomeSettingBinding>(R.layout.fragment_audio_home_setting),
    AudioSettingCallBack {

    /**
     * Index into arraySampleRate and arraySampleRateStr; it starts at 2 (48kHz), and initViewModel
     * keeps that value when the stored rate matches no entry.
     */
    private var sampleRate = 2
    /**
     * lowCutLevel, channel and bitSize are likewise indices shared by a value array and its label
     * array, and they wrap within their array's bounds.
     */
    private var lowCutLevel = 0
    private var channel = 0
    private var bitSize = 0
    /**
     * noiseGate and vocalEnhance are 1-based levels in which 0 means off, so a level n reads its
     * value from index n - 1.
     */
    private var noiseGate = 0
    private var vocalEnhance = 0
    /**
     * Index into arrayFiletype and arrayFiletypeStr; the file-type popup offers the other two
     * entries at (currentFiletype + 1) % 3 and (currentFiletype + 2) % 3.
     */
    private var currentFiletype = 0

    private val viewModel: AudioSettingVM by viewModel()

    private val arraySampleRateStr = arrayOf("16kHz", "44.1kHz", "48kHz", "96kHz")
    private val arraySampleRate = arrayOf(16000, 44100, 48000, 96000)

    private val arrayLowCutStr = arrayOf("OFF", "75Hz", "150Hz", "300Hz")
    private val arrayLowCut = arrayOf(0, 75, 150, 300)

    /**
     * The fragment is not attached when its fields are set, so activity is null here and every
     * entry is null; initView rebuilds the array once an activity exists.
     */
    private var arrayChannelStr = arrayOf(
        activity?.getString(R.string.channel_auto),
        activity?.getString(R.string.channel_stereo),
        activity?.getString(R.string.channel_left),
        activity?.getString(R.string.channel_right),
        activity?.getString(R.string.channel_double_mono)
    )
    /**
     * These strings are what gets stored in AudioRecorderSetting.channelMode, and
     * changeAudioChannelModeUI matches on the same spellings, so any change must be made in both
     * places.
     */
    private val arrayChannel = arrayOf(
        "CHANNELMODE_AUTO",
        "CHANNELMODE_STEREO",
        "CHANNELMODE_MONO_LEFT",
        "CHANNELMODE_MONO_RIGHTc",
        "CHANNELMODE_DUAL_MONO"
    )

    private val arrayBitSizeStr = arrayOf("16-bit", "24-bit", "32-bit")
    private val arrayBitSize = arrayOf(16, 24, 32)

    /**
     * Noise-gate values for levels 1 to 5; for example, turning the switch on sets level 1 and
     * stores -41.
     */
    private val arrayNoiseGate = arrayOf(-41, -38, -35, -32, -29)
    private val arrayVocalEnhance = arrayOf(1, 2, 3)

    private val arrayFiletypeStr = arrayOf("WAV", "MP3", "AAC")
    /**
     * Extensions written to AudioRecorderSetting.fileType; other methods compare against the
     * ".mp3" and ".aac" literals, so those must match these entries.
     */
    private val arrayFiletype = arrayOf(".wav", ".mp3", ".aac")

    /**
     * Called whenever the file-type popup opens or closes, including when it is closed because a
     * recording is in progress.
     */
    var event: Event? = null

    //初始化声音采集源
    private val audioInputSources = HashMap<Int, DeviceSupportParam>()
    /**
     * Labels for input-source slots 1 to 4, read at index slot - 1; like arrayChannelStr, it is
     * null-filled until initView rebuilds it.
     */
    private var audioInputSourceStr = arrayOf(
        activity?.getString(R.string.local_mic),
        activity?.getString(R.string.tv_eyer_mic),
        activity?.getString(R.string.tv_Lightning_mic),
        activity?.getString(R.string.tv_ble_mic)
    )

    /**
     * Once this is true, checkIsRecording makes sample rate, channel mode, bit size and file type
     * refuse changes; low cut, noise gate, vocal enhance and input source do not check it.
     */
    var isAudioRecording = false

    var audioEffectChangedListener: AudioEffectChangedListener? = null
    @JvmName("eventTo") fun setEvent(event: Event?) { this.event = event }
    @JvmName("audioRecordingTo") fun setAudioRecording(recording: Boolean) { isAudioRecording = recording }
    @JvmName("audioEffectChangedListenerTo") fun setAudioEffectChangedListener(listener: AudioEffectChangedListener?) { audioEffectChangedListener = listener }

    /**
     * Each callback runs after the matching AudioRecorderSetting field has been updated, so
     * implementations can read the new value from there.
     */
    interface AudioEffectChangedListener {
        fun sampleRateChanged()
        fun lowCutChanged()
        fun channelModeChanged()
        fun voiceEnhanceChanged()
        fun bitSizeChanged()
        fun diNoiseGradeChanged()
        fun filetypeChanged()
        fun audioInputSourceChanged(deviceSupportParam: DeviceSupportParam)
    }

    interface Event {
        fun onFormatExpand()
    }

    /**
     * The string arrays are rebuilt here because the activity is available now; initViewModel must
     * run before the listeners are attached so the switches and levels show the stored settings.
     */
    override fun initView() {
        binding.viewmodel = viewModel
        binding.event = this

        arrayChannelStr = arrayOf(
            activity?.getString(R.string.channel_auto),
            activity?.getString(R.string.channel_stereo),
            activity?.getString(R.string.channel_left),
            activity?.getString(R.string.channel_right),
            activity?.getString(R.string.channel_double_mono)
        )

        audioInputSourceStr = arrayOf(
            activity?.getString(R.string.local_mic),
            activity?.getString(R.string.tv_eyer_mic),
            activity?.getString(R.string.tv_Lightning_mic),
            activity?.getString(R.string.tv_ble_mic)
        )

        initViewModel()

        binding.switchHumanGain.setOnToggleListener { b ->
            // 数据埋点
            TrackAppViewClickUtils.saveClickMsgToDB("9_enhance_click@@音频录制-人声增强开关")
            // Switching on always restarts vocal enhance at level 1 (value 1), whatever level was
            // in use before; switching off stores 0, and the listener is notified in both cases.
            viewModel.enableVocalEnhance.value = b
            if (b) {
                vocalEnhance = 1
                viewModel.vocalEnhance.postValue(vocalEnhance)
                AudioRecorderSetting.voiceEnhance = arrayVocalEnhance[vocalEnhance - 1]
                audioEffectChangedListener?.voiceEnhanceChanged()
            } else {
                vocalEnhance = 0
                AudioRecorderSetting.voiceEnhance = vocalEnhance
                audioEffectChangedListener?.voiceEnhanceChanged()
            }
        }

        binding.switchNoiseGate.setOnToggleListener { b ->
            // 数据埋点
            TrackAppViewClickUtils.saveClickMsgToDB("9_noise_click@@音频录制-降噪开关")
            // As with vocal enhance, switching on resets to level 1 (-41) rather than restoring
            // the last level, and switching off stores 0.
            viewModel.enableNoiseGate.value = b
            if (b) {
                noiseGate = 1
                viewModel.noiseGateLevel.postValue(noiseGate)
                AudioRecorderSetting.diNoiseGrade = arrayNoiseGate[noiseGate - 1]
                audioEffectChangedListener?.diNoiseGradeChanged()
            } else {
                noiseGate = 0
                AudioRecorderSetting.diNoiseGrade = noiseGate
                audioEffectChangedListener?.diNoiseGradeChanged()
            }
        }

    }

    /**
     * The level must be 1 to 5 because it indexes level - 1; a repeated level does nothing and
     * sends no notification.
     */
    override fun noiseGateChange(level: Int) {
        if (level != noiseGate) {
            noiseGate = level
            viewModel.noiseGateLevel.postValue(noiseGate)
            AudioRecorderSetting.diNoiseGrade = arrayNoiseGate[noiseGate - 1]
            audioEffectChangedListener?.diNoiseGradeChanged()
        }
    }

    override fun lowCutChange(level: Int) {
        // level is a step such as +1 or -1, and the result wraps within 0 to 3: for example, 3 + 1
        // becomes 0 (OFF, value 0), and 0 - 1 becomes 3 (300Hz).
        lowCutLevel += level
        if (lowCutLevel < 0) {
            lowCutLevel = 3
        }
        if (lowCutLevel > 3) {
            lowCutLevel = 0
        }
        AudioRecorderSetting.lowCut = arrayLowCut[lowCutLevel]
        if (lowCutLevel > 0) {
            binding.lowCut.text = arrayLowCutStr[lowCutLevel]
        } else {
            binding.lowCut.text = "OFF"
        }
        audioEffectChangedListener?.lowCutChanged()
    }


    override fun sampleRateChange(hz: Int) {
        // level is added as a step; for MP3 the first wrap keeps the index within 0 to 2, so 96kHz
        // can't be reached: 2 + 1 becomes 0 (16kHz), and 0 - 1 becomes 2 (48kHz).
        if (checkIsRecording()) return
        sampleRate += hz
        if (AudioRecorderSetting.fileType == ".mp3") {
            if (sampleRate < 0) {
                sampleRate = 2
            }
            if (sampleRate > 2) {
                sampleRate = 0
            }
        }
        // For other formats the wrap covers 0 to 3; after the MP3 wrap the index is already in
        // range, so these checks change nothing.
        if (sampleRate < 0) {
            sampleRate = 3
        }
        if (sampleRate > 3) {
            sampleRate = 0
        }
        AudioRecorderSetting.samplingRate = arraySampleRate[sampleRate]
        binding.sampleRate.text = arraySampleRateStr[sampleRate]
        Log.e("TAG", "initViewModel: " + arraySampleRateStr[sampleRate])
        audioEffectChangedListener?.sampleRateChanged()
    }

    /**
     * As with noiseGateChange, level must be 1 to 3 to index arrayVocalEnhance, and a repeated
     * level does nothing.
     */
    override fun vocalEnhanceChange(level: Int) {
        if (level != vocalEnhance) {
            vocalEnhance = level
            viewModel.vocalEnhance.postValue(vocalEnhance)
            AudioRecorderSetting.voiceEnhance = arrayVocalEnhance[vocalEnhance - 1]
            audioEffectChangedListener?.voiceEnhanceChanged()
        }
    }

    override fun audioInputSourceShow() {
        openAudioInputSourceChange()
    }

    override fun audioInputSourceChange(type: Int) {
        changeAudioInputSource(type)
    }

    override fun fileTypeShow() {
        if (checkIsRecording()) return
        // A null value counts as closed, so the first call opens the popup; setPopFileType fills
        // the two choices only when the popup opens.
        viewModel.popFiletypeShow.value = viewModel.popFiletypeShow.value != true
        if (viewModel.popFiletypeShow.value == true) {
            setPopFileType()
        }
        event?.onFormatExpand()
    }

    override fun channelModeChange(level: Int) {
        if (checkIsRecording()) return
        // With one input channel, stepping onto index 1 (stereo) takes one more step in the same
        // direction: 0 + 1 becomes 2 (left), and 2 - 1 becomes 0 (auto).
        channel += level
        if (AudioRecorderSetting.channelNumb == 1) {
            if (channel == 1) {
                channel += level
            }
        }
        // The skip runs before wrapping, and wrapping only produces 0 or 4, so index 1 can't be
        // reached by a wrap either.
        if (channel < 0) {
            channel = 4
        }
        if (channel > 4) {
            channel = 0
        }
        AudioRecorderSetting.channelMode = arrayChannel[channel]
        binding.channel.text = arrayChannelStr[channel]
        Log.e("TAG", "initViewModel: " + arrayChannelStr[channel])
        audioEffectChangedListener?.channelModeChanged()
    }

    override fun bitSizeChange(bit: Int) {
        // mp3、aac格式时不允许切换bitSize
        if (checkIsRecording()) return
        val fileType = AudioRecorderSetting.fileType
        val activity = activity
        // The MP3 and AAC refusals sit inside the activity check, so they apply only while the
        // fragment has an activity to show the toast.
        if (activity != null){
            if (fileType == ".mp3") {
                ContinueToast.getInstance().show(activity,activity.getString(R.string.mp3_only_allow_16_bit_record),Toast.LENGTH_SHORT)
                return
            }
            if (fileType == ".aac") {
                ContinueToast.getInstance().show(activity,activity.getString(R.string.aac_only_allow_16_bit_record),Toast.LENGTH_SHORT)
                return
            }
        }
        // The step wraps within 0 to 2: 2 + 1 becomes 0 (16-bit), and 0 - 1 becomes 2 (32-bit).
        bitSize += bit
        Log.e("TAG", "sampleRateChange: $bitSize")
        if (bitSize < 0) {
            bitSize = 2
        }
        if (bitSize > 2) {
            bitSize = 0
        }
        AudioRecorderSetting.bitSize = arrayBitSize[bitSize]
        binding.bitFormat.text = arrayBitSizeStr[bitSize]
        Log.e("TAG", "initViewModel: " + arrayBitSizeStr[bitSize])
        audioEffectChangedListener?.bitSizeChanged()
    }

    override fun fileTypeChange(type: Int) {
        // While recording, the popup is closed and onFormatExpand is still called, so the host
        // sees it close, but the format stays the same.
        if (checkIsRecording()) {
            viewModel.popFiletypeShow.value = false
            event?.onFormatExpand()
            return
        }
        // type is the offset of the chosen popup entry: 1 picks filetypeOne and 2 picks
        // filetypeTwo, matching setPopFileType. For example, from WAV (0), type 2 gives AAC. It is
        // expected to be non-negative, since a negative sum would give a negative index here.
        currentFiletype = (currentFiletype + type) % 3
        viewModel.filetypeText.value = arrayFiletypeStr[currentFiletype]
        // fileTypeShow flips the popup flag, so choosing an entry closes the popup. While
        // recording this function has already closed the popup and returned above.
        fileTypeShow()
        // The file type is stored before the follow-ups below, because changeBitSize and
        // changeSampleRate read AudioRecorderSetting.fileType and samplingRate.
        AudioRecorderSetting.fileType = arrayFiletype[currentFiletype]
        audioEffectChangedListener?.filetypeChanged()
        val fileType = AudioRecorderSetting.fileType
        // Each of these follow-up changes sends its own listener notification, after
        // filetypeChanged; for example, switching WAV 24-bit 96kHz to MP3 also stores 16 and then
        // 48000.
        if (fileType == ".mp3" || fileType == ".aac") {
            changeBitSize(16)
        }
        if (fileType == ".mp3" && AudioRecorderSetting.samplingRate == 96000) {
            changeSampleRate(48000)
        }
    }

    /**
     * Fills the two popup entries with the formats other than the current one, and tags each
     * entry's view with the click-tracking message for the format it shows.
     */
    private fun setPopFileType() {
        viewModel.filetypeOne.value = arrayFiletypeStr[(currentFiletype + 1) % 3]
        viewModel.filetypeTwo.value = arrayFiletypeStr[(currentFiletype + 2) % 3]
        viewModel.filetypeOne.value?.let {
            when (it) {
                "WAV" -> binding.tvFiletype1.tag = "9_wav_click@@音频录制-WAV格式"
                "MP3" -> binding.tvFiletype1.tag = "9_mp3_click@@音频录制-MP3格式"
                "AAC" -> binding.tvFiletype1.tag = "9_aac_click@@音频录制-AAC格式"
            }
        }
        viewModel.filetypeTwo.value?.let {
            when (it) {
                "WAV" -> binding.tvFiletype2.tag = "9_wav_click@@音频录制-WAV格式"
                "MP3" -> binding.tvFiletype2.tag = "9_mp3_click@@音频录制-MP3格式"
                "AAC" -> binding.tvFiletype2.tag = "9_aac_click@@音频录制-AAC格式"
            }
        }
    }

    /**
     * Works as a toggle: a second call closes the popup. With only one device in
     * deviceSupportParamList there is nothing to switch to, so it shows a toast and the popup
     * stays closed.
     */
    private fun openAudioInputSourceChange() {
        if (viewModel.audioInputSourceShow.value == true) {
            viewModel.audioInputSourceShow.value = false
            return
        }
        if (AudioRecorderSetting.deviceSupportParamList.size == 1) {
            activity?.let {
                ContinueToast.getInstance().show(
                    it,
                    getString(R.string.set_failed_no_other_input_mic), Toast.LENGTH_SHORT
                )
            }
            return
        }
        // Each device type maps to a fixed slot that matches audioInputSourceStr[slot - 1]; both
        // USB types share slot 3, so the later one in the list wins, and device types not listed
        // get no slot.
        audioInputSources.clear()
        viewModel.audioInputSourceShow1.value = false
        viewModel.audioInputSourceShow2.value = false
        viewModel.audioInputSourceShow3.value = false
        viewModel.audioInputSourceShow4.value = false
        for (param in AudioRecorderSetting.deviceSupportParamList) {
            when (param.deviceType) {
                DeviceType.BUILTIN_MIC -> {
                    audioInputSources[1] = param
                    viewModel.audioInputSourceShow1.value = true
                }
                DeviceType.WIRED_HEAD -> {
                    audioInputSources[2] = param
                    viewModel.audioInputSourceShow2.value = true
                }
                DeviceType.USB_HEAD, DeviceType.TYPE_USB_DEV -> {
                    audioInputSources[3] = param
                    viewModel.audioInputSourceShow3.value = true
                }
                DeviceType.BLUETOOTH_SCO -> {
                    audioInputSources[4] = param
                    viewModel.audioInputSourceShow4.value = true
                }
            }
        }
        // The slot of the device in use is hidden so the popup lists only the alternatives; if no
        // device is in use, every found slot stays visible.
        when (AudioRecorderSetting.deviceSupportParamNow?.deviceType) {
            DeviceType.BUILTIN_MIC -> viewModel.audioInputSourceShow1.value = false
            DeviceType.WIRED_HEAD -> viewModel.audioInputSourceShow2.value = false
            DeviceType.USB_HEAD, DeviceType.TYPE_USB_DEV -> viewModel.audioInputSourceShow3.value = false
            DeviceType.BLUETOOTH_SCO -> viewModel.audioInputSourceShow4.value = false
        }
        viewModel.audioInputSourceShow.value = true
    }

    /**
     * Closes the popup and every slot first, so even a refused or unknown choice leaves the popup
     * closed; a type with no device in audioInputSources does nothing more.
     */
    fun changeAudioInputSource(type: Int) {
        viewModel.audioInputSourceShow.value = false
        viewModel.audioInputSourceShow1.value = false
        viewModel.audioInputSourceShow2.value = false
        viewModel.audioInputSourceShow3.value = false
        viewModel.audioInputSourceShow4.value = false
        // The label and the listener change only after all three checks pass: the built-in mic
        // can't be chosen from here, USB is refused while a wired headset is in use, and Bluetooth
        // SCO is refused while a USB device is in use.
        audioInputSources[type]?.let { deviceSupportParam ->
            if (deviceSupportParam.deviceType == DeviceType.BUILTIN_MIC) {
                activity?.let { activity ->
                    ContinueToast.getInstance().show(
                        activity,
                        getString(R.string.use_other_device_input_can_not_use_local_mic), Toast.LENGTH_SHORT
                    )
                }
                return
            }
            if (deviceSupportParam.deviceType == DeviceType.USB_HEAD || deviceSupportParam.deviceType == DeviceType.TYPE_USB_DEV) {
                AudioRecorderSetting.deviceSupportParamNow?.let { param ->
                    if (param.deviceType == DeviceType.WIRED_HEAD) {
                        activity?.let {
                            ContinueToast.getInstance()
                                .show(it, getString(R.string.head_unplug_first), 0)
                        }
                        return
                    }
                }
            }
            if (deviceSupportParam.deviceType == DeviceType.BLUETOOTH_SCO) {
                AudioRecorderSetting.deviceSupportParamNow?.let { param ->
                    if (param.deviceType == DeviceType.USB_HEAD || param.deviceType == DeviceType.TYPE_USB_DEV) {
                        activity?.let {
                            ContinueToast.getInstance()
                                .show(it, getString(R.string.usb_unplug_first), 0)
                        }
                        return
                    }
                }
            }

            // Only the label is set and the listener is given the device; this method does not
            // write deviceSupportParamNow.
            viewModel.audioInputSourceText.value = audioInputSourceStr[type - 1]
            audioEffectChangedListener?.audioInputSourceChanged(deviceSupportParam)
        }
    }

    /**
     * Sets only the label from the stored channelMode; the channel index keeps its previous value,
     * and an unmatched mode leaves the label unchanged.
     */
    fun changeAudioChannelModeUI() {
        when (AudioRecorderSetting.channelMode) {
            "CHANNELMODE_AUTO" -> binding.channel.text = arrayChannelStr[0]
            "CHANNELMODE_DUAL_MONO" -> binding.channel.text = arrayChannelStr[4]
            "CHANNELMODE_MONO_RIGHTc" -> binding.channel.text = arrayChannelStr[3]
            "CHANNELMODE_STEREO" -> binding.channel.text = arrayChannelStr[1]
            "CHANNELMODE_MONO_LEFT" -> binding.channel.text = arrayChannelStr[2]
        }
    }

    /**
     * Uses the same type-to-slot mapping as openAudioInputSourceChange, so the label agrees with
     * the popup's slots.
     */
    fun changeAudioInputSourceUI(deviceSupportParam: DeviceSupportParam) {
        when (deviceSupportParam.deviceType) {
            DeviceType.BUILTIN_MIC -> viewModel.audioInputSourceText.value = audioInputSourceStr[0]
            DeviceType.WIRED_HEAD -> viewModel.audioInputSourceText.value = audioInputSourceStr[1]
            DeviceType.USB_HEAD, DeviceType.TYPE_USB_DEV -> viewModel.audioInputSourceText.value = audioInputSourceStr[2]
            DeviceType.BLUETOOTH_SCO -> viewModel.audioInputSourceText.value = audioInputSourceStr[3]
        }
    }

    /**
     * Does nothing when the rate is already stored. For MP3, 96000 becomes index 2, so 48000 is
     * stored; a rate that matches no entry keeps the current index, and that index's rate is
     * written and notified again.
     */
    fun changeSampleRate(sampleRateInt: Int) {
        if (sampleRateInt == AudioRecorderSetting.samplingRate) {
            return
        }
        when (sampleRateInt) {
            16000 -> {
                sampleRate = 0
            }
            44100 -> {
                sampleRate = 1
            }
            48000 -> {
                sampleRate = 2
            }
            96000 -> {
                sampleRate = if (AudioRecorderSetting.fileType != ".mp3") {
                    3
                } else {
                    2
                }
            }
        }
        AudioRecorderSetting.samplingRate = arraySampleRate[sampleRate]
        binding.sampleRate.text = arraySampleRateStr[sampleRate]
        Log.e("TAG", "initViewModel: " + arraySampleRateStr[sampleRate])
        audioEffectChangedListener?.sampleRateChanged()
    }

    /**
     * Same pattern as changeSampleRate: a value that matches no entry keeps the current index, and
     * that index's size is still stored and notified.
     */
    fun changeBitSize(bitSizeInt: Int) {
        if (bitSizeInt == AudioRecorderSetting.bitSize) {
            return
        }
        when (bitSizeInt) {
            16 -> {
                bitSize = 0
            }
            24 -> {
                bitSize = 1
            }
            32 -> {
                bitSize = 2
            }
        }
        AudioRecorderSetting.bitSize = arrayBitSize[bitSize]
        binding.bitFormat.text = arrayBitSizeStr[bitSize]
        Log.e("TAG", "initViewModel: " + arrayBitSizeStr[bitSize])
        audioEffectChangedListener?.bitSizeChanged()
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    /**
     * Each when keeps the field's existing index if the stored value matches no entry, so a label
     * is always shown.
     */
    private fun initViewModel() {

        when (AudioRecorderSetting.samplingRate) {
            arraySampleRate[0] -> sampleRate = 0
            arraySampleRate[1] -> sampleRate = 1
            arraySampleRate[2] -> sampleRate = 2
            arraySampleRate[3] -> sampleRate = 3
        }
        binding.sampleRate.text = arraySampleRateStr[sampleRate]

        when (AudioRecorderSetting.lowCut) {
            arrayLowCut[0] -> lowCutLevel = 0
            arrayLowCut[1] -> lowCutLevel = 1
            arrayLowCut[2] -> lowCutLevel = 2
            arrayLowCut[3] -> lowCutLevel = 3
        }
        binding.lowCut.text = arrayLowCutStr[lowCutLevel]

        when (AudioRecorderSetting.channelMode) {
            arrayChannel[0] -> channel = 0
            arrayChannel[1] -> channel = 1
            arrayChannel[2] -> channel = 2
            arrayChannel[3] -> channel = 3
            arrayChannel[4] -> channel = 4
        }
        binding.channel.text = arrayChannelStr[channel]
        val bitSize = AudioRecorderSetting.bitSize
        when (bitSize) {
            arrayBitSize[0] -> this.bitSize = 0
            arrayBitSize[1] -> this.bitSize = 1
            arrayBitSize[2] -> this.bitSize = 2
        }
        binding.bitFormat.text = arrayBitSizeStr[this.bitSize]

        // A stored noise-gate value of 0 means off; any other value turns the switch on and
        // restores its 1-based level, for example -35 gives level 3.
        if (AudioRecorderSetting.diNoiseGrade != 0) {
            binding.switchNoiseGate.setToggle(true)
            viewModel.enableNoiseGate.value = true
            when (AudioRecorderSetting.diNoiseGrade) {
                arrayNoiseGate[0] -> noiseGate = 1
                arrayNoiseGate[1] -> noiseGate = 2
                arrayNoiseGate[2] -> noiseGate = 3
                arrayNoiseGate[3] -> noiseGate = 4
                arrayNoiseGate[4] -> noiseGate = 5
            }
            viewModel.noiseGateLevel.postValue(noiseGate)
        } else {
            noiseGate = 0
            binding.switchNoiseGate.setToggle(false)
            viewModel.enableNoiseGate.value = false
        }

        if (AudioRecorderSetting.voiceEnhance != 0) {
            binding.switchHumanGain.setToggle(true)
            viewModel.enableVocalEnhance.value = true
            when (AudioRecorderSetting.voiceEnhance) {
                arrayVocalEnhance[0] -> vocalEnhance = 1
                arrayVocalEnhance[1] -> vocalEnhance = 2
                arrayVocalEnhance[2] -> vocalEnhance = 3
            }
            viewModel.vocalEnhance.postValue(vocalEnhance)
        } else {
            vocalEnhance = 0
            binding.switchHumanGain.setToggle(false)
            viewModel.enableVocalEnhance.value = false
        }

        // Only the label is set here; AudioRecorderSetting.fileType is left as stored.
        when (AudioRecorderSetting.fileType) {
            arrayFiletype[0] -> currentFiletype = 0
            arrayFiletype[1] -> currentFiletype = 1
            arrayFiletype[2] -> currentFiletype = 2
        }
        viewModel.filetypeText.value = arrayFiletypeStr[currentFiletype]
    }

    /**
     * Shows a toast when a recording is in progress, and returns the flag so callers can return
     * early.
     */
    fun checkIsRecording(): Boolean {
        if (isAudioRecording) {
            activity?.let {
                ContinueToast.getInstance().show(
                    it,
                    it.getString(R.string.recording_can_not_change_audio_setting), Toast.LENGTH_SHORT
                )
            }
        }
        return isAudioRecording
    }
}
