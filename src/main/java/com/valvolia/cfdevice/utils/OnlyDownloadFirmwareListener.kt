/*
 * A download listener that only puts the firmware file in place, with no upgrade step afterwards;
 * progress is ignored.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.downloader.IDownload
import com.valvolia.utilskit.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class OnlyDownloadFirmwareListener(private val targetPath: String,private val downloadPath: String) : IDownload.DownloadEvent {
    override fun onProgress(current: Long, total: Long) {}
    override fun onFailure(e: IOException) {
        // Failure deletes targetPath, so the next completed download is moved there instead of
        // being discarded.
        FileUtils.deleteFile(targetPath)
    }
    @Throws(FileNotFoundException::class)
    override fun onComplete() {
        val file = File(targetPath)
        // If targetPath already exists, the fresh download is deleted; otherwise it is moved from
        // downloadPath to targetPath.
        if (file.exists()) {
            FileUtils.deleteFile(downloadPath)
        } else {
            FileUtils.moveFile(downloadPath, targetPath)
        }
    }
}
