/*
 * Holds LiveData state for a video playback screen: name, position and duration strings,
 * controller visibility, ASR and subtitle flags, and a playing flag.
 */
package com.valvolia.cfplayer.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.cfplayer.model.PlayVideoModel
import com.valvolia.zbase.arch.BaseViewModel

class PlayVideoViewModel(val model: PlayVideoModel) : BaseViewModel() {

    val tv_video_name = MutableLiveData<String>("")
    val tv_video_play_position = MutableLiveData<String>("00:00:00.0")//当前播放的位置
    val tv_video_play_duration = MutableLiveData<String>("00:00:00.0")//最大播放的位置
    val rl_controller = MutableLiveData<Boolean>(true)
    val iv_asr = MutableLiveData<Boolean>(false)
    /**
     * No initial value, so observers are not notified until one is set.
     */
    val iv_asr_show = MutableLiveData<Boolean>()
    val tv_srt = MutableLiveData<Boolean>()
    /**
     * Starts true, so the screen begins in the playing state.
     */
    val isPlaying = MutableLiveData<Boolean>(true)

}
