/*
 * Polls the shared check flag every 200 ms; once 30 seconds have passed since
 * checkThreadTimeMillis, it clears the flag and reports failure unless stopped.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.checkThreadTimeMillis
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.isCheckThread
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.isStop
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.updateFailedLast
import kotlinx.coroutines.delay

// 等待多少时间后，将检查标志置为false
suspend fun awaitCheckThread(context: Context) {
    // If other code clears the flag first, the loop ends without reporting failure.
    while (isCheckThread) {
        if (System.currentTimeMillis() - checkThreadTimeMillis > 30 * 1000) {//超过三十秒则判定升级失败
            isCheckThread = false
            if (!isStop) {
                updateFailedLast(context)
            }
            break
        }
        delay(200)
    }
}
