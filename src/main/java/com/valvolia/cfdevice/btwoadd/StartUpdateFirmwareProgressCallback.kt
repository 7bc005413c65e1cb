/*
 * Receives USB update callbacks and reflects them on the shared dialog. On start, the dialog
 * switches to its updating state through a launch on Dispatchers.Main. Progress text is
 * normalized, parsed, compared with the last stored value and then forwarded. A failure is handed
 * to updateFailedLast.
 */
package com.valvolia.cfdevice.btwoadd

import android.content.Context
import android.util.Log

import com.valvolia.device.BTwoAddUSBManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartUpdateFirmwareProgressCallback(
    private val context: Context
) : BTwoAddUSBManager.DeviceUpdateProgress {

    override fun onStart() {
        Log.e(BTwoAddDeviceUpdateUtils.TAG, "onStart: addOnProgressCallback, onStart")
        BTwoAddDeviceUpdateUtils.launch(Dispatchers.Main) {
            BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.updating()
        }
    }
    override fun onDeviceUpdateProgress(currentIndex: Int, totalIndexSize: Int, progress: String) {
        if (progress == null) {
            return
        }
        // 规范化进度文本，使其可以解析为 Float
        var text = progress
        // Comma and full-width comma become decimal points and spaces are removed; for example, "
        // 12，5" becomes "12.5".
        if (text.contains(",")) {
            text = text.replace(",", ".")
        }
        if (text.contains("，")) {
            text = text.replace("，", ".")
        }
        if (text.contains(" ")) {
            text = text.replace(" ", "")
        }
        // Signed infinities are replaced before the bare symbol, so "-∞" becomes "0" rather than
        // "-0".
        if (text.contains("-∞")) {
            text = text.replace("-∞", "0")
        }
        if (text.contains("+∞")) {
            text = text.replace("+∞", "0")
        }
        if (text.contains("∞")) {
            text = text.replace("∞", "0")
        }
        // toFloat throws NumberFormatException if the text is still not numeric after normalizing.
        val currentProgress: Float = text.toFloat()
        // A value equal to the last stored progress is dropped, so the dialog only changes when
        // the parsed progress does.
        if (BTwoAddDeviceUpdateUtils.deviceUpdateProgress == currentProgress) {
            return
        }
        BTwoAddDeviceUpdateUtils.deviceUpdateProgress = currentProgress
        Log.e(BTwoAddDeviceUpdateUtils.TAG, "onDeviceUpdateProgress: currentProgress:$currentProgress")
        BTwoAddDeviceUpdateUtils.setFirmwareUpdateDialogProgress(currentProgress)
    }

    override fun onFail() {
        BTwoAddDeviceUpdateUtils.updateFailedLast(context)
    }

    override fun onFinish() {

    }
}
