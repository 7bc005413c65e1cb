package com.valvolia.recorder.views.auido

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.valvolia.audiobase.widget.audio.AudioBaseView

/**
 * Base for views that turn byte samples into bar heights and draw them centred on currentTime.
 */
abstract class WaveView(context: Context, attributeSet: AttributeSet) :
    AudioBaseView(context, attributeSet) {

    private val waveLinePaint = Paint()
    val waveList = ArrayList<Byte>()
    val realHeightWaveList = ArrayList<Float>()
    private var waveColor: Int = Color.parseColor("#707070")

    val TAG = "WaveView"

    init {
        waveLinePaint.color = waveColor
        waveLinePaint.strokeWidth = 1f.getDp()
        waveLinePaint.isAntiAlias = true
        waveLinePaint.style = Paint.Style.FILL
    }

    /**
     * Heights are rebuilt inside post because they depend on this.height, which is only reliable
     * after layout; waveList is replaced at once. The height list is cleared inside the post too,
     * on the UI thread that draws it, so two calls before the first block runs leave one set.
     */
    @Synchronized
    fun addWaveList(waveLis: ByteArray) {
        waveList.clear()
        waveList.addAll(waveLis.toList())
        post {
            realHeightWaveList.clear()
            waveLis.forEach {
                var height = if (it >= 48) kotlin.math.abs((it - 48f) * 3f.getDp()) else 0f
                if (height > this.height - 80f.getDp()) {
                    height = this.height - 80f.getDp()
                }
                if (height == 0f) {
                    height = 3f.getDp()
                }
                realHeightWaveList.add(height)
            }
            invalidate()
        }
    }

    override fun drawCustom(canvas: Canvas?) {
        drawPlayWave(canvas)
        drawMore(canvas)
    }

    open fun drawMore(canvas: Canvas?) {}

    protected fun drawPlayWave(canvas: Canvas?) {
        val msPerBar = (1000 / dbPer).toInt()
        val left =
            if ((currentTime - pxTime / 2) / msPerBar.toLong() > 0) (currentTime - pxTime / 2) / msPerBar.toLong() else 0
        val right = when {
            (currentTime + pxTime / 2) < maxDuration -> left + dbPer * ((currentTime + pxTime / 2 + largeScaleTime) / 1000)
            else -> maxDuration / msPerBar.toLong()
        }
        if (realHeightWaveList.isEmpty()) {
            return
        }

        // largeScaleTime 2000 gives scale 1, which draws every bar.
        val scale = largeScaleTime / 2000F
        // with a larger scale only every scale-th bar is drawn
        (left.toInt() until if (right.toInt() > realHeightWaveList.size) realHeightWaveList.size - 1 else right.toInt()).forEach {
            if (scale == 1f || it % scale == 1f || it % scale == 0.5f) {
                // Half-step remainders shift the bar half a slot, so bars spread evenly when
                // thinned.
                val scaleTime = if (it % scale == 0.5f) ((it + 0.5) * msPerBar).toInt() else it * msPerBar
                val pointX = ((scaleTime + pxTime / 2 - currentTime) * msPerPx).toFloat()
                canvas?.drawLine(
                    pointX,
                    (height / 2) - realHeightWaveList[it] / 2,
                    pointX,
                    (height / 2) + realHeightWaveList[it] / 2,
                    waveLinePaint
                )
            }
        }
    }
}
