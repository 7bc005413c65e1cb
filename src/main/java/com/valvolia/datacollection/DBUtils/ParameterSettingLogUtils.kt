/*
 * Stores parameter setting rows in one of two ways: plain insertion, or merging by parameterMark
 * so that a single row acts as a counter. The counter path treats parameterValue as a decimal
 * integer string. The other members pass straight to the parameter DAO of the shared database
 * singleton.
 */
package com.valvolia.datacollection.DBUtils

import com.valvolia.datacollection.beans.ParameterSettingLogBean
import com.valvolia.datacollection.db.DataCollectionDatabase

object ParameterSettingLogUtils {

    private val dataCollectionDatabase = DataCollectionDatabase.getInstance()

    fun insertParameterSettingLogBean(parameterSettingLogBean: ParameterSettingLogBean) {
        dataCollectionDatabase.parameterSettingLogDao.insert(parameterSettingLogBean)
    }

    fun insertParameterSettingLogAddNumbBean(parameterSettingLogBean: ParameterSettingLogBean) {
        val parameterLog =  dataCollectionDatabase.parameterSettingLogDao.queryBeanByParameterMark(parameterSettingLogBean.parameterMark)
        if (parameterLog==null){
            dataCollectionDatabase.parameterSettingLogDao.insert(parameterSettingLogBean)
        }else{
            // Reusing the stored id makes updateBean replace the existing row instead of adding
            // one.
            parameterSettingLogBean.id = parameterLog.id
            // The stored value must parse as an Int, or toInt throws NumberFormatException. The
            // incoming value is discarded: stored "4" becomes "5".
            parameterSettingLogBean.parameterValue = (parameterLog.parameterValue.toInt() + 1).toString()
            dataCollectionDatabase.parameterSettingLogDao.updateBean(parameterSettingLogBean)
        }
    }

    val allParameterSettingLogBeans: List<ParameterSettingLogBean>
        get() = dataCollectionDatabase.parameterSettingLogDao.queryAllBeans()

    fun deleteAllParameterSettingLogBeans() {
        dataCollectionDatabase.parameterSettingLogDao.deleteAllBeans()
    }
}
