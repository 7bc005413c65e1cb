/*
 * Singleton that passes login-post bean insert, read, count and clear calls straight to the DAO of
 * one LoginPostDatabase instance, with no caching or transformation in between.
 */
package com.valvolia.storagedb.DBUtils.product

import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.db.LoginPostDatabase

object LoginPostDBUtils {

    /**
     * Fetched once, when the object is first touched, and shared by every call below.
     */
    val loginPostDatabase = LoginPostDatabase.getInstance()

    fun insertLoginPostBean(loginPostBean: LoginPostBean) {
        loginPostDatabase.getLoginPostDao().insert(loginPostBean)
    }

    fun getAllLoginPostBeans(): MutableList<LoginPostBean> {
        return loginPostDatabase.getLoginPostDao().queryAllBeans()

    }

    /**
     * Asks the DAO for a row count rather than loading every bean.
     */
    fun getCountLoginPostBeans() = loginPostDatabase.getLoginPostDao().queryAllBeansCount()
    fun deleteAllLoginPostBeans() {
        loginPostDatabase.getLoginPostDao().deleteAllBeans()
    }

}
