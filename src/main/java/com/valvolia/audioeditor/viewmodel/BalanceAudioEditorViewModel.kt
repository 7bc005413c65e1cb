/*
 * Holds the balance editing screen's state as observable MutableLiveData fields with starting
 * values. No code in this class changes them, so whatever observes and sets them drives the
 * screen.
 */
package com.valvolia.audioeditor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.audioeditor.model.BalanceAudioEditorModel
import com.valvolia.zbase.arch.BaseViewModel

class BalanceAudioEditorViewModel(
    model: BalanceAudioEditorModel
) : BaseViewModel() {

    //是否显示录音二级入口上的红点
    val audioPlayRedPoint = MutableLiveData(true)

    /**
     * Starts at zero in hours:minutes:seconds form with one fractional digit.
     */
    val tv_play_time = MutableLiveData("00:00:00.0")//播放时间

    val tv_record_data_text = MutableLiveData("")

    val iv_fast_play = MutableLiveData(true)//音频快进

    val iv_rewind_play = MutableLiveData(true)//音频快退

    val iv_start_play = MutableLiveData(true)//播放音频

    val iv_resume_play = MutableLiveData(true)//继续播放音频

    val iv_pause_play = MutableLiveData(false)//暂停播放音频

    val canRedo = MutableLiveData(false)//重做按钮

    val canUndo = MutableLiveData(false)//撤销按钮

}
