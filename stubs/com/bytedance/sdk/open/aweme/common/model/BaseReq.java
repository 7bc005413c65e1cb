/*
 * Stand-in for the Douyin OpenSDK's request (ByteDance; a sign-in service that can't be had here).
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
