/*
 * Suspending entry point that passes the device and show-item flag unchanged to
 * startDeviceUpdateBTwoDevice to begin the firmware upgrade.
 */
package com.valvolia.cfdevice.btwoadd

import android.content.Context

import com.valvolia.device.bean.CFDLinkDevice

//开始升级固件
suspend fun checkUpdateFirmwareStart(
    context: Context,
    isUpdateNowShowItem: Boolean?,
    updateItem: CFDLinkDevice
) {
    BTwoAddDeviceUpdateUtils.startDeviceUpdateBTwoDevice(
        context,
        isUpdateNowShowItem,
        updateItem
    )
}
