/*
 * Robolectric tests that drive CommonUseRequests and AppRetrofit against a JDK HttpServer on
 * loopback. Server keeps a per-path queue of scripted (status, body) answers and records each
 * request it receives. The companion creates that single server and points the API base URL at it
 * once; setUp then resets the server, the event bus and the account settings for each test.
 * accountMsg turns the listener callback into a blocking result with a timeout, and
 * awaitRefreshTokenFailed waits for the broadcast while running the main looper. Together they
 * check success, the phone-number rule, token refresh, refresh failure, HTTP and code errors, and
 * a multipart upload.
 */
package com.valvolia.storagedb.webrequest

import android.content.Context
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.sun.net.httpserver.HttpServer
import com.valvolia.network.API
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.net.InetSocketAddress
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Requests through AppRetrofit reach a loopback server; refused tokens are refreshed. */
@RunWith(RobolectricTestRunner::class)
class AppRetrofitTest {

    /** Answers each path with the next scripted (status, body) and records what it was sent. */
    class Server {
        /**
         * One received request: the path, the first token and appSign headers (null when absent),
         * and the body decoded as UTF-8 text.
         */
        class Request(val path: String, val token: String?, val appSign: String?, val body: String)

        /**
         * A copy-on-write list, because the server's handler appends to it while the test thread
         * reads it.
         */
        val requests = CopyOnWriteArrayList<Request>()
        /**
         * FIFO queues per path. Tests add answers while the server's threads poll them.
         */
        private val answers = ConcurrentHashMap<String, ConcurrentLinkedQueue<Pair<Int, String>>>()
        /**
         * Port 0 lets the system choose a free port; a backlog of 0 leaves the system default.
         */
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            /**
             * A single context on "/" catches every path.
             */
            createContext("/") { ex ->
                val path = ex.requestURI.path
                requests += Request(path, ex.requestHeaders.getFirst("token"), ex.requestHeaders.getFirst("appSign"),
                    ex.requestBody.readBytes().decodeToString())
                // Each request consumes the next scripted answer for its path. Once a path's queue
                // is empty, or was never filled, the reply is 404 with an empty body.
                val (status, body) = answers[path]?.poll() ?: (404 to "")
                val bytes = body.toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                // With HttpServer a length of -1 means the reply has no body. Otherwise the exact
                // byte count is sent.
                ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                // Closing the body stream ends the exchange.
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
        /**
         * Carries the port the system chose, with a trailing slash so service paths append to it.
         */
        val url = "http://127.0.0.1:${http.address.port}/"

        /**
         * Answers for the same path are served in the order they were added. The refresh test
         * relies on this to give CONSUMER first a refusal and then a success.
         */
        fun answer(path: String, body: String, status: Int = 200) {
            answers.getOrPut(path) { ConcurrentLinkedQueue() }.add(status to body)
        }

        /**
         * Clears both the recordings and any answers a test left unconsumed, so nothing leaks into
         * the next test.
         */
        fun reset() {
            requests.clear()
            answers.clear()
        }
    }

    companion object {
        // AppRetrofit makes its services once, from the base URL set first, so one server serves all.
        val server = Server().also { API.baseUrl(it.url).newBuild() }
        /**
         * The paths as the server sees them for the account lookup and the token refresh.
         */
        const val CONSUMER = "/api/consumer/getConsumerById"
        const val REFRESH = "/consumer/refreshToken"
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        // LiveEventBus registers its cross-process receiver once, on the Application it saw first;
        // each test has a new one, so point it at this test's.
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
            .setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
        server.reset()
        // Known credentials that the tests expect back: token t1 in headers,
        // "token=t1&refreshToken=r1" in the refresh body and "id=7" in the lookup.
        AccountSetting.token = "t1"
        AccountSetting.refreshToken = "r1"
        AccountSetting.consumerId = 7
    }

    /**
     * Returns the listener's result, or null if none comes within 10 seconds. The context defaults
     * to null; one test passes the application instead.
     */
    private fun accountMsg(context: Context? = null): Boolean? {
        // Capacity one: the test expects a single callback.
        val result = ArrayBlockingQueue<Boolean>(1)
        CommonUseRequests.getAccountMsg(context, object : CommonUseRequests.GetAccountMsgListener {
            override fun getAccountMsgSuccess(isSuccess: Boolean) {
                result.add(isSuccess)
            }
        })
        return result.poll(10, TimeUnit.SECONDS)
    }

    /**
     * A successful lookup reply with code 0; the phone number can be swapped per test.
     */
    private fun consumer(phone: String = "13800000000") =
        """{"code":0,"msg":"ok","data":{"id":7,"consumerName":"u7","email":"u7@example.com","phoneNumber":"$phone"}}"""

    /**
     * Registers an observer on the REFRESH_TOKEN_FAILED key. It then runs the main looper every 20
     * ms for up to 10 seconds so the post is delivered, and returns null on timeout.
     */
    private fun awaitRefreshTokenFailed(): String? {
        var got: String? = null
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observeForever { got = it }
        val end = System.currentTimeMillis() + 10_000
        while (got == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return got
    }

    @Test
    fun accountMessageComesFromTheServerAndIsKept() {
        server.answer(CONSUMER, consumer())

        // The lookup's name and email are stored. The email is the account number here; with
        // language zh the next test expects the phone number instead.
        assertEquals(true, accountMsg())
        assertEquals("u7", AccountSetting.consumerName)
        assertEquals("u7@example.com", AccountSetting.accountNumber)
        assertEquals("u7", AccountSetting.consumerBean.consumerName)
        val sent = server.requests.single()
        assertEquals(CONSUMER, sent.path)
        assertEquals("t1", sent.token)
        assertEquals(AccountConstant.APP_SIGN, sent.appSign)
        // The consumer id goes as a form-encoded body.
        assertEquals("id=7", sent.body)
    }

    @Test
    fun chineseAccountsAreKnownByPhoneNumber() {
        SystemSetting.language = "zh"
        server.answer(CONSUMER, consumer("13912345678"))

        assertEquals(true, accountMsg())
        assertEquals("13912345678", AccountSetting.accountNumber)
    }

    @Test
    fun refusedTokenIsRefreshedAndTheRequestSentAgain() {
        // Three queued answers: code 4003 refuses the token, the refresh succeeds, and the
        // repeated lookup succeeds.
        server.answer(CONSUMER, """{"code":4003,"msg":"expired"}""")
        server.answer(REFRESH, """{"code":0,"msg":"ok","data":{"token":"t2","refreshToken":"r2"}}""")
        server.answer(CONSUMER, consumer())

        assertEquals(true, accountMsg())
        assertEquals("t2", AccountSetting.token)
        assertEquals("r2", AccountSetting.refreshToken)
        // The order proves that the refused call was refreshed and then sent again.
        assertEquals(listOf(CONSUMER, REFRESH, CONSUMER), server.requests.map { it.path })
        assertEquals("token=t1&refreshToken=r1", server.requests[1].body)
        // The retried request carries the refreshed token in its header.
        assertEquals("t2", server.requests[2].token)
    }

    @Test
    fun refusedTokenWithoutAMessageIsRefreshedWhereToastsAreShown() {
        server.answer(CONSUMER, """{"code":4003,"msg":null}""")
        server.answer(REFRESH, """{"code":0,"msg":"ok","data":{"token":"t2","refreshToken":"r2"}}""")
        server.answer(CONSUMER, consumer().replace("\"ok\"", "null"))

        assertEquals(true, accountMsg(RuntimeEnvironment.getApplication()))
        assertEquals("t2", AccountSetting.token)
    }

    @Test
    fun failedRefreshIsBroadcast() {
        server.answer(CONSUMER, """{"code":4003,"msg":"expired"}""")
        server.answer(REFRESH, """{"code":500,"msg":"refresh token expired"}""")

        // No listener call is expected; the broadcast is the only outcome checked.
        CommonUseRequests.getAccountMsg(null, object : CommonUseRequests.GetAccountMsgListener {
            override fun getAccountMsgSuccess(isSuccess: Boolean) = throw AssertionError("no answer expected")
        })

        assertEquals("REFRESH_TOKEN_FAILED", awaitRefreshTokenFailed())
        // A failed refresh leaves the stored token unchanged.
        assertEquals("t1", AccountSetting.token)
    }

    @Test
    fun httpErrorIsATokenFailureOnlyForOfficialLogins() {
        // An HTTP 502 with an empty body, before isOfficialLogin is set here, answers false
        // through the listener.
        server.answer(CONSUMER, "", 502)
        assertEquals(false, accountMsg())

        AccountSetting.isOfficialLogin = true
        // With an official login, a 401 leads to the refresh-failed broadcast instead of a
        // listener call.
        server.answer(CONSUMER, "", 401)
        CommonUseRequests.getAccountMsg(null, object : CommonUseRequests.GetAccountMsgListener {
            override fun getAccountMsgSuccess(isSuccess: Boolean) = throw AssertionError("no answer expected")
        })
        assertEquals("REFRESH_TOKEN_FAILED", awaitRefreshTokenFailed())
    }

    @Test
    fun errorCodeReachesTheCaller() {
        server.answer(CONSUMER, """{"code":500,"msg":"no such user"}""")

        assertEquals(false, accountMsg())
        // A non-4003 error code triggers no refresh request, and no name is stored.
        assertNull(server.requests.firstOrNull { it.path == REFRESH })
        assertTrue(AccountSetting.consumerName.isEmpty())
    }

    @Test
    fun feedbackFilesGoUpThroughTheMapForm() {
        val uploads = "/api/feedback/uploads"
        server.answer(uploads, """{"code":0,"msg":"ok","data":{"urls":"http://x/f1","oldFileNames":"a.jpg"}}""")

        val picture = "picture bytes".toRequestBody("image/jpeg".toMediaTypeOrNull())
        // Calls the service directly and runs it synchronously on the test thread.
        val answer = AppRetrofit.accountMSGRequest.getUploadsCall("t1", mapOf("files" to picture)).execute()

        assertEquals("http://x/f1", answer.body()?.data?.urls)
        val sent = server.requests.single()
        assertEquals(uploads, sent.path)
        assertEquals("t1", sent.token)
        // The multipart body must hold a part named "files" with the picture's bytes. The body
        // itself is the failure message.
        assertTrue(sent.body, sent.body.contains("name=\"files\"") && sent.body.contains("picture bytes"))
    }
}
