/*
 * Stand-in for the TikTok OpenSDK's API (ByteDance; a sign-in service that can't be had here). authorize() plays the
 * TikTok app: its user grants the scope asked for, and the answer (a one-time auth code) goes to the app's
 * <package>.tiktokapi.TikTokEntryActivity, which reads it with handleIntent(). openIdOf() is for the stand-in of the
 * OAuth endpoint that takes the code. Test switch: a non-zero nextErrorCode makes the next authorization fail with it.
 */
package com.bytedance.sdk.open.tiktok.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TikTokOpenApi {
    private static final String ERROR_CODE = "tiktok.errorCode";
    private static final String AUTH_CODE = "tiktok.authCode";
    private static final String PERMISSIONS = "tiktok.grantedPermissions";
    private static final Map<String, String> openIds = new ConcurrentHashMap<>();

    public static int nextErrorCode;

    private final Activity activity;
    private final String clientKey;

    public TikTokOpenApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    public boolean authorize(Authorization.Request request) {
        String pkg = activity.getPackageName();
        Intent answer = new Intent().setClassName(pkg, pkg + ".tiktokapi.TikTokEntryActivity");
        answer.putExtra(ERROR_CODE, nextErrorCode);
        if (nextErrorCode == 0) {
            String code = UUID.randomUUID().toString();
            openIds.put(code, Integer.toHexString((clientKey + "/" + pkg).hashCode()));
            answer.putExtra(AUTH_CODE, code).putExtra(PERMISSIONS, request.scope);
        }
        nextErrorCode = 0;
        activity.startActivity(answer);
        return true;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || !intent.hasExtra(ERROR_CODE)) {
            handler.onErrorIntent(intent);
            return false;
        }
        Authorization.Response resp = new Authorization.Response();
        resp.errorCode = intent.getIntExtra(ERROR_CODE, 0);
        if (resp.errorCode != 0) resp.errorMsg = "authorization refused (" + resp.errorCode + ")";
        resp.authCode = intent.getStringExtra(AUTH_CODE);
        resp.grantedPermissions = intent.getStringExtra(PERMISSIONS);
        handler.onResp(resp);
        return true;
    }

    /** The TikTok user who granted this code, or null; a code is good for one exchange. */
    public static String openIdOf(String authCode) {
        return openIds.remove(authCode);
    }
}
