/*
 * Stand-in for MobTech ShareSDK's error when the DingTalk app is not installed (a sign-in service that can't be had here).
 */
package cn.sharesdk.dingding.utils;

public class DingdingClientNotExistException extends Exception {
    public DingdingClientNotExistException() {
        super("DingTalk is not installed");
    }
}
