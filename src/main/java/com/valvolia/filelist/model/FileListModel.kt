/*
 * Builds a paged stream of MediaBean rows from the media database, filtered and ordered by the
 * values held in FileListSetting. Each time Paging needs a fresh source, the factory logs the
 * current settings and asks MediaMixDBUtils for a new PagingSource built from them, so settings
 * changed later only take effect once the current source is invalidated and a new one is created.
 */
package com.valvolia.filelist.model

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import com.valvolia.filelist.config.FileListSetting
import com.valvolia.storagedb.DBUtils.MediaMixDBUtils
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.zbase.arch.BaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FileListModel : BaseModel() {
    private val TAG = "FileListModel"

    /**
     * Page size is 60 with placeholders on, and a maxSize of Int.MAX_VALUE means loaded pages are
     * never dropped from memory.
     */
    fun allMedias(): Flow<PagingData<MediaBean>> = Pager(
        PagingConfig(
            60,
            enablePlaceholders = true,
            maxSize = Int.MAX_VALUE
        )
    ) {


        // This factory lambda runs each time Paging needs a new source, such as after
        // invalidation, so it reads FileListSetting at that moment, and these logs record the
        // filters used.
        Log.e(TAG, "FileListSetting.shortFileDuration:" + FileListSetting.shortFileDuration)
        Log.e(TAG, "FileListSetting.longFileDuration:" + FileListSetting.longFileDuration)
        Log.e(TAG, "FileListSetting.fileCreateDateNeed:" + FileListSetting.fileCreateDateNeedShort)
        Log.e(TAG, "FileListSetting.fileCreateDateNeed:" + FileListSetting.fileCreateDateNeedLong)
        Log.e(TAG, "FileListSetting.mediaType:" + FileListSetting.mediaType)
        Log.e(TAG, "FileListSetting.deviceType:" + FileListSetting.deviceType)
        Log.e(TAG, "FileListSetting.sourceOfFiles:" + FileListSetting.sourceOfFiles)
        Log.e(TAG, "FileListSetting.orderBy:" + FileListSetting.orderBy)
        Log.e(TAG, "FileListSetting.searchString:" + FileListSetting.searchString)
        val source: PagingSource<Int, MediaBean> = MediaMixDBUtils.getInstance().pagingSourceMediaNeed(
            FileListSetting.shortFileDuration, FileListSetting.longFileDuration, FileListSetting.fileCreateDateNeedShort,
            FileListSetting.fileCreateDateNeedLong, FileListSetting.mediaType, FileListSetting.deviceType,
            FileListSetting.sourceOfFiles, FileListSetting.orderBy, FileListSetting.searchString
        )
        source
    }.flow.map { pagingData ->
        pagingData.map {
            it
        }
    }
}
