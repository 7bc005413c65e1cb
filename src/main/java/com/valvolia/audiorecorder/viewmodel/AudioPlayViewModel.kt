/*
 * Holds LiveData for the playback screen: time texts, text colours stored as resource ids, boolean
 * flags for transport buttons and panels, and transcript state. It has no logic; callers post
 * values and observing views update. The initial values define the screen state before the first
 * post.
 */
package com.valvolia.audiorecorder.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.audiorecorder.R
import com.valvolia.zbase.arch.BaseViewModel

class AudioPlayViewModel: BaseViewModel() {
    val tv_play_time = MutableLiveData("0:00:00.0")
    val tv_play_time_left = MutableLiveData<String>("0:0")
    val tv_play_time_mid = MutableLiveData<String>("0:0")
    val tv_play_time_right = MutableLiveData<String>("0.0")
    val tv_record_data_text = MutableLiveData<String>("")
    /**
     * Holds a colour resource id, not a resolved colour, so observers must resolve it.
     */
    val tv_play_time_color = MutableLiveData(R.color.black)
    val tv_edit_color = MutableLiveData(R.color.black)

    val iv_fast_play = MutableLiveData(true)
    val iv_rewind_play = MutableLiveData(true)
    val iv_start_play = MutableLiveData(true)
    val iv_resume_play = MutableLiveData(false)
    val iv_pause_play = MutableLiveData(true)

    val ll_operateing_show = MutableLiveData(true)
    val ll_audio_meun_show = MutableLiveData(false)


    /**
     * These have no initial value, so observers get nothing until the first post.
     */
    val iv_asr = MutableLiveData<Int>()
    val iv_asr_show = MutableLiveData<Boolean>()
    val tv_srt_show = MutableLiveData<Boolean>()
}
