/*
 * Click callbacks for a device manager screen: back, name, firmware, theme changes for four TX
 * with fast variants for TX1 and TX2, and key setup.
 */
package com.valvolia.cfblinkme.listener

interface BlinkMeManagerClick {

    fun onBackClick()

    fun onDeviceNameClick()

    fun onFirmwareVersionClick()

    fun onTX1ThemeChangeClick()

    fun onTX1ThemeFastChangeClick()

    fun onTX2ThemeChangeClick()

    fun onTX2ThemeFastChangeClick()

    fun onTX3ThemeChangeClick()

    fun onTX4ThemeChangeClick()

    /**
     * 跳转按键设置
     */
    fun onGotoKeyDefinitionClick()


}
