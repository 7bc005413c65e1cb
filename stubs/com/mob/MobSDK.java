/*
 * Stand-in for MobTech's MobSDK, a sign-in service that can't be had here. Written from the app's calls: it keeps the
 * application context and the user's answer to the privacy policy, which SecVerify needs before it hands out tokens.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    /**
     * Ignores appKey and appSecret, which the real MobSDK registers the app with.
     */
    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static Context getContext() {
        return context;
    }

    /** The stand-in's own: whether init ran and the user agreed to the privacy policy. */
    public static boolean isReady() {
        return context != null && policyGranted;
    }
}
