/*
 * Declares five callbacks with no arguments that an implementer must provide.
 */
package com.valvolia.cfdevice.listener

interface WiTalk24EarPhoneListener {
    fun onBack()
    fun onUpdateDeviceNameClick()
    fun onDeviceUpgradeClick()
    fun onTeamAClick()
    fun onTeamLinkClick()
}
