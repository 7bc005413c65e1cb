package com.valvolia.utilskit.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {
    /** Hides the soft keyboard of the activity's focused view (or its window). */
    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        // With nothing focused, the decor view's token still names the window, so the keyboard can
        // be hidden.
        val view: View = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
