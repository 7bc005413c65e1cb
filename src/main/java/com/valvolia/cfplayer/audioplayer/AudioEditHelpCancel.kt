/*
 * Dismisses the tutorial dialog; when tutorialDialog is null, nothing happens.
 */
package com.valvolia.cfplayer.audioplayer

/*** 关闭音频剪辑教程
 * */
fun AudioPlayActivity.audioEditHelpCancel() {
    tutorialDialog?.dismiss()
}
