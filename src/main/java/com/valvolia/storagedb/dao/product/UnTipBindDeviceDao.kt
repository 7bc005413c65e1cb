/*
 * Declares the Room queries over the unTipBindDevice table, looked up and deleted by deviceSN,
 * with the generated implementation handed out by DeviceDatabase.getUnTipBindDeviceDao(). Each
 * call runs synchronously on the calling thread.
 */
package com.valvolia.storagedb.dao.product

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.productbean.UnTipBindDeviceBean

@Dao
interface UnTipBindDeviceDao {
    @Query("SELECT * FROM unTipBindDevice")
    fun getAllUnTipBindDeviceBeans(): List<UnTipBindDeviceBean>?

    @Query("SELECT * FROM unTipBindDevice WHERE deviceSN = (:deviceSN)")
    fun queryUnTipBindDeviceBeanBySN(deviceSN: String): UnTipBindDeviceBean?

    @Insert
    fun insert(unTipBindDeviceBean: UnTipBindDeviceBean): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUnTipBindDeviceBean(bleConnectedBean: UnTipBindDeviceBean): Int

    @Delete
    fun delete(vararg unTipBindDeviceBean: UnTipBindDeviceBean): Int

    /**
     * Returns the count of deleted rows, 0 when no row has that deviceSN.
     */
    @Query("DELETE FROM unTipBindDevice WHERE deviceSN = (:deviceSN)")
    fun deleteUnTipBindDeviceBeanByDeviceSN(deviceSN: String): Int


}
