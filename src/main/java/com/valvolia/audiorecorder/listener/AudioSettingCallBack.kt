/*
 * Declares recording settings callbacks: two show requests for pickers, and change handlers that
 * get a list position or, for noise gate and vocal enhance, an integer value.
 */
package com.valvolia.audiorecorder.listener

interface AudioSettingCallBack {
    fun fileTypeShow()
    fun fileTypeChange(pos: Int)
    fun audioInputSourceShow()
    fun audioInputSourceChange(pos: Int)
    fun sampleRateChange(pos: Int)
    fun channelModeChange(pos: Int)
    fun bitSizeChange(pos: Int)
    fun lowCutChange(pos: Int)
    fun noiseGateChange(dataInt: Int)
    fun vocalEnhanceChange(dataInt: Int)
}
