/*
 * Keeps one shared firmware update dialog. It creates the dialog when absent and recreates it for
 * the first device of an update run. Otherwise it only changes the dialog's device name and
 * version text, then shows the dialog if it is hidden.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.firmwareUpdateDialog
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.mUpgradeType
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog

/**
 * 展示/更新升级弹框
 */
fun showOrUpdateFirmwareDialog(
    isTheFirstDeviceUpdate: Boolean,
    context: Context,
    tvDeviceName: String,
    firmwareVision: String,
    upgradeType: Int?
) {
    //如果弹过，那么就只刷新文字显示，如果没弹过就需要进行初始化
    //如果DILAOG为空，就说明没有弹过，如果不空就是弹过，
    if (firmwareUpdateDialog != null) {
        // A first device replaces any old dialog, so the new one starts with this device's name,
        // version and upgrade type.
        if (isTheFirstDeviceUpdate) {
            firmwareUpdateDialog?.dismiss()
            firmwareUpdateDialog = null
            firmwareUpdateDialog = FirmwareUpdateDialog(context, tvDeviceName, firmwareVision, upgradeType)
            firmwareUpdateDialog?.setOnDismissListener {
                // The identity check stops a dismissed older dialog from clearing a newer one that
                // replaced it.
                if (firmwareUpdateDialog === it) firmwareUpdateDialog = null
            }
        } else {
            //这里要判断是不是中转站
            if (mUpgradeType == 3) {
                firmwareUpdateDialog?.setUpdateDeviceName("Glink ${context.getString(R.string.common_firmware_transfer)}", firmwareVision)
            } else {
                firmwareUpdateDialog?.setUpdateDeviceName(tvDeviceName, firmwareVision)
            }
        }
    } else {
        firmwareUpdateDialog = FirmwareUpdateDialog(context, tvDeviceName, firmwareVision, upgradeType)
        firmwareUpdateDialog?.setOnDismissListener {
            if (firmwareUpdateDialog === it) firmwareUpdateDialog = null
        }
    }
    if (firmwareUpdateDialog != null) {
        if (firmwareUpdateDialog != null && !firmwareUpdateDialog!!.isShowing) {
            firmwareUpdateDialog?.show()
        }
    }
}
