/*
 * Reads and writes video_table through Room. The paged lists and most lookups keep only rows with
 * deviceDetailType = 1, sort newest creatDate first and use inclusive BETWEEN ranges. The two
 * plain paged lists also require deviceType to equal the text '1'. queryVideoLikeName is the
 * exception: it returns only rows whose deviceDetailType is not 1. Writes, getAllVideos and
 * deleteVideoByPath ignore deviceDetailType and reach every row.
 */
package com.valvolia.storagedb.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.VideoBean

@Dao
interface VideoDao {

    /**
     * Sorts by _id and, unlike the paged lists, includes rows of every deviceDetailType.
     */
    @Query("SELECT * FROM video_table ORDER BY _id DESC")
    fun getAllVideos(): List<VideoBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM video_table where deviceType = '1' and deviceDetailType = 1 ORDER BY creatDate DESC")
     fun pagingSourceVideo(): PagingSource<Int, VideoBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM video_table where deviceType = '1' and deviceDetailType = 1 and fileName like '%'||:searchString||'%'  ORDER BY creatDate DESC")
     fun pagingSourceVideoLike(searchString: String): PagingSource<Int, VideoBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM video_table where deviceDetailType = 1 and creatDate BETWEEN :startDate AND :endDate ORDER BY creatDate DESC")
    fun pagingSourceFileDateNeed(startDate: Long, endDate: Long): PagingSource<Int, VideoBean>

    //通过创建时间获取
    @Query("SELECT * FROM video_table where deviceDetailType = 1 and creatDate = :date")
    fun pagingSourceFileDateNeed(date: Long): PagingSource<Int, VideoBean>

    //按照视频文件时长筛选
    @Query("SELECT * FROM video_table where deviceDetailType = 1 and duration BETWEEN :shortTime AND :longTime ORDER BY creatDate DESC")
    fun pagingSourceFileDurationNeed(shortTime: Long,longTime: Long): PagingSource<Int, VideoBean>


    //按照创建时间降序排序
    @Query("SELECT * FROM video_table where duration BETWEEN :shortTime AND :longTime and deviceDetailType = 1  and creatDate >= :dateTime ORDER BY creatDate DESC")
    fun pagingSourceFileDurationNeed(shortTime: Long, longTime: Long,dateTime: Long): PagingSource<Int, VideoBean>

    /**
     * Removes every row with this path, whatever its deviceDetailType, and returns how many went;
     * 0 means none matched.
     */
    @Query("DELETE FROM video_table WHERE filePath = :filePath")
    fun deleteVideoByPath(filePath: String): Int

    //按照视频文件时长和设备类型筛选
    @Query("SELECT * FROM video_table where duration BETWEEN :shortTime AND :longTime and  deviceType = :deviceType and deviceDetailType = 1 and creatDate >= :dateTime ORDER BY creatDate DESC")
    fun pagingSourceFileDurationNeed(shortTime: Long, longTime: Long,dateTime: Long,deviceType: String): PagingSource<Int, VideoBean>


    //通过name获取to bean
    @Query("SELECT * FROM video_table WHERE fileName = :fileName and deviceType = :fileType and deviceDetailType = 1  ORDER BY creatDate DESC")
    fun queryVideoByName(fileName: String, fileType: String): VideoBean?

    @Query("SELECT * FROM video_table WHERE fileName LIKE '%'||:searchString||'%' and deviceDetailType != 1  ORDER BY creatDate DESC")
    fun queryVideoLikeName(searchString: String): List<VideoBean>

    //设备类型查询所有列表
    @Query("SELECT * FROM video_table WHERE deviceType = :fileType  and deviceDetailType = 1  ORDER BY creatDate DESC")
    fun queryVideoByType(fileType: String): List<VideoBean>


    /**
     * On a key conflict the old row is replaced; returns the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoBean: VideoBean): Long

    /**
     * Inserts the whole list under the same replace rule. Room runs it in one transaction, so a
     * failure leaves none of the list inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMore(videoBeans: List<VideoBean>)

    /**
     * Matches by primary key and returns the count deleted.
     */
    @Delete
    fun delete(vararg videoBeans: VideoBean): Int

    /**
     * Matches by primary key and returns the count changed; 0 if no row had that key.
     */
    @Update
    fun update(vararg videoBeans: VideoBean): Int

}
