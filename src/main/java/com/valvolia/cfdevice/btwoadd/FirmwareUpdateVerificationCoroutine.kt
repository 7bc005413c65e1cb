/*
 * Shows a file-verification message on the shared update dialog, if one is open.
 */
package com.valvolia.cfdevice.btwoadd

/**
 * 校验文件
 */
suspend fun firmwareUpdateVerificationCoroutine(repairStr: String) {
    BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.updateVerifyingFile(repairStr)
}
