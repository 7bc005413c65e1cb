/*
 * Passes the 32-bit recording value unchanged to the native single-value attribute setter,
 * addressed by the receiver's vid, pid and ch_id.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.GLinkRxDevice

class BitRecordingAttrCoroutine(private val device: GLinkRxDevice, private val bitRecording:Int) {
    operator fun invoke() {
        CFDLinkNativeJni.setBOYAMicSingleValueAttr(device.vid,device.pid,device.ch_id,GLinkAttrId.GLink_RX_32_BIT_REC.toByte(),bitRecording)
    }
}
