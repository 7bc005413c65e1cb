/*
 * Turns system connectivity-change broadcasts into a Boolean on the NETWORK_STATE_CHANGE channel
 * of LiveEventBus, posted across processes so listeners outside this process also receive it. The
 * value comes from the network info carried in the intent's extras, not from a fresh query;
 * broadcasts with any other action are ignored.
 */
package com.valvolia.cfeco.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class NetBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //得到网络变化广播
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //网络连接管理
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            //网络信息info
            NetworkInfo info = intent.getParcelableExtra("networkInfo");
            //获取网络状态
            NetworkInfo.State state = info.getState();
            //如果网络已连接，我们判定为有网络
            if (NetworkInfo.State.CONNECTED == state) {
                LiveEventBus.get("NETWORK_STATE_CHANGE",Boolean.class).postAcrossProcess(true);
            } //否则为断开
            else {
                // Every state other than CONNECTED, including CONNECTING, is reported as no
                // network.
                LiveEventBus.get("NETWORK_STATE_CHANGE",Boolean.class).postAcrossProcess(false);
            }
        }
    }
}
