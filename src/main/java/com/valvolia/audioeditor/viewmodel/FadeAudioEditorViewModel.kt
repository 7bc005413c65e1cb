/*
 * Holds the fade editing screen's state as observable MutableLiveData fields, covering playback,
 * fade-in and fade-out seek bars, and undo state. The class has no methods, so any updates come
 * from whatever writes these fields.
 */
package com.valvolia.audioeditor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.audioeditor.model.FadeAudioEditorModel
import com.valvolia.zbase.arch.BaseViewModel

class FadeAudioEditorViewModel(
    model: FadeAudioEditorModel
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
     * Both fade seek bars start with a range of 0 to 250 and a progress of 0, while both time
     * labels start at "5.0 s". No code here ties the labels to the progress values.
     */
    val sb_fade_in_max = MutableLiveData(250)//声音渐入最大值

    val sb_fade_out_max = MutableLiveData(250)//声音渐出最大值

    val sb_fade_in_min = MutableLiveData(0)//声音渐入最小值

    val sb_fade_out_min = MutableLiveData(0)//声音渐出最小值

    val fade_in_time = MutableLiveData("5.0 s")//声音渐入时间

    val fade_out_time = MutableLiveData("5.0 s")//声音渐出时间

    val sb_fade_in_progress = MutableLiveData(0)//声音渐入进度

    val sb_fade_out_progress = MutableLiveData(0)//声音渐出进度

    val canRedo = MutableLiveData(false)//重做按钮

    val canUndo = MutableLiveData(false)//撤销按钮

}
