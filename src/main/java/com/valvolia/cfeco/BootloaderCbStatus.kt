/*
 * Blocks link data through the shared update utility, then starts updating the named device.
 */
package com.valvolia.cfeco

import com.selteren.ble2.BlinkMeUpdateUtils

fun bootloaderCbStatus(name: String) {
    BlinkMeUpdateUtils.getInstance().blockingCFDLinkData(true)
    BlinkMeUpdateUtils.getInstance().startUpdateBlinkMe(name, 3000)
}
