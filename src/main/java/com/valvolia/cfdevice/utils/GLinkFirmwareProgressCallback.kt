/*
 * Mirrors FirmwareProgressCallback step for step as a second DeviceUpdateProgress implementation,
 * writing the same DeviceUpdateUtils fields. It normalizes the text, parses it, and updates the
 * dialog only on a change. It clears isCheckThread at the threshold, and onStart switches the
 * dialog to updating on Main.
 */
package com.valvolia.cfdevice.utils

import android.util.Log
import com.valvolia.device.CFDLinkNativeJni
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GLinkFirmwareProgressCallback : CFDLinkNativeJni.DeviceUpdateProgress {

    override fun onDeviceUpdateProgress(currentIndex: Int, totalIndexSize: Int, progress: String) {
        var progress = progress
        // Commas of either width become dots, so "0,5" parses as 0.5.
        if (progress.contains(","))
            progress = progress.replace(",", ".")
        if (progress.contains("，"))
            progress = progress.replace("，", ".")

        if (progress.contains(" "))
            progress = progress.replace(" ", "")

        // Infinity signs are replaced by 0 so that parsing yields zero rather than an exception.
        if (progress.contains("-∞"))
            progress = progress.replace("-∞", "0")
        if (progress.contains("+∞"))
            progress = progress.replace("+∞", "0")
        if (progress.contains("∞"))
            progress = progress.replace("∞", "0")
        // This is refreshed before parsing, so even an unparseable report counts as activity.
        DeviceUpdateUtils.checkThreadTimeMillis = System.currentTimeMillis()
        try {
            val progressFloat = progress.toFloat()
            if (DeviceUpdateUtils.deviceUpdateProgress != progressFloat) {
                DeviceUpdateUtils.deviceUpdateProgress = progressFloat
                Log.e(DeviceUpdateUtils.TAG, "onDeviceUpdateProgress: progress:$progressFloat")
                DeviceUpdateUtils.setFirmwareUpdateDialogProgress(progressFloat)
            }
            // Truncation matters here: 0.995 times 100 is 99.5, which becomes 99 and clears
            // isCheckThread.
            if ((progressFloat * 100).toInt() >= 99) {
                DeviceUpdateUtils.isCheckThread = false
            }
        } catch (e: Exception) {
            // On a parse failure the report is dropped and the stored progress is left unchanged.
            Log.e(DeviceUpdateUtils.TAG, "onDeviceUpdateProgress: error e:" + e.message)
        }
    }

    override fun onStart() {
        Log.e(DeviceUpdateUtils.TAG, "onStart: addOnProgressCallback, onStart")
        DeviceUpdateUtils.launch(Dispatchers.Main) {
            DeviceUpdateUtils.firmwareUpdateDialog?.updating()
        }
    }

}
