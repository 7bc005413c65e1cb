/*
 * Six click handlers, each taking the clicked View; TutorialActivity turns them into ViewPager
 * page jumps.
 */
package com.valvolia.cfplayer.tutorial

import android.view.View

interface ITutorialActivityEvent {

    // 音频渐变
    fun onFade(view: View)

    // 剪切
    fun onCut(view: View)

    // 分割
    fun onSpilt(view: View)

    // 平衡
    fun onBalance(view: View)

    // 混音(合并）
    fun onMix(view: View)

    // 静音
    fun onMute(view: View)


}
