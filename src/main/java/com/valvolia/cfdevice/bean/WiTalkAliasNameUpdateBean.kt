/*
 * Holds an alias-name edit for a linked device, and orders edits by the device's txType.
 */
package com.valvolia.cfdevice.bean

import com.valvolia.device.bean.CFDLinkDevice

/**
 * 修改别名的bean
 */
data class WiTalkAliasNameUpdateBean(
                                     var device: CFDLinkDevice? = null,  //当前的数据
                                     var updateAliasName : String? = null,
                                     var isUpdate : Boolean? = null,
                                     var currentUpdateAliasName : String? = null) : Comparable<WiTalkAliasNameUpdateBean> {

    /**
     * Returns this device's txType minus the other's, so 1 − 3 = −2 sorts this bean first; a
     * missing device on either side counts as equal.
     */
    override fun compareTo(other: WiTalkAliasNameUpdateBean): Int {
        val input = other.device ?: return 0
        val current = device ?: return 0
        return current.txType - input.txType
    }
}
