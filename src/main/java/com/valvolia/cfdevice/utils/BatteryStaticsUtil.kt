package com.valvolia.cfdevice.utils

import android.content.Context
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.utilskit.Application

/**
 * Statistics kept after a firmware update: the firmware version each device (vid/pid/channel)
 * now runs, and the battery reading ("Battery" attribute) the device reported at that time.
 */
object BatteryStaticsUtil {

    private fun prefs() = Application.context.getSharedPreferences("battery_statics", Context.MODE_PRIVATE)

    /**
     * Devices are keyed by vid, pid and channel. For example, vid 1, pid 2 and ch_id 0 give the
     * key "1_2_0".
     */
    private fun key(device: CFDLinkDevice) = "${device.vid}_${device.pid}_${device.ch_id}"

    fun recordFMVersion(device: CFDLinkDevice) {
        prefs().edit().putString("fm_" + key(device), device.getVersion()).apply()
    }

    fun onQueryBatteryStaticsDevice(device: CFDLinkDevice) {
        // Nothing is recorded when there is no Battery attribute or its value is null.
        val battery = device.getDeviceAttributeByName("Battery")?.value ?: return
        // The entry is stored as "<time in ms>:<value>". Each call overwrites the previous entry
        // for the same device.
        prefs().edit().putString("battery_" + key(device), "${System.currentTimeMillis()}:$battery").apply()
    }
}
