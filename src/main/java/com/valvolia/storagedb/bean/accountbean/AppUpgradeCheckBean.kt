package com.valvolia.storagedb.bean.accountbean

/**
 * Request of /appdata/checkAppUpgrade. languageType: "1" Chinese, "2" English, "3" Russian.
 */
class AppUpgradeCheckBean {
    var appName: String? = null
    var appVersion: String? = null
    var systemName: String? = null
    /**
     * Sent as a string code, so "1", not the number 1.
     */
    var languageType: String? = null
}
