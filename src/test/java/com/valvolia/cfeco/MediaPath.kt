package com.valvolia.cfeco

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.audiorecorder.MainAudioActivity
import com.valvolia.filelist.FileListActivity
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.db.MediaDatabase
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The user's way to media for the player, editor and file-list tests: the main screen's "Record audio", takes recorded
 * on the microphone stand-in, then the recorder's file list and its rows.
 */
object MediaPath {
    /**
     * Reads the private `recordingTime` by reflection. A renamed field fails here with
     * NoSuchFieldException.
     */
    private val MainAudioActivity.recorded: Long
        get() = MainAudioActivity::class.java.getDeclaredField("recordingTime").apply { isAccessible = true }.getLong(this)

    /** Logged in on a new install (an empty media library), from the main screen to the audio recorder, the microphone allowed. */
    fun recorder(): MainAudioActivity {
        UserPath.reset()
        // Room does not let `clearAllTables` run on the main thread, so it runs on a worker
        // thread. `join` waits until the tables are empty.
        thread { MediaDatabase.getInstance().clearAllTables() }.join()
        UserPath.login()
        // Permissions are granted before the recorder opens, so it doesn't stop to ask.
        shadowOf(UserPath.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = UserPath.toMain()
        main.findViewById<View>(R.id.tv_bottom_audio).performClick()
        return UserPath.next() as MainAudioActivity
    }

    /** Records a take of at least [ms] and waits until its row is saved. */
    fun MainAudioActivity.take(ms: Long): AudioBean {
        val before = MediaDBUtils.queryAllAudio().size
        shadowOf(Looper.getMainLooper()).idle() // the last take's clock updates still queued, so they aren't read as this take's
        val last = recorded
        binding.ivStartRecorder.performClick()
        // The wait allows 20 s beyond the take's length. `recorded != last` keeps the previous
        // take's clock from passing as this one's.
        UserPath.await("recording", ms + 20_000) { binding.audioModel!!.isRecording.value == true && recorded != last && recorded >= ms }
        binding.ivStopRecorder.performClick()
        UserPath.await("the take saved") { MediaDBUtils.queryAllAudio().size > before }
        // The newest row has the highest id. The wait above ensures at least one row exists, so
        // `maxBy` never sees an empty list.
        return MediaDBUtils.queryAllAudio().maxBy { it.id }
    }

    /** The recorder's file list. */
    fun MainAudioActivity.files(): FileListActivity {
        binding.ivGotoMediaList.performClick()
        return UserPath.next() as FileListActivity
    }

    /** The list's rows as laid out. */
    fun RecyclerView.rows(): List<View> {
        // A width of exactly 1080 and an unspecified height, laid out 6000 px tall, so every row
        // that fits in 6000 px becomes a child.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, 6000)
        return (0 until childCount).map { getChildAt(it) }
    }

    fun View.name(): String = findViewById<TextView>(com.valvolia.filelist.R.id.tv_item_filename).text.toString()

    /** The row of the file [name], once listed. */
    fun RecyclerView.row(name: String): View {
        // The rows are laid out again after the wait, because the views found inside the wait are
        // not kept.
        UserPath.await("$name listed") { rows().any { it.name() == name } }
        return rows().first { it.name() == name }
    }

    val FileListActivity.list: RecyclerView get() = findViewById(com.valvolia.filelist.R.id.sl_file_item_list)

    /** Taps the view [id] of the screen and lets the screen answer. */
    fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog on top once it shows the view [id]. */
    fun dialogWith(id: Int): Dialog {
        UserPath.await("a dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        shadowOf(Looper.getMainLooper()).idle() // its bindings, the taps included, are set on the next frame
        return ShadowDialog.getLatestDialog()
    }

    /** Taps the row of [name] and sets up the screen it opens. */
    fun FileListActivity.open(name: String): Activity {
        list.row(name).findViewById<View>(com.valvolia.filelist.R.id.ll_audio).performClick()
        return UserPath.next()
    }
}
