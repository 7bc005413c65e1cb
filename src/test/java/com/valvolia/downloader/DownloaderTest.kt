/*
 * Tests Downloader and DownloadTask against a local HttpServer that serves the same 5000 random
 * bytes on every run. The /firmware.bin handler honours "bytes=N-" Range headers with a 206 answer
 * and records each Range value in ranges, so the retry tests can check where a resumed request
 * started. Events gathers callbacks that come from other threads and opens a latch on completion
 * or failure; each test blocks on it for up to ten seconds. Contexts added inside single tests
 * stand for a server that ignores ranges and for a transfer that stalls.
 */
package com.valvolia.downloader

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloaderTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The fixed seed gives the same bytes on every run, so a file on disk can be compared with
     * content byte for byte.
     */
    private val content = Random(3).nextBytes(5000)
    /**
     * Synchronized because the server's handler adds to it on its own threads. A null entry marks
     * a request that sent no Range.
     */
    private val ranges = Collections.synchronizedList(ArrayList<String?>())
    private lateinit var server: HttpServer

    /** Records every event of one download. */
    private class Events : IDownload.DownloadEvent {
        /**
         * A count of one: whichever of completion or failure comes first releases await.
         */
        val done = CountDownLatch(1)
        /**
         * Synchronized because progress is reported from the download's thread while the test
         * thread reads it.
         */
        val progress = Collections.synchronizedList(ArrayList<Pair<Long, Long>>())
        /**
         * Read only after await returns; the latch's countDown and await order these writes before
         * the reads.
         */
        var completed = false
        var failure: IOException? = null
        override fun onProgress(current: Long, total: Long) { progress.add(current to total) }
        override fun onComplete() { completed = true; done.countDown() }
        override fun onFailure(e: IOException) { failure = e; done.countDown() }
        /**
         * Fails the test if neither callback arrives within 10 seconds, so a hung download cannot
         * block the run.
         */
        fun await() = assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/firmware.bin") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            ranges.add(range)
            // "bytes=2000-" gives 2000, and no header gives 0. Only this open-ended form is
            // parsed; any other range makes toInt throw inside the handler.
            val from = range?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            // The declared length is what remains after the offset: from 2000 it is 5000 - 2000 =
            // 3000 bytes with status 206.
            exchange.sendResponseHeaders(if (range == null) 200 else 206, (content.size - from).toLong())
            exchange.responseBody.use { it.write(content, from, content.size - from) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * A getter, because the port is known only after the server has started.
     */
    private val url get() = "http://127.0.0.1:${server.address.port}/firmware.bin"

    @Test
    fun downloadsFileToFolderWithProgress() {
        val target = File(folder.root, "firmware.bin")
        val events = Events()
        Downloader.execute(url, target.path, events)
        events.await()

        assertTrue(events.completed)
        assertArrayEquals(content, target.readBytes())
        assertTrue(events.progress.isNotEmpty())
        // Every report carries the full 5000 as total, and no report gives a current that reaches
        // the total.
        assertTrue(events.progress.all { it.second == content.size.toLong() && it.first < it.second })
        // Sorting changes nothing only if the current positions were reported in rising order.
        assertEquals(events.progress.map { it.first }.sorted(), events.progress.map { it.first })
        // A finished download leaves no entry for its URL in taskMap.
        assertFalse(Downloader.taskMap.containsKey(url))
    }

    /** Downloads [from] into [target], keeps its first 2000 bytes as an interrupted download would, and retries. */
    private fun retryAfterCut(from: String, target: File): Events {
        val first = Events()
        val task = Downloader.execute(from, target.path, first)
        first.await()
        // Cuts the finished file to its first 2000 bytes, the state a broken download would leave
        // behind.
        target.writeBytes(content.copyOf(2000))

        val second = Events()
        // The new listener is added to the same task before retry, so it gets the retry's events.
        task.addListener(second)
        task.retry()
        second.await()
        return second
    }

    @Test
    fun retryContinuesFromTheBytesOnDisk() {
        val target = File(folder.root, "firmware.bin")
        val second = retryAfterCut(url, target)

        // The retry asked for the rest of the file, from the 2000 bytes already on disk.
        assertEquals("bytes=2000-", ranges.last())
        assertArrayEquals(content, target.readBytes())
        // Progress of the retry starts at the bytes already held, not at zero.
        assertEquals(2000L, second.progress.first().first)
        assertTrue(second.progress.all { it.second == content.size.toLong() })
    }

    @Test
    fun aMissingFileReportsFailure() {
        val target = File(folder.root, "missing.bin")
        val events = Events()
        // No context serves this path, so the server answers 404 and the download must report a
        // failure.
        Downloader.execute(url.replace("firmware.bin", "missing.bin"), target.path, events)
        events.await()

        assertFalse(events.completed)
        assertTrue(events.failure != null)
    }

    @Test
    fun retryingAMissingFileReportsFailure() {
        val target = File(folder.root, "missing.bin")
        val first = Events()
        val task = Downloader.execute(url.replace("firmware.bin", "missing.bin"), target.path, first)
        first.await()

        val second = Events()
        task.addListener(second)
        task.retry()
        second.await()

        assertFalse(second.completed)
        assertTrue(second.failure != null)
    }

    @Test
    fun aRetryStartedAsTheDownloadCompletesRunsToTheEnd() {
        val target = File(folder.root, "firmware.bin")
        // Builds a DownloadTask directly, so the test holds the task before it starts and can add
        // a listener that acts from inside onComplete.
        val task = DownloadTask(okhttp3.OkHttpClient())
        val second = Events()
        task.addListener(object : IDownload.DownloadEvent {
            override fun onProgress(current: Long, total: Long) {}
            // Cuts the file and retries from within the completion callback itself, while the
            // first run is still finishing.
            override fun onComplete() {
                target.writeBytes(content.copyOf(2000))
                task.addListener(second)
                task.retry()
            }
            override fun onFailure(e: IOException) {}
        })
        task.execute(url, target.path)
        // Only the retry's latch is awaited; the first listener has none.
        second.await()

        assertTrue(second.completed)
        assertArrayEquals(content, target.readBytes())
    }

    @Test
    fun retryFromAServerWithoutRangesKeepsTheFileWhole() {
        // This server always answers with the whole file.
        server.createContext("/whole.bin") { exchange ->
            exchange.sendResponseHeaders(200, content.size.toLong())
            // Answers 200 with the full body whatever Range was asked.
            exchange.responseBody.use { it.write(content) }
        }
        val target = File(folder.root, "whole.bin")
        val second = retryAfterCut(url.replace("firmware.bin", "whole.bin"), target)

        // The file ends as exactly the 5000 bytes, so a full answer to a resumed request is not
        // appended after the 2000 bytes kept.
        assertTrue(second.completed)
        assertArrayEquals(content, target.readBytes())
    }

    @Test
    fun cancellingARunningDownloadDoesNotReportItComplete() {
        // Holds the handler after the first 2000 bytes until the test lets it go.
        val release = CountDownLatch(1)
        // This server sends the first 2000 bytes, then waits until the download is cancelled.
        server.createContext("/slow.bin") { exchange ->
            exchange.sendResponseHeaders(200, content.size.toLong())
            exchange.responseBody.use {
                it.write(content, 0, 2000)
                it.flush()
                // Waits at most 10 seconds, so the server thread ends even if the test never
                // releases it.
                release.await(10, TimeUnit.SECONDS)
                it.write(content, 2000, content.size - 2000)
            }
        }
        val events = Events()
        val task = Downloader.execute(url.replace("firmware.bin", "slow.bin"), File(folder.root, "slow.bin").path, events)
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms, for up to 10 seconds, until the first progress report shows that the
        // download is under way.
        while (events.progress.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(events.progress.isNotEmpty())

        task.cancel()
        // Lets the handler finish only after cancel, so the rest of the body arrives after
        // cancelling.
        release.countDown()

        // Checked right after cancel, without waiting for the download's thread to finish.
        assertFalse(events.completed)
    }

    @Test
    fun unreachableServerReportsFailure() {
        // Binds a free port and closes it at once, leaving a port where nothing listens, so the
        // connection is refused.
        val port = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val target = File(folder.root, "manual.pdf")
        val events = Events()
        Downloader.execute("http://127.0.0.1:$port/manual.pdf", target.path, events)
        events.await()

        assertFalse(events.completed)
        assertTrue(events.failure != null)
        // A failed connection leaves no file behind at the target path.
        assertFalse(target.exists())
    }
}
