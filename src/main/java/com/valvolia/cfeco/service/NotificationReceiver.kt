/*
 * Handles the "app_clicked" broadcast, sending the user back to the main screen. It first posts a
 * cross-process LiveEventBus message, then opens the "/app/main" route through ARouter; any other
 * action is ignored.
 */
package com.valvolia.cfeco.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus

class NotificationReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "NotificationReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "app_clicked" -> {
                LiveEventBus.get<String>("BACK_TO_APP_MAIN").postAcrossProcess("BACK_TO_APP_MAIN_FROM_AUDIO")
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // Activity, and Android requires that flag when starting an activity from such a
                // context.
                ARouter.getInstance()
                    .build("/app/main")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                Log.d(TAG, "onReceive: app_clicked")

            }
        }
    }

}
