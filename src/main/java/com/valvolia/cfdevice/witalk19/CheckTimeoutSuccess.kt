/*
 * Treats the timeout as success: it resets update state, notifies the dialog and other processes,
 * then closes the screen.
 */
package com.valvolia.cfdevice.witalk19

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.device.DeviceManager
import com.valvolia.storagedb.config.ProductSetting

/**
 * 如果超时时间到
 * 提示用户升级已完成
 * @receiver WiTalk19DetailsActivity
 */
fun WiTalk19DetailsActivity.checkTimeoutSuccess() {
    DeviceUpdateUtils.isUpdating = false
    DeviceUpdateUtils.firmwareUpdateDialog?.updateSuccess(null, true)
    DeviceManager.setDeviceOfflineTimeOut(0)
    // The product constant is the payload, so listeners can tell which device finished.
    LiveEventBus.get<String>("DEVICE_UPDATE_SUCCESS")
        .postAcrossProcess(ProductSetting.PRODUCT_WITALK_19_DEVICE)
    this.finish()
}
