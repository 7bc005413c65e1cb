package com.valvolia.utilskit

import android.content.Context

/**
 * App-wide helpers called from every module.
 */
object Utils {

    /** The app's version name from the package manager, or "" when it can't be read. */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
