/*
 * Sends messages to the Android log under one fixed tag, at info, warning or error level.
 */
package com.melrotro.scanner.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "SCAN_LOGGER";

    /**
     * The private constructor blocks instantiation.
     */
    private LogUtils() {
    }

    public static void i(String log) {
        Log.i(TAG, log);
    }

    public static void w(String log) {
        Log.w(TAG, log);
    }

    public static void e(String log) {
        Log.e(TAG, log);
    }

    public static void e(String log, Exception e) {
        Log.e(TAG, log, e);
    }

}
