/*
 * Refreshes the team A list entry of a PP device that has just linked, using the FP device's mute
 * arrays and the view model's talk and broadcast states. For each device in the native link table,
 * it looks for the list entry with matching vid, pid and txType. It swaps in the table's device,
 * marks the entry linked and recomputes its mute and control status. Each changed row is then
 * redrawn on the main dispatcher. Nothing happens when txType or the FP device is null, the
 * conference mute array is not 32 bytes, or the list is empty.
 */
package com.valvolia.cfdevice.witalk24

import android.util.Log
import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.device.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.experimental.or

/**
 * Runs with txType as the receiver, so this inside the block is the incoming txType.
 */
fun CoroutineScope.ppDeviceLink(txType: Int?, activity: WiTalk24EarPhoneActivity) {
    txType?.run {
        Log.e(
            activity.TAG,
            "DEVICE_WITALK_24_PP_DEVICE_LINK: txType:$txType"
        )

        activity.mWiTalkFPDevice?.let { fpDevice ->
            val teamBWhetherHavePP = WiTalk24Utils.dealTeamBWhetherHavePP()
            var fpConferenceMuteControl = fpDevice.fpConferenceMuteControl
            // A null conference mute array skips all work.
            fpConferenceMuteControl?.let { fpConferenceMuteControlInner ->
                if (fpConferenceMuteControlInner.size == 32) {
                    // A missing mic mute array becomes empty, so the size check below fails and
                    // only the conference byte counts.
                    val fpMicMuteControl = fpDevice.ppMicMuteControl ?: byteArrayOf()

                    if (activity.mWiTalkTeamAFollowList.size > 0) {
                        for (device in DeviceManager.CFDLinkDeviceTable) {
                            // Tests the incoming txType, not the table device, so it gives the
                            // same answer on every pass of the outer loop.
                            if (this in 1..8) {
                                // Only entries whose device matches the table device and the
                                // incoming txType are updated.
                                for (i in 0 until activity.mWiTalkTeamAFollowList.size) {
                                    // 找到已经存在的 pp设备的位置
                                    if ((activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).device?.vid == device.vid
                                        && (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).device?.pid == device.pid
                                        && (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).device?.txType == device.txType
                                        && (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).device?.txType == txType
                                    ) {
                                        // 替换存在的 列表中的 pp设备
                                        (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).device =
                                            device
                                        (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).status =
                                            1
                                        // With a 16-byte mic mute array the two first-half bytes
                                        // are OR-ed; for example, mic 1 and conference 0 give 1.
                                        val controlStatus = if (fpMicMuteControl.size == 16) {
                                            fpMicMuteControl[device.txType - 1] or fpConferenceMuteControlInner[device.txType - 1]
                                        } else {
                                            fpConferenceMuteControlInner[device.txType - 1]
                                        }
                                        // Maps the pair (second-half conference byte,
                                        // controlStatus): 0/0 gives 0, 0/1 gives 1, 1/1 gives 2,
                                        // and any other pair, such as 1/0, falls back to 0.
                                        val controlStatusTemp = if (fpConferenceMuteControlInner[device.txType + 15] == 0.toByte()
                                            && controlStatus == 0.toByte()
                                        ) {
                                            0 // 无状态
                                        } else if ((fpConferenceMuteControlInner[device.txType + 15] == 0.toByte()
                                                    && controlStatus == 1.toByte())
                                        ) {
                                            1 // 主动静音
                                        } else if ((fpConferenceMuteControlInner[device.txType + 15] == 1.toByte()
                                                    && controlStatus == 1.toByte())
                                        ) {
                                            2 // 会议静音
                                        } else {
                                            0
                                        }
                                        (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).deviceControlStatus =
                                            controlStatusTemp

                                        // The talk and broadcast states override the mute value
                                        // only when one is true and the other false; any other
                                        // combination, including null values, keeps the
                                        // mute-derived value.
                                        if (activity.mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == true
                                            && activity.mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == false
                                        ) {
                                            (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).controlStatus =
                                                2
                                        } else if (activity.mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false
                                            && activity.mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true
                                        ) {
                                            (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).controlStatus =
                                                1
                                        } else {
                                            (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).controlStatus =
                                                controlStatusTemp
                                        }

                                        (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).isHasTeamB =
                                            teamBWhetherHavePP
                                        // Adapter updates are posted to Dispatchers.Main; the list
                                        // entry itself was already changed in the calling context.
                                        launch(Dispatchers.Main) {
                                            activity.wiTalkTeamAAdapter.notifyItemChanged(i)
                                        }
                                        // Stops at the first matching entry for this table device;
                                        // the outer loop still goes on to the next device.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
