/*
 * Mutable holder for the result of an upgrade check: flags for an optional and a forced upgrade,
 * plus version text, descriptions and download URLs for each, all nullable strings.
 */
package com.valvolia.storagedb.bean.accountbean

class AppUpgradeCheckBackBean {
        var isUpgrade: String? = null
        var isForceUp: String? = null
        /**
         * A property named isUpgrade already gets a JVM getter called isUpgrade(). These explicit
         * functions need their own JVM names to avoid a signature clash.
         */
        @JvmName("isUpgradeForm") fun isUpgrade(): String? = isUpgrade
        @JvmName("isForceUpForm") fun isForceUp(): String? = isForceUp
        var newVersion: String? = null
        var newVersionDes: String? = null
        var forceUpVersion: String? = null
        var forceUpVersionDes: String? = null
        var newVersionApkUrl: String? = null
        var forceUpVersionApkUrl: String? = null
    }
