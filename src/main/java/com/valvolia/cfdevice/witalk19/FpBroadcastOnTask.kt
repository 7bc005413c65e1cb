package com.valvolia.cfdevice.witalk19

import com.valvolia.device.CFDLinkNativeJni

/**
 * Turns the headset broadcast state on and sends the matching native command (value=1).
 */
internal class FpBroadcastOnTask(private val activity: WiTalk19EarPhoneActivity) {
    fun invoke() {
        // Does nothing when no device is attached; the local flag is set before the native call,
        // so it changes even if the send fails.
        activity.mWiTalkFPDevice?.let { fp ->
            fp.fpBroadcast = 1
            CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                fp.vid,
                fp.pid,
                fp.ch_id,
                11,
                1
            )
        }
    }
}
