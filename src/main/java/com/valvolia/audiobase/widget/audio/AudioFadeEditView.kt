/*
 * Draws draggable fade-in and fade-out handles over the waveform that WaveView draws, and turns
 * horizontal drags into fade lengths in milliseconds. Each time value maps to an x position
 * through pxTime, currentTime and msPerPx. Drags, the setters and undo/redo all write fadeIn,
 * fadeOut and mirror, and FadeEvent listeners are told of changes. Marker paths hold absolute
 * coordinates, so they must be rebuilt through calStartPath or calEndPath after any time or scroll
 * change. setDuration must run before drawing, because it sets up both lateinit marker points.
 */
package com.valvolia.audiobase.widget.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.valvolia.audiobase.utils.TimeformatUtils

class AudioFadeEditView(context: Context, attributeSet: AttributeSet) :
    WaveView(context, attributeSet), IViewEditor {
    private val leftBackPaint = Paint()
    private val dottedPaint = Paint()
    private val timePaint = Paint()
    private var maskColor = Color.parseColor("#66000000")

    private var fadeIn = 5000L
    private var fadeOut = 5000L
    private var mirror = false
    private var focus = 0
    private val pointPaint = Paint()
    private val startPoint by lazy { PointF() }
    private val endPoint by lazy { PointF() }
    /**
     * Set by calStartPath to the same object as startPoint, so it follows every later calPoint
     * call.
     */
    private lateinit var pointStartF: PointF
    private lateinit var pointEndF: PointF
    private val startLine by lazy { Path() }
    private val endLine by lazy { Path() }
    private val markerLine by lazy { Path() }
    private val markerEndLine by lazy { Path() }
    private val startRect by lazy { RectF() }
    private val endRect by lazy { RectF() }
    /**
     * Eight values give an x and y radius of 3dp for each of the four corners, as
     * Path.addRoundRect expects.
     */
    private val radiiAll: FloatArray = floatArrayOf(
        3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp
    )
    var fadeEvent: FadeEvent? = null
    /**
     * The property already produces a JVM setter named setFadeEvent, so this function is renamed
     * for the JVM to avoid a signature clash; Kotlin callers still call setFadeEvent.
     */
    @JvmName("fadeEventTo") fun setFadeEvent(event: FadeEvent?) { fadeEvent = event }

    /**
     * Centers the view on the middle of the audio, then builds both marker paths; this also
     * initializes pointStartF and pointEndF.
     */
    fun setDuration(duration: Long) {
        maxDuration = duration
        allowScale = true
        currentTime = duration / 2
        initBaseParams()
        rightBorder = maxDuration
        calStartPath()
        calEndPath()
    }

    fun setFadeMin(time: Long) {
        fadeMin = time
    }

    fun setFadeMax(time: Long) {
        fadeMax = time
    }

    /**
     * Sets focus so the marker stays visible until clearMarker or a touch up. Unlike dragging, the
     * value is not clamped to fadeMin/fadeMax and no listener is called.
     */
    fun setFadeIn(fadeIn: Long) {
        this.fadeIn = fadeIn
        focus = 1
        mirrorStandard = 1
        if (mirror) {
            fadeOut = fadeIn
            calEndPath()
        }
        calStartPath()
        invalidate()
    }

    fun setFadeOut(fadeOut: Long) {
        this.fadeOut = fadeOut
        focus = 2
        mirrorStandard = 2
        if (mirror) {
            fadeIn = fadeOut
            calStartPath()
        }
        calEndPath()
        invalidate()
    }

    fun clearMarker() {
        focus = 0
        invalidate()
    }

    /**
     * On enable, the side recorded in mirrorStandard (1 = fade-in, 2 = fade-out) is copied to the
     * other side and the listener is told. Both enabling and disabling save an undo snapshot.
     */
    fun enableMirror(enable: Boolean) {
        this.mirror = enable
        focus = 0
        if (enable) {
            if (mirrorStandard == 1) {
                fadeOut = fadeIn
                fadeEvent?.onFadeOut(fadeOut)
            } else {
                fadeIn = fadeOut
                fadeEvent?.onFadeIn(fadeIn)
            }
            invalidate()
        }
        saveEditor()
    }

    /**
     * Marker paths store absolute x values, so when the view's time moves only the focused marker
     * (and its mirror) is rebuilt. postInvalidate allows this to be called off the UI thread.
     */
    override fun postCurrent(current: Long) {
        currentTime = current
        if (focus == 1) {
            calStartPath()
            if (mirror) {
                calEndPath()
            }
        } else if (focus == 2) {
            calEndPath()
            if (mirror) {
                calStartPath()
            }
        }
        postInvalidate()
    }

    private fun drawDividingLine(canvas: Canvas?) {
        canvas?.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, pointPaint)
    }

    /**
     * type 0 labels the fade-in handle with fadeIn. type 1 labels the fade-out handle with its
     * position in time, maxDuration - fadeOut, not with the fade length.
     */
    private fun drawTimeMarker(canvas: Canvas?, type: Int) {

        var x: Float
        var y: Float
        var time: String

        if (type == 0) {
            canvas?.drawPath(markerLine, pointPaint)
            x = pointStartF.x - 10f.sp * 9 / 5
            y = pointStartF.y - 10f.sp / 2 - 12.0f.dp
            time = TimeformatUtils.formatTimeTagRuler(fadeIn)
            canvas?.drawText(time, x, y, timePaint)
        } else {
            canvas?.drawPath(markerEndLine, pointPaint)
            x = pointEndF.x - 10f.sp * 9 / 5
            y = pointEndF.y - 10f.sp / 2 - 12.0f.dp
            time = TimeformatUtils.formatTimeTagRuler(maxDuration - fadeOut)
            canvas?.drawText(time, x, y, timePaint)
        }

    }

    private fun drawDottedLine(canvas: Canvas?) {
        startLine.reset()
        startLine.moveTo(startPoint.x, startPoint.y)
        // x position of the beginning of the audio
        val startX = ((pxTime / 2 - currentTime) * msPerPx).toFloat()
        // Quadratic curve from the fade-in handle at mid-height down to the bottom at the audio
        // start, with the control point at their midpoint x.
        startLine.quadTo(
            (startPoint.x - startX) / 2 + startX,
            height / 2f,
            startX,
            height.toFloat()
        )
        canvas?.drawPath(startLine, dottedPaint)

        endLine.reset()
        endLine.moveTo(endPoint.x, endPoint.y)
        val fadeMaxX = ((maxDuration + pxTime / 2 - currentTime) * msPerPx).toFloat()
        // x of time maxDuration - fadeOut/2, halfway between the fade-out handle and the audio
        // end, which mirrors the start curve's control point.
        val fadeOutX =
            ((maxDuration - fadeOut + pxTime / 2 - currentTime + fadeOut / 2) * msPerPx).toFloat()
        endLine.quadTo(fadeOutX, height / 2f, fadeMaxX, height.toFloat())
        canvas?.drawPath(endLine, dottedPaint)

    }

    private fun calPoint() {
        // Time t maps to (t + pxTime/2 - currentTime) * msPerPx, so currentTime lands at pxTime/2
        // * msPerPx; for example, fadeIn 5000, pxTime 10000, currentTime 5000 and msPerPx 0.1 give
        // x = 500.
        val fadeInX = ((fadeIn + pxTime / 2 - currentTime) * msPerPx).toFloat()
        val fadeOutX = ((maxDuration - fadeOut + pxTime / 2 - currentTime) * msPerPx).toFloat()
        startPoint.set(fadeInX, height / 2f)
        endPoint.set(fadeOutX, height / 2f)
    }

    private fun calStartPath() {
        calPoint()
        pointStartF = startPoint
        markerLine.reset()
        val rectW = 56.0f.dp;

        // Label box 56dp wide, from 30dp to 12dp above the handle.
        startRect.set(
            pointStartF.x - rectW / 2,
            pointStartF.y - 30.0f.dp,
            pointStartF.x + rectW / 2,
            pointStartF.y - 12.0f.dp
        )
        markerLine.addRoundRect(startRect, radiiAll, Path.Direction.CCW)
        // Small downward triangle from the box bottom to 7dp above the handle, 2dp clear of the
        // 5dp handle circle.
        markerLine.moveTo(pointStartF.x, pointStartF.y - 7.0f.dp)
        markerLine.lineTo(pointStartF.x + 2.0f.dp, pointStartF.y - 12.0f.dp)
        markerLine.lineTo(pointStartF.x - 2.0f.dp, pointStartF.y - 12.0f.dp)
        markerLine.lineTo(pointStartF.x, pointStartF.y - 7.0f.dp)
        markerLine.close()
    }

    private fun calEndPath() {
        calPoint()
        pointEndF = endPoint
        markerEndLine.reset()
        val rectW = 56.0f.dp;

        endRect.set(
            pointEndF.x - rectW / 2,
            pointEndF.y - 30.0f.dp,
            pointEndF.x + rectW / 2,
            pointEndF.y - 12.0f.dp
        )
        markerEndLine.addRoundRect(endRect, radiiAll, Path.Direction.CCW)
        markerEndLine.moveTo(pointEndF.x, pointEndF.y - 7.0f.dp)
        markerEndLine.lineTo(pointEndF.x + 2.0f.dp, pointEndF.y - 12.0f.dp)
        markerEndLine.lineTo(pointEndF.x - 2.0f.dp, pointEndF.y - 12.0f.dp)
        markerEndLine.lineTo(pointEndF.x, pointEndF.y - 7.0f.dp)
        markerEndLine.close()
    }

    /**
     * Refreshes both points every frame, so it must run first in drawMore; the later draws read
     * startPoint and endPoint without recalculating.
     */
    private fun drawMask(canvas: Canvas?) {
        calPoint()
        canvas?.drawRect(
            startPoint.x,
            30.0f.dp,
            endPoint.x,
            height - 30.0f.dp,
            leftBackPaint
        )
    }

    private fun drawPoint(canvas: Canvas?) {
        canvas?.drawCircle(startPoint.x, startPoint.y, 5.0f.dp, pointPaint)
        canvas?.drawCircle(endPoint.x, endPoint.y, 5.0f.dp, pointPaint)
    }

    /**
     * With mirror on, both labels show whenever either handle is focused; otherwise focus 1 or 2
     * selects label type 0 or 1.
     */
    override fun drawMore(canvas: Canvas?) {
        drawMask(canvas)
        drawPoint(canvas)
        drawDividingLine(canvas)
        drawDottedLine(canvas)
        if (focus == 0) {
            return
        }

        if (!mirror)
            drawTimeMarker(canvas, focus - 1)
        else {
            drawTimeMarker(canvas, 0)
            drawTimeMarker(canvas, 1)
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        // Touches that miss both handles on DOWN go to WaveView's own handling.
        event.action
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                focus = checkPointFocus(event)
            }
        }
        if (focus <= 0) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the raw screen x and the starting values so each MOVE is measured from
                // the drag start and does not add up step by step.
                downX = event.rawX
                fadeInBuck = fadeIn
                fadeOutBuck = fadeOut
                fadeEvent?.onFadeStatus(1, fadeIn, fadeOut, mirror)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX - downX
                when (focus) {
                    1 -> {
                        // For example, fadeInBuck 5000, moveX 500 and msPerPx 0.1 give 10000,
                        // which is clamped to fadeMax 9000.
                        var temp = fadeInBuck + (moveX / msPerPx).toLong()
                        if (temp > fadeMax) {
                            temp = fadeMax
                        } else if (temp < fadeMin) {
                            temp = fadeMin
                        }
                        fadeIn = temp
                        if (mirror) {
                            fadeOut = temp
                            fadeEvent?.onFadeOut(temp)
                        }
                        fadeEvent?.onFadeIn(fadeIn)
                    }
                    2 -> {
                        // Works on the handle's time position, then converts back: maxDuration
                        // 60000, fadeOutBuck 5000, moveX -200 and msPerPx 0.1 give 53000, which is
                        // within [51000, 55000], so fadeOut = 7000. Dragging left makes the fade
                        // longer.
                        var temp = maxDuration - fadeOutBuck + ((moveX) / msPerPx).toLong()
                        if (temp > maxDuration - fadeMin) {
                            temp = maxDuration - fadeMin
                        } else if (temp < maxDuration - fadeMax) {
                            temp = maxDuration - fadeMax
                        }
                        temp = maxDuration - temp
                        fadeOut = temp
                        if (mirror) {
                            fadeIn = temp
                            fadeEvent?.onFadeIn(temp)
                        }
                        fadeEvent?.onFadeOut(fadeOut)
                    }
                }
                if (mirror) {
                    calStartPath()
                    calEndPath()
                } else {
                    if (focus - 1 == 0) {
                        calStartPath()
                    } else {
                        calEndPath()
                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // Saves an undo snapshot for each finished drag, and clears focus so the labels
                // are hidden.
                if (focus > 0) {
                    saveEditor()
                }
                focus = 0
                invalidate()
                fadeEvent?.onFadeStatus(1, fadeIn, fadeOut, mirror)
            }
        }
        return true
    }

    private var downX = 0f
    private var mirrorStandard = 1
    private var fadeInBuck = 0L
    private var fadeOutBuck = 0L
    /**
     * Clamp bounds in milliseconds for dragging only; the setters can change them.
     */
    private var fadeMax = 9000L
    private var fadeMin = 5000L

    /**
     * Hit box of plus or minus 10dp around each handle. The start handle is checked first, so it
     * wins when the boxes overlap. It also records which side mirroring copies from.
     */
    private fun checkPointFocus(event: MotionEvent): Int {
        val focusW = 10f.dp
        if (event.x > startPoint.x - focusW && event.x < startPoint.x + focusW
            && event.y > startPoint.y - focusW && event.y < startPoint.y + focusW
        ) {
            mirrorStandard = 1
            return 1
        } else if (event.x > endPoint.x - focusW && event.x < endPoint.x + focusW
            && event.y > endPoint.y - focusW && event.y < endPoint.y + focusW
        ) {
            mirrorStandard = 2
            return 2
        }
        return 0
    }

    init {
        pointPaint.strokeWidth = 2f
        pointPaint.color = Color.parseColor("#16D0CA")
        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL_AND_STROKE
        dottedPaint.strokeWidth = 2f
        dottedPaint.color = Color.parseColor("#16D0CA")
        dottedPaint.isAntiAlias = true
        dottedPaint.style = Paint.Style.STROKE
        // Dashes of 5px on and 5px off, with a phase of 1.
        dottedPaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 1f)
        timePaint.strokeWidth = 1f
        timePaint.textSize = 10f.sp
        timePaint.color = Color.WHITE
        timePaint.isAntiAlias = true
        timePaint.style = Paint.Style.FILL
        leftBackPaint.color = maskColor
        leftBackPaint.strokeWidth = 6f
        leftBackPaint.isAntiAlias = true
        leftBackPaint.style = Paint.Style.FILL
    }

    private var operatorEditor: IOperateEditor? = null

    /**
     * Undo and redo both restore the snapshot they are given.
     */
    override fun redo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }

    /**
     * Saves the current state right away as the baseline snapshot.
     */
    override fun register(operate: IOperateEditor) {
        this.operatorEditor = operate
        saveEditor()
    }

    /**
     * A missing key returns at that point, so values already assigned stay and the redraw and
     * callback are skipped. A value of the wrong type makes the cast throw.
     */
    private fun dealParams(params: LinkedHashMap<String, Any>) {
        fadeIn = (params["fadeIn"] ?: return) as Long
        fadeOut = (params["fadeOut"] ?: return) as Long
        mirror = (params["mirror"] ?: return) as Boolean
        invalidate()
        fadeEvent?.onFadeStatus(2, fadeIn, fadeOut, mirror)
    }

    /**
     * Keys must match those read in dealParams.
     */
    override fun saveEditor() {
        val params: LinkedHashMap<String, Any> = linkedMapOf()
        params["fadeIn"] = fadeIn
        params["fadeOut"] = fadeOut
        params["mirror"] = mirror
        operatorEditor?.save(params)
    }

    /**
     * onFadeStatus gets status 1 from touch down and up, and status 2 after an undo or redo
     * restore.
     */
    interface FadeEvent {
        fun onFadeStatus(status: Int, fadeIn: Long, fadeOut: Long, mirror: Boolean)
        fun onFadeIn(fadeIn: Long)
        fun onFadeOut(fadeOut: Long)
    }
}
