/*
 * Receives a list of point values and posts adding them to aeAudio on the main looper, so the view
 * is changed on the UI thread whatever thread invokes this.
 */
package com.valvolia.cfplayer.audioplayer

import android.os.Handler
import android.os.Looper

import java.util.LinkedList

internal class LoadPointsCallback(private val activity: AudioPlayActivity) :
        (LinkedList<Long>) -> Unit {

    override fun invoke(points: LinkedList<Long>) {
        val playHandler = Handler(Looper.getMainLooper())
        playHandler.post {
            kotlin.run { activity.binding.aeAudio.addPoints(points) }
        }
    }
}
