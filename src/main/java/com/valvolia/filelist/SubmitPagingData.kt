/*
 * Feeds a new page stream of recycle beans into the activity's list adapter.
 */
package com.valvolia.filelist

import androidx.paging.PagingData
import com.valvolia.storagedb.bean.MediaRecycleBean

/**
 * submitData suspends until this PagingData is replaced or invalidated, so callers must run it in
 * a coroutine they can cancel.
 */
internal suspend fun RecycleFileListActivity.submitPagingData(data: PagingData<MediaRecycleBean>) =
    adapter.submitData(data)
