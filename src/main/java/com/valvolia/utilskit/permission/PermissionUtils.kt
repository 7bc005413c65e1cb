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

    /**
     * True when this one permission is granted to the app.
     */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True when every permission in the array is granted. */
    @JvmStatic
    fun checkPermissionAllGranted(context: Context, permissions: Array<out String>): Boolean =
        permissions.all { checkPermission(context, it) }

    /** The permissions of the array that are not granted yet. */
    @JvmStatic
    fun checkMorePermissions(context: Context, permissions: Array<out String>): MutableList<String> =
        permissions.filterNot { checkPermission(context, it) }.toMutableList()

    /** Runs onGranted when the permission is granted already, else asks for it. */
    @JvmStatic
    @JvmOverloads
    fun checkAndRequestPermission(context: Context, permission: String, requestCode: Int, onGranted: (() -> Unit)? = null) {
        if (checkPermission(context, permission)) {
            onGranted?.invoke()
        } else if (context is Activity) {
            ActivityCompat.requestPermissions(context, arrayOf(permission), requestCode)
        }
    }

    /** Runs onGranted when all are granted already, else asks for the missing ones. */
    @JvmStatic
    @JvmOverloads
    fun checkAndRequestMorePermissions(context: Context, permissions: Array<String>, requestCode: Int, onGranted: (() -> Unit)? = null) {
        // Only the missing permissions are requested, so the result arrays hold just those.
        val missing = checkMorePermissions(context, permissions)
        if (missing.isEmpty()) {
            onGranted?.invoke()
        } else if (context is Activity) {
            ActivityCompat.requestPermissions(context, missing.toTypedArray(), requestCode)
        }
    }

    /** Opens this app's page in the system settings. */
    @JvmStatic
    fun toAppSetting(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Answers on the permissions' state: all granted, some refused, or refused with "don't ask again". */
    @JvmStatic
    fun onRequestMorePermissionsResult(context: Context, permissions: Array<String>, callBack: PermissionCheckCallBack) {
        val missing = checkMorePermissions(context, permissions)
        if (missing.isEmpty()) {
            callBack.onHasPermission()
        } else if (context is Activity && missing.any { ActivityCompat.shouldShowRequestPermissionRationale(context, it) }) {
            callBack.onUserHasAlreadyTurnedDown(*missing.toTypedArray())
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(*missing.toTypedArray())
        }
    }

    /**
     * onRequestMorePermissionsResult calls exactly one method, and the varargs hold the
     * permissions still missing.
     */
    interface PermissionCheckCallBack {
        fun onHasPermission()
        fun onUserHasAlreadyTurnedDown(vararg permission: String?)
        fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?)
    }
}
