/*
 * Applies a background-light progress value to the activity's current receiver. The entry held by
 * DeviceManager is updated first, and then the value goes to the native attribute setter.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.GLinkRxDevice

class RxBackgroundLightProgressChanged(private val activity: GLinkMoreSettingActivity, private val progress: Int) {
    operator fun invoke() {
        // Stamped on every call, even when the activity holds no device.
        activity.rxGainClickTime = System.currentTimeMillis()
        val local = activity.mGLinkRxDevice;
        if (local != null) {
            val light = progress;
            val gLinkRxDevice =
                DeviceManager.getCFDLinkByID(local.vid,local.pid,local.ch_id);
            // A missing entry, or one that is not a GLinkRxDevice, skips both the cached update
            // and the native call.
            if(gLinkRxDevice != null && gLinkRxDevice is GLinkRxDevice){
                gLinkRxDevice.GLink_RX_BACKGROUND_LIGHT = light;
                CFDLinkNativeJni.setBOYAMicSingleValueAttr(local.vid,local.pid,local.ch_id,GLinkAttrId.GLink_RX_BACKGROUND_LIGHT.toByte(), light)
            }
        }
    }
}
