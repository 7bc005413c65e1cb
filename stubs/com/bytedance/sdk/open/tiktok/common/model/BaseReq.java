/*
 * Stand-in for the TikTok OpenSDK's request (ByteDance; a sign-in service that can't be had here).
 */
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseReq {
}
