/*
 * Holds one tutorial page. On construction it pads short tip lists and converts the top margin
 * from dp to pixels.
 */
package com.valvolia.cfplayer.tutorial

import android.content.res.Resources
import android.text.SpannableString
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * realSize reads contents.size before init pads the list, so a one-tip page has realSize 1 but
 * three contents. The caller's list is padded in place.
 */
class TutorialBean(
    val title: String,
    val contents: MutableList<SpannableString>,
    val image: Int,
    val position: Int,
    val total: Int,
    val realSize: Int = contents.size,
    val moreTop: Boolean = false
) {
    val marginTop: Int

    init {
        // Pad short content lists with empty lines
        if (contents.size < 2) {
            for (i in contents.size until 3) {
                contents.add(SpannableString(""))
            }
        }
        // Uses system display metrics rather than an app context; at density 2.0, 110 dp gives 220
        // px and 180 dp gives 360 px.
        marginTop = dp2px(if (moreTop.not()) 110f else 180f)
    }

    fun dp2px(dpValue: Float): Int {
        val m: DisplayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, m).toInt()
    }
}
