/*
 * Receives DingTalk share callbacks through the ShareSDK handler activity and only logs each
 * incoming message, serialized with Hashon and Gson.
 */
package com.mitedex.eco.ddshare

import android.util.Log
import cn.sharesdk.dingding.utils.DDMediaMessage
import cn.sharesdk.dingding.utils.DingdingHandlerActivity
import com.google.gson.Gson
import com.mob.tools.utils.Hashon

class DDShareActivity : DingdingHandlerActivity(){
    val TAG = "DDShareActivity"
    override fun onGetMessageFromDingdingReq(msg: DDMediaMessage) {
        Log.e("qqq111", Hashon().fromObject(msg))
        Log.e(TAG, "onGetMessageFromDingdingReq: msg:${Gson().toJson(msg)}")
        //接收请求后的回调

    }

    override fun onShowMessageFromDingdingReq(msg: DDMediaMessage?) {
        Log.e("qqq111", Hashon().fromObject(msg))
    }
}
