/*
 * After suspending for one second, starts automatic BLE scan-and-connect only if the BLE service
 * and connect-permission checks pass and the activity is not paused by then.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.utils.BleScanUtils
import kotlinx.coroutines.delay

suspend fun autoScanAndConnectBleAfterDelay(activity: MainAppActivity) {
    delay(1000)
    if (BleScanUtils.checkHaveBleService(activity)
        && BleScanUtils.checkPermissionBleConnect(activity)
        && !activity.isPause
    ) {
        BleScanUtils.autoScanAndConnectBle(activity)
    }
}
