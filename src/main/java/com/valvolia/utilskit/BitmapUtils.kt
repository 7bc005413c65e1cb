/*
 * Turns drawable resources into drawables and drawables into bitmaps, rasterising any drawable
 * that holds no bitmap of its own.
 */
package com.valvolia.utilskit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Drawable and bitmap conversions.
 */
object BitmapUtils {
    fun resToDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** The drawable drawn at its intrinsic size (1x1 when it has none). */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        // A BitmapDrawable hands back its own bitmap object, so no drawing happens.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Drawables without an intrinsic size report -1; the floor of 1 keeps createBitmap from
        // getting a zero or negative size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds match the canvas so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
