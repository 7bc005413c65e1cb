package com.valvolia.wifishare

import android.content.ClipboardManager
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calsabex.wifishare.services.WifiShareService
import com.valvolia.account.AccountTestSupport.clickTagged
import com.valvolia.cfeco.UserPath
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.db.MediaDatabase
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo
import retrofit2.ShadowRetrofitPlatform

/**
 * The user's way: Mine → Settings → Wi-Fi transfer shows the address; a browser there (plain HTTP) lists the
 * shared folder with type icons, downloads, uploads and deletes, and the media library follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class WifiShareTest {
    /**
     * A getter, so UserPath is read on every use rather than once when the test class is built.
     */
    private val app get() = UserPath.app
    /**
     * Stays null until openWifiTransfer runs, so tearDown has nothing to destroy in a test that
     * never opened the page.
     */
    private var service: ServiceController<WifiShareService>? = null

    @After
    fun tearDown() {
        // Ends the service started for this test, so none outlives it.
        service?.destroy()
    }

    /** Opens the Wi-Fi transfer page as a user does, the phone on a Wi-Fi network at this machine's loopback; returns the page. */
    private fun openWifiTransfer(): WifiShareActivity {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        // Every test starts from a reset, logged-in user.
        UserPath.reset()
        UserPath.login()
        val main = UserPath.toMain()
        main.findViewById<View>(R.id.tv_bottom_mine).performClick()
        // The settings icon exists only once the Mine tab has shown, hence the wait before
        // clicking it.
        UserPath.await("the Mine tab") { main.findViewById<View>(R.id.iv_system_setting) != null }
        main.findViewById<View>(R.id.iv_system_setting).performClick()
        UserPath.next().clickTagged("31_transfer_click")
        val page = UserPath.next() as WifiShareActivity
        // The host starts no service by itself: the system's part, for the one the page asked for.
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == WifiShareService::class.java.name }
        // Runs onCreate and then onStartCommand with the page's intent, flags 0 and startId 1.
        service = Robolectric.buildService(WifiShareService::class.java, intent).create().startCommand(0, 1)
        return page
    }

    /**
     * The body, if any, is written before responseCode is read, because reading it sends the
     * request. Only a 200 body is read; any other status gives an empty array, since inputStream
     * throws for error statuses.
     */
    private fun http(url: String, method: String = "GET", body: ByteArray? = null): Pair<Int, ByteArray> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        body?.let { connection.doOutput = true; connection.outputStream.use { out -> out.write(it) } }
        val code = connection.responseCode
        return code to (if (code == 200) connection.inputStream.use { it.readBytes() } else ByteArray(0))
    }

    /**
     * Decodes the body with the platform's default charset.
     */
    private fun page(url: String) = String(http(url).second)

    /**
     * The temp file is named with the prefix "wifi" and the given suffix, and ffmpeg overwrites it
     * (-y). The format follows the suffix unless an -f comes last, as ".pcm" with s16le does; a
     * nonzero exit code fails the test.
     */
    private fun ffmpeg(name: String, vararg args: String) = File.createTempFile("wifi", name).apply {
        val code = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", *args, path).inheritIO().start().waitFor()
        assertEquals(0, code)
    }

    /**
     * Maps each file name to its duration string; if two rows share a name, the later row wins.
     */
    private fun library() = MediaDatabase.getInstance().getMediaDao().getAllMedias().associate { it.filename to it.fileDurationString }

    @Test
    fun browserListsDownloadsUploadsAndDeletes_andTheLibraryFollows() {
        val wifiPage = openWifiTransfer()
        val address = wifiPage.findViewById<TextView>(R.id.tv_wifi_http).text.toString()
        assertEquals("http://127.0.0.1:2222", address)
        // The copy button must put exactly the shown address on the clipboard.
        wifiPage.findViewById<View>(R.id.rl_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // A recording the app made before.
        val recording = File(DirSetting.audioRecordDir, "take1.wav").apply { ffmpeg(".wav", "-f", "lavfi", "-i", "sine=duration=1").copyTo(this) }
        // Inserted as the app would after recording; fileDuration 1000 ms is expected to show as
        // "00:01" below.
        MediaDBUtils.insertAudio(AudioBean().apply {
            fileName = "take1.wav"; fileType = ".wav"; fileParent = DirSetting.audioRecordDir; filePath = recording.path
            createDateTime = System.currentTimeMillis(); modifyDateTime = createDateTime; fileDuration = 1000L; fileSize = recording.length()
        })

        val home = page("$address/")
        assertTrue(home, home.contains("href=\"audio/\"") && home.contains("src=\"/icon?f=folder\""))

        val wav = ffmpeg(".wav", "-f", "lavfi", "-i", "sine=duration=2")
        // -shortest stops at the shorter input; both inputs last 2 s.
        val mp4 = ffmpeg(".mp4", "-f", "lavfi", "-i", "color=size=64x64:duration=2", "-f", "lavfi", "-i", "sine=duration=2", "-c:v", "mpeg4", "-shortest")
        assertEquals(200, http("$address/audio/voice.wav", "POST", wav.readBytes()).first)
        assertEquals(200, http("$address/video/clip.mp4", "POST", mp4.readBytes()).first)
        // Uploads reach the library later, so the test waits for both names before it checks
        // durations: 2 s shows as "00:02".
        UserPath.await("the uploads in the library") { library().keys.containsAll(listOf("voice.wav", "clip.mp4")) }
        assertEquals(mapOf("take1.wav" to "00:01", "voice.wav" to "00:02", "clip.mp4" to "00:02"), library())

        val audio = page("$address/audio/")
        // Each audio row must carry the wav icon and a download link named after its file.
        for (name in listOf("take1.wav", "voice.wav")) assertTrue(audio, audio.contains("<img src=\"/icon?f=wav\"></td><td><a href=\"$name\" download>$name</a>"))
        assertArrayEquals(app.assets.open("file/img/ext/wav.png").readBytes(), http("$address/icon?f=wav").second)
        assertArrayEquals(recording.readBytes(), http("$address/audio/take1.wav").second)

        // The recording, and the files uploaded here (kept in the Wi-Fi tables).
        for (path in listOf("audio/take1.wav", "audio/voice.wav", "video/clip.mp4")) assertEquals(200, http("$address/delete?f=$path").first)
        UserPath.await("the deleted files gone from the library") { library().isEmpty() }
        assertFalse(recording.exists())
        assertFalse(page("$address/audio/").contains("take1.wav"))
    }

    @Test
    fun audioThatCannotBeReadLeavesTheAppRunning() {
        val page = openWifiTransfer()
        // Raw s16le samples with no header, under a .pcm name.
        val pcm = ffmpeg(".pcm", "-f", "lavfi", "-i", "sine=duration=2", "-f", "s16le")
        // What would end the app on a phone: an exception no one caught on the main thread.
        val crashes = mutableListOf<Throwable>()
        // Collects exceptions that reach the test thread instead of letting them fail the run
        // unseen.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        assertEquals(200, http("http://127.0.0.1:2222/audio/voice.pcm", "POST", pcm.readBytes()).first)
        // Runs the work already posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // The upload is handled once the page's coroutine job has no children left.
        UserPath.await("the upload handled") { page.coroutineContext.job.children.none() }
        Thread.currentThread().uncaughtExceptionHandler = null
        // Comparing with an empty list puts any caught exceptions in the failure message.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun pathsOutsideTheSharedFolderAreRefused() {
        openWifiTransfer()
        // Two levels above the recording folder, made canonical so its real location can be
        // checked afterwards.
        val outside = File(DirSetting.audioRecordDir, "../../keep.wav").canonicalFile.apply { writeText("RIFF") }

        assertEquals(404, http("http://127.0.0.1:2222/../keep.wav").first)
        assertEquals(404, http("http://127.0.0.1:2222/delete?f=../keep.wav").first)
        assertEquals(404, http("http://127.0.0.1:2222/../evil.wav", "POST", byteArrayOf(1)).first)
        assertTrue(outside.exists())
        // A refused upload must leave no file next to the one it aimed at.
        assertFalse(File(outside.parentFile, "evil.wav").exists())
    }

    @Test
    fun deleteNamingNoFileKeepsTheSharedFolder() {
        openWifiTransfer()
        val recording = File(DirSetting.audioRecordDir, "keep.wav").apply { writeText("RIFF") }

        // An empty name yields 404, and the folder's files stay.
        assertEquals(404, http("http://127.0.0.1:2222/delete?f=").first)
        assertTrue(recording.exists())
    }
}
