/*
 * Waits 30 seconds, then sends the upgrade record with the shared mContext, or calls
 * setSendUpGradeRecord(false) when mContext is null.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.cfdevice.utils.DeviceUpdateUtils.mContext
import kotlinx.coroutines.delay

internal suspend fun sendProductUpgradeRecordAfterDelay() {
    delay(30000)
    if (mContext == null) {
        FirmwareUpGradeUtils.setSendUpGradeRecord(false)
    } else {
        mContext?.let { FirmwareUpGradeUtils.sendProductUpgradeRecordToService(it) }
    }
}
