/*
 * Contract for views that keep marker positions, added singly or in bulk.
 */
package com.valvolia.recorder.views.auido

interface IPointView {
    val points: List<Long>
    fun addPoints(recordPoints: List<Long>)
    fun addPoint()
}
