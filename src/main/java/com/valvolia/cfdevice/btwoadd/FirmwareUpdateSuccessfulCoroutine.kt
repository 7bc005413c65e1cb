/*
 * Forwards a success message to the shared update dialog, if one is open.
 */
package com.valvolia.cfdevice.btwoadd

/**
 * 固件升级成功
 */
suspend fun firmwareUpdateSuccessfulCoroutine(successStr: String) {
    BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.updateSuccess(successStr)
}
