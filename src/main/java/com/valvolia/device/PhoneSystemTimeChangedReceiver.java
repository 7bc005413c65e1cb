/*
 * Forwards system clock changes to a registered TheTimeChangedByHandle callback. setTimeChanged
 * stores the handler, and onReceive calls it for manual time changes and time zone changes while
 * ignoring per-minute ticks.
 */
package com.valvolia.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PhoneSystemTimeChangedReceiver extends BroadcastReceiver {
    private TheTimeChangedByHandle byHandle;
    void setTimeChanged(TheTimeChangedByHandle byHandle){
        this.byHandle = byHandle;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents and missing or empty actions are dropped before any comparison, so the
        // equals checks below never run on null.
        if (intent==null)
            return;

        String action = intent.getAction();
        if (action==null || action.isEmpty())
            return;

        if (action.equals(Intent.ACTION_TIME_TICK)) {//系统时间跳动触发
            return;
        }

        if (action.equals(Intent.ACTION_TIME_CHANGED)) {//系统时间被手动修改触发
            if (byHandle!=null){
                byHandle.onTimeChanged();
            }
            return;
        }

        if (action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {//时区设置触发
            if (byHandle!=null){
                byHandle.onTimeChanged();
            }
        }
    }
}
