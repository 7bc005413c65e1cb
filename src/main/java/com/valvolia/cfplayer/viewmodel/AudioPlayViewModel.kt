/*
 * Holds LiveData state for an audio playback screen: time strings, on/off flags for the fast,
 * rewind, start, resume and pause controls, menu and panel visibility, ASR and subtitle flags, and
 * whether the details dialog is shown.
 */
package com.valvolia.cfplayer.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.cfplayer.model.AudioPlayModel
import com.valvolia.zbase.arch.BaseViewModel

class AudioPlayViewModel(playModel:AudioPlayModel) : BaseViewModel() {

    val tv_play_time = MutableLiveData<String>("0:00:00.0")
    /**
     * The left, mid and right pieces hold parts of the time display and start at "0:0", "0:0" and
     * "0.0".
     */
    val tv_play_time_left = MutableLiveData<String>("0:0")
    val tv_play_time_mid = MutableLiveData<String>("0:0")
    val tv_play_time_right = MutableLiveData<String>("0.0")
    val tv_record_data_text = MutableLiveData<String>("")
    val iv_fast_play = MutableLiveData<Boolean>(true)
    val iv_rewind_play = MutableLiveData<Boolean>(true)
    val iv_start_play = MutableLiveData<Boolean>(true)
    /**
     * Resume starts false while start and pause start true.
     */
    val iv_resume_play = MutableLiveData<Boolean>(false)
    val iv_pause_play = MutableLiveData<Boolean>(true)
    val ll_operateing_show = MutableLiveData<Boolean>(true)
    val ll_audio_meun_show = MutableLiveData<Boolean>(false)
    val iv_asr = MutableLiveData<Boolean>(false)
    /**
     * These two have no initial value, so observers get nothing until a value is set.
     */
    val iv_asr_show = MutableLiveData<Boolean>()
    val tv_srt_show = MutableLiveData<Boolean>()
    val isAudioDetailsDialogShow = MutableLiveData<Boolean>(false)

}
