/*
 * Declares two callbacks keyed by a device name string; the second also carries a Boolean
 * selection flag.
 */
package com.valvolia.cfdevice.listener

interface DeviceRepairNameSelectListener {
    fun selectOneDevice(deviceName: String)
    fun selectOrCancelDevice(deviceName: String, isChoice: Boolean)
}
