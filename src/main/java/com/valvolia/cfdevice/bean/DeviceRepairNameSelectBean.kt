/*
 * Selectable device-name entry; both fields start null when it is built with no arguments.
 */
package com.valvolia.cfdevice.bean

class DeviceRepairNameSelectBean {
    var deviceName : String? = null
    var isChoice : Boolean? = null
    /**
     * Renamed on the JVM so it does not clash with the generated deviceName getter.
     */
    @JvmName("getDeviceNameForm") fun getDeviceName(): String? = deviceName

    constructor(deviceName: String? = null, isChoice: Boolean? = null) {
        this.deviceName = deviceName
        this.isChoice = isChoice
    }

    constructor() : this(null, null)
}
