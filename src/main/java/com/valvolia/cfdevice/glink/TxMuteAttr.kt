/*
 * Writes value to the mute attribute msgId on the device's vid, pid and channel; nothing is sent
 * when msgId is -1.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.GLinkRxDevice

fun setTxMuteAttr(msgId: Int, device: GLinkRxDevice, value: Int) {
    if (msgId != -1) {
        CFDLinkNativeJni.setBOYAMicSingleValueAttr(
            device.vid,
            device.pid,
            device.ch_id,
            msgId,
            value,
        )
    }
}
