/*
 * Builds and caches one Room database over media.db that holds ten tables for media, photo, audio
 * and video beans along with their recycle and wifi variants. It is opened through a WCDB helper
 * with write-ahead logging and asynchronous checkpoints. getInstance() creates it on the first
 * call and returns the same object afterwards. Callers then take one of the nine DAOs from it.
 */
package com.valvolia.storagedb.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.valvolia.storagedb.bean.PhotoBean
import com.valvolia.sr.media.dao.PhotoDao
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioRecycleBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.storagedb.bean.MediaRecycleBean
import com.valvolia.storagedb.bean.MediaWifiBean
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.bean.VideoRecycleBean
import com.valvolia.storagedb.bean.VideoWifiBean
import com.valvolia.storagedb.dao.AudioDao
import com.valvolia.storagedb.dao.AudioRecycleDao
import com.valvolia.storagedb.dao.AudioWifiDao
import com.valvolia.storagedb.dao.MediaDao
import com.valvolia.storagedb.dao.MediaRecycleDao
import com.valvolia.storagedb.dao.VideoDao
import com.valvolia.storagedb.dao.VideoRecycleDao
import com.valvolia.storagedb.dao.VideoWifiDao
import com.valvolia.utilskit.Application
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory

/**
 * 媒体文件（照片、音频、视频及其回收站）数据库的访问入口，单例，基于 WCDB 打开
 */
@Database(entities = [MediaBean::class,MediaRecycleBean::class,MediaWifiBean::class,PhotoBean::class,AudioBean::class,AudioRecycleBean::class,AudioWifiBean::class,VideoBean::class,VideoRecycleBean::class,VideoWifiBean::class], version = 6, exportSchema = false)
abstract class MediaDatabase : RoomDatabase() {

    companion object {
        const val TAG = "MediaDatabase"

        private const val DB_NAME = "media.db"

        private var instance: MediaDatabase? = null

        var factory = WCDBOpenHelperFactory()
            .writeAheadLoggingEnabled(true)
            .asyncCheckpointEnabled(true)

        /**
         * Synchronized on the companion object, so two threads making the first call cannot build
         * two databases over the same file.
         */
        @Synchronized
        fun getInstance(): MediaDatabase {
            val context = Application.context
            if (instance == null) {
                instance = create(context)
            }
            return instance!!
        }

        /**
         * The schema is at version 6 and this builder registers no migration. Raising the version
         * or changing an entity therefore needs a Migration added here, or existing media.db files
         * at an older version fail to open.
         */
        private fun create(context: Context): MediaDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                MediaDatabase::class.java,
                DB_NAME
            )
                .allowMainThreadQueries()
                .openHelperFactory(factory as SupportSQLiteOpenHelper.Factory)
                .build()
        }
    }

    /**
     * Each getter returns a Room-generated DAO bound to this database instance.
     */
    abstract fun getMediaDao(): MediaDao
    abstract fun getMediaRecycleDao(): MediaRecycleDao
    abstract fun getPhotoDao() :PhotoDao
    abstract fun getAudioDao(): AudioDao
    abstract fun getAudioRecycleDao(): AudioRecycleDao
    abstract fun getVideoDao(): VideoDao
    abstract fun getVideoRecycleDao(): VideoRecycleDao
    abstract fun getAudioWifiDao(): AudioWifiDao
    abstract fun getVideoWifiDao(): VideoWifiDao

}
