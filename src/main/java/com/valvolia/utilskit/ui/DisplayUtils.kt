/*
 * Screen width in pixels, read from the context's display metrics.
 */
package com.valvolia.utilskit.ui

import android.content.Context

object DisplayUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
