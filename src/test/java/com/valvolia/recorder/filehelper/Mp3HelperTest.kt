/*
 * Encodes one second of a 440 Hz tone (16-bit, 16 kHz, mono) through Mp3Helper in ten 100 ms
 * chunks, then releases the codec and reads the file with ffprobe. The release call gets the
 * output buffer as well, and the one-second duration check holds only if the frames still buffered
 * at release time reach the file.
 */
package com.valvolia.recorder.filehelper

import com.valvolia.recorder.ffprobe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class Mp3HelperTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun releaseWritesTheLastFrames() {
        // one second of 16 kHz mono tone, given at once in 100 ms chunks
        val chunk = ByteArray(3200)
        val file = File(folder.root, "tone.mp3")
        val helper = Mp3Helper()
        val handle = helper.initMp3Codec(file.path, 16000, 1, 32000, 3, 0, 4, arrayOf("Mitedex", "model", "app", "2024-01-01", "comment"))
        // 3200 * 5 / 4 + 7200 = 11200 bytes of output room for each 3200-byte chunk.
        val mp3 = ByteArray(chunk.size * 5 / 4 + 7200)
        for (c in 0 until 10) {
            for (i in 0 until 1600) {
                val v = (8000 * sin(2 * Math.PI * 440 * (c * 1600 + i) / 16000)).toInt()
                chunk[2 * i] = v.toByte()
                chunk[2 * i + 1] = (v shr 8).toByte()
            }
            assertTrue(helper.savaMp3(handle.toLong(), chunk, chunk.size, mp3, mp3.size) >= 0)
        }
        helper.releaseMp3Codec(handle.toLong(), mp3, mp3.size)

        val probe = ffprobe(file)
        assertEquals(listOf("mp3", "16000", "1"), listOf(probe["codec_name"], probe["sample_rate"], probe["channels"]))
        // The duration may differ from one second by up to 0.1 s.
        assertEquals(1.0, probe["duration"]!!.toDouble(), 0.1)
    }
}
