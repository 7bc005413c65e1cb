/*
 * Builds a callback that replaces the recorder view's markers with a newly received list of
 * points.
 */
package com.valvolia.audiorecorder

import android.os.Handler
import android.os.Looper
import java.util.LinkedList

fun loadPointsCallback(activity: MainAudioActivity): (LinkedList<Long>) -> Unit = { links: LinkedList<Long> ->
    // Markers are redrawn on the main thread
    val handler = Handler(Looper.getMainLooper())
    handler.post {
        // Clearing first leaves only the new list on screen.
        activity.binding.aevRecorder.clearMarker()
        activity.binding.aevRecorder.addPoints(links)
    }
}
