/*
 * Applies a tap on a conference entry: builds a new 32-byte conference mute control from the mic
 * mute bytes, writes it to the device when valid, then updates the matching follow-list entry's
 * status.
 */
package com.valvolia.cfdevice.witalk24

import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.device.CFDLinkNativeJni

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 单击会议
 *
 */
internal fun WiTalk24EarPhoneActivity.singleClickConference(
    scope: CoroutineScope,
    selectBean: WiTalkEarPhoneBean,
    position: Int
) {
    mWiTalkFPDevice?.apply {
        // A null mic mute array becomes empty, so only conference bytes are used later.
        val micMute = ppMicMuteControl ?: ByteArray(0)

        val dest = WiTalk24Utils.combineSingleClickConferenceStatus(
            this@singleClickConference,
            micMute,
            fpConferenceMuteControl,
            selectBean
        )
        // 长度正确时写入设备
        if (dest.size == 32) {
            // Saved as both current and origin state before the native write.
            fpConferenceMuteControl = dest
            mOriginConferenceMuteControl = fpConferenceMuteControl
            CFDLinkNativeJni.setBOYAMicByteArrValueAttr(vid, pid, ch_id, 0x0a, dest)
        }
        fpConferenceMuteControl?.apply {
            // 设置会议相关状态
            if (size == 32) {
                wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEach {
                    // Matches entries with status 1 whose vid, pid and txType equal the selected
                    // device's.
                    if (
                        it.status == 1 &&
                        selectBean.device != null &&
                        it.device?.vid == selectBean.device?.vid &&
                        it.device?.pid == selectBean.device?.pid &&
                        it.device?.txType == selectBean.device?.txType
                    ) { // 找到相同条目
                        val micInside =
                            if (micMute.size == 16) {
                                // txType is 1-based: txType 3 reads index 2, ORed with micMute[2]
                                // only when micMute has 16 entries.
                                this[selectBean.device!!.txType - 1].toInt() or
                                        micMute[selectBean.device!!.txType - 1].toInt()
                            } else {
                                this[selectBean.device!!.txType - 1].toInt()
                            }
                        // The mute byte sits 16 further on, index 18 for txType 3.
                        val mute = this[selectBean.device!!.txType - 1 + 16].toInt()
                        // Pairs 0/0, 0/1 and 1/1 give 0, 1 and 2; any other pair, such as mute 1
                        // with micInside 0, gives 0.
                        val status = when {
                            mute == 0 && micInside == 0 -> 0
                            mute == 0 && micInside == 1 -> 1
                            mute == 1 && micInside == 1 -> 2
                            else -> 0
                        }
                        it.controlStatus = status
                        it.deviceControlStatus = status
                        // The row refresh runs on the main dispatcher at the given position.
                        scope.launch(Dispatchers.Main) {
                            wiTalkTeamAAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }
}
