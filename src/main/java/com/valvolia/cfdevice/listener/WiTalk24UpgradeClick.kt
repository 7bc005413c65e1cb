/*
 * Declares a single callback with no arguments that an implementer must provide.
 */
package com.valvolia.cfdevice.listener

interface WiTalk24UpgradeClick {
    fun onBack()

}
