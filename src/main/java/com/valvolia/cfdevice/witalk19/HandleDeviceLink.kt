/*
 * Refreshes the follow-list entry that matches a linked device. A txType of 1 to 8 searches the
 * team A list and 9 to 16 searches the team B list, and this happens only when the FP conference
 * mute table holds exactly 32 bytes. Each device in DeviceManager.cfdLinkDeviceTable is compared
 * with the list entries by vid, pid and txType. A match gets the linked device and status 1, plus
 * a mute status and control status derived from the FP and PP mute tables and the view model's
 * single-talk and broadcast flags. Adapter row refreshes are launched on the main dispatcher after
 * each list entry is changed.
 */
package com.valvolia.cfdevice.witalk19

import android.util.Log
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null txType, a null mWiTalkFPDevice, or a null FP mute table or one that is not 32 bytes long
 * leaves both lists untouched. deviceControlStatus lives across all loop iterations and is
 * overwritten for each match before it is stored.
 */
suspend fun CoroutineScope.handleDeviceLink(txType: Int?, activity: WiTalk19EarPhoneActivity) {
    var deviceControlStatus = 0
    txType?.let { txType ->
        Log.e(activity.TAG, "DEVICE_WITALK_24_PP_DEVICE_LINK: txType:${txType}")
        val mWiTalkFPDevice = activity.mWiTalkFPDevice
        mWiTalkFPDevice?.let { device ->
            var hasTeamBFlag = WiTalk19Utils.dealTeamBWhetherHavePP()
            var ppNetWorkStatus = device.ppNetWorkStatus
            val fpConferenceMuteControl = device.fpConferenceMuteControl
            fpConferenceMuteControl?.let {
                // The 32 bytes are read as two halves: index txType-1 (0..15 for txType 1..16)
                // feeds the hardware mute value and index txType+15 (16..31) gives the second mute
                // byte.
                if (it.size == 32) {//硬静音
                    // A missing PP table becomes empty, so the size check below falls back to the
                    // FP byte alone.
                    val ppMuteControl = device.ppMicMuteControl ?: byteArrayOf()
                    val phoneLinkDevices = DeviceManager.cfdLinkDeviceTable
                    // Only txType 1 to 8 goes to team A and 9 to 16 to team B; any other value
                    // changes nothing.
                    if (txType in 1 until 9) {
                        if (activity.mWiTalkTeamAFollowList.size > 0) {
                            // The outer loop runs over linked devices and the inner loop over list
                            // entries. The break leaves only the inner loop, so each linked device
                            // updates at most one entry, but later devices can still update other
                            // entries.
                            for (device in phoneLinkDevices) {
                                for (index in 0 until activity.mWiTalkTeamAFollowList.size) {
                                    // An entry matches when its device has the same vid, pid and
                                    // txType as the linked device, and that txType also equals the
                                    // requested one.
                                    if (activity.mWiTalkTeamAFollowList[index].device != null && activity.mWiTalkTeamAFollowList[index].device?.vid == device.vid && activity.mWiTalkTeamAFollowList!![index].device?.pid == device.pid && activity.mWiTalkTeamAFollowList!![index].device?.txType == device.txType && activity.mWiTalkTeamAFollowList!![index].device?.txType == txType) {
                                        activity.mWiTalkTeamAFollowList!![index].device = device
                                        activity.mWiTalkTeamAFollowList!![index].status = 1
                                        //设备的麦克风静音状态
                                        //硬静音
                                        val ppMuteHardwareControl =
                                            if (ppMuteControl.size == 16) byteArrayOf(
                                                (fpConferenceMuteControl!![device.txType - 1].toInt()
                                                        or ppMuteControl[device.txType - 1].toInt())
                                                    .toByte()
                                            ) else byteArrayOf(fpConferenceMuteControl!![device.txType - 1])
                                        // Example for txType 3: FP byte 2 at 0 and PP byte 2 at 1
                                        // give a hardware value of 1; with FP byte 18 at 0, the
                                        // branch below yields 1.
                                        val deviceMuteControl28 = fpConferenceMuteControl!![device.txType + 15]
                                        // Both bytes 0 gives 0, second byte 0 with hardware 1
                                        // gives 1, and both 1 gives 2. Any other pair, such as
                                        // second byte 1 with hardware 0 or values above 1, falls
                                        // back to 0.
                                        if (deviceMuteControl28.toInt() == 0 && ppMuteHardwareControl[0].toInt() == 0) {//FP 硬、软静音
                                            deviceControlStatus = 0
                                        } else if (deviceMuteControl28.toInt() == 0 && ppMuteHardwareControl[0].toInt() == 1) {//FP 硬静音
                                            deviceControlStatus = 1
                                        } else if (deviceMuteControl28.toInt() == 1 && ppMuteHardwareControl[0].toInt() == 1) {//FP 软静音
                                            deviceControlStatus = 2
                                        } else {
                                            deviceControlStatus = 0
                                        }
                                        // The mute-derived value is stored here before the
                                        // talk-mode check below may replace it for controlStatus.
                                        activity.mWiTalkTeamAFollowList!![index].deviceControlStatus = deviceControlStatus
                                        //判断本机对讲，还是广播状态
                                        if (activity.mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == true && activity.mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == false) {
                                            deviceControlStatus = 2
                                            activity.mWiTalkTeamAFollowList!![index].controlStatus = deviceControlStatus

                                        } else if (activity.mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false && activity.mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true) {
                                            deviceControlStatus = 1
                                            activity.mWiTalkTeamAFollowList!![index].controlStatus = deviceControlStatus
                                        } else {
                                            activity.mWiTalkTeamAFollowList!![index].controlStatus =
                                                deviceControlStatus
                                        }
                                        activity.mWiTalkTeamAFollowList!![index].isHasTeamB = hasTeamBFlag

                                        // The list was changed in the caller's context, and the
                                        // adapter is told about the changed row on the main
                                        // dispatcher.
                                        launch(Dispatchers.Main) {
                                            activity.wiTalkTeamAAdapter.notifyItemChanged(index)
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    } else if (txType in 9 until 17) {
                        // Team B follows the same steps as team A, except that an entry matches on
                        // vid, pid and the linked device's txType without also comparing it to the
                        // requested txType.
                        if (activity.mWiTalkTeamBFollowList.size > 0) {
                            for (device in phoneLinkDevices) {
                                for (index in 0 until activity.mWiTalkTeamBFollowList.size) {
                                    if (activity.mWiTalkTeamBFollowList[index].device != null && activity.mWiTalkTeamBFollowList[index].device?.vid == device.vid && activity.mWiTalkTeamBFollowList!![index].device?.pid == device.pid && activity.mWiTalkTeamBFollowList!![index].device?.txType == device.txType) {
                                        activity.mWiTalkTeamBFollowList!![index].device = device
                                        activity.mWiTalkTeamBFollowList!![index].status = 1
                                        //设备的麦克风静音状态
                                        val ppMuteHardwareControl =
                                            if (ppMuteControl.size == 16) byteArrayOf(
                                                (fpConferenceMuteControl!![device.txType - 1].toInt()
                                                        or ppMuteControl[device.txType - 1].toInt())
                                                    .toByte()
                                            ) else byteArrayOf(fpConferenceMuteControl!![device.txType - 1])
                                        // Same two-half lookup as team A; for txType 10 this reads
                                        // FP indexes 9 and 25.
                                        val deviceMuteControl28 = fpConferenceMuteControl!![device.txType + 15]
                                        if (deviceMuteControl28.toInt() == 0 && ppMuteHardwareControl[0].toInt() == 0) {//FP 硬、软静音
                                            deviceControlStatus = 0
                                        } else if (deviceMuteControl28.toInt() == 0 && ppMuteHardwareControl[0].toInt() == 1) {//FP 硬静音
                                            deviceControlStatus = 1
                                        } else if (deviceMuteControl28.toInt() == 1 && ppMuteHardwareControl[0].toInt() == 1) {//FP 软静音
                                            deviceControlStatus = 2
                                        } else {
                                            deviceControlStatus = 0
                                        }
                                        activity.mWiTalkTeamBFollowList!![index].deviceControlStatus = deviceControlStatus
                                        //判断本机对讲，还是广播状态
                                        if (activity.mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == true && activity.mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == false) {
                                            deviceControlStatus = 2
                                            activity.mWiTalkTeamBFollowList!![index].controlStatus = deviceControlStatus
                                        } else if (activity.mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false && activity.mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true) {
                                            deviceControlStatus = 1
                                            activity.mWiTalkTeamBFollowList!![index].controlStatus = deviceControlStatus
                                        } else {
                                            activity.mWiTalkTeamBFollowList!![index].controlStatus = deviceControlStatus
                                        }
                                        activity.mWiTalkTeamBFollowList!![index].isHasTeamB = hasTeamBFlag

                                        // Launches the row refresh for the team B adapter on the
                                        // main dispatcher.
                                        launch(Dispatchers.Main) {
                                            activity.wiTalkTeamBAdapter.notifyItemChanged(
                                                index
                                            )
                                        }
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
