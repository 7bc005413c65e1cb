/*
 * Stand-in for MobTech ShareSDK's DingTalk message (a sign-in service that can't be had here).
 */
package cn.sharesdk.dingding.utils;

public class DDMediaMessage {
    public String title;
    public String description;
}
