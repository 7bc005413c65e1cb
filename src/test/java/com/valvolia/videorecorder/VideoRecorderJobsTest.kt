/*
 * Exercises the recorder's encoder and view models directly, without the screen. One test feeds
 * silent PCM into a MediaEncoder and checks its listener events, the resulting MP4 and its entry
 * in the video library. Another stops an encoder with no sound fed and checks that the file is not
 * listed. The sound panel's view model is stepped through its clicks, and its setting changes and
 * OnAudioEffectChanged reports are checked. The countdown digits and the record clock of
 * MainVideoViewModel are read from its LiveData values.
 */
package com.valvolia.videorecorder

import com.selteren.ffcmd.FFmpegCmd
import com.selteren.plugging.DeviceSupportParam
import com.selteren.plugging.DeviceType
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.TextureID
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.model.MainVideoModel
import com.valvolia.videorecorder.model.VideoSoundSettingModel
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel
import com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Recording and the sound panel through the recorder's encoder, view models and adapters as the video screen drives them (the screen
 * itself, on cameras given to the host's camera service: MainVideoBoyaActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class VideoRecorderJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The same context, MMKV and directory setup as MainVideoBoyaActivityTest, but without an
        // account or Koin, because the view models are built here by hand.
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        DirUtils.createDir()
    }

    /** What the screen's startVideoRecord / stopVideoRecord / onMediaRecordComplete do, with one second of sound. */
    @Test
    fun aRecordingBecomesAnMp4InTheVideoLibrary() {
        VideoRecorderSetting.samplingRate = 48000
        VideoRecorderSetting.channelNumb = 2
        VideoRecorderSetting.bitSize = 16
        val start = System.currentTimeMillis()
        // The path is named from start with this date pattern. The later assertion that the listed
        // filePath equals path relies on saveVideoRecordBoya(start, app) resolving to this same
        // file.
        val path = DirSetting.videoRecordDir + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date(start)) + ".mp4"
        val events = mutableListOf<String>()
        val viewModel = MainVideoViewModel(MainVideoModel())
        val encoder = MediaEncoder(app, TextureID(1))
        encoder.setOnMediaInfoListener(object : MediaEncoder.OnMediaInfoListener {
            override fun onMediaRecordStart() { events += "start" }
            override fun onMediaTime(time: Int) { events += "time $time" }
            override fun onMediaRecordComplete(is_limit: Boolean) {
                events += "complete"
                // The file is listed only after the encoder reports completion, in the same order
                // the screen follows.
                viewModel.saveVideoRecordBoya(start, app)
            }
        })
        encoder.initEncodec(path, 360, 640, 0, 48000, 2, 16, 1, 2)
        encoder.startRecord()
        // At 48000 Hz, 2 channels and 16 bits, one second of sound is 192000 bytes. Each 1920-byte
        // chunk is therefore 10 ms, and 100 chunks make one second, which is why exactly one "time
        // 1" event is expected.
        repeat(100) { encoder.putPCMData(ByteArray(1920), 1920) }
        encoder.stopRecord()
        encoder.destroy()

        assertEquals(listOf("start", "time 1", "complete"), events)
        assertTrue(File(path).length() > 0)
        // The container's duration must be one second, give or take 0.2 s.
        assertEquals(1.0, FFmpegCmd.getInstance().probeStreams(path)!!.format.duration, 0.2)
        val video = MediaDBUtils.getInstance().firstVideo
        assertEquals(path, video.filePath)
        assertTrue(video.fileDuration in 800L..1200L)
    }

    @Test
    fun aRecordingUnderOneSecondIsNotListed() {
        // Ten seconds earlier gives this file a name of its own, apart from any made in the same
        // second by the other test.
        val start = System.currentTimeMillis() - 10_000
        val path = DirSetting.videoRecordDir + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date(start)) + ".mp4"
        val encoder = MediaEncoder(app, TextureID(1))
        encoder.initEncodec(path, 360, 640, 90, 44100, 1, 16, 1, 1)
        encoder.startRecord()
        // No PCM is fed, so the take has no length to speak of.
        encoder.stopRecord()

        MainVideoViewModel(MainVideoModel()).saveVideoRecordBoya(start, app)

        assertTrue(File(path).exists())
        // The assertion also holds when the library has no video at all, since null differs from
        // path.
        assertTrue(MediaDBUtils.getInstance().firstVideo?.filePath != path)
    }

    /** The sound panel's steps, their wrap-arounds and what they report. */
    @Test
    fun soundSettingsStepAndReport() {
        val changes = mutableListOf<String>()
        val viewModel = VideoSoundSettingViewModel(VideoSoundSettingModel())
        viewModel.onAudioEffectChanged = object : VideoSoundSettingViewModel.OnAudioEffectChanged {
            override fun channelModeChanged() { changes += "channel" }
            override fun samplingRateChanged() { changes += "rate" }
            override fun lowCutChanged() { changes += "lowcut" }
            override fun noiseCutChanged() { changes += "noise" }
            override fun vocalEnhanceChanged() { changes += "vocal" }
            override fun sbGainChanged() { changes += "gain" }
            override fun inputOriginChanged(success: Boolean) { changes += "input $success" }
        }
        VideoRecorderSetting.lowCut = 300
        viewModel.lowCutClick(1)
        // From 300 Hz, lowCutClick(1) turns the low cut off, stored as 0 and shown as "OFF".
        // lowCutClick(0) then brings back 300 Hz, shown as "300Hz".
        assertEquals(listOf(0, "OFF"), listOf(VideoRecorderSetting.lowCut, viewModel.lowCutText.value))
        viewModel.lowCutClick(0)
        assertEquals(listOf(300, "300Hz"), listOf(VideoRecorderSetting.lowCut, viewModel.lowCutText.value))

        VideoRecorderSetting.samplingRate = 44100
        viewModel.samplingRateClick(0)
        // From 44100, samplingRateClick(0) shows "48kHz".
        assertEquals("48kHz", viewModel.samplingRateText.value)

        VideoRecorderSetting.channelMode = "CHANNELMODE_MONO_LEFT"
        VideoRecorderSetting.channelNumb = 1
        // With a single channel, click 0 selects CHANNELMODE_AUTO. With two channels, click 1
        // selects CHANNELMODE_STEREO.
        viewModel.channelClick(0)
        assertEquals("CHANNELMODE_AUTO", VideoRecorderSetting.channelMode)
        VideoRecorderSetting.channelNumb = 2
        viewModel.channelClick(1)
        assertEquals("CHANNELMODE_STEREO", VideoRecorderSetting.channelMode)

        // the same noise level again reports nothing
        VideoRecorderSetting.diNoiseGrade = -35
        viewModel.noiseCutClick(3)
        viewModel.noiseCutClick(5)
        // Starting from -35, the two clicks end at -29.
        assertEquals(-29, VideoRecorderSetting.diNoiseGrade)

        // Two low-cut changes, one rate change, two channel changes and only one noise report,
        // since one click left the noise level unchanged.
        assertEquals(listOf("lowcut", "lowcut", "rate", "channel", "channel", "noise"), changes)
    }

    @Test
    fun inputSourceStepsFromUsbToTheWiredHeadsetOnly() {
        val reports = mutableListOf<Boolean>()
        val viewModel = VideoSoundSettingViewModel(VideoSoundSettingModel())
        viewModel.onAudioEffectChanged = object : VideoSoundSettingViewModel.OnAudioEffectChanged {
            override fun channelModeChanged() {}
            override fun samplingRateChanged() {}
            override fun lowCutChanged() {}
            override fun noiseCutChanged() {}
            override fun vocalEnhanceChanged() {}
            override fun sbGainChanged() {}
            override fun inputOriginChanged(success: Boolean) { reports += success }
        }
        fun device(name: String, type: Int) = DeviceSupportParam().apply { this.name = name; deviceType = type }
        val usb = device("USB mic", DeviceType.USB_HEAD)
        VideoRecorderSetting.deviceSupportParamList =
            mutableListOf(device("Phone", DeviceType.BUILTIN_MIC), usb, device("BT", DeviceType.BLUETOOTH_SCO))
        VideoRecorderSetting.deviceSupportParamNow = usb
        // With the USB mic current, click 1 keeps it and reports false.
        viewModel.inputOriginClick(1)
        assertEquals("USB mic", VideoRecorderSetting.deviceSupportParamNow!!.name)

        VideoRecorderSetting.deviceSupportParamList.add(device("Headset", DeviceType.WIRED_HEAD))
        // Once a wired headset is in the list, click 0 switches to it and reports true.
        viewModel.inputOriginClick(0)
        assertEquals("Headset", VideoRecorderSetting.deviceSupportParamNow!!.name)
        viewModel.setInputOriginText()
        assertEquals(app.getString(R.string.tv_eyer_mic), viewModel.inputOriginText.value)
        assertEquals(listOf(false, true), reports)
    }

    /** The countdown's big digits and the record clock of the screen. */
    @Test
    fun countdownDigitsAndRecordClock() {
        val viewModel = MainVideoViewModel(MainVideoModel())
        // 12 shows both digits, 1 in the tens place and 0 in the units. 3 hides the tens digit,
        // and 0 hides the units digit as well.
        viewModel.setCountDownBigNumberShow(12)
        assertEquals(listOf(true, R.drawable.number1, R.drawable.number0), listOf(viewModel.decadeShow.value, viewModel.decadeSrcShow.value, viewModel.unitSrcShow.value))
        viewModel.setCountDownBigNumberShow(3)
        assertEquals(listOf(false, true, R.drawable.number3), listOf(viewModel.decadeShow.value, viewModel.unitShow.value, viewModel.unitSrcShow.value))
        viewModel.setCountDownBigNumberShow(0)
        assertEquals(false, viewModel.unitShow.value)

        // 3723000 ms is 1 h 2 min 3 s, so the clock starts "01:02:03.". Idling the main looper
        // runs anything queued on it before the text is read.
        viewModel.refreshRecordTime(3723000)
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.tvVideoRecordTime.value!!.startsWith("01:02:03."))
    }
}
