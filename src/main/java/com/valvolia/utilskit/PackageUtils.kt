package com.valvolia.utilskit

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether another app is installed.
 */
object PackageUtils {

    /** True when the package packageName is installed on the device. */
    @JvmStatic
    fun checkPackInfo(context: Context, packageName: String): Boolean = try {
        // Only existence matters here; flags 0 asks for the least information.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
