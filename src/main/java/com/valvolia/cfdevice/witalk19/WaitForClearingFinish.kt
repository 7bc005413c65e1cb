/*
 * Polls the device once a second while code clearing runs, and on timeout closes the loading
 * dialog and shows a timeout toast. Clearing counts as running while the network status has two
 * bytes and its second byte is nonzero; otherwise the call returns at once.
 */
package com.valvolia.cfdevice.witalk19

import android.widget.Toast
import com.valvolia.cfdevice.R
import com.valvolia.device.bean.WiTalkFPDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.waitForClearingFinish(
    device: WiTalkFPDevice,
    activity: WiTalk19EarPhoneActivity
) {


    device.ppNetWorkStatus?.apply {
        if (this.size != 2) {
            return
        }
        if (this[1].toInt() == 0) {
            return
        }
    } ?: return

    while (true) {
        // Give up after 30 seconds of clearing
        if (System.currentTimeMillis() - activity.mFpClearTime >= 30000) {
            activity.isClearingFinish = true
            break

        }
        delay(1000)

        if (device.ppNetWorkStatus?.run {
                if (this.size != 2) {
                    return@run false
                }
                if (this[1].toInt() == 0) {
                    return@run false
                }
                return@run true
            } != true) {
            break
        }
    }
    // Once the activity has isStop set, it gets no UI update.
    if (activity.isStop) {
        return
    }

    launch(Dispatchers.Main) {
        if (activity.isClearingFinish) {
            activity.dismissChangeLoadingDialog()
            // The toast is created on first use and reused afterwards.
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
