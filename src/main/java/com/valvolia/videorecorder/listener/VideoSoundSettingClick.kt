/*
 * Click callbacks for the sound settings page. VideoSoundSettingFragment implements them and
 * forwards each operationId unchanged to its view model, while leaving onClickRoot empty.
 */
package com.valvolia.videorecorder.listener

interface VideoSoundSettingClick {
    /**
     * 点击根布局
     */
    fun onClickRoot()
    /**
     *点击采样率
     */
    fun samplingRateClick(operationId:Int)
    /**
     *点击低切
     */
    fun lowCutClick(operationId:Int)
    /**
     *点击声道
     */
    fun channelClick(operationId:Int)
    /**
     *点击输入源
     */
    fun inputOriginClick(operationId: Int)
    /**
     * 点击降噪
     */
    fun noiseCutClick(operationId: Int)
    /**
     * 点击人声增强
     */
    fun vocalEnhanceClick(operationId: Int)

}
