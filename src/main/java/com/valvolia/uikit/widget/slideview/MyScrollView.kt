/*
 * A ScrollView that leaves mostly horizontal drags to its children and reports when a downward
 * scroll reaches the end of its content. Interception adds up the movement since the last down
 * event. The bottom callback is optional.
 */
package com.valvolia.uikit.widget.slideview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.abs

class MyScrollView(context: Context, attributeSet: AttributeSet) :
    ScrollView(context, attributeSet) {

    private var xLast = 0f
    private var yLast = 0f
    private var xDistance = 0f
    private var yDistance = 0f

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                xLast = event.x
                yLast = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                xDistance += abs(event.x - xLast)
                yDistance += abs(event.y - yLast)
                xLast = event.x
                yLast = event.y
                // Once total horizontal travel exceeds vertical travel, the gesture is left to the
                // children. For example, moves of (10, 2) and then (8, 3) give 18 against 5.
                if (xDistance > yDistance) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    private var mOnScrollButtomListener: (() -> Unit)? = null

    /** The listener is called each time a scroll reaches the bottom of the content. */
    fun setmOnScrollButtomListener(listener: () -> Unit) {
        mOnScrollButtomListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val content = getChildAt(0) ?: return
        // This requires t to have grown, so scrolling up never fires. With no child, the method
        // returns before any check.
        if (t > oldt && t + height >= content.height) mOnScrollButtomListener?.invoke()
    }
}
