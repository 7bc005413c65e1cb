/*
 * Reports the device model and the running Android SDK level from Build.
 */
package com.valvolia.utilskit

import android.os.Build

object SystemUtils {
    fun getModel(): String = Build.MODEL

    fun getVersionSDK(): Int = Build.VERSION.SDK_INT
}
