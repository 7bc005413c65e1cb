/*
 * Stand-in for MobTech ShareSDK's error when the WeChat app is not installed (a sign-in service that can't be had here).
 */
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
    public WechatClientNotExistException() {
        super("WeChat is not installed");
    }
}
