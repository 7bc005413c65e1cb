/*
 * Holds a device message with an upgrade status and progress, and is sortable by txType.
 */
package com.valvolia.cfdevice.bean

import com.valvolia.device.bean.CFDLinkDevice

/**
 * description: wito 升级设备实体类
 */
data class WiTalkUpgradeBean(
    var deviceMsgBean: DeviceMsgBean? = null,

    var currentStatus: Int = 0, //当前工作状态  0 未设置

    var currentProgress: Int = 100 //升流进度
) : Comparable<WiTalkUpgradeBean> {
    /**
     * Sorts by ascending txType: 3 against 1 returns 2; a null type on either side returns 0.
     */
    override fun compareTo(other: WiTalkUpgradeBean): Int {
        val t1 = other.deviceMsgBean?.cfDevice?.txType ?: return 0
        val t2 = deviceMsgBean?.cfDevice?.txType ?: return 0
        return t2 - t1
    }
}
