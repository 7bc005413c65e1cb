/*
 * Declares one callback for each control of the recording screen, covering capture settings, the
 * record and photo buttons, mode and scale switches, navigation and the teleprompter.
 */
package com.valvolia.videorecorder.listener

import android.view.View

/**
 * Every method except addTeleprompter receives the View that was clicked, so an implementation can
 * read or change that control, while addTeleprompter takes no argument.
 */
interface MainVideoClickListener {
    /**
     *闪光灯
     */
    fun flashLightClick(view: View)

    /**
     * 倒计时
     */
    fun countDownClick(view: View)

    /**
     * 前后置摄像头切换
     */
    fun changeCameraClick(view: View)

    /**
     * 滤镜效果
     */
    fun filterSettingClick(view: View)

    /**
     * 美颜
     */
    fun beautySettingClick(view: View)

    /**
     * 音质设置（声音设置）
     */
    fun soundSettingClick(view: View)

    /**
     * 画质（分辨率）
     */
    fun resolutionClick(view: View)

    /**
     * 稳定模式
     */
    fun hardWareClick(view: View)

    /**
     * 网格线
     */
    fun gridLineClick(view: View)

    /**
     * 录制按钮（视频）
     */
    fun startStopRecordClick(view: View)

    /**
     * 录制按钮（拍照）
     */
    fun startTakePhotoClick(view: View)

    /**
     * 返回
     */
    fun backClick(view: View)

    /**
     * 进入相册
     */
    fun gotoAlbumClick(view: View)

    /**
     * 切换到视频模式
     */
    fun changeToVideoClick(view: View)

    /**
     * 切换到拍照模式
     */
    fun changeToTakePhotoClick(view: View)

    /**
     * 切换拍照比例
     */
    fun pictureScaleClick(view: View)

    /**
     * 提词器
     */
    fun teleprompterClick(view: View)

    /**
     * 开始或者停止提词器滚动
     */
    fun recordingTeleprompterSwitch(view: View)

    /**
     * 增加提词器画面
     *
     */
    fun addTeleprompter()

}
