/*
 * Receives the TikTok SDK's result intent. The intent is handed to TikTokOpenApi, which calls
 * onReq, onResp or onErrorIntent on this activity. A successful authorization is posted on the
 * default EventBus as a String map with the auth code and the login type. The activity then
 * finishes.
 */
package com.mitedex.eco.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.valvolia.utilskit.ContinueToast;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 类 名：TikTokEntryActivity
 * 功 能：tiktok回调页面
 */
public class TikTokEntryActivity extends Activity implements IApiEventHandler {

  TikTokOpenApi ttOpenApi;
  String TAG = TikTokEntryActivity.class.getSimpleName();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ttOpenApi = TikTokOpenApiFactory.create(this);
    ttOpenApi.handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq baseReq) {
    //此回调可以忽略
  }

  @Override
  public void onResp(BaseResp resp) {
    // 2: authorization response
    if(resp.getType() == 2){
      // A type 2 response of another class is neither cast nor posted, yet the activity still
      // finishes below.
      if(resp instanceof Authorization.Response) {
        Authorization.Response authResp = (Authorization.Response) resp;
        if (resp.isSuccess()) {
          Log.e(TAG,"onResp: 授权成功，获得权限：" + authResp.grantedPermissions);
          HashMap<String, String> map = new HashMap<>();
          // Receivers match on these literal keys; the login type value tells a TikTok result
          // apart from the Douyin one.
          map.put("TIKTOK_GET_WHITE_lIST_SUCCESS", authResp.authCode);
          map.put("THIRD_LOGIN_TYPE", "THIRD_LOGIN_TYPE_TIKTOK");
          EventBus.getDefault().post(map);
        } else {
          Log.e(TAG, "onResp: 授权失败：" + authResp.grantedPermissions);
        }
      }
      // Runs for every type 2 response, whether it succeeded or not.
      finish();
    }
  }

  @Override
  public void onErrorIntent(Intent intent) {
    // Unreadable intents get a toast and close the activity.
    ContinueToast.Companion.getInstance().show(TikTokEntryActivity.this,"error",1);
    finish();
  }
}
