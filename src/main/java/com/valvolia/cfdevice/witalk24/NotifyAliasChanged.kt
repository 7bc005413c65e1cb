/*
 * Redraws one row of the team adapter after an alias changes.
 */
package com.valvolia.cfdevice.witalk24

/**
 * 将别名变化通知到[wiTalkTeamAAdapter]的指定位置
 * @param index 位置
 */
internal fun WiTalk24EarPhoneActivity.notifyAliasChanged(index: Int) {
    wiTalkTeamAAdapter.notifyItemChanged(index)
}
