/*
 * Sends progress to the update dialog, either as given for a single device or combined across the
 * device list.
 */
package com.valvolia.cfdevice.utils

fun showUpdateProgress(progress: Float) {
    if (DeviceUpdateUtils.nowUpdateDeviceListSize == 1) {
        DeviceUpdateUtils.firmwareUpdateDialog?.setUpdateProgress(progress)
    } else {
        // The middle argument is the list size minus nowUpdateDeviceListless minus the failure
        // count. For example, a size of 4, with less at 1 and one failure, gives 2.
        // deviceUpdateFailedProgress is then added to the result.
        val updateProgress = DeviceUpdateUtils.getProgressAllDevice(
            progress,
            DeviceUpdateUtils.nowUpdateDeviceListSize -
                    DeviceUpdateUtils.nowUpdateDeviceListless -
                    DeviceUpdateUtils.deviceUpdateFailedNumb,
            DeviceUpdateUtils.nowUpdateDeviceListSize
        )
        DeviceUpdateUtils.firmwareUpdateDialog?.setUpdateProgress(DeviceUpdateUtils.deviceUpdateFailedProgress + updateProgress)
    }
}
