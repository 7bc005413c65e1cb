/*
 * Handles a download-only firmware fetch. On completion, the downloaded file is moved to the
 * destination path. If a file already exists there, the download is deleted instead. On failure,
 * the destination path is deleted.
 */
package com.valvolia.cfdevice.btwoadd

import com.valvolia.downloader.IDownload
import com.valvolia.utilskit.FileUtils

import java.io.File
import java.io.IOException

/**
 * 只是下载固件，不需要进行下一步操作
 */
class OnlyDownloadFirmwareDownloadEvent(
    private val destPath: String,
    private val downloadPath: String,
) : IDownload.DownloadEvent {
    override fun onProgress(current: Long, total: Long) {

    }

    override fun onComplete() {
        val file = File(destPath)
        if (file.exists()) {
            //目标文件已存在，删除下载的文件
            FileUtils.deleteFile(downloadPath)
        } else {
            FileUtils.moveFile(downloadPath, destPath)
        }
    }

    override fun onFailure(e: IOException) {
        //删除目标文件
        FileUtils.deleteFile(destPath)
    }

}
