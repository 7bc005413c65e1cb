/*
 * Holds observable state for a BlinkMe manager screen covering an RX unit and up to four TX units.
 * It keeps connection flags, nicknames, battery text and firmware details as LiveData that other
 * code updates directly.
 */
package com.valvolia.cfblinkme.viewmodule

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.valvolia.cfblinkme.R
import com.valvolia.zbase.arch.BaseViewModel

class BlinkMeManagerViewModule(context: Context?) : BaseViewModel() {
    val deviceName: MutableLiveData<String> = MutableLiveData("BlinkMe")
    val blinkMeFirmwareVersion = MutableLiveData("")
    val blinkMeNeedUpgrade = MutableLiveData(false)
    val isDeviceTX1connect = MutableLiveData(false)                               //TX1设备连接状态
    val isDeviceTX2connect = MutableLiveData(false)                               //TX2设备连接状态
    val isDeviceTX3connect = MutableLiveData(false)                               //TX3设备连接状态
    val isDeviceTX4connect = MutableLiveData(false)                               //TX4设备连接状态
    /**
     * A plain string that starts as "TX1"; nothing here keeps it in step with the connection
     * flags.
     */
    val deviceTXOnlyOneConnect = MutableLiveData("TX1")
    val deviceTX1Nickname = MutableLiveData("TX1")
    val deviceTX2Nickname = MutableLiveData("TX2")
    val deviceTX3Nickname = MutableLiveData("TX3")
    val deviceTX4Nickname = MutableLiveData("TX4")
    /**
     * Battery levels for RX, TX1 and TX2 are stored as percentage text starting at "0%"; TX3 and
     * TX4 have no battery field.
     */
    val deviceRXBatteryLevelRX = MutableLiveData("0%")
    val deviceRXBatteryLevelTX1 = MutableLiveData("0%")
    val deviceRXBatteryLevelTX2 = MutableLiveData("0%")
    /**
     * Read from resources once; a null context makes the initial value null.
     */
    val deviceDetailsName = MutableLiveData(context?.getString(R.string.blink_me_details))
}
