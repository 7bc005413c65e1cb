/*
 * Notifies team A's adapter that the item at the index changed.
 */
package com.valvolia.cfdevice.witalk19

internal class NotifyTeamAChangedTask(
    private val activity: WiTalk19EarPhoneActivity,
    private val index: Int,
) {
    operator fun invoke() {
        activity.wiTalkTeamAAdapter.notifyItemChanged(index)
    }
}
