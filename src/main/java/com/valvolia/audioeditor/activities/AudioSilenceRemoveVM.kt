/*
 * LiveData state for the silence-removal screen: playback button flags, undo/redo icon resources
 * and the selected decibel value.
 */
package com.valvolia.audioeditor.activities

import androidx.lifecycle.MutableLiveData
import com.valvolia.audioeditor.R

class AudioSilenceRemoveVM : BaseAudioVM() {
    val audioPlayRedPoint = MutableLiveData<Boolean>(true)  //播放小红点显示
    val iv_start_play = MutableLiveData<Boolean>(true)  //播放还是暂停  true 是播放
    val iv_rewind_play = MutableLiveData<Boolean>(true)  //是否显示快退按钮
    val iv_fast_play = MutableLiveData<Boolean>(true)  //是否显示快进按钮
    val iv_undo = MutableLiveData<Int>(R.drawable.ic_undo)  //未选中  撤销按钮
    val iv_redo =MutableLiveData<Int>(R.drawable.ic_redo_1)  //未选中    重做 按钮
    /**
     * Written by onDBChange in the activity; starts at 0.
     */
    val dbSelect = MutableLiveData<Int>(0)
}
