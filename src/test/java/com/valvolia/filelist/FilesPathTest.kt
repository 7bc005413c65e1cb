/*
 * Runs file-list jobs starting from the recorder: renaming a selection of takes, sending three to
 * the recycle bin and back, playing a take inline in its row, and checking an MP3 take's row data.
 * Rows are found by name with list.row and dialogs with dialogWith. Outcomes are checked both
 * through the database helpers and on disk, polled with UserPath.await because the work finishes
 * later. The local helpers collect a row's TextViews, press a button by its label, and check that
 * given details fit on one line after a layout as wide as the screen.
 */
package com.valvolia.filelist

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.MediaPath
import com.valvolia.cfeco.MediaPath.dialogWith
import com.valvolia.cfeco.MediaPath.files
import com.valvolia.cfeco.MediaPath.list
import com.valvolia.cfeco.MediaPath.open
import com.valvolia.cfeco.MediaPath.row
import com.valvolia.cfeco.MediaPath.rows
import com.valvolia.cfeco.MediaPath.tap
import com.valvolia.cfeco.MediaPath.take
import com.valvolia.cfeco.UserPath
import com.valvolia.cfplayer.audioplayer.AudioPlayActivity
import com.valvolia.recorder.ffprobe
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.MediaRecycleDBUtils
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.CustomEditText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import retrofit2.ShadowRetrofitPlatform

/** From the main screen's recorder and its file list: inline play, renaming, the recycle bin, an MP3 take's row. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class FilesPathTest {

    /**
     * This keeps the TextViews themselves, depth-first in child order, so callers can click them
     * or read their line counts.
     */
    private fun View.texts(): List<TextView> = (this as? TextView)?.let { listOf(it) }
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()

    /** Taps the row's button labelled [label]. */
    private fun View.press(label: Int) = texts().single { it.text == context.getString(label) }.performClick()

    /** Laid out again as wide as the screen (the rows are found measured wider), each detail [ids] of the row of [name] takes one line. */
    private fun RecyclerView.detailsOnOneLine(name: String, vararg ids: Int) {
        // The width is the root view's exact width, and spec 0 is UNSPECIFIED with size 0, so rows
        // take their natural height. The 6000 px layout keeps every row as a child.
        measure(View.MeasureSpec.makeMeasureSpec(rootView.width, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, rootView.width, 6000)
        val row = (0 until childCount).map { getChildAt(it) }.single { with(MediaPath) { it.name() } == name }
        // The failure message is the id's entry name, so the detail that wrapped is named.
        for (id in ids) assertEquals(resources.getResourceEntryName(id), 1, row.findViewById<TextView>(id).lineCount)
    }

    @Test
    fun twoFilesRenamedKeepTheirFolderAndExtensionAndPlay() {
        val recorder = MediaPath.recorder()
        val first = recorder.take(2500)
        val second = recorder.take(2500)
        val files = recorder.files()
        // A long click starts a selection on the first row and a plain click adds the second, so
        // the rename applies to both.
        files.list.row(first.fileName).findViewById<View>(R.id.ll_audio).performLongClick()
        files.list.row(second.fileName).findViewById<View>(R.id.ll_audio).performClick()
        files.tap(R.id.ll_rename)
        val rename = dialogWith(R.id.dialog_rename_name)
        // Two files given one name become interview1.wav and interview2.wav, keeping .wav. The
        // names are compared sorted, since which take gets which number is not checked.
        rename.findViewById<CustomEditText>(R.id.dialog_rename_name).setText("interview")
        rename.findViewById<View>(R.id.dialog_rename_ok).performClick()

        val names = listOf("interview1.wav", "interview2.wav")
        UserPath.await("the new names") { MediaDBUtils.queryAllAudio().map { it.fileName }.sorted() == names }
        for (name in names) {
            assertTrue(name, File(DirSetting.audioRecordDir + name).isFile)
            assertEquals(DirSetting.audioRecordDir + name, MediaDBUtils.queryAllAudio().single { it.fileName == name }.filePath)
        }
        // After the rename, the first take's old path no longer exists.
        assertFalse(File(first.filePath).exists())
        val player = files.open("interview1.wav") as AudioPlayActivity
        UserPath.await("interview1.wav playing") { player.isPlaying() && player.playPosition > 0 }
    }

    @Test
    fun threeFilesDeletedAtOnceToTheBinAreRestoredAndDeletedForever() {
        val recorder = MediaPath.recorder()
        val takes = listOf(recorder.take(2500), recorder.take(2500), recorder.take(2500))
        // Contents are read before deletion, so the files in the bin and the restored files can be
        // compared byte for byte.
        val bytes = takes.map { File(it.filePath).readBytes() }
        val files = recorder.files()
        files.list.row(takes[0].fileName)
        files.list.detailsOnOneLine(takes[0].fileName, R.id.tv_item_filesize, R.id.tv_file_time_short)
        files.list.row(takes[0].fileName).findViewById<View>(R.id.ll_audio).performLongClick()
        for (take in takes.drop(1)) files.list.row(take.fileName).findViewById<View>(R.id.ll_audio).performClick()
        files.tap(R.id.ll_delete)
        dialogWith(R.id.dialog_ok).findViewById<View>(R.id.dialog_ok).performClick()
        // Deleting all three moves them, so the wait ends only when the bin holds three rows and
        // the library none.
        UserPath.await("the three in the bin") { MediaRecycleDBUtils.queryAllRecycleAudio().size == 3 && MediaDBUtils.queryAllAudio().isEmpty() }
        for ((take, content) in takes.zip(bytes)) {
            val recycled = MediaRecycleDBUtils.queryAllRecycleAudio().single { it.fileName == take.fileName }
            // Each bin row's file must hold exactly the bytes its take had.
            assertTrue(take.fileName, File(recycled.filePath).readBytes().contentEquals(content))
        }

        files.tap(R.id.rl_goto_recycle_audio)
        val bin = UserPath.next() as RecycleFileListActivity
        val list = bin.findViewById<RecyclerView>(R.id.sl_file_item_list)
        // The first two takes are restored and the third is deleted for good.
        val (kept, gone) = takes.take(2) to takes[2]
        list.row(takes[0].fileName)
        list.detailsOnOneLine(takes[0].fileName, R.id.tv_item_filesize, R.id.tv_file_time_short)
        for (take in kept) {
            list.row(take.fileName).press(R.string.recycle_item_recover)
            // Each restore is confirmed and awaited before the next one. The file is then read at
            // the take's original path and compared with that take's saved bytes.
            dialogWith(R.id.dialog_ok).findViewById<View>(R.id.dialog_ok).performClick()
            UserPath.await("${take.fileName} back") { MediaDBUtils.queryAllAudio().any { it.fileName == take.fileName } }
            assertTrue(File(take.filePath).readBytes().contentEquals(bytes[takes.indexOf(take)]))
        }
        list.row(gone.fileName).press(R.string.recycle_item_delete)
        dialogWith(R.id.dialog_ok).findViewById<View>(R.id.dialog_ok).performClick()
        UserPath.await("the bin empty") { MediaRecycleDBUtils.queryAllRecycleAudio().isEmpty() }
        // After the last permanent delete the recycle folder must be empty, so deleting from the
        // bin removes the file as well as the row.
        assertTrue(File(DirSetting.audioRecyclerDir).listFiles()!!.isEmpty())

        bin.onBackPressed()
        val back = UserPath.next() as FileListActivity
        val names = kept.map { it.fileName }.sorted()
        // Back on the file list, the two restored takes must be the only rows, compared sorted by
        // name.
        UserPath.await("only $names listed") { back.list.rows().map { with(MediaPath) { it.name() } }.sorted() == names }
    }

    @Test
    fun aTakePlaysInTheListToItsEnd() {
        val recorder = MediaPath.recorder()
        val take = recorder.take(2500)
        val files = recorder.files()
        // Frames come with the clock, as on a phone: unpaused, the host moves its clock a frame on at each frame asked
        // for, and the list's progress, redrawn every 15 ms, would run one wait to the end of play.
        ShadowChoreographer.setPaused(true)
        // finally unpauses the Choreographer even when a check fails, so later tests get frames as
        // usual.
        try {
            files.list.row(take.fileName).findViewById<View>(R.id.iv_play_start).performClick()
            val bar = { files.list.row(take.fileName).findViewById<SeekBar>(R.id.sb_play_position) }
            // Progress strictly between 0 and max means play has started and has not yet ended.
            UserPath.await("the position moving") { files.isPlaying() && bar().progress in 1 until bar().max }
            // The bar's max is the duration in ms and must be within 1 ms of ffprobe's value.
            assertEquals(ffprobe(File(take.filePath)).getValue("duration").toDouble() * 1000, bar().max.toDouble(), 1.0)
            // The end of play is playing stopped with the bar back at 0.
            UserPath.await("the end of play") { !files.isPlaying() && bar().progress == 0 }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun anMp3TakesRowMatchesItsFile() {
        val recorder = MediaPath.recorder()
        // Opening the format picker and choosing tv_filetype1 makes the next take an MP3, which
        // the fileType check confirms.
        recorder.tap(com.valvolia.audiorecorder.R.id.audio_format)
        recorder.tap(com.valvolia.audiorecorder.R.id.tv_filetype1)
        val take = recorder.take(3000)
        assertEquals(".mp3", take.fileType)
        val file = File(take.filePath)
        // The row must describe the file actually written: its size equal to the file's length,
        // and its duration within 1 ms of ffprobe's.
        assertEquals(file.length(), take.fileSize)
        assertEquals(ffprobe(file).getValue("duration").toDouble() * 1000, take.fileDuration.toDouble(), 1.0)
    }
}
