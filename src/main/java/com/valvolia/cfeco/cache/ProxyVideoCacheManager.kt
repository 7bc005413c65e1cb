package com.valvolia.cfeco.cache

import android.content.Context
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * Keeps the videos the web page plays in the app's cache: the first play streams from the network
 * while a copy is downloaded, later plays read the copy.
 */
object ProxyVideoCacheManager {
    /**
     * One proxy for the whole process, created on the first request under the object's lock.
     */
    private var proxy: VideoCacheProxy? = null

    @JvmStatic
    @Synchronized
    fun getProxy(context: Context): VideoCacheProxy =
        proxy ?: VideoCacheProxy(File(context.applicationContext.cacheDir, "video-cache")).also { proxy = it }

    class VideoCacheProxy(private val dir: File) {
        private val loader = Executors.newSingleThreadExecutor()
        private val loading = HashSet<String>()

        /** The cached copy's file URL when the whole video is here, else the URL itself (and the copy starts). */
        @Synchronized
        fun getProxyUrl(url: String?): String? {
            // Null, empty and non-http URLs are returned unchanged; "https" also passes, since it
            // starts with "http".
            if (url.isNullOrEmpty() || !url.startsWith("http")) return url
            // The file name is the MD5 of the URL as 32 lowercase hex characters, so the same URL
            // always maps to the same file.
            val name = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
            val file = File(dir, name)
            // Only a finished copy has the bare name. Downloads write to ".part" and are renamed
            // at the end, so a partial file is never returned.
            if (file.exists()) return file.toURI().toString()
            // At most one download per name; a second call while it runs streams from the network
            // without starting another.
            if (loading.add(name)) loader.execute {
                try {
                    dir.mkdirs()
                    val part = File(dir, "$name.part")
                    URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                } catch (e: Exception) {
                    // A failed download leaves no ".part" behind, so the next call starts over.
                    File(dir, "$name.part").delete()
                } finally {
                    // Removed under the same lock getProxyUrl holds, since this runs on the loader
                    // thread.
                    synchronized(this) { loading.remove(name) }
                }
            }
            return url
        }
    }
}
