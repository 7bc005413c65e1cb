/*
 * Clears the FP device's broadcast flag and sends attribute 11 with value 0 natively; skipped when
 * no device is set.
 */
package com.valvolia.cfdevice.witalk19

import com.valvolia.device.CFDLinkNativeJni

internal class FpBroadcastOffTask(private val activity: WiTalk19EarPhoneActivity) {
    fun invoke() {
        activity.mWiTalkFPDevice?.let { dev ->
            dev.fpBroadcast = 0
            CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                dev.vid,
                dev.pid,
                dev.ch_id,
                11,
                0
            )
        }
    }
}
