/*
 * Declares eight callbacks that take no arguments and return nothing, all of which an implementing
 * class must supply.
 */
package com.valvolia.cfdevice.listener

interface DeviceBindListener {
    fun onBack()
    fun allSelectOrCancel()
    fun trueToBindDevice()
    fun continueBindDevice()
    fun cancelBindDevice()
    fun gotoDeviceDetail()
    fun bindDeviceOver()
    fun tryAgainBind()
}
