/*
 * Declares the Room queries over device_retrofit_data, whose rows are found by the exact
 * combination of retrofit data name, device name, vid, pid and sn.
 * RetrofitDatabase.getDeviceRetrofitDataDao() supplies the generated implementation.
 */
package com.valvolia.storagedb.dao.retrofit

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valvolia.storagedb.bean.retrofit.DeviceRetrofitDataBean

@Dao
interface DeviceRetrofitDataDao {
    @Query("SELECT * FROM device_retrofit_data")
    fun getAllDeviceRetrofitData(): List<DeviceRetrofitDataBean>?

    @Query("SELECT * FROM device_retrofit_data WHERE device_name = (:deviceName) AND retrofit_data_name = (:retrofitDataName) AND vid = (:vid) AND pid = (:pid) AND sn = (:sn)")
    fun findDeviceRetrofitData(
        retrofitDataName: String,
        deviceName: String,
        vid: String,
        pid: String,
        sn: String
    ): DeviceRetrofitDataBean?

    @Insert
    fun insert(deviceRetrofitDataBean: DeviceRetrofitDataBean): Long

    /**
     * Rows are matched by primary key, so the returned count is lower than the number of beans
     * passed when some of them have no stored row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg deviceRetrofitDataBean: DeviceRetrofitDataBean): Int
    @Delete
    fun delete(vararg deviceRetrofitDataBeans: DeviceRetrofitDataBean): Int

}
