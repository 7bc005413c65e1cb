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
 * Runtime permission checks and requests shared by the modules.
 */
object PermissionUtils {

    /** Called when every requested permission is already granted. */
    fun interface PermissionRequestSuccessCallBack {
        fun onHasPermission()
    }

    @JvmStatic
    fun checkPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun checkPermissionAllGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { checkPermission(context, it) }

    /** The permissions of [permissions] that are not granted yet. */
    @JvmStatic
    fun checkMorePermissions(context: Context, permissions: Array<String>): List<String> =
        permissions.filter { !checkPermission(context, it) }

    /**
     * Calls [callBack] when all of [permissions] are granted, else asks the user for the missing ones
     * with [requestCode] (the answer comes to the activity's onRequestPermissionsResult).
     */
    @JvmStatic
    fun checkAndRequestMorePermissions(
        activity: Activity, permissions: Array<String>, requestCode: Int,
        callBack: PermissionRequestSuccessCallBack? = null
    ) {
        val denied = checkMorePermissions(activity, permissions)
        if (denied.isEmpty()) {
            callBack?.onHasPermission()
        } else {
            ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
        }
    }

    /** Opens the system page of this app's settings, where the user can grant what was refused. */
    @JvmStatic
    fun toAppSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
