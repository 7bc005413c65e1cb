/*
 * Applies a 32-byte conference mute block from the device to the team A follow list and, when team
 * B has a PP, the team B list, then refreshes wallet and team display on the main thread. update
 * is an extension on the caller's CoroutineScope so it can launch work on the main dispatcher.
 * Bean fields are set on the caller's dispatcher, while adapter notifications and view-model and
 * layout changes are posted to Dispatchers.Main. Both team loops decode the mute and pad bytes the
 * same way. A block of any other size leaves everything unchanged.
 */
package com.valvolia.cfdevice.witalk19

import android.widget.RelativeLayout
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.bean.WiTalkFPDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.experimental.or

/**
 * Description :刷新车队静音控制
 *
 */
class UpdateFpConferenceMuteControl(
    private val device: WiTalkFPDevice,
    private val fpConferenceMuteControl: ByteArray,
    private val activity: WiTalk19EarPhoneActivity,
    private val isRefreshAdapter: Boolean
) {

    fun CoroutineScope.update() {
        // A missing mic mute block becomes empty, so the size check below falls back to conference
        // mute alone.
        val ppMicMuteControl = device.ppMicMuteControl ?: byteArrayOf()
        // Bytes 0–15 hold mute per txType and bytes 16–31 hold pad per txType.
        if (fpConferenceMuteControl.size == 32) {
            // Computed once and reused for the team B loop guard, each team A bean, and the
            // main-thread team B flag.
            val dealTeamBWhetherHavePP = WiTalk19Utils.dealTeamBWhetherHavePP()
            //A队
            activity.wiTalkTeamAAdapter.PPRegisterNumber = device.ppPairNum.toInt()
            for (index in 0 until activity.mWiTalkTeamAFollowList.size) {
                val bean = activity.mWiTalkTeamAFollowList[index] as WiTalkEarPhoneBean
                val device = bean.device
                // Only beans with status 1 and an attached device are decoded; all others keep
                // their previous control state.
                if (bean.status == 1 && device != null) {
                    // txType is used as a 1-based slot, so txType 3 reads mute from index 2 and
                    // pad from index 18. A txType outside 1–16 indexes out of bounds. Mic mute is
                    // OR'd in only when its block has exactly 16 bytes.
                    val mute = if (ppMicMuteControl.size == 16) {
                        //头盔静音
                        fpConferenceMuteControl[device.txType - 1] or
                                ppMicMuteControl[device.txType - 1]
                    } else {
                        //头盔静音
                        fpConferenceMuteControl[device.txType - 1]
                    }
                    val pad = fpConferenceMuteControl[device.txType + 15]
                    // Maps the pair to a status: pad 0 with mute 0 gives 0, pad 0 with mute 1
                    // gives 1, and pad 1 with mute 1 gives 2. Any other pair, such as pad 1 with
                    // mute 0, falls back to 0.
                    val isChecked = if (pad == 0.toByte() && mute == 0.toByte()) {
                        0
                    } else if (pad == 0.toByte() && mute == 1.toByte()) {
                        1
                    } else if (pad == 1.toByte() && mute == 1.toByte()) {
                        2
                    } else {
                        0
                    }
                    bean.deviceControlStatus = isChecked
                    bean.controlStatus = isChecked
                    bean.isHasTeamB = dealTeamBWhetherHavePP
                    // Each changed row is notified separately on the main thread, by its list
                    // position.
                    if (isRefreshAdapter) {
                        launch(Dispatchers.Main) {
                            activity.wiTalkTeamAAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            // Team B beans are only touched when team B has a PP; otherwise their state is left as
            // it was.
            if (dealTeamBWhetherHavePP) {
                //B队
                activity.wiTalkTeamBAdapter.PPRegisterNumber = device.ppPairNum.toInt()
                for (index in 0 until activity.mWiTalkTeamBFollowList.size) {
                    val bean = activity.mWiTalkTeamBFollowList[index] as WiTalkEarPhoneBean
                    val device = bean.device
                    if (bean.status == 1 && device != null) {
                        val mute = if (ppMicMuteControl.size == 16) {
                            //头盔静音
                            fpConferenceMuteControl[device.txType - 1] or
                                    ppMicMuteControl[device.txType - 1]
                        } else {
                            //头盔静音
                            fpConferenceMuteControl[device.txType - 1]
                        }
                        val pad = fpConferenceMuteControl[device.txType + 15]
                        val isChecked = if (pad == 0.toByte() && mute == 0.toByte()) {
                            0
                        } else if (pad == 0.toByte() && mute == 1.toByte()) {
                            1
                        } else if (pad == 1.toByte() && mute == 1.toByte()) {
                            2
                        } else {
                            0
                        }
                        bean.deviceControlStatus = isChecked
                        bean.controlStatus = isChecked
                        // Set to true directly, since this loop is reached only when team B has a
                        // PP.
                        bean.isHasTeamB = true
                        if (isRefreshAdapter) {
                            launch(Dispatchers.Main) {
                                activity.wiTalkTeamBAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }

            // Runs whenever the block is 32 bytes, even when isRefreshAdapter is false.
            launch(Dispatchers.Main) {
                val isTeamMoneyStatus = WiTalk19Utils.dealWhetherHaveFPWallet(device)
                //刷新钱包功能显示
                activity.mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value = isTeamMoneyStatus
                // Without a wallet, the other-function block gets a fixed top margin; the margin
                // is not restored here when a wallet is present.
                if (!isTeamMoneyStatus) {
                    (activity.binding.llOtherFunction.layoutParams as RelativeLayout.LayoutParams).topMargin =
                        activity.resources.getDimension(R.dimen.dp90).toInt()
                    // Reassigning the params makes the view request a new layout with the changed
                    // margin.
                    activity.binding.llOtherFunction.layoutParams =
                        (activity.binding.llOtherFunction.layoutParams as RelativeLayout.LayoutParams)
                }

                //刷新跟随车队
                activity.mWiTalkEarPhoneViewModel.teamAHavePP.value =
                    WiTalk19Utils.dealTeamAWhetherHavePP()
                activity.mWiTalkEarPhoneViewModel.teamBHavePP.value =
                    dealTeamBWhetherHavePP
            }
        }
    }
}
