/*
 * Callbacks of the About screen: back, guide, FAQs, sharing, rating, website and version check.
 */
package com.valvolia.systemsetting.listener

/**
 * Clicks of the About screen.
 */
interface AboutMitedexListener {

    fun onBack()

    fun viewApplicationUserGuide()

    fun viewUseFaqs()

    fun recommendToFriends()

    fun gotoScore()

    fun gotoOfficialWebsite()

    fun checkVersion()
}
