package com.valvolia.cfdevice.witalk19

/**
 * 通知最新版本升级项变化
 * @receiver WiTalk19DetailsActivity
 * @param adapterIndex Int
 */
fun WiTalk19DetailsActivity.notifyNewestItemChanged(adapterIndex: Int) {
    // Refreshes a single row; adapterIndex must be a valid position in mNewestAdapter.
    mNewestAdapter.notifyItemChanged(adapterIndex)
}
