package com.valvolia.utilskit.util

import android.content.res.Resources

/**
 * Screen size helpers that need no context.
 */
object ScreenUtils {
    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
