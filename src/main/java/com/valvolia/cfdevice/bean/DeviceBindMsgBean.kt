/*
 * Holds the state of one device-binding prompt: the device, the ownership, binding and
 * authorization codes as nullable ints, and the display and failure text.
 */
package com.valvolia.cfdevice.bean

import com.valvolia.device.bean.CFDLinkDevice

class DeviceBindMsgBean  {
    var noNeedToBind = false
    var isChoice = false
    var isUnTip = false   //是否不再提示
    var bindStatus: Int = 0
    var productName : String? = null
    var accountName : String = ""
    var device: CFDLinkDevice? = null
    var isown: Int? = null
    var isBind: Int? = null
    var isAuthorized: Int? = null
    var bindFailedMsg : String? = null

    @JvmName("isBindForm") fun isBind(): Int? = isBind
    @JvmName("setBindForm") fun setBind(value: Int?) { isBind = value }
    @JvmName("setIsownForm") fun setIsown(value: Int?) { isown = value }
    @JvmName("isAuthorizedForm") fun isAuthorized(): Int? = isAuthorized
    @JvmName("setAuthorizedForm") fun setAuthorized(value: Int?) { isAuthorized = value }
    @JvmName("setAccountNameForm") fun setAccountName(value: String) { accountName = value }
    @JvmName("setProductNameForm") fun setProductName(value: String?) { productName = value }
    @JvmName("setNoNeedToBindForm") fun setNoNeedToBind(value: Boolean) { noNeedToBind = value }
}
