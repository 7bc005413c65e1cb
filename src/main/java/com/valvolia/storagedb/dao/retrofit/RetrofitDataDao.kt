/*
 * Declares the Room queries over retrofit_data, whose rows are found by retrofit_data_name, with
 * the generated implementation supplied by RetrofitDatabase.getRetrofitDataDao().
 */
package com.valvolia.storagedb.dao.retrofit

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.retrofit.RetrofitDataBean

@Dao
interface RetrofitDataDao {
    @Query("SELECT * FROM retrofit_data")
    fun getAllRetrofitData(): List<RetrofitDataBean>?

    @Query("SELECT * FROM retrofit_data WHERE retrofit_data_name = (:retrofitDataName)")
    fun findRetrofitData(retrofitDataName: String): RetrofitDataBean?

    @Insert
    fun insert(retrofitDataBean: RetrofitDataBean): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg retrofitDataBean: RetrofitDataBean): Int
    /**
     * Deletes by primary key and returns the number of rows removed, 0 for beans with no stored
     * row.
     */
    @Delete
    fun delete(vararg retrofitDataBeans: RetrofitDataBean): Int

}
