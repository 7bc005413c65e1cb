/*
 * Runs the audio edit screens on real audio files. setUp prepares the app context, MMKV storage,
 * the app folders, ARouter, a faked free-space reading, an empty media database and the Koin
 * module the screens need. recording() writes a file with the ffmpeg command-line tool, which must
 * be on the PATH, and registers it as the current AudioBean. Each test opens one editor, taps its
 * controls, saves through the save-type and rename dialogs, then probes the saved file's length
 * with FFmpegCmd. Because the work runs off the main thread, settle() alternates main-looper
 * idling with real sleeps, and the waits must outlast each editing job.
 */
package com.valvolia.audioeditor

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.R as AppCompatR
import com.selteren.ffcmd.FFmpegCmd
import com.valvolia.audioeditor.base.audioEditModule
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.audioeditor.edit.BalanceAudioEditorActivity
import com.valvolia.audioeditor.edit.FadeAudioEditorActivity
import com.valvolia.audioeditor.widgets.BalanceSeekBar
import com.valvolia.audiobase.widget.audio.AudioMergeView
import com.valvolia.audiobase.widget.audio.AudioSpiltView
import com.valvolia.cfeco.UserPath
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import com.valvolia.audioeditor.edit.MergeAudioEditorActivity
import com.valvolia.audioeditor.edit.SilenceRemoveEditorActivity
import com.valvolia.audioeditor.edit.SplitAudioEditorActivity
import com.valvolia.audioeditor.edit.TrimAudioEditorActivity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import com.selteren.ffcmd.FFmpegUtil
import org.junit.Assert.assertFalse
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.db.MediaDatabase
import com.valvolia.storagekit.initMMKV
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.utilskit.Application
import java.io.File
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/** The edit screens on a recording made with ffmpeg, saved through the screens' own dialogs. */
@RunWith(RobolectricTestRunner::class)
class AudioEditorJobsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        DirUtils.createDir()
        ARouter.init(app)
        // Gives the external storage directory 1,000,000 free blocks in Robolectric's StatFs
        // shadow, so free-space checks see room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000)
        // clearAllTables runs on a separate thread and is joined, so the database is empty before
        // the test starts. Room's clearAllTables may not be called on the main thread.
        thread { MediaDatabase.getInstance().clearAllTables() }.join()
        // Koin is started after the stores are ready and stopped in tearDown. startKoin fails if
        // Koin is already running, so without the stop the next test could not start it.
        startKoin { androidContext(app); modules(audioEditModule) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A recording in the record folder, chosen for editing as the player does. */
    private fun recording(name: String, seconds: Int, source: String = "sine=frequency=440:duration=$seconds"): AudioBean {
        // The file goes into the record folder. By default ffmpeg renders a 440 Hz lavfi tone of
        // the requested length at 44100 Hz, and -y overwrites any file already there. A nonzero
        // exit code fails the test.
        val path = DirSetting.audioRecordDir + name
        val code = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i", source, "-ar", "44100", path)
            .inheritIO().start().waitFor()
        assertEquals(0, code)
        // The bean mirrors the file on disk: the duration in milliseconds comes from the seconds
        // requested (6 gives 6000), and the size from the file's length.
        val bean = AudioBean().apply {
            fileName = name
            fileParent = DirSetting.audioRecordDir
            filePath = path
            fileType = ".wav"
            samplingRate = 44100
            fileDuration = seconds * 1000L
            fileSize = java.io.File(path).length()
            createDateTime = 1000L
        }
        MediaDBUtils.insertAudio(bean)
        // After the database insert, the bean becomes the current one, before any editor is
        // opened.
        AudioEditSetting.setEditWifiFile(false)
        AudioEditSetting.saveCurrentAudioBean(bean)
        return bean
    }

    /**
     * Spreads ms over 20 steps, each idling the main looper and then sleeping ms/20; 300 ms gives
     * 15 ms per step. Background work thus has time to post results, and those results run. A last
     * idle runs whatever arrived during the final sleep.
     */
    private fun settle(ms: Long = 300) {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(ms / 20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> start(type: Class<T>): ActivityController<T> {
        val controller = Robolectric.buildActivity(type)
        // The theme is applied before setup runs onCreate, so the screen is inflated with an
        // AppCompat theme.
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat)
        controller.setup()
        settle()
        return controller
    }

    private fun <T : Activity> open(type: Class<T>): T = start(type).get()

    /**
     * Returns saved recordings whose name starts with the prefix, sorted by name so split parts
     * come in order, 01 before 02.
     */
    private fun saved(prefix: String) = MediaDBUtils.queryAllAudio().filter { it.fileName.startsWith(prefix) }.sortedBy { it.fileName }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    /**
     * The probed duration is in seconds, and the tests compare it with a tolerance.
     */
    private fun duration(path: String) = FFmpegCmd.getInstance().probeStreams(path)!!.format.duration

    /** Saves through the save-type dialog (new file) and the rename dialog. */
    private fun Activity.saveAsNewFile(name: String) {
        // The save tap opens the save-type dialog. Choosing new file and confirming leads to a
        // RenameDialog, whose save-name listener is called directly instead of typing into it. The
        // final 1.5 s settle lets the job write the file and its database row.
        click(R.id.iv_save)
        settle(600)
        val saveType = ShadowDialog.getLatestDialog()
        saveType.findViewById<View>(R.id.dialog_save_to_new_file).performClick()
        saveType.findViewById<View>(R.id.dialog_rename_ok).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as RenameDialog).getSaveNameListener()!!.onSaveName(name)
        settle(1500)
    }

    @Test
    fun trimKeepsTheSelectedRangeAsANewRecording() {
        val take = recording("take.wav", 6)
        val screen = open(TrimAudioEditorActivity::class.java)
        // Two start-plus taps and one end-minus tap leave 6 − 2 − 1 = 3 s, the length expected
        // below, so each tap moves a mark by one second.
        screen.click(R.id.rl_cut_start_time_add)
        screen.click(R.id.rl_cut_start_time_add)
        screen.click(R.id.rl_cut_end_time_minus)
        screen.saveAsNewFile("take_trim")

        val saved = MediaDBUtils.queryAllAudio().first { it.fileName.startsWith("take_trim") }
        assertEquals(3.0, duration(saved.filePath), 0.1)
        // The source keeps its 6 s, so saving as a new file leaves the original untouched.
        assertEquals(6.0, duration(take.filePath), 0.1)
        assertTrue(File(saved.filePath).exists())
    }

    @Test
    fun fadeInKeepsTheLengthAndStartsQuiet() {
        recording("take.wav", 8)
        open(FadeAudioEditorActivity::class.java).saveAsNewFile("take_fade")

        val faded = saved("take_fade").single()
        assertEquals(8.0, duration(faded.filePath), 0.1)
        // Samples the wave at 100 points. For a fade-in, the first point at the start must be
        // quieter than the middle one.
        val wave = FFmpegUtil.getWave(faded.filePath, 100)
        assertTrue(wave[0] < wave[wave.size / 2])
    }

    @Test
    fun splitWritesOnePartOnEachSideOfTheLine() {
        recording("take.wav", 6)
        val screen = open(SplitAudioEditorActivity::class.java)
        // Three taps move the line from the start to 3 s. The save writes two 3 s parts, named
        // with 01 and 02 after the given name.
        repeat(3) { screen.click(R.id.rl_split1_time_add) }
        screen.saveAsNewFile("take_split")

        val parts = saved("take_split")
        assertEquals(listOf("take_split01.wav", "take_split02.wav"), parts.map { it.fileName })
        parts.forEach { assertEquals(3.0, duration(it.filePath), 0.1) }
    }

    @Test
    fun theSecondLinesPlusButtonMovesItLater() {
        recording("take.wav", 8)
        val screen = open(SplitAudioEditorActivity::class.java)
        // Two taps put the first line at 2 s, then a second line is added and stepped back once.
        // Its end is read before the plus tap, so the assertion checks that one tap adds 1000 ms.
        repeat(2) { screen.click(R.id.rl_split1_time_add) }
        screen.click(R.id.tv_add_split_node)
        screen.click(R.id.rl_split2_time_minus)
        val view = screen.findViewById<AudioSpiltView>(R.id.ae_split_audio)
        val before = view.getEnd()
        screen.click(R.id.rl_split2_time_add)

        assertEquals(before + 1000, view.getEnd())
    }

    @Test
    fun silenceRemovalDropsTheLongPause() {
        // The volume filter mutes the tone from 1 s to 5 s, leaving 4 s of silence between two 1 s
        // stretches. After tapping tv_f43_db and saving, that pause is cut and about 2 s remain.
        recording("talk.wav", 6, "sine=duration=6,volume=enable='between(t,1,5)':volume=0")
        val screen = open(SilenceRemoveEditorActivity::class.java)
        screen.click(R.id.tv_f43_db)
        screen.saveAsNewFile("talk_unmute")

        assertEquals(2.0, duration(saved("talk_unmute").single().filePath), 0.15)
    }

    @Test
    fun mergeHeadToTailJoinsThePickedFileAfterTheFirst() {
        recording("b.wav", 2)
        val second = MediaDBUtils.queryAllAudio().single()
        recording("a.wav", 3)
        val controller = start(MergeAudioEditorActivity::class.java)
        // The merge view's maxDuration becomes positive once the first file's waveform has loaded,
        // so the picked file is handed over only after that.
        UserPath.await("the first file's waveform") { controller.get().findViewById<AudioMergeView>(R.id.ae_merge_audio).maxDuration > 0 }
        // What the file picker hands back: the chosen bean, then the editor again with "audioBean".
        AudioEditSetting.saveMergeAudioBean(second)
        controller.newIntent(Intent().putExtra("bundle", Bundle().apply { putString("audio", "audioBean") }))
        settle()
        val screen = controller.get()
        // Head-to-tail puts the 2 s file after the 3 s one, so the merge lasts 3 + 2 = 5 s.
        screen.click(R.id.ll_align_header_end)
        screen.saveAsNewFile("a_mix")

        assertEquals(5.0, duration(saved("a_mix").single().filePath), 0.1)
    }

    @Test
    fun saveAsAnotherTypeWritesAnMp3() {
        recording("take.wav", 6)
        val screen = open(TrimAudioEditorActivity::class.java)
        // One end-minus tap shortens the 6 s recording to 5 s before it is saved as another type.
        screen.click(R.id.rl_cut_end_time_minus)
        screen.click(R.id.iv_save)
        settle(600)
        val saveType = ShadowDialog.getLatestDialog()
        // This path has one more dialog than saveAsNewFile: after choosing a new file type, a
        // format dialog picks MP3, and then the rename dialog names the file.
        saveType.findViewById<View>(R.id.dialog_save_to_new_filetype).performClick()
        saveType.findViewById<View>(R.id.dialog_rename_ok).performClick()
        settle()
        val format = ShadowDialog.getLatestDialog()
        format.findViewById<View>(R.id.dialog_save_MP3).performClick()
        format.findViewById<View>(R.id.dialog_rename_ok).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as RenameDialog).getSaveNameListener()!!.onSaveName("take_short")
        // Encoding gets a longer 2.5 s settle. The saved name gets the .mp3 extension, and ffmpeg
        // probes its first stream as mp3.
        settle(2500)

        val mp3 = saved("take_short").single()
        assertEquals("take_short.mp3", mp3.fileName)
        assertEquals("mp3", FFmpegCmd.getInstance().probeStreams(mp3.filePath)!!.streams[0].codec_name)
        assertEquals(5.0, duration(mp3.filePath), 0.15)
    }

    /** Drags the balance thumb from the centre to 70 % of the bar. */
    private fun BalanceSeekBar.drag() {
        // The bar is drawn once into an off-screen bitmap before any touch, and all touches land
        // 65 px above its bottom edge.
        draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
        val y = height - 65f
        val to = width * 0.7f
        // Sends down at the centre, then move and up at the target, each as a new MotionEvent
        // stamped with the current uptime.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to width / 2f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            val now = SystemClock.uptimeMillis()
            dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        settle()
    }

    @Test
    fun balanceToTheRightSavesANewRecording() {
        // The source is made stereo, since balance shifts sound between the left and right
        // channels.
        recording("take.wav", 4, "sine=frequency=440:duration=4,aformat=channel_layouts=stereo")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = open(BalanceAudioEditorActivity::class.java)
        val bar = screen.findViewById<BalanceSeekBar>(R.id.balace_seek)
        bar.drag()
        // A drag to the right gives positive progress, and the saved file must keep the full 4 s.
        assertTrue(bar.progress > 0f)
        screen.saveAsNewFile("take_balance")

        assertEquals(4.0, duration(saved("take_balance").single().filePath), 0.1)
    }

    @Test
    fun balanceLeftInTheCentreIsNotSaved() {
        recording("take.wav", 4)
        val screen = open(BalanceAudioEditorActivity::class.java)
        // With the bar untouched, save only shows the not-edited toast and opens no dialog.
        screen.click(R.id.iv_save)

        assertEquals(screen.getString(R.string.edit_not_edit_not_save), ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aTrimThatWouldLeaveUnderOneSecondIsRefused() {
        recording("take.wav", 2)
        val screen = open(TrimAudioEditorActivity::class.java)
        // Deleting the selection of a 2 s recording would leave less than a second, so save shows
        // the too-short toast and opens no dialog.
        screen.click(R.id.tv_delete_selected)
        screen.click(R.id.iv_save)
        settle(600)

        assertEquals(screen.getString(R.string.edit_cut_no_save_short_audio), ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aSplitWithTheLineAtTheStartIsNotSaved() {
        recording("take.wav", 4)
        val screen = open(SplitAudioEditorActivity::class.java)
        // The split line still sits at the start, so save shows the not-edited toast and opens no
        // dialog.
        screen.click(R.id.iv_save)

        assertEquals(screen.getString(R.string.edit_not_edit_not_save), ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aNameInUseKeepsTheRenameDialogOpenAndWritesNothing() {
        // old.wav makes the name "old" already taken. Saving the trim under it shows the same-name
        // toast, keeps the RenameDialog open and adds no database row.
        recording("old.wav", 1)
        recording("take.wav", 6)
        val screen = open(TrimAudioEditorActivity::class.java)
        screen.click(R.id.rl_cut_start_time_add)
        screen.saveAsNewFile("old")

        val rename = ShadowDialog.getLatestDialog()
        assertTrue(rename is RenameDialog && rename.isShowing)
        assertEquals(screen.getString(R.string.using_same_name), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("old.wav", "take.wav"), MediaDBUtils.queryAllAudio().map { it.fileName }.sorted())
    }
}
