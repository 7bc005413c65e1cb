/*
 * Handles messages from WeChat through ShareSDK's handler activity; both callbacks only serialise
 * the message to JSON and log it.
 */
package com.mitedex.eco.wxapi;

import android.util.Log;

import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.google.gson.Gson;
import com.mob.tools.utils.Hashon;

public class WXEntryActivity extends WechatHandlerActivity {
    private String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // Hashon and Gson each turn the same message into JSON, and both results are logged.
        String json = new Hashon().fromObject(msg);
        Log.e("qqq111",json);
        Gson gson = new Gson();
        String req = gson.toJson(msg);
        Log.e(TAG, "onGetMessageFromDingdingReq: msg:" + req);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Logs only; nothing is shown or returned.
        String json = new Hashon().fromObject(msg);
        Log.e("qqq111",json);
    }
}
