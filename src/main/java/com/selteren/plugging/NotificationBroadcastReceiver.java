/*
 * Broadcast target for the service's notification click and exit actions; onReceive does nothing
 * for any intent.
 */
package com.selteren.plugging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent)
        {

        }
    }
