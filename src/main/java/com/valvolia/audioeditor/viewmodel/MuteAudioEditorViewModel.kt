/*
 * Holds the mute editing screen's state as observable MutableLiveData fields. The only method,
 * selectDb, updates the chosen decibel level and nothing else.
 */
package com.valvolia.audioeditor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.audioeditor.model.MuteAudioEditorModel
import com.valvolia.zbase.arch.BaseViewModel

class MuteAudioEditorViewModel(
    model: MuteAudioEditorModel
) : BaseViewModel() {

    //是否显示录音二级入口上的红点
    val audioPlayRedPoint = MutableLiveData(true)

    val tv_play_time = MutableLiveData("00:00:00.0")//播放时间

    val tv_record_data_text = MutableLiveData("")

    val iv_fast_play = MutableLiveData(true)//音频快进

    val iv_rewind_play = MutableLiveData(true)//音频快退

    val iv_start_play = MutableLiveData(true)//播放音频

    val iv_resume_play = MutableLiveData(true)//继续播放音频

    val iv_pause_play = MutableLiveData(false)//暂停播放音频

    val canRedo = MutableLiveData(false)//重做按钮

    val canUndo = MutableLiveData(false)//撤销按钮

    /**
     * Starts at -48, the first of the four levels that selectDb accepts.
     */
    val dbSelect = MutableLiveData(-48)//选择分贝数  选项

    /**
     * 选择分贝值
     */
    fun selectDb(db: Int) {
        // Only -48, -43, -38 and -33 are stored. Any other value, such as -40, leaves the previous
        // choice unchanged.
        when (db) {
            -48 -> {
                dbSelect.value = -48
            }
            -43 -> {
                dbSelect.value = -43
            }
            -38 -> {
                dbSelect.value = -38
            }
            -33 -> {
                dbSelect.value = -33
            }
        }
    }

}
