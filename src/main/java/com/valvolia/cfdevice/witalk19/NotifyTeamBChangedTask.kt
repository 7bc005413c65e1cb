/*
 * Notifies team B's adapter that the item at the index changed.
 */
package com.valvolia.cfdevice.witalk19

internal class NotifyTeamBChangedTask(
    private val activity: WiTalk19EarPhoneActivity,
    private val index: Int,
) {
    operator fun invoke() {
        activity.wiTalkTeamBAdapter.notifyItemChanged(index)
    }
}
