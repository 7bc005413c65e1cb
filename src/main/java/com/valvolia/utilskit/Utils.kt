package com.valvolia.utilskit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * App-wide helpers called from every module.
 */
object Utils {

    /** Hides the soft keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: android.view.View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The app's version name from the package manager, or "" when it can't be read. */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The picture at url, fetched with Glide (blocking: call it off the main thread). A copy is kept
     * in cacheDir under a name made from the URL and read from there next time. Null when the URL
     * is empty or the picture can't be had.
     */
    @JvmStatic
    fun getBitmapFromURLGlide(url: String?, cacheDir: String): Bitmap? {
        if (url.isNullOrEmpty()) return null
        val name = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        val cached = File(cacheDir, "$name.png")
        if (cached.exists()) BitmapFactory.decodeFile(cached.path)?.let { return it }
        return try {
            val bitmap = Glide.with(Application.context).asBitmap().load(url).submit().get()
            File(cacheDir).mkdirs()
            FileOutputStream(cached).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A frame from the start of the video at path, cropped and scaled to width x height px; null
     * when the file has no frame to show.
     */
    @JvmStatic
    fun getRoundVideoPreview(context: Context, path: String?, width: Int, height: Int): Bitmap? {
        if (path.isNullOrEmpty() || !File(path).exists()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, android.net.Uri.fromFile(File(path)))
            retriever.getFrameAtTime(0)?.let { ThumbnailUtils.extractThumbnail(it, width, height) }
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
