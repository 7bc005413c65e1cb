/*
 * Runs after a firmware update succeeds. It sends the upgrade record, then reacts according to
 * mUpgradeType, using the shared dialog and listener list in DeviceUpdateUtils.
 */
package com.valvolia.cfdevice.utils

import android.util.Log
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.TAG
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.checkFpToSlaveUpgradeListeners
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.firmwareUpdateDialog
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.mUpgradeType
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.sendProductUpgradeRecordToService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.firmwareUpdateSuccessful() {
    sendProductUpgradeRecordToService()
    Log.e(TAG, "firmwareUpdateSuccessful  mUpgradeType: $mUpgradeType")
    // Types 1 and 2 reset the dialog progress and call checkTimeout on every registered listener.
    // Type 3 only resets the progress. All three return before the delay.
    when (mUpgradeType) {
        1, 2 -> {
            if (firmwareUpdateDialog != null) {
                firmwareUpdateDialog?.setProgress(0f)
            }
            if (checkFpToSlaveUpgradeListeners.size > 0) {
                for (cftsui in checkFpToSlaveUpgradeListeners) {
                    cftsui.checkTimeout(mUpgradeType)
                }
            }
            return
        }
        3 -> {
            if (firmwareUpdateDialog == null) {
                return
            }
            firmwareUpdateDialog?.setProgress(0f)
            return
        }
        else -> {}
    }
    // Only other upgrade types get this far: they wait five seconds in the calling scope, then
    // dismiss the dialog on the main thread if it is still showing.
    delay(5000)
    launch(Dispatchers.Main) {
        if (firmwareUpdateDialog?.isShowing == true) {
            if (firmwareUpdateDialog != null) {
                firmwareUpdateDialog?.dismiss()
            }
        }
    }
}
