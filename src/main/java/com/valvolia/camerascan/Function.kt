/*
 * Both extensions copy the receiver onto a new ARGB_8888 bitmap of the same size, let the block
 * draw over it with a preset red Paint, and return the copy. The receiver is left untouched. On an
 * exception the error is logged and the copy is still returned, possibly only partly drawn.
 */
package com.valvolia.camerascan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.valvolia.camerascan.camera.util.LogUtils

fun Bitmap.drawBitmap(block: (Canvas, Paint) -> Unit): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    try {
        val canvas = Canvas(bitmap)
        // The source is drawn at the origin, unscaled, so the block's coordinates match the
        // source's pixel coordinates.
        canvas.drawBitmap(this, 0f, 0f, null)
        val paint = Paint()
        paint.apply {
            strokeWidth = 4f
            style = Paint.Style.FILL_AND_STROKE
            color = Color.RED
        }
        block.invoke(canvas, paint)
        canvas.save()
        canvas.restore()
    } catch (e: Exception) {
        LogUtils.w(e.message)
    }
    return bitmap
}


fun Bitmap.drawRect(block: (Canvas, Paint) -> Unit): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    try {
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, null)
        val paint = Paint()
        paint.apply {
            // Stroke-only paint makes shapes drawn by the block appear as 6-pixel outlines rather
            // than filled areas.
            strokeWidth = 6f
            style = Paint.Style.STROKE
            color = Color.RED
        }
        block.invoke(canvas, paint)
        canvas.save()
        canvas.restore()
    } catch (e: Exception) {
        LogUtils.w(e.message)
    }
    return bitmap
}
