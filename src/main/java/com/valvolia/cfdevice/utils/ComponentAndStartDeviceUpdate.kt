/*
 * Builds upgrade info from the shared list of devices needing an update, then starts the device
 * update with the caller's item and type.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.deviceNeedUpdateList
import com.valvolia.device.bean.CFDLinkDevice

fun componentAndStartDeviceUpdate(context: Context, isUpdateNowShowItem: Boolean?, updateItem: CFDLinkDevice?,upgradeType: Int?) {
    //组装升级信息
    FirmwareUpGradeUtils.componentUpgradeInfoListRoot(deviceNeedUpdateList)
    //开始设备升级
    DeviceUpdateUtils.startDeviceUpdateNew(context,isUpdateNowShowItem, updateItem, upgradeType)
}
