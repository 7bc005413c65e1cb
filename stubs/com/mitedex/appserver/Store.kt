/*
 * What the app-server stand-in (AppServer) keeps: accounts with their passwords, verification
 * codes, tokens and refresh tokens, Douyin/TikTok OAuth grants, visitors, bound devices and
 * authorisations, collections and counters of the catalogue's media, feedback, teleprompter scripts, uploaded files and the
 * telemetry logs. In memory; with a data folder it is also saved there (store.json and files/).
 */
package com.mitedex.appserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import java.security.MessageDigest
import java.util.UUID

internal class Account {
    var id = 0L
    var userId: String? = null
    var consumerName: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var sex: String? = null
    var birthday: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var location: String? = null
    var appName: String? = null
    var passwordHash: String? = null
    var thirdType: String? = null
    var thirdKey: String? = null
    // "0" in use, "2" cancellation applied for (until logoffUntil, then the account is deleted)
    var status = "0"
    var logoffApplied = 0L
    var logoffUntil = 0L
    var createTime: String? = null

    /** The consumer as the app reads it (ConsumerBean). */
    fun bean() = obj("id" to id, "userId" to userId, "consumerName" to consumerName, "nickname" to nickname,
        "avatar" to avatar, "sex" to sex, "birthday" to birthday, "email" to email, "phoneNumber" to phoneNumber,
        "location" to location, "appName" to appName)

    /** Whether the text names this account: its phone, e-mail, account name or user id. */
    fun isNamed(name: String?) = name != null && (name == phoneNumber || name.equals(email, true) || name == consumerName || name == userId)
}

internal class Session {
    var token = ""
    var refreshToken = ""
    var consumerId = 0L
    var expires = 0L
    var refreshExpires = 0L
}

internal class Code {
    var code = ""
    var expires = 0L
}

/** A Douyin or TikTok user's grant to the app, kept by the OAuth endpoints. */
internal class OAuthGrant {
    var platform = ""
    var openId = ""
    var accessToken = ""
    var refreshToken = ""
    var expires = 0L
    var refreshExpires = 0L
}

internal class Binding {
    var productSn = ""
    var productName: String? = null
    var owner = ""
    var alias: String? = null
    var seriesId: Int? = null
    var time: String? = null
}

/** An owner's device used by another account, named as the owner typed it (identity). */
internal class Grant {
    var productSn = ""
    var owner = ""
    var user = ""
    var identity = ""
}

internal class Collect {
    var consumerName = ""
    var type = ""
    var id = ""
}

internal class Store {
    var nextId = 1L
    var accounts = ArrayList<Account>()
    var visitors = ArrayList<String>()
    var sessions = ArrayList<Session>()
    var codes = HashMap<String, Code>()
    var carrierTokens = HashMap<String, String>()
    var oauthGrants = ArrayList<OAuthGrant>()
    var bindings = ArrayList<Binding>()
    var grants = ArrayList<Grant>()
    var collects = ArrayList<Collect>()
    // clicks and shares of the catalogue's media, by "click:TYPE:ID" and "share:TYPE:ID"
    var counts = HashMap<String, Int>()
    var feedback = ArrayList<JsonObject>()
    var scripts = ArrayList<JsonObject>()
    var heartbeats = HashMap<String, String>()
    var logs = LinkedHashMap<String, ArrayList<JsonElement>>()
    // uploaded files: stored name -> the name it was sent with
    var files = HashMap<String, String>()
    @Transient
    var fileBytes = HashMap<String, ByteArray>()

    fun account(id: Long) = accounts.firstOrNull { it.id == id }

    /** The account logged in as the phone number or e-mail address. */
    fun login(name: String?) = name?.let { n -> accounts.firstOrNull { it.phoneNumber == n || it.email.equals(n, true) } }

    fun byName(consumerName: String?) = accounts.firstOrNull { it.consumerName == consumerName }

    fun create(): Account = Account().apply {
        id = nextId++
        userId = (10000000 + id).toString()
        consumerName = "user_$userId"
        createTime = time()
        accounts.add(this)
    }

    fun newSession(a: Account, tokenLifetime: Long, refreshLifetime: Long) = Session().apply {
        token = UUID.randomUUID().toString().replace("-", "")
        refreshToken = UUID.randomUUID().toString().replace("-", "")
        consumerId = a.id
        expires = now() + tokenLifetime
        refreshExpires = now() + refreshLifetime
        sessions.add(this)
    }

    fun sessionOf(token: String?) = sessions.firstOrNull { it.token == token && it.expires > now() }

    fun endSessions(a: Account) = sessions.removeAll { it.consumerId == a.id }

    /** Accounts whose cooling-off period after a cancellation has passed are deleted with what they own. */
    fun expireLogoffs() {
        for (a in accounts.filter { it.status == "2" && it.logoffUntil < now() }) {
            accounts.remove(a)
            endSessions(a)
            bindings.removeAll { it.owner == a.consumerName }
            grants.removeAll { it.owner == a.consumerName || it.user == a.consumerName }
            collects.removeAll { it.consumerName == a.consumerName }
        }
    }

    fun log(name: String, record: JsonElement?) {
        record?.let { logs.getOrPut(name) { ArrayList() }.add(it) }
    }

    fun save(dir: File?) {
        dir ?: return
        dir.mkdirs()
        File(dir, "store.json").writeText(gson.toJson(this))
    }

    companion object {
        fun hash(password: String): String =
            MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

        fun load(dir: File?): Store {
            val file = dir?.let { File(it, "store.json") }
            if (file == null || !file.isFile) return Store()
            return gson.fromJson(file.readText(), Store::class.java).apply {
                fileBytes = HashMap()
                for (name in files.keys) File(dir, "files/$name").takeIf { it.isFile }?.let { fileBytes[name] = it.readBytes() }
            }
        }
    }
}
