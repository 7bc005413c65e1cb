package com.valvolia.cfdevice.witalk19

/**
 * 通知守候升级某个item的变化
 * @receiver WiTalk19DetailsActivity
 * @param adapterIndex Int
 */
fun WiTalk19DetailsActivity.notifyHoldUpgradeItemChanged(adapterIndex: Int) {
    // Refreshes a single row; adapterIndex must be a valid position in mHoldUpgradeAdapter.
    mHoldUpgradeAdapter.notifyItemChanged(adapterIndex)
}
