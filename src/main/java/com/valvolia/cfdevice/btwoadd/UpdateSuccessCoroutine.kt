/*
 * Closes out an update run. When no device failed, it removes the updated entry, posts a
 * cross-process success event, shows success on the dialog and sends the upgrade record to the
 * service. Any failure count routes to updateFailedLast instead.
 */
package com.valvolia.cfdevice.btwoadd

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.utils.FirmwareUpGradeUtils

/**
 * 升级结束：全部成功则通知升级成功，否则按失败处理
 */
suspend fun updateSuccessCoroutine(context: Context) {
    if (BTwoAddDeviceUpdateUtils.deviceUpdateFailedNumb == 0) {
        BTwoAddDeviceUpdateUtils.removeNewUpdateDeviceMsgBean()
        // Setting the size to 1 makes later progress calls show raw values.
        BTwoAddDeviceUpdateUtils.nowUpdateDeviceListSize = 1
        LiveEventBus.get<String>("BTWO_FIRMWARE_UPDATE_SUCCESSFUL").postAcrossProcess("BTWO_FIRMWARE_UPDATE_SUCCESSFUL")
        // The success on the update dialog (FirmwareUpdateSuccessfulCoroutine.kt) and the unit's upgrade record.
        firmwareUpdateSuccessfulCoroutine(context.getString(R.string.firmware_update_success))
        // Upgrade info is built from nowUpdateDeviceMsgBean before the record is sent.
        FirmwareUpGradeUtils.componentUpgradeInfoListFromCFDAnd2831(BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean)
        FirmwareUpGradeUtils.sendProductUpgradeRecordToService(context)
    } else {
        BTwoAddDeviceUpdateUtils.updateFailedLast(context)
    }
}
