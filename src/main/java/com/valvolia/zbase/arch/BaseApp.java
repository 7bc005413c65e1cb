/*
 * Application subclass with protected hooks that show short toasts for a Wi-Fi connection, a
 * mobile connection and no network. Each hook looks up its string resource and passes it to show,
 * swallowing any exception. show drops a repeat of the same text within 2500 ms, using the last
 * text and time kept as fields.
 */
package com.valvolia.zbase.arch;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.valvolia.utilskit.Application;
import com.valvolia.zbase.R;

public class BaseApp extends Application {
    private static final String TAG = "BaseApp";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * wifi连接提示
     */
    protected void onWifiNetConnect() {
        try {
            show(getString(R.string.wifi_connected));
        } catch (Exception e) {
        }
    }

    /**
     * 移动网络连接提示
     */
    protected void onMobileNetConnect() {
        try {
            show(getString(R.string.mobile_connected));
        } catch (Exception e) {
        }
    }
    /**
     * 网络未连接提示
     */
    protected void onAppNetDisConnected() {
        try {
            show(getString(R.string.can_not_use_network));
        } catch (Exception e) {
        }
    }

    private long last_time = 0;
    private String last_str = "";

    /**
     * 同一提示在2.5秒内不重复显示
     */
    void show(String str) {
        long time = System.currentTimeMillis();
        // Empty text always passes. For example, "A" shown at t=1000 is dropped at t=3000 because
        // 2000 is less than 2500. last_time stays at 1000, so "A" shows again at t=3500. A
        // starting last_time of 0 lets the first call through.
        if (TextUtils.isEmpty(str) || !TextUtils.equals(str, last_str) || (time - last_time) >= 2500) {
            last_time = time;
            last_str = str;

            Context context = getApplicationContext();
            if (context != null) {
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
