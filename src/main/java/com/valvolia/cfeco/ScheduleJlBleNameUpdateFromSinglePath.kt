/*
 * Schedules a delayed name update after a bootloader status callback. The first call sets a shared
 * flag and waits 5000 ms. It then stores the data as the pending name, sets the device offline
 * timeout to 2, marks the update active and calls setBleEndValue.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.utils.DeviceBlinkMeUpdateUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.device.DeviceManager
import kotlinx.coroutines.delay

suspend fun MainAppActivity.scheduleJlBleNameUpdateFromSinglePath(data: Any?) {
    // Only the first callback schedules the update
    if (DeviceBlinkMeUpdateUtils.setJLStatusBackJLBleName) {
        return
    }
    // The flag is set before the delay, so callbacks that arrive during the 5 s wait return early.
    DeviceBlinkMeUpdateUtils.setJLStatusBackJLBleName = true
    delay(5000)
    // A null argument is stored as the text "null".
    DeviceBlinkMeUpdateUtils.updateJLBleName = data.toString()
    DeviceManager.setDeviceOfflineTimeOut(2)
    DeviceBlinkMeUpdateUtils.isUpdateJL = true
    DeviceGetAttrsUtils.setBleEndValue()
}
