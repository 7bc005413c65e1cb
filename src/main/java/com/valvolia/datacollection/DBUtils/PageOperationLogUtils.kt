/*
 * Appends page operation rows with no merging. It also exposes the full list, the row count and a
 * table wipe, each a direct pass-through to the page DAO of the shared database singleton.
 */
package com.valvolia.datacollection.DBUtils

import com.valvolia.datacollection.beans.PageOperationLogBean
import com.valvolia.datacollection.db.DataCollectionDatabase

object PageOperationLogUtils {

    val dataCollectionDatabase = DataCollectionDatabase.getInstance()

    fun insertPageOperationLogBean(pageOperationLogBean: PageOperationLogBean) {
        dataCollectionDatabase.pageOperationLogDao.insert(pageOperationLogBean)
    }

    val allPageOperationLogBeans: List<PageOperationLogBean>
        get() = dataCollectionDatabase.pageOperationLogDao.queryAllBeans()

    /**
     * Counts in SQL instead of loading every row, so it is cheaper than taking the size of
     * allPageOperationLogBeans.
     */
    fun getCountPageOperationLogBeans(): Int {
        return dataCollectionDatabase.pageOperationLogDao.queryAllBeansCount()
    }

    fun deleteAllPageOperationLogBeans() {
        dataCollectionDatabase.pageOperationLogDao.deleteAllBeans()
    }
}
