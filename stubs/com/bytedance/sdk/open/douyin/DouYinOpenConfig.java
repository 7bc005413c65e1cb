/*
 * Stand-in for the Douyin OpenSDK's configuration (ByteDance; a sign-in service that can't be had here).
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
