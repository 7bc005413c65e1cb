/*
 * Dismisses the shared oneFirmwareUpdateDialog if set; a null dialog is ignored.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.cfdevice.utils.DeviceUpdateUtils.oneFirmwareUpdateDialog

fun dismissOneFirmwareUpdateDialog() {
    oneFirmwareUpdateDialog?.dismiss()
}
