/*
 * Callbacks of the settings screen: back, each settings entry it opens, and leaving the account.
 */
package com.valvolia.systemsetting.listener

/**
 * Clicks of the settings screen.
 */
interface SystemSettingClickListener {

    fun onBack()

    fun fileWifiTransferClick()

    fun clearCacheClick()

    fun privacyClick()

    fun permissionManageClick()

    fun changeLanguageClick()

    fun aboutAppClick()

    fun exitAccountClick()
}
