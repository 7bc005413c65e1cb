/*
 * Maps stored AudioRecorderSetting values to the recorder library's enums, with each function
 * reading one setting and falling back to a default when nothing matches. They hold no state, so
 * each call reflects whatever settings are current. The string and number keys must stay in step
 * with the values the settings screen stores.
 */
package com.valvolia.audiorecorder.utils

import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.recorder.media.ChannelMode
import com.valvolia.recorder.media.DeNoise
import com.valvolia.recorder.media.LowCut
import com.valvolia.recorder.media.RecordDepth
import com.valvolia.recorder.media.RecordSampleRate
import com.valvolia.recorder.media.VoiceEnhance

//channelModes
fun channelModeTransform(): ChannelMode {
    return when(AudioRecorderSetting.channelMode){
        "CHANNELMODE_AUTO" -> {
            // Auto follows the detected channel count: 2 gives stereo, while any other count, such
            // as 1 or 0, gives left mono.
            if(AudioRecorderSetting.channelNumb == 2){
                ChannelMode.CHANNEL_STEREO
            }else{
                ChannelMode.CHANNEL_MONO_LEFT
            }
        }
        "CHANNELMODE_DUAL_MONO" -> {
            ChannelMode.CHANNEL_DUAL_MONO
        }
        "CHANNELMODE_MONO_RIGHTc" -> {
            ChannelMode.CHANNEL_MONO_RIGHT
        }
        "CHANNELMODE_STEREO" -> {
            ChannelMode.CHANNEL_STEREO
        }
        "CHANNELMODE_MONO_LEFT" -> {
            ChannelMode.CHANNEL_MONO_LEFT
        }
        else -> {
            // Unknown modes fall back to stereo, matching the channel count of 2 that AudioModel
            // records for them.
            ChannelMode.CHANNEL_STEREO
        }
    }
}

//samplingRates
fun samplingRateTransform(): RecordSampleRate {
    return when(AudioRecorderSetting.samplingRate){
        16000 -> {
            RecordSampleRate.SR_16KHZ
        }
        44100 -> {
            RecordSampleRate.SR_44_1KHZ
        }
        48000 -> {
            RecordSampleRate.SR_48KHZ
        }
        96000 -> {
            RecordSampleRate.SR_96KHZ
        }
        else ->{
            // Unlisted rates such as 22050 fall back to 48 kHz, while AudioModel stores the raw
            // samplingRate, so the metadata can differ from the rate used.
            RecordSampleRate.SR_48KHZ
        }
    }
}

// bitDepth
fun depthTransform():RecordDepth{
    return when(AudioRecorderSetting.bitSize){
        16 ->{
            RecordDepth.DEPTH_16_BIT
        }
        24 ->{
            RecordDepth.DEPTH_24_BIT
        }
        32 ->{
            RecordDepth.DEPTH_32_BIT
        }
        else ->{
            // Unlisted depths such as 8 fall back to 16-bit.
            RecordDepth.DEPTH_16_BIT
        }
    }
}

//人声增强
fun voiceEnhanceEffectTransform(): VoiceEnhance {
    return when(AudioRecorderSetting.voiceEnhance){
        0->{
            VoiceEnhance.LEVEL_0
        }
        1->{
            VoiceEnhance.LEVEL_1
        }
        2->{
            VoiceEnhance.LEVEL_2
        }
        3->{
            VoiceEnhance.LEVEL_3
        }
        else ->{
            // Values outside 0 to 3 fall back to level 0.
            VoiceEnhance.LEVEL_0
        }
    }
}

// 降噪选择
fun deNoiseEffectTransform(): DeNoise {
    // Grades step by 3 from -41 to -29 for levels 1 to 5; for example -35 gives LEVEL_3, while 0
    // or any value off these steps gives LEVEL_0.
    return when(AudioRecorderSetting.diNoiseGrade){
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
        else ->{
            DeNoise.LEVEL_0
        }
    }
}
//低切选择
fun lowCutEffectTransform(): LowCut {
    // Only exact cut values match, so 100 falls back to LC_0.
    return when(AudioRecorderSetting.lowCut){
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
        else ->{
            LowCut.LC_0
        }
    }
}
