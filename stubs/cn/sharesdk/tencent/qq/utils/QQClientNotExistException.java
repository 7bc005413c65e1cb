/*
 * Stand-in for MobTech ShareSDK's error when the QQ app is not installed (a sign-in service that can't be had here).
 */
package cn.sharesdk.tencent.qq.utils;

public class QQClientNotExistException extends Exception {
    public QQClientNotExistException() {
        super("QQ is not installed");
    }
}
