/*
 * Room DAO for the pageOperationLogBeans table, offering append, full read, row count and full
 * delete, with no update or lookup.
 */
package com.valvolia.datacollection.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valvolia.datacollection.beans.PageOperationLogBean

@Dao
interface PageOperationLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pageOperationLogBean: PageOperationLogBean): Long

    @Query("SELECT * FROM pageOperationLogBeans")
    fun queryAllBeans(): List<PageOperationLogBean>

    /**
     * count(*) yields 0 on an empty table, so the Int return never needs a null case.
     */
    @Query("SELECT count(*) FROM pageOperationLogBeans")
    fun queryAllBeansCount(): Int

    @Query("DELETE FROM pageOperationLogBeans")
    fun deleteAllBeans()
}
