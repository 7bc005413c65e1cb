/*
 * Feeds paged media lists from media_table through Room; the overloads differ only in the filters
 * they add and the date they sort by. Every filtered query keeps only rows with deviceDetailType =
 * 1, bounds duration and creatDate with an inclusive BETWEEN, and matches fileName as a %text%
 * substring. For example, duration 0 to 60000, dates 100 to 200 and an empty search keep every row
 * inside both ranges, ends included, with a non-null fileName. The Phone and OtherDevice overloads
 * add a deviceType string match, while the plain Need overloads add isWifiTransfer instead. Room
 * invalidates each PagingSource when media_table changes, so the pager reloads with the same
 * filters.
 */
package com.valvolia.storagedb.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.valvolia.storagedb.bean.MediaBean

/**
 * Overloads share a name and are told apart by their parameter lists. Each version that takes
 * needMediaType adds an exact mediaType match to the same filters as its sibling.
 */
@Dao
interface MediaDao {

    //按照创建时间降序排序
    @Query("SELECT * FROM media_table ORDER BY creatDate DESC")
     fun pagingSourceMedia(): PagingSource<Int, MediaBean>

    //按照修改时间降序排序
    @Query("SELECT * FROM media_table ORDER BY modifyDate DESC")
     fun pagingSourceMediaAudio(): PagingSource<Int, MediaBean>

    //用手机录制页面 菜单
    @Query("SELECT * FROM media_table where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong and deviceType = :deviceType and fileName like '%'||:searchString||'%'  and deviceDetailType = 1 ORDER BY creatDate DESC")
    fun pagingSourceMediaNeedPhone(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,deviceType: String,searchString: String,isInAppRecord: Boolean): PagingSource<Int, MediaBean>

    //用手机录制页面 菜单 按媒体类型
    @Query("SELECT * FROM media_table where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong and deviceType = :deviceType and mediaType = :needMediaType and fileName like '%'||:searchString||'%'  and deviceDetailType = 1 ORDER BY creatDate DESC")
    fun pagingSourceMediaNeedPhone(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,deviceType: String,needMediaType: String,searchString: String,isInAppRecord: Boolean): PagingSource<Int, MediaBean>

    //用手机录制页面 菜单 用所有手机录制页面
    @Query("SELECT * FROM media_table where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong and deviceType = :deviceType and fileName like '%'||:searchString||'%'  and deviceDetailType = 1 ORDER BY modifyDate DESC")
    fun pagingSourceMediaNeedPhoneModifyDateTime(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,deviceType: String,searchString: String,isInAppRecord: Boolean): PagingSource<Int, MediaBean>

    //用手机录制页面 菜单 用所有手机录制页面 按媒体类型
    @Query("SELECT * FROM media_table where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong and deviceType = :deviceType and mediaType = :needMediaType and fileName like '%'||:searchString||'%'  and deviceDetailType = 1 ORDER BY modifyDate DESC")
    fun pagingSourceMediaNeedPhoneModifyDateTime(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,deviceType: String,needMediaType: String,searchString: String,isInAppRecord: Boolean): PagingSource<Int, MediaBean>



    //按照创建时间降序排序
    @Query("SELECT * FROM media_table " +
            "where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong and fileName like '%'||:searchString||'%'  and isWifiTransfer = :isWifiTransfer and deviceDetailType = 1 ORDER BY creatDate DESC")
    /**
     * Filters by isWifiTransfer instead of deviceType, so rows from every device type appear. Room
     * binds the Boolean as 1 or 0, so true keeps only rows storing 1.
     */
    fun pagingSourceMediaNeed(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,searchString: String,isInAppRecord: Boolean,isWifiTransfer: Boolean): PagingSource<Int, MediaBean>

    //按照创建时间降序排序 用所有手机音频 菜单
    @Query("SELECT * FROM media_table " +
            "where duration  BETWEEN :shortFileDuration AND :longFileDuration  and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong  and mediaType = :needMediaType and  fileName like '%'||:searchString||'%'" +
            " and isWifiTransfer = :isWifiTransfer and deviceDetailType = 1  ORDER BY creatDate DESC")
    /**
     * Same filters as the overload above plus mediaType = needMediaType; a row whose mediaType is
     * NULL never matches, since comparing NULL never gives true.
     */
    fun pagingSourceMediaNeed(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,needMediaType: String,searchString: String,isInAppRecord: Boolean,isWifiTransfer: Boolean): PagingSource<Int, MediaBean>

    //按照修改时间降序排序 用所有手机音频 菜单
    @Query("SELECT * FROM media_table  " +
            "where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong and  fileName like '%'||:searchString||'%' and isWifiTransfer = :isWifiTransfer  and deviceDetailType = 1 ORDER BY modifyDate DESC")
    /**
     * Filters on creatDate but sorts by modifyDate. A file created before needDateTimeShort stays
     * out even if it was modified inside the window. Within the window, a recently edited old file
     * sorts ahead of newer files.
     */
    fun pagingSourceMediaNeedModifyDateTime(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,searchString: String,isInAppRecord: Boolean,isWifiTransfer: Boolean): PagingSource<Int, MediaBean>

    //按照修改时间降序排序 用所有手机音频 菜单
    @Query("SELECT * FROM media_table  " +
            "where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong  and mediaType = :needMediaType and  fileName like '%'||:searchString||'%' and isWifiTransfer = :isWifiTransfer  and deviceDetailType = 1  ORDER BY modifyDate DESC")
    /**
     * The modifyDate-ordered twin of the mediaType overload above; its filters match that overload
     * exactly.
     */
    fun pagingSourceMediaNeedModifyDateTime(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,needMediaType: String,searchString: String,isInAppRecord: Boolean,isWifiTransfer: Boolean): PagingSource<Int, MediaBean>


    //根据不同的时间选项排序 除了所有手机录制以外

    //按照创建时间降序排序
    @Query("SELECT * FROM media_table where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong and deviceType = :deviceType and deviceDetailType = 1 and fileName like '%'||:searchString||'%'  ORDER BY creatDate DESC")
    fun pagingSourceMediaNeedOtherDevice(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,deviceType: String,searchString: String,isInAppRecord: Boolean,isWifiTransfer: Boolean): PagingSource<Int, MediaBean>

    //按照修改时间降序排序
    @Query("SELECT * FROM media_table where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong  and deviceType = :deviceType and deviceDetailType = 1 and fileName like '%'||:searchString||'%'  ORDER BY modifyDate DESC")
    fun pagingSourceMediaNeedOtherDeviceModifyDateTime(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,deviceType: String,searchString: String,isInAppRecord: Boolean,isWifiTransfer: Boolean): PagingSource<Int, MediaBean>

    //按照创建时间降序排序
    @Query("SELECT * FROM media_table where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong and deviceType = :deviceType  and mediaType = :needMediaType and  fileName like '%'||:searchString||'%'  and deviceDetailType = 1  ORDER BY creatDate DESC")
    fun pagingSourceMediaNeedOtherDevice(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,deviceType: String,needMediaType: String,searchString: String,isInAppRecord: Boolean,isWifiTransfer: Boolean): PagingSource<Int, MediaBean>

    //按照修改时间降序排序
    @Query("SELECT * FROM media_table where duration  BETWEEN :shortFileDuration AND :longFileDuration and creatDate BETWEEN :needDateTimeShort AND :needDateTimeLong  and deviceType = :deviceType and mediaType = :needMediaType and  fileName like '%'||:searchString||'%' and deviceDetailType = 1   ORDER BY modifyDate DESC")
    fun pagingSourceMediaNeedOtherDeviceModifyDateTime(shortFileDuration: Long, longFileDuration: Long,needDateTimeShort: Long, needDateTimeLong: Long,deviceType: String,needMediaType: String,searchString: String,isInAppRecord: Boolean,isWifiTransfer: Boolean): PagingSource<Int, MediaBean>

    /**
     * Returns every row with no filter and no ORDER BY, so it includes rows of any
     * deviceDetailType, in whatever order SQLite yields.
     */
    @Query("SELECT * FROM media_table")
    fun getAllMedias(): List<MediaBean>

}
