/*
 * Redraws one team adapter row after its conference mute state changes.
 */
package com.valvolia.cfdevice.witalk24

/**
 * 将会议mute状态变化通知到[wiTalkTeamAAdapter]的指定位置
 * @param index 位置
 */
internal fun WiTalk24EarPhoneActivity.notifyFpMuteItemChanged(index: Int) {
    wiTalkTeamAAdapter.notifyItemChanged(index)
}
