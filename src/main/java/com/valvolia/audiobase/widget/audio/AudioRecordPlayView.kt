/*
 * Draws audio as vertical bars in one of three modes, chosen by setRecording, setPlaying or
 * setEditing, and keeps a list of marker times drawn over the bars. In recording mode, samples
 * pushed by addWave are drawn up to currentTime and the left half is shaded. In playing mode the
 * inherited playback wave is drawn with its markers, and a touch near a marker becomes a tap or a
 * long press. Editing draws the wave without markers. Long presses are timed by a coroutine on
 * MainScope that polls every 50 ms and shares isActionDownPoint and deletePointAddTime with
 * onTouchEvent on the main thread.
 */
package com.valvolia.audiobase.widget.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioRecordPlayView(context: Context, attributeSet: AttributeSet) :
    WaveView(context, attributeSet), IPointView, CoroutineScope {
    private val mainScope = MainScope()

    /**
     * Values stored in type; drawMore and onTouchEvent branch on them.
     */
    private val TYPE_RECORDING = 0
    private val TYPE_PLAYING = 1
    private val TYPE_EDITING = 2
    var markPointTouchEvent: MarkPointTouchEvent? = null
        private set

    fun setMarkPointTouchEvent(event: MarkPointTouchEvent?) {
        markPointTouchEvent = event
    }
    var type: Int = TYPE_RECORDING
    private val leftBackPaint = Paint()
    private val waveLinePaint = Paint()
    private val markerLinePaint = Paint()

    private var leftBackColor: Int = Color.parseColor("#50000000")
    /**
     * Marker times in ms, kept in insertion order. IPointView exposes them read-only, but
     * addPoint, addPoints, clearMarker and long presses change them here.
     */
    override val points: MutableList<Long> = mutableListOf()
    /**
     * Renamed on the JVM because the points property already generates getPoints; it returns the
     * same mutable list.
     */
    @JvmName("pointsOf") fun getPoints() = points
    /**
     * Press state for marker touches: the marker under the finger, when and where the press began,
     * whether it is still live, and the ms a long press has built up so far.
     */
    var actionDownPoint    = 0L
    var actionDownTime    = 0L
    var actionDownX = 0f
    var isActionDownPoint = false
    var deletePointAddTime = 0L
    private var isRecordActivity = false

    init {
        markerLinePaint.color = Color.parseColor("#FFBA00")
        markerLinePaint.strokeWidth = 3f
        markerLinePaint.isAntiAlias = true
        markerLinePaint.style = Paint.Style.FILL_AND_STROKE


        leftBackPaint.color = leftBackColor
        leftBackPaint.strokeWidth = 6f
        leftBackPaint.isAntiAlias = true
        leftBackPaint.style = Paint.Style.FILL


        waveLinePaint.color = Color.parseColor("#707070")
        waveLinePaint.strokeWidth = 1f.dp
        waveLinePaint.isAntiAlias = true
        waveLinePaint.style = Paint.Style.FILL

    }


    /**
     * Appends one bar height. A byte below 48 gives 0; any other gives (wave - 48) * 3 dp, capped
     * at the view height minus 80 dp, so 58 gives 30 dp. A zero height becomes 3 dp so silence
     * still shows. Unlike addWaveList it leaves waveList alone and computes at once.
     */
    fun addWave(wave: Byte) {
        realHeightWaveList.add(
            (if (wave < 48) 0f else abs((wave - 48) * 3f.dp)).let { h ->
                if (h > getHeight() - 80f.dp) {
                    height - 80f.dp
                } else h
            }.let { h ->
                if (h == 0f) {
                    3f.dp
                } else {
                    h
                }
            }
        )
    }

    /**
     * Resets for a new recording: a 12 s window, a 2 s scale step, 10 samples per second, no seek
     * bar, empty sample lists and time zero.
     */
    fun setRecording() {
        type = TYPE_RECORDING
        largeScaleTime = 2000
        pxTime = 12000
        dbPer = 10f
        waveList.clear()
        drawSeekBar = false
        realHeightWaveList.clear()
        currentTime = 0
    }

    /**
     * A null isRecordActivity counts as false. mScaleFactor is computed only after pxTime is set,
     * giving maxPxTime / 12000.
     */
    fun setPlaying(duration: Long, isRecordActivity: Boolean? = false) {
        type = TYPE_PLAYING
        this.isRecordActivity = isRecordActivity == true
        maxDuration = duration
        rightBorder = maxDuration
        currentTime = 0
        allowScale = true
        dbPer = 10f
        initBaseParams()


        largeScaleTime = 2000
        pxTime = 12000
        mScaleFactor = maxPxTime.toFloat() / pxTime
        drawSeekBar = true
        waveList.clear()

    }

    /**
     * Unlike setPlaying, it keeps the current pxTime, largeScaleTime, scale factor and
     * isRecordActivity.
     */
    fun setEditing(duration: Long) {
        maxDuration = duration

        type = TYPE_EDITING
        currentTime = 0
        allowScale = true
        dbPer = 10f
        initBaseParams()
        waveList.clear()
        drawSeekBar = true
        rightBorder = maxDuration
    }

    /**
     * Resets the zoom to 1 without redrawing.
     */
    fun clearScale() {
        mScaleFactor = 1f
    }

    private fun drawLeftBackground(canvas: Canvas?) {
        // Shades from the left edge to the centre, inset 30 dp at top and bottom.
        canvas?.drawRect(0f, 30f.dp, width / 2f, height - 30f.dp, leftBackPaint)
    }

    fun clearMarker() {
        points.clear()
    }

    private fun drawMarker(canvas: Canvas?) {
        if (points.isEmpty()) {
            return
        }
        // Keeps markers from half a window before currentTime to a full window after it; with
        // pxTime 12000 and currentTime 10000 that is 4000 to 22000 ms, both ends excluded.
        points.filter {
            it > currentTime - pxTime / 2 &&
                    it < currentTime + pxTime / 1
        }.let { markPoints ->
            if (markPoints.isEmpty()) {
                return
            } else {
                markPoints.forEach {
                    // x is the marker's ms offset from the window's left edge times msPerPx; a
                    // marker at 8000 with currentTime 10000 lies 4000 ms in.
                    val startX = ((it + pxTime / 2 - currentTime) * msPerPx).toFloat()
                    canvas?.drawLine(startX, 30f.dp, startX, height - 30f.dp, markerLinePaint)
                }
            }
        }
    }

    private fun drawRecodingWave(canvas: Canvas?) {
        // per is ms per sample, so dbPer 10 gives 100. The range starts half a window back,
        // clamped at 0, and holds at most 60 samples (dbPer * 2 * 3). With currentTime 10000 it
        // starts at (10000 - 6000) / 100 = 40, and since 100 > 60 it ends at 40 + 60 = 100.
        var per = (1000 / dbPer).toInt()
        (((currentTime - pxTime / 2) / per).let { startIndex ->
            return@let if (startIndex > 0) {
                ((currentTime - pxTime / 2) / per)
            } else {
                0L
            }
        } to (((currentTime / per).let { endIndex ->
            return@let if (endIndex > dbPer * 2 * 3) {
                ((currentTime - pxTime / 2) / per).coerceAtLeast(0) + dbPer * 2 * 3
            } else {
                currentTime / per
            }
        }.toInt().let { endIndex ->
            return@let if (endIndex > waveList.size) {
                realHeightWaveList.size - 1
            } else {
                endIndex
            }
        }))).let { (startIndex, endIndex) ->

            if (realHeightWaveList.isEmpty()) {
                return
            }
            for (index in startIndex until endIndex) {
                // Bars are placed from the right edge (width), shifted by index * per - pxTime / 2
                // - currentTime ms scaled by msPerPx, and each bar is centred vertically.
                val startX =
                    ((index * per - pxTime / 2 - currentTime) * msPerPx + width).toFloat()
                canvas?.drawLine(
                    startX,
                    height / 2 - realHeightWaveList[index.toInt()] / 2,
                    startX,
                    height / 2 + realHeightWaveList[index.toInt()] / 2, waveLinePaint
                )
            }
        }
    }

    override fun drawMore(canvas: Canvas?) {
        // The shade is drawn after the wave, so it covers the bars in the left half.
        if (type == TYPE_RECORDING) {
            drawRecodingWave(canvas)
            drawLeftBackground(canvas)
        } else {
            drawPlayWave(canvas)
            if (isRecordActivity) {
                drawLeftBackground(canvas)
            }
        }
        // Markers appear in recording and playing modes only.
        if (type != TYPE_EDITING) {
            drawMarker(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // During recording every touch is consumed here, so none reaches super.onTouchEvent or the
        // parent-intercept request.
        if (type == TYPE_RECORDING) {

            return true
        }
        if (type == TYPE_PLAYING) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    actionDownX = event.x
                    // A visible marker within 20 px of the touch arms a press and starts the
                    // long-press poll; the event still falls through to super below.
                    points.forEach {
                        if (it > currentTime - pxTime / 2&&it < currentTime + pxTime / 1){
                            val actionDownXTime: Float =
                                ((it + pxTime/2 - currentTime) * msPerPx).toFloat()
                            if (actionDownXTime - 20 <= actionDownX && actionDownX <= actionDownXTime + 20) {
                                isActionDownPoint = true
                                actionDownPoint = it
                                actionDownTime = System.currentTimeMillis()
                                markPointTouchEvent?.onTouchDownMarkPoint(actionDownPoint)
                                isDeletePoint(actionDownPoint)
                            }
                        }
                    }


                }
                MotionEvent.ACTION_UP -> {
                    // A release within 200 ms of a marker press seeks to that marker and is
                    // consumed; otherwise the press is cleared and the event goes to super.
                    if (isActionDownPoint && System.currentTimeMillis() - actionDownTime < 200) {
                        currentTime = actionDownPoint
                        invalidate()
                        markPointTouchEvent?.singleClick(actionDownPoint)
                        isActionDownPoint = false
                        return true
                    }
                    isActionDownPoint = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isActionDownPoint) {
                        // Moving more than 10 px ends the press, so the pending long-press poll
                        // resets on its next tick; smaller moves are swallowed.
                        if (abs(event.x - actionDownX) > 10) {
                            isActionDownPoint = false
                        } else {
                            return true
                        }
                    }
                }
                else -> {

                }
            }
        }


        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    /**
     * Polls every 50 ms by relaunching itself. After ten polls (500 ms) with the press still live,
     * it calls longTouch, removes the marker and redraws. A release or drag in between resets the
     * counter at the next poll.
     */
    fun isDeletePoint(actionDownPoint:Long){
        launch {
            delay(50)
            if (isActionDownPoint){
                deletePointAddTime+=50
                if (deletePointAddTime>=500){
                    deletePointAddTime = 0
                    markPointTouchEvent?.longTouch(actionDownPoint)
                    points.remove(actionDownPoint)
                    invalidate()
                }else{
                    isDeletePoint(actionDownPoint)
                }
            }else{
                deletePointAddTime = 0

            }
        }

    }

    /**
     * Gesture callbacks, each given the marker's time in ms: press start, long press (called
     * before the marker is removed) and quick tap.
     */
    interface MarkPointTouchEvent {
        fun onTouchDownMarkPoint(point: Long)

        fun longTouch(point: Long)

        fun singleClick(point: Long)

    }

    /**
     * Adds currentTime unless a marker already lies within 500 ms either way, ends included; with
     * currentTime 10000, a marker at 10500 blocks it and one at 10501 does not.
     */
    override fun addPoint() {
        points.forEach {
            if (it in currentTime - 500..currentTime + 500) {
                return
            }
        }
        points.add(currentTime)
    }

    /**
     * Appends the list as given, with no spacing check and no de-duplication.
     */
    override fun addPoints(recordPoints: List<Long>) {
        points.addAll(recordPoints)
    }

    fun setLeftBackColor(color: Int) {
        leftBackColor = color
    }

    /**
     * Backed by MainScope, so launch runs on the main dispatcher together with touch handling and
     * drawing.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    override fun redo(params: LinkedHashMap<String, Any>) {
    }

    override fun register(operate: IOperateEditor) {
    }

    override fun saveEditor() {
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
    }

}
