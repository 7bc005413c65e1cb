/*
 * Downloads one URL to a file through OkHttp in the background, copying the body in 1 KB chunks
 * and reporting progress, completion and failure to a single listener. execute writes a new file
 * from the start; resume and retry request the bytes from the current file length onward and write
 * them at that offset. A shared canceled flag, set by pause or cancel, stops the copy loop of the
 * running request, and the call field holds the latest request. execute must run before resume or
 * retry, because those read the lateinit url and savePath.
 */
package com.valvolia.downloader

import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadTask(val httpClient: OkHttpClient) : IDownload, Serializable {

    private val TAG = "DownloadTask"

    private lateinit var url: String

    private lateinit var savePath: String

    private lateinit var call: Call

    /**
     * The copy loop reads this on an OkHttp worker thread, while pause, cancel and new requests
     * write it from other threads.
     */
    private var canceled = false

    private var downloadEvent: IDownload.DownloadEvent? = null

    override fun execute(url: String, savePath: String) {
        this.url = url
        this.savePath = savePath
        val request: Request = Request.Builder()
            .url(url)
            .build()
        // Cleared before enqueueing, so an earlier pause or finished run does not stop this
        // download at its first chunk.
        canceled = false
        call = httpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                downloadEvent?.onFailure(e)
                Log.e(TAG, "onFailure: ")
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                Log.e(TAG, "onResponse: ")
                if (!response.isSuccessful) {
                    response.close()
                    downloadEvent?.onFailure(IOException("HTTP " + response.code))
                    return
                }
                //获取流
                val inputStream = response.body?.byteStream() ?: return
                //储存下载文件
                val fileSize = response.body?.contentLength() ?: return
                var currentLength: Long = 0
                var saveFile: FileOutputStream? = null
                try {
                    saveFile = FileOutputStream(savePath)
                    val buffer = ByteArray(1024)
                    var len = 0
                    // A chunk is read before canceled is checked, and the chunk read when a pause
                    // is seen is not written, so the file length equals the bytes actually saved,
                    // which resume depends on.
                    while (inputStream.read(buffer).also({ len = it }) > 0 && !canceled) {
                        // Progress is reported before this chunk is added; fileSize is -1 when the
                        // server sends no length.
                        downloadEvent?.onProgress(currentLength, fileSize)
                        currentLength += len.toLong()
                        saveFile.write(buffer, 0, len)
                    }
                    // A paused or canceled download reports neither completion nor failure.
                    if (!canceled) {
                        downloadEvent?.onComplete()
                    }
                    inputStream.close()
                    saveFile.flush()
                    saveFile.close()
                    // Marks the task finished, unless a retry or resume has already started a
                    // newer request, which keeps running.
                    if (call === this@DownloadTask.call) canceled = true
                } catch (e: IOException) {
                    inputStream.close()
                    saveFile?.flush()
                    saveFile?.close()
                    downloadEvent?.onFailure(e)
                }
            }
        })
    }


    override fun pause() {
        canceled = true
    }

    //让文件从我们上次下载的断点处重新下载
    override fun resume() {
        val downloadedLength: Long = File(savePath).length()
        // Requests everything from the saved length onward: for a 5000-byte file the header is
        // bytes=5000-.
        val range = String.format(Locale.CHINESE, "bytes=%d-", downloadedLength)
        val request: Request = Request.Builder()
            .addHeader("range", range)
            .url(url)
            .build()
        canceled = false
        call = httpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                downloadEvent?.onFailure(e)
                Log.e("TAG", "onFailure: ")
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                Log.e(TAG, "onResponse: ")
                if (!response.isSuccessful) {
                    response.close()
                    downloadEvent?.onFailure(IOException("HTTP " + response.code))
                    return
                }
                //获取流
                val inputStream = response.body?.byteStream() ?: return
                val responseBody = response.body ?: return
                val fileSize = responseBody.contentLength()
                // A 200 reply means the server ignored the range and sent the whole body, so
                // writing restarts at zero; any other success code, such as 206, continues at
                // downloadedLength.
                val startLength = if (response.code == 200) 0L else downloadedLength
                var currentLength: Long = startLength
                var randomAccessFile: RandomAccessFile? = null
                try {
                    //创建可读可写的文件
                    randomAccessFile = RandomAccessFile(savePath, "rw")
                    // Truncates the file to zero on a 200 reply; otherwise the length already
                    // equals downloadedLength.
                    randomAccessFile.setLength(startLength)
                    randomAccessFile.seek(startLength) //跳过已下载的字节
                    val buffer = ByteArray(1024)
                    var len = 0
                    while (inputStream.read(buffer).also({ len = it }) > 0 && !canceled) {
                        // The total is the remaining length plus the resumed offset: with 5000
                        // bytes saved and 3000 left, it reports 8000.
                        downloadEvent?.onProgress(currentLength, fileSize + startLength)
                        currentLength += len.toLong()
                        randomAccessFile.write(buffer, 0, len)
                    }
                    if (!canceled) {
                        downloadEvent?.onComplete()
                    }
                    inputStream.close()
                    randomAccessFile.close()
                    if (call === this@DownloadTask.call) canceled = true
                } catch (e: IOException) {
                    inputStream.close()
                    randomAccessFile?.close()
                    downloadEvent?.onFailure(e)
                }
            }
        })
    }

    @Throws(FileNotFoundException::class)
    override fun cancel() {
        //取消下载时停止写入文件，并将listener置空
        downloadEvent = null
        // The listener is cleared first, so the stopping loop reports nothing, and the partial
        // file stays on disk.
        canceled = true
    }


    override fun retry() {
        // Goes through resume, so a retry continues from the saved file length instead of starting
        // over.
        resume()
    }


    override fun addListener(downloadEvent: IDownload.DownloadEvent?) {
        this.downloadEvent = downloadEvent
    }
}
