/*
 * Stand-in for the TikTok OpenSDK's configuration (ByteDance; a sign-in service that can't be had here).
 */
package com.bytedance.sdk.open.tiktok;

public class TikTokOpenConfig {
    public final String clientKey;

    public TikTokOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
