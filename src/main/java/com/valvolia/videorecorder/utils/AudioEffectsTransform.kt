/*
 * Maps the values stored in VideoRecorderSetting to enum constants for two consumers: the
 * recorder's audio types (channel mode, sample rate, bit depth and effect levels) and the
 * CameraView Audio and SampleRate controls used for video. Each function reads the shared setting
 * at call time. The Audio and Video variants of channel mode and sample rate match the same keys
 * and have the same fallbacks, so a change to one should be mirrored in its twin. A value that
 * matches no branch never throws; each function returns a fixed default instead.
 */
package com.valvolia.videorecorder.utils

import com.valvolia.recorder.media.ChannelMode
import com.valvolia.recorder.media.DeNoise
import com.valvolia.recorder.media.LowCut
import com.valvolia.recorder.media.RecordDepth
import com.valvolia.recorder.media.RecordSampleRate
import com.valvolia.recorder.media.VoiceEnhance
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.SampleRate

fun channelModeTransformAudio(): ChannelMode {
    return when (VideoRecorderSetting.channelMode) {
        "CHANNELMODE_AUTO" -> {
            // Auto picks stereo only when channelNumb is exactly 2; any other count, such as 0 or
            // 1, gives left mono.
            if (VideoRecorderSetting.channelNumb == 2) {
                ChannelMode.CHANNEL_STEREO
            } else {
                ChannelMode.CHANNEL_MONO_LEFT
            }
        }
        "CHANNELMODE_MONO_LEFT" -> {
            ChannelMode.CHANNEL_MONO_LEFT
        }
        "CHANNELMODE_MONO_RIGHTc" -> {
            ChannelMode.CHANNEL_MONO_RIGHT
        }
        "CHANNELMODE_DUAL_MONO" -> {
            ChannelMode.CHANNEL_DUAL_MONO
        }
        "CHANNELMODE_STEREO" -> {
            ChannelMode.CHANNEL_STEREO
        }
        else -> {
            ChannelMode.CHANNEL_STEREO
        }
    }

}
fun channelModeTransformVideo(): Audio {
    return when (VideoRecorderSetting.channelMode) {
        "CHANNELMODE_AUTO" -> {
            // Same choice as in channelModeTransformAudio, so video and audio-only recordings get
            // the same channel layout.
            if (VideoRecorderSetting.channelNumb == 2) {
                Audio.STEREO
            } else {
                Audio.MONO_LEFT
            }
        }
        "CHANNELMODE_MONO_LEFT" -> {

            Audio.MONO_LEFT
        }
        "CHANNELMODE_MONO_RIGHTc" -> {
            Audio.MONO_RIGHT
        }
        "CHANNELMODE_DUAL_MONO" -> {
            Audio.DUAL_MONO
        }
        "CHANNELMODE_STEREO" -> {
            Audio.STEREO
        }
        else -> {
            Audio.STEREO
        }
    }
}
fun samplingRateTransformAudio(): RecordSampleRate {
    return  when (VideoRecorderSetting.samplingRate) {
        96000 -> {
            RecordSampleRate.SR_96KHZ
        }
        48000 -> {
            RecordSampleRate.SR_48KHZ
        }
        44100 -> {
            RecordSampleRate.SR_44_1KHZ
        }
        16000 -> {
            RecordSampleRate.SR_16KHZ
        }
        else -> {
            RecordSampleRate.SR_48KHZ
        }

    }
}
fun samplingRateTransformVideo(): SampleRate {
    return  when (VideoRecorderSetting.samplingRate) {
        96000 -> {
            SampleRate.SR_96
        }
        48000 -> {
            SampleRate.SR_48
        }
        44100 -> {
            SampleRate.SR_44_1
        }
        16000 -> {
            SampleRate.SR_16
        }
        else -> {
            SampleRate.SR_48
        }

    }
}

fun depthTransform(): RecordDepth {
    return when (VideoRecorderSetting.bitSize) {
        32 ->{
            RecordDepth.DEPTH_32_BIT
        }
        24 ->{
            RecordDepth.DEPTH_24_BIT
        }
        16 ->{
            RecordDepth.DEPTH_16_BIT
        }
        else -> {
            RecordDepth.DEPTH_16_BIT
        }
    }
}

fun voiceEnhanceEffectTransform(): VoiceEnhance {
    return when (VideoRecorderSetting.voiceEnhance) {
        0 ->{
            VoiceEnhance.LEVEL_0
        }
        1 ->{
            VoiceEnhance.LEVEL_1
        }
        2 ->{
            VoiceEnhance.LEVEL_2
        }
        3 ->{
            VoiceEnhance.LEVEL_3
        }
        else -> {
            VoiceEnhance.LEVEL_0
        }
    }
}

fun deNoiseEffectTransform(): DeNoise {
    // Only the exact grades -41, -38, -35, -32 and -29, three apart, select levels 1 to 5. A value
    // between them, such as -40, falls through to level 0, the same as 0.
    return when (VideoRecorderSetting.diNoiseGrade) {
        -41 ->{
            DeNoise.LEVEL_1
        }
        -38 ->{
            DeNoise.LEVEL_2
        }
        -35 ->{
            DeNoise.LEVEL_3
        }
        -32 ->{
            DeNoise.LEVEL_4
        }
        -29 ->{
            DeNoise.LEVEL_5
        }
        0 ->{
            DeNoise.LEVEL_0
        }
        else -> {
            DeNoise.LEVEL_0
        }
    }
}

fun lowCutEffectTransform(): LowCut {
    return when (VideoRecorderSetting.lowCut) {
        0 ->{
            LowCut.LC_0
        }
        75 ->{
            LowCut.LC_75
        }
        150 ->{
            LowCut.LC_150
        }
        300 ->{
            LowCut.LC_300
        }
        else -> {
            LowCut.LC_0
        }
    }
}
