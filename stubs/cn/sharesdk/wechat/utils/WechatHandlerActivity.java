/*
 * Stand-in for MobTech ShareSDK's WeChat callback activity (a sign-in service that can't be had here). The WeChat app
 * starts it with a message (extras "title", "description"): ACTION_GET_CONTENT when it asks the app for content,
 * ACTION_VIEW when it asks the app to show it. It hands the message on and closes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = intent.getStringExtra("title");
        msg.description = intent.getStringExtra("description");
        if (Intent.ACTION_GET_CONTENT.equals(intent.getAction())) onGetMessageFromWXReq(msg);
        else if (Intent.ACTION_VIEW.equals(intent.getAction())) onShowMessageFromWXReq(msg);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
