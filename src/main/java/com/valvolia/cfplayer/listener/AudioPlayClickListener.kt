package com.valvolia.cfplayer.listener

/**
 * Callbacks from the audio playback screen: transport controls, marks, sharing, deletion and the
 * edit-type and details dialogs.
 */
interface AudioPlayClickListener {

    // 返回
    fun onBack()

    // 播放
    fun audioPlayClick()

    // 暂停
    fun audioPauseClick()

    // 快退
    fun audioRewindPlayClick()

    // 快进
    fun audioForwardPlayClick()

    // 插入标记
    fun addMarkClick()

    // 分享
    fun audioShareClick()

    // 音频字幕切换按钮
    fun audioSubtitleSwitch()

    // 删除
    fun audioDeleteClick()

    // 渐变
    fun audioEditFadeClick()

    // 剪切
    fun audioEditTrimClick()

    // 分割
    fun audioEditSplitClick()

    // 静音
    fun audioEditSilenceClick()

    // 平衡
    fun audioEditBalanceClick()

    // 效果
    fun audioEditEffectClick()

    // 合成(Mix)
    fun audioEditMixClick()

    // 帮助
    fun audioEditHelpClick()

    // 打开音频编辑类型弹框
    fun openAudioEditType()

    // 关闭音频编辑类型弹框
    fun closeAudioEditType()

    // 打开音频详情弹框
    fun openAudioDetails()
}
