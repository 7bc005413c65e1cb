/*
 * Pairs a linked device with its product name and product data, and orders beans by the devices'
 * txType. uiType starts at -1 until it is set.
 */
package com.valvolia.cfdevice.bean

import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.productbean.ProductBean

open class GLinkMsgBean : Comparable<GLinkMsgBean> {

    var uiType = -1  //原先是什么类型的

    var productName: String? = null
    var cfDevice: CFDLinkDevice? = null
    var productBean: ProductBean? = null

    constructor()
    constructor(productName: String?, cfDevice: CFDLinkDevice?) {
        this.productName = productName
        this.cfDevice = cfDevice
    }



    /**
     * The result depends on data only when both beans carry a device: this txType minus the
     * other's, so 1 − 3 = −2 sorts this bean first. When only the other bean has a device, the
     * null check below returns 0, and every other case also gives 0.
     */
    override fun compareTo(other: GLinkMsgBean): Int {
        val input = other.cfDevice
        val current = cfDevice
        if (input != null && current != null) {
            return current.txType - input.txType
        } else if (input != null) {
            if (cfDevice == null) {
                return 0
            }
            if (input.pid != cfDevice!!.pid) {
                if (input.pid == DeviceMsgConstant.GLink_RX_PID) {
                    return 1
                }
                return -1
            }
            if (input.vid == DeviceMsgConstant.GLink_TX_VID && input.pid == DeviceMsgConstant.GLink_TX_PID) {
                if (cfDevice == null) {
                    return 0
                }
                return cfDevice!!.txType - input.txType
            }
        }
        return 0
    }
}
