/*
 * Wraps the details activity so that a later call to execute() can close it.
 */
package com.valvolia.cfdevice.witalk24

/**
 * 从机升级检查线程中关闭详情页面
 *
 * @property activity WiTalk24设备详情Activity实例
 */
internal class CheckFpToSlaveUpgradeFinish(private val activity: WiTalk24DetailsActivity) {
    /** 关闭详情页面 */
    fun execute() {
        activity.finish()
    }
}
