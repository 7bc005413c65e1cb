/*
 * Switches the firmware update dialog, if one exists, to its updating state.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.utils.DeviceUpdateUtils

fun startOtaUpdating() {
    DeviceUpdateUtils.firmwareUpdateDialog?.updating()
}
