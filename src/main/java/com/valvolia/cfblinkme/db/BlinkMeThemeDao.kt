/*
 * Declares the Room calls on the blinkMeTheme table that BlinkMeThemeDBUtils uses: insert, update
 * and delete by entity, a count of name clashes, two full-list reads newest id first, and a paging
 * source ordered by themeName descending.
 */
package com.valvolia.cfblinkme.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean

@Dao
interface BlinkMeThemeDao {

    @Insert
    fun insert(blinkMeThemeBean: BlinkMeThemeBean): Long

    @Query("SELECT * FROM blinkMeTheme ORDER BY themeName DESC")
    fun pagingSourceBlinkMeThemeBean(): PagingSource<Int, BlinkMeThemeBean>

    /**
     * Excluding :id keeps a theme from clashing with itself; an id absent from the table makes
     * this count every row with that name.
     */
    @Query("SELECT COUNT(*) FROM blinkMeTheme WHERE id != :id and themeName = :blinkMeThemeName")
    fun queryBlinkMeThemeNameHasSame(id: Int, blinkMeThemeName: String): Int

    /**
     * Matches rows by primary key and returns how many it changed.
     */
    @Update
    fun updateBlinkMeThemeBean(blinkMeThemeBean: BlinkMeThemeBean): Int

    @Delete
    fun delete(vararg blinkMeThemeBean: BlinkMeThemeBean): Int

    /**
     * 查询所有创建的皮肤，按id降序排序
     */
    @Query("SELECT * FROM blinkMeTheme ORDER BY id DESC")
    fun getAllBlinkMeThemeBean(): List<BlinkMeThemeBean>?


    /**
     * 查询单张壁纸类型的皮肤，按id降序排序
     */
    @Query("SELECT * FROM blinkMeTheme WHERE customThemeType=1 ORDER BY id DESC")
    fun getWallPaperBlinkMeThemeBean(): List<BlinkMeThemeBean>?


}
