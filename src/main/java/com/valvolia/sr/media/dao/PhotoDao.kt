/*
 * Room DAO over photo_bean_table, for which Room generates the implementation. It reads one
 * PhotoBean by path, name or id, or reads every row as a list, a Cursor or a PagingSource. It also
 * inserts, updates and deletes beans. The interface holds no state of its own.
 */
package com.valvolia.sr.media.dao

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.PhotoBean

@Dao
interface PhotoDao {
    /**
     * Returns null when no row matches; if several rows share the path, Room hands back only the
     * first row of the result.
     */
    @Query("SELECT * FROM photo_bean_table WHERE photoPath = :photoPath")
    fun getPhotoBeanByPhotoPath(photoPath: String): PhotoBean?

    @Query("SELECT * FROM photo_bean_table ORDER BY createTime DESC")
    fun pagingSourcePhoto(): PagingSource<Int, PhotoBean>

    /**
     * Uses the same newest-first order as the paging source. The caller owns the returned Cursor
     * and must close it.
     */
    @Query("SELECT * FROM photo_bean_table ORDER BY createTime DESC")
    fun getPhotoBeanCursor(): Cursor

    /**
     * There is no ORDER BY, so the list comes in whatever order SQLite returns rows.
     */
    @Query("SELECT * FROM photo_bean_table ")
    fun getAllPhotoBeans(): List<PhotoBean>

    @Query("SELECT * FROM photo_bean_table WHERE photoName = :photoName")
    fun getPhotoBeanByPhotoName(photoName: String): PhotoBean?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPhotoBean(vararg photoBeans: PhotoBean)

    /**
     * Beans whose primary key matches no row change nothing. Inserts, by contrast, silently skip
     * beans that conflict with an existing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg photoBeans: PhotoBean)

    /**
     * Room finds the rows to delete by each bean's primary key, not by its other fields.
     */
    @Delete
    fun deletePhotoBean(vararg photoBeans: PhotoBean)

    @Query("SELECT * FROM photo_bean_table WHERE id = :id")
    fun getPhotoBeanById(id: Long): PhotoBean?

    @Query("DELETE FROM photo_bean_table WHERE photoPath = :photoPath")
    fun deletePhotoByPath(photoPath: String): Int
}
