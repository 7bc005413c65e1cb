/*
 * Dismisses the firmware update dialog only if it exists and is showing, then always calls
 * deviceDisconnectRefreshUI.
 */
package com.valvolia.cfdevice.btwoadd

suspend fun dialogDismiss() {
    //关闭弹窗
    if (null != BTwoAddDeviceUpdateUtils.firmwareUpdateDialog) {
        if (BTwoAddDeviceUpdateUtils.firmwareUpdateDialog!!.isShowing) {
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.dismiss()

        }
    }

    BTwoAddDeviceUpdateUtils.deviceDisconnectRefreshUI()
}
