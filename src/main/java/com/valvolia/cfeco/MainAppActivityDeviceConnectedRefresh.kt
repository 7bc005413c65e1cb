/*
 * Handles a newly connected device. It announces the plug change across processes, then asks the
 * device manager for the device's info and polls once a second until missingAttribute() returns 0.
 * Only a fully described device goes on to refresh the shared device table, record its connect
 * time and maybe become the current device. It then schedules a main-thread refresh and decides
 * whether to show the connect dialog.
 */
package com.valvolia.cfeco

import android.util.Log
import androidx.lifecycle.withCreated
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.config.ProductSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MainAppActivity.deviceConnectedRefresh(
    externalCoroutineScope: CoroutineScope,
    vid: Int,
    pid: Int,
    chId: Int
) {

    LiveEventBus.get<Boolean>("CF_DEVICE_PLUGGING_CHANGE_SEND_TO_MEDIA_RECORD")
        .postAcrossProcess(true)

    // With no device for these ids the function returns before querying, so nothing below runs.
    var device: CFDLinkDevice? = DeviceManager.getCFDLinkByID(vid, pid, chId) ?: return
    DeviceManager.queryDevicesInfo(device!!)
    var missAttr = device.missingAttribute()
    // The loop stops only when the attributes are complete or the device is no longer found. A
    // fresh lookup each second picks up the updated object.
    while (missAttr != 0) {
        delay(1000)
        device = DeviceManager.getCFDLinkByID(vid, pid, chId) ?: break
        missAttr = device.missingAttribute()
    }

    Log.e(TAG, "deviceConnectedRefresh: missingAttribute:$missAttr")

    // After a break on a vanished device, missAttr keeps its last nonzero value, so this returns
    // too.
    if (missAttr != 0) {
        return
    }


    // This re-reads the device after the loop and can yield null, which is why the dialog block
    // checks it again.
    device = DeviceManager.getCFDLinkByID(vid, pid, chId)

    CfDeviceHelper.deviceList = DeviceManager.getCFDLinkDeviceTable()
    // The key joins the ids with no separator, so vid 1, pid 87, chId 1 gives "1871".
    ProductSetting.deviceConnectTimeHashMap.put(
        "$vid$pid$chId",
        System.currentTimeMillis()
    )

    // An existing current device is kept. Only the first connected one is assigned.
    if (CfDeviceHelper.device == null) {
        CfDeviceHelper.device = device
    }

    // The refresh is launched, not awaited, so the dialog logic below runs without waiting for it.
    externalCoroutineScope.launch(Dispatchers.Main) {
        // A unit described while a new main screen starts comes before the pager has attached
        // Home, whose view model can't be read until then (the guard would close the screen).
        viewPagerAdapter?.homeFragment?.withCreated {}
        this@deviceConnectedRefresh.refreshConnectedDevice()
    }

    if (device != null) {
        /**
         * 检查全局弹框
         */
        // Paired TX devices only get the dialog when their partner device is connected as well
        var showToast = true
        if (vid == 1 && pid == 87 && device.deviceAttributeType == 1 && device.txType in 1..16) {
            LiveEventBus.get<Int>("DEVICE_WITALK_19_PP_DEVICE_LINK")
                .postAcrossProcess(device.txType)
            val partnerDevice86 = DeviceManager.getCFDLinkByID(1, 86, 1)
            val partnerDevice81 = DeviceManager.getCFDLinkByID(1, 81, 1)
            // Either partner connection on channel 1 is enough.
            showToast = partnerDevice86 != null || partnerDevice81 != null
        } else if (vid == 1 && pid == 89 && device.deviceAttributeType == 1 && device.txType in 1..8) {
            LiveEventBus.get<Int>("DEVICE_WITALK_24_PP_DEVICE_LINK")
                .postAcrossProcess(device.txType)
            showToast = DeviceManager.getCFDLinkByID(1, 89, 1) != null
        } else if (vid == 1 && pid == 84 && device.deviceAttributeType == 1 && device.txType > 0) {
            LiveEventBus.get<Int>("DEVICE_GLINK_TX_DEVICE_LINK")
                .postAcrossProcess(device.txType)
            showToast = DeviceManager.getCFDLinkByID(1, 83, 1) != null
        }
        if (showToast) {
            showDeviceConnectToastDialog(device, 3000)
        }
    }

}
