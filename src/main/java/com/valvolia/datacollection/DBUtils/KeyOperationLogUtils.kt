/*
 * Records key operations in the database, folding repeats of the same keyMark into one row whose
 * clickNum rises by one per call. It also reads all rows and clears the table, each step going
 * straight to the key DAO of the shared database singleton on the caller's thread.
 */
package com.valvolia.datacollection.DBUtils

import com.valvolia.datacollection.beans.KeyOperationLogBean
import com.valvolia.datacollection.db.DataCollectionDatabase

object KeyOperationLogUtils {

    val dataCollectionDatabase = DataCollectionDatabase.getInstance()

    fun insertKeyOperationLogBean(keyOperationLogBean: KeyOperationLogBean) {
        val keyMark = keyOperationLogBean.keyMark
        val keyOperationLog = dataCollectionDatabase.keyOperationLogDao.queryBeanByKeyMark(keyMark)
        if (keyOperationLog == null) {
            dataCollectionDatabase.keyOperationLogDao.insert(keyOperationLogBean)
        }else{
            // Copying the stored id makes updateBean overwrite that row, and the stored clickNum
            // is incremented rather than the incoming one: stored 3 becomes 4.
            keyOperationLogBean.id = keyOperationLog.id
            keyOperationLogBean.clickNum = keyOperationLog.clickNum + 1
            dataCollectionDatabase.keyOperationLogDao.updateBean(keyOperationLogBean)
        }
    }

    val allKeyOperationLogBeans: List<KeyOperationLogBean>
        get() = dataCollectionDatabase.keyOperationLogDao.queryAllBeans()

    fun deleteAllKeyOperationLogBeans() {
        dataCollectionDatabase.keyOperationLogDao.deleteAllBeans()
    }
}
