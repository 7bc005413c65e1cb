/*
 * Builds the one Room database that stores TxtBean rows, using TxtTypeConvertors for column
 * conversion; callers reach the table through getInstance().txtBeanDao().
 */
package com.valvolia.editor.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.valvolia.editor.Config

@Database(entities = [TxtBean::class], version = 1,exportSchema = false)
@TypeConverters(TxtTypeConvertors::class)
abstract class TxtBeanDataBase : RoomDatabase() {

    abstract fun txtBeanDao(): TxtBeanDao

    companion object {

        @Volatile
        private var INSTANCE: TxtBeanDataBase? = null

        /**
         * Returns the cached instance without locking once it is set; otherwise builds the
         * database under the companion lock from Config.context and stores it in the volatile
         * field so other threads see it.
         */
        fun getInstance(): TxtBeanDataBase {
            INSTANCE?.let {
                return it
            }
            synchronized(this) {
                val instance = Room.databaseBuilder(
                    Config.context,
                    TxtBeanDataBase::class.java, "table_txt_bean"
                ).build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
