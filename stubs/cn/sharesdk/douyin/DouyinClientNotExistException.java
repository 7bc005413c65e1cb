/*
 * Stand-in for MobTech ShareSDK's error when the Douyin app is not installed (a sign-in service that can't be had here).
 */
package cn.sharesdk.douyin;

public class DouyinClientNotExistException extends Exception {
    public DouyinClientNotExistException() {
        super("Douyin is not installed");
    }
}
