/*
 * The plain catalogue of the app-server stand-in (AppServer): products with their pictures,
 * firmware, functions and key sets, registered serial numbers, home-page carousel, categories,
 * articles and videos, bulletin, tracking prompts, instructions, app-upgrade info, radio
 * frequencies and the telemetry identifiers. Read from catalogue.json next to this class on the
 * classpath, or from the file named by the system property mitedex.api.catalogue. A text given as
 * {"zh": .., "en": .., "ru": ..} is answered in the language asked for; an address starting with
 * "/media/" is answered as an address on the running server.
 */
package com.mitedex.appserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File

internal class Catalogue(val root: JsonObject) {
    var base = ""

    /** A copy of the element with its texts in the language and its media addresses on this server. */
    fun view(e: JsonElement?, lang: String): JsonElement? = when {
        e == null || e.isJsonNull -> null
        e is JsonObject && e.size() > 0 && e.keySet().all { it in LANGUAGES } ->
            e.get(lang) ?: e.get("en") ?: e.entrySet().first().value
        e is JsonObject -> JsonObject().also { o -> e.entrySet().forEach { (k, v) -> view(v, lang)?.let { o.add(k, it) } } }
        e is JsonArray -> JsonArray().also { a -> e.forEach { a.add(view(it, lang)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("/media/") -> JsonPrimitive(base + e.asString)
        else -> e
    }

    fun viewObj(e: JsonElement?, lang: String) = view(e, lang) as? JsonObject ?: JsonObject()

    fun list(key: String) = root.get(key).objects()

    fun products() = list("products")

    fun product(vid: String?, pid: String?) = products().firstOrNull { same(it.s("productVid"), vid) && same(it.s("productPid"), pid) }

    fun productByName(name: String?) = products().firstOrNull { it.s("productName") == name }

    /** A product as the app reads it (ProductBean): its own fields, without the lists it carries. */
    fun bean(p: JsonObject, lang: String) = viewObj(p, lang).apply { LISTS.forEach { remove(it) } }

    /** Firmware of the device with this vid and pid (an entry's own vid/pid, else its product's), newest first; its version also as firmwareVersion, which the update reads. */
    fun firmwares(vid: String?, pid: String?, lang: String): List<JsonObject> = products().flatMap { p ->
        p.get("firmware").objects().filter {
            same(it.s("productVid") ?: p.s("productVid"), vid) && same(it.s("productPid") ?: p.s("productPid"), pid)
        }.map { fw -> bean(p, lang).apply { viewObj(fw, lang).entrySet().forEach { (k, v) -> add(k, v) }; add("firmwareVersion", fw.get("firmwareVersionNum")) } }
    }.sortedWith { a, b -> compareVersions(b.s("firmwareVersionNum"), a.s("firmwareVersionNum")) }

    private fun same(a: String?, b: String?) = a != null && b != null && (a == b || a.toIntOrNull() != null && a.toIntOrNull() == b.toIntOrNull())

    companion object {
        private val LANGUAGES = setOf("zh", "en", "ru")
        private val LISTS = listOf("pictures", "firmware", "functions", "keysets", "styles")

        fun load(): Catalogue {
            val text = System.getProperty("mitedex.api.catalogue")?.let { File(it).readText() }
                ?: Catalogue::class.java.getResourceAsStream("catalogue.json")!!.use { String(it.readBytes(), Charsets.UTF_8) }
            return Catalogue(JsonParser.parseString(text).asJsonObject)
        }
    }
}
