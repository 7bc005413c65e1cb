/*
 * Waits after an OTA update, then either records a failed update when no BLE device MAC is known,
 * or starts a scan for that MAC.
 */
package com.valvolia.cfeco

import android.util.Log
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.BleScanUtils
import com.valvolia.cfdevice.utils.DeviceBlinkMeUpdateUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.FirmwareUpGradeUtils
import kotlinx.coroutines.delay

suspend fun MainAppActivity.rescanAfterOta() {
    // Suspends for 20000 ms (20 seconds); the delay ends early if the coroutine is cancelled.
    delay(20000L)

    Log.e(TAG, "onOtaSuccessful: CfDeviceHelper.bleDevice?.mac:" + CfDeviceHelper.bleDevice?.mac)

    // A missing device or MAC updates the info list with "2" and runs the failure handler.
    if (CfDeviceHelper.bleDevice == null || CfDeviceHelper.bleDevice?.mac == null) {
        FirmwareUpGradeUtils.updateUpgradeInfoList(
            "2",
            DeviceUpdateUtils.nowUpdateDeviceMsgBean
        )
        DeviceBlinkMeUpdateUtils.updateJLFailed(this)

    } else {
        CfDeviceHelper.bleDevice?.mac?.let {
            BleScanUtils.scanDeviceMac(it)
        }
    }
}
