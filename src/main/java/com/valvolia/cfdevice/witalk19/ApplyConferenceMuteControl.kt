/*
 * Chooses the conference mute control bytes for a device and writes them to it through the native
 * link. On a long-click release it restores the activity's saved original bytes; otherwise it
 * combines the device's current bytes with the transmit type.
 */
package com.valvolia.cfdevice.witalk19

import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice

fun applyConferenceMuteControl(
    wiTalkFPDevice: WiTalkFPDevice,
    isReleaseLongClick: Boolean,
    activity: WiTalk19EarPhoneActivity,
    currentDevice: CFDLinkDevice
) {

    val remoteConferenceMuteControl = wiTalkFPDevice.fpConferenceMuteControl

    val finalConferenceMuteControl = if (isReleaseLongClick) {
        activity.mOriginConferenceMuteControl

    } else {

        WiTalk19Utils.combineSingleTalkConferenceStatus(
            remoteConferenceMuteControl,
            currentDevice.txType,
            isReleaseLongClick
        )
    }

    // Only a 32-byte array is written as attribute 10; an array of any other length is dropped
    // without notice.
    if (finalConferenceMuteControl.size == 32) {
        CFDLinkNativeJni.setBOYAMicByteArrValueAttr(
            wiTalkFPDevice.vid,
            wiTalkFPDevice.pid,
            wiTalkFPDevice.ch_id,
            10,
            finalConferenceMuteControl
        )

    }
}
