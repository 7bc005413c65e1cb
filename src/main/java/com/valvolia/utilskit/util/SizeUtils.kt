package com.valvolia.utilskit.util

import android.content.res.Resources

/**
 * Size conversions that need no context.
 */
object SizeUtils {
    /** dp to whole pixels on this display, rounded. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
