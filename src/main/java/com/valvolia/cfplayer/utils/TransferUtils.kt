/*
 * Copies local photo and video files into the shared MediaStore and reports the outcome through
 * one optional TransferEvents callback held by the object. Each insert method first inserts a
 * metadata row. writeFile then streams the source bytes into the returned Uri with Okio and puts
 * IS_PENDING 0 into the values. Only when that succeeds does the caller update the row with those
 * values and signal success. Every call shares the callback, so it must be set before saving, and
 * passing null silences all reports.
 */
package com.valvolia.cfplayer.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import java.io.File
import java.io.IOException

import okio.buffer
import okio.sink
import okio.source

object TransferUtils {

    private const val TAG = "TransferUtils"


    private const val VIDEO_BASE_URI = "content://media/external/video/media"


    /**
     * A later setTransferEvents call replaces the earlier receiver.
     */
    private var transferEvents: TransferEvents? = null

    fun setTransferEvents(events: TransferEvents?) {
        transferEvents = events
    }

    /**
     * 接口定义
     */
    interface TransferEvents {
        fun savePhotoSuccess()

        fun saveVideoSuccess()

        fun saveFailed()
    }


    /**
     * Reads width, height and duration from the file, fills eleven video columns, inserts into the
     * external video table, copies the bytes and then updates the row. isShowMessage gates both
     * the success and the failure callback.
     */
    fun insertVideo(videoPath: String, context: Context, isShowMessage: Boolean = true) {

        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(videoPath)
        val width: Int =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()

        val height: Int =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()

        val duration =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()



        // One clock reading feeds both date columns; integer division truncates it, so 5,999 ms
        // becomes 5 s.
        val date = System.currentTimeMillis()
        val videoFile = File(videoPath)
        val title = videoFile.name
        val fileName = videoFile.name


        val values = ContentValues(9)
        values.put(MediaStore.Video.VideoColumns.TITLE, title) //视频标题
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName)  //文件名
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, date) //视频被创建的毫秒数
        values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, date / 1000) //视频最后一次被修改的秒数,单位为 second（秒）。
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4") //文件类型
        values.put(MediaStore.Video.VideoColumns.DATA, videoPath)  //文件的位置
        values.put(MediaStore.Video.VideoColumns.WIDTH, width)
        values.put(MediaStore.Video.VideoColumns.HEIGHT, height)
        // A 1920 by 1080 video is stored as "1920x1080".
        values.put(MediaStore.Video.VideoColumns.RESOLUTION, width.toString() + "x" + height.toString())
        values.put(MediaStore.Video.VideoColumns.SIZE, File(videoPath).length())
        values.put(MediaStore.Video.VideoColumns.DURATION, duration)


        // Add MediaStore fields for this video.

        val contentResolver = context.contentResolver
        val uri = contentResolver.insert(Uri.parse(VIDEO_BASE_URI), values)


        // A false result returns here, so after a failed copy the row gets no update and no
        // success callback fires.
        if (!writeFile(videoPath, values, contentResolver, uri, isShowMessage)) return
        // Now that the video is ready, flip its flag to be visible.
        contentResolver.update(uri!!, values, null, null)

        Log.e(TAG, "insertVideo: -------$isShowMessage")
        if (isShowMessage) {
            transferEvents?.saveVideoSuccess()
        }

    }


    /**
     * Saves the paths in order and passes true only at the last index, so one success callback
     * covers the batch. With three paths, indices 0 and 1 report neither success nor failure, and
     * only index 2 reports. An empty list does nothing.
     */
    fun insertVideos(videoPaths: List<String>, context: Context) {
        val videoSize = videoPaths.size
        for (i in 0 until videoSize) {
            if (i < videoPaths.lastIndex) {
                insertVideo(videoPaths[i], context, false)
            } else {
                insertVideo(videoPaths[i], context, true)
            }
        }
    }


    /**
     * Unlike insertVideo, only the caller's display name and MIME type go into the row; imagePath
     * serves only as the byte source.
     */
    fun insertImage(
        imagePath: String,
        displayName: String,
        mimeType: String,
        context: Context,
        isShowMessage: Boolean = true
    ) {
        // Save image details into MediaStore
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }

        val contentResolver = context.contentResolver
        val item = contentResolver.insert(
            MediaStore.Images.Media.getContentUri("external_primary"), values
        )

        // Write the data
        if (!writeFile(imagePath, values, contentResolver, item, isShowMessage)) return
        contentResolver.update(item!!, values, null, null)
        if (isShowMessage) {
            transferEvents?.savePhotoSuccess()
        }

    }


    /**
     * Opens the row's Uri in "rw" mode, copies the whole source file into it and marks the values
     * as no longer pending. Those values reach the provider only through the caller's later
     * update.
     */
    private fun writeFile(
        path: String,
        values: ContentValues,
        contentResolver: ContentResolver,
        item: Uri?,
        isShowMessage: Boolean,
    ): Boolean {
        // Write the data
        try {
            contentResolver.openOutputStream(item!!, "rw").use {
                // use closes the output stream when the block ends, also when an exception is
                // thrown.
                val sink = it!!.sink()
                // 复制源文件内容
                File(path).source().buffer().readAll(sink)
                values.apply {
                    put(MediaStore.MediaColumns.IS_PENDING, 0)
                }

                // On API 26 and above, the Uri is queried once to log the row count, and the
                // cursor is closed right away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val cursor = contentResolver.query(item, null, null, null)

                    cursor?.run {
                        Log.e("writeFile", "writeFile result :$count")
                        close()
                    }
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught; failure is reported just when isShowMessage is true, and
            // false is returned so the caller skips its update.
            e.printStackTrace()
            if (isShowMessage) {
                transferEvents?.saveFailed()
            }
            return false
        }
        return true


    }


}
