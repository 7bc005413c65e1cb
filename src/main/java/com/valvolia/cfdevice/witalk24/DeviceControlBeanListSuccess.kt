/*
 * Passes a received control list to initDeviceUI as a new mutable copy.
 */
package com.valvolia.cfdevice.witalk24

import com.valvolia.cfdevice.bean.ProductControlBean

fun WiTalk24EarPhoneActivity.showDeviceControlBeanList(
    deviceControlBeanList: List<ProductControlBean>,
) {
    initDeviceUI(deviceControlBeanList.toMutableList())
}
