/*
 * Keeps one bar height per audio sample and draws the part that falls inside the time window
 * around currentTime, using timing fields such as pxTime, dbPer and maxDuration from
 * AudioBaseView. addWaveList replaces the raw bytes at once and rebuilds the heights later on the
 * UI thread. Each draw then runs drawPlayWave, followed by the drawMore hook that subclasses fill
 * in.
 */
package com.valvolia.audiobase.widget.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.math.abs

/**
 * Function: 声音的波的View
 */
abstract class WaveView(context: Context, attributeSet: AttributeSet) : AudioBaseView(context, attributeSet) {
    private val waveLinePaint = Paint()
    private var waveColor = Color.parseColor("#707070")
    /**
     * Raw bytes as last given; realHeightWaveList holds heights in px, one per sample, with sample
     * i placed at i * per ms.
     */
    val waveList = ArrayList<Byte>()
    val realHeightWaveList = ArrayList<Float>()
    val TAG = "WaveView"

    init {
        waveLinePaint.color = waveColor
        waveLinePaint.strokeWidth = 1f.dp
        waveLinePaint.isAntiAlias = true
        waveLinePaint.style = Paint.Style.FILL
    }

    /**
     * The lock covers only the waveList swap; the posted block runs later, outside it.
     */
    @Synchronized
    fun addWaveList(waveLis: ByteArray) {
        waveList.clear()
        waveList.addAll(waveLis.toList())
        // Posted so getHeight is measured before heights are capped; until it runs the heights of
        // the previous wave are drawn. The list is cleared inside the block, on the UI thread that
        // draws it, so a second call before the first block runs does not append its heights twice.
        post {
            realHeightWaveList.clear()
            waveLis.forEach {
                realHeightWaveList.add(
                    (if (it < 48) 0f else abs((it - 48) * 3f.dp)).let { h ->
                        if (h > getHeight() - 80f.dp) {
                            height - 80f.dp
                        } else h
                    }.let {
                        if (it == 0f) {
                            3f.dp
                        } else {
                            it
                        }
                    }
                )

            }
            invalidate()
        }
    }

    override fun drawCustom(canvas: Canvas?) {
        drawPlayWave(canvas)
        drawMore(canvas)
    }

    protected fun drawPlayWave(canvas: Canvas?) {
        // With dbPer 10, a sample spans 100 ms. For currentTime 10000, pxTime 12000,
        // largeScaleTime 2000 and maxDuration 60000, the range runs from 40 to 40 + 10 * 18 = 220,
        // then is capped at the last height index. Once the window's right edge passes
        // maxDuration, the end becomes maxDuration / per instead.
        var per = (1000 / dbPer).toInt()
        (((currentTime - pxTime / 2) / per).let { startIndex ->
            return@let if (startIndex > 0) {
                ((currentTime - pxTime / 2) / per)
            } else {
                0L
            }
        } to ((if (currentTime + pxTime / 2 < maxDuration) {
            ((currentTime - pxTime / 2) / per).coerceAtLeast(0) + dbPer * ((currentTime + pxTime / 2 + largeScaleTime) / 1000)
        } else {
            maxDuration / per
        }).toInt().let { endIndex ->
            return@let if (endIndex > realHeightWaveList.size) {
                realHeightWaveList.size - 1
            } else {
                endIndex
            }
        })).let { (startIndex, endIndex) ->

            if (realHeightWaveList.isEmpty()) {
                return
            }
            // x is the zoom step. At largeScaleTime 2000 it is 1 and every sample is drawn; at
            // 4000 only odd indices pass; at 3000, indices whose remainder is 1 or 0.5 are drawn.
            val x = largeScaleTime / 2000f

            for (index in startIndex until endIndex) {
                // when zoomed out only every x-th sample is drawn, shifted by half a step on a 0.5 remainder
                if (x == 1f || (index % x == 1f || index % x == 0.5f)
                ) {
                    val position = if (index % x == 0.5f) {
                        ((index + 0.5) * per).toInt()
                    } else {
                        (index * per).toInt()
                    }
                    // The sample's ms offset from the window's left edge (currentTime - pxTime /
                    // 2), times msPerPx.
                    val startX = ((position + pxTime / 2 - currentTime) * msPerPx).toFloat()
                    canvas?.drawLine(
                        startX,
                        height / 2 - realHeightWaveList[index.toInt()] / 2,
                        startX,
                        height / 2 + realHeightWaveList[index.toInt()] / 2, waveLinePaint
                    )
                }
            }
        }
    }

    /**
     * Runs after drawPlayWave on each draw; the default draws nothing.
     */
    open fun drawMore(canvas: Canvas?) {
    }
}
