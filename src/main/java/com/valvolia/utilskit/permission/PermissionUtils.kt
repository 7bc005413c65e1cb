package com.valvolia.utilskit.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks.
 */
object PermissionUtils {

    /** True when every permission in permissions is granted. */
    @JvmStatic
    fun checkPermissionAllGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The permissions of permissions that are not granted yet. */
    @JvmStatic
    fun checkMorePermissions(context: Context, permissions: Array<String>): List<String> =
        permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    /** Opens this app's page in the system settings, where the user can grant what was refused. */
    @JvmStatic
    fun toAppSetting(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
