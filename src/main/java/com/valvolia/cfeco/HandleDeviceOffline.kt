/*
 * Handles one CF device going offline. It ends update state for certain products and removes the
 * device from the shared list. When no device remains, it resets the current device, the product
 * and the update lists, and switches the UI. Otherwise the last device in the list becomes current
 * and its product setting is restored.
 */
package com.valvolia.cfeco

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.GetDeviceProductMsgUtils
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.config.ProductSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun MainAppActivity.handleDeviceOffline(scope: CoroutineScope, pid: Int?, deviceOffline: CFDLinkDevice) {
    // Products 40 and 41 get the same update-unconnect handling. Other pid values, including null,
    // skip it.
    when (pid) {
        40 -> {
            DeviceUpdateUtils.updatingDeviceUnconnect(this, deviceOffline)
        }

        41 -> {
            DeviceUpdateUtils.updatingDeviceUnconnect(this, deviceOffline)
        }
    }

    try {
        // Touching the home view model acts as a probe. If it throws, the activity finishes and
        // restarts from the flash page instead of continuing.
        viewPagerAdapter?.homeFragment?.homeViewModel
    } catch (e: Exception) {
        isErrorFinish = true
        finish()
        ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
        return
    }

    // The need-update flag is cleared only once no device is waiting for an update.
    if (DeviceUpdateUtils.deviceNeedUpdateList.size == 0) {
        viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceNeedUpdate?.value =
            false
    }

    // The device is removed before the chooser refresh, so the dialog no longer lists it.
    CfDeviceHelper.deviceList.remove(deviceOffline)
    ChooseDeviceUtils.chooseDeviceDialogRefresh()
    /**
     * 所有设备都断开后做一些界面处理和清除动作、重置产品等
     */
    Log.e(TAG, "deviceOfflineRefresh: CfDeviceHelper.deviceList.size:" + CfDeviceHelper.deviceList.size)
    if (CfDeviceHelper.deviceList.size == 0) {
        CfDeviceHelper.device = null
        ProductSetting.productConnect = null

        // While the B2ADD connection is still up, the UI falls back to that device rather than
        // showing disconnected.
        if (!BTwoAddDeviceGetAttrsUtils.bTwoAddConnectStatus) {
            refreshConnectCFDeviceUI(false)
        } else {
            //当CF设备断开时需要回到连接B2ADD设备的UI显示
           scope.launch(Dispatchers.Main) {
               refreshConnectDeviceUi()
           }
        }

        LiveEventBus.get<String>("CF_DEVICE_PLUGGING_OUT")
            .postAcrossProcess("CF_DEVICE_PLUGGING_OUT")

        ProductSetting.productConnectList.clear()

        DeviceUpdateUtils.deviceNeedUpdateList.clear()
    } else {
        // The last entry becomes current: list [A, B] after removing C makes B current.
        CfDeviceHelper.device =
            CfDeviceHelper.deviceList[CfDeviceHelper.deviceList.size - 1]

        val product = ProductSetting.checkProductConnectListHaveIt(
            CfDeviceHelper.device?.pid.toString(),
            CfDeviceHelper.device?.vid.toString(),
            CfDeviceHelper.device?.ch_id.toString()
        )
        // productConnect keeps its old value when the remaining device's product is not found.
        if (product != null) {
            ProductSetting.productConnect = product
        }
        GetDeviceProductMsgUtils.checkDevcieSNExist(this, CfDeviceHelper.device, false)
    }
}
