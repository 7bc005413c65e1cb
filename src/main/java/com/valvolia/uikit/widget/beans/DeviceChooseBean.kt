/*
 * Mutable holder for one device entry; all identifier fields start null and every flag starts
 * false.
 */
package com.valvolia.uikit.widget.beans

class DeviceChooseBean {
    var deviceSN: String? = null
    var vid: Int? = null
    var pid: Int? = null
    var chid: Int? = null
    var deviceName: String? = null
    var deviceType: Int? = null
    var showDeviceIMG = false
    var showRedDot  = false

    var isChoice = false
}
