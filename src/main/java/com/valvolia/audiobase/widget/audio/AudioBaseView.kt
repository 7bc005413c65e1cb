/*
 * Abstract view that draws a horizontally scrolling time ruler with currentTime at the centre, a
 * red baseline marking that time, an optional bottom seek bar, and subclass content from
 * drawCustom. Each onDraw recomputes the pixel scale from width and pxTime and picks a tick
 * offset. It then paints ticks, seek bar, custom content and baseline in that order, so later
 * layers cover earlier ones. One-finger touch either drags the timeline within
 * leftBorder..rightBorder or jumps via the seek bar, and two pointers pinch-zoom by changing
 * pxTime and re-choosing largeScaleTime. initBaseParams must run after maxDuration is set, since
 * it derives the ruler spacing from it.
 */
package com.valvolia.audiobase.widget.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.valvolia.recorder.utils.TimeformatUtils
import com.valvolia.recorder.views.DrawHelper
import android.os.SystemClock
import java.util.LinkedList
import java.util.Locale

abstract class AudioBaseView(context: Context, attr: AttributeSet) : View(context, attr), IViewEditor {

    /**
     * Set in onDraw to width divided by pxTime, so multiplying milliseconds by it gives pixels; it
     * is 0 until the first draw.
     */
    var msPerPx = 0.0

    var maxDuration: Long = 0
    var currentTime: Long = 0
    @JvmName("currentTimeOf") fun getCurrentTime() = currentTime
    @JvmName("currentTimeTo") fun setCurrentTime(time: Long) { currentTime = time }
    @JvmName("maxDurationOf") fun getMaxDuration() = maxDuration
    private val scaleTextPaint = Paint()
    private val baselinePaint = Paint()

    /**
     * Milliseconds of timeline spanning the full view width; pinch zoom sets it to maxPxTime
     * divided by mScaleFactor.
     */
    var pxTime = 12000L
        set(value) {
            field = value
        }

    /**
     * Widest visible span, reached at scale factor 1; initBaseParams sets it to six major
     * intervals.
     */
    var maxPxTime = 12000L

    /**
     * Milliseconds between labelled major ticks; calLargeScale re-chooses it whenever the zoom
     * changes.
     */
    var largeScaleTime = 2000L
        set(value) {
            field = value
        }
    private var largeScaleWidth = largeScaleTime * msPerPx
    private val scaleTextOffset = 10f.dp
    private var marginTop = 30f.dp
    private var marginBottom = 30f.dp
    /**
     * Initialised from maxDuration at construction, so it keeps that value unless assigned later;
     * drags are clamped to it.
     */
    var rightBorder = maxDuration
    var leftBorder = 0L
    @JvmName("leftBorderOf") fun getLeftBorder() = leftBorder
    @JvmName("rightBorderOf") fun getRightBorder() = rightBorder
    private val baseLineColor = Color.parseColor("#D30000")
    private var scaleLineColor = Color.parseColor("#EFEFEF")
    private var scaleTextColor = Color.BLACK
    private var seekBacColor = Color.parseColor("#f7f7f7")
    private var seekBarColor = Color.parseColor("#838383")
    private var isShowFps = false

    var dbPer = 20f
    /**
     * Time shift added to every tick, recomputed by calOffset each frame; with the defaults it is
     * 12000 % 12000 / 2 = 0.
     */
    private var offset = largeScaleTime * 6 % pxTime / 2
    /**
     * currentTime captured at touch down and when a pinch starts; drag distances are measured
     * against this snapshot rather than accumulated.
     */
    private var currentTimeBuck: Long = 0
    var drawSeekBar = true

    // true for the view that edits a cut (AudioCropView)
    var editTypeCut = false
    private val seekRect by lazy { RectF() }

    init {
        with(scaleTextPaint) {
            color = Color.BLACK
            strokeWidth = 1f.dp
            textSize = 10f.sp
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        with(baselinePaint) {
            strokeWidth = 3f
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Up to 50 recent frame timestamps, used only by fps.
     */
    private val mDrawTimes = LinkedList<Long>()

    /**
     * calculate fps over the last recorded frames
     */
    private fun fps(): Float {
        // The rate is the stored count times 1000 over the span back to the oldest stamp, e.g. 51
        // stamps spanning 1000 ms give 50 after trimming; the first call has span 0 and returns 0.
        val frameTime = SystemClock.uptimeMillis()
        mDrawTimes.addLast(frameTime)
        var fps: Float = 0f
        val oldestFrameTime: Long = mDrawTimes.peekFirst() ?: return fps
        val span: Float = (frameTime - oldestFrameTime).toFloat()
        if (mDrawTimes.size > 50) {
            mDrawTimes.removeFirst()
        }

        if (span > 0) {
            fps = mDrawTimes.size * 1000 / span
        }

        return fps
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Must be recomputed every frame because width and pxTime can change between draws.
        msPerPx = width.toDouble() / pxTime

        largeScaleWidth = largeScaleTime * msPerPx
        calOffset()
        drawScaleText(canvas)
        if (drawSeekBar) {
            drawSeek(canvas)
        }
        drawCustom(canvas)
        drawBaseline(canvas)
        if (isShowFps) {
            val fpsStr =
                String.format(Locale.getDefault(), "fps %.2f,time:%d s", fps(), SystemClock.uptimeMillis() / 1000)
            DrawHelper.drawFPS(canvas, fpsStr)
        }

    }

    /**
     * Picks the major interval so six intervals cover the whole duration. For example, 20000 ms
     * gives (3+1)*1000 = 4000 and a 24000 ms window, 18000 gives 3000, and anything under 6000
     * gives 2000.
     */
    protected fun initBaseParams() {
        largeScaleTime = if (maxDuration < 6000) {
            2000
        } else {
            if (maxDuration % 6000 > 0) {
                ((maxDuration / 6000) + 1) * 1000
            } else {
                maxDuration / 6
            }
        }
        pxTime = largeScaleTime * 6
        maxPxTime = largeScaleTime * 6
    }

    private fun calOffset() {
        // Branches on the ratio of visible span to major interval. For example, pxTime 14000 with
        // 2000 ticks gives ratio 7 and offset -(16000 % 14000 / 2) = -1000. The exact-6 case
        // yields 0 and is tested before the 6..8 range.
        when {
            pxTime.toFloat() / largeScaleTime < 6f -> {
                offset = largeScaleTime * 6 % maxPxTime / 2
            }
            pxTime.toFloat() / largeScaleTime == 6f -> {
                offset = largeScaleTime * 6 % pxTime / 2
            }
            pxTime.toFloat() / largeScaleTime in 6f..8f -> {
                offset = -(largeScaleTime * 8 % pxTime / 2)
            }
            else -> {
                offset = pxTime % (largeScaleTime * 6) / 2
            }
        }
    }

    private fun drawScaleText(canvas: Canvas?) {
        // Ticks start at the multiple of largeScaleTime at or below currentTime, moved half a
        // window left. With currentTime 5000, interval 2000 and pxTime 12000, the first tick is at
        // -2000 and nine ticks are drawn up to 14000, overrunning both edges so the ruler has no
        // gaps while scrolling.
        val mode = currentTime % largeScaleTime
        for (i in 0..(pxTime / largeScaleTime) + 2) {
            val step = currentTime - mode + largeScaleTime * i - (pxTime / 2)
            val widthOffset = (offset)
            val mTime = step + widthOffset
            // Places mTime relative to the centre: a tick equal to currentTime lands at width / 2.
            val x = ((step + widthOffset - currentTime) * msPerPx + width / 2F).toFloat()

            //画刻度线上方短线
            scaleTextPaint.color = scaleLineColor
            canvas?.drawLine((largeScaleWidth / 2).toFloat() + x, marginTop, x + (largeScaleWidth / 2).toFloat(), 40f.dp, scaleTextPaint)
            //画刻度线
            canvas?.drawLine(x, marginTop, x, height - marginBottom, scaleTextPaint)
            // Ticks before zero are drawn but left unlabelled.
            if (mTime >= 0) {
                //绘制时间
                val mTimeFormat = TimeformatUtils.formatTimeRuler(mTime, false)
                scaleTextPaint.color = scaleTextColor
                canvas?.drawText(mTimeFormat, x - scaleTextOffset, 10f.dp, scaleTextPaint)
            }
        }
    }

    /**
     * Converts a duration to a pixel length, independent of scroll position.
     */
    protected fun time2Px(time: Long): Double = time * msPerPx

    /**
     * Converts an absolute time to an x coordinate with currentTime at the centre: time ==
     * currentTime gives (pxTime / 2) * width / pxTime = width / 2.
     */
    protected fun time2X(time: Long): Float =
        ((time + pxTime / 2 - currentTime) * msPerPx).toFloat()

    private var seekFocus = false

    /**
     * 绘制底部进度SeekBar
     *
     * @param canvas :画布
     */
    private fun drawSeek(canvas: Canvas?) {
        //seekBar长度，百分比
        val progress = (currentTime.toDouble() / maxDuration).toFloat()
        // The track is 3dp tall and thickens to 5dp while the thumb is being dragged.
        var top = height - 23f.dp
        val bottom = height - 20f.dp
        if (seekFocus) {
            top = height - 25f.dp
        }
        with(scaleTextPaint) {
            color = seekBacColor
        }

        canvas?.drawRect(0f, top, width.toFloat(), bottom, scaleTextPaint)
        with(scaleTextPaint) {
            color = seekBarColor
        }
        // The thumb is 16dp wide and placed along width minus 16dp, so at progress 1 its right
        // edge meets the view edge; checkSeekFocus hit-tests against this rectangle.
        seekRect.set(
            (width - 16f.dp) * progress, top,
            (width - 16f.dp) * progress + 16f.dp, bottom
        )
        canvas?.drawRoundRect(seekRect, 2.5f.dp, 2.5f.dp, scaleTextPaint)
    }

    //绘制中间基准线
    private fun drawBaseline(canvas: Canvas?) {
        with(baselinePaint) {
            color = baseLineColor
        }
        // Dots cap both ends of the centre line marking currentTime.
        canvas?.drawCircle(width / 2f, 20.5f.dp, 2.5f.dp, baselinePaint)
        canvas?.drawLine(width / 2f, 22.5f.dp, width / 2f, height - 22.5f.dp, baselinePaint)
        canvas?.drawCircle(width / 2f, height - 20.5f.dp, 2.5f.dp, baselinePaint)
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            synchronized(this) {
                // Accumulates pinch factors and clamps them between 1 and maxPxTime / 12000, so
                // pxTime stays between 12000 and maxPxTime; e.g. maxPxTime 24000 allows up to 2x.
                mScaleFactor *= detector.scaleFactor // scale change since previous event
                mScaleFactor = Math.max(1f, Math.min(mScaleFactor, maxPxTime / 12000F))
                pxTime = (maxPxTime / mScaleFactor).toLong()
                calLargeScale()
                postInvalidate()
            }
            return true
        }
    }

    private fun calLargeScale() {
        // At full zoom-out the initBaseParams spacing is restored. Otherwise the interval steps by
        // 1000 until the integer ratio pxTime / largeScaleTime lies in 6..7. For example, pxTime
        // 20000 with 2000 gives 10, so the interval rises to 3000 (ratio 6).
        run {
            if (pxTime == maxPxTime) {
                largeScaleTime = if (maxDuration % 6000 > 0) {
                    ((maxDuration / 6000) + 1) * 1000
                } else {
                    maxDuration / 6
                }
            } else {
                when {
                    pxTime / largeScaleTime < 6 -> {
                        //5跳6
                        largeScaleTime -= 1000
                        while (pxTime / largeScaleTime < 6) {
                            largeScaleTime -= 1000
                        }
                    }
                    pxTime / largeScaleTime >= 8 -> {
                        //9跳8
                        largeScaleTime += 1000
                        while (pxTime / largeScaleTime >= 8) {
                            largeScaleTime += 1000
                        }
                    }
                }
            }
        }
        // Fixed overrides for narrow windows, applied after stepping; spans from 16000 to 17999
        // are snapped to 18000 with 3000 ticks.
        when (pxTime) {
            in 12000..15999 -> largeScaleTime = 2000
            in 16000..17999 -> {
                largeScaleTime = 3000
                pxTime = 18000L
            }
        }
    }

    private val mScaleDetector = ScaleGestureDetector(context, scaleListener)
    var mScaleFactor = 1f
    private var scaling: Boolean = false
    private var downX = 0f

    private var touchEvent: TouchEvent? = null

    fun setTouchEvent(touchEvent: TouchEvent?) {
        this.touchEvent = touchEvent
    }

    var allowScale: Boolean = true
        get() = field

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action ?: return super.onTouchEvent(event)
        // Two-pointer events go only to the scale detector and mark scaling, so later one-finger
        // moves are ignored until the gesture ends.
        if (allowScale && event.pointerCount == 2) {
            currentTimeBuck = currentTime
            scaling = true
            return mScaleDetector.onTouchEvent(event)
        }
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                touchEvent?.onTouchDown()
                downX = event.rawX
                currentTimeBuck = currentTime
                if (event.pointerCount == 2)
                    return true
                checkSeekFocus(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (scaling)
                    return true
                val distX = event.rawX - downX
                if (!seekFocus) {
                    // Dragging right moves to earlier times: at 600px width and 12000 ms, msPerPx
                    // is 0.05, so 100px subtracts 2000 ms from the snapshot.
                    val moveTime = (distX / msPerPx).toLong()
                    currentTime = currentTimeBuck - moveTime
                    currentTime = if (currentTime > rightBorder) {
                        rightBorder
                    } else if (currentTime < leftBorder) {
                        leftBorder
                    } else {
                        currentTime
                    }
                } else {
                    // Seeking maps the absolute touch x over the full width onto 0..maxDuration,
                    // unlike the relative drag.
                    val percent = (event.x.toDouble() / width).coerceIn(0.0, 1.0)
                    currentTime = (maxDuration * percent).toLong()
                }
                touchEvent?.onProgress(currentTime)

                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchEvent?.onTouchUp()
                // scaling is cleared only here, so a pinch suppresses drags until the last finger
                // lifts.
                if (event.pointerCount == 1)
                    scaling = false
                seekFocus = false
                invalidate()
            }
        }
        return true
    }

    /**
     * Uses postInvalidate so playback progress can be pushed from a non-UI thread.
     */
    open fun postCurrent(current: Long) {
        currentTime = current
        postInvalidate()
    }

    private fun checkSeekFocus(event: MotionEvent) {
        val rect = RectF()
        // Enlarges the thumb by 10dp on each side to make it easier to grab.
        val offset = 10f.dp
        rect.set(
            seekRect.left - offset, seekRect.top - offset,
            seekRect.right + offset, seekRect.bottom + offset
        )
        seekFocus = rect.contains(event.x, event.y)
    }

    fun setScaleTextColor(color: Int) {
        scaleTextColor = color
    }

    fun setScaleLineColor(color: Int) {
        scaleLineColor = color
    }

    fun setSeekBarColor(colorBack: Int, colorBar: Int) {
        seekBacColor = colorBack
        seekBarColor = colorBar
    }

    /**
     * Called after ticks and seek bar and before the baseline, so subclass content sits beneath
     * the centre line.
     */
    abstract fun drawCustom(canvas: Canvas?)

    /**
     * Receives drag lifecycle callbacks; onProgress reports the new currentTime on every move.
     */
    interface TouchEvent {
        fun onTouchDown()
        fun onProgress(progress: Long)
        fun onTouchUp()
    }
}
