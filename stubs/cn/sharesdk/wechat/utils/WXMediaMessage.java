/*
 * Stand-in for MobTech ShareSDK's WeChat message (a sign-in service that can't be had here).
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public String title;
    public String description;
}
