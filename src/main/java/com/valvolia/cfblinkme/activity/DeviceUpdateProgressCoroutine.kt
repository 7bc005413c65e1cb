/*
 * Cleans up a device progress string, records when it last changed, and shows it as a percentage;
 * at 99% or more it clears the activity's check-thread flag.
 */
package com.valvolia.cfblinkme.activity

import android.util.Log

suspend fun deviceUpdateProgress(activity:ThemeChooseActivity, progress: String) {
    var progress = progress
    Log.e(activity.TAG, "onDeviceUpdateProgress: ${progress}")
    // Decimal commas become dots so toFloat can parse them, e.g. "0,5" becomes "0.5".
    if (progress.contains(",") == true) {
        progress = progress.replace(",", ".")
    }
    if (progress.contains("，") == true) {
        progress = progress.replace("，", ".")
    }
    if (progress.contains(" ") == true) {
        progress = progress.replace(" ", "")
    }
    // Signed infinities are replaced before the bare symbol, so "-∞" becomes "0", not "-0".
    if (progress.contains("-∞") == true) {
        progress = progress.replace("-∞", "0")
    }
    if (progress.contains("+∞") == true) {
        progress = progress.replace("+∞", "0")
    }
    if (progress.contains("∞") == true) {
        progress = progress.replace("∞", "0")
    }
    // The timestamp moves only when the text differs, so repeated reports leave it alone.
    if (activity.mProgress != progress) {
        activity.checkThreadTimeMillis = System.currentTimeMillis()
    }
    activity.mProgress = progress
    try {
        val parseProgress = progress.toFloat()
        // toInt truncates, e.g. 0.375 shows "37%".
        activity.mThemeChooseVM.sendPicPosition.value = "${(parseProgress * 100).toInt()}%"
        if (parseProgress * 100 >= 99) {
            activity.isCheckThread = false
        }
    } catch (e: Exception) {
        Log.e(activity.TAG, "onDeviceUpdateProgress: error e:${e.message}")
    }
}
