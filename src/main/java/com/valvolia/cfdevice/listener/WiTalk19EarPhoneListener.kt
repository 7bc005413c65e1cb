/*
 * Declares six callbacks with no arguments that an implementing class must provide.
 */
package com.valvolia.cfdevice.listener

interface WiTalk19EarPhoneListener {
    fun onBack()
    fun onUpdateDeviceNameClick()
    fun onDeviceUpgradeClick()
    fun onTeamAClick()
    fun onTeamBClick()
    fun onTeamLinkClick()
}
