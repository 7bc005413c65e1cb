/*
 * Holds observable settings-screen state: two picker values start empty, while labels are read
 * from resources and bounds are fixed strings.
 */
package com.valvolia.cfdevice.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valvolia.cfdevice.R
import com.valvolia.zbase.arch.BaseViewModel

class GLinkSettingViewModel(context: Context?) : BaseViewModel() {

    var pickTime: MutableLiveData<String> = MutableLiveData("")
    var pickDate: MutableLiveData<String> = MutableLiveData("")

    /**
     * A null context skips the lookup, so this and the other resource-backed labels start as null;
     * text is read once at construction.
     */
    val tvRxBackgroundLight = MutableLiveData<String?>(context?.getString(R.string.common_rx_background_light_tip))
    val tvRxBackgroundLightMax = MutableLiveData<String?>("10")
    val tvRxBackgroundLightMin = MutableLiveData<String?>("1")
    val tvNoiseReduceMode = MutableLiveData<String?>(context?.getString(R.string.common_noise_reduce_level_one))
    val tvSoundModel = MutableLiveData<String?>(context?.getString(R.string.common_sound_model_one))
    val tvRxBackgroundTimeModel = MutableLiveData<String?>(context?.getString(R.string.common_background_time_on))

}
