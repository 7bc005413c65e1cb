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

    /** The phone's maker as the system reports it (Build.BRAND); the context is not needed for it. */
    @JvmStatic
    fun getMobileBrand(context: Context): String = android.os.Build.BRAND ?: ""

    /** The phone's model as the system reports it (Build.MODEL). */
    @JvmStatic
    fun getMobileModel(context: Context): String = android.os.Build.MODEL ?: ""

    /** The app's version name from the package manager, or "" when it can't be read. */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            // A manifest may declare no versionName; that also gives "".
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
        // The file name is the MD5 of the URL in hex, always 32 characters, so the same URL maps
        // to the same file.
        val name = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        val cached = File(cacheDir, "$name.png")
        // A cached file that won't decode is ignored; the picture is fetched again and the file
        // overwritten.
        if (cached.exists()) BitmapFactory.decodeFile(cached.path)?.let { return it }
        return try {
            // submit().get() blocks until Glide has loaded the picture or failed.
            val bitmap = Glide.with(Application.context).asBitmap().load(url).submit().get()
            // Creates the cache folder on first use. A failed write also returns null, even though
            // the picture loaded.
            File(cacheDir).mkdirs()
            // PNG at 100 loses nothing and matches the .png name.
            FileOutputStream(cached).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /** The picture in the file at path, decoded with Glide (blocking: call it off the main thread); null when it can't be read. */
    @JvmStatic
    fun getBitmapFromPathGlide(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        return try {
            Glide.with(Application.context).asBitmap().load(File(path)).submit().get()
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
            // Frame at time 0. extractThumbnail centre-crops to the target aspect ratio, then
            // scales.
            retriever.getFrameAtTime(0)?.let { ThumbnailUtils.extractThumbnail(it, width, height) }
        } catch (e: Exception) {
            null
        } finally {
            // Releases the retriever on success and on failure alike.
            retriever.release()
        }
    }

    /** A copy of bitmap with its corners rounded to radius px (transparent outside); null for a null bitmap. */
    @JvmStatic
    fun setBitmapRadius(bitmap: Bitmap?, radius: Float): Bitmap? {
        if (bitmap == null) return null
        // Drawn into a new transparent bitmap, so the source stays unchanged and the corners come
        // out transparent.
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.shader = android.graphics.BitmapShader(bitmap, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP)
        android.graphics.Canvas(out).drawRoundRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), radius, radius, paint)
        return out
    }

    /** A frame from the start of the video at url, kept in cacheDir like [getBitmapFromURLGlide]. */
    @JvmStatic
    fun getBitmapFormVideoUrl(url: String?, cacheDir: String): Bitmap? = getBitmapFromURLGlide(url, cacheDir)

    /** True when the picked content at uri is a video (its MIME type, or the extension of a file path). */
    @JvmStatic
    fun getFileTypeIsVideo(uri: android.net.Uri): Boolean {
        // The resolver answers for content URIs. File URIs fall back to the extension, lowercased
        // because MimeTypeMap keys are lowercase.
        val type = Application.context?.contentResolver?.getType(uri)
            ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
        // An unknown type gives false.
        return type?.startsWith("video/") == true
    }

    /** True when text holds an emoji (a surrogate pair or a symbol of the emoji blocks). */
    @JvmStatic
    fun containsEmoji(text: String?): Boolean = text?.codePoints()?.anyMatch {
        // Any code point above U+FFFF counts, as does the range 0x2600 to 0x27BF.
        Character.isSupplementaryCodePoint(it) || it in 0x2600..0x27BF
    } == true

    /**
     * The system's release string with a prefix, for example "Android 13".
     */
    @JvmStatic
    fun getMobileSDK(context: Context): String = "Android " + android.os.Build.VERSION.RELEASE

    /** Hides the soft keyboard shown for view. */
    @JvmStatic
    fun hideKeyboard(view: android.view.View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows text in a short toast. */
    @JvmStatic
    fun showToast(text: String?) {
        android.widget.Toast.makeText(Application.context, text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * A null text is never an email address.
     */
    @JvmStatic
    fun isEmail(text: String?): Boolean = text != null && android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** True for a mobile number: 11 digits starting with 1, or an international number of 6 to 15 digits. */
    @JvmStatic
    fun isPhone(text: String?): Boolean = text != null && (Regex("1\\d{10}").matches(text) || Regex("\\+?\\d{6,15}").matches(text))
    /** Free bytes on the external storage. */
    @JvmStatic
    fun getSDCardAvailSize(): Long {
        val dir = android.os.Environment.getExternalStorageDirectory()
        // Bytes available to apps on the external storage volume.
        return android.os.StatFs(dir.path).availableBytes
    }
}
