package com.valvolia.cfblinkme.listener

/**
 * 鼻梁式UC的点击
 */
interface BlinkMeRXUCManagerClick {

    fun onBackClick()

    fun onDeviceNameClick()

    fun onFirmwareVersionClick()

    /**
     * 点击切换信道
     * A--->>--->B--->>--->G
     */
    fun onSafeChannelChangeClick()
    /**
     * 录制模式
     *  """分离""，""混音"，"只录制左"
     */
    fun onRecordModelClick()

    /**
     * 设置TX1 TX2 主题
     */
    fun onTX1ThemeChangeClick()

    fun onTX1ThemeFastChangeClick()
    fun onTX2ThemeChangeClick()
    fun onTX2ThemeFastChangeClick()

    /**
     *
     * 手机扬声器开关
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
     * Opens the key setting screen.
     */
    fun onGotoKeyDefinitionClick()
}
