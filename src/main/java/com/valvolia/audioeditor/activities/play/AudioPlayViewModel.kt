/*
 * Holds the LiveData that the play screen's layout observes: time labels, text colors stored as
 * color resource IDs, visibility flags for the playback buttons and the two panels, and speech
 * recognition state. Here every field has only its starting value; in the activity, only the two
 * panel flags are changed, by onAudioEdit and onCloseEdit.
 */
package com.valvolia.audioeditor.activities.play

import androidx.lifecycle.MutableLiveData
import com.valvolia.audioeditor.R
import com.valvolia.zbase.arch.BaseViewModel

class AudioPlayViewModel : BaseViewModel() {
    /**
     * 播放控制面板显示数据
     */
    val tv_play_time = MutableLiveData("0:00:00.0")


    val tv_play_time_left = MutableLiveData("0:0")
    val tv_play_time_mid = MutableLiveData("0:0")
    val tv_play_time_right = MutableLiveData("0.0")
    val tv_record_data_text = MutableLiveData<String>("")
    /**
     * This holds a color resource ID, not a resolved color value, so whatever reads it must
     * resolve the ID first.
     */
    val tv_play_time_color = MutableLiveData<Int?>(R.color.black)
    val tv_edit_color = MutableLiveData<Int>(R.color.black)





    /**
     * 快进 显示
     */
    val iv_fast_play = MutableLiveData(true)

    /**
     * 快退 显示
     */
    val iv_rewind_play = MutableLiveData(true)

    /**
     * 开始 显示
     */
    val iv_start_play = MutableLiveData(true)

    /**
     * 播放 显示
     */
    val iv_resume_play = MutableLiveData(false)

    /**
     * 暂停 显示
     */
    val iv_pause_play = MutableLiveData(true)

    /**
     * This starts true while ll_audio_meun_show starts false, so the operating panel is the first
     * one shown; the activity always sets the two flags to opposite values.
     */
    val ll_operateing_show = MutableLiveData(true)
    val ll_audio_meun_show = MutableLiveData(false)

    /**
     * 语音识别按钮
     */
    val iv_asr = MutableLiveData<Int?>()

    /**
     * 语音识别按钮
     */
    val iv_asr_show = MutableLiveData<Boolean?>()

    /**
     * 语音识别文本显示
     */
    val tv_srt_show = MutableLiveData<Boolean?>()

}
