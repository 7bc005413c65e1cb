/*
 * Covers the recorder below its screen. The view model's startRecordAudio turns
 * AudioRecorderSetting values into a new take's AudioBean and path, and the transform helpers map
 * settings onto recorder enums, falling back when a value is unsupported. FixWav repairs a WAV
 * whose size fields were never written. One test goes through the launcher with a plugged device
 * instead. setUp must run before any setting is touched, because the settings are read through
 * MMKV and the take paths need the recording directories.
 */
package com.valvolia.audiorecorder

import android.Manifest
import android.view.View
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.plugging.DeviceSupportParam
import com.selteren.plugging.DeviceType
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.audiorecorder.model.AudioModel
import com.valvolia.audiorecorder.utils.FixWav
import com.valvolia.audiorecorder.utils.channelModeTransform
import com.valvolia.audiorecorder.utils.depthTransform
import com.valvolia.audiorecorder.utils.samplingRateTransform
import com.valvolia.audiorecorder.viewmodel.AudioViewModel
import com.valvolia.cfdevice.devicebind.DeviceControlActivity
import com.valvolia.cfeco.UserPath
import com.valvolia.device.DeviceTests
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.recorder.media.ChannelMode
import com.valvolia.recorder.media.RecordDepth
import com.valvolia.recorder.media.RecordSampleRate
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/**
 * Recording through the recorder's view model, settings and helpers (the screen itself: MainAudioActivityTest);
 * Its device control from the launcher with a device plugged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class AudioRecorderJobsTest {

    /**
     * A getter rather than a stored value, so each test sees the application Robolectric built for
     * it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Application.context = app
        // MMKV has to be initialised before any AudioRecorderSetting property is read or written.
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        DirUtils.createDir()
    }

    @After
    fun tearDown() {
        // Devices are unplugged only if one is still plugged in. The DeviceStandIn system property
        // is then cleared so the next test starts without it.
        if (DeviceStandIn.plugged().isNotEmpty()) DeviceTests.unplugAll()
        System.clearProperty(DeviceStandIn.SETTING)
    }

    @Test
    fun withACfDevicePluggedTheRecorderOpensItsDevicePage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        val home = DeviceTests.home("hid:1")
        // Drains the intents already started while home opened, so the intent UserPath.next()
        // handles next is the one started by the tap below.
        while (shadowOf(app).nextStartedActivity != null) Unit
        home.requireActivity().findViewById<View>(com.valvolia.cfeco.R.id.tv_bottom_audio).performClick()
        val recorder = UserPath.next() as MainAudioActivity
        // The indicator becomes visible only once the screen has noticed the plugged device, so it
        // is awaited rather than checked at once.
        UserPath.await("the device control shown") { recorder.binding.ivHasDevice.visibility == View.VISIBLE }
        (recorder.binding.ivHasDevice.parent as View).performClick()
        assertTrue(UserPath.next() is DeviceControlActivity)

        (DeviceStandIn.plugged().single() as DeviceStandIn).unplug()
        UserPath.await("the device control hidden") { recorder.binding.ivHasDevice.visibility != View.VISIBLE }
    }

    @Test
    fun aNewTakeCarriesTheChosenFormatAndInput() {
        AudioRecorderSetting.fileType = ".mp3"
        AudioRecorderSetting.samplingRate = 44100
        AudioRecorderSetting.bitSize = 16
        AudioRecorderSetting.channelMode = "CHANNELMODE_STEREO"
        AudioRecorderSetting.deviceSupportParamNow = DeviceSupportParam().apply {
            name = "USB mic"
            deviceType = DeviceType.USB_HEAD
        }

        val path = AudioViewModel(AudioModel()).startRecordAudio(app)

        val take = AudioRecorderSetting.audioBean
        assertEquals(path, take.filePath)
        // The path is the recording directory plus the bean's file name, so the file name carries
        // the chosen .mp3 extension.
        assertEquals(DirSetting.audioRecordDir + take.fileName, path)
        assertEquals(".mp3", take.fileName.substring(take.fileName.lastIndexOf(".")))
        // Stereo mode is stored as two channels alongside the chosen rate and depth.
        assertEquals(listOf(44100, 16, 2), listOf(take.samplingRate, take.bitSize, take.channelNumb))
        // The device type USB_HEAD is saved on the take as the string "USB_device".
        assertEquals(listOf("USB_device", "USB mic"), listOf(take.deviceType, take.deviceName))
    }

    @Test
    fun aTakeNeverReusesTheNameOfAFileOnDisk() {
        AudioRecorderSetting.fileType = ".wav"
        val first = AudioViewModel(AudioModel()).startRecordAudio(app)
        // Writing the first path makes it exist on disk, so the second take must choose a
        // different name.
        File(first).writeText("take")

        assertNotEquals(first, AudioViewModel(AudioModel()).startRecordAudio(app))
    }

    @Test
    fun settingsMapOntoTheRecorderWithItsFallbacks() {
        // In auto mode the channel count decides: 1 maps to mono-left and 2 to stereo.
        AudioRecorderSetting.channelMode = "CHANNELMODE_AUTO"
        AudioRecorderSetting.channelNumb = 1
        assertEquals(ChannelMode.CHANNEL_MONO_LEFT, channelModeTransform())
        AudioRecorderSetting.channelNumb = 2
        assertEquals(ChannelMode.CHANNEL_STEREO, channelModeTransform())

        AudioRecorderSetting.samplingRate = 22050
        // 22050 Hz has no recorder value here and falls back to 48 kHz; 8-bit likewise falls back
        // to 16-bit.
        assertEquals(RecordSampleRate.SR_48KHZ, samplingRateTransform())
        AudioRecorderSetting.bitSize = 8
        assertEquals(RecordDepth.DEPTH_16_BIT, depthTransform())
    }

    @Test
    fun fixWaveGivesARawTakeItsRealLength() {
        val wav = File(app.filesDir, "raw.wav").path
        // Needs an ffmpeg binary on the PATH. It writes a 3 s sine wave at 48 kHz in stereo, and
        // the bitexact flags keep ffmpeg's metadata chunk out of the file, so the header is the
        // canonical 44-byte one.
        val code = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=duration=3", "-ar", "48000", "-ac", "2", "-fflags", "+bitexact", "-flags:a", "+bitexact", wav)
            .inheritIO().start().waitFor()
        // Exit code 0 means ffmpeg wrote the file.
        assertEquals(0, code)
        // A take cut off before its header was finished: the size fields still say "empty".
        RandomAccessFile(wav, "rw").use { file ->
            file.seek(4); file.write(ByteArray(4))
            // In the canonical header, the RIFF size sits at offset 4 and the data chunk's size at
            // offset 40.
            file.seek(40); file.write(ByteArray(4))
        }

        // The rate, channel count and depth passed here must match the file written above.
        FixWav.fixWave(48000, 2, 16, wav)

        // A 3 s take must probe as 3.0 s, within 0.05 s, once its sizes have been rewritten.
        assertEquals(3.0, FFmpegCmd.getInstance().probeStreams(wav)!!.format.duration, 0.05)
    }
}
