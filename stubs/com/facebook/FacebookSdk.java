/*
 * Stand-in for the Facebook SDK's set-up (Facebook login, a sign-in service that can't be had here; the served
 * facebook-core would need its own network and pages). sdkInitialize needs the app id set first.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static String applicationId;
    private static boolean initialized;

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    /**
     * This stub drops the token, unlike the Facebook SDK, which keeps it.
     */
    public static void setClientToken(String clientToken) {
    }

    public static void sdkInitialize(Context context) {
        if (applicationId == null || applicationId.isEmpty()) {
            throw new FacebookException("A Facebook app id must be set before sdkInitialize");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
