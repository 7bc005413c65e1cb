/*
 * Reads and writes audio_wifi_table through Room. It offers two paged lists, newest creatDate
 * first, one of them filtered by a %text% name search, plus plain lists, lookups and edits.
 * queryAudioByName matches its fileName argument against the filePath column together with
 * deviceType, and returns null when no row has both.
 */
package com.valvolia.storagedb.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.AudioWifiBean

@Dao
interface AudioWifiDao {

    //按照创建时间降序排序
    @Query("SELECT * FROM audio_wifi_table ORDER BY creatDate DESC")
     fun pagingSourceAudioWifiBeans(): PagingSource<Int, AudioWifiBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM audio_wifi_table where fileName LIKE '%'||:searchString||'%' ORDER BY creatDate DESC")
    fun pagingSourceAudioWifiBeanLike(searchString: String): PagingSource<Int, AudioWifiBean>

    //通过name获取to bean
    @Query("SELECT * FROM audio_wifi_table WHERE filePath = :fileName AND deviceType = :fileType")
    fun queryAudioByName(fileName: String, fileType: String): AudioWifiBean?

    @Query("SELECT * FROM audio_wifi_table ORDER BY _id DESC")
    fun getAllAudios(): List<AudioWifiBean>

    /**
     * Replaces any row with a conflicting key and returns the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(audioWifiBean: AudioWifiBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMore(audioWifiBeans: List<AudioWifiBean>)

    /**
     * Deletes by primary key and returns the count removed.
     */
    @Delete
    fun delete(vararg audioWifiBeans: AudioWifiBean): Int
    /**
     * Deletes by path instead of key: if several rows share the path, all of them go, and the
     * count says how many.
     */
    @Query("DELETE FROM audio_wifi_table WHERE filePath = :filePath")
    fun deleteAudioByPath(filePath: String): Int

    @Update
    fun update(vararg audioWifiBeans: AudioWifiBean): Int

    /*设备类型查询所有列表*/
    @Query("SELECT * FROM audio_wifi_table where  deviceType  =:fileType ORDER BY creatDate DESC")
    fun queryAudioByType(fileType: String): List<AudioWifiBean>

    //通过文件名模糊查询
    @Query("SELECT * FROM audio_wifi_table WHERE fileName LIKE '%'||:searchString||'%' ORDER BY creatDate DESC")
    fun queryAudioLike(searchString: String): List<AudioWifiBean>
}
