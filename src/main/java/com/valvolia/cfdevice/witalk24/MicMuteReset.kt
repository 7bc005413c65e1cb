package com.valvolia.cfdevice.witalk24

import com.valvolia.device.CFDLinkNativeJni

internal fun WiTalk24EarPhoneActivity.resetMicMute() {
    // Clear the broadcast flag and write it to the device.
    mWiTalkFPDevice?.apply {
        fpBroadcast = 0x0
        // The local flag is cleared before attribute 11 is written to the device as 0.
        CFDLinkNativeJni.setBOYAMicSingleValueAttr(vid, pid, ch_id, 11, 0)
    }
}
