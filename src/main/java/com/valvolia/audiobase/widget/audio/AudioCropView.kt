/*
 * Draws a crop selection over the inherited waveform and lets the user drag its start and end
 * handles, reporting changes through CropEvent and recording snapshots in an IOperateEditor for
 * undo and redo. setDuration must run first; it sets the length and puts the end handle at the
 * full length. Each frame, drawMore runs drawMask, which places startPoint and endPoint, then
 * drawMarker, which builds the handle rectangles that checkFocus later hit-tests, then the time
 * label for the focused handle. On release, the bounds are copied to leftBorder and rightBorder
 * and a snapshot is saved.
 */
package com.valvolia.audiobase.widget.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import com.valvolia.audiobase.utils.TimeformatUtils

class AudioCropView(context: Context, attributeSet: AttributeSet) : WaveView(context, attributeSet) {
    private val maskPaint = Paint()
    private val markerPaint = Paint()
    private val arrowPaint = Paint()
    private val timePaint = Paint()
    /**
     * Semi-transparent black, alpha 0x91, laid over the unselected regions.
     */
    private val maskColor = Color.parseColor("#91000000")
    private val startPoint by lazy { PointF() }
    private val endPoint by lazy { PointF() }
    private val startLine by lazy { Path() }
    private val endLine by lazy { Path() }
    private val startRect by lazy { RectF() }
    private val endRect by lazy { RectF() }
    private val arrowStart by lazy { Path() }
    private val arrowEnd by lazy { Path() }
    /**
     * Corner radius pairs for addRoundRect in top-left, top-right, bottom-right, bottom-left
     * order: the start tab rounds its outer left corners, radiiRight rounds the end tab's right
     * corners, and radiiAll rounds the time label.
     */
    private val radiiLeft = floatArrayOf(7f.dp, 7f.dp, 0f, 0f, 0f, 0f, 7f.dp, 7f.dp)
    private val radiiRight = floatArrayOf(0f, 0f, 7f.dp, 7f.dp, 7f.dp, 7f.dp, 0f, 0f)
    private val radiiAll = floatArrayOf(3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp)

    /**
     * Selection bounds in the same unit as maxDuration; dragging keeps them at least 1000 apart
     * and within 0 to maxDuration.
     */
    private var startSelect = 0L
    private var endSelect = 0L

    /**
     * Set by register; while it is null, saveEditor records nothing.
     */
    private var operatorEditor: IOperateEditor? = null
    var cropEvent: CropEvent? = null
    /**
     * Given another JVM name because the property's own setter already has the signature
     * setCropEvent(CropEvent?).
     */
    @JvmName("cropEventTo") fun setCropEvent(event: CropEvent?) { cropEvent = event }

    init {
        maskPaint.color = maskColor
        maskPaint.strokeWidth = 6f
        maskPaint.isAntiAlias = true
        maskPaint.style = Paint.Style.FILL

        markerPaint.strokeWidth = 2f.dp
        markerPaint.color = Color.parseColor("#16D0CA")
        markerPaint.isAntiAlias = true
        markerPaint.style = Paint.Style.FILL_AND_STROKE

        arrowPaint.color = Color.WHITE
        arrowPaint.strokeWidth = 2f.dp
        arrowPaint.isAntiAlias = true
        arrowPaint.style = Paint.Style.STROKE

        timePaint.strokeWidth = 1f
        timePaint.textSize = 10f.sp
        timePaint.color = Color.WHITE
        timePaint.isAntiAlias = true
        timePaint.style = Paint.Style.FILL
    }

    fun setDuration(duration: Long) {
        maxDuration = duration
        currentTime = duration / 2
        // editTypeCut and initBaseParams must run before the borders are set, so endSelect is
        // set only after them and defaults to the full length.
        editTypeCut = true
        initBaseParams()
        endSelect = maxDuration
        rightBorder = maxDuration
    }


    /**
     * Hides the time label, since drawMore draws it only while focus is above 0.
     */
    fun clearMarker() {
        focus = 0
        postInvalidate()
    }

    /**
     * Sets the start from code, records a snapshot and shows the start label; the value is used as
     * given, without the clamps applied when dragging.
     */
    fun setStart(start: Long) {
        startSelect = start
        changeBorder()
        saveEditor()
        focus = 1
        postInvalidate()
    }

    fun setEnd(end: Long) {
        endSelect = end
        changeBorder()
        saveEditor()
        focus = 2
        postInvalidate()
    }

    /**
     * 0 means no handle is active, 1 the start handle and 2 the end handle; drawTimeMarker
     * receives focus - 1 as its type.
     */
    private var focus = 0
    private val markerLine by lazy { Path() }
    private val labelRect by lazy { RectF() }
    /**
     * Draws a 56 by 18 dp rounded label with a small downward pointer and the formatted time. The
     * point is shifted 6 dp outward in place, but drawMask resets it every frame, so the shift
     * does not build up. Text starts 1.8 text sizes left of centre, which is 18 sp with the 10 sp
     * paint.
     */
    private fun drawTimeMarker(canvas: Canvas?, type: Int) {
        val point = if (type == 0) startPoint else endPoint
        markerLine.reset()
        val w = 56f.dp
        val h = 18f.dp
        if (type == 0) point.offset(-6f.dp, 0f) else point.offset(6f.dp, 0f)
        labelRect.set(point.x - w / 2, 1f.dp, point.x + w / 2, h)
        markerLine.addRoundRect(labelRect, radiiAll, Path.Direction.CCW)
        markerLine.moveTo(point.x, 18f.dp + 5f.dp)
        markerLine.lineTo(point.x + 2f.dp, 18f.dp)
        markerLine.lineTo(point.x - 2f.dp, 18f.dp)
        markerLine.lineTo(point.x, 18f.dp + 5f.dp)
        markerLine.close()
        canvas?.drawPath(markerLine, markerPaint)
        val textX = point.x - timePaint.textSize * 9 / 5
        val textY = 13f.dp
        val txt = if (type == 0) TimeformatUtils.formatTimeTagRuler(startSelect) else TimeformatUtils.formatTimeTagRuler(endSelect)
        canvas?.drawText(txt, textX, textY, timePaint)
    }

    private fun drawMask(canvas: Canvas?) {
        val startX = time2X(startSelect)
        val endX = time2X(endSelect)

        // drawMarker and drawTimeMarker read these anchors, so drawMask must run first each frame.
        startPoint.set(startX, height / 2f)
        endPoint.set(endX, height / 2f)

        // The right mask reaches half a view width past the end-of-track position.
        val right = time2X(maxDuration) + width / 2// 右边边界
        // Masks cover only the band 30 dp inside the top and bottom, which leaves room for the
        // label above.
        canvas?.drawRect(0f, 30f.dp, startX, height - 30f.dp, maskPaint)// 左边的遮罩
        canvas?.drawRect(endX, 30f.dp, right, height - 30f.dp, maskPaint)// 右边的遮罩
    }

    private fun drawMarker(canvas: Canvas?, type: Int) {
        startLine.reset()
        Log.e(TAG, "drawMarker: ${36f.dp / width}")
        // Each handle is an 18 dp tab outside the selection: the start tab ends at startPoint.x
        // and the end tab begins at endPoint.x. These rectangles are what checkFocus tests on the
        // next touch.
        startRect.set(startPoint.x - 18f.dp, 30f.dp, startPoint.x, height - 30f.dp)
        startLine.addRoundRect(startRect, radiiLeft, Path.Direction.CCW)
        canvas?.drawPath(startLine, markerPaint)// 左边游标
        endLine.reset()
        endRect.set(endPoint.x, 30f.dp, endPoint.x + 18f.dp, height - 30f.dp)
        endLine.addRoundRect(endRect, radiiRight, Path.Direction.CCW)
        canvas?.drawPath(endLine, markerPaint)// 右边游标

        // Top and bottom edges join the two tabs into one frame around the selection.
        canvas?.drawLine(startPoint.x, 30f.dp, endPoint.x, 30f.dp, markerPaint)
        canvas?.drawLine(startPoint.x, height - 30f.dp, endPoint.x, height - 30f.dp, markerPaint)

        arrowStart.reset()
        // Chevrons sit inside each tab, 6 to 12 dp from the selection edge, pointing outward.
        arrowStart.moveTo(startPoint.x - 6f.dp, height / 2f - 6f.dp)
        arrowStart.lineTo(startPoint.x - 12f.dp, height / 2f)
        arrowStart.lineTo(startPoint.x - 6f.dp, height / 2f + 6f.dp)
        canvas?.drawPath(arrowStart, arrowPaint)

        arrowEnd.reset()
        arrowEnd.moveTo(endPoint.x + 6f.dp, height / 2f - 6f.dp)
        arrowEnd.lineTo(endPoint.x + 12f.dp, height / 2f)
        arrowEnd.lineTo(endPoint.x + 6f.dp, height / 2f + 6f.dp)
        canvas?.drawPath(arrowEnd, arrowPaint)
    }

    override fun drawMore(canvas: Canvas?) {
        drawMask(canvas)
        drawMarker(canvas, 0)
        if (focus > 0) drawTimeMarker(canvas, focus - 1)//标签
    }

    private fun checkFocus(event: MotionEvent): Int {
        // drawTimeMarker keeps the label box in its own rectangle, so only the handle rectangles
        // are hit-tested here.
        if (startRect.contains(event.x, event.y)) return 1
        if (endRect.contains(event.x, event.y)) return 2
        return 0
    }

    private var downX = 0f
    /**
     * Bounds captured at ACTION_DOWN, so each move is computed from the total drag distance rather
     * than added step by step.
     */
    private var startBuck = 0L
    private var endBuck = 0L
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        event.action
        // Focus is chosen only on ACTION_DOWN; a gesture that starts off both tabs goes entirely
        // to WaveView's touch handling.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                focus = checkFocus(event)
            }
        }
        if (focus == 0) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                startBuck = startSelect
                endBuck = endSelect
                cropEvent?.onCropStatus(1, startBuck, endBuck)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                if (focus == 1) {
                    // Example: startBuck 5000, dx 200 px and msPerPx 10 give 5020. If endSelect is
                    // 5500, the cap endSelect - 1000 lowers it to 4500, and a negative result
                    // becomes 0.
                    var startTime = startBuck + (dx / msPerPx).toLong()
                    startTime = if (startTime > endSelect - 1000) endSelect - 1000 else if (startTime < 0) 0 else startTime
                    startSelect = startTime
                    cropEvent?.onCrop(startTime, endSelect)
                    invalidate()
                    return true
                } else {
                    var endTime = endBuck + (dx / msPerPx).toLong()
                    // The end is capped at maxDuration and kept at least 1000 after the current
                    // start.
                    endTime = if (endTime > maxDuration) maxDuration else if (endTime < startSelect + 1000) startSelect + 1000 else endTime
                    endSelect = endTime
                    cropEvent?.onCrop(startSelect, endTime)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (focus > 0) {
                    // Only the release records a snapshot, so one drag is one undo step; moves
                    // update the view and CropEvent but not the editor.
                    saveEditor()
                }
                // Clearing focus hides the label once the drag ends.
                focus = 0
                changeBorder()//重新计算边界
                invalidate()
                cropEvent?.onCropStatus(1, startSelect, endSelect)
            }
        }
        return true
    }

    override fun redo(params: LinkedHashMap<String, Any>) {
        // A snapshot missing either key stops the method; if only endSelect is missing,
        // startSelect has already been replaced.
        startSelect = params["startSelect"] as Long? ?: return
        endSelect = params["endSelect"] as Long? ?: return
        changeBorder()
        postInvalidate()
        // Status 2 reports changes from undo or redo, and status 1 reports touch gestures.
        cropEvent?.onCropStatus(2, startSelect, endSelect)
    }

    private fun changeBorder() {
        leftBorder = startSelect
        rightBorder = endSelect
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        startSelect = params["startSelect"] as Long? ?: return
        endSelect = params["endSelect"] as Long? ?: return
        changeBorder()
        postInvalidate()
        cropEvent?.onCropStatus(2, startSelect, endSelect)
    }

    /**
     * Saves the current selection as the first snapshot, which AudioEditor keeps as the floor that
     * undo never removes.
     */
    override fun register(operate: IOperateEditor) {
        operatorEditor = operate
        saveEditor()
    }

    override fun saveEditor() {
        val params = LinkedHashMap<String, Any>()
        // Key names must match those read by undo and redo.
        params["startSelect"] = startSelect
        params["endSelect"] = endSelect
        operatorEditor?.save(params)
    }

    //监听
    interface CropEvent {
        fun onCrop(start: Long, end: Long)
        fun onCropStatus(status: Int, start: Long, end: Long)
    }
}
