package com.valvolia.utilskit

import java.io.File

/**
 * File helpers for downloads: where a downloaded file goes, copying the finished cache file onto
 * its final name, deleting.
 */
object FileUtils {

    /** Path in [dir] for the file of [url] (named [name], else the last part of the URL); null when [dir] does not exist. */
    fun getDownloadFilePath(url: String?, dir: String?, name: String?): String? {
        if (url.isNullOrEmpty() || dir.isNullOrEmpty() || !File(dir).isDirectory) return null
        val fileName = name ?: url.substringBefore('?').substringAfterLast('/')
        if (fileName.isEmpty()) return null
        return File(dir, fileName).absolutePath
    }

    fun deleteFile(path: String?): Boolean = path != null && deleteFile(File(path))

    fun deleteFile(file: File, onDeleteFileListener: ((File, Boolean) -> Unit)? = null): Boolean {
        val success = if (file.isDirectory) file.deleteRecursively() else (!file.exists() || file.delete())
        onDeleteFileListener?.invoke(file, success)
        return success
    }

    /** Moves [srcPath] to [destPath] (replacing it); true on success. */
    fun moveFile(srcPath: String, destPath: String): Boolean {
        val src = File(srcPath)
        val dest = File(destPath)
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
            File(srcPath).copyTo(dest, overwrite = true); true
        } catch (e: Exception) {
            false
        }
        callback(success, if (success) dest else null)
    }
}
