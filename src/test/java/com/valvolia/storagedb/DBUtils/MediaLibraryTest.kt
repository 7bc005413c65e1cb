/*
 * Exercises the storage helpers over three Room databases. MediaDatabase holds recordings, Wi-Fi
 * imports and the recycle bin, DeviceDatabase the connected Bluetooth devices, and
 * RetrofitDatabase cached server answers. Each media row gets a real file in the directory
 * DirSetting gives for its kind, because the mixed queries check files on disk. MediaMixDBUtils
 * merges the audio, video and Wi-Fi tables into MediaBean lists, and MediaMixRecycleDBUtils does
 * the same for the bin and puts items back into their own lists.
 */
package com.valvolia.storagedb.DBUtils

import androidx.paging.PagingSource
import com.valvolia.storagedb.DBUtils.product.BLEConnectedDBUtils
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.bean.productbean.BleConnectedBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.db.DeviceDatabase
import com.valvolia.storagedb.db.MediaDatabase
import com.valvolia.storagedb.db.RetrofitDatabase
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media library (recordings, Wi-Fi imports, recycle bin) and the device and answer caches. */
@RunWith(RobolectricTestRunner::class)
class MediaLibraryTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        DirUtils.createDir()
        // The databases are app-wide singletons; Room refuses clearAllTables on the main thread.
        thread {
            MediaDatabase.getInstance().clearAllTables()
            DeviceDatabase.getInstance().clearAllTables()
            RetrofitDatabase.getInstance().clearAllTables()
        }.join()
    }

    /**
     * Writes a file holding its own name and returns its path, so every row points at a file that
     * exists.
     */
    private fun onDisk(dir: String, name: String) = File(dir, name).apply { writeText(name) }.path

    private fun recording(name: String, created: Long) = AudioBean().apply {
        fileName = name
        fileType = "wav"
        fileParent = DirSetting.audioRecordDir
        filePath = onDisk(fileParent, name)
        createDateTime = created
    }

    private fun wifiImport(name: String, created: Long) = AudioWifiBean().apply {
        fileName = name
        fileType = "wav"
        fileParent = DirSetting.audioWifiDir
        filePath = onDisk(fileParent, name)
        createDateTime = created
    }

    /**
     * Loads the first page straight from the paging source: a Refresh with no key and a size of
     * 20, inside runBlocking. The cast to Page fails the test if the load returns an error. Twenty
     * is more than any test inserts, so the page holds every row.
     */
    private fun mediaList(): List<MediaBean> = runBlocking {
        val page = MediaMixDBUtils.getInstance().pagingSourceMedia()
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        page.data
    }

    @Test
    fun recordingsAndImportsComeBackNewestFirst() {
        MediaDBUtils.insertAudio(recording("take1.wav", 1000))
        MediaDBUtils.insertVideo(VideoBean().apply {
            fileName = "clip1.mp4"
            fileType = "mp4"
            fileParent = DirSetting.videoRecordDir
            filePath = onDisk(fileParent, "clip1.mp4")
            createDateTime = 3000
        })
        MediaWifiDBUtils.insertAudioWifi(wifiImport("import1.wav", 2000))

        val list = mediaList()
        // Sorted by createDateTime, newest first: video at 3000, import at 2000, take at 1000,
        // across their separate tables.
        assertEquals(listOf("clip1.mp4", "import1.wav", "take1.wav"), list.map { it.filename })
        assertEquals(listOf("video", "audio", "audio"), list.map { it.mediaType })
        // isWifi is true only for the row from the Wi-Fi table.
        assertEquals(listOf(false, true, false), list.map { it.isWifi })
    }

    @Test
    fun entriesWhoseFileIsGoneAreDropped() {
        val kept = recording("kept.wav", 1)
        val gone = recording("gone.wav", 2)
        MediaDBUtils.insertAudio(kept)
        MediaDBUtils.insertAudio(gone)
        // The file is removed behind the database's back. The mixed query must leave it out, and
        // the count of 1 shows the row itself was deleted, not just hidden.
        File(gone.filePath).delete()

        assertEquals(listOf("kept.wav"), MediaMixDBUtils.queryAllMedia().map { it.filename })
        assertEquals(1, MediaDBUtils.queryAllAudioNumb())
    }

    @Test
    fun deletingRemovesFileAndRow() {
        val take = recording("take.wav", 1)
        MediaDBUtils.insertAudio(take)
        // deleteAudioByPath returns 0 when a row was removed and -1 when no row matched the path.
        assertEquals(0, MediaDBUtils.deleteAudioByPath(take.filePath))
        assertFalse(File(take.filePath).exists())

        // The file may already be gone: the row still goes.
        val other = recording("other.wav", 2)
        MediaDBUtils.insertAudio(other)
        File(other.filePath).delete()
        assertEquals(0, MediaDBUtils.deleteAudioByPath(other.filePath))
        assertEquals(0, MediaDBUtils.queryAllAudioNumb())
        // The same path again finds no row, so the result is -1.
        assertEquals(-1, MediaDBUtils.deleteAudioByPath(other.filePath))
    }

    @Test
    fun recycleBinRestoresEachFileToItsOwnList() {
        MediaDBUtils.insertAudio(recording("take.wav", 1))
        MediaWifiDBUtils.insertAudioWifi(wifiImport("import.wav", 2))
        // Into the bin as the file list does it: bin row, file moved, live row removed.
        for (media in MediaMixDBUtils.queryAllMedia()) {
            // The bin row is made from the MediaBean and a file name. Whether it came from the
            // Wi-Fi list decides where it is restored below.
            MediaMixDBUtils.insertMediaToRecycle(media, media.filename)
            // Both items are audio, so both files go to the audio recycle dir.
            File(media.filepath).renameTo(File(DirSetting.audioRecyclerDir, media.filename))
            MediaMixDBUtils.deleteMediaByPath(media)
        }
        assertTrue(MediaMixDBUtils.queryAllMedia().isEmpty())
        val bin = MediaMixRecycleDBUtils.queryAllMediaRecycle()
        assertEquals(setOf("take.wav", "import.wav"), bin.map { it.filename }.toSet())

        for (recycled in bin) {
            // The file is moved back before recoverMediaBean, into the directory of the list it
            // came from.
            val dir = if (recycled.isWifi) DirSetting.audioWifiDir else DirSetting.audioRecordDir
            File(recycled.filepath).renameTo(File(dir, recycled.filename))
            MediaMixRecycleDBUtils.recoverMediaBean(recycled, recycled.filename)
        }
        assertEquals(listOf("take.wav"), MediaDBUtils.queryAllAudio().map { it.fileName })
        assertEquals(listOf("import.wav"), MediaWifiDBUtils.queryAllAudioWifi().map { it.fileName })
        assertEquals(0, MediaMixRecycleDBUtils.getRecycleMediasNumb())
    }

    @Test
    fun reconnectedDeviceAndRefetchedAnswerReplaceTheirRows() {
        BLEConnectedDBUtils.insertBleConnectedBean(BleConnectedBean().apply {
            bleMAC = "AA:BB"; bleName = "mic"; theLastConnectedTime = 1
        })
        BLEConnectedDBUtils.insertBleConnectedBean(BleConnectedBean().apply {
            bleMAC = "CC:DD"; bleName = "other"; theLastConnectedTime = 2
        })
        BLEConnectedDBUtils.insertBleConnectedBean(BleConnectedBean().apply {
            bleMAC = "AA:BB"; bleName = "mic 2"; theLastConnectedTime = 3
        })
        // Three inserts with two MACs: the second AA:BB replaces the first. The last connected
        // device, at time 3, carries the new name.
        assertEquals(2, BLEConnectedDBUtils.queryAllBleConnectedBeans().size)
        assertEquals("mic 2", BLEConnectedDBUtils.queryTheLastConnectedBean().bleName)

        // The same key is written twice, so one row remains holding the second JSON; the login
        // flag differs between the two calls.
        RetrofitDataUtils.insertRetrofitDataDB("""{"v":1}""", "home", true)
        RetrofitDataUtils.insertRetrofitDataDB("""{"v":2}""", "home", false)
        val cached = RetrofitDataUtils.findRetrofitData("home")
        assertEquals("""{"v":2}""", cached.retrofitDataJsonStr)
        // An update carries only the JSON and time; the row keeps the login it was first fetched with.
        assertTrue(cached.officialLogin)
        assertEquals(1, RetrofitDatabase.getInstance().getRetrofitDataDao().getAllRetrofitData()!!.size)
    }
}
