/*
 * Defines the Room database that holds the three log tables and hands out one lazily built,
 * process-wide instance. getInstance is synchronized, so concurrent first calls still build a
 * single database. Application.context must be usable before the first call. Room opens the file
 * through a WCDB open helper with write-ahead logging and asynchronous checkpoints. Main-thread
 * queries are allowed, which lets the utils objects call DAOs synchronously.
 */
package com.valvolia.datacollection.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valvolia.datacollection.beans.KeyOperationLogBean
import com.valvolia.datacollection.beans.PageOperationLogBean
import com.valvolia.datacollection.beans.ParameterSettingLogBean
import com.valvolia.datacollection.dao.KeyOperationLogDao
import com.valvolia.datacollection.dao.PageOperationLogDao
import com.valvolia.datacollection.dao.ParameterSettingLogDao
import com.valvolia.utilskit.Application
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory

/**
 * Version 1 with no migrations in the builder. A schema change to any listed entity needs a
 * version bump and a migration, or Room refuses to open the existing file.
 */
@Database(entities = [ParameterSettingLogBean::class, KeyOperationLogBean::class, PageOperationLogBean::class], version = 1)
abstract class DataCollectionDatabase : RoomDatabase() {
    abstract val parameterSettingLogDao: ParameterSettingLogDao
    abstract val pageOperationLogDao: PageOperationLogDao
    abstract val keyOperationLogDao: KeyOperationLogDao

    companion object {
        const val TAG = "DataCollectionDatabase"
        /**
         * create reads this public var at build time, so replacing it only matters before the
         * first getInstance call.
         */
        var factory: WCDBOpenHelperFactory? = WCDBOpenHelperFactory().writeAheadLoggingEnabled(true).asyncCheckpointEnabled(true)
        private var instance: DataCollectionDatabase? = null
        private const val DB_NAME = "datacollection.db"

        @Synchronized
        fun getInstance(): DataCollectionDatabase {
            val context = Application.context
            if (instance == null) {
                instance = create(context)
            }
            return instance!!
        }

        private fun create(context: Context): DataCollectionDatabase {
            // applicationContext keeps the long-lived singleton from holding a shorter-lived
            // context.
            return Room.databaseBuilder(context.applicationContext, DataCollectionDatabase::class.java, DB_NAME).allowMainThreadQueries().openHelperFactory(factory).build()
        }
    }
}
