/*
 * Holds the merge editing screen's state as observable MutableLiveData fields. The only method,
 * selectMode, switches between one and two tracks and records the chosen alignment or alternation.
 */
package com.valvolia.audioeditor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.audioeditor.model.MergeAudioEditorModel
import com.valvolia.zbase.arch.BaseViewModel

class MergeAudioEditorViewModel(
    model: MergeAudioEditorModel
) : BaseViewModel() {

    /**
     * These mode codes are passed to selectMode. alignType stores 0 to 2, or -1 when no alignment
     * is chosen.
     */
    companion object {
        //音频合并基准位置选项
        const val align_header = 0//对齐开头
        const val align_end = 1//对齐结尾
        const val header_end = 2//首尾相连
        const val change = 3//声音交替
    }

    //是否显示录音二级入口上的红点
    val audioPlayRedPoint = MutableLiveData(true)

    val tv_play_time = MutableLiveData("00:00:00.0")//播放时间

    val tv_record_data_text = MutableLiveData("")

    val iv_fast_play = MutableLiveData(true)//音频快进

    val iv_rewind_play = MutableLiveData(true)//音频快退

    val iv_start_play = MutableLiveData(true)//播放音频

    val iv_resume_play = MutableLiveData(true)//继续播放音频

    val iv_pause_play = MutableLiveData(false)//暂停播放音频

    /**
     * -1 means no alignment, the same value selectMode restores when the second audio is removed.
     */
    val alignType = MutableLiveData(-1)//合并选项

    val trackCount = MutableLiveData(1)//音轨个数

    val changeTrack = MutableLiveData(false)//音轨交替

    val iv_delete_show = MutableLiveData(false)//选择删除按钮

    val tv_add_audio_show = MutableLiveData(true)//添加音频按钮

    val ll_mix_change_show = MutableLiveData(false)//选择交替样式

    val canRedo = MutableLiveData(false)//重做按钮

    val canUndo = MutableLiveData(false)//撤销按钮

    /**
     * 选择合并样式
     */
    fun selectMode(mode: Int, isAddSecondAudio: Boolean = true, isMixChanged: Boolean = false) {
        // With a second audio, the track count is forced to 2. Otherwise the count resets to 1,
        // the alignment is cleared, and the alternation and delete controls are hidden.
        if (isAddSecondAudio) {
            trackCount.value = 2
            when(mode){
                align_header -> {
                    alignType.value = align_header
                }
                align_end -> {
                    alignType.value = align_end
                }
                header_end -> {
                    alignType.value = header_end
                }
                // Mode change keeps alignType and sets only the alternation flag. An unknown mode
                // sets only the track count.
                change -> {
                    changeTrack.value = isMixChanged
                }
            }
        } else {
            trackCount.value = 1
            alignType.value = -1
            ll_mix_change_show.value = false
            iv_delete_show.value = false
        }
    }
}
