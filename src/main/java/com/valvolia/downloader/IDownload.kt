/*
 * Controls for one download plus its listener; in DownloadTask the listener methods run on OkHttp
 * worker threads.
 */
package com.valvolia.downloader

import java.io.FileNotFoundException
import java.io.IOException

interface IDownload {

    fun execute(url: String, savePath: String)

    fun pause()

    fun resume()

    @Throws(FileNotFoundException::class)
    fun cancel()

    fun retry()

    fun addListener(downloadEvent: DownloadEvent?)

    //下载监听器
    interface DownloadEvent {

        fun onProgress(current: Long, total: Long)

        @Throws(FileNotFoundException::class)
        fun onComplete()

        fun onFailure(e: IOException)
    }
}
