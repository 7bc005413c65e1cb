package com.valvolia.storagedb.webrequestcftest

/**
 * Request to replace a product's serial number on the factory test server.
 */
class ResetProductSn {
    var productName: String? = null
    /**
     * Old and new serial are separate fields; nothing here requires them to differ or be non-null.
     */
    var oldProductSn: String? = null
    var newProductSn: String? = null
    var pid: String? = null
    var vid: String? = null
    var loginName: String? = null
    var seriesId: Int? = null
}
