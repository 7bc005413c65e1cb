package com.valvolia.storagedb.bean.productbean

/**
 * A BLE device the app connected to (table BleConnected), with when it last connected.
 */
class BleConnectedBean {
    /**
     * Maps to column _id; 0 lets the database assign it on insert.
     */
    var id: Int = 0
    var bleName: String? = null
    var bleMAC: String? = null
    var bleDeviceString: String? = null
    var theLastConnectedTime: Long? = null
}
