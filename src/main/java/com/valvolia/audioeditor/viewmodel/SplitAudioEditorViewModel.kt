/*
 * Holds the split editing screen's state as observable MutableLiveData fields, covering playback,
 * two split time points and undo state. The class has no methods, so any updates come from
 * whatever writes these fields.
 */
package com.valvolia.audioeditor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.audioeditor.model.SplitAudioEditorModel
import com.valvolia.zbase.arch.BaseViewModel

class SplitAudioEditorViewModel(
    model: SplitAudioEditorModel
) : BaseViewModel() {

    //是否显示录音二级入口上的红点
    val audioPlayRedPoint = MutableLiveData(true)

    /**
     * Unlike the other editors, this starts with a single hour digit.
     */
    val tv_play_time = MutableLiveData("0:00:00.0")//播放时间

    val tv_record_data_text = MutableLiveData("")

    val iv_fast_play = MutableLiveData(true)//音频快进

    val iv_rewind_play = MutableLiveData(true)//音频快退

    val iv_start_play = MutableLiveData(true)//播放音频

    val iv_resume_play = MutableLiveData(true)//继续播放音频

    val iv_pause_play = MutableLiveData(false)//暂停播放音频

    val tv_split_time_node_1 = MutableLiveData("00:00:00")//分割时间点1

    val tv_split_time_node_2 = MutableLiveData("00:00:00")//分割时间点2

    /**
     * At the start the add button is shown and the second split point's controls are hidden.
     */
    val tv_add_split_time_show = MutableLiveData(true)//添加分割时间点按钮

    val ll_split_time_2_show = MutableLiveData(false)//分割时间点2操作

    val canRedo = MutableLiveData(false)//重做按钮

    val canUndo = MutableLiveData(false)//撤销按钮

}
