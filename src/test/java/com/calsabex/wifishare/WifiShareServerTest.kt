package com.calsabex.wifishare

import com.calsabex.wifishare.bases.Entrance
import com.calsabex.wifishare.beans.UploadEvent
import com.calsabex.wifishare.handles.DeleteFileHandler
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** W1/W2: the share server's delete route removes a shared recording and reports it; paths outside the shared folder are refused. */
@RunWith(RobolectricTestRunner::class)
class WifiShareServerTest {

    private lateinit var server: HttpServer
    private lateinit var root: File
    private val deleted = mutableListOf<UploadEvent>()

    @Subscribe
    fun onEvent(event: UploadEvent) {
        deleted += event
    }

    @Before
    fun setUp() {
        Entrance.getInstance().init(RuntimeEnvironment.getApplication())
        Entrance.getInstance().setDiskRootFile(true, "Mitedex/RecordFiles/")
        root = Entrance.getInstance().diskRootFile
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/delete", DeleteFileHandler())
        server.start()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop(0)
    }

    private fun get(path: String): Int {
        val connection = URL("http://127.0.0.1:${server.address.port}$path").openConnection() as HttpURLConnection
        return connection.responseCode.also { connection.disconnect() }
    }

    @Test
    fun browserDeletesASharedRecording() {
        val recording = File(root, "take1.wav").apply { writeText("RIFF") }

        assertEquals(200, get("/delete?f=take1.wav"))

        assertFalse(recording.exists())
        assertEquals(listOf(1), deleted.map { it.eventType })
        assertEquals(recording.absolutePath, deleted.single().deletePath)
    }

    @Test
    fun pathsOutsideTheSharedFolderAreRefused() {
        val outside = File(root.parentFile, "keep.wav").apply { writeText("RIFF") }

        assertEquals(404, get("/delete?f=../keep.wav"))

        assertTrue(outside.exists())
        assertTrue(deleted.isEmpty())
    }
}
