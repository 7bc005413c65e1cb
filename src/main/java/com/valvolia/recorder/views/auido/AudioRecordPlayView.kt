/*
 * Draws an audio waveform in three modes: live recording, playback and editing. setRecording,
 * setPlaying and setEditing switch the mode and reset the timing fields (pxTime, dbPer,
 * largeScaleTime) that the draw methods use to map milliseconds to x positions around currentTime.
 * While recording, addWave turns each incoming byte into a bar height. Marker times in points are
 * drawn as vertical lines except while editing.
 */
package com.valvolia.recorder.views.auido

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.valvolia.audiobase.widget.audio.IOperateEditor
import com.valvolia.audiobase.widget.audio.IViewEditor
import kotlin.math.abs

class AudioRecordPlayView : WaveView, IPointView, IViewEditor {
    /**
     * Mode values compared against type in drawMore and onTouchEvent; recording is the default.
     */
    private var TYPE_RECORDING = 0
    private val TYPE_PLAYING = 1
    private val TYPE_EDITING = 2
    var type = TYPE_RECORDING
    private val leftBackPaint = Paint()
    private val waveLinePaint = Paint()
    private val markerLinePaint = Paint()
    private var leftBackColor = Color.parseColor("#1AA1A1A1")

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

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
        waveLinePaint.strokeWidth = 1f.getDp()
        waveLinePaint.isAntiAlias = true
        waveLinePaint.style = Paint.Style.FILL
    }

    fun addWave(wave: Byte) {
        // Bytes below 48 give zero height, and each step above 48 adds 3dp, so 58 gives 30dp. The
        // height is capped at the view height minus 80dp, and zero becomes a 3dp stub so silence
        // stays visible.
        var height = if (wave >= 48) abs((wave - 48f) * 3f.getDp()) else 0f
        if (height > this.height - 80f.getDp()) {
            height = this.height - 80f.getDp()
        }
        if (height == 0f) {
            height = 3f.getDp()
        }
        realHeightWaveList.add(height)
    }

    fun setRecording() {
        type = TYPE_RECORDING
        largeScaleTime = 2000
        // With dbPer 25 each bar covers 40 ms, so the 12000 ms window spans 300 bars.
        pxTime = 12000
        dbPer = 25f
        waveList.clear()
        drawSeekBar = false
        realHeightWaveList.clear()
        currentTime = 0
    }

    fun setPlaying(duration: Long) {
        type = TYPE_PLAYING
        maxDuration = duration
        // realHeightWaveList is kept, so bars already supplied by addWaveList survive the mode
        // switch.
        rightBorder = maxDuration
        largeScaleTime = 2000
        dbPer = 20F
        pxTime = 12000
        drawSeekBar = true
        waveList.clear()
    }

    fun setEditing(duration: Long) {
        maxDuration = duration
        type = TYPE_EDITING
        currentTime = 0
        allowScale = true
        dbPer = 20F
        initBaseParams()
        waveList.clear()
        drawSeekBar = true
        rightBorder = maxDuration
    }

    fun clearScale() {
        mScaleFactor = 1f
    }

    private fun drawLeftBackground(canvas: Canvas?) {
        canvas?.drawRect(0F, 30f.getDp(), width / 2f, (height - 30f.getDp()), leftBackPaint)
    }

    override val points: MutableList<Long> = mutableListOf()

    override fun addPoints(recordPoints: List<Long>) {
        points.addAll(recordPoints)
    }

    fun clearMarker() {
        points.clear()
    }

    private fun drawMarker(canvas: Canvas?) {
        if (points.isEmpty()) {
            return
        }
        val array = mutableListOf<Long>()
        points.forEach {
            // Keeps only markers from half a window before currentTime to a full window after it;
            // with currentTime 10000 and pxTime 12000 that is 4000 to 22000 ms, exclusive.
            if (it > currentTime - pxTime / 2 && it < currentTime + pxTime) {
                array.add(it)
            }
        }
        if (array.isEmpty()) {
            return
        }
        array.forEach {
            // The half-window shift puts a marker at currentTime at pxTime/2 * msPerPx, the same
            // offset drawPlayWave gives the current bar.
            val pointX = (((it + pxTime / 2) - currentTime) * msPerPx).toFloat()
            canvas?.drawLine(pointX, 22.5f.getDp(), pointX, height - 22.5f.getDp(), markerLinePaint)
        }
    }


    override fun addPoint() {
        // Marks the current position.
        points.add(currentTime)
    }

    private fun drawRecodingWave(canvas: Canvas?) {
        val msPerBar = (1000 / dbPer).toInt()
        // left is the first bar in the window, clamped to 0. With currentTime 10000 and 40 ms
        // bars, left is 100 and right is 250.
        var left = if ((currentTime - pxTime / 2) / msPerBar.toLong() > 0) (currentTime - pxTime / 2) / msPerBar.toLong() else 0

        var right = when {
            currentTime / msPerBar.toLong() > dbPer * 2 * 3 -> {
                left + dbPer * 2 * 3
            }
            else -> currentTime / msPerBar.toLong()
        }

        if (realHeightWaveList.isEmpty()) {
            return
        }
        right = if (right.toInt() > waveList.size) (realHeightWaveList.size - 1).toLong() else right

        (left.toInt() until right.toInt()).forEach {
            // x is measured back from the right edge: the bar at currentTime lands pxTime/2 *
            // msPerPx left of it.
            val pointX = (width + (it * msPerBar - pxTime / 2 - currentTime) * msPerPx).toFloat()
            canvas?.drawLine(pointX, (height / 2) - realHeightWaveList[it] / 2, pointX, (height / 2) + realHeightWaveList[it] / 2, waveLinePaint)
        }
    }

    override fun drawMore(canvas: Canvas?) {
        when (type) {
            TYPE_RECORDING -> {
                drawLeftBackground(canvas)
                drawRecodingWave(canvas)
            }
            else -> {
                drawPlayWave(canvas)
            }
        }
        if (type != TYPE_EDITING) {
            drawMarker(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While recording, every touch is consumed here and never reaches the base view. Other
        // modes stop the parent from intercepting the gesture.
        return if (type == TYPE_RECORDING) {
            true
        } else {
            parent.requestDisallowInterceptTouchEvent(true)
            super.onTouchEvent(event)
        }
    }

    fun setLeftBackColor(color: Int) {
        // The paint must change too, because drawing reads only the paint.
        leftBackColor = color
        leftBackPaint.color = color
    }

    override fun register(operate: IOperateEditor) {}

    override fun undo(params: LinkedHashMap<String, Any>) {}

    override fun redo(params: LinkedHashMap<String, Any>) {}

    override fun saveEditor() {}
}
