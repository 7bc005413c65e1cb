/*
 * Turns the device's raw progress text into a displayed whole percentage. It cleans up separators,
 * spaces and infinity signs, and notes the time whenever the value changes. It stops the check
 * thread once progress reaches 99%.
 */
package com.valvolia.cfblinkme.activity

import android.util.Log

/*设备当前升级进度 取值范围 0 -- 1.0 "progress" = "0.2376";取 int 反馈多少%*/
 internal suspend fun PictureClipActivity.handleDeviceProgressUpdate(progress: String) {
    /*设备当前升级进度 取值范围 0 -- 1.0  		"progress" = "0.0323"; 取 int 反馈多少%*/
    Log.e(getTAG(), "onDeviceUpdateProgress: $progress")
    var progress = progress
    //边界场景处理
    if (progress.contains(",")) {
        progress = progress.replace(",", ".")
    }
    //全角逗号
    if (progress.contains("\uff0c")) {
        progress = progress.replace("\uff0c", ".")
    }
    //空格
    if (progress.contains(" ")) {
        progress = progress.replace(" ", "")
    }

    //负无穷转0
    if (progress.contains("-∞")) {
        progress = progress.replace("-∞", "0")
    }

    if (progress.contains("+∞")) {
        progress = progress.replace("+∞", "0")
    }

    if (progress.contains("∞")) {
        progress = progress.replace("∞", "0")
    }

    // Only a changed value refreshes the check timestamp, so repeated identical reports do not
    // count as activity.
    if (getMProgress() != progress) {
        setCheckThreadTimeMillis(System.currentTimeMillis())
    }
    setMProgress(progress)
    try {
        val progressF: Float = progress.toFloat()

        // This truncates toward zero: "0.2376" becomes 23.76 and shows "23%". Text that still
        // fails to parse is only logged, and the stored progress keeps the raw cleaned string.
        val progressI = (progressF * 100).toInt()
        mThemePictureClipViewModule.sendPicPosition.value = progressI.toString() + "%"
        if (progressI >= 99) {
            setCheckThread(false)
        }

    } catch (e: Exception) {
        Log.e(getTAG(), "onDeviceUpdateProgress: error e:" + e.message)
    }
}
