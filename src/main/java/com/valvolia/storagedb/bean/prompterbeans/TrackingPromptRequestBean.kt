/*
 * Request fields: device list, system name, language type, app version and app name.
 */
package com.valvolia.storagedb.bean.prompterbeans

data class TrackingPromptRequestBean(
    var deviceInfo: MutableList<DeviceInfo>? = null,
    var systemName: String? = null,
    var languageType: String? = null,
    var appVersion: String? = null,
    var appName: String? = null,
)
