/*
 * Drives the audio editor end to end: a take recorded through MediaPath is opened in the player,
 * an edit tool is reached from the player's edit menu, the result is saved through the save
 * dialogs, and the saved file is reopened from the file list. The helpers chain in that order:
 * edit, then saveAs, then reopen. Each one hands on the activity that UserPath.next() returns.
 * Lengths and codecs are checked on disk with ffprobe, and the fade's shape is checked with
 * FFmpegUtil.getWave.
 */
package com.valvolia.audioeditor

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valvolia.uikit.widget.CustomEditText
import androidx.recyclerview.widget.RecyclerView
import com.selteren.ffcmd.FFmpegUtil
import com.valvolia.audiobase.widget.audio.AudioMergeView
import com.valvolia.audioeditor.edit.ChooseAudioFileActivity
import com.valvolia.audioeditor.edit.MergeAudioEditorActivity
import com.valvolia.cfeco.MediaPath
import com.valvolia.cfeco.MediaPath.dialogWith
import com.valvolia.cfeco.MediaPath.files
import com.valvolia.cfeco.MediaPath.open
import com.valvolia.cfeco.MediaPath.tap
import com.valvolia.cfeco.MediaPath.take
import com.valvolia.cfeco.UserPath
import com.valvolia.cfplayer.audioplayer.AudioPlayActivity
import com.valvolia.filelist.FileListActivity
import com.valvolia.recorder.ffprobe
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.config.DirSetting
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.ShadowRetrofitPlatform

/** The edit tools as the player opens them for a recording, saved through their dialogs, the results played. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class EditorPathTest {

    /** From the player, the edit menu's tool [id] (the tutorial offered the first time is declined). */
    private fun AudioPlayActivity.edit(id: Int): Activity {
        // The edit menu is tapped only once playback has started, so the player has finished
        // loading the file before the tool opens.
        UserPath.await("the player ready") { isPlaying() }
        tap(com.valvolia.cfplayer.R.id.ll_audio_edit)
        // The tutorial dialog may not be showing; each safe call turns that case into a no-op, so
        // the same path works on later visits.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(com.valvolia.cfplayer.R.id.tv_thanks)?.performClick()
        tap(id)
        return UserPath.next()
    }

    /** Saves as a new file named [name], in the format [format] of the format dialog or the file's own; back in the player. */
    private fun Activity.saveAs(name: String, format: Int? = null): AudioPlayActivity {
        tap(R.id.iv_save)
        val saveType = dialogWith(R.id.dialog_save_to_new_file)
        // With no format given, the plain new-file option keeps the file's own format, which for
        // these recordings is WAV (take_fade is reopened as take_fade.wav). Otherwise the
        // file-type option leads to a second dialog.
        saveType.findViewById<View>(if (format == null) R.id.dialog_save_to_new_file else R.id.dialog_save_to_new_filetype).performClick()
        saveType.findViewById<View>(R.id.dialog_rename_ok).performClick()
        if (format != null) {
            // The format is both the radio view clicked and the view used to find its dialog.
            val formats = dialogWith(format)
            formats.findViewById<View>(format).performClick()
            formats.findViewById<View>(R.id.dialog_rename_ok).performClick()
        }
        val rename = dialogWith(R.id.dialog_rename_name)
        rename.findViewById<CustomEditText>(R.id.dialog_rename_name).setText(name)
        rename.findViewById<View>(R.id.dialog_rename_ok).performClick()
        // Saving finishes the editor; waiting for isFinishing keeps UserPath.next() from returning
        // the editor itself.
        UserPath.await("$name saved") { isFinishing }
        return UserPath.next() as AudioPlayActivity
    }

    /** Back from the player to the file list, the file [name] opened in the player, played with its length. */
    private fun AudioPlayActivity.reopen(name: String): AudioPlayActivity {
        onBackPressed()
        val player = (UserPath.next() as FileListActivity).open(name) as AudioPlayActivity
        // Requiring playPosition > 0 as well as isPlaying means audioDuration is read only after
        // playback has actually advanced.
        UserPath.await("$name playing") { player.isPlaying() && player.playPosition > 0 }
        val file = File(DirSetting.audioRecordDir + name)
        // ffprobe reports seconds and the player reports milliseconds, so a 30.5 s take must show
        // 30500 ms, within 30 ms.
        assertEquals(ffprobe(file).getValue("duration").toDouble() * 1000, player.audioDuration.toDouble(), 30.0)
        return player
    }

    /** The row of [name] as the picker's window lays it out, with room on the screen to tap it. */
    private fun RecyclerView.shownRow(name: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_item_filename).text.toString() == name }
        ?.findViewById<View>(R.id.rl_note_bean)?.takeIf { it.height > 0 && it.getGlobalVisibleRect(Rect()) }

    /**
     * The length in seconds of a file in the recording directory, as ffprobe reads it.
     */
    private fun duration(name: String) = ffprobe(File(DirSetting.audioRecordDir + name)).getValue("duration").toDouble()

    @Test
    fun aFadeAndATrimAreSavedInTwoFormatsAndPlay() {
        val recorder = MediaPath.recorder()
        // A 30.5 s take leaves enough length for the trim below to remove at least a second.
        val take = recorder.take(30_500)
        val player = recorder.files().open(take.fileName) as AudioPlayActivity

        val faded = player.edit(com.valvolia.cfplayer.R.id.ll_fade).saveAs("take_fade").reopen("take_fade.wav")
        // A fade changes volume, not length, so the saved file must match the take to within 0.05
        // s.
        assertEquals(take.fileDuration / 1000.0, duration("take_fade.wav"), 0.05)
        val wave = FFmpegUtil.getWave(DirSetting.audioRecordDir + "take_fade.wav", 100)
        // Of 100 wave points, the first must be quieter than the middle one, which shows the fade
        // rising from the start.
        assertTrue(wave[0] < wave[wave.size / 2])

        val trim = faded.edit(com.valvolia.cfplayer.R.id.ll_cut)
        // One tap moves the trim's start forward; the assertion below requires the result to be at
        // least 1 s shorter than the faded file.
        trim.tap(R.id.rl_cut_start_time_add)
        trim.saveAs("take_trim", R.id.dialog_save_MP3).reopen("take_trim.mp3")
        assertEquals("mp3", ffprobe(File(DirSetting.audioRecordDir + "take_trim.mp3")).getValue("codec_name"))
        assertTrue(duration("take_trim.mp3") <= duration("take_fade.wav") - 1)
    }

    @Test
    fun twoRecordingsPickedForAMergeAreSavedAsOneFile() {
        val recorder = MediaPath.recorder()
        // Takes of 2.5 s and 3.5 s, so the merged file should last 6.0 s.
        val first = recorder.take(2500)
        val second = recorder.take(3500)
        val player = recorder.files().open(first.fileName) as AudioPlayActivity

        val merge = player.edit(com.valvolia.cfplayer.R.id.ll_merge) as MergeAudioEditorActivity
        // The merge view's maxDuration stays 0 until the first file's waveform is loaded, and only
        // then is a second file added.
        UserPath.await("the first file's waveform") { merge.findViewById<AudioMergeView>(R.id.ae_merge_audio).maxDuration > 0 }
        merge.tap(R.id.tv_add_audio)
        val picker = UserPath.next() as ChooseAudioFileActivity
        val list = picker.findViewById<RecyclerView>(R.id.rl_file_item_list)
        UserPath.await("${second.fileName} shown in the picker") { list.shownRow(second.fileName) != null }
        list.shownRow(second.fileName)!!.performClick()
        // The merge screen already open takes the picked file.
        assertTrue(UserPath.next() === merge)
        merge.tap(R.id.ll_align_header_end)
        merge.saveAs("both").reopen("both.wav")
        // The recordings directory must then hold the two takes plus the merged file, as three
        // audio rows in the database.
        assertEquals(duration(first.fileName) + duration(second.fileName), duration("both.wav"), 0.05)
        assertEquals(3, MediaDBUtils.queryAllAudio().size)
    }
}
