/*
 * Holds BlinkMe constants and app-wide settings in a singleton: integer codes for device types and
 * touch gestures, a persisted first-entry flag and in-memory device slots. Only the theme flag
 * survives a restart, because it is stored in MMKV under a fixed key. The four device slots and
 * the module flag live in memory only and reset with the process.
 */
package com.valvolia.cfblinkme.config

import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagekit.MMKVHelper

object BlinkMeSetting {
    val keyDefinitionDeviceTypeRX = 0
    val keyDefinitionDeviceTypeTX1 = 1
    val keyDefinitionDeviceTypeTX2 = 2

    val keyTouchTypeSingleClick = 0
    val keyTouchTypeDoubleClick = 1
    val keyTouchTypeLongTouch = 2

    /**
     * These getters carry distinct JVM names so that they do not clash with the accessors the JVM
     * already generates for the properties.
     */
    @JvmName("keyDefinitionDeviceTypeRXOf") fun getKeyDefinitionDeviceTypeRX() = keyDefinitionDeviceTypeRX
    @JvmName("keyDefinitionDeviceTypeTX1Of") fun getKeyDefinitionDeviceTypeTX1() = keyDefinitionDeviceTypeTX1
    @JvmName("keyDefinitionDeviceTypeTX2Of") fun getKeyDefinitionDeviceTypeTX2() = keyDefinitionDeviceTypeTX2
    @JvmName("keyTouchTypeSingleClickOf") fun getKeyTouchTypeSingleClick() = keyTouchTypeSingleClick
    @JvmName("keyTouchTypeDoubleClickOf") fun getKeyTouchTypeDoubleClick() = keyTouchTypeDoubleClick
    @JvmName("keyTouchTypeLongTouchOf") fun getKeyTouchTypeLongTouch() = keyTouchTypeLongTouch

    @get:JvmName("getIsFirstEnterCustomChooseTheme")
    @set:JvmName("setIsFirstEnterCustomChooseTheme")
    var isFirstEnterCustomChooseTheme: Boolean
        set(value) {
            MMKVHelper.encodeBool("IsFirstEnterCustomChooseTheme", value)
        }
        get() {
            // This defaults to true, so it reads as a first entry until false is stored.
            return MMKVHelper.decodeBool("IsFirstEnterCustomChooseTheme", true)
        }

    @JvmName("isFirstEnterCustomChooseThemeOf") fun getIsFirstEnterCustomChooseTheme() = isFirstEnterCustomChooseTheme
    @JvmName("isFirstEnterCustomChooseThemeTo") fun setIsFirstEnterCustomChooseTheme(value: Boolean) { isFirstEnterCustomChooseTheme = value }

    //BlinkMe设备配置信息
    var deviceTX1: CFDLinkDevice? = null
    var deviceTX2: CFDLinkDevice? = null
    var deviceTX3: CFDLinkDevice? = null
    var deviceTX4: CFDLinkDevice? = null

    /**
     * Starts as true and is not persisted.
     */
    var blinkMeIsModule: Boolean = true

    @JvmName("blinkMeIsModuleOf") fun getBlinkMeIsModule() = blinkMeIsModule
}
