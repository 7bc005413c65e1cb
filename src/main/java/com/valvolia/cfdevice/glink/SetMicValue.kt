package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.GLinkRxDevice

/**
 * Sends key as the value of attribute 97 to the receiver identified by vid, pid and ch_id.
 */
suspend fun setMicValue(whBean: GLinkRxDevice, key: Int) {
    CFDLinkNativeJni.setBOYAMicSingleValueAttr(
        whBean.vid, whBean.pid, whBean.ch_id, 97, key
    )
}
