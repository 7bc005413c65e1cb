/*
 * Converts dp to pixels, unrounded: 10 dp at density 2 gives 20f.
 */
package com.valvolia.utilskit

import android.content.Context

object DimenUtil {
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
