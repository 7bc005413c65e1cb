package com.valvolia.utilskit;

import android.util.Log;

/**
 * Log helper of the storage and device layers.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        // A null message is logged as "null".
        Log.e(TAG, String.valueOf(msg));
    }
}
