package com.valvolia.storagedb.bean.productbean

/**
 * A consumer's use of one product: sent to bind, unbind, rename and check a product, and as the
 * use record when a device disconnects (firmware, connected time, phone).
 */
class ProductUseBean {
    var consumerName: String? = null
    var appName: String? = null
    var productName: String? = null
    var productSn: String? = null
    var alias: String? = null
    var seriesId: Int? = null
    var firmwareVersion: String? = null
    // 连接时长，单位：ms
    var timeLength: Int? = null
    var systemType: String? = null
    var deviceType: String? = null
    var deviceSystem: String? = null
}
