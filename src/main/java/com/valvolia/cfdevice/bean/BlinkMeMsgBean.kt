/*
 * Adds a nullable product record to the inherited device message fields and their ordering.
 */
package com.valvolia.cfdevice.bean

import com.valvolia.storagedb.bean.productbean.ProductBean

class BlinkMeMsgBean: DeviceMsgBean() {

    var productJLBean : ProductBean? = null

}
