/*
 * Holds connection state for products in memory, where it is lost when the process ends, plus one
 * persisted auto-connect flag. The connected list is searched under a lock on the
 * PRODUCT_CONNECT_LIST string. A successful search also records its match as productConnect, so
 * callers can read the current device from there afterwards.
 */
package com.valvolia.storagedb.config

import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagekit.MMKVHelper

object ProductSetting {

    //B2
    var PRODUCT_B_TWO_DEVICE = "PRODUCT_B_TWO_DEVICE"

    var PRODUCT_BLINK_ME_DEVICE = "PRODUCT_BLINK_ME_DEVICE"

    //Witalk19
    var PRODUCT_WITALK_19_DEVICE = "PRODUCT_WITALK_19_DEVICE"

    //Witalk24
    var PRODUCT_WITALK_24_DEVICE = "PRODUCT_WITALK_24_DEVICE"

    //Glink
    var PRODUCT_GLINK_DEVICE = "PRODUCT_GLINK_DEVICE"

    var productConnect: ProductBean? = null

    var productList: MutableList<ProductBean> = ArrayList()

    var productConnectList: MutableList<ProductBean?> = ArrayList()
    var PRODUCT_CONNECT_LIST = "PRODUCT_CONNECT_LIST"

    /**
     * Uses the same lock as both lookup functions, so a removal cannot interleave with a scan;
     * remove drops only the first entry equal to productBean.
     */
    fun productConnectListRemove(productBean: ProductBean) {
        synchronized(PRODUCT_CONNECT_LIST) {
            productConnectList.remove(productBean)
        }
    }

    //判断productConnectList有没有,有则返回已连接的设备
    fun checkProductConnectListHaveIt(pid: String, vid: String, chid: String): ProductBean? {
        synchronized(PRODUCT_CONNECT_LIST) {
            for (productBean in productConnectList) {
                if (productBean!!.productPid == (pid) && productBean.productVid == (vid) && productBean.productCHid == (chid)) {
                    productConnect = productBean
                    return productBean
                }
            }
        }
        return null
    }

    //判断productConnectList有没有,有则返回已连接的设备
    fun checkProductConnectListHaveIt(pid: String, vid: String): ProductBean? {
        synchronized(PRODUCT_CONNECT_LIST) {
            for (productBean in productConnectList) {
                if (productBean!!.productPid == (pid) && productBean.productVid == (vid)) {
                    productConnect = productBean
                    return productBean
                }
            }
        }
        return null
    }

    var connectedBleDeviceAddress: String = ""

    var deviceConnectTimeHashMap = HashMap<String?, Long?>()

    var isBleScanning: Boolean = false

    fun setIsAutoConnectBle(isAutoConnectBle: Boolean) {
        MMKVHelper.encodeBool(
            "isAutoConnectBle",
            isAutoConnectBle
        )
    }

    /**
     * Defaults to true, so auto-connect stays on until setIsAutoConnectBle(false) is stored under
     * the same key.
     */
    fun getIsAutoConnectBle(): Boolean {
        return MMKVHelper.decodeBool(
            "isAutoConnectBle",
            true
        )
    }

    // Getter and setter forms some callers use
    @JvmName("getProductConnectForm") fun getProductConnect(): ProductBean? = productConnect
    @JvmName("setProductConnectForm") fun setProductConnect(value: ProductBean?) { productConnect = value }
}
