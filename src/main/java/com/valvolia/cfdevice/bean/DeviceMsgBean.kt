/*
 * Base message bean that pairs a linked device with its product data, update type and force-update
 * flag, and orders beans by device. compareTo reads only each bean's cfDevice, and if either is
 * null the pair counts as equal.
 */
package com.valvolia.cfdevice.bean

import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG

open class DeviceMsgBean : Comparable<DeviceMsgBean> {

    var cfDevice: CFDLinkDevice? = null
    var productName: String? = null
    var productBean: ProductBean? = null
    var deviceUpdateType: Int = 1

    var special : ProductPostRequestMSG.ProductSpecial? = null

    /**
     * 是否强制更新
     */
    var isNeedToForceUpdate : Boolean = false

    var updateSort: Int? = null
    /**
     * When the pids differ, returns 1 (so the other bean sorts first in ascending order) if the
     * other pid is 86, 81, or 89 with attribute type 0, and -1 otherwise; for example, this 87
     * against other 86 gives 1.
     */
    override fun compareTo(other: DeviceMsgBean): Int {
        val input = other.cfDevice ?: return 0
        val current = cfDevice ?: return 0
        if (input.pid != current.pid) {
            if (input.pid == 86) {
                return 1
            } else if (input.pid == 81) {
                return 1
            } else if (input.pid == 89 &&
                input.deviceAttributeType == 0) {
                return 1
            }
            return -1
        }
        // With the same pid, only vid 1 with pid 87, or vid 1 with pid 89 and attribute type 1,
        // orders by txType; for example, 2 − 5 = −3 puts this bean first.
        if ((input.vid == 1 && input.pid == 87) || (input.vid == 1 && input.pid == 89 && input.deviceAttributeType == 1)) {
            return current.txType - input.txType
        }
        return 0
    }
}
