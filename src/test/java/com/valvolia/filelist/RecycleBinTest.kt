/*
 * Robolectric tests of the recycle bin. Each test seeds the recycle tables with audio (and once
 * video) beans whose files are written to disk. It then either opens RecycleFileListActivity or
 * calls MediaRecycleDBUtils directly, and checks the remaining rows, their release days, the files
 * left on disk and the list adapter. setUp has to run in its order: context, MMKV, directories,
 * emptied tables, then Koin. tearDown stops Koin so the next test's startKoin starts from nothing.
 */
package com.valvolia.filelist

import android.os.Looper
import com.valvolia.filelist.base.fileListModule
import com.valvolia.storagedb.DBUtils.MediaRecycleDBUtils
import com.valvolia.storagedb.bean.AudioRecycleBean
import com.valvolia.storagedb.bean.MediaRecycleBean
import com.valvolia.storagedb.bean.VideoRecycleBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.db.MediaDatabase
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import java.util.TimeZone
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The recycle bin counts each item's 30 days down from when it was recycled and drops expired items. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        // Runs before any bean writes its file, so the recorder directories exist when recycled()
        // calls writeText.
        DirUtils.createDir()
        // The tables are cleared on a separate thread, and join waits for it, so each test starts
        // from empty tables.
        thread { MediaDatabase.getInstance().clearAllTables() }.join()
        // Started after the storage is ready; tearDown stops it so each test gets a fresh Koin
        // context.
        startKoin { modules(fileListModule) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Builds an audio bean whose file really exists, holding its own name as text. It was recycled
     * recycledAgo milliseconds before now and starts with 30 days to live.
     */
    private fun recycled(name: String, recycledAgo: Long) = AudioRecycleBean().apply {
        fileName = name
        fileType = "wav"
        fileParent = DirSetting.audioRecordDir
        filePath = File(fileParent, name).apply { writeText(name) }.path
        // Created 40 days ago, earlier than any recycle time the tests use.
        createDateTime = System.currentTimeMillis() - 40 * day
        modifyDateTime = createDateTime
        fileDuration = 1000L
        fileSize = 4L
        recycleTime = System.currentTimeMillis() - recycledAgo
        releaseDay = 30
    }

    @Test
    fun openingTheBinCountsDownAndDropsExpiredItems() {
        MediaRecycleDBUtils.insertRecycleAudio(recycled("kept.wav", 3 * day + day / 2))
        // Recycled exactly 30 days ago, so opening the bin must drop it.
        MediaRecycleDBUtils.insertRecycleAudio(recycled("expired.wav", 30 * day))
        assertEquals(2, MediaRecycleDBUtils.queryAllRecycleAudio().size)

        val controller = Robolectric.buildActivity(RecycleFileListActivity::class.java)
        // The AppCompat theme is set before setup creates the activity's views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Each round sleeps for real so background work can go on, then moves the main looper's
        // clock 100 ms and runs what is due.
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }

        val left = MediaRecycleDBUtils.queryAllRecycleAudio()
        assertEquals(listOf("kept.wav"), left.map { it.fileName })
        assertEquals(27, left.single().releaseDay)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sl_file_item_list)
        // Lays the list out in a 320 × 2000 box before its adapter is read.
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        assertEquals(2, list.adapter!!.itemCount) // kept.wav, then the footer with the tip
    }

    /** Pages hold 60 rows (180 at first): select all also chooses the rows whose page loads afterwards. */
    @Test
    fun selectAllChoosesRowsOfPagesLoadedLater() {
        // 200 rows, all recycled one day ago, so none of them expires.
        repeat(200) { MediaRecycleDBUtils.insertRecycleAudio(recycled("take$it.wav", day)) }
        val controller = Robolectric.buildActivity(RecycleFileListActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // The first pages arrive; the clock stands, so no frame lays out (and loads) further rows yet.
        repeat(50) {
            // Polls for up to 50 rounds until all 200 rows plus the footer have arrived.
            if (activity.adapter.itemCount < 201) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(201, activity.adapter.itemCount) // 200 takes, then the footer
        // Selection mode is entered before select all.
        activity.onSelect()
        activity.allSelect()
        // Now the clock moves, so frames run and later pages load after the selection was made.
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        // The footer is not counted: both the count and the chosen list hold exactly the 200 rows.
        assertEquals(200, activity.adapter.getBeanChoiceNumb())
        assertEquals(200, activity.adapter.getBeanChoice().size)
    }

    @Test
    fun expiredItemsLeaveNoFileBehind() {
        // 31 days ago, one day past the 30-day release.
        val audio = recycled("gone.wav", 31 * day)
        val video = VideoRecycleBean().apply {
            fileName = "gone.mp4"
            fileType = "mp4"
            fileParent = DirSetting.videoRecyclerDir
            // The video recycle directory is made here before the file is written.
            filePath = File(fileParent, fileName).apply { parentFile!!.mkdirs(); writeText(fileName) }.path
            recycleTime = System.currentTimeMillis() - 31 * day
            releaseDay = 30
        }
        MediaRecycleDBUtils.insertRecycleAudio(audio)
        MediaRecycleDBUtils.insertRecycleVideo(video)

        // Recomputing the release days must delete the expired rows of both tables together with
        // their files, as the assertions below require.
        MediaRecycleDBUtils.changeRecycleAudioReleaseDay(30)
        MediaRecycleDBUtils.changeRecycleVideoReleaseDay(30)

        assertEquals(0, MediaRecycleDBUtils.queryAllRecycleAudio().size + MediaRecycleDBUtils.queryAllRecycleVideo().size)
        assertFalse(File(audio.filePath).exists())
        assertFalse(File(video.filePath).exists())
    }

    @Test
    fun durationsReadTheSameInAHalfHourZone() {
        val zone = TimeZone.getDefault()
        // Kolkata is five and a half hours off UTC. If formatting the duration involved the
        // default zone, that offset would appear in the text.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            // 65,000 ms is one minute and five seconds, read as "01:05".
            assertEquals("01:05", MediaRecycleBean().apply { fileDuration = 65_000L }.fileDurationString)
        } finally {
            // The default zone is restored even when the assertion fails, so later tests keep
            // their zone.
            TimeZone.setDefault(zone)
        }
    }
}
