/*
 * Builds a single Room database, stored in the file BlinkMe.db, for the theme table, opened
 * through a WCDB helper factory with write-ahead logging and asynchronous checkpoints. getInstance
 * creates it on the first call from the application context in Application.context and returns the
 * same instance afterward. create wires in main-thread access, the factory and the migration from
 * version 1 to 2, which adds three columns to blinkMeTheme so an older file opens under the
 * version 2 schema.
 */
package com.valvolia.cfblinkme.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import com.valvolia.utilskit.Application
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory

@Database(entities = [BlinkMeThemeBean::class], version = 2, exportSchema = true)
abstract class BlinkMeDatabase : RoomDatabase() {
    companion object {

        const val TAG = "BlinkMeDatabase"

        //---------获取数据库---------
        private var instance: BlinkMeDatabase? = null

        @Synchronized
        fun getInstance(): BlinkMeDatabase {
            val context = Application.context
            if (instance == null) {
                instance = create(context)
            }
            return instance!!
        }

        private const val DB_NAME = "BlinkMe.db"
        /**
         * This public var is read only inside create, so replacing it takes effect only before the
         * first getInstance call.
         */
        var factory = WCDBOpenHelperFactory()
            .writeAheadLoggingEnabled(true)
            .asyncCheckpointEnabled(true)

        private fun create(context: Context): BlinkMeDatabase {
            return Room.databaseBuilder(context.applicationContext, BlinkMeDatabase::class.java, DB_NAME)
                .allowMainThreadQueries()                    //开启主线程访问数据库
                .openHelperFactory(factory)
                .addMigrations(MIGRATION_1_2)                  //升级数据库版本
                .build()                                     //生成 Database 实例
        }

        /**
         * 使用 Kotlin 对 新的 Migration 对象进行匿名内部类方式的构造
         */
        private val MIGRATION_1_2 = object: Migration(1,2){
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL with DEFAULT 1 sets every existing row to 1, the customThemeType that
                // the wallpaper query and the missing-file cleanup in BlinkMeThemeDBUtils select.
                database.execSQL("ALTER TABLE blinkMeTheme ADD COLUMN customThemeType INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE blinkMeTheme ADD COLUMN themePicturePathList TEXT")
                database.execSQL("ALTER TABLE blinkMeTheme ADD COLUMN themePicturesSlideTime INTEGER")
            }
        }

    }

    /**
     * 创建一个用于操作数据库的提供者
     */
    abstract fun getBlinkMeThemeDao(): BlinkMeThemeDao
}
