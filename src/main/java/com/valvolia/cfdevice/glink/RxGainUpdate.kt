/*
 * Applies a gain value to the current RX device by setting GLink_RX_GAIN on the DeviceManager
 * object and sending it natively; unlike onRxGainProgressChanged, it leaves rxGainClickTime
 * untouched.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.GLinkRxDevice

fun GLinkManagerActivity.updateRxGain(progress: Int) {
        mGLinkRxDevice?.let {
            val value = progress
            val obj =
                DeviceManager.getCFDLinkByID(it.vid, it.pid, it.ch_id)
            // Both steps are skipped when the lookup returns null or another device type.
            if (obj != null && obj is GLinkRxDevice
            ) {
                obj.GLink_RX_GAIN = value
                CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                    it.vid,
                    it.pid,
                    it.ch_id,
                    GLinkAttrId.GLink_RX_GAIN,
                    value,
                )
            }
        }
    }
