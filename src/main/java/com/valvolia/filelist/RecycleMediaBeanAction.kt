/*
 * Moves one media file into the audio or video recycle directory. It makes sure both directories
 * exist, then picks a file name not yet recorded in the recycle table. It copies the file on the
 * IO dispatcher. Only if the copy matches the source length does it record the entry in the
 * recycle table and delete the original file and its row. activity.isDeleteOver runs after the
 * copy check whether it passes or fails, but a missing recycle directory returns without calling
 * it.
 */
package com.valvolia.filelist

import android.util.Log
import com.valvolia.storagedb.DBUtils.MediaMixDBUtils
import com.valvolia.storagedb.DBUtils.MediaMixRecycleDBUtils
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.util.FileUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 移入回收站条目
 * @param [mediaBean] 媒体bean类
 */
class RecycleMediaBeanAction(private val mediaBean: MediaBean,private val activity: FileListActivity) {
    fun run(scope: CoroutineScope) {
        val sourceFile = File(mediaBean.filepath)
        //如果没有创建回收站文件夹
        if (!FileUtil.createOrExistsDir(DirSetting.audioRecyclerDir) || !FileUtil.createOrExistsDir(
                DirSetting.videoRecyclerDir)
        ) {
            Log.e(activity.TAG, "recycleMediaBean: return")
            return
        }
        var fname = mediaBean.filename
        var i = 1
        // Example: if song.mp3 is taken, it tries song01.mp3, then song02.mp3; the base always
        // comes from the original name, so suffixes never stack.
        while (MediaMixRecycleDBUtils.queryRecycleAudioNameExist(mediaBean, fname)) {
            val newName = mediaBean.filename.substring(
                0,
                mediaBean.filename.lastIndexOf(".")
            )
            val back = fname.substring(
                fname.lastIndexOf(".")
            )
            fname = newName + "0" + i + back
            i++
        }
        Log.d(activity.TAG, "recycleAudioBean: $fname")
        var targetFile: File
        if (mediaBean.mediaType=="video") {
            targetFile = File(
                DirSetting.videoRecyclerDir + fname
            )
        } else {

            targetFile = File(
                DirSetting.audioRecyclerDir + fname
            )
        }
        // The original and its row go only once the copy in the bin is made.
        scope.launch(Dispatchers.IO) {
            activity.copyFile(sourceFile,targetFile)
            // A missing or size-mismatched copy leaves the original file and its database row
            // untouched.
            if (!targetFile.exists() || targetFile.length() != sourceFile.length()) {
                activity.isDeleteOver()
                return@launch
            }
            Log.d(activity.TAG, "AudioBean: $mediaBean")
            MediaMixDBUtils.insertMediaToRecycle(mediaBean, fname)
            FileUtil.deleteSingleFile(mediaBean.filepath)
            MediaMixDBUtils.deleteMediaByPath(mediaBean)
            activity.isDeleteOver()
        }
    }
}
