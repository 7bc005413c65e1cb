/*
 * Turns a fractional progress string into a whole-number percentage label, which it publishes
 * through the view model.
 */
package com.valvolia.cfblinkme.activity

import android.util.Log

fun ThemePicSlideActivity.deviceUpdateProgress(progressStr: String) {
    Log.e(TAG, "onDeviceUpdateProgress: $progressStr")
    try {
        var progress = progressStr
        // Swaps locale separators and infinity signs so that toFloat can parse the text; for
        // example, "0,456" becomes 0.456, then 45.6, then the label "45%".
        if (progress.contains(",")) progress = progress.replace(",", ".")
        if (progress.contains("，")) progress = progress.replace("，", ".")
        if (progress.contains(" ")) progress = progress.replace(" ", "")
        if (progress.contains("-∞")) progress = progress.replace("-∞", "0")
        if (progress.contains("+∞")) progress = progress.replace("+∞", "0")
        if (progress.contains("∞")) progress = progress.replace("∞", "0")

        val percent = progress.toFloat() * 100
        val result = percent.toInt()
        mThemeChooseVM.sendPicPosition.value = "$result%"
    } catch (e: Exception) {
        // Text that can't be parsed is only logged, and the previous label stays.
        Log.e(TAG, "onDeviceUpdateProgress: error e:${e.message}")
    }
}
