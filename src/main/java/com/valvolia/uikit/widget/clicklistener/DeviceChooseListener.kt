/*
 * Callback interface with a single no-argument method, deviceChooseClick.
 */
package com.valvolia.uikit.widget.clicklistener

interface DeviceChooseListener {
    fun deviceChooseClick()
}
