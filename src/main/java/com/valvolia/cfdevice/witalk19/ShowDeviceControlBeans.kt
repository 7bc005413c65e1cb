/*
 * Hands the product control list straight to the activity's initDeviceUI to build the device
 * controls.
 */
package com.valvolia.cfdevice.witalk19

import com.valvolia.cfdevice.bean.ProductControlBean

fun showDeviceControlBeans(
    activity: WiTalk19EarPhoneActivity,
    productControlBeanList: MutableList<ProductControlBean>
) {
    activity.initDeviceUI(productControlBeanList)

}
