/*
 * Holds observable UI state for audio screens: whether undo and redo are available, a play-time
 * string, record text, and play and pause button visibility, each with a starting value.
 */
package com.valvolia.audioeditor.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseAudioVM : ViewModel() {
    val canRedo: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val canUndo: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val tv_play_time: MutableLiveData<String?> = MutableLiveData<String?>("00:00:00.0")
    val tv_record_data_text: MutableLiveData<String?> = MutableLiveData<String?>("")
    val iv_resume_play: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(true)
    val iv_pause_play: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
}
