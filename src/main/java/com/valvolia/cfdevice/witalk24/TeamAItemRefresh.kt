/*
 * Redraws one team A row, by adapter position, after its data changes.
 */
package com.valvolia.cfdevice.witalk24

fun WiTalk24EarPhoneActivity.refreshTeamAItem(position: Int) {
    wiTalkTeamAAdapter.notifyItemChanged(position)
}
