/*
 * Records when the gain last changed, then stores the progress as RX gain on the device object
 * held by DeviceManager and sends the same value to the native layer, updating the cached object
 * first.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.GLinkRxDevice

fun GLinkManagerActivity.onRxGainProgressChanged(progress: Int) {
            // The timestamp is set even when no RX device is selected.
            rxGainClickTime = System.currentTimeMillis()
            mGLinkRxDevice?.let {
                val value = progress
                val obj =
                    DeviceManager.getCFDLinkByID(
                        it.vid,
                        it.pid,
                        it.ch_id
                    )
                // A missing or non-RX entry skips both the cache update and the native write.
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
