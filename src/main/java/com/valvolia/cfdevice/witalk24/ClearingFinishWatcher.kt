/*
 * Polls the device's network status once a second until 30 seconds have passed since the
 * activity's mFpClearTime. At that point it marks clearing as finished and, unless the activity
 * has stopped, dismisses the loading dialog and shows a timeout toast on the main thread. The
 * toast is cached on the activity and reused.
 */
package com.valvolia.cfdevice.witalk24

import android.widget.Toast
import com.valvolia.cfdevice.R
import com.valvolia.device.bean.WiTalkFPDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts as active only when the status is exactly two bytes and the second is non-zero; null or
 * any other length counts as inactive.
 */
private fun WiTalkFPDevice.isNetWorkStatusActive(): Boolean {
    val status = ppNetWorkStatus
    return status != null && status.size == 2 && status[1] != 0.toByte()
}

suspend fun CoroutineScope.watchClearingFinish(
    device: WiTalkFPDevice,
    activity: WiTalk24EarPhoneActivity,
) {
    if (!device.isNetWorkStatusActive()) {
        return
    }

    // The elapsed time is checked before each sleep, so a start time already 30 s old sets the
    // flag on the first pass. If the status goes inactive first, the loop ends with the flag
    // unchanged.
    do {
        if (System.currentTimeMillis() - activity.mFpClearTime >= 30 * 1000) {
            activity.isClearingFinish = true
            break
        }
        delay(1000)
    } while (device.isNetWorkStatusActive())

    if (activity.isStop) {
        return
    }

    launch(Dispatchers.Main) {
        // The flag is re-read here, so a finish flag set earlier also shows the toast.
        if (activity.isClearingFinish) {
            activity.dismissChangeLoadingDialog()
            if (activity.clearingCodeOutTimeToast == null) {
                activity.clearingCodeOutTimeToast = Toast.makeText(
                    activity,
                    activity.getString(R.string.common_witalk_night_clearing_code_out_time),
                    Toast.LENGTH_SHORT
                )
            }

            activity.clearingCodeOutTimeToast?.show()
        }
    }
}
