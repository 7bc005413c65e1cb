/*
 * Shows the shared firmware update dialog, building a new one when none exists or when a first
 * device update replaces the old one, and otherwise just updating the open dialog's device name
 * and version.
 */
package com.valvolia.cfdevice.btwoadd

import android.content.Context

import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog

suspend fun showFirmwareUpdateDialog(
    isTheFirstDeviceUpdate: Boolean,
    context: Context,
    tvDeviceName: String,
    firmwareVision: String
) {

    if (null != BTwoAddDeviceUpdateUtils.firmwareUpdateDialog) {
        if (isTheFirstDeviceUpdate) {
            // The old listener is removed first so that dismissing the old dialog cannot null out
            // the replacement assigned below.
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.setOnDismissListener(null)
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.dismiss()
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog = null
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog = FirmwareUpdateDialog(context, tvDeviceName, firmwareVision)
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.setOnDismissListener {
                BTwoAddDeviceUpdateUtils.firmwareUpdateDialog = null
            }
        } else {
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.setUpdateDeviceName(tvDeviceName, firmwareVision)

        }

    } else {
        BTwoAddDeviceUpdateUtils.firmwareUpdateDialog = FirmwareUpdateDialog(context, tvDeviceName, firmwareVision)
        // Clearing the shared reference on dismiss lets the next call build a fresh dialog.
        BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.setOnDismissListener {
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog = null
        }

    }
    BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.show()


}
