/*
 * Stand-in for the app server that the Retrofit interfaces in com.valvolia.storagedb.webrequest
 * call (the real one can't be had). An HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) with
 * one dispatcher: every endpoint is a POST whose body is JSON, form fields or multipart, and the
 * answer is the wrapper the app parses, {"code", "msg", "data"} (code 0 is success, 200 for the
 * teleprompter list and delete, 4003 for a missing or expired token (MyRetrofitCallback then refreshes it),
 * 401 for a refused token refresh, 500 for a refused request, msg one
 * of the server texts that MyRetrofitCallback maps to the app's own strings). The handlers per
 * endpoint group are AccountRoutes, HomeRoutes, ProductRoutes, OtherRoutes and OAuthRoutes (the
 * Douyin/TikTok OAuth endpoints under /oauth/); what they keep is
 * in Store, products and media come from Catalogue (catalogue.json next to this file). GET
 * /files/NAME gives back uploaded files, GET /media/NAME the catalogue's media files.
 *
 * Use: val server = AppServer().apply { start() }, then point the app at it with the system
 * property mitedex.api.baseUrl = server.baseUrl() (exportSettings() sets it, mitedex.chat.baseUrl and
 * mitedex.oauth.baseUrl, the Douyin/TikTok OAuth host of ThirdLoginMSGRequest)
 * before the Application starts. No SMS or e-mail can be sent: the codes the server issues are read
 * with lastCode(account); the SMS and carrier-login stand-ins ask current() for issueCode(phone)
 * and issueCarrierToken(phone).
 */
package com.mitedex.appserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.Executors
import javax.crypto.Cipher

class AppServer @JvmOverloads constructor(private val port: Int = 0, private val dataDir: File? = null) {
    internal val catalogue = Catalogue.load()
    internal var store = Store.load(dataDir)
    /** Lifetimes of a token and of its refresh token, in ms. */
    var tokenLifetime = 2 * 3600_000L
    var refreshLifetime = 30 * 24 * 3600_000L
    private val routes = HashMap<String, Route>()
    private var http: HttpServer? = null
    internal val home = HomeRoutes(this)

    init {
        AccountRoutes(this).register()
        home.register()
        ProductRoutes(this).register()
        OtherRoutes(this).register()
        OAuthRoutes(this).register()
    }

    fun start(): AppServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "app-server").apply { isDaemon = true } }
        server.start()
        http = server
        catalogue.base = baseUrl()
        current = this
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
        synchronized(this) { store.save(dataDir) }
        if (current === this) current = null
        if (shared === this) shared = null
    }

    fun baseUrl(): String = "http://127.0.0.1:" + (http?.address?.port ?: port)

    /** Points the app's settings at this server: the API base URL and the chat page address. */
    fun exportSettings(): AppServer {
        System.setProperty("mitedex.api.baseUrl", baseUrl())
        System.setProperty("mitedex.chat.baseUrl", baseUrl())
        System.setProperty("mitedex.oauth.baseUrl", baseUrl())
        return this
    }

    /** Forgets every account, token, binding and record (the catalogue stays). */
    @Synchronized
    fun reset() {
        store = Store()
        store.save(dataDir)
    }

    /** The catalogue as loaded; changes apply to the next answers. */
    fun catalogue(): JsonObject = catalogue.root

    /** Issues a verification code for a phone number or e-mail address, as a code-sending endpoint does. */
    @Synchronized
    fun issueCode(account: String): String {
        val code = (100000 + rnd.nextInt(900000)).toString()
        store.codes[account.trim().lowercase()] = Code().apply { this.code = code; expires = now() + 10 * 60_000L }
        println("app server: verification code for $account is $code")
        return code
    }

    /** The last code issued for the account and not used yet, or null. */
    @Synchronized
    fun lastCode(account: String): String? = store.codes[account.trim().lowercase()]?.code

    /** What is kept of an account (the consumer's fields and its status), found by phone, e-mail or account name; null if none. */
    @Synchronized
    fun account(name: String): JsonObject? = (store.login(name) ?: store.byName(name))?.let { a -> a.bean().apply { addProperty("status", a.status) } }

    /** A carrier token standing for the phone number of the SIM, for the one-click login. */
    @Synchronized
    fun issueCarrierToken(phone: String): String = ("carrier-" + rnd.nextLong().toULong().toString(16)).also { store.carrierTokens[it] = phone }

    /** The public key (X.509, Base64) whose private half decrypts the passwords the app sends. */
    fun publicKey(): String {
        val key = privateKey() as RSAPrivateCrtKey
        val pub = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(key.modulus, key.publicExponent))
        return Base64.getEncoder().encodeToString(pub.encoded)
    }

    private fun privateKey() = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(catalogue.root.s("rsaPrivateKey"))))

    /** The plain password of an RSA-encrypted one (RSA/ECB/PKCS1Padding, Base64), null if it doesn't decrypt. */
    internal fun decrypt(enc: String?): String? = try {
        Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.DECRYPT_MODE, privateKey())
            String(doFinal(Base64.getMimeDecoder().decode(enc!!.trim())), Charsets.UTF_8)
        }
    } catch (e: Exception) {
        null
    }

    internal enum class Auth { NONE, OPTIONAL, REQUIRED }

    private class Route(val auth: Auth, val handler: (Req) -> Reply)

    internal fun on(path: String, auth: Auth = Auth.NONE, handler: (Req) -> Reply) {
        routes[path] = Route(auth, handler)
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            if (ex.requestMethod == "GET") return serveFile(ex, path)
            val route = routes[path] ?: return send(ex, 404, gson.toJson(Reply(404, "no such endpoint: $path")))
            val req = parse(ex)
            val reply = synchronized(this) {
                store.expireLogoffs()
                req.user = store.sessionOf(req.header("token"))?.let { store.account(it.consumerId) }
                val r = if (route.auth == Auth.REQUIRED && req.user == null) Reply(4003, Msg.TOKEN_EXPIRED) else try {
                    route.handler(req)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    Reply(500, Msg.PARAMETER_ERROR)
                }
                store.save(dataDir)
                r
            }
            send(ex, 200, gson.toJson(reply))
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, gson.toJson(Reply(500, e.toString())))
        } finally {
            ex.close()
        }
    }

    private fun serveFile(ex: HttpExchange, path: String) {
        val name = path.substringAfterLast('/')
        val bytes = when {
            path.startsWith("/files/") -> synchronized(this) { store.fileBytes[name] }
            path.startsWith("/media/") -> AppServer::class.java.getResourceAsStream("media/$name")?.use { it.readBytes() }
            path.startsWith("/im/text/") -> chatPage(ex)
            else -> null
        } ?: return send(ex, 404, "not found")
        val type = if (path.startsWith("/im/")) "text/html; charset=utf-8" else URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** The customer-service chat page the home page opens (mitedex.chat.baseUrl + /im/text/APPID?userid&name...). */
    private fun chatPage(ex: HttpExchange): ByteArray {
        val q = form(ex.requestURI.rawQuery ?: "")
        val who = q["name"]?.takeIf { it.isNotBlank() && it != "null" } ?: q["consumername"] ?: ""
        return ("<html><body><h3>Customer service</h3><p>${who.replace("<", "&lt;")}</p>" +
                "<form><input name=\"message\"/></form></body></html>").toByteArray()
    }

    private fun send(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parse(ex: HttpExchange): Req {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = ex.requestBody.readBytes()
        val req = Req(ex.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull() })
        when {
            type.startsWith("application/x-www-form-urlencoded") -> req.form.putAll(form(String(body, Charsets.UTF_8)))
            type.startsWith("multipart/") -> req.parts.addAll(multipart(body, type.substringAfter("boundary=").trim('"', ' ')))
            body.isNotEmpty() -> req.json = JsonParser.parseString(String(body, Charsets.UTF_8))
        }
        return req
    }

    private fun form(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun multipart(body: ByteArray, boundary: String): List<Part> {
        val delim = "--$boundary".toByteArray()
        val parts = ArrayList<Part>()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            val start = pos + delim.size + 2
            val next = indexOf(body, delim, start)
            if (next < 0 || start > body.size) break
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            val head = String(body, start, headEnd - start, Charsets.UTF_8)
            parts.add(Part(Regex("(?<![a-z])name=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                body.copyOfRange(headEnd + 4, next - 2)))
            pos = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, what: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - what.size) {
            for (j in what.indices) if (data[i + j] != what[j]) continue@outer
            return i
        }
        return -1
    }

    /** Keeps an uploaded file and gives the address it is served from. */
    internal fun keepFile(part: Part): String {
        val name = "${store.nextId++}-" + (part.fileName ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")
        store.files[name] = part.fileName ?: name
        store.fileBytes[name] = part.bytes
        dataDir?.let { File(it, "files").apply { mkdirs() }.resolve(name).writeBytes(part.bytes) }
        return baseUrl() + "/files/" + name
    }

    companion object {
        /** The server started last (still running), for the SMS and carrier-login stand-ins. */
        @JvmStatic
        @Volatile
        var current: AppServer? = null
            private set

        private var shared: AppServer? = null

        /**
         * One server for the whole JVM (the app keeps its Retrofit services once built): started
         * on mitedex.api.port (else a free port) with its store in mitedex.api.dataDir (else in
         * memory), its address exported to the app's settings.
         */
        @JvmStatic
        @Synchronized
        fun shared(): AppServer = shared ?: AppServer(
            System.getProperty("mitedex.api.port")?.toIntOrNull() ?: 0,
            System.getProperty("mitedex.api.dataDir")?.let { File(it) }
        ).start().exportSettings().also { shared = it }

        /** Runs the server on its own: java ... com.mitedex.appserver.AppServer [port [dataDir]] */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = AppServer(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.let { File(it) }).start()
            println("app server at " + server.baseUrl())
            Thread.currentThread().join()
        }
    }
}

/** One request: its headers, and its body as form fields, JSON or multipart parts. */
internal class Req(private val headers: Map<String, String?>) {
    val form = HashMap<String, String>()
    var json: JsonElement? = null
    val parts = ArrayList<Part>()
    var user: Account? = null
    val me: Account get() = user!!
    val body: JsonObject get() = json as? JsonObject ?: JsonObject()
    fun header(name: String) = headers[name.lowercase()]
    /** A form field or a field of the JSON body; blank counts as missing. */
    fun str(name: String): String? = (form[name] ?: body.s(name))?.takeIf { it.isNotBlank() }
}

internal class Part(val name: String?, val fileName: String?, val bytes: ByteArray)

internal class Reply(val code: Int, val msg: String, val data: Any? = null)

internal fun ok(data: Any? = null, msg: String = Msg.GOT_DATA) = Reply(0, msg, data)
internal fun fail(msg: String) = Reply(500, msg)

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
internal val rnd = java.security.SecureRandom()

/** A JSON object of the pairs whose value is not null. */
internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
    for ((k, v) in pairs) if (v != null) add(k, v as? JsonElement ?: gson.toJsonTree(v))
}

internal fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonElement?.objects(): List<JsonObject> = (this as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
internal fun now() = System.currentTimeMillis()
internal fun time(ms: Long = now(), pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern).format(Date(ms))

/** The server's language codes: "1" Chinese, "3" Russian, anything else English. */
internal fun lang(type: String?) = when (type) { "1" -> "zh"; "3" -> "ru"; else -> "en" }

/** Compares version texts by their numbers ("V1.2.10" > "1.2.9"); missing parts count as 0. */
internal fun compareVersions(a: String?, b: String?): Int {
    val x = Regex("\\d+").findAll(a ?: "").map { it.value.toLong() }.toList()
    val y = Regex("\\d+").findAll(b ?: "").map { it.value.toLong() }.toList()
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrNull(i) ?: 0).compareTo(y.getOrNull(i) ?: 0)
        if (c != 0) return c
    }
    return 0
}

/** The server's answer texts, in the form MyRetrofitCallback matches them. */
internal object Msg {
    const val GOT_DATA = "\u83b7\u53d6\u6570\u636e\u6210\u529f" // data fetched (shown as nothing)
    const val REQUEST_OK = "\u8bf7\u6c42\u6210\u529f" // request succeeded
    const val OPERATION_OK = "\u64cd\u4f5c\u6210\u529f" // done
    const val TOKEN_EXPIRED = "\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55" // expired, log in again
    const val TOKEN_REFRESHED = "token\u5237\u65b0\u6210\u529f" // token refreshed
    const val PARAMETER_EMPTY = "\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a" // parameter missing
    const val PARAMETER_ERROR = "\u53c2\u6570\u9519\u8bef" // parameter wrong
    const val USER_MISSING = "\u7528\u6237\u4e0d\u5b58\u5728" // no such user
    const val USER_OR_VISITOR_MISSING = "\u7528\u6237\u6216\u8bbf\u5ba2\u4e0d\u5b58\u5728" // no such user or visitor
    const val NO_PASSWORD = "\u8be5\u8d26\u53f7\u672a\u8bbe\u7f6e\u5bc6\u7801\uff0c\u53ef\u70b9\u51fb\u5fd8\u8bb0\u5bc6\u7801\u8bbe\u7f6e\u5bc6\u7801" // account has no password
    const val PASSWORD_WRONG = "\u5bc6\u7801\u9519\u8bef" // wrong password
    const val LOGIN_OK = "\u767b\u5f55\u6210\u529f" // logged in
    const val LOGIN_FAILED = "\u767b\u5f55\u5931\u8d25" // login failed
    const val CODE_EMPTY = "\u9a8c\u8bc1\u7801\u4e3a\u7a7a" // code missing
    const val PHONE_CODE_WRONG = "\u624b\u673a\u9a8c\u8bc1\u7801\u9519\u8bef" // wrong SMS code
    const val EMAIL_CODE_WRONG = "\u90ae\u7bb1\u9a8c\u8bc1\u7801\u9519\u8bef" // wrong e-mail code
    const val EMAIL_SENT = "\u90ae\u4ef6\u53d1\u9001\u6210\u529f" // e-mail sent
    const val VERIFIED = "\u9a8c\u8bc1\u6210\u529f" // verified
    const val ACCOUNT_CREATED = "\u8d26\u53f7\u751f\u6210\u6210\u529f" // account generated
    const val PASSWORD_SET = "\u8bbe\u7f6e\u5bc6\u7801\u6210\u529f" // password set
    const val PASSWORD_RESET = "\u91cd\u7f6e\u5bc6\u7801\u6210\u529f" // password reset
    const val EMAIL_TAKEN = "\u8be5\u90ae\u7bb1\u5df2\u7ecf\u7ed1\u5b9a\u5176\u5b83\u8d26\u53f7\u4e86" // e-mail bound to another account
    const val PHONE_TAKEN = "\u8be5\u624b\u673a\u53f7\u5df2\u7ecf\u7ed1\u5b9a\u5176\u5b83\u8d26\u53f7\u4e86" // phone bound to another account
    const val BIND_OK = "\u7ed1\u5b9a\u6210\u529f" // bound
    const val LOGGED_OUT = "\u9000\u51fa\u6210\u529f" // signed out
    const val LOGOFF_OK = "\u7533\u8bf7\u6ce8\u9500\u6210\u529f" // account cancellation applied
    const val LOGOFF_CANCELLED = "\u5df2\u53d6\u6d88\u6ce8\u9500" // cancellation undone
    const val CHANGE_OK = "\u4fee\u6539\u6210\u529f" // changed
    const val CHANGE_FAILED = "\u4fee\u6539\u5931\u8d25" // change failed
    const val UPLOAD_OK = "\u4e0a\u4f20\u6210\u529f" // uploaded
    const val UPLOAD_FAILED = "\u4e0a\u4f20\u5931\u8d25" // upload failed
    const val SAVE_OK = "\u4fdd\u5b58\u6210\u529f" // saved
    const val DELETE_OK = "\u5220\u9664\u6210\u529f" // deleted
    const val DELETE_FAILED = "\u5220\u9664\u5931\u8d25" // delete failed
    const val NO_DATA = "\u67e5\u65e0\u6570\u636e" // nothing found
    const val COLLECT_OK = "\u6536\u85cf\u6210\u529f" // collected
    const val COLLECT_TWICE = "\u8be5\u7528\u6237\u5df2\u7ecf\u6536\u85cf\u8fc7\u4e86" // already collected
    const val COLLECT_CANCELLED = "\u5df2\u53d6\u6d88\u6536\u85cf" // collection removed
    const val COLLECT_MISSING = "\u8be5\u6536\u85cf\u5185\u5bb9\u4e0d\u5b58\u5728" // no such content
    const val PRODUCT_MISSING = "\u4ea7\u54c1\u4e0d\u5b58\u5728" // no such product
    const val PRODUCT_NOT_ENTERED = "\u8be5\u4ea7\u54c1\u672a\u5728\u540e\u53f0\u5f55\u5165" // product not in the catalogue
    const val SN_NOT_ENTERED = "\u8be5\u4ea7\u54c1SN\u672a\u5728\u540e\u53f0\u5f55\u5165" // serial number unknown
    const val FIRMWARE_OK = "\u83b7\u53d6\u56fa\u4ef6\u6210\u529f" // firmware fetched
    const val FIRMWARE_MISSING = "\u56fa\u4ef6\u4e0d\u5b58\u5728" // no firmware
    const val BOUND_ALREADY = "\u5df2\u7ed1\u5b9a" // bound already
    const val NOT_BOUND = "\u672a\u7ed1\u5b9a" // not bound
    const val BOUND_BY_OTHER = "\u8be5\u4ea7\u54c1\u5df2\u88ab\u7ed1\u5b9a" // bound by someone else
    const val UNBIND_OK = "\u89e3\u9664\u7ed1\u5b9a\u6210\u529f" // unbound
    const val UNBIND_NOT_BOUND = "\u8be5\u4ea7\u54c1\u6682\u672a\u7ed1\u5b9a\uff0c\u4e0d\u9700\u89e3\u7ed1" // nothing to unbind
    const val AUTHORIZED_ALREADY = "\u8be5\u7528\u6237\u5df2\u88ab\u6388\u6743" // user authorised already
    const val UNAUTHORIZE_OK = "\u89e3\u9664\u6388\u6743\u6210\u529f" // authorisation removed
    const val NO_GRANT = "\u6ca1\u6709\u5bf9\u5e94\u7684\u6388\u6743\u8bb0\u5f55\u53ef\u89e3\u9664\u6388\u6743" // no authorisation to remove
}
