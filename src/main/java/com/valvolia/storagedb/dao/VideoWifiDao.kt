/*
 * Reads and writes video_wifi_table through Room in the same shape as AudioWifiDao. It offers
 * paged lists with the newest creatDate first, a %text% name search, and a lookup that matches its
 * fileName argument against filePath and deviceType. Inserts replace rows on a key conflict.
 * queryVideoByType accepts null, but deviceType = NULL is never true, so null yields an empty
 * list.
 */
package com.valvolia.storagedb.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.VideoWifiBean

@Dao
interface VideoWifiDao {

    //按照创建时间降序排序
    @Query("SELECT * FROM video_wifi_table ORDER BY creatDate DESC")
     fun pagingSourceVideoWifiBeans(): PagingSource<Int, VideoWifiBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM video_wifi_table where fileName LIKE '%'||:searchString||'%' ORDER BY creatDate DESC")
    fun pagingSourceVideoWifiBeanLike(searchString: String): PagingSource<Int, VideoWifiBean>

    //通过name获取to bean
    @Query("SELECT * FROM video_wifi_table WHERE filePath = :fileName AND deviceType = :fileType")
    fun queryVideoByName(fileName: String, fileType: String): VideoWifiBean?

    @Query("SELECT * FROM video_wifi_table ORDER BY _id DESC")
    fun getAllVideos(): List<VideoWifiBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoWifiBean: VideoWifiBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMore(videoWifiBeans: List<VideoWifiBean>)

    @Delete
    fun delete(vararg videoWifiBeans: VideoWifiBean): Int

    /**
     * Removes every row with this path and returns the count; 0 if none matched.
     */
    @Query("DELETE FROM video_wifi_table WHERE filePath = :filePath")
    fun deleteVideoByPath(filePath: String): Int

    @Update
    fun update(vararg videoWifiBeans: VideoWifiBean): Int

    /*设备类型查询所有列表*/
    @Query("SELECT * FROM video_wifi_table where deviceType =:fileType ORDER BY creatDate DESC")
    fun queryVideoByType(fileType: String?): List<VideoWifiBean>

    /**
     * Unlike the paged search, returns every match at once, newest creatDate first.
     */
    @Query("SELECT * FROM video_wifi_table WHERE fileName LIKE '%'||:searchString||'%' ORDER BY creatDate DESC")
    fun queryVideoLikeName(searchString: String): List<VideoWifiBean>
}
