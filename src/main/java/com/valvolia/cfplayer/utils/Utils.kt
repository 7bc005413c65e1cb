/*
 * Saves and reads a list of breakpoint positions as a colon-separated text file, and picks a video
 * file name that does not clash with a file already on disk. savePoints2File and readPoints4File
 * form a pair: the writer puts a trailing ":" after each Long, and the reader splits on ":" and
 * drops empty pieces, so the two must keep the same format. The two name functions share the same
 * logic and differ only in the DirSetting folder and the bean whose fileType gives the extension.
 * Results come back through a callback or a nullable return, never as a thrown exception.
 */
package com.valvolia.cfplayer.utils

import android.util.Log

import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.bean.VideoWifiBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.util.FileUtil

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.LinkedList
import java.util.Locale

/**
 * 保存断点相关信息到文件里面
 */
fun savePoints2File(path:String,points:List<Long>,block:((Boolean)->Unit)) {
    var fileWriter: FileWriter? = null
    try {
        val sb = StringBuilder()
        // Each value gets a trailing colon, e.g. [100, 2500] becomes "100:2500:"; an empty list
        // writes an empty file.
        points.forEach {
            sb.append("$it:")
        }
        fileWriter = FileWriter(path)
        fileWriter.write(sb.toString())

        block.invoke(true)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure while building or writing reports false to the callback, and the exception
        // is not rethrown.
        block.invoke(false)
    } finally {
        try {
            fileWriter?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/**
 * 从断点文件中获取断点信息
 */
fun readPoints4File(path:String,block:(LinkedList<Long>)->Unit) {
    var fileReader: FileReader? = null
    try {
        fileReader = FileReader(path)
        // The trailing colon leaves an empty last piece, e.g. "100:2500:" splits to ["100",
        // "2500", ""].
        val splits = fileReader.readText().split(":")

        val list = LinkedList<Long>()
        splits.forEach {
            // Skipping empty pieces drops that trailing piece, and an empty file gives an empty
            // list.
            if (it.isNotEmpty()) {
                // A piece that is not a valid Long throws NumberFormatException, which is caught
                // below.
                list.add(it.toLong())
            }
        }

        block.invoke(list)

    } catch (e: Exception) {
        // On any failure, such as a missing file or a bad number, block is never invoked, so the
        // caller gets no callback.
        e.printStackTrace()
    } finally {
        try {
            fileReader?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 重新设置视频文件名称。用户输入的文件名称可能已经存在，那么就需要更新新名称，防止存在同名文件
 * @param fileNameInput 用户输入的视频文件名称
 * @param mVideoBean 视频实体类
 * @param onlyFileName 是否只获取文件名称，去掉视频文件后缀
 *
 * @return 最终视频的文件名称，不含文件夹目录；onlyFileName 为 true 时也不含文件后缀
 */
fun resetVideoFileName(
    fileNameInput: String,
    mVideoBean: VideoBean,
    onlyFileName: Boolean
): String? {
    val fileSavePath = DirSetting.getVideoRecordDir()
    if (!FileUtil.createOrExistsDir(fileSavePath)) {
        Log.e("resetVideoFileName", "文件夹创建失败：$fileSavePath")
        // Null is returned only when the target folder can't be created or found.
        return null
    }
    // The folder path is joined by plain concatenation here and in the loop, so it must already
    // end with a separator.
    var fileName = String.format(Locale.getDefault(), "%s%s", fileNameInput, mVideoBean.fileType)
    val savePath =
        String.format(Locale.getDefault(), "%s%s%s", fileSavePath, fileNameInput, mVideoBean.fileType)

    // 设置初始值。如果用户命名的名称没有重复，那么该值就为用户原样的命名
    val fileType: String = mVideoBean.fileType
    var outputFile: File = File(savePath)
    var finalName: String = fileNameInput

    // 如果视频文件已存在，就在文件名末尾添加数字
    var i = 1
    // For input "clip" and ".mp4": if clip.mp4 exists, the loop tries clip01.mp4, clip02.mp4, …
    // clip09.mp4, clip10.mp4, and stops at the first name not on disk.
    while (outputFile.exists() && i < Int.MAX_VALUE) {
        // Single-digit counters get a leading zero, so the first nine suffixes are two characters
        // wide.
        if (i < 10) {
            finalName = fileNameInput + "0" + i
        } else {
            finalName = fileNameInput + i
        }
        fileName = finalName + fileType
        outputFile = File(fileSavePath + fileName)
        ++i
    }
    // In the example above this returns "clip01" when onlyFileName is true, else "clip01.mp4".
    return if (onlyFileName) finalName else fileName
}

/**
 * 重新设置视频文件名称。用户输入的文件名称可能已经存在，那么就需要更新新名称，防止存在同名文件
 * @param fileNameInput 用户输入的视频文件名称
 * @param mVideoWifiBean 视频实体类
 * @param onlyFileName 是否只获取文件名称，去掉视频文件后缀
 *
 * @return 最终视频的文件名称，不含文件夹目录；onlyFileName 为 true 时也不含文件后缀
 */
fun resetVideoFileNameWifi(
    fileNameInput: String,
    mVideoWifiBean: VideoWifiBean,
    onlyFileName: Boolean
): String? {
    // Same steps as resetVideoFileName, but with the wifi video folder and VideoWifiBean's
    // extension.
    val fileSavePath = DirSetting.getVideoWifiDir()

    if (!FileUtil.createOrExistsDir(fileSavePath)) {
        Log.e("resetVideoFileNameWifi", "文件夹创建失败：$fileSavePath")
        return null
    }
    var mPath = String.format(Locale.getDefault(), "%s%s", fileNameInput, mVideoWifiBean.fileType)
    val savePath = String.format(
        Locale.getDefault(),
        "%s%s%s",
        fileSavePath,
        fileNameInput,
        mVideoWifiBean.fileType
    )

    // 设置初始值。如果用户命名的名称没有重复，那么该值就为用户原样的命名
    val fileType: String = mVideoWifiBean.fileType
    var outputFile: File = File(savePath)
    var finalName: String = fileNameInput
    // 如果视频文件已存在，就在文件名末尾添加数字
    var i = 1
    while (outputFile.exists() && i < Int.MAX_VALUE) {
        if (i < 10) {
            finalName = fileNameInput + "0" + i
        } else {
            finalName = fileNameInput + i
        }
        mPath = finalName + fileType
        outputFile = File(fileSavePath + mPath)
        ++i
    }
    return if (onlyFileName) finalName else mPath
}
