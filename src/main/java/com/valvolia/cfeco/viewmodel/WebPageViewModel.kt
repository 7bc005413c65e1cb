/*
 * Observable state for a web page that can also play video, covering the title, menu visibility,
 * collection and playback flags.
 */
package com.valvolia.cfeco.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class WebPageViewModel : BaseViewModel() {
    val videoHideTitle = MutableLiveData(false)
    val tvPageTittle = MutableLiveData("")
    val ivMoreSelectShow = MutableLiveData(false)
    val isMediaArticle = MutableLiveData(true)
    val isBottomWhiteShow = MutableLiveData(false)
    val rlMoreSelectShow = MutableLiveData(false)
    val isCollected = MutableLiveData(false)
    val isPlaying = MutableLiveData(false)
    /**
     * Position and duration both start as the same zero time text.
     */
    val tv_video_play_position = MutableLiveData("00:00:00.0")
    val tv_video_play_duration = MutableLiveData("00:00:00.0")


}
