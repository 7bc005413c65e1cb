/*
 * Extension on the details activity that only finishes it, with no other cleanup.
 */
package com.valvolia.cfdevice.witalk19

/**
 * fp升级到从机检查结束，关闭详情页
 */
fun WiTalk19DetailsActivity.checkFpToSlaveUpgradeFinish() {
    this.finish()
}
