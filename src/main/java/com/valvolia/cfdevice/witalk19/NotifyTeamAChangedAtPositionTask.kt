/*
 * Tells team A's adapter that the row at the given position changed.
 */
package com.valvolia.cfdevice.witalk19

internal class NotifyTeamAChangedAtPositionTask(
    private val activity: WiTalk19EarPhoneActivity,
    private val position: Int,
) {
    operator fun invoke() {
        activity.wiTalkTeamAAdapter.notifyItemChanged(position)
    }
}
