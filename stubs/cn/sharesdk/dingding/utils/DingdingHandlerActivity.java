/*
 * Stand-in for MobTech ShareSDK's DingTalk callback activity (a sign-in service that can't be had here). The DingTalk
 * app starts it with a message (extras "title", "description"): ACTION_GET_CONTENT when it asks the app for content,
 * ACTION_VIEW when it asks the app to show it. It hands the message on and closes.
 */
package cn.sharesdk.dingding.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DingdingHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        DDMediaMessage msg = new DDMediaMessage();
        msg.title = intent.getStringExtra("title");
        msg.description = intent.getStringExtra("description");
        if (Intent.ACTION_GET_CONTENT.equals(intent.getAction())) onGetMessageFromDingdingReq(msg);
        else if (Intent.ACTION_VIEW.equals(intent.getAction())) onShowMessageFromDingdingReq(msg);
        finish();
    }

    public void onGetMessageFromDingdingReq(DDMediaMessage msg) {
    }

    public void onShowMessageFromDingdingReq(DDMediaMessage msg) {
    }
}
