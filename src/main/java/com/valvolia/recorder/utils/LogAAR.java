package com.valvolia.recorder.utils;

import android.util.Log;

/**
 * Log helper of the recorder library; every message goes out under the one tag "LogAAR".
 */
public class LogAAR {

    /**
     * One tag for the whole library, so a logcat filter on "LogAAR" catches all of it.
     */
    private static final String TAG = "LogAAR";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
