/*
 * Plain mutable holder for an SN write, covering the phone, the device, the old and new SN, and
 * network readings; every field is nullable.
 */
package com.valvolia.cfdevice.bean

class WriteSNBean {
    var phoneModel: String? = null
    var vid: Int? = null
    var pid: Int? = null
    var sn: String? = null
    var demoModel: Int? = null
    var demoVersion: String? = null
    var whiteSNTime: String? = null
    /**
     * Unlike the other fields, this one starts at 0 rather than null.
     */
    var isCoverOldSN: Int? = 0
    var oldSN: String? = null
    var writeSNToDeviceNumb: Int? = null
    var addProductSNToServerNumb: Int? = null
    var deviceName: String? = null
    var deviceHardwareVersion: String? = null
    var deviceFirmwareVersion: String? = null
    var controlUser: String? = null
    var addSNToServerNetSpeed: String? = null
    var addSNToServerNetRssi: String? = null
}
