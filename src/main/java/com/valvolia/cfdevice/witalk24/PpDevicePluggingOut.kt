/*
 * Resets the team A list entry of an unplugged PP device. The first entry whose device txType
 * matches is replaced by a new bean around a freshly built device, keeping only the old product
 * name. The changed row is then redrawn on the main dispatcher. A null txType does nothing.
 */
package com.valvolia.cfdevice.witalk24

import android.util.Log
import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.device.bean.CFDLinkDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.ppDevicePluggingOut(txType: Int?, activity: WiTalk24EarPhoneActivity) {
    txType?.run {
        Log.e(
            activity.TAG,
            "DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT: txType:$txType"
        )
        if (activity.mWiTalkTeamAFollowList.size > 0) {
            for (i in 0 until activity.mWiTalkTeamAFollowList.size) {
                // 找到需要移除的pp设备
                if ((activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).device?.txType == txType) {
                    // 替换存在的 列表中的 pp设备
                    val newDevice = CFDLinkDevice()
                    // The new device has fixed vid and pid, ch_id one above txType (txType 3 gives
                    // ch_id 4), and the same txType.
                    newDevice.vid = 0x01
                    newDevice.pid = 0x59
                    newDevice.ch_id = this + 1
                    newDevice.txType = this
                    // The remaining bean fields are reset to false, 0 and 0.
                    activity.mWiTalkTeamAFollowList[i] = WiTalkEarPhoneBean(
                        newDevice,
                        (activity.mWiTalkTeamAFollowList[i] as WiTalkEarPhoneBean).productName,
                        false,
                        0,
                        0
                    )
                    launch(Dispatchers.Main) {
                        activity.wiTalkTeamAAdapter.notifyItemChanged(i)
                    }
                    // Only the first matching entry is replaced.
                    break
                }
            }
        }
    }
}
