/*
 * Holds settings screen state as LiveData: noise gate and vocal enhance levels with their on
 * flags, the file type picker and the audio input source picker.
 */
package com.valvolia.audiorecorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvolia.audiorecorder.R
import com.valvolia.utilskit.Application

class AudioSettingVM: ViewModel() {
    //降噪等级
    var noiseGateLevel = MutableLiveData(0)
    var vocalEnhance = MutableLiveData(0)
    var enableNoiseGate = MutableLiveData(false)
    var enableVocalEnhance = MutableLiveData(false)
    /**
     * A plain var rather than LiveData, so changes to it are not observed.
     */
    var isHome = true

    // file type
    val popFiletypeShow = MutableLiveData(false)
    val filetypeText = MutableLiveData("WAV")
    val filetypeOne = MutableLiveData("MP3")
    val filetypeTwo = MutableLiveData("AAC")

    //音频输入源
    val audioInputSourceShow = MutableLiveData(false)
    /**
     * Resolves the string through Application.context during construction, so that context must be
     * set before this view model is created.
     */
    val audioInputSourceText = MutableLiveData(Application.context.getString(R.string.local_mic))
    val audioInputSourceShow1 = MutableLiveData(false)
    val audioInputSourceShow2 = MutableLiveData(false)
    val audioInputSourceShow3 = MutableLiveData(false)
    val audioInputSourceShow4 = MutableLiveData(false)
}
