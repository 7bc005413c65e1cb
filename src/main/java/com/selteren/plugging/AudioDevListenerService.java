/*
 * Android service that, once created, posts an ongoing notification built from a custom
 * RemoteViews layout and moves itself to the foreground with it. onCreate fetches the
 * NotificationManager before calling showNotification, which posts through that field. On Android
 * O and later a channel is registered first and the builder is tagged with its id. Taps on the
 * notification body and on the exit area send broadcasts with distinct actions to
 * NotificationBroadcastReceiver. onDestroy cancels the same notification id, and onBind returns
 * null, so clients cannot bind.
 */
package com.selteren.plugging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

public class AudioDevListenerService extends Service  {


        /**
         * One id shared by notify, startForeground and cancel, so all three address the same
         * notification.
         */
        private static final int NOTIFICATION = 6700;
        private NotificationManager notificationManager;

        @Override
        public void onCreate() {
            super.onCreate();
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            showNotification();
        }

        private void showNotification()
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                // Channels exist only from API 26; creating a channel whose id already exists does
                // not add a second one, so repeated onCreate calls keep one channel.
                NotificationChannel chan1 = new NotificationChannel("CHANNEL_ONE_ID_SR","CHANNEL_ONE_NAME_SR", NotificationManager.IMPORTANCE_DEFAULT);
                chan1.setShowBadge(false);
                // A null sound makes the channel silent.
                chan1.setSound(null,null);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                manager.createNotificationChannel(chan1);

            }

            Intent clickIntent = new Intent(this, NotificationBroadcastReceiver.class);
            clickIntent.setAction("sr_notification_clicked_");

            PendingIntent clickPIntent = PendingIntent.getBroadcast(this, 0, clickIntent, 0);

            Intent cancelIntent = new Intent(this, NotificationBroadcastReceiver.class);
            cancelIntent.setAction("sr_notification_cancelled_");

            Intent exitIntent = new Intent(this, NotificationBroadcastReceiver.class);
            exitIntent.setAction("sr_notification_exit_");

            // Uses the same request code 0 as the click intent, yet it is a separate PendingIntent
            // because the actions differ.
            PendingIntent exitPengIntent = PendingIntent.getBroadcast(this, 0, exitIntent, 0);

            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.drawable.media_icon)
                    .setContentIntent(clickPIntent)
                    .setOngoing(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                // From API 26 a notification without a channel id is not displayed, so this must
                // match the channel created above.
                builder.setChannelId("CHANNEL_ONE_ID_SR");
            }

            // Custom layout with an exit icon, a title from notification_name and a body from
            // notification_mic_using; tapping the rl_exit area fires the exit broadcast.
            RemoteViews rv= new RemoteViews(getPackageName(),R.layout.media_notification_app);
            rv.setImageViewResource(R.id.iv_notification_exit,R.drawable.media_icon_2_exit);
            String title = getString(R.string.notification_name);
            rv.setTextViewText(R.id.tv_notification_title, title);
            rv.setTextViewText(R.id.tv_notification_context, getString(R.string.notification_mic_using));
            rv.setOnClickPendingIntent(R.id.rl_exit, exitPengIntent);

            builder.setContent(rv);
            builder.getNotification().flags=Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(NOTIFICATION, builder.build());

            // Using the same id as the notify call above ties the service to the notification
            // already posted instead of adding a second one.
            startForeground(NOTIFICATION, builder.build());
        }


        @Override
        public void onDestroy() {
            super.onDestroy();

            // Removes the notification by its shared id when the service stops.
            notificationManager.cancel(NOTIFICATION);
        }


        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
