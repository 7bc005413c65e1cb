/*
 * Declares callbacks that a recording screen forwards from its controls: start, stop and pause
 * recording, add a mark, go to playback, go back, open the media list or device screens, lower or
 * raise gain, and a bottom background click.
 */
package com.valvolia.audiorecorder.listener

interface AudioActivityEvent {
    /**
     * 录音按钮点击事件
     */
    fun onStartRecordClick()
    fun onStopRecordClick()
    fun onPauseRecordClick()
    fun onGotoPlayClick()
    fun addMarkClick()

    /**
     *返回事件
     */
    fun onBack()

    /**
     * 打开媒体列表
     */
    fun onGotoMediaList()

    /**
     * 打开设备连接界面
     */
    fun onGotoDeviceConnect()

    /**
     * 降增益
     */
    fun volumeGainDetractClick()

    /**
     * 增增益
     */
    fun volumeGainAddClick()
    fun gotoCFDeviceControl()
    fun onClickBottomBackground()

}
