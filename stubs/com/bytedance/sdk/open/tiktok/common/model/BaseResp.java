/*
 * Stand-in for the TikTok OpenSDK's answer (ByteDance; a sign-in service that can't be had here): error code 0 is
 * success; type 2 is an authorization.
 */
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseResp {
    protected static final int TYPE_AUTHORIZATION = 2;

    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
