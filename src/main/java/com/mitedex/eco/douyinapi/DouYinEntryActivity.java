/*
 * Receives the Douyin SDK's result intent. onCreate hands the intent to DouYinOpenApi, which calls
 * back into onReq, onResp or onErrorIntent. A successful authorization is posted on the default
 * EventBus as a String map carrying the auth code and the login type. The activity then closes
 * itself.
 */
package com.mitedex.eco.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.valvolia.utilskit.ContinueToast;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 类 名：DouYinEntryActivity
 * 功 能：抖音回调页面
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    DouYinOpenApi douYinOpenApi;
  String TAG = DouYinEntryActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG,"onCreate: douyin");
        super.onCreate(savedInstanceState);
      douYinOpenApi = DouYinOpenApiFactory.create(this);
        // Must follow the create call; the handler passed is this activity, so the SDK's callbacks
        // arrive on the methods below.
        douYinOpenApi.handleIntent(this.getIntent(), this);
    }

  @Override
  public void onReq(BaseReq baseReq) {
    //此回调可以忽略
  }

  @Override
  public void onResp(BaseResp resp) {
    // 2: authorization response
    if(resp.getType() == 2){
      // The cast relies on type 2 responses being Authorization.Response objects.
      Authorization.Response authResp = (Authorization.Response) resp;
      if(resp.isSuccess()){
        Log.e(TAG,"onResp: 授权成功，获得权限：" + authResp.grantedPermissions);
          HashMap<String,String> map = new HashMap<>();
          // Subscribers receive a HashMap rather than a typed event, so they must check these
          // exact key strings, including the lowercase l.
          map.put("DOUYIN_GET_WHITE_lIST_SUCCESS",authResp.authCode);
          map.put("THIRD_LOGIN_TYPE","THIRD_LOGIN_TYPE_DOUYIN");
          EventBus.getDefault().post(map);
      }else{
        Log.e(TAG,"onResp: 授权失败：" + authResp.grantedPermissions);
      }
      // Only type 2 responses close the activity; any other type leaves it open.
      finish();
    }
  }

  @Override
  public void onErrorIntent(Intent intent) {
    // Any intent the SDK cannot parse shows a toast and closes the activity.
    ContinueToast.Companion.getInstance().show(DouYinEntryActivity.this,"error",1);
    finish();
  }
}
