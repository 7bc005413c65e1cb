/*
 * Holds the LiveData state that the fade screen's layout binds to: button states, text colours,
 * seek bar ranges, time labels and progress.
 */
package com.valvolia.audioeditor.activities

import androidx.lifecycle.MutableLiveData
import com.valvolia.audioeditor.R

class AudioFadeVM : BaseAudioVM() {
    val audioPlayRedPoint = MutableLiveData(true)
    val tv_play_time_color = MutableLiveData(R.color.black)
    val tv_edit_color = MutableLiveData(R.color.black)
    val iv_fast_play = MutableLiveData(true)
    val iv_rewind_play = MutableLiveData(true)
    val iv_start_play = MutableLiveData(true)
    /**
     * A range of 0 to 250 steps maps to fade lengths from 5.0 s to 30.0 s.
     */
    val sb_fade_in_max = MutableLiveData(250)
    val sb_fade_out_max = MutableLiveData(250)
    val sb_fade_in_min = MutableLiveData(0)
    val sb_fade_out_min = MutableLiveData(0)
    val fade_in_time = MutableLiveData("5.0 s")
    val fade_out_time = MutableLiveData("5.0 s")
    val sb_fade_in_progress = MutableLiveData(0)
    val sb_fade_out_progress = MutableLiveData(0)
}
