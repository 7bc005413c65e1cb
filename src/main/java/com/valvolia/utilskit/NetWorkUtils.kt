package com.valvolia.utilskit

import android.content.Context

/**
 * Whether the device is online.
 */
object NetWorkUtils {

    /** True when there is a connected network (the same check as checkNetWork in Extensions.kt). */
    @JvmStatic
    fun checkNetwork(context: Context): Boolean = checkNetWork(context)
}
