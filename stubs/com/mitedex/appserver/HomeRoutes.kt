/*
 * Home-page endpoints of the app-server stand-in (HomePageMSGRequest): the feed (carousel,
 * categories, articles and videos of the catalogue), one category's media sorted as asked,
 * collections, click and share counts. Media are told apart by type, "0" article and "1" video.
 */
package com.mitedex.appserver

import com.google.gson.JsonObject

internal class HomeRoutes(private val server: AppServer) {
    private val store get() = server.store
    private val catalogue get() = server.catalogue

    fun register() = with(server) {
        on("/video/getHomepageData") { r ->
            val lang = lang(r.str("languageType"))
            ok(obj("imgList" to catalogue.view(catalogue.root.get("carousel"), lang), "typeList" to catalogue.view(catalogue.root.get("types"), lang),
                "n" to 0, "articleList" to media(ARTICLE, lang, r.str("consumerName")), "videoList" to media(VIDEO, lang, r.str("consumerName"))))
        }
        on("/video/getCollectList") { r ->
            val who = r.str("consumerName")
            ok(obj("articleList" to media(ARTICLE, "en", who).filter { it.s("isCollect") == "1" },
                "videoList" to media(VIDEO, "en", who).filter { it.s("isCollect") == "1" }))
        }
        on("/video/getVideoAndArticleList") { r ->
            val lang = lang(r.str("languageType"))
            val who = r.str("consumerName")
            val type = r.str("videoType")
            val articles = if (r.str("sortType") == "3") emptyList() else media(ARTICLE, lang, who).filter { it.s("articleType") == type }
            val videos = media(VIDEO, lang, who).filter { it.s("videoType") == type }
            val order: Comparator<JsonObject> = if (r.str("sortType") == "1") compareByDescending { it.s("readNum")?.toInt() ?: it.s("playNum")?.toInt() }
            else compareByDescending { it.s("releaseTime") }
            ok(obj("articleList" to articles.sortedWith(order), "videoList" to videos.sortedWith(order)))
        }
        on("/appdata/saveAppCollectLog") { r ->
            val who = r.str("consumerName") ?: return@on fail(Msg.PARAMETER_EMPTY)
            val (type, id) = (r.str("collectType") ?: "") to (r.str("collectContent") ?: "")
            when {
                item(type, id) == null -> fail(Msg.COLLECT_MISSING)
                store.collects.any { it.consumerName == who && it.type == type && it.id == id } -> fail(Msg.COLLECT_TWICE)
                else -> ok(msg = Msg.COLLECT_OK).also { store.collects.add(Collect().apply { consumerName = who; this.type = type; this.id = id }) }
            }
        }
        on("/appdata/removeCollect") { r ->
            val removed = store.collects.removeAll { it.consumerName == r.str("consumerName") && it.type == r.str("collectType") && it.id == r.str("collectContent") }
            if (removed) ok(msg = Msg.COLLECT_CANCELLED) else fail(Msg.COLLECT_MISSING)
        }
        on("/appdata/countClickNum") { r -> count("click", r.str("clickType"), r.str("clickContent"), r) }
        // also DataCollectionMSGRequest's share log, whose body is a SaveAppDataLog
        on("/appdata/saveAppShareLog") { r -> count("share", r.str("collectType") ?: r.str("shareType"), r.str("collectContent") ?: r.str("shareContent"), r) }
    }

    /** Logs the request and counts it for the catalogue's media it names. */
    private fun count(what: String, type: String?, id: String?, r: Req): Reply {
        store.log(what, r.json)
        if (item(type, id) != null) store.counts.merge("$what:$type:$id", 1, Int::plus)
        return ok(msg = Msg.REQUEST_OK)
    }

    private fun items(type: String) = catalogue.list(if (type == ARTICLE) "articles" else "videos")

    private fun item(type: String?, id: String?) = if (type == ARTICLE || type == VIDEO) items(type).firstOrNull { it.s("id") == id } else null

    /** The catalogue's articles or videos with their counts and whether this consumer collected them. */
    fun media(type: String, lang: String, who: String?): List<JsonObject> = items(type).map { m ->
        catalogue.viewObj(m, lang).apply {
            val id = s("id")
            val seen = if (type == ARTICLE) "readNum" else "playNum"
            fun add(field: String, n: Int) = addProperty(field, (s(field)?.toIntOrNull() ?: 0) + n)
            add(seen, store.counts["click:$type:$id"] ?: 0)
            add("shareNum", store.counts["share:$type:$id"] ?: 0)
            add("collectNum", store.collects.count { it.type == type && it.id == id })
            addProperty("isCollect", if (store.collects.any { it.consumerName == who && it.type == type && it.id == id }) "1" else "0")
        }
    }

    companion object {
        const val ARTICLE = "0"
        const val VIDEO = "1"
    }
}
