/*
 * Room DAO for parameterSettingLogBeans offering insert, update, full read, first match by
 * parameterMark and full delete.
 */
package com.valvolia.datacollection.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.datacollection.beans.ParameterSettingLogBean

@Dao
interface ParameterSettingLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(parameterSettingLogBean: ParameterSettingLogBean): Long

    /**
     * Update matches rows by primary key and returns the number of rows changed, which is 0 when
     * no row has that id.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBean(parameterSettingLogBean: ParameterSettingLogBean): Int

    @Query("SELECT * FROM parameterSettingLogBeans")
    fun queryAllBeans(): List<ParameterSettingLogBean>

    /**
     * A null result here is what makes the utils object insert instead of update.
     */
    @Query("SELECT * FROM parameterSettingLogBeans where parameterMark = :parameterMark limit 1")
    fun queryBeanByParameterMark(parameterMark: String): ParameterSettingLogBean?

    @Query("DELETE FROM parameterSettingLogBeans")
    fun deleteAllBeans()
}
