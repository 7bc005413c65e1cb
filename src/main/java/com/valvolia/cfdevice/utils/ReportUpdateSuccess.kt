/*
 * Ends an update round. Success is reported only when no device failed; otherwise the round is
 * handed to updateFailedLast.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus

fun reportUpdateSuccess(context: Context) {
    if (DeviceUpdateUtils.deviceUpdateFailedNumb == 0) {
        DeviceUpdateUtils.removeNewUpdateDeviceMsgBean()
        // The list size is reset to 1, which is the single-device branch in showUpdateProgress.
        DeviceUpdateUtils.nowUpdateDeviceListSize = 1
        LiveEventBus.get<String>("FIRMWARE_UPDATE_SUCCESSFUL").postAcrossProcess("FIRMWARE_UPDATE_SUCCESSFUL")
        DeviceUpdateUtils.firmwareUpdateSuccessful()
    } else {
        DeviceUpdateUtils.updateFailedLast(context)
    }
}
