/*
 * Finishes a firmware update only when no device update failed: it updates the upgrade info list,
 * reports success and resets DeviceManager's offline tracking.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.FirmwareUpGradeUtils
import com.valvolia.device.DeviceManager

fun MainAppActivity.finishOtaSuccess() {
    if (DeviceUpdateUtils.deviceUpdateFailedNumb == 0) {
        FirmwareUpGradeUtils.updateUpgradeInfoList(
            "",
            DeviceUpdateUtils.nowUpdateDeviceMsgBean
        )
        DeviceUpdateUtils.firmwareUpdateSuccessful()

        DeviceManager.deviceOfflineTimeOut = 0
        DeviceManager.CFDeviceOfflineByPhysicsPort = 1
    }
}
