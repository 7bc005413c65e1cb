/*
 * Refreshes the single team A adapter row at the index fixed at construction when run() is called.
 */
package com.valvolia.cfdevice.witalk19

class WiTalk19EarPhoneActivityInitLiveEventBus(private val activity: WiTalk19EarPhoneActivity, private val index: Int) {
    fun run() {
        activity.wiTalkTeamAAdapter.notifyItemChanged(index)
    }

}
