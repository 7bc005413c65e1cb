/*
 * Tests FFmpegCmd and FFmpegUtil on real audio: input WAVs come from an ffmpeg binary found on the
 * PATH, and each edit or conversion runs through the singleton. Outputs are checked by probing
 * codec, rate and duration. Files live in a TemporaryFolder that JUnit deletes after each test.
 */
package com.selteren.ffcmd

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FFmpegCmdTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val cmd get() = FFmpegCmd.getInstance()

    private class Listener : FFmpegCmd.OnCmdExecListener {
        var success = 0
        var failure = 0
        val progress = mutableListOf<Float>()
        override fun onSuccess() { success++ }
        override fun onFailure() { failure++ }
        override fun onProgress(progress: Float) { this.progress.add(progress) }
    }

    private fun path(name: String) = File(tmp.root, name).path

    /** A 44.1 kHz mono WAV from one of ffmpeg's lavfi sources. */
    private fun wav(name: String, source: String): String {
        val out = path(name)
        // -nostdin keeps ffmpeg from reading the terminal, -v error limits its log to errors, and
        // inheritIO shows that log in the test output.
        val code = ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi", "-i", source, "-ar", "44100", out)
            .inheritIO().start().waitFor()
        // A non-zero exit fails the test here, before any FFmpegCmd call.
        assertEquals(0, code)
        return out
    }

    private fun duration(path: String) = cmd.probeStreams(path)!!.format.duration

    /**
     * Requires exactly one success, no failure, and at least one progress value, each within 0 to
     * 1.
     */
    private fun ok(run: (Listener) -> Unit) {
        val listener = Listener()
        run(listener)
        assertEquals(1, listener.success)
        assertEquals(0, listener.failure)
        assertTrue(listener.progress.isNotEmpty() && listener.progress.all { it in 0f..1f })
    }

    @Test
    fun editCommandsWriteFilesOfTheExpectedLength() {
        val a = wav("a.wav", "sine=frequency=440:duration=3")
        val b = wav("b.wav", "sine=frequency=880:duration=1")

        // Times are in milliseconds: 500 to 2500 leaves 2.0 s of the 3 s tone.
        ok { cmd.cutAudio(a, path("cut.wav"), 500, 2500, it) }
        assertEquals(2.0, duration(path("cut.wav")), 0.05)

        // 3 s followed by 1 s gives 4 s.
        ok { cmd.concat2Audio(arrayOf(a, b), path("concat.wav"), it) }
        assertEquals(4.0, duration(path("concat.wav")), 0.05)

        // Tail alignment: the shorter file is delayed by the difference, so the mix keeps the longer length.
        ok { cmd.mix2Audio(arrayOf(a, b), 1, longArrayOf(3000, 1000), path("mix.wav"), it) }
        assertEquals(3.0, duration(path("mix.wav")), 0.05)

        // Split points 0, 1000 and 2500 ms give pieces of 1.0 and 1.5 s; the third path must stay
        // unwritten.
        ok { cmd.splitAudio(a, longArrayOf(0, 1000, 2500, 3000), arrayOf(path("s1.wav"), path("s2.wav"), path("s3.wav")), it) }
        assertEquals(1.0, duration(path("s1.wav")), 0.05)
        assertEquals(1.5, duration(path("s2.wav")), 0.05)
        assertFalse(File(path("s3.wav")).exists())

        // The volume filter mutes seconds 1 to 5 of a 6 s tone, leaving 1 s of sound at each end,
        // so silenceRemove leaves about 2 s.
        val gap = wav("gap.wav", "sine=duration=6,volume=enable='between(t,1,5)':volume=0")
        ok { cmd.silenceRemove(gap, path("unmuted.wav"), -50, it) }
        assertEquals(2.0, duration(path("unmuted.wav")), 0.1)

        ok { cmd.fade(a, path("fade.wav"), 0, 1000, 2000, 3000, it) }
        val wave = FFmpegUtil.getWave(path("fade.wav"), 100)
        // One wave point per 100 ms step: 3 s gives 30.
        assertEquals(30, wave.size)
        // Both ends quieter than the middle at 1.5 s show a fade at each end.
        assertTrue(wave[0] < wave[15] && wave[29] < wave[15])
    }

    @Test
    fun conversionsProbeAsTheirCodecs() {
        val a = wav("a.wav", "sine=duration=2")
        ok { cmd.wav2mp3(a, path("a.mp3"), it) }
        ok { cmd.wav2aac(a, path("a.aac"), it) }
        // mp3ToWav and aac2wav decode the files just encoded, so each conversion is checked both
        // ways.
        ok { cmd.mp3ToWav(path("a.mp3"), path("m.wav"), it) }
        ok { cmd.aac2wav(path("a.aac"), path("c.wav"), it) }
        for ((file, codec) in listOf("a.wav" to "pcm_s16le", "a.mp3" to "mp3", "a.aac" to "aac", "m.wav" to "pcm_s16le", "c.wav" to "pcm_s16le")) {
            val info = cmd.probeStreams(path(file))!!
            // The file name is the assertion message, naming the file whose codec differs.
            assertEquals(file, codec, info.streams[0].codec_name)
            assertEquals("audio", info.streams[0].codec_type)
            assertEquals(44100, info.streams[0].sample_rate)
            assertEquals(file, 2.0, info.format.duration, 0.1)
        }
    }

    @Test
    fun fileWhoseNameHasASpaceIsProbedAndCut() {
        // The space sits in both input and output names; probing and cutting must still reach the
        // right files.
        val a = wav("my take.wav", "sine=duration=3")
        assertEquals(3.0, duration(a), 0.05)

        ok { cmd.cutAudio(a, path("my cut.wav"), 500, 2500, it) }
        assertEquals(2.0, duration(path("my cut.wav")), 0.05)
    }

    @Test
    fun missingInputFailsAndProbesAsNull() {
        val listener = Listener()
        cmd.cutAudio(path("none.wav"), path("cut.wav"), 0, 1000, listener)
        assertEquals(0, listener.success)
        assertEquals(1, listener.failure)
        // A missing file probes as null rather than throwing.
        assertNull(cmd.probeStreams(path("none.wav")))
    }

    @Test
    fun waveHasOnePointPerStepFollowingTheLevel() {
        val gap = wav("gap.wav", "sine=duration=6,volume=enable='between(t,1,5)':volume=0")
        val wave = FFmpegUtil.getWave(gap, 100)
        // 6 s at 100 ms per point gives 60 points.
        assertEquals(60, wave.size)
        // ffmpeg's sine has amplitude 1/8 of full scale: an RMS of about 2900, 69 dB.
        assertEquals(69.0, wave[5].toDouble(), 1.0)
        // Point 30 covers 3.0 s, inside the muted stretch, so its level is 0.
        assertEquals(0, wave[30].toInt())
        // 60 steps of 100 ms make 6000 ms.
        assertEquals(6000L, FFmpegUtil.getWaveTime(gap, 100))
        assertEquals(0, FFmpegUtil.getWave(path("none.wav"), 100).size)
    }
}
