package com.valvolia.datacollection.beans

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valvolia.storagedb.constant.AccountConstant

/**
 * A setting the user chose (or a use count kept as a number string), kept until the parameter logs
 * are uploaded.
 */
@Entity(tableName = "parameterSettingLogBeans")
class ParameterSettingLogBean {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var consumerName: String? = null
    var appName: String? = AccountConstant.APP_NAME
    var appVersion: String? = null
    var systemName: String? = AccountConstant.MOBILE_SYSTEM
    var userType: String? = null
    var reportTime: String? = null
    /**
     * While id is 0 the database assigns one. The value is stored as text even when it holds a
     * count, so it is parsed and written back as a string.
     */
    var parameterMark: String = ""
    var parameterName: String? = null
    var parameterValue: String = ""
}
