/*
 * Applies a single-click change for one earphone to the FP device's 32-byte conference mute
 * control, sends the result to the native layer, then recomputes that earphone's control state in
 * the Team A list. The merged array is stored on the device and as the activity's origin copy. The
 * state pass afterwards reads the array back from the device, so if the merge did not return 32
 * bytes it uses the earlier value.
 */
package com.valvolia.cfdevice.witalk19

import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.CFDLinkNativeJni
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 单点 TeamA的点击处理
 */
internal fun CoroutineScope.singleClickTeamA(activity: WiTalk19EarPhoneActivity, selectBean: WiTalkEarPhoneBean, position: Int) {
        val opDevice = activity.mWiTalkFPDevice ?: return
        // An empty array fails the size-16 check below, so the conference bit alone decides the
        // state.
        val ppMicMute = opDevice.ppMicMuteControl ?: ByteArray(0)
        var confMuteControl = opDevice.fpConferenceMuteControl
        confMuteControl = WiTalk19Utils.combineSingleClickConferenceStatus(activity, ppMicMute, confMuteControl, selectBean)
        // Only a full 32-byte result is stored and written. Any other size leaves the previous
        // device array in place.
        if (confMuteControl.size == 32) {
            opDevice.fpConferenceMuteControl = confMuteControl
            activity.mOriginConferenceMuteControl = opDevice.fpConferenceMuteControl
            CFDLinkNativeJni.setBOYAMicByteArrValueAttr(opDevice.vid, opDevice.pid, opDevice.ch_id, 10, confMuteControl)
        }
        // controlStatus
        val confMuteStatus = opDevice.fpConferenceMuteControl
        // Bytes 0–15 hold the conference bit at index txType - 1, and bytes 16–31 hold the hold
        // bit at index txType + 15. For example, txType 3 reads byte 2 and byte 18.
        if ( confMuteStatus == null || confMuteStatus.size != 32) return
        activity.wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEach  {status->
            if(status.status == 1 && selectBean.device != null) {
                if(status.device?.vid == selectBean.device?.vid && status.device?.pid == selectBean.device?.pid && status.device?.txType == selectBean.device?.txType) {
                    // The OR makes the earphone count as active when either the conference bit or
                    // its own mic-mute bit is 1.
                    val confStatus = if(ppMicMute.size == 16)  confMuteStatus[selectBean.device!!.txType - 1].toInt() or ppMicMute[selectBean.device!!.txType - 1].toInt() else confMuteStatus[selectBean.device!!.txType - 1].toInt()
                    val holdStatus = confMuteStatus[selectBean.device!!.txType + 15].toInt()
                    var controlStatusVal = 0
                    // hold 0/conf 0 gives 0, hold 0/conf 1 gives 1, and hold 1/conf 1 gives 2. Any
                    // other pair, such as hold 1/conf 0, stays 0.
                    if (holdStatus == 0 && confStatus == 0) controlStatusVal = 0
                    else if (holdStatus == 0 && confStatus == 1) controlStatusVal = 1
                    else if (holdStatus == 1 && confStatus == 1) controlStatusVal = 2
                    status.controlStatus = controlStatusVal
                    status.deviceControlStatus = controlStatusVal
                    // Refreshes the clicked position on the main thread, not the index of the
                    // matched item.
                    launch(Dispatchers.Main){ activity.wiTalkTeamAAdapter.notifyItemChanged(position)}
                }
            }
        }
}
