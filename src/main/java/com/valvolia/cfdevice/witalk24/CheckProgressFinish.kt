package com.valvolia.cfdevice.witalk24

/**
 * 进度检查线程中关闭详情页面
 *
 * @property activity WiTalk24设备详情Activity实例
 */
internal class CheckProgressFinish(private val activity: WiTalk24DetailsActivity) {
    /** 关闭详情页面 */
    fun execute() {
        // Only closes the page and leaves the upgrade state unchanged.
        activity.finish()
    }
}
