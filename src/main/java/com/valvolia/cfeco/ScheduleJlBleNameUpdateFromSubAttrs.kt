/*
 * Does the same as the single-path variant, but for sub-attribute results. Both share the same
 * flag, so whichever callback arrives first schedules the single 5000 ms delayed name update.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.utils.DeviceBlinkMeUpdateUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.device.DeviceManager
import kotlinx.coroutines.delay

suspend fun MainAppActivity.scheduleJlBleNameUpdateFromSubAttrs(myBackResultData: Any?) {
    // Only the first callback schedules the update
    if (DeviceBlinkMeUpdateUtils.setJLStatusBackJLBleName) {
        return
    }
    // The flag is set before suspending, so repeat callbacks during the delay do not schedule a
    // second update.
    DeviceBlinkMeUpdateUtils.setJLStatusBackJLBleName = true
    delay(5000)
    // A null result is stored as the text "null".
    DeviceBlinkMeUpdateUtils.updateJLBleName = myBackResultData.toString()
    DeviceManager.setDeviceOfflineTimeOut(2)
    DeviceBlinkMeUpdateUtils.isUpdateJL = true
    DeviceGetAttrsUtils.setBleEndValue()
}
