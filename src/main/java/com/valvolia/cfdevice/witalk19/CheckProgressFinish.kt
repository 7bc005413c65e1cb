/*
 * Only calls finish on the activity; no update state is reset here.
 */
package com.valvolia.cfdevice.witalk19

/**
 * fp更新进度检查结束，关闭详情页
 */
fun WiTalk19DetailsActivity.checkProgressFinish() {
    this.finish()
}
