/*
 * Builds and caches one Room database over loginPost.db for LoginPostBean rows, opened through a
 * WCDB helper with write-ahead logging and asynchronous checkpoints. getInstance() creates it on
 * the first call, and LoginPostDao is taken from it.
 */
package com.valvolia.storagedb.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.dao.LoginPostDao
import com.valvolia.utilskit.Application
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory

@Database(entities = [LoginPostBean::class], version = 1, exportSchema = false)
abstract class LoginPostDatabase : RoomDatabase() {
    companion object {
        const val TAG = "LoginPostDatabase"

        private const val DB_NAME = "loginPost.db"

        private var instance: LoginPostDatabase? = null

        var factory = WCDBOpenHelperFactory()
            .writeAheadLoggingEnabled(true)
            .asyncCheckpointEnabled(true)

        /**
         * Synchronized on the companion, so concurrent first calls create only one database.
         * Application.context is read on every call, even after creation.
         */
        @Synchronized
        fun getInstance(): LoginPostDatabase {
            val context = Application.context
            if (instance == null) {
                instance = create(context)
            }
            return instance!!
        }

        /**
         * Uses the application context so the database does not keep the passed context alive.
         */
        private fun create(context: Context): LoginPostDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                LoginPostDatabase::class.java,
                DB_NAME
            )
                .allowMainThreadQueries()
                .openHelperFactory(factory as SupportSQLiteOpenHelper.Factory)
                .build()
        }
    }
    abstract fun getLoginPostDao(): LoginPostDao
}
