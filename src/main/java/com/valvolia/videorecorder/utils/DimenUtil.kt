/*
 * Converts between pixels and sp or dp using the display density of the application context, and
 * rounds each result to a whole number.
 */
package com.valvolia.videorecorder.utils

import android.content.Context
import android.util.Log

object DimenUtil {
    val TAG = "DimenUtil"

    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale: Float = context.applicationContext.resources.displayMetrics.density
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale: Float = context.applicationContext.resources.displayMetrics.density
        return (pxValue / fontScale + 0.5f).toInt()
    }


    fun dp2px(context: Context, dipValue: Float): Int {
        var scale = context.applicationContext.resources.displayMetrics.density
        Log.e(TAG, "dp2px:scale: $scale")
        // Adding 0.5 before toInt truncates rounds to the nearest pixel for non-negative input: 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun px2dp(context: Context, pxValue: Float): Int {
        val scale: Float = context.applicationContext.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
