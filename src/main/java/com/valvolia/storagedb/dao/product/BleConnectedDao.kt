/*
 * Declares the Room queries over the bles_connected table, matched by device MAC, whose generated
 * implementation DeviceDatabase.getBleConnectedDao() supplies. Each call blocks the calling thread
 * until its SQL completes.
 */
package com.valvolia.storagedb.dao.product

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.productbean.BleConnectedBean

@Dao
interface BleConnectedDao {
    /**
     * Room returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM bles_connected")
    fun getAllBleConnectedBeans(): List<BleConnectedBean>?

    @Query("SELECT * FROM bles_connected WHERE mac = (:bleMAC)")
    fun queryBleConnectedBeanByMAC(bleMAC: String): BleConnectedBean?

    @Query("SELECT nickname FROM bles_connected WHERE mac = (:bleMAC)")
    fun queryBleNameByMAC(bleMAC: String): String?

    // 按创建时间倒序，取最近连接的一条
    @Query("SELECT * FROM bles_connected ORDER BY createTime DESC")
    fun queryTheLastConnectedBean(): BleConnectedBean?

    @Insert
    fun insert(bleConnectedBean: BleConnectedBean): Long

    /**
     * Matches the stored row by primary key and returns how many rows changed, 0 when no row has
     * that key, so it never inserts.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBleConnectedBean(bleConnectedBean: BleConnectedBean): Int

    @Delete
    fun delete(vararg bleConnectedBean: BleConnectedBean): Int

    @Query("DELETE FROM bles_connected WHERE mac = (:bleMAC)")
    fun deleteBleConnectedBeanByMAC(bleMAC: String): Int


}
