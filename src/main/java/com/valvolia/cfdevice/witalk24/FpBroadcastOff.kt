/*
 * Clears the FP device's broadcast flag, then sends 0 for attribute 0x0B natively; does nothing
 * without an FP device.
 */
package com.valvolia.cfdevice.witalk24

import com.valvolia.device.CFDLinkNativeJni

fun fpBroadcastOff(activity: WiTalk24EarPhoneActivity){
    activity.mWiTalkFPDevice?.run {
        this.fpBroadcast = 0
        CFDLinkNativeJni.setBOYAMicSingleValueAttr(
            this.vid,
            this.pid,
            this.ch_id,
            0x0B,
            0
        )
    }
}
