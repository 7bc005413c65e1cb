/*
 * Holds the cut editing screen's state as observable MutableLiveData fields with starting values.
 * The class has no methods, so any change to playback buttons, cut bounds or undo state comes from
 * whatever writes these fields.
 */
package com.valvolia.audioeditor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.audioeditor.model.CutAudioEditorModel
import com.valvolia.zbase.arch.BaseViewModel

class CutAudioEditorViewModel(
    model: CutAudioEditorModel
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

    /**
     * Both cut bounds start at zero with no fractional digit, unlike the play time.
     */
    val tv_cut_start_time = MutableLiveData("00:00:00")//裁剪时间

    val tv_cut_end_time = MutableLiveData("00:00:00")//裁剪时间

    val canRedo = MutableLiveData(false)//重做按钮

    val canUndo = MutableLiveData(false)//撤销按钮

    val isSaveRange = MutableLiveData(true)//是否保留片段

}
