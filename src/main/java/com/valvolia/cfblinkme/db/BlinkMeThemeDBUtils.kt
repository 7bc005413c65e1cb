/*
 * Wraps the theme DAO in a singleton that takes its database from BlinkMeDatabase.getInstance when
 * the object is first used. Each method hands off to DAO calls. The two list readers first scan
 * the rows and delete each row of customThemeType 1 whose themePicturePath file is gone, then
 * query again so the result lacks those rows. insertBlinkMeThemeBean doubles as save, inserting a
 * bean without an id and updating one that has it. The DAO methods are not suspend functions and
 * the database allows main-thread queries, so every call blocks the thread that makes it.
 */
package com.valvolia.cfblinkme.db

import android.util.Log
import androidx.paging.PagingSource
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import java.io.File

object BlinkMeThemeDBUtils {
    private val TAG = "BlinkMeThemeDBUtils"

    /**
     * Set when the object is first touched, so the first call to any method here also opens the
     * database.
     */
    private val mBlinkMeDatabase = BlinkMeDatabase.getInstance()

    fun pagingSourceBlinkMeTheme(): PagingSource<Int, BlinkMeThemeBean> {
        return mBlinkMeDatabase.getBlinkMeThemeDao().pagingSourceBlinkMeThemeBean()
    }

    fun insertBlinkMeThemeBean(blinkMeThemeBean: BlinkMeThemeBean): Int {
        if (mBlinkMeDatabase == null) {
            return 0
        }
        if (mBlinkMeDatabase.getBlinkMeThemeDao() == null) {
            return 0
        }
        // A null id marks a new bean: it is inserted and the new row id is narrowed to Int; a bean
        // with an id is updated instead, and the result is the number of rows changed, 1 if the id
        // exists and 0 if not.
        if (blinkMeThemeBean.id == null) {
            val rowId: Long = mBlinkMeDatabase.getBlinkMeThemeDao().insert(blinkMeThemeBean)
            Log.e(TAG, "RowId=$rowId --- 保存成功")
            return rowId.toInt()
        }
        return mBlinkMeDatabase.getBlinkMeThemeDao().updateBlinkMeThemeBean(blinkMeThemeBean)
    }

    fun deleteBlinkMeThemeBean(blinkMeThemeBean: BlinkMeThemeBean) {
        if (mBlinkMeDatabase == null) {
            return
        }

        if (mBlinkMeDatabase.getBlinkMeThemeDao() == null) {
            return
        }

        mBlinkMeDatabase.getBlinkMeThemeDao().delete(blinkMeThemeBean)
    }

    fun getAllBlinkMeThemeBean(): List<BlinkMeThemeBean>? {
        if (mBlinkMeDatabase == null) {
            return null
        }
        if (mBlinkMeDatabase.getBlinkMeThemeDao() == null) {
            return null
        }
        val allBlinkMeThemeBean = mBlinkMeDatabase.getBlinkMeThemeDao().getAllBlinkMeThemeBean()
        allBlinkMeThemeBean ?: return null
        // The loop walks the list already read, so deleting rows from the table does not disturb
        // the iteration.
        for (blinkMeThemeBean in allBlinkMeThemeBean) {
            // 自定义图片，但是不存在了，则删除该生效皮肤
            if(blinkMeThemeBean.customThemeType !=null && blinkMeThemeBean.customThemeType == 1){
                if(!File(blinkMeThemeBean.themePicturePath).exists()){
                    deleteBlinkMeThemeBean(blinkMeThemeBean)
                }
            }
        }
        // Queried again instead of filtering the first list, so the result matches the table after
        // the deletions.
        return mBlinkMeDatabase.getBlinkMeThemeDao().getAllBlinkMeThemeBean()
    }

    fun getWallPaperBlinkMeThemeBean(): List<BlinkMeThemeBean>? {
        if (mBlinkMeDatabase == null) {
            return null
        }
        if (mBlinkMeDatabase.getBlinkMeThemeDao() == null) {
            return null
        }
        // Same cleanup as getAllBlinkMeThemeBean, here over rows the DAO already limits to
        // customThemeType 1, so the type check passes for each row.
        val allBlinkMeThemeBean = mBlinkMeDatabase.getBlinkMeThemeDao().getWallPaperBlinkMeThemeBean()
        allBlinkMeThemeBean ?: return null
        for (blinkMeThemeBean in allBlinkMeThemeBean) {
            // 自定义图片，但是不存在了，则删除该生效皮肤
            if(blinkMeThemeBean.customThemeType !=null && blinkMeThemeBean.customThemeType == 1){
                if(!File(blinkMeThemeBean.themePicturePath).exists()){
                    deleteBlinkMeThemeBean(blinkMeThemeBean)
                }
            }
        }
        return mBlinkMeDatabase.getBlinkMeThemeDao().getWallPaperBlinkMeThemeBean()
    }

    fun updateBlinkMeThemeBean(blinkMeThemeBean: BlinkMeThemeBean) {
        if (mBlinkMeDatabase == null) {
            return
        }
        if (mBlinkMeDatabase.getBlinkMeThemeDao() == null) {
            return
        }
        mBlinkMeDatabase.getBlinkMeThemeDao().updateBlinkMeThemeBean(blinkMeThemeBean)
    }


    fun queryBlinkMeThemeNameHasSame(id: Int, blinkMeThemeName: String): Boolean {
        if (mBlinkMeDatabase == null) {
            return false
        }
        if (mBlinkMeDatabase.getBlinkMeThemeDao() == null) {
            return false
        }
        // The DAO counts rows with this name but a different id, and any count above zero means
        // the name is taken; passing a theme's own id lets it keep its name when saved again.
        return mBlinkMeDatabase.getBlinkMeThemeDao()
            .queryBlinkMeThemeNameHasSame(id, blinkMeThemeName) != 0
    }

}
