/*
 * Puts one or two split markers on an audio waveform and lets the user drag them, pick one of the
 * segments they cut off, and undo or redo those edits. It relies on WaveView for the time-to-pixel
 * state: maxDuration, currentTime, pxTime, msPerPx, time2X and the left and right borders.
 * drawMore draws the markers, works out the segment rectangles from the marker positions it just
 * drew, and masks the selected segment. Touch input drags a marker or selects a segment. Each
 * finished change is sent as a snapshot map to the registered IOperateEditor, and undo or redo
 * passes such a map back through dealParams.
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
import android.view.MotionEvent
import com.valvolia.audiobase.utils.TimeformatUtils

class AudioSpiltView(context: Context, attributeSet: AttributeSet) : WaveView(context, attributeSet),
    IViewEditor {
    private val maskPaint = Paint()
    private var maskColor = Color.parseColor("#3212D4CE")

    //时间
    private val timePaint = Paint()
    private var markerColor = Color.BLACK
    private var markerTimeColor = Color.parseColor("#16D0CA")
    private val markerPaint = Paint()
    /**
     * Index of the selected segment: 0 runs from zero to the start marker, 1 from the start marker
     * to the end marker (or maxDuration), and 2 from the end marker to maxDuration.
     */
    private var selectRectIndex = 0

    init {
        markerPaint.strokeWidth = 3f
        markerPaint.isAntiAlias = true
        markerPaint.style = Paint.Style.FILL_AND_STROKE
        maskPaint.color = maskColor
        maskPaint.strokeWidth = 6f
        maskPaint.isAntiAlias = true
        maskPaint.style = Paint.Style.FILL
        timePaint.strokeWidth = 1f
        timePaint.textSize = 10f.sp
        timePaint.color = Color.WHITE
        timePaint.isAntiAlias = true
        timePaint.style = Paint.Style.FILL
        // The middle segment is selected by default.
        selectRectIndex = 1
    }

    private var startSelect: Long = 0 //开始时间ms
    /**
     * A value of 0 means there is no second marker, so only two segments exist.
     */
    private var endSelect: Long = 0 //结束时间ms
    private var operatorEditor: IOperateEditor? = null

    /**
     * currentTime starts at half the duration, and rightBorder is set after initBaseParams so the
     * whole clip can be reached.
     */
    fun setDuration(duration: Long) {
        maxDuration = duration
        currentTime = duration / 2
        initBaseParams()
        rightBorder = maxDuration
        invalidate()
    }

    fun setFirstNode(time: Long) {
        startSelect = time
        changeBorder()
        saveEditor()
        // focus 1 keeps the start time label visible until clearMarker runs or a touch is
        // released.
        focus = 1
        invalidate()
    }

    fun setSecondNode(time: Long) {
        endSelect = time
        focus = 2
        changeBorder()
        saveEditor()
        invalidate()
    }

    fun setMarkerColor(color: Int) {
        markerColor = color
    }

    //隐藏时间标记
    fun clearMarker() {
        focus = 0
        postInvalidate()
    }

    fun getStart(): Long {
        return startSelect
    }

    fun getEnd(): Long {
        // With no second marker, the selection is treated as running to the end of the clip.
        if (endSelect == 0L) {
            return maxDuration
        }
        return endSelect
    }

    private fun drawMask(canvas: Canvas?) {
        when (selectRectIndex) {
            0 -> {
                canvas?.drawRect(firstRect, maskPaint)
            }
            1 -> {
                canvas?.drawRect(secondRect, maskPaint)
            }
            2 -> {
                canvas?.drawRect(thirdRect, maskPaint)
            }
        }
    }


    //可能自己会动的绘制,动态计算
    private val startPoint: PointF by lazy {
        PointF()
    }

    private val endPoint: PointF by lazy {
        PointF()
    }

    private fun drawMarker(canvas: Canvas?) {
        // A time becomes a pixel offset by (time + pxTime/2 - currentTime) * msPerPx. For example,
        // start 5000, pxTime 2000, currentTime 4000 and msPerPx 0.1 give x = 200. The result is
        // stored in startPoint, which checkFocus and calRect read later.
        val startX: Float = ((startSelect + pxTime / 2 - currentTime) * msPerPx).toFloat()
        startPoint[startX] = height / 2f

        markerPaint.color = markerColor
        canvas?.drawLine(
            startX,
            30f.dp,
            startX,
            height.toFloat() - 30f.dp,
            markerPaint
        )

        //底部菱形
        startSquare.reset()
        // The diamond handle under the line is 14dp wide and runs from height-30dp down to
        // height-16dp.
        startSquare.moveTo(startX, height.toFloat() - 30f.dp)
        startSquare.lineTo(startX - 7f.dp, height.toFloat() - 23f.dp)
        startSquare.lineTo(startX, height.toFloat() - 16f.dp)
        startSquare.lineTo(startX + 7f.dp, height.toFloat() - 23f.dp)
        startSquare.lineTo(startX, height.toFloat() - 30f.dp)
        canvas?.drawPath(startSquare, markerPaint)

        if (endSelect == 0L) {
            return
        }

        val endX: Float =
            ((endSelect + pxTime / 2 - currentTime) * msPerPx).toFloat()
        endPoint[endX] = height / 2f

        canvas?.drawLine(
            endX,
            30f.dp,
            endX,
            height.toFloat() - 30f.dp,
            markerPaint
        )

        //底部菱形
        endSquare.reset()
        endSquare.moveTo(endX, height.toFloat() - 30f.dp)
        endSquare.lineTo(endX - 7f.dp, height.toFloat() - 23f.dp)
        endSquare.lineTo(endX, height.toFloat() - 16f.dp)
        endSquare.lineTo(endX + 7f.dp, height.toFloat() - 23f.dp)
        endSquare.lineTo(endX, height.toFloat() - 30f.dp)
        canvas?.drawPath(endSquare, markerPaint)
    }

    private val radiiAll =
        floatArrayOf(3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp)

    private val markerLine: Path by lazy {
        Path()
    }
    private val startSquare: Path by lazy {
        Path()
    }
    private val endSquare: Path by lazy {
        Path()
    }

    private fun drawTimeMarker(canvas: Canvas?, type: Int) {
        // type 0 labels the start marker and any other value labels the end marker. Both reuse
        // startRect for the bubble.
        val pointF = if (type == 0) {
            startPoint
        } else {
            endPoint
        }
        markerLine.reset()

        // The label is a 56dp rounded bubble from 1dp to 18dp, centred on the marker, with a small
        // triangle pointing down to 23dp.
        val padding = 56f.dp
        startRect.set(
            pointF.x - padding / 2, 1f.dp,
            pointF.x + padding / 2, 18f.dp
        )
        markerLine.addRoundRect(startRect, radiiAll, Path.Direction.CCW)

        markerLine.moveTo(pointF.x, 23f.dp)
        markerLine.lineTo(pointF.x + 2f.dp, 18f.dp)
        markerLine.lineTo(pointF.x - 2f.dp, 18f.dp)
        markerLine.lineTo(pointF.x, 23f.dp)
        markerLine.close()

        markerPaint.color = markerTimeColor
        canvas?.drawPath(markerLine, markerPaint)

        // The text is shifted left by 18sp (10sp * 9 / 5) from the marker x.
        val textX = (pointF.x - 10f.sp * 9 / 5)
        val textY = 13f.dp

        val time = if (type == 0) {
            TimeformatUtils.formatTimeTagRuler(startSelect)
        } else {
            TimeformatUtils.formatTimeTagRuler(endSelect)
        }
        canvas?.drawText(
            time,
            textX,
            textY,
            timePaint
        )
    }

    private val startRect: RectF by lazy {
        RectF()
    }
    private val endRect: RectF by lazy {
        RectF()
    }

    fun addSpilt() {
        // This only works when there is no second marker. The new marker goes at currentTime if
        // that lies after the start, otherwise at maxDuration, and the new last segment is
        // selected.
        if (endSelect == 0L) {//再添加上一条
            endSelect = if (currentTime > startSelect) {
                currentTime
            } else {
                maxDuration
            }
            selectRectIndex = 2
            calRect()
            changeBorder()
            saveEditor()
            invalidate()
        }
    }

    fun removeSpilt() {
        // If the last segment was selected, the selection drops to the middle one. endPoint is
        // zeroed so no stale end position is drawn or hit.
        if (endSelect > 0) {
            endSelect = 0
            if (selectRectIndex == 2) {
                selectRectIndex = 1
            }
            endPoint.set(0F, 0F)
            calRect()
            changeBorder()
            saveEditor()
            invalidate()
        }
    }

    //当前拖动的端点，0 表示无
    private var focus = 0
    /**
     * calRect runs after drawMarker so the rectangles use the marker x positions computed in this
     * same frame.
     */
    override fun drawMore(canvas: Canvas?) {
        drawMarker(canvas)
        calRect()
        drawMask(canvas)
        if (focus > 0) { //需要显示时间
            drawTimeMarker(canvas, focus - 1)
        }
    }

    private var downX = 0F

    //交互,需要判定click
    var spiltEvent: SpiltEvent? = null
    /**
     * The JvmName is needed because the var property already produces a JVM setter named
     * setSpiltEvent with the same signature.
     */
    @JvmName("spiltEventTo") fun setSpiltEvent(event: SpiltEvent?) { spiltEvent = event }
    var splitTouchDownTime: Long = 0
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        // This first pass runs for every touch. DOWN records the time and which marker was hit. An
        // UP within 300 ms counts as a click on a segment, even if a marker was also being
        // dragged.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                splitTouchDownTime = System.currentTimeMillis()
                focus = checkFocus(event)
            }
            MotionEvent.ACTION_UP -> {
                if (System.currentTimeMillis() - splitTouchDownTime < 300) {
                    clickRect(event)
                }
            }
        }

        // When no marker was hit, the gesture goes to WaveView, for example to scroll.
        if (focus == 0) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                // The drag works from the values saved at DOWN plus the total raw movement, so
                // rounding errors do not build up across MOVE events.
                fadeInBuck = startSelect
                fadeOutBuck = endSelect
                spiltEvent?.onSpiltStatus(0, fadeInBuck, fadeOutBuck)
            }
            MotionEvent.ACTION_MOVE -> {
                val delta = event.rawX - downX
                if (focus == 1) {
                    // Pixels are turned into ms by dividing by msPerPx. For example, 3000 + 50px /
                    // 0.1 gives 3500. The start is clamped to [0, endSelect], or to [0,
                    // maxDuration] when there is no end marker.
                    val temp = fadeInBuck + (delta / msPerPx).toLong()
                    startSelect = if (endSelect == 0L) {
                        when {
                            temp > maxDuration -> {
                                maxDuration
                            }
                            temp < 0 -> {
                                0
                            }
                            else -> {
                                temp
                            }
                        }
                    } else {
                        when {
                            temp > endSelect -> {
                                endSelect
                            }
                            temp < 0 -> {
                                0
                            }
                            else -> {
                                temp
                            }
                        }
                    }
                    spiltEvent?.onSpiltFirst(startSelect)
                } else {
                    val temp = fadeOutBuck + (delta / msPerPx).toLong()
                    // The end marker is clamped to [startSelect, maxDuration], so the markers can
                    // meet but cannot cross.
                    endSelect = when {
                        temp > maxDuration -> {
                            maxDuration
                        }
                        temp < startSelect -> {
                            startSelect
                        }
                        else -> {
                            temp
                        }
                    }
                    spiltEvent?.onSpiltSecondary(endSelect)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // Only a finished drag is saved to the history. The status callbacks use 0 when a
                // drag begins, 1 when it is released, and 2 after undo or redo.
                if (focus > 0) {
                    saveEditor()
                }
                focus = 0
                changeBorder()
                invalidate()
                spiltEvent?.onSpiltStatus(1, startSelect, endSelect)
            }
        }
        return true
    }


    //计算是否点在控制点上
    private fun checkFocus(event: MotionEvent): Int {
        // The hit zone is 10dp on each side of the last drawn marker. The start marker is checked
        // first, so it wins when the two zones overlap.
        val width = 10f.dp
        return when {
            event.x > startPoint.x - width && event.x < startPoint.x + width -> {
                1
            }
            endSelect > 0L && event.x > endPoint.x - width && event.x < endPoint.x + width -> {
                2
            }
            else -> {
                0
            }
        }
    }

    private var fadeInBuck: Long = 0
    private var fadeOutBuck: Long = 0
    fun getRectIndex(): Int {
        return selectRectIndex
    }

    private fun clickRect(event: MotionEvent) {
        // Later checks override earlier ones, so the highest matching index wins. With no end
        // marker, thirdRect is empty and can never match.
        var temp = -1
        if (firstRect.contains(event.x, event.y)) {
            temp = 0
        }
        if (secondRect.contains(event.x, event.y)) {
            temp = 1
        }
        if (thirdRect.contains(event.x, event.y)) {
            temp = 2
        }
        if (temp == selectRectIndex || temp == -1 || selectRectIndex == temp) return
        selectRectIndex = temp
        // Selecting a segment moves the playhead to where that segment starts.
        when (selectRectIndex) {
            0 -> {
                currentTime = 0
            }
            1 -> {
                currentTime = startSelect
            }
            2 -> {
                currentTime = endSelect
            }
        }
        changeBorder()
        invalidate()
    }

    //当前矩形
    private val firstRect: RectF by lazy {
        RectF()
    }
    private val secondRect: RectF by lazy {
        RectF()
    }
    private val thirdRect: RectF by lazy {
        RectF()
    }

    /**
     * All rectangles span 30dp to height-25dp vertically. Their inner edges come from the drawn
     * marker points, and their outer edges come from time2X.
     */
    private fun calRect() {
        var temp = time2X(0)
        firstRect.set(temp, 30f.dp, startPoint.x, height.toFloat() - 25f.dp)
        if (endSelect == 0L) {
            temp = time2X(maxDuration)
            secondRect.set(
                startPoint.x,
                30f.dp,
                temp,
                height.toFloat() - 25f.dp
            )
            thirdRect.set(0f, 0f, 0f, 0f)
        } else {
            temp = time2X(endSelect)
            secondRect.set(
                startPoint.x,
                30f.dp,
                temp,
                height.toFloat() - 25f.dp
            )
            temp = time2X(maxDuration)
            thirdRect.set(
                endPoint.x,
                30f.dp,
                temp,
                height.toFloat() - 25f.dp
            )
        }
    }

    /**
     * Sets the movable range to the selected segment, then pulls currentTime inside it. For
     * example, with segment 1, start 2000, no end marker and currentTime 500, currentTime becomes
     * 2000.
     */
    private fun changeBorder() {
        when (selectRectIndex) {
            0 -> {
                leftBorder = 0
                rightBorder = startSelect
            }
            1 -> {
                leftBorder = startSelect
                rightBorder = if (endSelect > 0) {
                    endSelect
                } else {
                    maxDuration
                }
            }
            2 -> {
                leftBorder = endSelect
                rightBorder = maxDuration
            }
        }
        when {
            currentTime > rightBorder -> {
                currentTime = rightBorder
            }
            currentTime < leftBorder -> {
                currentTime = leftBorder
            }
        }
    }

    override fun redo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }


    private fun dealParams(params: LinkedHashMap<String, Any>) {
        // A missing key returns early. If only endSelect is missing, startSelect has already been
        // changed. selectRectIndex is read from the map but never restored from it.
        startSelect = params["startSelect"] as Long? ?: return
        endSelect = params["endSelect"] as Long? ?: return
        if (endSelect == 0L && selectRectIndex ==2 ) {
            selectRectIndex = 1
        }
        invalidate()
        changeBorder()
        spiltEvent?.onSpiltStatus(2, startSelect, endSelect)
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }

    override fun register(operate: IOperateEditor) {
        operatorEditor = operate
        // Saves the current state at once, so the history has a base state before any edit.
        saveEditor()
    }

    override fun saveEditor() {
        val map = LinkedHashMap<String, Any>()
        map["startSelect"] = startSelect
        map["endSelect"] = endSelect
        map["selectRectIndex"] = selectRectIndex
        operatorEditor?.save(map)
    }

    interface SpiltEvent {
        fun onSpiltFirst(start: Long)
        fun onSpiltSecondary(start: Long)
        fun onSpiltStatus(status: Int, start: Long, end: Long)
    }
}
