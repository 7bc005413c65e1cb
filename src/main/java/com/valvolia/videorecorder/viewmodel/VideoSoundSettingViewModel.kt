/*
 * Turns clicks on the video recorder's audio settings into changes on the shared
 * VideoRecorderSetting state, and mirrors each value into LiveData text or level fields for
 * display. Each click handler first changes the setting and then notifies the optional
 * OnAudioEffectChanged listener. The sampling rate, low cut and channel handlers then also refresh
 * their matching text. The set...Text and set...LVNumb methods only read the current setting, so
 * they can be called on their own to bring the UI in line with values set elsewhere. Input source
 * switching walks VideoRecorderSetting.deviceSupportParamList and replaces deviceSupportParamNow,
 * reporting success or failure through inputOriginChanged.
 */
package com.valvolia.videorecorder.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valvolia.utilskit.Application
import com.valvolia.videorecorder.R
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.model.VideoSoundSettingModel
import com.valvolia.zbase.arch.BaseViewModel
import com.selteren.plugging.DeviceType

/**
 * Holds no setting values of its own: every read and write goes to VideoRecorderSetting, which
 * lives outside the instance.
 */
class VideoSoundSettingViewModel(private val videoSoundSettingModel: VideoSoundSettingModel):BaseViewModel() {
    /**
     * Every notification uses a safe call, so with no listener set the settings still change but
     * no one is told.
     */
    var onAudioEffectChanged: OnAudioEffectChanged? = null
    /**
     * The JvmName annotations give these accessors distinct JVM names, because plain
     * getOnAudioEffectChanged and setOnAudioEffectChanged would clash with the accessors Kotlin
     * generates for the property; Java callers see onAudioEffectChangedOf and
     * onAudioEffectChangedTo.
     */
    @JvmName("onAudioEffectChangedOf") fun getOnAudioEffectChanged() = onAudioEffectChanged
    @JvmName("onAudioEffectChangedTo") fun setOnAudioEffectChanged(listener: OnAudioEffectChanged?) { onAudioEffectChanged = listener }

    val TAG = "VideoSoundSettingViewModel"

    /**
     * Starts as 44.1kHz whatever rate is stored; call setSamplingRateText to align it.
     */
    val samplingRateText= MutableLiveData("44.1kHz")//采样率

    // operationId 0 and 1 both toggle between 44.1kHz and 48kHz
    fun samplingRateClick(operationId: Int) {
        // Any other id leaves the rate unchanged but still notifies the listener and refreshes the
        // text. A stored rate that is neither 44100 nor 48000 is also left as is, e.g. 32000 stays
        // 32000.
        if (operationId == 0 || operationId == 1) {
            when (VideoRecorderSetting.samplingRate) {
                44100 -> {
                    VideoRecorderSetting.samplingRate= 48000
                }
                48000 -> {
                    VideoRecorderSetting.samplingRate= 44100
                }
            }
        }
        onAudioEffectChanged?.samplingRateChanged()
        setSamplingRateText()
    }

    /**
     * Only 44100 and 48000 are accepted; any other value is ignored, yet the notification still
     * fires with the old rate stored.
     */
    fun changeSampleRate(sampleRate: Int){
        when (sampleRate) {
            44100 -> {
                VideoRecorderSetting.samplingRate= 44100
            }
            48000 -> {
                VideoRecorderSetting.samplingRate= 48000
            }
        }
        onAudioEffectChanged?.samplingRateChanged()
        setSamplingRateText()
    }

    /**
     * For a rate other than the two known ones, the text keeps its previous value.
     */
    fun setSamplingRateText(){
        when (VideoRecorderSetting.samplingRate) {
            44100 -> samplingRateText.value="44.1kHz"
            48000 -> samplingRateText.value="48kHz"
        }
    }

    val lowCutText= MutableLiveData("OFF")//低切

    // operationId 0 steps backwards, 1 steps forwards through OFF/75/150/300Hz
    fun lowCutClick(operationId: Int){
        // The cycle wraps both ways: stepping back from 0 (OFF) gives 300, and stepping forward
        // from 300 gives 0. A lowCut outside 0/75/150/300, or an id other than 0 or 1, changes
        // nothing, yet the listener still fires.
        when (operationId) {
            0 -> when (VideoRecorderSetting.lowCut) {
                0 -> VideoRecorderSetting.lowCut=300
                75 -> VideoRecorderSetting.lowCut=0
                150 -> VideoRecorderSetting.lowCut=75
                300 -> VideoRecorderSetting.lowCut=150
            }
            1 -> when (VideoRecorderSetting.lowCut) {
                0 -> VideoRecorderSetting.lowCut=75
                75 -> VideoRecorderSetting.lowCut=150
                150 -> VideoRecorderSetting.lowCut=300
                300 -> VideoRecorderSetting.lowCut=0
            }
        }
        onAudioEffectChanged?.lowCutChanged()
        setLowCutText()
    }

    /**
     * An unknown lowCut value leaves the text unchanged.
     */
    fun setLowCutText() {
        when (VideoRecorderSetting.lowCut) {
            0 -> lowCutText.value="OFF"
            75 -> lowCutText.value="75Hz"
            150 -> lowCutText.value="150Hz"
            300 -> lowCutText.value="300Hz"
        }
    }

    val inputOriginText= MutableLiveData(Application.context.getString(R.string.tv_origin_mic))//输入源

    /**
     * The current device type picks the next device. USB moves to the first wired headset, and a
     * wired headset moves to the first Bluetooth SCO device. From Bluetooth SCO, operationId steps
     * through the list; only that branch uses operationId. A null current device or BUILTIN_MIC
     * matches no branch, so nothing is changed or reported.
     */
    fun inputOriginClick(operationId: Int) {
        // With one or two entries no switch is attempted and failure is reported; an empty list
        // does not take this path and falls through to the device-type branches.
        if(VideoRecorderSetting.deviceSupportParamList.size ==1||VideoRecorderSetting.deviceSupportParamList.size ==2){
            onAudioEffectChanged?.inputOriginChanged(false)
        }else{
            when(VideoRecorderSetting.deviceSupportParamNow?.deviceType){
                DeviceType.USB_HEAD,DeviceType.TYPE_USB_DEV->{
                    VideoRecorderSetting.deviceSupportParamList.forEach {
                        if(it.deviceType== DeviceType.WIRED_HEAD){
                            Log.e(TAG, "inputOriginClick: it.name:${it.name}")
                            // The return exits inputOriginClick from inside forEach, so the
                            // failure call after the loop runs only when the list has no wired
                            // headset.
                            VideoRecorderSetting.deviceSupportParamNow=it
                            onAudioEffectChanged?.inputOriginChanged(true)
                            return
                        }
                    }
                    onAudioEffectChanged?.inputOriginChanged(false)
                }
                DeviceType.WIRED_HEAD->{
                    VideoRecorderSetting.deviceSupportParamList.forEach {
                        if(it.deviceType== DeviceType.BLUETOOTH_SCO){
                            Log.e(TAG, "inputOriginClick: it.name:${it.name}")
                            VideoRecorderSetting.deviceSupportParamNow=it
                            onAudioEffectChanged?.inputOriginChanged(true)
                            return
                        }
                    }
                    onAudioEffectChanged?.inputOriginChanged(false)
                }
                DeviceType.BLUETOOTH_SCO->{
                    // index of the current device in the list (last match wins)
                    var index=0
                    // Both name and type must match, since the same name can appear under
                    // different types. With no match, index stays 0 and stepping starts from the
                    // first entry.
                    VideoRecorderSetting.deviceSupportParamList.forEachIndexed { i, it ->
                        if(it.name== VideoRecorderSetting.deviceSupportParamNow?.name&& it.deviceType== VideoRecorderSetting.deviceSupportParamNow?.deviceType){
                            index = i
                        }
                    }
                    val size = VideoRecorderSetting.deviceSupportParamList.size
                    var position = getNextPosition(index, operationId, size)
                    // One extra step skips a built-in mic entry. E.g. for list [SCO, MIC, USB]
                    // with index 0 and operationId 1, the next position is 1, a mic, so position
                    // becomes 2.
                    if( VideoRecorderSetting.deviceSupportParamList[position].deviceType==
                        DeviceType.BUILTIN_MIC) {
                        position = getNextPosition(position, operationId, size)
                    }
                    Log.e(TAG, "inputOriginClick: position:$position")
                    VideoRecorderSetting.deviceSupportParamList[position].let {
                        //有限条件可避免列表名字和类型有重复时出现的相等情况
                        val now = VideoRecorderSetting.deviceSupportParamNow
                        // The switch and the success report happen only when the chosen entry
                        // differs from the current one in name or type. E.g. an operationId other
                        // than 0 or 1 leaves position at index, so no callback fires at all.
                        if(now != null && (it.name!= now.name||it.deviceType!= now.deviceType)){
                            Log.e(TAG, "inputOriginClick: it.name:${it.name}")
                            VideoRecorderSetting.deviceSupportParamNow= VideoRecorderSetting.deviceSupportParamList[position]
                            onAudioEffectChanged?.inputOriginChanged(true)
                        }
                    }
                }
            }
        }
    }

    // operationId 0 moves to the previous position, 1 to the next, wrapping around the list
    fun getNextPosition(position: Int, operationId: Int, listSize: Int): Int {
        // Example with listSize 4: position 0 with id 0 gives 3, position 3 with id 1 gives 0, and
        // any other id returns the position unchanged. Adding listSize once is enough on the
        // backward wrap because the step is only one.
        var next = position
        when (operationId) {
            0 -> {
                next--
                if (next < 0) {
                    next += listSize
                }
            }
            1 -> {
                next++
                next %= listSize
            }
        }
        return next
    }

    fun setInputOriginText(){
        // A null or unlisted device type leaves the text unchanged; USB_HEAD and TYPE_USB_DEV
        // share one label.
        when(VideoRecorderSetting.deviceSupportParamNow?.deviceType){
            DeviceType.BUILTIN_MIC->inputOriginText.value=Application.context.getString(R.string.tv_origin_mic)
            DeviceType.USB_HEAD,DeviceType.TYPE_USB_DEV->inputOriginText.value=Application.context.getString(R.string.tv_Lightning_mic)
            DeviceType.WIRED_HEAD->inputOriginText.value=Application.context.getString(R.string.tv_eyer_mic)
            DeviceType.BLUETOOTH_SCO->inputOriginText.value=Application.context.getString(R.string.tv_ble_mic)
        }
    }

    val channelText= MutableLiveData(Application.context.getString(R.string.channel_auto))//声道
    /**
     * Id 0 walks AUTO, DUAL_MONO, MONO_RIGHTc, MONO_LEFT, STEREO and back to AUTO; id 1 walks the
     * reverse. STEREO is entered only when channelNumb is 2; otherwise MONO_LEFT and AUTO link
     * directly. The mode strings must match those in setChannelText exactly, including the
     * MONO_RIGHTc spelling. An unknown mode is left as is.
     */
    fun channelClick(operationId: Int) {
        when (operationId) {
            0 -> when (VideoRecorderSetting.channelMode) {
                "CHANNELMODE_AUTO" -> VideoRecorderSetting.channelMode = "CHANNELMODE_DUAL_MONO"
                "CHANNELMODE_DUAL_MONO" -> VideoRecorderSetting.channelMode = "CHANNELMODE_MONO_RIGHTc"
                "CHANNELMODE_MONO_RIGHTc" -> VideoRecorderSetting.channelMode = "CHANNELMODE_MONO_LEFT"
                "CHANNELMODE_MONO_LEFT" -> {
                    VideoRecorderSetting.channelMode =
                        if (VideoRecorderSetting.channelNumb == 2) "CHANNELMODE_STEREO" else "CHANNELMODE_AUTO"
                }
                "CHANNELMODE_STEREO" -> VideoRecorderSetting.channelMode = "CHANNELMODE_AUTO"
            }
            1 -> when (VideoRecorderSetting.channelMode) {
                "CHANNELMODE_AUTO" -> {
                    VideoRecorderSetting.channelMode =
                        if (VideoRecorderSetting.channelNumb == 2) "CHANNELMODE_STEREO" else "CHANNELMODE_MONO_LEFT"
                }
                "CHANNELMODE_DUAL_MONO" -> VideoRecorderSetting.channelMode = "CHANNELMODE_AUTO"
                "CHANNELMODE_MONO_RIGHTc" -> VideoRecorderSetting.channelMode = "CHANNELMODE_DUAL_MONO"
                "CHANNELMODE_STEREO" -> VideoRecorderSetting.channelMode = "CHANNELMODE_MONO_LEFT"
                "CHANNELMODE_MONO_LEFT" -> VideoRecorderSetting.channelMode = "CHANNELMODE_MONO_RIGHTc"
            }
        }
        onAudioEffectChanged?.channelModeChanged()
        setChannelText()
    }

    fun setChannelText() {
        when (VideoRecorderSetting.channelMode) {
            "CHANNELMODE_AUTO" -> channelText.value=Application.context.getString(R.string.channel_auto)
            "CHANNELMODE_MONO_LEFT" -> channelText.value=Application.context.getString(R.string.channel_left)
            "CHANNELMODE_MONO_RIGHTc" -> channelText.value=Application.context.getString(R.string.channel_right)
            "CHANNELMODE_STEREO" -> channelText.value=Application.context.getString(R.string.channel_stereo)
            "CHANNELMODE_DUAL_MONO" -> channelText.value=Application.context.getString(R.string.channel_double_mono)
        }
    }

    val noiseCutShow= MutableLiveData(false)
    val vocalEnhanceShow= MutableLiveData(false)

    fun noiseCutClick(operationId: Int) {
        // The level LiveData takes the raw id before mapping, so an id such as 7 stores level 7
        // while the grade becomes 0. Levels 1 to 5 map to grades -41, -38, -35, -32 and -29, three
        // apart, and the listener fires only when the grade actually changes.
        noiseCutLVNumb.value = operationId
        when (operationId) {
            1 -> {
                if(-41!=VideoRecorderSetting.diNoiseGrade) {
                    VideoRecorderSetting.diNoiseGrade=-41
                    onAudioEffectChanged?.noiseCutChanged()
                }
            }
            2->{
                if(-38!=VideoRecorderSetting.diNoiseGrade) {
                    VideoRecorderSetting.diNoiseGrade=-38
                    onAudioEffectChanged?.noiseCutChanged()
                }
            }
            3 -> {
                if(-35!=VideoRecorderSetting.diNoiseGrade) {
                    VideoRecorderSetting.diNoiseGrade=-35
                    onAudioEffectChanged?.noiseCutChanged()
                }
            }
            4 -> {
                if(-32!=VideoRecorderSetting.diNoiseGrade) {
                    VideoRecorderSetting.diNoiseGrade=-32
                    onAudioEffectChanged?.noiseCutChanged()
                }
            }
            5 -> {
                if(-29!=VideoRecorderSetting.diNoiseGrade) {
                    VideoRecorderSetting.diNoiseGrade=-29
                    onAudioEffectChanged?.noiseCutChanged()
                }
            }
            else -> {
                if(0!=VideoRecorderSetting.diNoiseGrade) {
                    VideoRecorderSetting.diNoiseGrade=0
                    onAudioEffectChanged?.noiseCutChanged()
                }
            }
        }
    }

    fun setNoiseCutLVNumb(){
        // A grade of 0, or any unmapped value, leaves the level as it was, so turning noise
        // reduction off keeps the last level shown.
        when (VideoRecorderSetting.diNoiseGrade) {
            -41 -> noiseCutLVNumb.value=1
            -38 -> noiseCutLVNumb.value=2
            -35 -> noiseCutLVNumb.value=3
            -32 -> noiseCutLVNumb.value=4
            -29 -> noiseCutLVNumb.value=5
        }
    }

    /**
     * Declared below the methods that use it; this works because every property is initialised
     * during construction, before any method can be called from outside.
     */
    val noiseCutLVNumb= MutableLiveData(1)//降噪强度

    val vocalEnhanceLVNumb= MutableLiveData(1)//人声强度

    fun vocalEnhanceClick(operationId: Int) {
        // Ids 1 to 3 store that same number in voiceEnhance, and anything else stores 0. As with
        // noise cut, the level LiveData takes the raw id and the listener fires only on an actual
        // change.
        vocalEnhanceLVNumb.value = operationId
        when (operationId) {
            1 -> {
                if(1!=VideoRecorderSetting.voiceEnhance) {
                    VideoRecorderSetting.voiceEnhance=1
                    onAudioEffectChanged?.vocalEnhanceChanged()
                }
            }
            2->{
                if(2!=VideoRecorderSetting.voiceEnhance) {
                    VideoRecorderSetting.voiceEnhance=2
                    onAudioEffectChanged?.vocalEnhanceChanged()
                }
            }
            3 -> {
                if(3!=VideoRecorderSetting.voiceEnhance) {
                    VideoRecorderSetting.voiceEnhance=3
                    onAudioEffectChanged?.vocalEnhanceChanged()
                }
            }
            else -> {
                if(0!=VideoRecorderSetting.voiceEnhance) {
                    VideoRecorderSetting.voiceEnhance=0
                    onAudioEffectChanged?.vocalEnhanceChanged()
                }
            }
        }
    }

    fun setVocalEnhanceLVNumb() {
        // A voiceEnhance of 0 leaves vocalEnhanceLVNumb unchanged.
        when (VideoRecorderSetting.voiceEnhance) {
            1 -> vocalEnhanceLVNumb.value=1
            2 -> vocalEnhanceLVNumb.value=2
            3 -> vocalEnhanceLVNumb.value=3
        }
    }

    /**
     * When these callbacks fire, the new value is already stored in VideoRecorderSetting. Only
     * inputOriginChanged carries an argument: whether a new input device was selected.
     */
    interface OnAudioEffectChanged{
        fun channelModeChanged()
        fun samplingRateChanged()
        fun lowCutChanged()
        fun noiseCutChanged()
        fun vocalEnhanceChanged()
        fun sbGainChanged()
        fun inputOriginChanged(success: Boolean)
    }
}
