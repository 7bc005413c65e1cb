package com.valvolia.cfeco.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.valvolia.cfeco.R

/**
 * Keeps the app process in the foreground while a device stays connected and no screen is visible
 * (started and stopped by App's activity lifecycle callbacks).
 */
class DeviceStateService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService from API 26: startForeground must follow at once.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the ongoing notification without sound. Creating a channel that
            // already exists changes nothing, so this can run on every start.
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            Notification.Builder(this, CHANNEL_ID)
        } else {
            // Before API 26 there are no channels, so the one-argument builder is used.
            Notification.Builder(this)
        }
        val notification = builder.setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.device_state_connected))
            .setSmallIcon(applicationInfo.icon)
            // A tap sends the broadcast NotificationReceiver handles: back to the main screen.
            .setContentIntent(PendingIntent.getBroadcast(this, 0,
                Intent(this, NotificationReceiver::class.java).setAction("app_clicked"), PendingIntent.FLAG_IMMUTABLE))
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // If the process is killed, the system does not recreate this service by itself.
        return START_NOT_STICKY
    }

    companion object {
        const val CHANNEL_ID = "device_state"
        const val NOTIFICATION_ID = 1101
    }
}
