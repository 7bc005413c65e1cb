package com.valvolia.cfdevice.witalk24

/**
 * 通知HoldAdapter的指定位置项变更
 *
 * @property activity WiTalk24设备详情Activity实例，用于访问HoldAdapter
 * @property index 需要刷新的项索引
 */
internal class NotifyHoldAdapterItem(
    private val activity: WiTalk24DetailsActivity,
    private val index: Int
) {
    /** 执行HoldAdapter项变更通知逻辑 */
    fun execute() {
        // Only this one row is redrawn, so index must be a valid position in the hold adapter.
        activity.mHoldUpgradeAdapter.notifyItemChanged(index)
    }
}
