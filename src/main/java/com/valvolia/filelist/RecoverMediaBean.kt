package com.valvolia.filelist

import com.valvolia.storagedb.DBUtils.MediaMixDBUtils
import com.valvolia.storagedb.DBUtils.MediaMixRecycleDBUtils
import com.valvolia.storagedb.bean.MediaRecycleBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.util.FileUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun RecycleFileListActivity.recoverMediaBean(
    scope: CoroutineScope,
    bean: MediaRecycleBean
) {

    val fromFile = File(bean.filepath)
    // Recovery runs only if all four target directories exist or can be created; otherwise nothing
    // is copied or updated.
    if (FileUtil.createOrExistsDir(DirSetting.audioRecordDir)
        && FileUtil.createOrExistsDir(DirSetting.audioWifiDir)
        && FileUtil.createOrExistsDir(DirSetting.videoRecordDir)
        && FileUtil.createOrExistsDir(DirSetting.videoWifiDir)
    ) {
        var filename = bean.filename
        var num = 1
        // Append "0<n>" before the extension until the name is free
        while (MediaMixDBUtils.queryMediaNameExist(bean, filename)) {
            // Keeps the original base name and extension and appends "0" plus the counter, so
            // "a.mp3" becomes "a01.mp3", then "a02.mp3".
            filename = bean.filename.substring(
                0,
                bean.filename.lastIndexOf(".")
            ) + "0" + num + filename.substring(filename.lastIndexOf("."))
            num++
        }
        // Any media type other than "audio" goes to a video directory; isWifi picks the Wi-Fi or
        // recording folder.
        val toFile = if (bean.mediaType == "audio") {
            if (bean.isWifi) {
                File(DirSetting.audioWifiDir + filename)
            } else {
                File(DirSetting.audioRecordDir + filename)
            }
        } else {
            if (bean.isWifi) {
                File(DirSetting.videoWifiDir + filename)
            } else {
                File(DirSetting.videoRecordDir + filename)
            }
        }
        // The copy runs on the IO dispatcher and ends before the database update deletes the recycle file.
        scope.launch(Dispatchers.IO) {
            copyFile(fromFile, toFile)
            // Records the possibly renamed filename so the database matches the target file. A
            // failed copy leaves the recycle copy and its row in place.
            if (toFile.exists() && toFile.length() == fromFile.length()) {
                MediaMixRecycleDBUtils.recoverMediaBean(bean, filename)
            }
            withContext(Dispatchers.Main) { isRecoverOver() }
        }
    }

}
