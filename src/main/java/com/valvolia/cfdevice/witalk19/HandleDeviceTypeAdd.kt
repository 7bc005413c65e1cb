/*
 * Resets the follow-list entry for a given txType to a placeholder device, looking up txType 1 to
 * 8 in team A and 9 to 16 in team B. The first entry whose device has that txType is replaced by a
 * new WiTalkEarPhoneBean wrapping a fresh CFDLinkDevice and keeping the entry's productName. The
 * matching adapter row is then refreshed on the main dispatcher.
 */
package com.valvolia.cfdevice.witalk19

import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.device.bean.CFDLinkDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.handleDeviceTypeAdd(txType: Int?, activity: WiTalk19EarPhoneActivity) {
    // A null txType or one outside 1 to 16 changes nothing, and entries with a null device are
    // skipped.
    txType?.let { txType ->
        if (txType in 1 until 9) {
            if (activity.mWiTalkTeamAFollowList.size > 0) {
                for (index in 0 until activity.mWiTalkTeamAFollowList.size) {
                    if (activity.mWiTalkTeamAFollowList[index].device != null && activity.mWiTalkTeamAFollowList!![index].device!!.txType == txType) {
                        // The new device gets fixed vid 0x01 and pid 0x57, with ch_id and txType
                        // both set to the requested txType. handleDeviceLink can therefore later
                        // match it against a linked device with those values. The remaining
                        // constructor arguments are false, 0, 0.
                        activity.mWiTalkTeamAFollowList[index] = WiTalkEarPhoneBean(
                            CFDLinkDevice().apply {
                                vid = 0x01
                                pid = 0x57
                                ch_id = txType
                                this.txType = txType
                            }, activity.mWiTalkTeamAFollowList[index].productName, false, 0, 0
                        )
                        launch(Dispatchers.Main) {
                            activity.wiTalkTeamAAdapter.notifyItemChanged(index)
                        }
                        // Stops after the first match, so any later entries with the same txType
                        // are left as they were.
                        break
                    }
                }
            }
        } else if (txType in 9 until 17) {
            if (activity.mWiTalkTeamBFollowList.size > 0) {
                for (index in 0 until activity.mWiTalkTeamBFollowList.size) {
                    if (activity.mWiTalkTeamBFollowList[index].device != null && activity.mWiTalkTeamBFollowList!![index].device!!.txType == txType) {
                        activity.mWiTalkTeamBFollowList[index] = WiTalkEarPhoneBean(
                            CFDLinkDevice().apply {
                                vid = 0x01
                                pid = 0x57
                                ch_id = txType
                                this.txType = txType

                            }, activity.mWiTalkTeamBFollowList[index].productName, false, 0, 0
                        )
                        launch(Dispatchers.Main) { activity.wiTalkTeamBAdapter.notifyItemChanged(index) }

                        break
                    }
                }
            }
        }
    }
}
