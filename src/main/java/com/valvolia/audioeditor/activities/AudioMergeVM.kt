/*
 * Holds the LiveData state for the audio merge screen: flags for the playback buttons, the delete,
 * add-audio and mix-change views, plus the chosen alignment mode and the track count.
 */
package com.valvolia.audioeditor.activities

import androidx.lifecycle.MutableLiveData

class AudioMergeVM : BaseAudioVM() {

    companion object {
        const val align_header = 0
        const val align_end = 1
        const val header_end = 2
        const val change = 3
    }

    val audioPlayRedPoint = MutableLiveData<Boolean>(true)  //播放小红点显示

    val iv_start_play = MutableLiveData<Boolean>(true)  //播放还是暂停  true 是播放

    val iv_rewind_play = MutableLiveData<Boolean>(true)  //是否显示快退按钮

    val iv_fast_play = MutableLiveData<Boolean>(true)  //是否显示快进按钮

    val iv_delete_show = MutableLiveData<Boolean>(false)


    val tv_add_audio_show = MutableLiveData<Boolean>(true)
    val ll_mix_change_show = MutableLiveData<Boolean>(false)

    /**
     * Starts at -1, which matches none of the companion codes, so no alignment is chosen at first.
     */
    val alignType = MutableLiveData<Int>(-1)

    //混音的音轨数量
    val trackCount = MutableLiveData<Int>(1)

    val changeTrack = MutableLiveData<Boolean>(false)


}
