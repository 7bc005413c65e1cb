/*
 * Account endpoints of the app-server stand-in (AccountMSGRequest): visitors, e-mail codes, login
 * by password, code, carrier token or third-party key, tokens and their refresh, passwords,
 * binding a phone or e-mail, sign-out, account cancellation and its undoing, the profile, uploads
 * and feedback. Passwords arrive RSA-encrypted with the public half of the catalogue's key.
 */
package com.mitedex.appserver

import com.google.gson.JsonArray
import com.mitedex.appserver.AppServer.Auth.OPTIONAL
import com.mitedex.appserver.AppServer.Auth.REQUIRED

internal class AccountRoutes(private val server: AppServer) {
    private val store get() = server.store

    fun register() = with(server) {
        on("/appdata/creatVisitorAccount") {
            val name = "visitor_" + (10000000 + store.nextId++)
            store.visitors.add(name)
            ok(name, Msg.ACCOUNT_CREATED)
        }
        // The request names no user: a bound address gets its code for "bind" too (changing one's own address asks so);
        // the binding itself refuses another account's address.
        on("/consumer/sendEmailCode") { r ->
            val email = r.str("email") ?: return@on fail(Msg.PARAMETER_EMPTY)
            val owner = store.login(email)
            // No e-mail is sent here, unlike the real server, which mails the code. issueCode only
            // stores the code for ten minutes and prints it, so the code is read back with
            // lastCode(email).
            when {
                !email.contains('@') -> fail(Msg.PARAMETER_ERROR)
                r.str("type") in listOf("reset", "logout") && owner == null -> fail(Msg.USER_MISSING)
                else -> ok(msg = Msg.EMAIL_SENT).also { issueCode(email) }
            }
        }
        on("/consumer/login") { r ->
            val name = r.str("consumerName")
            val password = r.str("password")
            val a = store.login(name)
            when {
                name == null || password == null -> fail(Msg.PARAMETER_EMPTY)
                a == null -> fail(Msg.USER_MISSING)
                a.passwordHash == null -> fail(Msg.NO_PASSWORD)
                decrypt(password)?.let { Store.hash(it) } != a.passwordHash -> fail(Msg.PASSWORD_WRONG)
                else -> ok(loginData(a, false), Msg.LOGIN_OK)
            }
        }
        on("/consumer/verifyLogin") { r ->
            val name = r.str("consumerName") ?: return@on fail(Msg.PARAMETER_EMPTY)
            checkCode(name, r.str("code"))?.let { return@on it }
            val password = r.str("password")?.let { decrypt(it) ?: return@on fail(Msg.PARAMETER_ERROR) }
            val a = store.login(name)
            val account = a ?: store.create().apply { if (name.contains('@')) email = name else phoneNumber = name; appName = r.str("appName") }
            password?.let { account.passwordHash = Store.hash(it) }
            ok(loginData(account, a == null), Msg.LOGIN_OK)
        }
        on("/consumer/mobTechVerify") { r ->
            val phone = store.carrierTokens.remove(r.str("token") ?: "") ?: return@on fail(Msg.LOGIN_FAILED)
            val a = store.login(phone)
            ok(loginData(a ?: store.create().apply { phoneNumber = phone; appName = r.str("appName") }, a == null), Msg.LOGIN_OK)
        }
        on("/consumer/thirdLogin") { r ->
            val type = r.str("thirdType")
            val key = r.str("thirdKey")
            if (type == null || key == null) return@on fail(Msg.PARAMETER_EMPTY)
            val a = store.accounts.firstOrNull { it.thirdType == type && it.thirdKey == key }
            ok(loginData(a ?: store.create().apply {
                thirdType = type; thirdKey = key; nickname = r.str("nickName"); sex = r.str("sex")
                avatar = r.str("headimgUrl"); appName = r.str("appName")
            }, a == null), Msg.LOGIN_OK)
        }
        on("/consumer/resetPwd") { r ->
            val name = r.str("consumerName") ?: return@on fail(Msg.PARAMETER_EMPTY)
            checkCode(name, r.str("code"))?.let { return@on it }
            val a = store.login(name) ?: return@on fail(Msg.USER_MISSING)
            a.passwordHash = Store.hash(decrypt(r.str("password")) ?: return@on fail(Msg.PARAMETER_ERROR))
            ok(msg = Msg.PASSWORD_RESET)
        }
        on("/consumer/refreshToken") { r ->
            val old = store.sessions.firstOrNull { it.token == r.str("token") && it.refreshToken == r.str("refreshToken") && it.refreshExpires > now() }
            // A refresh token is taken as often as it is sent while valid: requests that failed at once each refresh with it.
            val a = old?.let { store.account(it.consumerId) } ?: return@on Reply(401, Msg.TOKEN_EXPIRED)
            val s = store.newSession(a, tokenLifetime, refreshLifetime)
            ok(obj("consumerId" to a.id, "consumerName" to a.consumerName, "token" to s.token, "refreshToken" to s.refreshToken), Msg.TOKEN_REFRESHED)
        }
        on("/api/consumer/setPwd", REQUIRED) { r ->
            val a = r.me
            val name = r.str("consumerName") ?: a.phoneNumber ?: a.email ?: return@on fail(Msg.PARAMETER_EMPTY)
            if (!a.isNamed(name)) return@on fail(Msg.PARAMETER_ERROR)
            checkCode(name, r.str("code"))?.let { return@on it }
            a.passwordHash = Store.hash(decrypt(r.str("password")) ?: return@on fail(Msg.PARAMETER_ERROR))
            store.endSessions(a)
            ok(loginData(a, false), Msg.PASSWORD_SET)
        }
        on("/api/consumer/verifyCode", REQUIRED) { r ->
            checkCode(r.str("consumerName") ?: return@on fail(Msg.PARAMETER_EMPTY), r.str("code")) ?: ok(msg = Msg.VERIFIED)
        }
        on("/api/consumer/bindEmailOrPhonenum", REQUIRED) { r ->
            val name = r.str("consumerName") ?: return@on fail(Msg.PARAMETER_EMPTY)
            val isEmail = name.contains('@')
            checkCode(name, r.str("code"))?.let { return@on it }
            if (store.login(name)?.let { it.id != r.me.id } == true) return@on fail(if (isEmail) Msg.EMAIL_TAKEN else Msg.PHONE_TAKEN)
            if (isEmail) r.me.email = name else r.me.phoneNumber = name
            ok(msg = Msg.BIND_OK)
        }
        on("/api/consumer/signout", REQUIRED) { r ->
            store.endSessions(r.me)
            ok(msg = Msg.LOGGED_OUT)
        }
        on("/api/consumer/logout", REQUIRED) { r ->
            val a = r.me
            val name = r.str("phoneOrEmail") ?: return@on fail(Msg.PARAMETER_EMPTY)
            if ((a.phoneNumber != null || a.email != null) && !a.isNamed(name)) return@on fail(Msg.PARAMETER_ERROR)
            checkCode(name, r.str("code"))?.let { return@on it }
            a.status = "2"
            a.logoffApplied = now()
            a.logoffUntil = now() + LOGOFF_DAYS * 24 * 3600_000L
            store.endSessions(a)
            ok(LOGOFF_DAYS, Msg.LOGOFF_OK)
        }
        on("/api/consumer/cancelLogout", REQUIRED) { r ->
            r.me.status = "0"
            r.me.logoffUntil = 0
            ok(msg = Msg.LOGOFF_CANCELLED)
        }
        on("/api/consumer/getConsumerById", REQUIRED) { r ->
            if (r.str("id")?.toLongOrNull() != r.me.id) fail(Msg.USER_MISSING) else ok(r.me.bean())
        }
        on("/api/consumer/editSave", REQUIRED) { r ->
            val a = r.me
            r.str("email")?.let { e -> if (store.login(e)?.let { it.id != a.id } == true) return@on fail(Msg.EMAIL_TAKEN) else a.email = e }
            r.str("nickname")?.let { a.nickname = it }
            r.str("sex")?.let { a.sex = it }
            r.str("birthday")?.let { a.birthday = it }
            r.str("location")?.let { a.location = it }
            r.str("avatar")?.let { a.avatar = it }
            ok(obj("updateTime" to time()), Msg.CHANGE_OK)
        }
        on("/api/consumer/upload", REQUIRED) { r ->
            val part = r.parts.firstOrNull() ?: return@on fail(Msg.UPLOAD_FAILED)
            r.me.avatar = keepFile(part)
            ok(obj("url" to r.me.avatar), Msg.UPLOAD_OK)
        }
        for (path in listOf("/appcommon/upload", "/appcommon/upload/notChange")) on(path, OPTIONAL) { r ->
            ok(obj("url" to keepFile(r.parts.firstOrNull() ?: return@on fail(Msg.UPLOAD_FAILED))), Msg.UPLOAD_OK)
        }
        for (path in listOf("/appcommon/uploads", "/api/feedback/uploads")) on(path, OPTIONAL) { r ->
            if (r.parts.isEmpty()) return@on fail(Msg.UPLOAD_FAILED)
            ok(obj("urls" to r.parts.joinToString(",") { keepFile(it) },
                "oldFileNames" to r.parts.joinToString(",") { it.fileName ?: "" }), Msg.UPLOAD_OK)
        }
        on("/api/feedback/saveFeedback", OPTIONAL) { r ->
            if (r.str("feedbackContent") == null) return@on fail(Msg.PARAMETER_EMPTY)
            store.feedback.add(r.body.deepCopy().apply {
                addProperty("id", store.nextId++)
                r.user?.let { addProperty("consumerName", it.consumerName) }
                if (r.str("feedbackTime") == null) addProperty("feedbackTime", time(pattern = "yyyy-MM-dd HH:mm"))
                addProperty("status", "0")
                add("detailList", JsonArray())
            })
            ok(msg = Msg.SAVE_OK)
        }
        on("/api/feedback/getFeedbackList", REQUIRED) { r ->
            ok(store.feedback.filter { it.s("consumerName") == r.me.consumerName && (r.str("appName") == null || it.s("appName") == r.str("appName")) })
        }
    }

    /** Null when the code is the one last issued for the account (it is used up), else the refusal. */
    private fun checkCode(account: String, code: String?): Reply? {
        if (code == null) return fail(Msg.CODE_EMPTY)
        val key = account.trim().lowercase()
        val issued = store.codes[key]
        if (issued == null || issued.code != code.trim() || issued.expires < now()) {
            return fail(if (account.contains('@')) Msg.EMAIL_CODE_WRONG else Msg.PHONE_CODE_WRONG)
        }
        store.codes.remove(key)
        return null
    }

    /** A new token pair and what the login screens read (PostRequestLoginData); isNew "0" is a new account. */
    private fun loginData(a: Account, isNew: Boolean) = store.newSession(a, server.tokenLifetime, server.refreshLifetime).let {
        obj("consumerId" to a.id, "consumerName" to a.consumerName, "token" to it.token, "refreshToken" to it.refreshToken,
            "isNew" to if (isNew) "0" else "1", "status" to a.status,
            "applyTime" to if (a.status == "2") time(a.logoffApplied, "yyyy-MM-dd HH:mm") else null,
            "logoutTime" to if (a.status == "2") time(a.logoffUntil, "yyyy-MM-dd HH:mm") else null)
    }

    companion object {
        const val LOGOFF_DAYS = 7
    }
}
