/*
 * Marker times in ms: add one at the current position, or many at once.
 */
package com.valvolia.audiobase.widget.audio

/**
 * Function: 打点接口
 */

interface IPointView {
    fun addPoint()
    fun addPoints(recordPoints: List<Long>)
    val points: List<Long>
}
