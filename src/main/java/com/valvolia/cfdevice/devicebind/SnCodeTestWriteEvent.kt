/*
 * Once the user confirms, sends the activity's current SN code to the given device through the
 * native link, using its vid, pid and channel id.
 */
package com.valvolia.cfdevice.devicebind

import android.util.Log
import android.view.View
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.uikit.widget.dialog.TipDialog

internal class SnCodeTestWriteEvent(private val activity: DeviceControlSecondActivity,
                                    private val device: CFDLinkDevice) : TipDialog.Event {
    override fun onConfirm(v: View) {
        Log.e(activity.TAG, "inputSNCodeToDevice: vid:" + device.vid + "--pid:" + device.pid + "--chid:" + device.ch_id +
                "--snCode:" + activity.snCode)
        // The success flag is cleared and the attempt counter is raised before the native write,
        // so each confirm counts as one new, unconfirmed attempt.
        activity.writeSNToDeviceSuccess = false
        activity.writeSNToDeviceNumb = activity.writeSNToDeviceNumb + 1
        CFDLinkNativeJni.writeDevSNCode(device.vid, device.pid, device.ch_id, activity.snCode)
    }

    override fun onCancel(v: View) {
    }
}
