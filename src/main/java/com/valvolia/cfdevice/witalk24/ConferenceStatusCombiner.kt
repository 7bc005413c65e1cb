/*
 * Picks the mute-control bytes to send to the device and writes them through the native layer.
 * Once the long press is released, it sends the snapshot saved before the user's action. Otherwise
 * it sends the latest state combined for the current device's tx type.
 */
package com.valvolia.cfdevice.witalk24

import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice

/**
 * 当用户松开禁言按钮，此时恢复原来用户操作之前的禁言状态
 */
fun applyConferenceStatus(
    wiTalkFPDevice: WiTalkFPDevice,
    isReleaseLongClick: Boolean, activity: WiTalk24EarPhoneActivity,
    currentDevice: CFDLinkDevice
) {
    // 当前最新禁言状态
    val conferenceMuteControl = wiTalkFPDevice.fpConferenceMuteControl
    val combineConferenceMuteControl = if (isReleaseLongClick) {
        // 此时已经松开禁言按钮，恢复原来用户操作之前的禁言状态
        activity.mOriginConferenceMuteControl
    } else {
        // 此时仍然点击禁言按钮，继续拿当前按钮状态+最新禁言状态
        WiTalk24Utils.combineSingleTalkConferenceStatus(
            conferenceMuteControl,
            currentDevice.txType,
            isReleaseLongClick
        )
    }
    // Only a 32-byte array is written; any other length is dropped without a write.
    if (combineConferenceMuteControl.size != 32) {
        return
    }
    CFDLinkNativeJni.setBOYAMicByteArrValueAttr(
        wiTalkFPDevice.vid,
        wiTalkFPDevice.pid,
        wiTalkFPDevice.ch_id,
        10,
        combineConferenceMuteControl
    )
}
