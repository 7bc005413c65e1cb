/*
 * Float extensions that convert between dp, sp and px using the system display metrics, so the
 * results ignore any resource override a context may carry.
 */
package com.valvolia.audiobase.widget.audio

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts dp to px with system display metrics, not the view's own resources.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
/**
 * Scales by the system font size setting as well as by density.
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)
/**
 * Divides by density, so this turns px into dp.
 */
val Float.px2dp: Float
    get() = this / Resources.getSystem().displayMetrics.density
/**
 * Uses density, not the font scale used by sp.
 */
val Float.px2sp: Float
    get() = this / Resources.getSystem().displayMetrics.density
