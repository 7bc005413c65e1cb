package com.valvolia.storagedb.bean.productbean

/**
 * One entry of the answer to a batch bind: the product and, for code 500, why it failed.
 */
class DeviceBindFailedBean {
    var productSn: String? = null
    var code: Int? = null
    /**
     * Read it only when code is 500.
     */
    var error: String? = null
}
