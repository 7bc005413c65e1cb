/*
 * Hides the shared firmware update dialog if it is showing, then calls deviceDisconnectRefreshUI
 * whether or not it was shown.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.cfdevice.utils.DeviceUpdateUtils.firmwareUpdateDialog

// 关闭更新提示弹框
fun dismissFirmwareUpdateDialog() {
    if (firmwareUpdateDialog != null && firmwareUpdateDialog!!.isShowing) {
        firmwareUpdateDialog!!.dismiss()
    }
    DeviceUpdateUtils.deviceDisconnectRefreshUI()
}
