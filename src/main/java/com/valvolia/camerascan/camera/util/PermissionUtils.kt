/*
 * Checks whether the context holds one runtime permission, and asks the activity for it. The
 * answer arrives in the activity's onRequestPermissionsResult with the given requestCode.
 */
package com.valvolia.camerascan.camera.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

object PermissionUtils {

    fun checkPermission(context: Context, permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(activity: Activity, permission: String, requestCode: Int) {
        activity.requestPermissions(arrayOf(permission), requestCode)
    }
}
