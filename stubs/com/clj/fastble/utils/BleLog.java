// Stand-in for the FastBle fork (com.clj.fastble), which is not served: only the members the app
// calls, written from those calls.
package com.clj.fastble.utils;

import android.util.Log;

public class BleLog {
    public static boolean isPrint = true;
    private static final String TAG = "FastBle";

    public static void i(String msg) {
        if (isPrint && msg != null) {
            Log.i(TAG, msg);
        }
    }
}
