/*
 * Sends one recording-status value for a receiver device's channel through the native JNI call.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.GLinkRxDevice

internal fun setRecordingStatus(msgId: Int, device: GLinkRxDevice, recordingStatus: Int) {
    // A msgId of -1 skips the native call entirely.
    if (msgId != -1) {
        CFDLinkNativeJni.setBOYAMicSingleValueAttr(device.vid, device.pid, device.ch_id, msgId, recordingStatus)
    }
}
