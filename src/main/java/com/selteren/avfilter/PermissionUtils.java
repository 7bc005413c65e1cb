package com.selteren.avfilter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限检查
 */
class PermissionUtils {

    /**
     * Runs the callback when the permission is already granted; otherwise asks for it from the
     * activity and the callback does not run.
     */
    static void checkAndRequestPermission(Context context, String permission, int requestCode, Runnable callback) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.run();
        } else if (context instanceof Activity) {
            // The answer goes to the activity's onRequestPermissionsResult with requestCode; the
            // callback is not run from here.
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
    }
}
