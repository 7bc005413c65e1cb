package com.valvolia.datacollection.beans

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valvolia.storagedb.constant.AccountConstant

/**
 * Clicks on one tracked key (one row per keyMark), kept until the key logs are uploaded.
 */
@Entity(tableName = "keyOperationLogBeans")
class KeyOperationLogBean {
    /**
     * While id is left at 0, the insert stores NULL and SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var consumerName: String? = null
    var appName: String? = AccountConstant.APP_NAME
    var appVersion: String? = null
    var systemName: String? = AccountConstant.MOBILE_SYSTEM
    var userType: String? = null
    var reportTime: String? = null
    /**
     * Rows are looked up by keyMark, and the lookup returns the first match only.
     */
    var keyMark: String = ""
    var keyName: String? = null
    var clickNum: Int = 0
}
