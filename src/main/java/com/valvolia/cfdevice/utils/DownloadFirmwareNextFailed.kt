/*
 * Puts the shared firmware dialog into its failed state; nothing happens without a dialog.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.cfdevice.utils.DeviceUpdateUtils.firmwareUpdateDialog

fun downloadFirmwareNextFailed() {
    firmwareUpdateDialog?.updateFailed()
}
