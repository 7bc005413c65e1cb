/*
 * Holds the firmware upgrade list for one product, with its name and serial.
 */
package com.valvolia.storagedb.bean.firmwareupdatebeans

data class UpgradeInfo(
    var upgradeFirmware: MutableList<UpgradeFirmware>? = null,
    var productName: String? = null,
    var productSn: String? = null
)
