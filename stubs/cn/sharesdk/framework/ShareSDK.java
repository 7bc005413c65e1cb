/*
 * Stand-in for MobTech ShareSDK, a sign-in service that can't be had here: hands out one Platform per name.
 * Test switches (tests only): nextError / nextCancel make the next showUser() fail with that throwable or be
 * cancelled; a platform name in missingClients makes that platform's app count as not installed.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.douyin.Douyin;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tiktok.Tiktok;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ShareSDK {
    public static Throwable nextError;
    public static boolean nextCancel;
    public static final Set<String> missingClients = ConcurrentHashMap.newKeySet();

    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = create(name);
            if (platform != null) platforms.put(name, platform);
        }
        return platform;
    }

    /** The stand-in's platforms open no pages of their own, so they need no activity. */
    public static void setActivity(Activity activity) {
    }

    private static Platform create(String name) {
        switch (name) {
            case Wechat.NAME: return new Wechat();
            case QQ.NAME: return new QQ();
            case Dingding.NAME: return new Dingding();
            case Douyin.NAME: return new Douyin();
            case Tiktok.NAME: return new Tiktok();
            case Facebook.NAME: return new Facebook();
            case Instagram.NAME: return new Instagram();
            default: return null;
        }
    }
}
