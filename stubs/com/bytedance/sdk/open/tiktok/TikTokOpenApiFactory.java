/*
 * Stand-in for the TikTok OpenSDK's entry point (ByteDance; a sign-in service that can't be had here).
 */
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

public class TikTokOpenApiFactory {
    private static TikTokOpenConfig config;

    public static boolean init(TikTokOpenConfig config) {
        TikTokOpenApiFactory.config = config;
        return true;
    }

    public static TikTokOpenApi create(Activity activity) {
        return new TikTokOpenApi(activity, config == null ? null : config.clientKey);
    }
}
