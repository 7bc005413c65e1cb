/*
 * Callbacks for a device details screen: refreshing status for the RX, each TX or all devices,
 * renaming each, formatting each TX, and resetting the RX.
 */
package com.valvolia.cfblinkme.listener

interface BlinkMeDetailsClick {
    fun onBack()

    /**
     * 获取基本信息
     * 电量
     * 状态
     */
    fun updateBlinkMeRX()
    fun updateBlinkMeTX1()
    fun updateBlinkMeTX2()
    fun updateBlinkMeAllDevice()



    /**
     * 修改BLE名称
     */
    fun changeBlinkMeNameRX()
    fun changeBlinkMeNameTX1()
    fun changeBlinkMeNameTX2()

    /**
     * 格式化Tx
     */
    fun formatBlinkMeTx1()
    fun formatBlinkMeTx2()

    /**
     * 重置Rx到出厂设置
     */
    fun resetDeviceDefault()


}
