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
        val file = File(path ?: return)
        if (file.isDirectory) file.listFiles()?.forEach { it.deleteRecursively() } else file.delete()
    }
}
