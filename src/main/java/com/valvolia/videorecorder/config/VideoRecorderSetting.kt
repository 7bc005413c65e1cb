package com.valvolia.videorecorder.config

import com.google.gson.Gson
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.storagekit.MMKVHelper
import com.selteren.plugging.DeviceSupportParam

/** 关于setting的配置
 */
object VideoRecorderSetting {
    /**
     * Held only in memory, so it resets to false whenever the process restarts, unlike the
     * MMKV-backed properties below.
     */
    var isRecordPlaying = false // 返回是否正在video录制中

    var isVideoRecorderModule = true

    var accountName: String = ""//多账号名

    /**返回提词器消息*/
    var prompterMSGBeanList =
        mutableListOf<PrompterMSGBean>()

    var voiceToTextPath = "" // 返回语音转文本的输出完整路径

    // Java-style accessors, as the Kotlin screens call them.
    @JvmName("channelModeOf") fun getChannelMode() = channelMode
    @JvmName("channelNumbOf") fun getChannelNumb() = channelNumb
    @JvmName("samplingRateOf") fun getSamplingRate() = samplingRate
    @JvmName("bitSizeOf") fun getBitSize() = bitSize
    @JvmName("resolutionOf") fun getResolution() = resolution
    @JvmName("videoBitRateOf") fun getVideoBitRate() = videoBitRate
    @JvmName("videoFPSOf") fun getVideoFPS() = videoFPS
    @JvmName("frameRatioOf") fun getFrameRatio() = frameRatio
    @JvmName("fileTypeOf") fun getFileType() = fileType
    @JvmName("voiceToTextPathOf") fun getVoiceToTextPath() = voiceToTextPath
    @JvmName("diNoiseGradeOf") fun getDiNoiseGrade() = diNoiseGrade
    @JvmName("voiceEnhanceOf") fun getVoiceEnhance() = voiceEnhance
    @JvmName("lowCutOf") fun getLowCut() = lowCut
    @JvmName("gridLineShowOf") fun getGridLineShow() = gridLineShow
    @JvmName("countDownTimeOf") fun getCountDownTime() = countDownTime
    @JvmName("isVideoRecordOf") fun getIsVideoRecord() = isVideoRecord
    var deviceSupportParamNow: DeviceSupportParam?
        @JvmName("deviceSupportParamNowOf") get() = getDeviceSupportParamNow()
        @JvmName("deviceSupportParamNowTo") set(value) = setDeviceSupportParamNow(value!!)


    /**
     * The JvmName annotations keep the Java accessor names as getIsVideoRecord/setIsVideoRecord
     * instead of the default isVideoRecord/setVideoRecord.
     */
    @get:JvmName("getIsVideoRecord")
    @set:JvmName("setIsVideoRecord")
    var isVideoRecord: Boolean//拍照模式 默认 连拍模式 为false
        get() = MMKVHelper.decodeBool("isVideoRecord", true)
        set(value) = MMKVHelper.encodeBool("isVideoRecord", value)

    /**
     * Every read and write goes straight to MMKV under the quoted key. Renaming a key orphans the
     * value saved under the old one, and reads then return the default.
     */
    var countDownTime: Int
        get() = MMKVHelper.decodeInt("countDownTime", 0)
        set(value) = MMKVHelper.encodeInt("countDownTime", value)

    /**
     * The key starts with a capital letter while the property does not. Both reads and writes use
     * the same literal, so keep them identical.
     */
    @get:JvmName("getIsHaveCFDeviceConnect")
    @set:JvmName("setIsHaveCFDeviceConnect")
    var isHaveCFDeviceConnect
        get() = MMKVHelper.decodeBool("IsHaveCFDeviceConnect", false)
        set(value) = MMKVHelper.encodeBool("IsHaveCFDeviceConnect", value)

    /**
     * 是否显示网格
     */
    var gridLineShow: Int
        get() = MMKVHelper.decodeInt("gridLineShow", 0)
        set(value) = MMKVHelper.encodeInt("gridLineShow", value)

    /**
     * 闪光灯模式
     */
    var flashLightShow: Int
        get() = MMKVHelper.decodeInt("flashLightShow", 0)
        set(value) = MMKVHelper.encodeInt("flashLightShow", value)

    /**
    * 0 为后摄  1为前摄
    * **/
    var sCameraId: Int
        get() = MMKVHelper.decodeInt("sCameraId", 0)
        set(value) = MMKVHelper.encodeInt("sCameraId", value)

    /**
     * 图形滤镜类型
     */
    var selectFilterIndex: Int
        get() = MMKVHelper.decodeInt("selectFilterIndex", 0)
        set(value) = MMKVHelper.encodeInt("selectFilterIndex", value)

    /**
     * 美颜滤镜类型
     * 0 不处理
     * 1 亮白增强
     * 2 清晰增强
     * 3 美颜增强
     * 4 Rec709伽马矫正
     * 5 ACV_ACV_Davinci3+
     * 6 Rec709伽马矫正_LOG
     * 7 Rec709伽马矫正_HLG
     * 8 BT2020色域转换
     */
    var selectFilterBeautyIndex: Int
        get() = MMKVHelper.decodeInt("selectFilterBeautyIndex", 0)
        set(value) = MMKVHelper.encodeInt("selectFilterBeautyIndex", value)

    /**
     * 清晰增强的首字母大写
     */
    var sharpenProgress: Int
        get() = MMKVHelper.decodeInt("sharpenProgress", 0)
        set(value) = MMKVHelper.encodeInt("sharpenProgress", value)


    /**
     * 亮白增强的首字母大写
     */
    var whitenessProgress: Int
        get() = MMKVHelper.decodeInt("whitenessProgress", 0)
        set(value) = MMKVHelper.encodeInt("whitenessProgress", value)

    /**
     * 音频采样率
     */
    var samplingRate: Int
        get() = MMKVHelper.decodeInt("VideoSamplingRate", 48000)
        set(value) {
            // The key is prefixed "Video" so this module's audio settings are stored separately
            // from other modules that use MMKV.
            MMKVHelper.encodeInt("VideoSamplingRate", value)
        }

    /**
     * 位深
     */
    var bitSize: Int
        get() = MMKVHelper.decodeInt("VideoBitSize", 16)
        set(value) {
            MMKVHelper.encodeInt("VideoBitSize", value)
        }

    /**
     * 声道模式
     */
    var channelMode: String
        get() = MMKVHelper.decodeString("ChannelModeVideo", "CHANNELMODE_AUTO")
        set(value) {
            MMKVHelper.encodeString("ChannelModeVideo", value)
        }

    /**
     * 声道数
     */
    var channelNumb: Int
        get() = MMKVHelper.decodeInt("ChannelNumbVideo", 2)
        set(value) {
            MMKVHelper.encodeInt("ChannelNumbVideo", value)
        }

    /**
     * 声道转换
     */
    val channelType: Int
        get() {
            var channel = 0
            // Unrecognised modes fall through and keep 0, the same value as stereo. In auto mode
            // only a stored channel count of 1 yields 1; any other count yields 0.
            when (channelMode) {
                "CHANNELMODE_AUTO" -> {
                    if (channelNumb == 1) {
                        channel = 1
                    }
                }

                "CHANNELMODE_STEREO" -> {
                    channel = 0
                }

                "CHANNELMODE_MONO_LEFT" -> {
                    channel = 1
                }

                "CHANNELMODE_MONO_RIGHTc" -> {
                    channel = 2
                }

                "CHANNELMODE_DUAL_MONO" -> {
                    channel = 3
                }
            }
            return channel
        }


    /**
     * 录制分辨率
     */
    var resolution: Int
        get() = MMKVHelper.decodeInt("Resolution", 1080)
        set(value) {
            MMKVHelper.encodeInt("Resolution", value)
        }

    /**
     * 视频码率
     */
    var videoBitRate: String
        get() = MMKVHelper.decodeString("VideoBitRate", "Video_BitRate_Mid")
        set(value) {
            MMKVHelper.encodeString("VideoBitRate", value)
        }

    val videoBitRateLevel: Int
        get() {
            var bitRate = 1
            // Any stored string other than the three known names keeps the mid level 1, which also
            // matches the default stored value.
            when (videoBitRate) {
                "Video_BitRate_Low" -> {
                    bitRate = 0
                }

                "Video_BitRate_Mid" -> {
                    bitRate = 1
                }

                "Video_BitRate_High" -> {
                    bitRate = 2
                }
            }
            return bitRate
        }

    /**
     * 帧率
     */
    var videoFPS: Int
        get() = MMKVHelper.decodeInt("VideoFPS", 25)
        set(value) {
            MMKVHelper.encodeInt("VideoFPS", value)
        }

    /**
     * 视频比例
     */
    var frameRatio: String
        get() = MMKVHelper.decodeString("FrameRatio", "16:9")
        set(value) {
            MMKVHelper.encodeString("FrameRatio", value)
        }

    /**
     * 返回视频ratio的FLOAT值
     */
    val frameRatioFloat: Float
        get() {
            // The outer property is copied into a local first because the local float below reuses
            // the name frameRatio. Without the copy, the when would compare against the float.
            // Unknown ratios fall back to 16:9; for example "4:3" gives about 1.333.
            var frame = frameRatio
            var frameRatio = 16.0f / 9.0f
            when (frame) {
                "16:9" -> {
                    frameRatio = 16.0f / 9.0f
                }

                "4:3" -> {
                    frameRatio = 4.0f / 3.0f
                }

                "1:1" -> {
                    frameRatio = 1.0f / 1.0f
                }
            }
            return frameRatio
        }

    /**
     * 视频录制的格式
     */
    var fileType: String
        get() = MMKVHelper.decodeString("VideoFileType", ".mp4")
        set(value) {
            MMKVHelper.encodeString("VideoFileType", value)
        }

    /**
     * 降噪等级
     */
    var diNoiseGrade: Int
        get() = MMKVHelper.decodeInt("VideoDiNoiseGrade", 0)
        set(value) {
            MMKVHelper.encodeInt("VideoDiNoiseGrade", value)
        }

    /**
     * 声音增强
     */
    var voiceEnhance: Int
        get() = MMKVHelper.decodeInt("VideoVoiceEnhance", 0)
        set(value) {
            MMKVHelper.encodeInt("VideoVoiceEnhance", value)
        }

    /**
     * 低频切除
     */
    var lowCut: Int
        get() = MMKVHelper.decodeInt("VideoLowCut", 0)
        set(value) {
            MMKVHelper.encodeInt("VideoLowCut", value)
        }

    /**
     * 音量增益
     */
    var videoGain: Double
        get() = MMKVHelper.decodeDouble("GainRateVideo", 1.0)
        set(value) {
            MMKVHelper.encodeDouble("GainRateVideo", value)
        }

    /**
     *是否第一次请求权限
     */
    var videoRequestPermission: Boolean
        get() = MMKVHelper.decodeBool("isFirstRequestPermissionVideo", false)
        set(value) {
            // With the default false, a fresh install reads false until something sets it.
            MMKVHelper.encodeBool("isFirstRequestPermissionVideo", value)
        }

    /**
     * 作为参考的当前的设备能力列表
     */
    var deviceSupportParamList = mutableListOf<DeviceSupportParam>()

    /**
     * 设置当前所在的设备能力
     */
    fun setDeviceSupportParamNow(deviceSupportParamNow: DeviceSupportParam) {
        // A new Gson is built per call. The whole object is serialised, so fields added to
        // DeviceSupportParam later change what is persisted.
        MMKVHelper.encodeString("deviceSupportParamNowVideo", Gson().toJson(deviceSupportParamNow))
    }

    fun getDeviceSupportParamNow(): DeviceSupportParam? {
        // The stored default doubles as the "nothing saved yet" marker. Only that exact value
        // yields null; any other text is handed to Gson as JSON.
        val string = MMKVHelper.decodeString("deviceSupportParamNowVideo", "")
        return if (string == "") {
            null
        } else Gson().fromJson(
            string, DeviceSupportParam::class.java
        )

    }
}
