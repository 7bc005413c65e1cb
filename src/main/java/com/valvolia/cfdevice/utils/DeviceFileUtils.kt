/*
 * Builds a local download path from a URL's last segment, prefixed with the folder and a
 * millisecond timestamp, creating the folder and an empty file as side effects.
 */
package com.valvolia.cfdevice.utils

import android.text.TextUtils
import java.io.File

object DeviceFileUtils {

    /**
     * 根据文件地址及要存储的文件夹创建文件，返回文件路径；参数为空时返回空字符串
     */
    fun getDownloadFilePath(docUrl: String?, fileParent: String?): String {
        var filePath = ""
        if (fileParent != null && fileParent != "" && docUrl != null && docUrl != "") {
            val f = File(fileParent)
            if (!f.exists()) {
                f.mkdirs()
            }

            // 取地址最后一段作为文件名
            if (docUrl.contains("/")){
                // Trailing empty segments are dropped, so "x/y.pdf/" still yields "y.pdf".
                val urlPart = docUrl.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                // No separator is added, so fileParent needs a trailing "/": "/d/" gives
                // "/d/123y.pdf".
                filePath = fileParent + System.currentTimeMillis().toString() +urlPart[urlPart.size - 1] //为防止文件名相同，加上时间戳
            }

            // A URL without "/" leaves filePath empty, so nothing is created and "" is returned.
            if (!TextUtils.isEmpty(filePath)){
                try {
                    // Creation errors are swallowed, and the path is returned either way.
                    File(filePath).createNewFile()
                } catch (e: Exception) {

                }
            }
        }
        return filePath
    }

}
