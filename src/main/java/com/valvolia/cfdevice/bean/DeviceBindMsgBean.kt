package com.valvolia.cfdevice.bean

import com.valvolia.device.bean.CFDLinkDevice

/**
 * Bind state for one device; accountName starts empty rather than null.
 */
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
}
