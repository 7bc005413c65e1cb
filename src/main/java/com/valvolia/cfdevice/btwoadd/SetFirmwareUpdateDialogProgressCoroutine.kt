/*
 * Pushes firmware update progress to the shared dialog, and scales it across the batch when more
 * than one device is counted.
 */
package com.valvolia.cfdevice.btwoadd

/**
 * 设置升级固件具体进度
 */
suspend fun setFirmwareUpdateDialogProgressCoroutine(progress: Float) {
    // With exactly one device, the raw progress is shown unchanged.
    if (BTwoAddDeviceUpdateUtils.nowUpdateDeviceListSize == 1) {
        BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.setUpdateProgress(progress)
    } else {
        // Otherwise, deviceUpdateFailedProgress is added to getProgressAllDevice's result. That
        // call receives size minus nowUpdateDeviceListless minus deviceUpdateFailedNumb, and the
        // size; for example, size 3, less 2 and failed 0 pass 1 and 3.
        BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.setUpdateProgress(
            BTwoAddDeviceUpdateUtils.deviceUpdateFailedProgress + BTwoAddDeviceUpdateUtils.getProgressAllDevice(
                progress,
                BTwoAddDeviceUpdateUtils.nowUpdateDeviceListSize - BTwoAddDeviceUpdateUtils.nowUpdateDeviceListless - BTwoAddDeviceUpdateUtils.deviceUpdateFailedNumb,
                BTwoAddDeviceUpdateUtils.nowUpdateDeviceListSize
            )
        )
    }
}
