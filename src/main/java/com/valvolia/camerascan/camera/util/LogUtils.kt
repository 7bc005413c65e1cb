package com.valvolia.camerascan.camera.util

import android.util.Log

/**
 * Log lines of the camera scan part, under one tag.
 */
object LogUtils {
    private const val TAG = "CameraScan"

    @JvmStatic
    fun d(msg: String?) {
        // A null message is logged as "null".
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun w(msg: String?) {
        Log.w(TAG, msg.toString())
    }
}
