package com.valvolia.utilskit

import java.io.File

/**
 * Folder helpers of the cache settings.
 */
object FileUtils {

    /** Total size in bytes of the files under [file] (0 when it does not exist). */
    @JvmStatic
    fun getFolderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L else if (file.exists()) file.length() else 0L

    /** Deletes the file at [path], or everything inside the folder at [path] (the folder stays). */
    @JvmStatic
    fun deleteFile(path: String?) {
        // A null path returns without deleting anything.
        val file = File(path ?: return)
        // Only the folder's contents are removed. Failures are not reported.
        if (file.isDirectory) file.listFiles()?.forEach { it.deleteRecursively() } else file.delete()
    }

    /** Path in [dir] for the file of [url] (named [name], else the last part of the URL); null when [dir] does not exist. */
    fun getDownloadFilePath(url: String?, dir: String?, name: String?): String? {
        if (url.isNullOrEmpty() || dir.isNullOrEmpty() || !File(dir).isDirectory) return null
        // The query is dropped: "a/b/c.jpg?x=1" gives "c.jpg". A URL ending in "/" gives an empty
        // name and null.
        val fileName = name ?: url.substringBefore('?').substringAfterLast('/')
        if (fileName.isEmpty()) return null
        return File(dir, fileName).absolutePath
    }

    /** Deletes [file] (a folder with everything in it) and reports the result. */
    fun deleteFile(file: File, onDeleteFileListener: ((File, Boolean) -> Unit)? = null): Boolean {
        // A file that is already missing counts as deleted. A folder is false if anything in it
        // remains.
        val success = if (file.isDirectory) file.deleteRecursively() else (!file.exists() || file.delete())
        onDeleteFileListener?.invoke(file, success)
        return success
    }

    /** Moves [srcPath] to [destPath] (replacing it); true on success. */
    fun moveFile(srcPath: String, destPath: String): Boolean {
        val src = File(srcPath)
        val dest = File(destPath)
        // renameTo can't move across file systems; there the file is copied and the source
        // deleted, and the result is true once the copy succeeds.
        if (src.renameTo(dest)) return true
        return try {
            src.copyTo(dest, overwrite = true); src.delete(); true
        } catch (e: Exception) {
            false
        }
    }

    /** Copies [srcPath] to [destPath] (replacing it) and reports the result. */
    fun copyFileCache(srcPath: String, destPath: String, callback: (Boolean, File?) -> Unit) {
        val dest = File(destPath)
        val success = try {
            // A missing source or an unwritable destination throws, which is reported as false
            // with a null file.
            File(srcPath).copyTo(dest, overwrite = true); true
        } catch (e: Exception) {
            false
        }
        callback(success, if (success) dest else null)
    }
}
