/*
 * Decodes a 32-byte conference mute table into a control status for each tracked Team A follower
 * and stores it on that follower entry, optionally redrawing the changed rows. Each follower's
 * txType selects its mic and speaker bytes, and the mic byte may be merged with the device's own
 * per-PP mic mute table.
 */
package com.valvolia.cfdevice.witalk24

import com.valvolia.device.bean.WiTalkFPDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun WiTalk24EarPhoneActivity.updateFpConferenceMuteControl(
    scope: CoroutineScope,
    fpDevice: WiTalkFPDevice,
    fpConferenceMuteControl: ByteArray,
    isRefreshAdapter: Boolean,
) {
    // An empty fallback keeps the OR merge below from running, since that merge needs exactly 16
    // entries.
    val fpMicMuteControl = fpDevice.ppMicMuteControl ?: byteArrayOf()
    // First 16 bytes: mic mute per PP, next 16 bytes: speaker mute per PP
    if (fpConferenceMuteControl.size == 32 && mWiTalkTeamAFollowList.size > 0) {
        wiTalkTeamAAdapter.PPRegisterNumber = fpDevice.ppPairNum.toInt()
        for (index in mWiTalkTeamAFollowList.indices) {
            // Only entries with status 1 and a non-null device are updated.
            if (mWiTalkTeamAFollowList[index].status == 1) {
                val cfdLinkDevice = mWiTalkTeamAFollowList[index].device
                cfdLinkDevice?.let {
                    // For txType 3, the mic byte is index 2 and the speaker byte is index 18; a
                    // conference value of 0 ORed with a device value of 1 yields 1.
                    val tempMicMuteControl: Byte = if (fpMicMuteControl.size == 16) {
                        (fpConferenceMuteControl[it.txType - 1].toInt() or fpMicMuteControl[it.txType - 1].toInt()).toByte()
                    } else {
                        fpConferenceMuteControl[it.txType - 1]
                    }
                    val tempSpkMuteControl = fpConferenceMuteControl[it.txType + 15]
                    val controlStatus =
                        if (tempSpkMuteControl.toInt() == 0 && tempMicMuteControl.toInt() == 0) {
                            //发言模式
                            0
                        } else if (tempSpkMuteControl.toInt() == 0 && tempMicMuteControl.toInt() == 1) {
                            //聆听模式
                            1
                        } else if (tempSpkMuteControl.toInt() == 1 && tempMicMuteControl.toInt() == 1) {
                            //静音模式
                            2
                        } else {
                            // Speaker 1 with mic 0, or any byte other than 0 or 1, falls back to
                            // 0.
                            0
                        }
                    mWiTalkTeamAFollowList[index].deviceControlStatus = controlStatus
                    mWiTalkTeamAFollowList[index].controlStatus = controlStatus
                    mWiTalkTeamAFollowList[index].isHasTeamB = false
                    if (isRefreshAdapter) {
                        // Each updated row is redrawn on the main dispatcher.
                        scope.launch(Dispatchers.Main) {
                            refreshTeamAItem(index)
                        }
                    }
                }
            }
        }
    }
}
