/*
 * Creates and tracks download tasks that share one lazily built OkHttp client. It wraps the
 * caller's listener so that a finished download removes itself from the url-keyed taskMap.
 */
package com.valvolia.downloader

import android.util.Log
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object Downloader {

    internal val TAG = "Downloader"

    /**
     * Built on first use from a default client with a 3-second connect timeout, and reused by
     * every task.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val client = OkHttpClient()
        client.newBuilder()
            .connectTimeout(3000, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Keyed by url, so starting the same url again replaces the earlier entry without stopping
     * that task.
     */
    val taskMap = ConcurrentHashMap<String, DownloadTask>()

    fun execute(
        url: String,
        savePath: String,
        downloadEvent: IDownload.DownloadEvent? = null
    ) : IDownload {
        val mDownloadEvent = object : IDownload.DownloadEvent {
            override fun onProgress(current: Long, total: Long) {
                downloadEvent?.onProgress(current, total)
            }

            @Throws(FileNotFoundException::class)
            override fun onComplete() {
                // Only completion removes the entry, so a paused or failed task stays reachable
                // for resume or retry.
                taskMap.remove(url)
                Log.e(TAG, "onComplete: Downloader onComplete" )
                downloadEvent?.onComplete()
            }

            override fun onFailure(e: IOException) {
                Log.e(TAG, "onFailure: Downloader onFailure" )
                downloadEvent?.onFailure(e)
            }
        }
        val downloadTask = DownloadTask(okHttpClient)
        downloadTask.addListener(mDownloadEvent)
        downloadTask.execute(url, savePath)
        taskMap[url] = downloadTask
        return downloadTask
    }
}
