/*
 * Click callbacks for a screen with back, device name and firmware version actions.
 */
package com.valvolia.cfblinkme.listener

interface BTwoAddManagerClick {

    fun onBackClick()

    fun onDeviceNameClick()

    fun onFirmwareVersionClick()
}
