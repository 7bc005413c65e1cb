package com.valvolia.cfdevice.witalk24

/**
 * 通知NewestAdapter的指定位置项变更
 *
 * @property activity WiTalk24设备详情Activity实例，用于访问NewestAdapter
 * @property index 需要刷新的项索引
 */
internal class NotifyNewestAdapterItem(
    private val activity: WiTalk24DetailsActivity,
    private val index: Int
) {
    /** 执行NewestAdapter项变更通知逻辑 */
    fun execute() {
        // Only this one row is redrawn, so index must be a valid position in the newest adapter.
        activity.mNewestAdapter.notifyItemChanged(index)
    }
}
