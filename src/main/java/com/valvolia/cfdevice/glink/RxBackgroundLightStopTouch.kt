/*
 * Applies a final background-light level in the same way as the progress-change handler, but
 * leaves the activity's rxGainClickTime untouched.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.GLinkRxDevice

class RxBackgroundLightStopTouch(private val activity: GLinkMoreSettingActivity, private val progress: Int?) {
    operator fun invoke() {
        val local = activity.mGLinkRxDevice;
        if (local != null) {
            val light = progress;
            val gLinkRxDevice =
                DeviceManager.getCFDLinkByID(local.vid,local.pid,local.ch_id);
            if(gLinkRxDevice != null && gLinkRxDevice is GLinkRxDevice){
                // A null progress is allowed only while no GLinkRxDevice is found; otherwise the
                // non-null assertion throws here, before any native call.
                gLinkRxDevice.GLink_RX_BACKGROUND_LIGHT = light!!;
                CFDLinkNativeJni.setBOYAMicSingleValueAttr(local.vid,local.pid,local.ch_id,GLinkAttrId.GLink_RX_BACKGROUND_LIGHT.toByte(), light)
            }
        }
    }
}
