package com.valvolia.storagedb.webrequestcftest

/**
 * A product serial number as the factory test server keeps it.
 */
class ProductMSG {
    var productName: String? = null
    var productSn: String? = null
    var productPid: String? = null
    var productVid: String? = null
    var firmwareVersion: String? = null
    var loginName: String? = null
    /**
     * Every field starts as null, seriesId included, so each one is checked before use.
     */
    var seriesId: Int? = null
}
