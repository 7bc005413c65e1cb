/*
 * Zeroes the FP device's broadcast flag, then sends attribute 11 with value 0 to the native layer.
 */
package com.valvolia.cfdevice.witalk19

import com.valvolia.device.CFDLinkNativeJni

/**
 * 关闭广播并通知设备关闭。
 */
internal class FpBroadcastOffAltTask(private val activity: WiTalk19EarPhoneActivity) {
    fun invoke() {
        // Read once so the null check and the later uses share one device.
        val fp = activity.mWiTalkFPDevice
        if (fp != null) {
            fp.fpBroadcast = 0
            CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                fp.vid,
                fp.pid,
                fp.ch_id,
                11,
                0
            )
        }
    }
}
