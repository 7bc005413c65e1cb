/*
 * Holds the starting display state for a Glink management screen as LiveData: firmware, gain,
 * channel, outside-unit button and time code settings. Drawables, colours, strings and the text
 * size come from the given Context, so a null Context leaves them null. No method here changes any
 * value.
 */
package com.valvolia.cfdevice.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valvolia.cfdevice.R
import com.valvolia.zbase.arch.BaseViewModel

class GLinkManagerViewModel(context: Context?) : BaseViewModel() {

    val blinkMeFirmwareVersion = MutableLiveData("")
    val blinkMeNeedUpgrade = MutableLiveData(false)

    /**
     * These two are var, so the LiveData objects themselves can be replaced. Observers attached to
     * an old object would not see the new one.
     */
    var deviceName = MutableLiveData("Glink")
    var deviceDetailName = MutableLiveData<String>("Glink ${context?.resources?.getString(R.string.common_device_detail)}")


    val rxGainValue = MutableLiveData<String>("0dB")

    val vocalTrackSrc = MutableLiveData(context?.getDrawable(R.drawable.common_glink_mono))
    val tvVocalTrack = MutableLiveData(context?.getString(R.string.common_channel_single))

    // 放外机按钮
    val putOutsideSrc = MutableLiveData(context?.getDrawable(R.drawable.ic_put_outside_close))
    val putOutsideStatus = MutableLiveData(false)
    val putOutsideColor = MutableLiveData(context?.getColor(R.color.color_gray494949))

    // Time Code
    val timeCodeStatus = MutableLiveData(false)
    val timeCodeStr = MutableLiveData("00:00:00:00")
    val timeCodeTextSize = MutableLiveData(context?.resources?.getDimension(R.dimen.sp13))
    val tvFrameRate = MutableLiveData("23.98fps")
    val frameRateSelectPosition = MutableLiveData(5)
    //运行方式
    val tvOperatingMode = MutableLiveData(context?.resources?.getString(R.string.common_operating_free_run))
    //TimeCODE模式
    val tvTimeCodeMode = MutableLiveData(context?.resources?.getString(R.string.common_model_one))

}
