/*
 * Thin wrappers: version name through Utils (empty when unreadable) and package name.
 */
package com.valvolia.utilskit

import android.content.Context

object AppUtils {
    fun getVersionName(context: Context): String = Utils.getVersionName(context)

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName
}
