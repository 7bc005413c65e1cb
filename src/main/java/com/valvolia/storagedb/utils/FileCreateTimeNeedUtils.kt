/*
 * Returns epoch-millisecond times rounded down to a multiple of Constant.ONE_DAY_LONG, either for
 * now or stepped back a given number of whole days.
 */
package com.valvolia.storagedb.utils

import com.valvolia.storagedb.constant.Constant

object FileCreateTimeNeedUtils {
    fun todayTime(): Long {
        val currentTime = System.currentTimeMillis()
        return currentTime - currentTime % Constant.ONE_DAY_LONG
    }

    fun moreDaysAgoTime(days: Int): Long {
        val currentTime = System.currentTimeMillis()
        return currentTime - currentTime % Constant.ONE_DAY_LONG - days * Constant.ONE_DAY_LONG
    }
}
