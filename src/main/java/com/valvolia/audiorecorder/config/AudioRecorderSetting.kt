/*
 * Keeps the recorder's settings in one process-wide object. Most values persist through MMKVHelper
 * under fixed string keys, and each getter returns a built-in default when its key has never been
 * written. The properties near the top only forward to the matching get/set functions, so property
 * access and function calls share the same stored key. A few flags, the current AudioBean and the
 * device parameter list stay in memory and reset with the process.
 */
package com.valvolia.audiorecorder.config

import com.google.gson.Gson
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.PlayBeanSetting
import com.valvolia.storagekit.MMKVHelper
import com.selteren.plugging.DeviceSupportParam

object AudioRecorderSetting {

    /**
     * In-memory state that is not persisted; these start at the values shown each time the process
     * starts.
     */
    var isRecordPlaying: Boolean = false
    var isAudioRecorderModule: Boolean = true
    var audioBean: AudioBean = AudioBean()
    /**
     * Separate from the stored flag behind audioRequestPermission; writing one does not change the
     * other.
     */
    var isFirstRequestPermission:Boolean = true

    // Property forms of the stored settings, as the recorder screens read and write them.
    var fileType: String
        @JvmName("fileTypeOf") get() = getFileType()
        @JvmName("fileTypeTo") set(value) = setFileType(value)
    var samplingRate: Int
        @JvmName("samplingRateOf") get() = getSamplingRate()
        @JvmName("samplingRateTo") set(value) = setSamplingRate(value)
    var bitSize: Int
        @JvmName("bitSizeOf") get() = getBitSize()
        @JvmName("bitSizeTo") set(value) = setBitSize(value)
    var channelMode: String
        @JvmName("channelModeOf") get() = getChannelMode()
        @JvmName("channelModeTo") set(value) = setChannelMode(value)
    var channelNumb: Int
        @JvmName("channelNumbOf") get() = getChannelNumb()
        @JvmName("channelNumbTo") set(value) = setChannelNumb(value)
    var diNoiseGrade: Int
        @JvmName("diNoiseGradeOf") get() = getDiNoiseGrade()
        @JvmName("diNoiseGradeTo") set(value) = setDiNoiseGrade(value)
    var voiceEnhance: Int
        @JvmName("voiceEnhanceOf") get() = getVoiceEnhance()
        @JvmName("voiceEnhanceTo") set(value) = setVoiceEnhance(value)
    var lowCut: Int
        @JvmName("lowCutOf") get() = getLowCut()
        @JvmName("lowCutTo") set(value) = setLowCut(value)
    var audioGain: Double
        @JvmName("audioGainOf") get() = getAudioGain()
        @JvmName("audioGainTo") set(value) = setAudioGain(value)
    var audioRequestPermission: Boolean
        @JvmName("audioRequestPermissionOf") get() = getAudioRequestPermission()
        @JvmName("audioRequestPermissionTo") set(value) = setAudioRequestPermission(value)
    var deviceSupportParamNow: DeviceSupportParam?
        @JvmName("deviceSupportParamNowOf") get() = getDeviceSupportParamNow()
        /**
         * The setter forces the value with !!, so assigning null throws NullPointerException
         * rather than clearing the stored parameters.
         */
        @JvmName("deviceSupportParamNowTo") set(value) = setDeviceSupportParamNow(value!!)
    /**
     * The Boolean property's getter already takes the JVM name isAudioRecorderModule, so this
     * function is renamed for Java; from Kotlin it returns the in-memory flag.
     */
    @JvmName("isAudioRecorderModuleOf") fun isAudioRecorderModule() = isAudioRecorderModule



    /**
     * note:设置采样率，samplingRate:采样率
     */
    fun setSamplingRate(samplingRate: Int) {
        MMKVHelper.encodeInt("AudioSamplingRate", samplingRate)
    }

    /**
     * note:获取采样率
     */
    fun getSamplingRate(): Int {
        // Falls back to 48000 when no rate has been stored yet.
        return MMKVHelper.decodeInt("AudioSamplingRate", 48000)
    }

    /**
     * note:设置位深,bitSize:位深
     */
    fun setBitSize(bitSize: Int) {
        MMKVHelper.encodeInt("AudioBitSize", bitSize)
    }

    /**
     * note:获取位深
     */
    fun getBitSize(): Int {
        // Defaults to 24 when unset.
        return MMKVHelper.decodeInt("AudioBitSize", 24)
    }

    /**
     * note:设置声道
     */
    fun setChannelMode(channelMode: String) {
        MMKVHelper.encodeString("ChannelModeAudio", channelMode)
    }

    /**
     * note:获取声道
     */
    fun getChannelMode(): String {
        // Defaults to the string CHANNELMODE_AUTO when unset.
        return MMKVHelper.decodeString("ChannelModeAudio", "CHANNELMODE_AUTO")
    }

    /**
     * note:设置输入通道数
     */
    fun setChannelNumb(channelNumb: Int) {
        MMKVHelper.encodeInt("ChannelNumbAudio", channelNumb)
    }

    fun getChannelNumb(): Int {
        // Defaults to 2 input channels when unset.
        return MMKVHelper.decodeInt("ChannelNumbAudio", 2)
    }

    /**
     * note:设置音频文件类型
     */
    fun setFileType(fileType: String) {
        MMKVHelper.encodeString("AudioFileType", fileType)
    }

    /**
     * The default ".wav" includes the leading dot.
     */
    fun getFileType(): String  = MMKVHelper.decodeString("AudioFileType", ".wav")

    /**
     * note:设置音频降噪等级
     */
    fun setDiNoiseGrade(diNoiseGrade: Int) {
        MMKVHelper.encodeInt("AudioDiNoiseGrade", diNoiseGrade)
    }

    fun getDiNoiseGrade(): Int {
        // The noise, enhancement and low-cut levels all default to 0 when unset.
        return MMKVHelper.decodeInt("AudioDiNoiseGrade", 0)
    }

    /**
     * note:设置语音增强等级
     */
    fun setVoiceEnhance(voiceEnhance: Int) {
        MMKVHelper.encodeInt("AudioVoiceEnhance", voiceEnhance)
    }

    fun getVoiceEnhance(): Int {
        return MMKVHelper.decodeInt("AudioVoiceEnhance", 0)
    }

    /**
     * note:设置低切
     */
    fun setLowCut(lowCut: Int) {
        MMKVHelper.encodeInt("AudioLowCut", lowCut)
    }

    fun getLowCut(): Int {
        return MMKVHelper.decodeInt("AudioLowCut", 0)
    }

    /**
     * 增益
     */
    fun setAudioGain(gain: Double) {
        MMKVHelper.encodeDouble("GainRateAudio", gain)
    }

    fun getAudioGain(): Double {
        // Defaults to 1.0 when no gain has been stored.
        return MMKVHelper.decodeDouble("GainRateAudio", 1.0)
    }


    /**
     * 是否首次请求录音权限
     */
    fun setAudioRequestPermission(isFirstRequestPermission: Boolean) {
        MMKVHelper.encodeBool("isFirstRequestPermissionAudio", isFirstRequestPermission)
    }

    fun getAudioRequestPermission(): Boolean {
        // Returns false until setAudioRequestPermission has written the key.
        return MMKVHelper.decodeBool("isFirstRequestPermissionAudio", false)
    }

    /**
     * 将当前缓存到PlayBean
     */
    fun savePlayCurrentAudioBean(){
        // Copies whatever audioBean currently holds, so assign it before calling.
        PlayBeanSetting.saveCurrentAudioBean(audioBean)
    }

    /**
     * 存储当前机器参数
     */
    fun setDeviceSupportParamNow(deviceSupportParamNow: DeviceSupportParam){
        // Serialized to JSON with a new Gson instance; getDeviceSupportParamNow parses it back.
        MMKVHelper.encodeString("deviceSupportParamNowAudio", Gson().toJson(deviceSupportParamNow))
    }

    fun getDeviceSupportParamNow() : DeviceSupportParam?{
        val json = MMKVHelper.decodeString("deviceSupportParamNowAudio", "")
        // A missing key decodes to the empty default, which maps to null; any other string is
        // parsed as DeviceSupportParam JSON, so a malformed stored value makes fromJson throw.
        return if (json == "") null else Gson().fromJson(json,DeviceSupportParam::class.java)
    }

    /**
     * Held in memory only; nothing in this object saves or loads the list.
     */
    var deviceSupportParamList : MutableList<DeviceSupportParam> = mutableListOf()

    /**
     * 是否有CF设备连接上
     */
    fun setIsHaveCFDeviceConnect(isHaveCFDeviceConnect: Boolean){
        MMKVHelper.encodeBool("IsHaveCFDeviceConnect",isHaveCFDeviceConnect)
    }

    fun getIsHaveCFDeviceConnect() : Boolean{
        // Defaults to false until a connection state has been stored.
        return MMKVHelper.decodeBool("IsHaveCFDeviceConnect",false)
    }
}
