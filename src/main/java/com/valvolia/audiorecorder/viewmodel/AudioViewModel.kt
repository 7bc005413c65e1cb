/*
 * Holds the state of an audio recording screen as LiveData fields that the view observes, and
 * starts a recording through the injected AudioModel. Only startRecordAudio changes a field; the
 * rest keep their initial values until changed by outside code.
 */
package com.valvolia.audiorecorder.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valvolia.audiorecorder.model.AudioModel
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.zbase.arch.BaseViewModel

class AudioViewModel (val mAudioModel: AudioModel) : BaseViewModel() {
    val had_record_goto_play = MutableLiveData(false) //标记已经录制完成进入播放界面

    val hasDeviceConnect = MutableLiveData(false)

    val hasCFDeviceConnect = MutableLiveData(false)

    val tv_voice_origin = MutableLiveData("")

    val tv_record_data_text = MutableLiveData("")

    val tv_mem_sum_text = MutableLiveData("")

    val tv_mem_sum_unit_text = MutableLiveData("")

    val tv_record_time_left = MutableLiveData("0:0")

    val tv_record_time_right = MutableLiveData("0.0")

    val tv_record_time_mid = MutableLiveData("0:0")

    val tv_asr = MutableLiveData("")

    val tv_asr_show = MutableLiveData<Boolean>()

    val isRecording = MutableLiveData(false) //是否录制中

    val isRecord = MutableLiveData(false) //标记录音设备是否连接未断开


    /**
     * Asks the model to start recording and posts the returned file name to tv_record_data_text,
     * which observers receive later on the main thread. It returns the audio directory joined with
     * the file name with no separator, so the path is complete only if the directory string ends
     * with one.
     */
    fun startRecordAudio(context: Context): String {
        val fileName = mAudioModel.startRecordAudio(context)
        tv_record_data_text.postValue(fileName)
        return DirSetting.getAudioRecordDir() + fileName
    }
}
