/*
 * Runs AudioFilter against real media made and checked with the ffmpeg command-line tool, so the
 * tool must be on the PATH. setUp writes a 3-second stereo sine WAV into a temporary folder.
 * write() runs one filter chain and blocks until it ends. The output is then checked by probing
 * its stream, by sampling its waveform, or by decoding it to raw PCM and measuring each channel.
 */
package com.selteren.avfilter

import android.Manifest
import android.app.Activity
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.ffcmd.FFmpegUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioFilterTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var activity: Activity
    private lateinit var source: String

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        source = File(tmp.root, "a.wav").path
        // waitFor blocks until the source file is written, so every test starts with it in place;
        // the exit code is not checked.
        ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi", "-i", "sine=duration=3", "-ac", "2", source)
            .inheritIO().start().waitFor()
    }

    /** Runs the filter to its end; returns 0 on success, else the failure code. */
    private fun write(filter: AudioFilter): Int {
        val done = CountDownLatch(1)
        // The callbacks may run on another thread; countDown and await order the write to result
        // before it is read, so a plain var is enough.
        var result = -1
        filter.setWriteCallback(object : WriteAudioFilterListener {
            override fun onStart() {}
            override fun onProgress(progressTime: Double) {}
            override fun onSuccessful() { result = 0; done.countDown() }
            override fun onFailed(code: Int) { result = code; done.countDown() }
        }).execute()
        // If neither callback arrives within 20 seconds the test fails here, rather than returning
        // the initial -1.
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return result
    }

    /** Mean square of each channel of a stereo file. */
    private fun channelPower(path: String): List<Double> {
        // Decodes to interleaved signed 16-bit little-endian stereo on standard output, so the
        // bytes go left, right, left, right.
        val pcm = ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", path, "-f", "s16le", "-ac", "2", "-")
            .start().inputStream.readBytes()
        val sums = DoubleArray(2)
        for (i in 0 until pcm.size / 2) {
            // The low byte is masked to unsigned and the high byte keeps its sign when shifted, so
            // the bytes 0x00, 0xFF give -256.
            val s = (pcm[2 * i].toInt() and 0xff) or (pcm[2 * i + 1].toInt() shl 8)
            // Even sample indexes are left and odd ones are right.
            sums[i % 2] += s.toDouble() * s
        }
        // Each frame takes 4 bytes (2 channels times 2 bytes), so pcm.size / 4 is the number of
        // samples per channel.
        return sums.map { it / (pcm.size / 4) }
    }

    @Test
    fun trimFadeAndBalanceAreWrittenToTheFile() {
        val dir = tmp.root.path
        // Trimming 500 to 2500 ms of the 3-second source leaves 2.0 seconds, which the probe
        // checks within 0.1.
        assertEquals(0, write(AudioFilter.with(activity).source(source).dist(dir, "trim.mp3")
            .addTrimFilter(500, 2500).addFadeInAudioFilter(500, 0).addFadeOutAudioFilter(500, 2000)))
        val trimmed = FFmpegCmd.getInstance().probeStreams("$dir/trim.mp3")!!
        assertEquals("mp3", trimmed.streams[0].codec_name)
        assertEquals(2.0, trimmed.format.duration, 0.1)
        val wave = FFmpegUtil.getWave("$dir/trim.mp3", 100)
        // With fades at both ends, the first and last points of the waveform are lower than a
        // point near the start of the middle.
        assertTrue(wave[0] < wave[10] && wave[wave.size - 1] < wave[10])

        assertEquals(0, write(AudioFilter.with(activity).source(source).dist(dir, "balance.wav")
            .addEncodingByInfo("Test V1").addLRBAudioFilter(1.0, 0.25)))
        val (left, right) = channelPower("$dir/balance.wav")
        // Gains of 1.0 and 0.25 scale amplitude, and power goes with the square, so the
        // right-to-left ratio is 0.25 squared, 1/16.
        assertEquals(1 / 16.0, right / left, 0.01)
    }

    @Test
    fun unknownExtensionIsWavAndUndecodableSourceFails() {
        val dir = tmp.root.path
        // A name with no extension is written as 16-bit PCM.
        assertEquals(0, write(AudioFilter.with(activity).source(source).dist(dir, "noext").addTrimFilter(0, 1000)))
        assertEquals("pcm_s16le", FFmpegCmd.getInstance().probeStreams("$dir/noext")!!.streams[0].codec_name)

        val text = File(tmp.root, "text.wav").apply { writeText("not audio") }
        // Text is not audio, so the filter reports failure with a positive code.
        assertTrue(write(AudioFilter.with(activity).source(text.path).dist(dir, "out.wav")) > 0)
    }
}
