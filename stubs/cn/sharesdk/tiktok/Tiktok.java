/*
 * Stand-in for MobTech ShareSDK's TikTok platform (a sign-in service that can't be had here).
 */
package cn.sharesdk.tiktok;

import cn.sharesdk.framework.Platform;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Tiktok extends Platform {
    public static final String NAME = "Tiktok";

    public Tiktok() {
        super(NAME);
    }

    @Override
    protected Throwable clientMissing() {
        return new TiktokClientNotExistException();
    }

    /** An answer of the TikTok app, handed on by a.a(): the user signed in to it, or the error it gave. */
    void onResp(BaseResp resp) {
        answer(resp.isSuccess() ? null : new Exception(resp.errorMsg), false, null);
    }
}
