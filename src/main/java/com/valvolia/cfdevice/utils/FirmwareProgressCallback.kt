/*
 * Takes firmware update progress reported as text through the native DeviceUpdateProgress
 * interface, turns it into a float and writes it into the shared DeviceUpdateUtils state. Each
 * report refreshes checkThreadTimeMillis, and a changed value is pushed to the update dialog. Once
 * progress reaches the threshold, isCheckThread is cleared. onStart puts the dialog into its
 * updating state on the Main dispatcher.
 */
package com.valvolia.cfdevice.utils

import android.util.Log
import com.valvolia.device.CFDLinkNativeJni
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirmwareProgressCallback : CFDLinkNativeJni.DeviceUpdateProgress {

    override fun onDeviceUpdateProgress(currentIndex: Int, totalIndexSize: Int, progress: String) {
        var progress = progress
        // Both ASCII and full-width commas become dots, so a decimal such as "0,5" parses as 0.5
        // instead of throwing.
        if (progress.contains(","))
            progress = progress.replace(",", ".")
        if (progress.contains("，"))
            progress = progress.replace("，", ".")

        if (progress.contains(" "))
            progress = progress.replace(" ", "")

        // Any infinity sign becomes 0, so such a report reads as zero progress instead of failing
        // to parse.
        if (progress.contains("-∞"))
            progress = progress.replace("-∞", "0")
        if (progress.contains("+∞"))
            progress = progress.replace("+∞", "0")
        if (progress.contains("∞"))
            progress = progress.replace("∞", "0")
        // The timestamp is set before parsing, so even a report that fails to parse still counts
        // as activity.
        DeviceUpdateUtils.checkThreadTimeMillis = System.currentTimeMillis()
        try {
            val progressFloat = progress.toFloat()
            // Only a changed value is logged and sent to the dialog, so repeated identical reports
            // cause no redraw.
            if (DeviceUpdateUtils.deviceUpdateProgress != progressFloat) {
                DeviceUpdateUtils.deviceUpdateProgress = progressFloat
                Log.e(
                    DeviceUpdateUtils.TAG,
                    "onDeviceUpdateProgress: progress:$progressFloat"
                )
                DeviceUpdateUtils.setFirmwareUpdateDialogProgress(progressFloat)
            }
            // The value is truncated after scaling, e.g. 0.995 gives 99.5, which becomes 99 and
            // stops the check.
            if ((progressFloat * 100).toInt() >= 99) {
                DeviceUpdateUtils.isCheckThread = false
            }
        } catch (e: Exception) {
            // A string that still isn't numeric is dropped here, and the previous progress value
            // stays.
            Log.e(
                DeviceUpdateUtils.TAG,
                "onDeviceUpdateProgress: error e:" + e.message
            )
        }

    }

    override fun onStart() {
        Log.e(
            DeviceUpdateUtils.TAG,
            "onStart: addOnProgressCallback, onStart"
        )
        // The call is skipped when firmwareUpdateDialog is null.
        DeviceUpdateUtils.launch(Dispatchers.Main) {
            DeviceUpdateUtils.firmwareUpdateDialog?.updating()
        }
    }
}
