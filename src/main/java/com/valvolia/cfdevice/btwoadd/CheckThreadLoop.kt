/*
 * Polls every 500 ms while the shared check flag stays set; once 10 seconds pass without a newer
 * check timestamp, it reports failure on Main, clears the flag and stops.
 */
package com.valvolia.cfdevice.btwoadd

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 检查线程循环
 */
suspend fun CoroutineScope.checkThreadLoop(context: Context) {
    while (BTwoAddDeviceUpdateUtils.isCheckThread) {

        // Only a refreshed checkThreadTimeMillis postpones this timeout.
        if (System.currentTimeMillis() - BTwoAddDeviceUpdateUtils.checkThreadTimeMillis >= 10000L) {

            launch(Dispatchers.Main) {
                BTwoAddDeviceUpdateUtils.updateFailedLast(context)
            }

            BTwoAddDeviceUpdateUtils.isCheckThread = false
            break
        }
        delay(500)

    }
}
