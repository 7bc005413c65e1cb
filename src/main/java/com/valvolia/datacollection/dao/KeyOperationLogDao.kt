/*
 * Room DAO over the keyOperationLogBeans table offering insert, update, full read, lookup by
 * keyMark and full delete. Room generates the implementation.
 */
package com.valvolia.datacollection.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.datacollection.beans.KeyOperationLogBean

@Dao
interface KeyOperationLogDao {
    /**
     * REPLACE deletes any row clashing on a unique key before inserting. The returned Long is the
     * new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(keyOperationLogBean: KeyOperationLogBean): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBean(keyOperationLogBean: KeyOperationLogBean): Int

    @Query("SELECT * FROM keyOperationLogBeans")
    fun queryAllBeans(): List<KeyOperationLogBean>

    /**
     * limit 1 picks one row if several share a keyMark. The result is null when none match.
     */
    @Query("SELECT * FROM keyOperationLogBeans where keyMark = :keyMark limit 1")
    fun queryBeanByKeyMark(keyMark: String): KeyOperationLogBean?

    @Query("DELETE FROM keyOperationLogBeans")
    fun deleteAllBeans()
}
