/*
 * Reads and writes video_recycle_table through Room and splits its rows by whether deviceType
 * equals the text '1'. The plain paged lists and getRecycleVideos take those rows, and the
 * Wifi-named queries take the rest. A row with a NULL deviceType falls in neither half, since
 * neither = nor != gives true against NULL. Name searches use %text% LIKE, and inserts replace
 * rows with a conflicting key.
 */
package com.valvolia.storagedb.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.VideoRecycleBean

@Dao
interface VideoRecycleDao {

    //按照创建时间降序排序
    @Query("SELECT * FROM video_recycle_table where deviceType = '1' ORDER BY creatDate DESC")
     fun pagingSourceRecycleVideos(): PagingSource<Int, VideoRecycleBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM video_recycle_table where  deviceType = '1' and fileName LIKE '%'||:searchString||'%' ORDER BY creatDate DESC")
    fun pagingSourceRecycleVideosLike(searchString: String): PagingSource<Int, VideoRecycleBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM video_recycle_table where deviceType != '1' ORDER BY creatDate DESC")
     fun pagingSourceRecycleVideoWifi(): PagingSource<Int, VideoRecycleBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM video_recycle_table where  deviceType != '1' and fileName LIKE '%'||:searchString||'%' ORDER BY creatDate DESC")
    fun pagingSourceRecycleVideoWifiLike(searchString: String): PagingSource<Int, VideoRecycleBean>

    /**
     * Oldest _id first, the reverse of the _id order used by the getAll lists in the other DAOs.
     */
    @Query("SELECT * FROM video_recycle_table ORDER BY _id ASC")
    fun getAllRecycleVideos(): List<VideoRecycleBean>

    /**
     * No ORDER BY, so rows come in whatever order SQLite returns.
     */
    @Query("SELECT * FROM video_recycle_table where deviceType = '1'")
    fun getRecycleVideos(): List<VideoRecycleBean>

    @Query("SELECT * FROM video_recycle_table where deviceType != '1'")
    fun getRecycleVideoWifi(): List<VideoRecycleBean>

    /**
     * Counts both halves plus any rows with a NULL deviceType.
     */
    @Query("SELECT count(*) FROM video_recycle_table ")
    fun getRecycleVideosNumb(): Int

    /**
     * Returns the number of rows removed; 0 when no row has that path.
     */
    @Query("DELETE FROM video_recycle_table WHERE filePath = :filePath")
    fun deleteVideoByPath(filePath: String): Int

    //通过name获取to bean
    @Query("SELECT * FROM video_recycle_table WHERE fileName = :fileName AND deviceType = :fileType")
    fun queryRecycleVideoByName(fileName: String, fileType: String): VideoRecycleBean?

    //设备类型查询所有列表
    @Query("SELECT * FROM video_recycle_table WHERE deviceType = :fileType ORDER BY creatDate DESC")
    fun queryVideoByType(fileType: String): List<VideoRecycleBean>


     //通过文件名模糊查询
    @Query("SELECT * FROM video_recycle_table WHERE fileName LIKE '%'||:fileName||'%' ORDER BY creatDate DESC")
    fun queryVideoLikeName(fileName: String): List<VideoRecycleBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoRecycleBean: VideoRecycleBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMore(videoRecycleBeans: List<VideoRecycleBean>)

    /**
     * Deletes by primary key and returns the count removed.
     */
    @Delete
    fun delete(vararg videoRecycleBeans: VideoRecycleBean): Int

    @Update
    fun update(vararg videoRecycleBeans: VideoRecycleBean): Int

    /**
     * Clears both halves in one statement and returns nothing.
     */
    @Query("DELETE FROM video_recycle_table")
    fun deleteAllRecycleVideos()


}
