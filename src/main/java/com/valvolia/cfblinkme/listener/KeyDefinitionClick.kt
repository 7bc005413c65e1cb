/*
 * Click callbacks for a key setup screen; the chosen device position, key type and key position
 * arrive as Int arguments.
 */
package com.valvolia.cfblinkme.listener

interface KeyDefinitionClick {
    fun onBackClick()


    /**
     * 切换device type
     */
    fun onDeviceClick(devicePosition: Int)

    /**
     * 切换key type
     */
    fun onKeyTypeClick(keyType: Int)

    /**
     * 设置按键的值
     */
    fun onKeyDefinitionClick(keyPosition: Int)

    /**
     * 恢复默认
     */
    fun onKeyDefinitionRestoreClick()
}
