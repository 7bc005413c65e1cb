package com.valvolia.storagedb.bean.productbean

/**
 * A device the account chose not to be asked to bind again (table UnTipBindDevice).
 */
class UnTipBindDeviceBean {
    /**
     * Maps to column _id; 0 lets the database assign it on insert.
     */
    var id: Int = 0
    var deviceName: String? = null
    var deviceSN: String? = null
    var accountName: String? = null
}
