/*
 * Shows a short toast saying that a device has connected, then waits two seconds before clearing
 * the activity's flag, so calls made during that window show nothing.
 */
package com.valvolia.cfeco

import android.widget.Toast
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.utilskit.ContinueToast
import com.selteren.plugging.DeviceSupportParam
import kotlinx.coroutines.delay

// The flag keeps a second toast from showing while one is still on screen.
suspend fun showAddMsgToast(activity: MainAppActivity, pluggingParam: DeviceSupportParam) {
    if (!activity.addMSGToAudioVideoRecorderToastShow) {
        activity.addMSGToAudioVideoRecorderToastShow = true
        // Chinese text joins the device name and the message with no space, while other languages
        // put a space between them.
        val connectRes = if (SystemSetting.getLanguage() == "zh") {
            activity.getString(R.string.device_connect)
        } else {
            " " + activity.getString(R.string.device_connect)
        }
        ContinueToast.getInstance().show(
            activity, pluggingParam.name + connectRes,
            Toast.LENGTH_SHORT
        )
        delay(2000)
        activity.addMSGToAudioVideoRecorderToastShow = false
    }
}
