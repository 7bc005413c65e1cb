/*
 * Opens FileListActivity under Robolectric over a freshly emptied media database and checks row
 * order and select-all. setUp prepares the app context, storage permissions, MMKV, the
 * directories, an empty database, creation-time order and the Koin module, and tearDown stops Koin
 * again. recording writes a small file on disk and returns an AudioBean for it. names lets
 * background loading and main-thread tasks settle, lays out the list tall enough, then reads the
 * file name of each laid-out row.
 */
package com.valvolia.filelist

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.filelist.base.fileListModule
import com.valvolia.filelist.config.FileListSetting
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.db.MediaDatabase
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The file list shows the library's recordings, newest first by creation or by last change. */
@RunWith(RobolectricTestRunner::class)
class FileListTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Set before MMKV, the directories and the database are prepared in the lines below.
        Application.context = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        DirUtils.createDir()
        // Clears the tables on a worker thread and joins it, because Room does not allow
        // clearAllTables on the main thread.
        thread { MediaDatabase.getInstance().clearAllTables() }.join()
        // Resets the order to creation time, so each test starts from the same order whatever an
        // earlier test chose.
        FileListSetting.orderBy = "ORDER_BY_CREATE_DATETIME"
        startKoin { modules(fileListModule) }
    }

    @After
    fun tearDown() {
        // Stops Koin so the next test's startKoin does not fail on an already started context.
        stopKoin()
    }

    private fun recording(name: String, created: Long, modified: Long) = AudioBean().apply {
        fileName = name
        fileType = ".wav"
        fileParent = DirSetting.audioRecordDir
        // Writes the name into the file, so a real file exists at the path the bean records.
        filePath = File(fileParent, name).apply { writeText(name) }.path
        createDateTime = created
        modifyDateTime = modified
        fileDuration = 1000L
        fileSize = 4L
    }

    private fun names(list: RecyclerView): List<String> {
        // Ten rounds of 100 ms of real sleep plus 100 ms of looper time, so that work on other
        // threads and the main-thread tasks it posts both get to run.
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        // The view is never attached to a laid-out window, so it is measured and laid out by hand.
        // A 4000-pixel height lets many rows be laid out, and childCount counts only those rows.
        list.measure(0, 0); list.layout(0, 0, 320, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_item_filename).text.toString()
        }
    }

    @Test
    fun recordingsAreListedNewestFirstAndCanBeSortedByLastChange() {
        val now = System.currentTimeMillis()
        // Created two hours ago but changed just now.
        MediaDBUtils.insertAudio(recording("older.wav", now - 7_200_000, now))
        // Created one hour ago and not changed since.
        MediaDBUtils.insertAudio(recording("newer.wav", now - 3_600_000, now - 3_600_000))

        val controller = Robolectric.buildActivity(FileListActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.sl_file_item_list)

        // By creation time, the one-hour-old entry is newest.
        assertEquals("newer.wav", names(list).first())

        activity.sortingByModifyDatetime()
        // By last change, the entry changed just now comes first.
        assertEquals("older.wav", names(list).first())
    }

    /** Pages hold 60 rows (180 at first): select all also chooses the recordings whose page loads afterwards. */
    @Test
    fun selectAllChoosesRecordingsOfPagesLoadedLater() {
        val now = System.currentTimeMillis()
        // take0 is the newest; take199 was created 199 minutes earlier.
        repeat(200) { MediaDBUtils.insertAudio(recording("take$it.wav", now - it * 60_000L, now)) }

        val controller = Robolectric.buildActivity(FileListActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        names(activity.findViewById(R.id.sl_file_item_list))
        // After settling, the adapter holds all 200 recordings.
        assertEquals(200, activity.adapter.itemCount)
        // Select mode is entered before select-all is used.
        activity.onSelectFiles()
        activity.setAllFilesSelect()
        names(activity.findViewById(R.id.sl_file_item_list))
        // The count of choices and the list of chosen beans must both reach 200.
        assertEquals(200, activity.adapter.getBeanChoiceNumb())
        assertEquals(200, activity.adapter.getBeanChoice().size)
    }
}
