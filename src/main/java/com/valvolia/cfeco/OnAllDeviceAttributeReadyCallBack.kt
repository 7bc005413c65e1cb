/*
 * Extension on MainAppActivity, run when the device layer reports whether every device's
 * attributes have been read. On the first ready report it sets the ready flags in CfDeviceHelper
 * and asks devices missing from the saved list for product info, time sync and SN. It then checks
 * each device for a JL repair, waits a second, and posts CF_DEVICE_ALL_ATTRS_READY across
 * processes, which BlinkMeManagerActivity observes.
 */
package com.valvolia.cfeco

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.BlinkMeJLRepairUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.GetDeviceProductMsgUtils
import com.valvolia.device.DeviceManager
import com.valvolia.storagedb.config.ProductSetting
import kotlinx.coroutines.delay

//所有设备准备完成，设备所有属性已拿到
suspend fun MainAppActivity.onAllDeviceAttributeReadyCallBack(isReady: Boolean) {
    // Runs once each time every device is read: a callback with false (a device still being
    // read) clears the flag, and later ready callbacks are ignored until then.
    if (!isReady) CfDeviceHelper.allDeviceAttributeReady = false
    // Being a suspend function, the delays below pause only this coroutine; a false report
    // arriving meanwhile clears the flag, but this run still finishes and posts ready.
    if (isReady && !CfDeviceHelper.allDeviceAttributeReady) {
        Log.e(TAG, "onAllDeviceAttributeReadyCallBack: isReady:${isReady}")
        CfDeviceHelper.allDeviceAttributeReady = true
        CfDeviceHelper.allDeviceAttributeReadyBleComplete = true
        /**
         * 没有缓存列表数据并且没有暂存列表 进行一次SN获取
         */
        for (device in DeviceManager.getCFDLinkDeviceTable()) {
            Log.e(
                TAG, "onAllDeviceAttributeReadyCallBack:  " +
                        "vid:${device.vid}--pid:${device.pid}--chid:${device.ch_id}-"
            )
            // Looks the device up in the saved connect list by pid, vid and ch_id, passed as
            // strings in that order.
            var productBean = ProductSetting.checkProductConnectListHaveIt(
                device.pid.toString(),
                device.vid.toString(),
                device.ch_id.toString()
            )
            // Product info, time sync and SN check run only for devices absent from the saved
            // connect list; the JL repair check runs for every device.
            var cannotFindDeviceInDeviceConnectList = (productBean == null)
            if (cannotFindDeviceInDeviceConnectList) {
                // vid 1 pid 84 gets an extra 200 ms before its first request.
                if (device.vid == 1 && device.pid == 84) {
                    delay(200)
                }
                GetDeviceProductMsgUtils.getDeviceMSG(
                    this,
                    device,
                    isShowToast = false
                )
                // SyncTime is written in whole seconds, so 1700000000123 ms becomes "1700000000".
                DeviceGetAttrsUtils.setAttrValueByName(
                    device,
                    "SyncTime",
                    "${(System.currentTimeMillis() / 1000).toInt()}"
                )
                GetDeviceProductMsgUtils.checkDevcieSNExist(
                    this,
                    device,
                    false
                )
            }

            // BJL 检查是否需要刷写BJL固件
            BlinkMeJLRepairUtils.checkJLIsNeedRepair(this, device)
        }

        // Gives the requests above a second before announcing that all attributes are ready.
        delay(1000)

        LiveEventBus.get<Boolean>("CF_DEVICE_ALL_ATTRS_READY")
            .postAcrossProcess(true)

    }
}
