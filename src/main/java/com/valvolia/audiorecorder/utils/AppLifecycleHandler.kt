package com.valvolia.audiorecorder.utils

import android.app.ActivityManager

/**
 * Tells whether this process is the one the user sees, so the recorder restarts only then.
 */
object AppLifecycleHandler {
    @JvmStatic
    fun isApplicationInForeground(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        // Fills info for this process only. IMPORTANCE_FOREGROUND is the top importance, held
        // while the user sees it.
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
