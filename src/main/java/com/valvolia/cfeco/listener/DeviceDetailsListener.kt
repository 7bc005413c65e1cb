/*
 * Callbacks for a device details screen: going back and opening usage help.
 */
package com.valvolia.cfeco.listener

interface DeviceDetailsListener {
    fun onBack()

    fun onLookUpDeviceUseHelpWeb()

    fun onGotoDeviceUseHelp()
}
