/*
 * Groups one product's firmware entries; the list itself may be null.
 */
package com.valvolia.storagedb.bean.prompterbeans

data class ProductInfo(
    var firmwareInfo: MutableList<FirmwareInfo>? = null,
)
