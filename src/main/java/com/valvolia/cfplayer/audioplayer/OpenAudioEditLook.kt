/*
 * Dismisses the tutorial dialog if present, then navigates through ARouter to the tutorial
 * activity route.
 */
package com.valvolia.cfplayer.audioplayer

import com.alibaba.android.arouter.launcher.ARouter

/***
 * 查看更多打开音频剪辑教程
 * */
fun AudioPlayActivity.openAudioEditLook() {
    tutorialDialog?.dismiss()
    ARouter.getInstance().build("/cfplayer/tutorial/TutorialActivity").navigation()
}
