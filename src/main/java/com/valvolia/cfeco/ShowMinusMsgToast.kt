package com.valvolia.cfeco

import android.widget.Toast
import com.valvolia.utilskit.ContinueToast
import com.selteren.plugging.DeviceSupportParam
import kotlinx.coroutines.delay

// The flag keeps a second toast from showing while one is still on screen.
suspend fun showMinusMsgToast(activity: MainAppActivity, minusDevice: DeviceSupportParam) {
    if (!activity.minusMSGToAudioVideoRecorderToastShow) {
        activity.minusMSGToAudioVideoRecorderToastShow = true
        ContinueToast.getInstance().show(
            activity, minusDevice.name + activity.getString(R.string.device_unconnect),
            Toast.LENGTH_SHORT
        )
        // The flag stays set for two seconds; the device name is joined with no separator.
        delay(2000)
        activity.minusMSGToAudioVideoRecorderToastShow = false
    }
}
