/*
 * Holds observable state for a BlinkMe manager header: name, version text, upgrade flag, icon, TX1
 * and TX2 connection flags, and a details label.
 */
package com.valvolia.cfblinkme.viewmodule

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import com.valvolia.cfblinkme.R
import com.valvolia.zbase.arch.BaseViewModel

class BTwoAddManagerViewModel(context: Context?) : BaseViewModel() {
    val deviceName: MutableLiveData<String> = MutableLiveData("BlinkMe")
    var deviceVersion = MutableLiveData("")
    val blinkMeNeedUpgrade = MutableLiveData(false)
    /**
     * The icon here and the label below are read from resources once, at construction; a null
     * context leaves both values null.
     */
    val titlesrc: MutableLiveData<Drawable?> = MutableLiveData(context?.getDrawable(R.drawable.ic_btwoadd_device))
    val isDeviceTX1connect = MutableLiveData(false)                               //TX1设备连接状态
    val isDeviceTX2connect = MutableLiveData(false)                               //TX2设备连接状态
    val deviceDetailsName = MutableLiveData(context?.getString(R.string.firmware_update))
    var haveMoreDevicesConnect = MutableLiveData(false)
}
