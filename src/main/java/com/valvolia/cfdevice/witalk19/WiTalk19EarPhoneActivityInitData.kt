/*
 * Builds the ear-phone screen's starting state from a WiTalkFPDevice. The team lists are filled on
 * the caller's thread, and view-model and layout changes are then posted to Main on the given
 * scope. Nothing after the first utility call runs unless fpConferenceMuteControl is non-null and
 * exactly 32 bytes long. The team A list is always filled, and the team B list only when the team
 * B check reports a PP. Finally, pairing is started or finished depending on fpCodeMatching.
 */
package com.valvolia.cfdevice.witalk19

import android.widget.RelativeLayout
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.bean.WiTalkFPDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WiTalk19EarPhoneActivityInitData(private val device: WiTalkFPDevice, private val activity: WiTalk19EarPhoneActivity) {

    fun invoke(scope: CoroutineScope) {
        WiTalk19Utils.getMainAttributesStrList(device)
        device.fpConferenceMuteControl?.let {
            if (it.size == 32) {
                var fpMicMuteControl = device.ppMicMuteControl
                // A missing mic-mute array becomes empty, so both list builders always receive a
                // non-null array.
                if (fpMicMuteControl == null) {
                    fpMicMuteControl = ByteArray(0)
                }
                activity.mOriginConferenceMuteControl = it
                // Computed once so the team B list and the teamBHavePP flag set later agree.
                val fpHavePP = WiTalk19Utils.dealTeamBWhetherHavePP()
                activity.mWiTalkTeamAFollowList.addAll(WiTalk19Utils.buildTeamAList(it, fpMicMuteControl))
                if (fpHavePP) {
                    activity.mWiTalkTeamBFollowList.addAll(WiTalk19Utils.buildTeamBList(it, fpMicMuteControl))
                }
                scope.launch(Dispatchers.Main) {

                    activity.mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value = WiTalk19Utils.dealWhetherHaveFPWallet(device)
                    if (activity.mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value == false) {
                        // Without a wallet, llOtherFunction gets a dp90 top margin; the cast needs
                        // its parent to be a RelativeLayout.
                        var linearParams = activity.binding.llOtherFunction.layoutParams as RelativeLayout.LayoutParams
                        linearParams.topMargin = activity.resources.getDimension(R.dimen.dp90).toInt()
                        activity.binding.llOtherFunction.layoutParams = linearParams
                    }

                    activity.mWiTalkEarPhoneViewModel.teamAHavePP.value = WiTalk19Utils.dealTeamAWhetherHavePP()
                    activity.mWiTalkEarPhoneViewModel.teamBHavePP.value = fpHavePP

                    // Both team layouts are sized from the same paired PP count.
                    activity.setTeamALayoutList(device.ppPairNum.toInt())

                    activity.setTeamBLayoutList(device.ppPairNum.toInt())

                    // Only a value of 1 starts pairing all PPs; any other value finishes pairing
                    // with false.
                    activity.mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value = device.fpCodeMatching.toInt() == 1
                    if (activity.mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) {
                        activity.startPairAllPPCode()
                    } else {
                        activity.finishPairAllPPCode(false)
                    }
                }
            }
        }
    }

}
