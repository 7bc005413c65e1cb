/*
 * Click callbacks for the home screen: device categories, firmware update prompts, device
 * management, customer service, files and the product library.
 */
package com.valvolia.cfeco.listener

interface HomeEvent {
    fun onRecommendDeviceClick()
    fun onDeviceConnectClick()
    fun onHeadsetDeviceClick()
    fun onMicDeviceClick()
    fun onRecordPenDeviceClick()
    fun updateFirmware()
    fun closeUpdateFirmware()
    fun onDeviceManagerClick()
    fun onCustomerServiceClick()
    fun onFileListClick()
    fun onProductLibraryClick()
}
