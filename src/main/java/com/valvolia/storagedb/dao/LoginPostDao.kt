/*
 * Keeps login records in login_post_table through Room: count, list, clear, and an insert that
 * replaces a row with a conflicting key.
 */
package com.valvolia.storagedb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valvolia.storagedb.bean.accountbean.LoginPostBean

@Dao
interface LoginPostDao {

    @Query("SELECT count() FROM login_post_table")
    fun queryAllBeansCount(): Int

    @Query("DELETE FROM login_post_table")
    fun deleteAllBeans()

    //查询所有登录信息
    @Query("SELECT * FROM login_post_table")
    fun queryAllBeans(): MutableList<LoginPostBean>

    /**
     * Returns the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(loginPostBean: LoginPostBean): Long

}
