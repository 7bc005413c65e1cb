/*
 * Holds a device's nullable, mutable list of product entries.
 */
package com.valvolia.storagedb.bean.prompterbeans

data class DeviceInfo(
    //规格列表
    var productInfo: MutableList<ProductInfo>? = null,
)
