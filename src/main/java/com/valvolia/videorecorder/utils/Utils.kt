package com.valvolia.videorecorder.utils

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.pow

@SuppressLint("HandlerLeak")
val handler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        // The screen is in this process; a copy, since the looper recycles msg once this returns.
        LiveEventBus.get<Message>("TAKE_PIC_IS_SUCCESS").post(Message.obtain(msg))
    }
}

/**
 * Any failure, including a missing file, is caught and returned as null rather than thrown.
 */
@Throws(IOException::class)
fun thumbnailImage(path: String, outWidth: Int, outHeight: Int): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        var inputStream = BufferedInputStream(FileInputStream(File(path)))

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(inputStream, null, options)
        // The bounds pass consumes the stream, so the file is reopened for the real decode.
        inputStream.close()

        /// Now we will check if
        /// the length and bredth of the
        /// bitmap is greater than the given bredth and length
        /// if it is then we will calculate the factor by which
        /// we have to divide the original length and bredth
        /// then we will again feed the inputStream to
        /// the BitmapFactory object to get the Bitmap
        var scale = 0
        // Finds the smallest power-of-two shrink that fits both limits, e.g. 4000x3000 into
        // 1000x1000 gives scale 2, which is sample size 4.
        while ((options.outWidth shr scale) > outWidth
            || (options.outHeight shr scale) > outHeight
        ) {
            scale++
        }

        inputStream = BufferedInputStream(FileInputStream(File(path)))
        options.inSampleSize = 2.0.pow(scale.toDouble()).toInt()
        options.inJustDecodeBounds = false
        bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: java.lang.Exception) {
        return null
    }
    return bitmap
}

fun uri2Path(context: Context, selectedImage: Uri): String {
    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
    // A null cursor yields an empty path.
    val cursor: Cursor =
        context.contentResolver.query(selectedImage, filePathColumn, null, null, null)
            ?: return ""
    // No first row, a missing DATA column or a null value also yields an empty path.
    val hasRow = cursor.moveToFirst()
    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
    val picturePath = if (hasRow && columnIndex >= 0) cursor.getString(columnIndex) else null
    cursor.close()
    return picturePath ?: ""
}

/**
 * Returns only the tenths digit of the sub-second part, e.g. 3723456 ms gives 4.
 */
fun getMilliSecond(ms: Long): Long {
    val MS_PER_DAY = 1000 * 60 * 60 * 24 //每天的毫秒数
    val MS_PER_HOUR = 1000 * 60 * 60 //每小时的毫秒数
    val MS_PER_MINUTE = 1000 * 60 //每分钟的毫秒数
    val MS_PER_SECOND = 1000 //每秒有多少毫秒

    var day = ms / MS_PER_DAY
    var ms1 = ms - day * MS_PER_DAY
    var hr = ms1 / MS_PER_HOUR
    ms1 -= hr * MS_PER_HOUR
    var min = ms1 / MS_PER_MINUTE
    ms1 -= min * MS_PER_MINUTE
    var s = ms1 / MS_PER_SECOND
    ms1 -= s * MS_PER_SECOND

    return ms1 / 100
}
