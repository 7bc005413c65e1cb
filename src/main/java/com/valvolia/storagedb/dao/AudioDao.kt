/*
 * Reads and writes audio_table rows through Room, which generates the implementation. For paged
 * queries, Room invalidates the PagingSource whenever the table changes, so the list reloads after
 * any insert, update or delete. List and count calls block the caller. Filtered lists sort newest
 * creatDate first, and BETWEEN includes both ends: a duration filter of 1000 to 5000 keeps rows of
 * exactly 1000 and 5000. Lookups named by name match the filePath column. LIKE searches wrap the
 * text in %, so an empty string matches every non-null fileName.
 */
package com.valvolia.storagedb.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.AudioBean

/**
 * Room DAO for audio_table. Single-row lookups here return null when no row matches.
 */
@Dao
interface AudioDao {

    /**
     * Sorts by the _id key rather than creatDate, so the order can differ from the paged lists.
     */
    @Query("SELECT * FROM audio_table ORDER BY _id DESC")
    fun getAllAudios(): List<AudioBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM audio_table ORDER BY creatDate DESC")
     fun pagingSourceAudio(): PagingSource<Int, AudioBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM audio_table where creatDate BETWEEN :startDate AND :endDate ORDER BY creatDate DESC")
    fun pagingSourceFileDateNeed(startDate: Long,endDate: Long): PagingSource<Int, AudioBean>

    //按照音频文件时长筛选
    @Query("SELECT * FROM audio_table where duration BETWEEN :shortTime AND :longTime ORDER BY creatDate DESC")
    fun pagingSourceFileDurationNeed(shortTime: Long,longTime: Long): PagingSource<Int, AudioBean>

        //按照音频文件时长筛选
    @Query("SELECT * FROM audio_table where duration BETWEEN :shortTime AND :longTime and creatDate >= :dateTime ORDER BY creatDate DESC")
    fun pagingSourceFileDurationNeed(shortTime: Long, longTime: Long,dateTime: Long): PagingSource<Int, AudioBean>

    //按照音频文件时长筛选
    @Query("SELECT * FROM audio_table where duration BETWEEN :shortTime AND :longTime and deviceType = :deviceType and creatDate >= :dateTime ORDER BY creatDate DESC")
    fun pagingSourceFileDurationNeed(shortTime: Long, longTime: Long,dateTime: Long,deviceType: String): PagingSource<Int, AudioBean>


    //通过name获取to bean
    @Query("SELECT * FROM audio_table WHERE filePath = :fileName")
    fun queryAudioName(fileName: String): AudioBean?
    @Query("SELECT * FROM audio_table WHERE itemNum = :id")
    fun queryAudioById(id: Int): AudioBean?


    //通过name获取to bean
    @Query("SELECT * FROM audio_table WHERE filePath = :fileName and deviceType = :fileType")
    fun queryAudioByNameExist(fileName: String,fileType: String): AudioBean?

    //通过路径删除
    @Query("DELETE FROM audio_table WHERE filePath = :filePath")
    fun deleteAudioByPath(filePath: String): Int

    //通过name模糊查询
    @Query("SELECT * FROM audio_table WHERE fileName LIKE '%'||:searchString||'%'")
    fun queryAudioLike(searchString: String): List<AudioBean>

    //通过name模糊查询
    @Query("SELECT * FROM audio_table WHERE fileName LIKE '%'||:searchString||'%'")
    fun pagingSourceAudioLike(searchString: String): PagingSource<Int, AudioBean>


    //通过创建时间获取
    @Query("SELECT * FROM audio_table WHERE creatDate = :date")
    fun pagingSourceFileDateNeed(date: Long): PagingSource<Int, AudioBean>

    /**
     * On a key conflict the old row is replaced, not kept; the Long returned is the inserted row's
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(audioBean: AudioBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMore(audioBeans: List<AudioBean>)

    /**
     * Matches rows by primary key and returns how many were deleted; a bean not in the table adds
     * 0.
     */
    @Delete
    fun delete(vararg audioBeans: AudioBean): Int

    /**
     * Matches by primary key and returns the number of rows changed; 0 means no row had that key.
     */
    @Update
    fun update(vararg audioBeans: AudioBean): Int

    /*设备类型查询所有列表*/
    @Query("SELECT * FROM audio_table where  deviceType =:fileType ORDER BY creatDate DESC")
    fun queryAudioByType(fileType: String?): List<AudioBean>

    /*获取所有音频的数量*/
    @Query("SELECT count(*) FROM audio_table  ORDER BY creatDate DESC")
    fun getAllAudioNumb(): Int
}
