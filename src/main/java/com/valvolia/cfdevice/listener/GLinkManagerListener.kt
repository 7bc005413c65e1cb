/*
 * Declares eight callbacks with no arguments and no results, one per user action, all of which an
 * implementing class must provide.
 */
package com.valvolia.cfdevice.listener

interface GLinkManagerListener {
    fun onBack()
    fun onDeviceMoreSettingClick()
    fun onTimeCodeModeClick()
    fun onSafetyTrackModeClick()
    fun onFirmwareVersionClick()
    fun onPutOutsideClick()
    fun onFrameRateClick()
    fun onOperatingModeClick()
}
