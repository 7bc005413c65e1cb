/*
 * Rejects clicks that come too soon after an earlier one, using timestamps kept in this singleton;
 * isNotFastClick and isNotFastClickNoAdd share one timestamp.
 */
package com.valvolia.filelist.utils

object FastClickUtils {
    private const val MIN_CLICK_DELAY_TIME = 1000
    private var lastClickTime: Long = 0

    fun isNotFastClick(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        // Stored even on rejection, so taps at 0, 800 and 1600 ms reject both later ones.
        lastClickTime = currentClickTime
        return flag
    }

    private const val MIN_CLICK_DELAY_TIME_1 = 500
    var lastClickTime1: Long = 0

    fun isNotFastClickNoAdd(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME_1) {
            // Only accepted clicks move the timestamp, unlike isNotFastClick.
            flag = true
            lastClickTime = currentClickTime
        }
        return flag
    }

    fun isNotFastClickNoAddLong(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime1) >= 2000) {
            flag = true
            lastClickTime1 = currentClickTime
        }
        return flag
    }
}
