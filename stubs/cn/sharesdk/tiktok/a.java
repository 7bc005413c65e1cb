/*
 * Stand-in for MobTech ShareSDK's receiver of the TikTok app's answers (a sign-in service that can't be had here),
 * under the names the app calls: hands each answer to the Tiktok platform, which reports it to its listener.
 */
package cn.sharesdk.tiktok;

import cn.sharesdk.framework.ShareSDK;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public void a(BaseResp resp) {
        ((Tiktok) ShareSDK.getPlatform(Tiktok.NAME)).onResp(resp);
    }
}
