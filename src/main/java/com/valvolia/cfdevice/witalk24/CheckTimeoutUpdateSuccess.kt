/*
 * Ends an update by resetting state held in the shared DeviceUpdateUtils and DeviceManager
 * objects, then posting the success event, and only after that closing the activity.
 */
package com.valvolia.cfdevice.witalk24

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.device.DeviceManager
import com.valvolia.storagedb.config.ProductSetting

/**
 * 处理升级检查超时后的收尾逻辑
 *
 * 执行以下操作：
 * 1. 标记固件升级结束
 * 2. 更新升级对话框显示成功状态
 * 3. 重置设备离线超时时间
 * 4. 跨进程广播升级成功事件
 * 5. 关闭详情页面
 *
 * @property activity WiTalk24设备详情Activity实例，用于关闭页面
 */
internal class CheckTimeoutUpdateSuccess(private val activity: WiTalk24DetailsActivity) {
    /** 执行升级检查超时处理逻辑 */
    fun execute() {
        DeviceUpdateUtils.isUpdating = false
        // The ?. skips this step when no firmware dialog is set.
        DeviceUpdateUtils.firmwareUpdateDialog?.updateSuccess(isComplete = true)
        DeviceManager.setDeviceOfflineTimeOut(0)
        // Listeners on this event name receive the product constant as the payload.
        LiveEventBus.get<String>("DEVICE_UPDATE_SUCCESS").postAcrossProcess(ProductSetting.PRODUCT_WITALK_24_DEVICE)
        // Close details activity
        activity.finish()
    }
}
