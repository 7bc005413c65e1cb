/*
 * Runs the recorder screen from its ARouter route with a real recording thread. The tests then
 * check saved takes, pausing, the gain buttons, the minimum take length, the free-space check and
 * microphone plugging. setUp rebuilds the per-application singletons (ARouter, LiveEventBus,
 * AudioUtil and Koin) against each test's new Application, empties the database, and resets the
 * shared settings, so every test starts from gain 1.0 at 48 kHz. waitUntil interleaves real sleeps
 * with main-looper idling, because the recorder works on its own thread while its updates to the
 * screen are posted to the main looper. A take counts as finished once its row appears in
 * MediaDBUtils.
 */
package com.valvolia.audiorecorder

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.selteren.plugging.DeviceSupportParam
import com.selteren.plugging.DeviceType
import com.valvolia.audiorecorder.base.audioModule
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.filelist.FileListActivity
import com.valvolia.filelist.base.fileListModule
import com.valvolia.recorder.media.SoakRecorder
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.db.MediaDatabase
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.util.AudioUtil
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** The recorder screen as the main screen's bottom bar opens it, on the microphone stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainAudioActivityTest {

    /**
     * Read fresh on each access, because every test gets a new Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Application.context = app
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        DirUtils.createDir()
        // The free space starts at 8 GB, so only the test that lowers it meets the storage
        // warning.
        freeSpace(8_000_000_000L)
        // Room does not allow clearAllTables on the main thread, so it runs on a worker thread
        // that is joined before the test goes on.
        thread { MediaDatabase.getInstance().clearAllTables() }.join()
        // Clearing AppUtils' stored application and LiveEventBusCore's receiver flag makes
        // LiveEventBus bind to this test's app and register its receiver again.
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
            .setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
        // ARouter keeps the first Application it was given; each test has a new one.
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        ARouter.init(app)
        AudioUtil.getInstance().init(app)
        // The settings are reset here so that values saved by an earlier test do not carry over:
        // an empty bean, gain 1.0 (slider at 100) and 48 kHz.
        AudioRecorderSetting.audioBean = AudioBean()
        AudioRecorderSetting.audioGain = 1.0
        AudioRecorderSetting.samplingRate = 48000
        // startKoin fails if Koin is already running, which is why tearDown always calls stopKoin.
        startKoin { androidContext(app); modules(audioModule + fileListModule) }
    }

    @After
    fun tearDown() {
        // Drives the screen through to destroy when one was opened, and stops the recorder
        // singleton, so no take keeps running into the next test.
        controller?.pause()?.stop()?.destroy()
        SoakRecorder.getInstance().stopRecord()
        stopKoin()
    }

    private var controller: ActivityController<MainAudioActivity>? = null

    private fun freeSpace(bytes: Long) {
        // ShadowStatFs counts in 4096-byte blocks: for example, 8,000,000,000 bytes becomes
        // 1,953,125 free and available blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, (bytes / 4096).toInt(), (bytes / 4096).toInt())
    }

    /** Opens the screen from its route, as the bottom bar of the main screen does. */
    private fun openFromRoute(): MainAudioActivity {
        // Under Robolectric, navigation only records the started intent. The activity is then
        // built from that intent and taken to resumed by setup().
        ARouter.getInstance().build("/audiorecorder/MainAudioActivity").navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainAudioActivity::class.java.name, intent.component!!.className)
        // The controller is kept so tearDown can take the screen down.
        controller = Robolectric.buildActivity(MainAudioActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /**
     * Each round sleeps 20 ms of real time and then advances the main looper by 20 ms. The default
     * limit is 10 s, after which check throws with the awaited condition's name.
     */
    private fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private val MainAudioActivity.model get() = binding.audioModel!!

    /** The length of the take so far, as the recorder reports it to the screen. */
    private val MainAudioActivity.recorded: Long
        get() = MainAudioActivity::class.java.getDeclaredField("recordingTime").apply { isAccessible = true }.getLong(this)

    private fun MainAudioActivity.startTake() {
        binding.ivStartRecorder.performClick()
        waitUntil("recording") { model.isRecording.value == true }
    }

    private fun MainAudioActivity.stopTakeAndWaitForSave(): AudioBean {
        binding.ivStopRecorder.performClick()
        waitUntil("the take is saved") { MediaDBUtils.queryAllAudio().isNotEmpty() }
        // single() also asserts that exactly one take was saved, which holds because setUp empties
        // the database.
        return MediaDBUtils.queryAllAudio().single()
    }

    /**
     * Returns null while no toast has been shown.
     */
    private fun lastToast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aTakeIsSavedAndShownInTheRecordingsList() {
        val screen = openFromRoute()
        screen.startTake()
        // 2.5 s also clears the two-second minimum that stopping requires.
        waitUntil("2.5 s recorded") { screen.recorded >= 2500 }

        val take = screen.stopTakeAndWaitForSave()
        // The file must hold more than 44 bytes, so sound data was written beyond a header's
        // length.
        assertTrue(File(take.filePath).length() > 44)
        // The saved length must match the screen's clock to within 300 ms.
        assertEquals(screen.recorded.toDouble(), take.fileDuration.toDouble(), 300.0)
        assertEquals(take.fileName, screen.model.tv_record_data_text.value)

        screen.binding.ivGotoMediaList.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FileListActivity::class.java.name, intent.component!!.className)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val files = Robolectric.buildActivity(FileListActivity::class.java, intent)
        // The theme is set before setup, because the list screen is created under an AppCompat
        // theme.
        files.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val list = files.setup().get().findViewById<RecyclerView>(com.valvolia.filelist.R.id.sl_file_item_list)
        waitUntil("the list is filled") {
            // No window lays the list out here, so it is measured and laid out by hand, 320 by
            // 4000 pixels, until rows appear.
            list.measure(0, 0); list.layout(0, 0, 320, 4000)
            list.childCount > 0
        }
        // The take is the only row, so it must be the first child.
        assertEquals(take.fileName, list.getChildAt(0).findViewById<TextView>(com.valvolia.filelist.R.id.tv_item_filename).text.toString())
    }

    @Test
    fun pausedTimeStaysOutOfTheTake() {
        val screen = openFromRoute()
        screen.startTake()
        waitUntil("1 s recorded") { screen.recorded >= 1000 }

        screen.binding.ivPauseRecorder.performClick()
        waitUntil("paused") { screen.model.isRecording.value == false }
        shadowOf(Looper.getMainLooper()).idle() // the clock updates of the sound saved before the pause
        val atPause = screen.recorded
        val pauseStart = System.currentTimeMillis()
        waitUntil("1.5 s of pause") { System.currentTimeMillis() - pauseStart >= 1500 }
        // isRecord staying true while isRecording is false means the take stays open through the
        // pause.
        assertTrue(screen.model.isRecord.value!!)
        // 1.5 s of pause may move the clock by at most 50 ms.
        assertEquals(atPause.toDouble(), screen.recorded.toDouble(), 50.0)

        // The start button also resumes a paused take.
        screen.binding.ivStartRecorder.performClick()
        waitUntil("recording again") { screen.model.isRecording.value == true }
        waitUntil("2.5 s recorded") { screen.recorded >= 2500 }

        val take = screen.stopTakeAndWaitForSave()
        // The saved length must follow the clock, which excluded the pause, not the time on the
        // wall.
        assertEquals(screen.recorded.toDouble(), take.fileDuration.toDouble(), 300.0)
    }

    @Test
    fun gainButtonsStepTheSavedGainAndTheSlider() {
        val screen = openFromRoute()
        assertEquals(100, screen.binding.sbGain.progress)

        screen.binding.ivGainAdd.performClick()
        // Each tap moves the gain by 0.04, and the slider shows gain times 100: one add gives 1.04
        // and 104, then two subtracts give 0.96 and 96.
        assertEquals(1.04, AudioRecorderSetting.audioGain, 1e-9)
        assertEquals(104, screen.binding.sbGain.progress)

        screen.binding.ivGainDetract.performClick()
        screen.binding.ivGainDetract.performClick()
        assertEquals(0.96, AudioRecorderSetting.audioGain, 1e-9)
        assertEquals(96, screen.binding.sbGain.progress)
    }

    @Test
    fun aTakeUnderTwoSecondsCannotBeStopped() {
        val screen = openFromRoute()
        screen.startTake()

        // Stopping right after the start is refused with a toast, and recording goes on.
        screen.binding.ivStopRecorder.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.record_audio_time_short), lastToast())
        assertTrue(screen.model.isRecording.value!!)
    }

    @Test
    fun aTakeDoesNotStartWithLessThan140MBFree() {
        val screen = openFromRoute()
        // Lowered only after opening, so the check made at start meets about 99,999,744 bytes
        // (24,414 blocks).
        freeSpace(100_000_000L)

        screen.binding.ivStartRecorder.performClick()
        waitUntil("the warning") { lastToast() != null }

        assertEquals(app.getString(R.string.stop_recording_audio_insufficient, "150M"), lastToast())
        // isRecord stays false, so no take was opened.
        assertFalse(screen.model.isRecord.value!!)
    }

    @Test
    fun pluggingInAMonoMicStopsTheTakeAndFitsTheSettingsToIt() {
        // Stereo is set first so the switch to auto below is seen to come from the mono mic.
        AudioRecorderSetting.channelMode = "CHANNELMODE_STEREO"
        val screen = openFromRoute()
        screen.startTake()
        waitUntil("2.5 s recorded") { screen.recorded >= 2500 }

        val mic = DeviceSupportParam().apply {
            name = "USB mic"
            deviceType = DeviceType.USB_HEAD
            channelCounts = intArrayOf(1)
            sampleRates = intArrayOf(16000, 44100)
        }
        // The plug event carries the device as JSON. Plugging it in during a take stops the take,
        // and the take is saved.
        LiveEventBus.get<String>("DEVICE_PLUGGING_IN").post(Gson().toJson(mic))
        waitUntil("the take is saved") { MediaDBUtils.queryAllAudio().isNotEmpty() }

        assertEquals(app.getString(R.string.audio_source_change_record_stop), lastToast())
        // A mic with one channel moves the channel mode to auto, and the rate moves from 48000 to
        // 44100, one of the mic's rates.
        assertEquals("CHANNELMODE_AUTO", AudioRecorderSetting.channelMode)
        assertEquals(44100, AudioRecorderSetting.samplingRate)
        assertEquals("USB mic", screen.model.tv_voice_origin.value)
    }

    @Test
    fun unpluggingAMicThatOthersFollowStopsTheTake() {
        val screen = openFromRoute()
        val mics = (1..3).map { n ->
            DeviceSupportParam().apply {
                name = "USB mic $n"
                deviceType = DeviceType.USB_HEAD
                channelCounts = intArrayOf(1)
                sampleRates = intArrayOf(48000)
            }
        }
        // All three mics are plugged in before the take, so the take is running on this device
        // list when one of them leaves.
        mics.forEach { LiveEventBus.get<String>("DEVICE_PLUGGING_IN").post(Gson().toJson(it)) }
        screen.startTake()
        waitUntil("2.5 s recorded") { screen.recorded >= 2500 }

        LiveEventBus.get<String>("DEVICE_PLUGGING_OUT").post(Gson().toJson(mics[0]))
        waitUntil("the take is saved") { MediaDBUtils.queryAllAudio().isNotEmpty() }

        assertEquals(app.getString(R.string.audio_source_change_record_stop), lastToast())
        // Only the unplugged mic leaves the list. Names are filtered to this test's mics so that
        // other entries in the list do not count.
        assertEquals(listOf("USB mic 2", "USB mic 3"),
            AudioRecorderSetting.deviceSupportParamList.map { it.name }.filter { it.startsWith("USB mic") })
    }
}
