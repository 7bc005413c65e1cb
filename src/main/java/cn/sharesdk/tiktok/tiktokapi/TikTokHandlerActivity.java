/*
 * Receives a TikTok open SDK callback intent in a translucent, title-less activity, gives it to
 * TikTokOpenApi.handleIntent with this activity as the event handler, and then closes. A response
 * reaching onResp is passed to a.a() before the activity finishes. Requests are ignored, and
 * onErrorIntent finishes without passing anything on.
 */
package cn.sharesdk.tiktok.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import cn.sharesdk.framework.utils.SSDKLog;
import cn.sharesdk.tiktok.a;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class TikTokHandlerActivity extends Activity implements IApiEventHandler {
    private TikTokOpenApi openApi;

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            SSDKLog.b().a("Tiktok callback Start");
            // The theme must be set before super.onCreate so the window is created translucent and
            // the callback shows no visible screen.
            super.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                this.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            super.onCreate(bundle);
            this.openApi = TikTokOpenApiFactory.create(this);
            Intent intent = this.getIntent();
            this.openApi.handleIntent(intent, this);
        } catch (Throwable e) {
            SSDKLog.b().a(e);
        }

        this.finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            a.a().a(resp);
        } catch (Throwable e) {
            SSDKLog.b().a(e);
        }

        this.finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        SSDKLog.b().a("TikTokHandlerActivity onErrorIntent");
        this.finish();
    }
}
