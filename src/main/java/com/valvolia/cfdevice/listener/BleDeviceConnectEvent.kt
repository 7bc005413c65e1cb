/*
 * Declares eight callbacks that take no arguments and return nothing, all of which an implementing
 * class must provide.
 */
package com.valvolia.cfdevice.listener

interface BleDeviceConnectEvent {
    fun onBack()
    fun onCameraScan()
    fun onUnConnectBle()
    fun onSearchBle()
    fun onScanRefresh()
    fun onHelpConnectBle()
    fun gotoDeviceControl()
    fun onGotoDeviceList()
}
