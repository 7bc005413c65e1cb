package com.valvolia.datacollection.beans

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valvolia.storagedb.constant.AccountConstant

/**
 * One visit of a tracked page, kept until the page logs are uploaded.
 */
@Entity(tableName = "pageOperationLogBeans")
class PageOperationLogBean {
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
    var pageMark: String? = null
    var pageName: String? = null
    /**
     * timeLength is an Int of milliseconds, so it overflows past 2^31 ms, about 24.8 days.
     */
    var browseNum: Int = 0
    // 浏览时长，毫秒
    var timeLength: Int = 0
}
