/*
 * Reads and writes audio_recycle_table through Room. The paged lists either keep only rows with
 * deviceType = 1 or take all rows, always newest creatDate first. Name searches use the same
 * %text% LIKE pattern as the other tables. Inserts replace rows on a key conflict.
 * updateReleaseDay and deleteAllRecycleAudios return nothing, so a caller cannot learn how many
 * rows they touched.
 */
package com.valvolia.storagedb.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.AudioRecycleBean

@Dao
interface AudioRecycleDao {

    /**
     * Sorts by _id, unlike the creatDate order of the paged queries.
     */
    @Query("SELECT * FROM audio_recycle_table ORDER BY _id DESC")
    fun getAllRecycleAudios(): List<AudioRecycleBean>

    /**
     * Counts every row, whatever its deviceType.
     */
    @Query("SELECT count(*) FROM audio_recycle_table ")
    fun getRecycleAudiosNumb(): Int


    @Query("SELECT * FROM audio_recycle_table ORDER BY creatDate DESC")
    fun getRecycleAudios(): List<AudioRecycleBean>

    /**
     * Compares deviceType with the number 1, the same kind of value that queryAudioByType takes as
     * an Int.
     */
    @Query("SELECT * FROM audio_recycle_table where deviceType =1 ORDER BY creatDate DESC")
    fun getRecycleAudioWifi(): List<AudioRecycleBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM audio_recycle_table where deviceType =1 ORDER BY creatDate DESC")
    fun pagingSourceRecycleAudioWifi(): PagingSource<Int, AudioRecycleBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM audio_recycle_table where deviceType =1 and fileName LIKE '%'||:searchString||'%' ORDER BY creatDate DESC")
    fun pagingSourceRecycleAudioWifiLike(searchString: String): PagingSource<Int, AudioRecycleBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM audio_recycle_table where  fileName LIKE '%'||:searchString||'%' ORDER BY creatDate DESC")
    fun pagingSourceRecycleAudiosLike(searchString: String): PagingSource<Int, AudioRecycleBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM audio_recycle_table ORDER BY creatDate DESC")
    fun pagingSourceRecycleAudios(): PagingSource<Int, AudioRecycleBean>


    //通过文件名和类型查询
    @Query("SELECT * FROM audio_recycle_table WHERE fileName = :fileName AND deviceType = :fileType ORDER BY creatDate DESC")
    fun queryRecycleAudioByName(fileName: String, fileType: String): AudioRecycleBean?

    //通过文件名查询数量
    @Query("SELECT count(*) FROM audio_recycle_table WHERE fileName = :fileName")
    fun queryRecycleAudioNameExist(fileName: String): Int

    //通过文件名模糊查询
    @Query("SELECT * FROM audio_recycle_table WHERE fileName LIKE '%'||:searchString||'%' ")
    fun queryAudioLike(searchString: String): List<AudioRecycleBean>

    /**
     * Replaces a conflicting row and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(audioRecycleBean: AudioRecycleBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMore(audioRecycleBeans: List<AudioRecycleBean>)

    @Update
    fun update(vararg audioRecycleBeans: AudioRecycleBean): Int

    /**
     * Sets releaseDate on the row whose _id matches; an id with no row changes nothing and raises
     * no error.
     */
    @Query("UPDATE audio_recycle_table SET releaseDate = :releaseDay WHERE _id = :id ")
    fun updateReleaseDay(releaseDay: Int, id: Int)

    /*设备类型查询所有列表*/
    @Query("SELECT * FROM audio_recycle_table where  deviceType  =:fileType ORDER BY creatDate DESC")
    fun queryAudioByType(fileType: Int): List<AudioRecycleBean>

    /**
     * Empties the table in one statement.
     */
    @Query("DELETE FROM audio_recycle_table")
    fun deleteAllRecycleAudios()

    /**
     * Returns the number of rows removed; 0 when no row has that path.
     */
    @Query("DELETE FROM audio_recycle_table WHERE filePath = :filePath")
    fun deleteAudioByPath(filePath: String): Int


    /**
     * Deletes by primary key and returns the count removed.
     */
    @Delete
    fun delete(vararg audioRecycleBeans: AudioRecycleBean): Int
}
