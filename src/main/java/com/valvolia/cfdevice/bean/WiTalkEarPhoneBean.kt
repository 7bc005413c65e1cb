/*
 * Holds one earphone's display state: its device, product name, alias, status and control codes,
 * with both control states defaulting to 1.
 */
package com.valvolia.cfdevice.bean

import com.valvolia.device.bean.CFDLinkDevice

data class WiTalkEarPhoneBean (
    var device: CFDLinkDevice? = null,  //当前的数据
    var productName : String? = null,   //产品名
    var isHasTeamB : Boolean? = null,
    var status : Int = 0,   //当前的状态
    var deviceControlStatus : Int = 1,  //左右耳机的控制状态
    var controlStatus : Int = 1,  //最终的控制状态（结果）
    var aliasName : String? = null,
    var conferenceTurnOn : Boolean = false
)
