package com.valvolia.cfblinkme.listener

/**
 * 干耳式UCMS的点击
 */
interface BlinkMeRXUCMSManagerClick {

    fun onBackClick()

    fun onDeviceNameClick()

    fun onFirmwareVersionClick()

    /**
     * 点击切换信道 G/A/B 安全信道之间切换
     */
    fun onSafeChannelChangeClick()

    /**
     * 录制模式
     *  """分离""，""混音"
     */
    fun onRecordModelClick()

    /**
     * 设置TX1 TX2 主题
     */
    fun onTX1ThemeChangeClick()
    fun onTX2ThemeChangeClick()

    /**
     * 手机扬声器开启 关闭
     */
    fun onPhoneSpeakerClick()

    /**
     * 锁定不锁定增益
     */
    fun onRxGainLockOrOpenClick()

    /**
     * 接收器本地 TX1 、TX2 内录
     */
    fun onTx1InternalRecordingClick()
    fun onTx2InternalRecordingClick()

    /**
     * 接收器本地 TX1 、TX2 静音
     */
    fun onTx1MuteClick()
    fun onTx2MuteClick()

    /**
     * 接收器本地 TX1、TX2 的发射功率
     */
    fun onTx1PowerClick()
    fun onTx2PowerClick()

    /**
     * 接收器本地 TX1、TX2 降噪
     */
    fun onTx1NoiseClick()
    fun onTx2NoiseClick()


    /**
     * 跳转按键设置
     */
    fun onGotoKeyDefinitionClick()

}
