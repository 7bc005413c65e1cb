/*
 * On confirm, starts writing the activity's SN code to the chosen device through the native layer,
 * addressed by vid, pid and channel id.
 */
package com.valvolia.cfdevice.devicebind

import android.util.Log
import android.view.View
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.uikit.widget.dialog.TipDialog

internal class SnCodeWriteEvent (private val activity: DeviceControlSecondActivity,
                                 private val device: CFDLinkDevice) : TipDialog.Event {
    override fun onConfirm(v: View) {
        Log.e(activity.TAG, "inputSNCodeToDevice: vid:" + device.vid + "--pid:" + device.pid + "--chid:" + device.ch_id + "--snCode:" + activity.snCode)
        // Clearing success and counting the attempt first means the result of this write starts
        // out unconfirmed, and repeated confirms add up.
        activity.writeSNToDeviceSuccess = false
        activity.writeSNToDeviceNumb = activity.writeSNToDeviceNumb + 1
        CFDLinkNativeJni.writeDevSNCode(device.vid, device.pid, device.ch_id, activity.snCode)
    }

    override fun onCancel(v: View) {
    }
}
