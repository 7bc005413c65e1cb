/*
 * Shows failedStr as the failure message in the current update dialog, if one exists.
 */
package com.valvolia.cfdevice.btwoadd

//提示升级失败
suspend fun firmwareUpdateFailed(failedStr: String) {
    BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.updateFailed(failedStr)

}
