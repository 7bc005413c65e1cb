/*
 * Declares five callbacks with no arguments that an implementer must provide.
 */
package com.valvolia.cfdevice.listener

interface DeviceControlListener {
    fun onBack()
    fun onMuteClick()
    fun onDeviceChangeClick()
    fun onAddSceneModeClick()
    fun onMoreSettingClick()
}
