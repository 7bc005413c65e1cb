/*
 * Turns the boolean into 1 or 0 and writes it as attribute 89 on the current RX device, only when
 * DeviceManager still returns a GLinkRxDevice for its vid, pid and channel.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.GLinkRxDevice

fun GLinkManagerActivity.updateMicSwitch(status: Boolean) {
        // Does nothing when no RX device is set.
        mGLinkRxDevice?.let {
            val value = if (status) 1 else 0
            val obj =
                DeviceManager.getCFDLinkByID(it.vid, it.pid, it.ch_id)
            if (obj != null && obj is GLinkRxDevice
            ) {
                CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                    it.vid,
                    it.pid,
                    it.ch_id,
                    89,
                    value,
                )
            }
        }
    }
