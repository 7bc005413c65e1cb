package com.valvolia.utilskit.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks and requests.
 */
object PermissionUtils {

    fun checkPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun checkPermissionAllGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { checkPermission(context, it) }

    /** The permissions of [permissions] that are not granted yet. */
    fun checkMorePermissions(context: Context, permissions: Array<String>): List<String> =
        permissions.filterNot { checkPermission(context, it) }

    /**
     * Requests those of [permissions] that are not granted; when all are granted already, runs
     * [onAllGranted] and returns true.
     */
    fun checkAndRequestMorePermissions(context: Context, permissions: Array<String>, requestCode: Int, onAllGranted: (() -> Unit)? = null): Boolean {
        val denied = checkMorePermissions(context, permissions)
        if (denied.isEmpty()) {
            onAllGranted?.invoke()
            return true
        }
        if (context is Activity) ActivityCompat.requestPermissions(context, denied.toTypedArray(), requestCode)
        return false
    }

    /** Opens the app's page in the system settings. */
    fun toAppSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
