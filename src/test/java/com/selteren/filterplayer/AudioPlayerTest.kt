/*
 * Plays a generated one-second sine WAV through AudioPlayer in real time, pausing once partway
 * through. The test checks state, position, callback order and progress. Callbacks arrive on
 * player threads, so they are collected in copy-on-write lists, and a latch released by stop()
 * marks the end of playback.
 */
package com.selteren.filterplayer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioPlayerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun playbackReportsDurationProgressAndTheEnd() {
        val path = File(tmp.root, "a.wav").path
        // The ffmpeg command-line tool must be on the PATH; waitFor makes sure the file is
        // complete before it is played.
        ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi", "-i", "sine=duration=1", path)
            .inheritIO().start().waitFor()
        val events = CopyOnWriteArrayList<String>()
        val progress = CopyOnWriteArrayList<Double>()
        val ended = CountDownLatch(1)
        val player = AudioPlayer()
        player.setAudioCallBack(object : AudioPlayer.AudioCallBack {
            override fun onProgress(Percent: Double) { progress.add(Percent) }
            override fun start() { events.add("start") }
            override fun stop() { events.add("stop"); ended.countDown() }
            override fun pause() { events.add("pause") }
            override fun resume() { events.add("resume") }
        })

        player.playEquitable(path, 1.0, 1.0, 1)
        // The duration is known in milliseconds as soon as playback starts: 1000 for the
        // one-second file.
        assertEquals(1000L, player.duration)
        assertEquals(AudioPlayer.PLAY, player.playState)
        Thread.sleep(300)
        player.pause()
        val pausedAt = player.nowTime
        // After 300 ms of sleep, the 200 to 900 ms window leaves room for the player's start-up
        // and the thread's timing.
        assertTrue(pausedAt in 200L..900L)
        Thread.sleep(200)
        // The position must not move while paused.
        assertEquals(pausedAt, player.nowTime)
        assertEquals(AudioPlayer.PAUSE, player.playState)
        player.resume()

        assertTrue(ended.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("start", "pause", "resume", "stop"), events)
        assertEquals(AudioPlayer.STOP, player.playState)
        // Progress only rises, and its last report is exactly 1.0.
        assertEquals(progress.sorted(), progress)
        assertEquals(1.0, progress.last(), 0.0)
    }
}
