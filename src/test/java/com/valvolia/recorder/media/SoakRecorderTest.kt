/*
 * Drives the SoakRecorder singleton end to end. start opens capture with a RecordConfig and a
 * status listener. record opens a file, waits until the file listener reports enough saved sound,
 * and closes it; the After hook stops capture. Listener callbacks come from capture threads, so
 * the counters are volatile and events is a copy-on-write list. Written files are read back with
 * the Wav header parser and ffprobe to check format, size and tone. Other tests cover channel
 * switching, pausing, encoded formats and refused settings.
 */
package com.valvolia.recorder.media

import org.robolectric.RuntimeEnvironment
import com.valvolia.cfeco.UserPath
import com.valvolia.recorder.Wav
import com.valvolia.recorder.exception.FormatNotSupportException
import com.valvolia.recorder.ffprobe
import com.valvolia.recorder.frequency
import com.valvolia.recorder.listener.FileRecordingListener
import com.valvolia.recorder.listener.RecorderStatusListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** Recording through SoakRecorder and the OpenRecorder engine into files. */
@RunWith(RobolectricTestRunner::class)
class SoakRecorderTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * One instance is shared by all tests. stopRecord in the After hook leaves it idle for the
     * next test.
     */
    private val recorder = SoakRecorder.getInstance()
    private val events = CopyOnWriteArrayList<String>()
    /**
     * Counted once per captured chunk by onRecordOutData, whether or not a file is open. The pause
     * test uses it to know that capture has moved on.
     */
    @Volatile private var chunks = 0
    /**
     * The latest time passed to flushData, that is, how much sound the open file holds.
     */
    @Volatile private var savedMillis = 0L
    private val statusListener = object : RecorderStatusListener {
        override fun onRecordStart() { events += "start" }
        override fun onRecordPause() {}
        override fun onRecordStop() { events += "stop" }
        override fun onRecordError(errorType: Int, errorMsg: String) {}
        override fun onRecordTimeShow(timeMillis: Long) {}
        override fun onRecordVolumeDB(isStereo: Boolean, leftDb: Int, rightDb: Int, mixDb: Int, standardHeightDb: Double) {}
        override fun onRecordOutData(temp: ByteArray) { chunks++ }
        override fun onOpenslRestart() {}
    }
    private val fileListener = object : FileRecordingListener {
        override fun recordStart() { events += "file start" }
        override fun recordPause() {}
        override fun recordResume() {}
        override fun recordStop(time: Long) { events += "file stop $time" }
        // a chunk may come between the file's start and its path being set: the first file's path is null then
        override fun flushData(sessionID: String?, data: ByteArray, time: Long) { savedMillis = time }
    }

    private fun start(sampleRate: Int = 48000, mode: ChannelMode = ChannelMode.CHANNEL_STEREO, depth: Int = 16) {
        recorder.init(RuntimeEnvironment.getApplication())
        recorder.startRecord(SoakRecorder.RecordConfig().apply {
            this.sampleRate = sampleRate
            channelMode = mode
            bitDepth = depth
            // The input reports two channels; the mono tests rely on this to take the left or
            // right one alone.
            deviceChannel = 2
        }, statusListener)
        // The file listener is set after startRecord and is only needed once startFileRecord runs.
        recorder.setFileRecordingListener(fileListener)
    }

    /** Records until the recording clock (the sound saved so far) shows millis; a late capture thread only makes it wait. */
    private fun record(name: String, millis: Long): File {
        val file = File(folder.root, name)
        // Reset first, or a value left from the previous file would end the wait at once.
        savedMillis = 0
        recorder.startFileRecord(file.path)
        UserPath.await("$millis ms saved") { savedMillis >= millis }
        recorder.stopFileRecord()
        return file
    }

    @After
    fun stop() {
        recorder.stopRecord()
    }

    @Test
    fun recordsAPlayableWav() {
        start()
        val file = record("take.wav", 600)

        val wav = Wav(file)
        assertEquals("RIFFWAVEfmt data", wav.riff)
        // Expected header for 48 kHz stereo 16-bit PCM: format 1, byteRate 48000 * 2 * 2 = 192000,
        // blockAlign 2 * 2 = 4.
        assertEquals(listOf(1, 2, 48000, 192000, 4, 16), listOf(wav.format, wav.channels, wav.sampleRate, wav.byteRate, wav.blockAlign, wav.bits))
        // The header is 44 bytes with the data right after it. The RIFF size leaves out only the
        // 8-byte RIFF tag and length field.
        assertEquals(wav.fileSize - 44, wav.dataSize)
        assertEquals(wav.fileSize - 8, wav.riffSize)
        // 600 ms at 192,000 bytes/s is 115,200 bytes. The accepted range is 40% to 120% of one
        // second, 76,800 to 230,400 bytes.
        assertTrue("${wav.dataSize} bytes", wav.dataSize in 192000 * 4 / 10..192000 * 12 / 10)
        val probe = ffprobe(file)
        assertEquals("pcm_s16le", probe["codec_name"])
        assertTrue(probe["duration"]!!.toDouble() >= 0.4)
        // Capture start is reported before file start, and the last event is the file stop with
        // its time.
        assertEquals(listOf("start", "file start"), events.take(2))
        assertTrue(events.last(), events.last().startsWith("file stop "))
    }

    @Test
    fun monoModesSaveTheirOwnChannel() {
        // Starts as right-only mono, then switches to left while capture keeps running, with no
        // restart.
        start(44100, ChannelMode.CHANNEL_MONO_RIGHT)
        val right = Wav(record("right.wav", 300))
        recorder.changeRecordChannel(ChannelMode.CHANNEL_MONO_LEFT)
        val left = Wav(record("left.wav", 300))

        // Mono 16-bit gives blockAlign 1 * 2 = 2 bytes.
        assertEquals(listOf(1, 44100, 2), listOf(right.channels, right.sampleRate, right.blockAlign))
        assertEquals(1, left.channels)
        // the device's left input carries 440 Hz, its right one 660 Hz
        assertEquals(660.0, frequency(right.channel(0), 44100), 15.0)
        // Each tone must be within 15 Hz, so taking the wrong input (440 against 660 Hz) fails.
        assertEquals(440.0, frequency(left.channel(0), 44100), 15.0)
    }

    @Test
    fun deeperWavKeepsWholeFrames() {
        start(96000, depth = 24)
        val wav = Wav(record("deep.wav", 300))

        // 24-bit stereo gives blockAlign 2 * 3 = 6 and byteRate 96000 * 6 = 576000.
        assertEquals(listOf(2, 96000, 6, 24, 576000), listOf(wav.channels, wav.sampleRate, wav.blockAlign, wav.bits, wav.byteRate))
        // Data that is a multiple of 6 means no frame is cut at the end of the file.
        assertEquals(0, wav.dataSize % 6)
        assertEquals("pcm_s24le", ffprobe(wav.let { File(folder.root, "deep.wav") })["codec_name"])
    }

    @Test
    fun encodesMp3AndAacByExtension() {
        start(44100)
        // The encoder follows the extension. Both files come from the same running capture, one
        // after the other.
        val mp3 = ffprobe(record("take.mp3", 700))
        val aac = ffprobe(record("take.aac", 700))

        assertEquals(listOf("mp3", "44100", "2"), listOf(mp3["codec_name"], mp3["sample_rate"], mp3["channels"]))
        // The MP3 must carry the artist tag the recorder writes.
        assertEquals("Mitedex", mp3["artist"])
        assertTrue(mp3["duration"]!!.toDouble() > 0.6)
        assertEquals(listOf("aac", "44100", "2"), listOf(aac["codec_name"], aac["sample_rate"], aac["channels"]))
        assertTrue(aac["duration"]!!.toDouble() > 0.3)
    }

    @Test
    fun aacThatCantBeCreatedLeavesTheRecorderWorking() {
        start(44100)
        // the folder is missing, so the AAC file can't be made
        record("missing/take.aac", 300)
        val wav = Wav(record("after.wav", 300))

        assertEquals(wav.fileSize - 44, wav.dataSize)
        assertTrue("${wav.dataSize} bytes", wav.dataSize > 0)
    }

    @Test
    fun pausedFileTakesNoSound() {
        start()
        val file = File(folder.root, "paused.wav")
        recorder.startFileRecord(file.path)
        UserPath.await("200 ms saved") { savedMillis >= 200 }
        recorder.pauseFileRecord()
        // the chunk being saved at the pause may still land; the ones after it find the file paused
        val atPauseChunk = chunks + 1
        UserPath.await("the chunk after the pause") { chunks >= atPauseChunk }
        // The length is taken only after that chunk, so the 30 chunks after it must not change it.
        val atPause = file.length()
        val later = chunks + 30
        UserPath.await("30 chunks while paused") { chunks >= later }
        assertEquals(atPause, file.length())
        // Resume is checked by saved time growing 200 ms past its value here, then by the file
        // being longer than at the pause.
        val atResume = savedMillis
        recorder.resumeFileRecord()
        UserPath.await("200 ms saved after the resume") { savedMillis >= atResume + 200 }
        recorder.stopFileRecord()
        assertTrue(file.length() > atPause)
    }

    @Test
    fun refusesWhatTheFileCantTake() {
        start(depth = 24)
        // AAC and MP3 take 16-bit sound only; an unknown extension has no format
        assertThrows(FormatNotSupportException::class.java) { recorder.startFileRecord(File(folder.root, "a.mp3").path) }
        // stopFileRecord after a refused start; with no file open it is expected not to throw.
        recorder.stopFileRecord()
        assertThrows(FormatNotSupportException::class.java) { recorder.startFileRecord(File(folder.root, "a.ogg").path) }
        // the format can't change while a file is written
        recorder.changeRecordDepth(RecordDepth.DEPTH_16_BIT)
        recorder.startFileRecord(File(folder.root, "b.wav").path)
        // With b.wav open, a sample-rate change throws IllegalStateException. After stopFileRecord
        // the same change succeeds.
        assertThrows(IllegalStateException::class.java) { recorder.changeRecordSampleRate(RecordSampleRate.SR_16KHZ) }
        recorder.stopFileRecord()
        recorder.changeRecordSampleRate(RecordSampleRate.SR_16KHZ)
    }
}
