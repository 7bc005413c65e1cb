/*
 * Builds and caches one Room database over device.db holding the bles_connected and
 * unTipBindDevice tables, opened through a WCDB helper with write-ahead logging and asynchronous
 * checkpoints. Callers call getInstance() and then take a DAO from it. The first call creates the
 * database and later calls return the same object.
 */
package com.valvolia.storagedb.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.valvolia.storagedb.bean.productbean.BleConnectedBean
import com.valvolia.storagedb.bean.productbean.UnTipBindDeviceBean
import com.valvolia.storagedb.dao.product.BleConnectedDao
import com.valvolia.storagedb.dao.product.UnTipBindDeviceDao
import com.valvolia.utilskit.Application
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory

/**
 * 设备相关数据库的访问入口，单例，基于 WCDB 打开
 */
@Database(entities = [BleConnectedBean::class,UnTipBindDeviceBean::class], version = 1, exportSchema = false)
abstract class DeviceDatabase : RoomDatabase() {

    companion object {
        const val TAG = "DeviceDatabase"

        private const val DB_NAME = "device.db"

        private var instance: DeviceDatabase? = null

        /**
         * Read only inside create(), so replacing it after the first getInstance() call leaves the
         * already open database unchanged.
         */
        var factory = WCDBOpenHelperFactory()
            .writeAheadLoggingEnabled(true)
            .asyncCheckpointEnabled(true)

        @Synchronized
        fun getInstance(): DeviceDatabase {
            val context = Application.context
            if (instance == null) {
                instance = create(context)
            }
            return instance!!
        }

        private fun create(context: Context): DeviceDatabase {
            // allowMainThreadQueries is needed because the DAOs expose blocking calls, and without
            // it Room throws on any query made from the main thread.
            return Room.databaseBuilder(
                context.applicationContext,
                DeviceDatabase::class.java,
                DB_NAME
            )
                .allowMainThreadQueries()
                .openHelperFactory(factory as SupportSQLiteOpenHelper.Factory)
                .build()
        }
    }

    abstract fun getBleConnectedDao(): BleConnectedDao

    abstract fun getUnTipBindDeviceDao(): UnTipBindDeviceDao

}
