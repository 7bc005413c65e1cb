/*
 * Confirm handler that starts a serial-number write: it marks the write as not yet succeeded,
 * counts the attempt and passes activity.snCode to the native layer for the device given by vid,
 * pid and ch_id.
 */
package com.valvolia.cfdevice.devicebind

import android.view.View
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.uikit.widget.dialog.TipDialog

class WriteSnCodeEvent(
    private val activity: DeviceControlSecondTestActivity,
    private val device: CFDLinkDevice,
) :
    TipDialog.Event {
    override fun onConfirm(view: View) {
        activity.writeSNToDeviceSuccess = false
        activity.writeSNToDeviceNumb += 1
        CFDLinkNativeJni.writeDevSNCode(
            device.vid,
            device.pid,
            device.ch_id,
            activity.snCode
        )
    }

    override fun onCancel(view: View) {

    }
}
