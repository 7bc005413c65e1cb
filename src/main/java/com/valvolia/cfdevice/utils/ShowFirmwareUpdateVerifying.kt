/*
 * Shows repairStr as the verifying state on the shared update dialog; does nothing when no dialog
 * exists.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.cfdevice.utils.DeviceUpdateUtils.firmwareUpdateDialog

internal suspend fun showFirmwareUpdateVerifying(repairStr: String) {
    if (firmwareUpdateDialog != null) {
        firmwareUpdateDialog?.updateVerifyingFile(repairStr)
    }
}
