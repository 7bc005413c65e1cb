/*
 * Draws up to two audio clips as waveforms, the first in the upper area and the second in the
 * lower area, and lets the caller line the second clip up against the first by start, by end, or
 * by appending it after the first. The state lives in mergeList, where index 0 is the primary clip
 * and index 1 the secondary, plus alignType and the base class's maxDuration; the add, remove,
 * swap and setAlign calls change these and then redraw. Drawing runs through drawCustom, which
 * places each sample at an x derived from its time relative to currentTime, so a change to
 * currentTime shifts all three layers together. saveEditor hands a snapshot of that state to the
 * registered IOperateEditor, and undo and redo feed a snapshot back through dealParams, which also
 * reports the detected change to mergeEvent.
 */
package com.valvolia.audiobase.widget.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log

/**
 * addPrimary must come before addSecondary: the secondary is inserted at index 1, which an empty
 * list rejects with IndexOutOfBoundsException.
 */
class AudioMergeView(context: Context, attributeSet: AttributeSet) : AudioBaseView(context, attributeSet) {
    private val waveLinePaint = Paint()
    private val maskPaint = Paint()
    private val markerPaint = Paint()

    /**
     * Index 0 is drawn as the primary wave and index 1 as the secondary; entries beyond index 1
     * are never read.
     */
    private val mergeList = mutableListOf<MergeBean>()

    /**
     * Notified only from dealParams, that is when undo or redo restores a snapshot; direct calls
     * such as setAlign or swapPrimary do not report here.
     */
    var mergeEvent: MergeEvent? = null
    var alignType = 0  // 0起始对齐 1末尾对齐 2拼接
    /**
     * The JVM name is changed because the property's generated setter already occupies
     * setMergeEvent(MergeEvent?); both set the same field.
     */
    @JvmName("mergeEventTo") fun setMergeEvent(event: MergeEvent?) { mergeEvent = event }
    @JvmName("alignTypeOf") fun getAlignType() = alignType
    @JvmName("alignTypeTo") fun setAlignType(type: Int) { alignType = type }

    private var waveColor = Color.parseColor("#707070")
    /**
     * Eight hex digits are parsed as ARGB, so the leading byte sets how transparent the mask is
     * over the waves.
     */
    private var maskColor = Color.parseColor("#2312D4CE")


    private var operatorEditor: IOperateEditor? = null
    /**
     * Takes a snapshot straight away, so the state at registration becomes the first entry the
     * editor can return to.
     */
    override fun register(operate: IOperateEditor) {
        operatorEditor = operate
        saveEditor()
    }

    init {
        waveLinePaint.color = waveColor
        waveLinePaint.strokeWidth = 3f
        waveLinePaint.isAntiAlias = true
        waveLinePaint.style = Paint.Style.FILL

        maskPaint.color = maskColor
        maskPaint.strokeWidth = 6f
        maskPaint.isAntiAlias = true
        maskPaint.style = Paint.Style.FILL

        // drawAlign switches this paint between STROKE and FILL, so the style set here only holds
        // until the first draw.
        markerPaint.strokeWidth = 1f.dp
        markerPaint.color = Color.parseColor("#16D0CA")
        markerPaint.isAntiAlias = true
        markerPaint.style = Paint.Style.FILL_AND_STROKE

    }

    /**
     * Unlike changeDurationOnly, this also moves currentTime to the midpoint and calls
     * initBaseParams; a 20000 ms duration puts currentTime at 10000.
     */
    private fun setDuration(goTo: Long) {
        maxDuration = goTo
        rightBorder = maxDuration
        Log.e("TAG", "setFullScreen: " + largeScaleTime)
        currentTime = maxDuration / 2
        initBaseParams()
        invalidate()
    }

    /**
     * Updates only the duration and right border, keeping currentTime and skipping initBaseParams,
     * so the view does not jump when the alignment changes.
     */
    private fun changeDurationOnly(goTo: Long) {
        maxDuration = goTo
        rightBorder = maxDuration
        // A total under 12 s forces pxTime to 12000, e.g. two 4000 ms clips appended give 8000 ms
        // and still get pxTime 12000; longer totals leave pxTime as it was.
        if (goTo < 12 * 1000L) {
            pxTime = 12 * 1000L
        }
        Log.e("TAG", "setFullScreen: " + largeScaleTime)
        invalidate()
    }

    fun addPrimary(mergeBean: MergeBean) {
        // Inserting at index 0 pushes any clip already there to index 1, and the duration is reset
        // to this clip's length regardless of a secondary.
        mergeList.add(0, mergeBean)
        maxDuration = mergeBean.duration
        setDuration(maxDuration)
    }

    fun addSecondary(mergeBean: MergeBean) {
        mergeList.add(1, mergeBean)
        // The timeline only grows here: a secondary no longer than maxDuration keeps the duration
        // and scroll position and just redraws.
        if (mergeBean.duration > maxDuration) {
            setDuration(mergeBean.duration)
        } else {
            invalidate()
        }
    }

    /**
     * Does nothing unless exactly two clips are present; afterwards the timeline shrinks back to
     * the primary's duration and the new state is saved for undo.
     */
    fun removeSecondary() {
        if (mergeList.size == 2) {
            mergeList.removeAt(1)
            Log.e("TAG", "removeSecondary: " + mergeList[0].duration)
            setDuration(mergeList[0].duration)
            saveEditor()
        }
    }

    /**
     * Exchanges the two clips' positions without touching alignType, maxDuration or the undo
     * history; a single clip returns early.
     */
    fun swapPrimary() {
        if (mergeList.size == 1) {
            return
        }
        val one = mergeList[0].copy()
        val two = mergeList[1].copy()
        mergeList.clear()
        mergeList.add(0, two)
        mergeList.add(1, one)
        invalidate()
    }

    /**
     * The order sets the layering: the alignment mask and handles are drawn last, over both
     * waveforms.
     */
    override fun drawCustom(canvas: Canvas?) {
        drawPrimaryWave(canvas)
        drawSecondaryWave(canvas)
        drawAlign(canvas)
    }


    /**
     * Undo and redo both apply whatever snapshot the IOperateEditor passes in, so direction is
     * decided by the editor.
     */
    override fun redo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }


    /**
     * Compares the current list with the snapshot before replacing it to tell the listener what
     * changed: a shorter snapshot means the secondary was removed, a longer one that it was added,
     * reported with its name, and two clips on both sides mean a swap when the primary names
     * differ. alignType is restored only in the added and two-clip cases.
     */
    private fun dealParams(params: LinkedHashMap<String, Any>) {
        val tempList =
            (params["mergeList"] as MutableList<MergeBean>)
        // An empty snapshot is ignored entirely, leaving the current clips in place.
        if (tempList.isEmpty()) return
        if (mergeList.size > tempList.size) {
            mergeEvent?.secondaryDelete()
        } else if (mergeList.size < tempList.size) {
            mergeEvent?.secondaryAdd(
                tempList[1].name
            )
            alignType = params["alignType"] as Int
            mergeEvent?.alignChange(alignType)

        } else {
            if (mergeList.size == 2) {
                if (mergeList[0].name != tempList[0].name) {
                    mergeEvent?.onSwap()
                }
                alignType = params["alignType"] as Int
                mergeEvent?.alignChange(alignType)
            }
        }
        // The snapshot's elements are copied into mergeList rather than the list being kept, so
        // later edits here do not alter the stored entry.
        mergeList.clear()
        Log.e("TAG", "dealParams: " + tempList.size)
        mergeList.addAll(tempList)
        // Restoring through setDuration recentres currentTime on half the restored duration
        // instead of keeping the previous scroll position.
        maxDuration = params["maxDuration"] as Long
        setDuration(maxDuration)
    }

    override fun saveEditor() {
        val map = linkedMapOf<String, Any>()
        val list = mutableListOf<MergeBean>()
        // Copying into a fresh list keeps the snapshot fixed when mergeList is later cleared or
        // refilled; the MergeBean objects are shared. dealParams reads back the same three keys.
        list.addAll(mergeList)
        map["mergeList"] = list
        map["alignType"] = alignType
        map["maxDuration"] = maxDuration
        operatorEditor?.save(map)
    }


    /**
     * Start and end alignment size the timeline to the longer clip, appending to the sum, then
     * jump to the start of the offset clip. With a 10000 ms primary and 6000 ms secondary: type 0
     * gives 10000 ms at 0, type 1 gives 10000 ms at 4000, type 2 gives 16000 ms at 10000.
     */
    fun setAlign(type: Int) {
        if (mergeList.size < 2) {
            return
        }
        alignType = type
        when (alignType) {
            2 -> {
                changeDurationOnly(mergeList[0].duration + mergeList[1].duration)
            }
            else -> {
                changeDurationOnly(maxOf(mergeList[0].duration, mergeList[1].duration))
            }
        }
        // This runs after changeDurationOnly, so maxDuration already holds the new total used
        // below.
        when (alignType) {
            0 -> postCurrent(0L)
            1 -> {
                postCurrent(maxDuration - minOf(mergeList[0].duration, mergeList[1].duration))
            }
            2 -> postCurrent(mergeList[0].duration)
        }
        saveEditor()
    }

    /**
     * The paths and rects are created once and reset on each draw, so drawing does not allocate
     * new shapes every frame.
     */
    private val startLine by lazy { Path() }

    private val endLine by lazy { Path() }

    private val startRect by lazy { RectF() }

    private val endRect by lazy { RectF() }

    /**
     * Radii in Path.addRoundRect order, an x and y pair for top-left, top-right, bottom-right and
     * bottom-left: only the left corners are rounded, for the handle left of the mask's start.
     */
    private val radiiLeft = floatArrayOf(
        7f.dp,
        7f.dp,
        0f,
        0f,
        0f,
        0f,
        7f.dp,
        7f.dp
    )

    /**
     * Mirror of radiiLeft, rounding only the right corners for the handle past the mask's end.
     */
    private val radiiRight = floatArrayOf(
        0f,
        0f,
        7f.dp,
        7f.dp,
        7f.dp,
        7f.dp,
        0f,
        0f,
    )

    /**
     * 绘制对录音条
     */
    private fun drawAlign(canvas: Canvas?) {
        if (mergeList.size < 2) {
            return
        }
        val secondry = mergeList[1]
        // A time t maps to x = (t + pxTime / 2 - currentTime) * msPerPx, the same mapping the
        // waves use; the mask covers from half the height down to 35 dp above the bottom.
        when (alignType) {
            0 -> {
                val endX =
                    ((secondry.duration + pxTime / 2 - currentTime) * msPerPx).toFloat()
                val startX = ((pxTime / 2 - currentTime) * msPerPx).toFloat()
                canvas?.drawRect(
                    startX, getHeight() / 2f, endX, getHeight() - 35f.dp, maskPaint
                )
                // markerPaint is shared with the handles, so it becomes STROKE for the outline,
                // inset 1 dp top and bottom, and returns to FILL right after.
                markerPaint.style = Paint.Style.STROKE
                canvas?.drawRect(
                    startX, getHeight() / 2f + 1f.dp, endX, getHeight() - 36f.dp, markerPaint
                )
                markerPaint.style = Paint.Style.FILL

                startLine.reset()
                startRect.set(
                    startX - 18f.dp,
                    getHeight() / 2f,
                    startX,
                    getHeight() - 35f.dp
                )
                startLine.addRoundRect(startRect, radiiLeft, Path.Direction.CCW)
                markerPaint.style = Paint.Style.FILL
                canvas?.drawPath(startLine, markerPaint)

            }
            1 -> {
                // End alignment: the mask ends at maxDuration and begins the secondary's duration
                // earlier; only the right handle is drawn.
                val endX =
                    ((maxDuration + pxTime / 2 - currentTime) * msPerPx).toFloat()
                val startX =
                    (((maxDuration - secondry.duration) + pxTime / 2 - currentTime) * msPerPx).toFloat()
                canvas?.drawRect(
                    startX, getHeight() / 2f, endX, getHeight() - 35f.dp, maskPaint
                )
                markerPaint.style = Paint.Style.STROKE
                canvas?.drawRect(
                    startX, getHeight() / 2f + 1f.dp, endX, getHeight() - 36f.dp, markerPaint
                )
                markerPaint.style = Paint.Style.FILL
                endLine.reset()
                endRect.set(endX, getHeight() / 2f, endX + 18f.dp, getHeight() - 35f.dp)
                endLine.addRoundRect(endRect, radiiRight, Path.Direction.CCW)
                canvas?.drawPath(endLine, markerPaint)
            }
            // Appending uses the end-alignment span, which after setAlign(2) starts at the
            // primary's duration since maxDuration is the sum; both handles are drawn.
            2 -> {
                val endX =
                    ((maxDuration + pxTime / 2 - currentTime) * msPerPx).toFloat()
                val startX =
                    (((maxDuration - secondry.duration) + pxTime / 2 - currentTime) * msPerPx).toFloat()
                canvas?.drawRect(
                    startX, getHeight() / 2f, endX, getHeight() - 35f.dp, maskPaint
                )
                markerPaint.style = Paint.Style.STROKE
                canvas?.drawRect(
                    startX, getHeight() / 2f + 1f.dp, endX, getHeight() - 36f.dp, markerPaint
                )
                markerPaint.style = Paint.Style.FILL
                startLine.reset()
                startRect.set(
                    startX - 18f.dp,
                    getHeight() / 2f,
                    startX,
                    getHeight() - 35f.dp
                )
                startLine.addRoundRect(startRect, radiiLeft, Path.Direction.CCW)
                canvas?.drawPath(startLine, markerPaint)
                endLine.reset()
                endRect.set(endX, getHeight() / 2f, endX + 18f.dp, getHeight() - 35f.dp)
                endLine.addRoundRect(endRect, radiiRight, Path.Direction.CCW)
                canvas?.drawPath(endLine, markerPaint)
            }
        }
    }

    /**
     * 绘制第二个波形
     */
    private fun drawSecondaryWave(canvas: Canvas?) {
        if (mergeList.size < 2) {
            return
        }
        // Milliseconds per sample, truncated to an integer; a dbPer of 10 gives 100 ms.
        val dbTime = (1000 / dbPer).toInt()
        val secondry = mergeList[1]
        // Where the secondary starts on the shared timeline: the gap to maxDuration when
        // end-aligned, never negative, the primary's duration when appended, otherwise 0.
        var offset = when (alignType) {
            1 -> {
                if (maxDuration > secondry.duration) {
                    maxDuration - secondry.duration
                } else {
                    0L
                }
            }
            2 -> {
                mergeList[0].duration
            }
            else -> {
                0L
            }
        }
        val waveList = secondry.waveLis.toList()
        // First sample index at the left edge of the view, counted from the clip's own start;
        // currentTime 8000, offset 4000, pxTime 6000 and dbTime 100 give (8000 - 4000 - 3000) /
        // 100 = 10.
        val start =
            if (currentTime - offset - pxTime / 2 > 0)
                ((currentTime - offset - pxTime / 2) / dbTime).toInt() else 0
        val end =
            if (currentTime + pxTime / 2 < secondry.duration)
                ((currentTime + pxTime / 2 + largeScaleTime) / 1000 * dbPer).toInt() + start
            else
                (secondry.duration / dbTime).toInt()
        if (waveList.isEmpty()) return
        // Zoom step in samples: largeScaleTime 2000 gives 1 and draws every sample, 4000 gives 2,
        // 3000 gives 1.5.
        val index = largeScaleTime / 2000f
        // Clamped so waveList[i] stays in range, which also skips the final sample.
        val last = if (end > waveList.size) waveList.size - 1 else end

        for (i in start until last) {
            // 缩放时只绘制整点或半点位置的采样
            if (index != 1f && i % index != 1f && i % index != .5f) {
                continue
            }
            // A half remainder places the bar between two samples: i = 2 with dbTime 100 is drawn
            // at 250 ms.
            val sampleTime = if (i % index == .5f) ((i + 0.5) * dbTime).toInt() else (i * dbTime)
            val left =
                ((sampleTime + offset + pxTime / 2 - currentTime) * msPerPx).toFloat()
            var rHeight1 = 3f
            // Levels up to 40 draw a minimal 3 px bar; above that the bar grows 1.5 dp per unit,
            // so 60 gives 30 dp.
            if (waveList[i] > 40) {
                rHeight1 = (waveList[i] - 40) * 3f.dp / 2
            }
            var rHeight2 = rHeight1
            // Caps the bar at half the view height less 70 dp so it fits the lower band.
            if (rHeight2 > height / 2 - 70f.dp) {
                rHeight2 = height / 2f - 70f.dp
            }
            // Bars are centred 17.5 dp above three quarters of the height, inside the band the
            // mask covers.
            val top = (height * 3 / 4) - rHeight2 / 2 - 70f.dp / 2 / 2
            canvas?.drawLine(left, top, left, top + rHeight2, waveLinePaint)
        }
    }

    /**
     * 绘制第一个波形
     */
    private fun drawPrimaryWave(canvas: Canvas?) {
        if (mergeList.isEmpty()) {
            return
        }
        val dbTime = (1000 / dbPer).toInt()
        val primary = mergeList[0]
        val size = mergeList.size
        val waveList = primary.waveLis.toList()
        // Only end alignment shifts the primary: a 6000 ms primary on a 10000 ms timeline starts
        // 4000 ms in; otherwise it begins at 0.
        val offset = if (alignType == 1) {
            if (primary.duration < maxDuration) {
                maxDuration - primary.duration
            } else {
                0L
            }
        } else {
            0L
        }
        val start =
            if (currentTime - offset - pxTime / 2 > 0)
                ((currentTime - offset - pxTime / 2) / dbTime).toInt() else 0
        val end =
            if (currentTime + pxTime / 2 < mergeList[0].duration)
                (start + dbPer * ((currentTime + pxTime / 2 + largeScaleTime) / 1000)).toInt()
            else
                (primary.duration / dbTime).toInt()
        if (waveList.isEmpty()) return
        val index = largeScaleTime / 2000f
        val last = if (end > waveList.size) waveList.size - 1 else end

        for (i in start until last) {
            // 缩放时只绘制整点或半点位置的采样
            if (index != 1f && i % index != 1f && i % index != .5f) {
                continue
            }
            val sampleTime = if (i % index == .5f) ((i + 0.5) * dbTime).toInt() else (i * dbTime)
            val left =
                ((sampleTime + offset + pxTime / 2 - currentTime) * msPerPx).toFloat()
            var rHeight1 = 3f
            if (waveList[i] > 40) {
                rHeight1 = (waveList[i] - 40) * 3f.dp / 2
            }
            var rHeight2 = rHeight1
            if (rHeight2 > height / 2 - 35f.dp) {
                rHeight2 = height / 2f - 35f.dp
            }
            // Dividing by the clip count lets one clip fill the view and two share it: size 1
            // centres a bar of 2 × rHeight2 at half height plus 17.5 dp, size 2 centres a bar of
            // rHeight2 at a quarter height plus 8.75 dp.
            val top = (height / 2) / size - rHeight2 / size + 70f.dp / size / 4
            canvas?.drawLine(left, top, left, top + rHeight2 / size * 2, waveLinePaint)
        }

    }

    /**
     * waveLis holds one level per sample, indexed by time / dbTime in the draw methods; name is
     * only compared in dealParams to spot a swap and passed to secondaryAdd.
     */
    class MergeBean(val name: String, val duration: Long, val waveLis: ByteArray) {
        /**
         * Shallow: the new bean shares the same waveLis array, so sample data is not duplicated.
         */
        fun copy(): MergeBean {
            return MergeBean(name, duration, waveLis)
        }
    }

    /**
     * Called only from dealParams: each restore calls at most one of secondaryAdd, secondaryDelete
     * or onSwap, with alignChange after it in the added and two-clip cases.
     */
    interface MergeEvent {
        fun secondaryAdd(path: String)
        fun secondaryDelete()
        fun alignChange(align: Int)
        fun onSwap()
    }

}
