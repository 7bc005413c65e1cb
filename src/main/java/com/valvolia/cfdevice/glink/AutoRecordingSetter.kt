/*
 * Writes the receiver's auto-recording value to the hardware as a single-value attribute through
 * the native bridge, addressed by vid, pid and ch_id.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.GLinkRxDevice

fun setAutoRecording(device: GLinkRxDevice, autoRecording: Int) {
    CFDLinkNativeJni.setBOYAMicSingleValueAttr(
        device.vid,
        device.pid,
        device.ch_id,
        GLinkAttrId.GLink_RX_AUTO_REC,
        autoRecording
    )
}
