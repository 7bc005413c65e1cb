/*
 * Float extensions converting between dp, sp and pixels with the system display metrics; at
 * density 2.0, 10f.getDp() gives 20f and 20f.getPx2dp() gives 10f.
 */
package com.valvolia.recorder.views.auido

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts using system display metrics, so the value ignores per-context configuration.
 */
fun Float.getDp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics
)
fun Float.getSp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this,
    Resources.getSystem().displayMetrics
)

/**
 * Inverse of getDp: turns pixels back into dp.
 */
fun Float.getPx2dp() = this / Resources.getSystem().displayMetrics.density


/**
 * Divides by scaledDensity, so it undoes getSp including the font scale.
 */
fun Float.getPx2sp() = this / Resources.getSystem().displayMetrics.scaledDensity
