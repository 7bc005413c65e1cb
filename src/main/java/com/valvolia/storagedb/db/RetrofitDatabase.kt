/*
 * Builds and caches one Room database over RetrofitData.db holding the retrofit_data and
 * device_retrofit_data tables, opened through a WCDB helper with write-ahead logging and
 * asynchronous checkpoints. getInstance() creates it on the first call and returns the same object
 * afterwards. The two DAO getters give access to the tables.
 */
package com.valvolia.storagedb.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.valvolia.storagedb.bean.retrofit.DeviceRetrofitDataBean
import com.valvolia.storagedb.bean.retrofit.RetrofitDataBean
import com.valvolia.storagedb.dao.retrofit.DeviceRetrofitDataDao
import com.valvolia.storagedb.dao.retrofit.RetrofitDataDao
import com.valvolia.utilskit.Application
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory

/**
 * @Des  ApiJson数据库
 */
@Database(entities = [RetrofitDataBean::class,DeviceRetrofitDataBean::class], version = 1, exportSchema = false)
abstract class RetrofitDatabase : RoomDatabase() {
    companion object {
        const val TAG = "RetrofitDatabase"

        private const val DB_NAME = "RetrofitData.db"

        private var instance: RetrofitDatabase? = null

        /**
         * Cast to SupportSQLiteOpenHelper.Factory in create() and read only there, so replacing it
         * after the first getInstance() call has no effect on the open database.
         */
        var factory = WCDBOpenHelperFactory()
            .writeAheadLoggingEnabled(true)
            .asyncCheckpointEnabled(true)

        @Synchronized
        fun getInstance(): RetrofitDatabase {
            val context = Application.context
            if (instance == null) {
                instance = create(context)
            }
            return instance!!
        }

        private fun create(context: Context): RetrofitDatabase {
            // allowMainThreadQueries lets the blocking DAO calls run on the main thread, where
            // Room would otherwise throw.
            return Room.databaseBuilder(
                context.applicationContext,
                RetrofitDatabase::class.java,
                DB_NAME
            )
                .allowMainThreadQueries()
                .openHelperFactory(factory as SupportSQLiteOpenHelper.Factory)
                .build()
        }
    }
    abstract fun getRetrofitDataDao(): RetrofitDataDao
    abstract fun getDeviceRetrofitDataDao(): DeviceRetrofitDataDao

}
