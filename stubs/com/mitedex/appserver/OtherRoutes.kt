/*
 * The remaining endpoints of the app-server stand-in: customer-service chat entry and
 * teleprompter scripts (OtherMSGRequest; save and update answer success as code 0, as their MyRetrofitCallback
 * reads it, list and delete as code 200, as their callers check), instructions, bulletin and app upgrade
 * (catalogue), and the telemetry of DataCollectionMSGRequest: identifier list, heartbeat and the logs, which are kept as sent.
 */
package com.mitedex.appserver

import com.google.gson.JsonArray
import com.mitedex.appserver.AppServer.Auth.REQUIRED

internal class OtherRoutes(private val server: AppServer) {
    private val store get() = server.store
    private val catalogue get() = server.catalogue

    fun register() = with(server) {
        on("/cs/toChat", REQUIRED) { r ->
            ok(obj("appid" to catalogue.root.s("chatAppId"), "userid" to r.me.userId, "imgurl" to r.me.avatar,
                "consumername" to r.me.consumerName, "name" to (r.me.nickname ?: r.me.consumerName)))
        }
        on("/cs/visitorToChat") { r ->
            val visitor = r.str("visitorAccount")?.takeIf { it in store.visitors } ?: return@on fail(Msg.USER_OR_VISITOR_MISSING)
            ok(obj("appid" to catalogue.root.s("chatAppId"), "userid" to "", "consumername" to visitor, "name" to visitor))
        }
        on("/api/teleprompter/saveTeleprompter", REQUIRED) { r ->
            store.scripts.add(r.body.deepCopy().apply {
                addProperty("id", store.nextId++)
                addProperty("consumerId", r.me.id)
                addProperty("createTime", time())
                addProperty("updateTime", time())
                addProperty("delFlag", "0")
            })
            ok(msg = Msg.SAVE_OK)
        }
        on("/api/teleprompter/updateTeleprompter", REQUIRED) { r ->
            val script = store.scripts.firstOrNull { it.s("id") == r.str("id") && it.s("consumerId") == r.me.id.toString() }
                ?: return@on Reply(500, Msg.CHANGE_FAILED)
            r.body.entrySet().filter { it.key !in listOf("id", "consumerId", "createTime", "delFlag") }.forEach { (k, v) -> script.add(k, v) }
            script.addProperty("updateTime", time())
            ok(msg = Msg.CHANGE_OK)
        }
        on("/api/teleprompter/selectTeleprompterList", REQUIRED) { r ->
            Reply(200, Msg.GOT_DATA, store.scripts.filter { it.s("consumerId") == r.me.id.toString() && (r.str("appName") == null || it.s("appName") == r.str("appName")) })
        }
        on("/api/teleprompter/deleteTeleprompter", REQUIRED) { r ->
            val ids = r.str("ids")?.split(',')?.map { it.trim() } ?: emptyList()
            val removed = store.scripts.removeAll { it.s("id") in ids && it.s("consumerId") == r.me.id.toString() }
            if (removed) Reply(200, Msg.DELETE_OK) else Reply(500, Msg.DELETE_FAILED)
        }
        on("/appdata/getInstructions") { r ->
            val url = catalogue.view(catalogue.root.getAsJsonObject("instructions")?.get(r.str("instructionsType") ?: ""), lang(r.str("languageType")))
            url?.let { ok(it.asString) } ?: fail(Msg.NO_DATA)
        }
        on("/appdata/getBulletinBoard") { r -> ok(catalogue.view(catalogue.root.get("bulletinBoard"), lang(r.str("languageType")))) }
        on("/appdata/checkAppUpgrade") { r ->
            val u = catalogue.viewObj(catalogue.root.get("appUpgrade"), lang(r.str("languageType")))
            val version = r.str("appVersion")
            val force = compareVersions(version, u.s("forceUpVersion")) < 0
            ok(u.apply {
                addProperty("isUpgrade", if (compareVersions(u.s("newVersion"), version) > 0) "1" else "0")
                addProperty("isForceUp", if (force) "1" else "0")
            })
        }
        on("/appdata/getIdentifierList") { ok(catalogue.root.get("identifierList")) }
        on("/appdata/onlineHeartbeat") { r ->
            store.heartbeats[r.str("consumerName") ?: return@on fail(Msg.PARAMETER_EMPTY)] = time()
            ok(msg = Msg.REQUEST_OK)
        }
        for (log in listOf("saveAppExceptionLog", "saveAppShareLogList", "saveAppSourceLog", "saveAppStartupLog", "saveAppVisitorLog",
            "saveKeyOperationLog", "savePageOperationLog", "saveParameterSettingLog")) {
            val name = log.removeSuffix("List")
            for (path in setOf("/appdata/$log", "/appdata/${name}List")) on(path) { r ->
                (r.json as? JsonArray)?.forEach { store.log(name, it) } ?: store.log(name, r.json)
                ok(msg = Msg.REQUEST_OK)
            }
        }
    }
}
