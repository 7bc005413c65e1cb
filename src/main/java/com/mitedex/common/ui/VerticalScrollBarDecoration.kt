/*
 * Draws a scroll bar over a RecyclerView after its items are drawn. A dark track spans the view
 * height less 30 pixels near the right edge, and a white thumb one third of the view's height
 * slides along it in step with the scroll offset.
 */
package com.mitedex.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

class VerticalScrollBarDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val contentHeight = parent.height - 30
        val decentHeight = parent.height / 3
        var verticalScrollExtent = parent.computeVerticalScrollExtent()
        var verticalScrollRange = parent.computeVerticalScrollRange()
        var verticalScrollOffset = parent.computeVerticalScrollOffset()

        // Range minus extent is the distance that can be scrolled. When the content fits, this is
        // zero or less and nothing is drawn, which also avoids dividing by zero below.
        verticalScrollRange -= verticalScrollExtent
        if (verticalScrollRange > 0) {
            var absX = parent.width - 1f - 16f
            var absY = parent.height / 2f - contentHeight / 2f
            paint.apply {
                isAntiAlias = true
                strokeCap = Paint.Cap.ROUND
                strokeWidth = 16f
                color = Color.parseColor("#3F3F3F")
            }
            c.drawLine(absX, absY, absX, contentHeight + absY, paint)

            paint.color = Color.parseColor("#FFFFFF")
            // The offset's fraction of the scrollable distance maps onto the track length left
            // over after the thumb. For a height of 930: contentHeight is 900, decentHeight is 310
            // and absY is 15. With an offset of 500 out of 1000, startY is 0.5 × 590 = 295, so the
            // thumb runs from y 310 to y 620.
            var startY = verticalScrollOffset.toFloat() / verticalScrollRange * (contentHeight - decentHeight)
            c.drawLine(absX, startY + absY, absX, decentHeight + startY + absY, paint)
        }
    }
}
