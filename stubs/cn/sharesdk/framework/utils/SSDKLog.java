/*
 * Stand-in for MobTech ShareSDK's log (a sign-in service that can't be had here), under the names the app calls.
 */
package cn.sharesdk.framework.utils;

import android.util.Log;

public class SSDKLog {
    private static final SSDKLog INSTANCE = new SSDKLog();

    public static SSDKLog b() {
        return INSTANCE;
    }

    public void a(Object message) {
        if (message instanceof Throwable) Log.w("ShareSDK", (Throwable) message);
        else Log.d("ShareSDK", String.valueOf(message));
    }
}
