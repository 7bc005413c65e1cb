/*
 * Declares the Room queries on table_txt_bean: inserts that replace a row on key conflict, deletes
 * by entity or by titile, an update returning the changed-row count, and reads ordered newest date
 * first or by exact date.
 */
package com.valvolia.editor.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.editor.Config

@Dao
interface TxtBeanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTxtBean(txtBean: TxtBean)

    @Delete
    fun deleteTxtBean(txtBean: TxtBean)

    @Query("DELETE FROM table_txt_bean WHERE titile = :titile")
    fun deleteTxtBeanByTitle(titile: String)

    @Update
    fun updateTxtBean(txtBean: TxtBean): Int

    @Query("SELECT * FROM table_txt_bean order by date DESC")
    fun selectAllTxtBean(
        companyName: String = Config.companyName,
        appName: String = Config.appName
    ): List<TxtBean>

    /**
     * Returns null when no row has this date.
     */
    @Query("SELECT * FROM table_txt_bean WHERE date = :date")
    fun selectTxtBean(date: Long): TxtBean?
}
