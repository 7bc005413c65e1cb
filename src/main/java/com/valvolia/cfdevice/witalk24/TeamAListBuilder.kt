/*
 * Builds the team A member list from a connected device's 32-byte conference mute control and its
 * pp mic mute bytes. It also saves the mute bytes as the pre-action state that
 * applyConferenceStatus restores on release. The list is filled on the calling thread, then the
 * view-model flags, layout and pairing step run on the main thread.
 */
package com.valvolia.cfdevice.witalk24

import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.device.bean.WiTalkFPDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.initTeamAList(
    connectedDevice: WiTalkFPDevice,
    activity: WiTalk24EarPhoneActivity,
) {
    WiTalk24Utils.getMainAttributesStrList(connectedDevice)
    // Exits before touching activity state when the mute array is null or not 32 bytes.
    if (connectedDevice.fpConferenceMuteControl == null || connectedDevice.fpConferenceMuteControl.size != 32) {
        return
    }

    val conferenceMuteControl = connectedDevice.fpConferenceMuteControl
    // A null pp mic array becomes empty, so the build still goes ahead.
    val onlineStatus = connectedDevice.ppMicMuteControl ?: byteArrayOf()
    /*记录用户操作之前的禁言按钮状态*/
    activity.mOriginConferenceMuteControl = conferenceMuteControl

    /*B队有PP*/
    val isTeamBPP = WiTalk24Utils.dealTeamBWhetherHavePP()
    // Appends to the existing list; nothing here clears it first.
    activity.mWiTalkTeamAFollowList.addAll(
        WiTalk24Utils.buildTeamAList(
            conferenceMuteControlArr = conferenceMuteControl,
            ppMicMuteControlArr = onlineStatus,
            ppMaxNum = connectedDevice.ppMaxNum.toInt()
        )
    )
    launch(Dispatchers.Main) {
        activity.mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value =
            WiTalk24Utils.dealWhetherHaveFPWallet(connectedDevice)
        /*A队有PP*/
        activity.mWiTalkEarPhoneViewModel.teamAHavePP.value =
            WiTalk24Utils.dealTeamAWhetherHavePP()
        activity.mWiTalkEarPhoneViewModel.teamBHavePP.value = isTeamBPP
        activity.setTeamALayoutList(connectedDevice.ppPairNum.toInt())
        // Only a code-matching value of exactly 1 sets the pair flag and starts pairing all pp
        // codes; any other value calls finishPairAllPPCode(false).
        activity.mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value =
            connectedDevice.fpCodeMatching.toInt() == 1
        if (activity.mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) {
            activity.startPairAllPPCode()
        } else {
            activity.finishPairAllPPCode(false)
        }
    }
}
