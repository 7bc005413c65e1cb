package com.valvolia.uikit.centerRecycleView

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so the item nearest the screen's centre line stops on it.
 * screenWidth: the width the centre line is taken from (0: the list's own width).
 * leftOffsetValue: how far the list's left edge sits from the screen's left edge.
 * offsetValue: distance from an item's start to its centre, as on CenterLayoutManager (0: measured).
 */
class CenterSnapHelper : LinearSnapHelper() {

    var screenWidth = 0
    var offsetValue = 0
    var leftOffsetValue = 0

    private fun centerLine(recyclerView: RecyclerView): Int {
        val width = if (screenWidth > 0) screenWidth else recyclerView.width
        // Example: screenWidth 1080 and leftOffsetValue 40 give 500, the screen's middle in the
        // list's own coordinates.
        return width / 2 - leftOffsetValue
    }

    private fun itemCenter(view: View): Int {
        // view.left is in the list's coordinates, the same frame as centerLine, so the two can be
        // subtracted.
        return if (offsetValue > 0) view.left + offsetValue else view.left + view.width / 2
    }

    private var attached: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Kept because the snap overrides receive only the layout manager. Null detaches, and the
        // methods then fall back to LinearSnapHelper.
        attached = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val recyclerView = attached ?: return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: intArrayOf(0, 0)
        // A positive x means the item sits right of the line and the list scrolls forward by that
        // much; y is always 0.
        return intArrayOf(itemCenter(targetView) - centerLine(recyclerView), 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val recyclerView = attached ?: return super.findSnapView(layoutManager)
        val line = centerLine(recyclerView)
        var best: View? = null
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = Math.abs(itemCenter(child) - line)
            // Strict less-than keeps the first of two equally near children.
            if (distance < bestDistance) {
                bestDistance = distance
                best = child
            }
        }
        // Null when the layout manager has no children, so no snap takes place.
        return best
    }
}
