/*
 * Stand-in for MobTech ShareSDK's error when the TikTok app is not installed (a sign-in service that can't be had here).
 */
package cn.sharesdk.tiktok;

public class TiktokClientNotExistException extends Exception {
    public TiktokClientNotExistException() {
        super("TikTok is not installed");
    }
}
