/*
 * Reads media_recycle_table through Room: a paged list with the newest creatDate first, and a full
 * unordered list.
 */
package com.valvolia.storagedb.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.valvolia.storagedb.bean.MediaRecycleBean

@Dao
interface MediaRecycleDao {

    @Query("SELECT * FROM media_recycle_table ORDER BY creatDate DESC")
     fun getAllMediaRecycle(): PagingSource<Int, MediaRecycleBean>

    @Query("SELECT * FROM media_recycle_table")
    fun getAllMedias(): List<MediaRecycleBean>
}
