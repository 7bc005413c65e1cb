/*
 * Reads the Bluetooth connection state and firmware version with short pauses between calls. It
 * then requests each combined device's message in turn, 100 ms apart.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.BTwoADDChooseDeviceUtils
import com.valvolia.device.BTwoAddUSBManager
import kotlinx.coroutines.delay

suspend fun MainAppActivity.onConnectedBTwoMsg() {
    delay(50)
    BTwoAddUSBManager.getInstance().getBTConnected()
    delay(100)
    BTwoAddUSBManager.getInstance().getFWVersion(0)
    delay(100)

    var btwo2btMapSet = BTwoAddDeviceGetAttrsUtils.combineDeviceList()
    if (btwo2btMapSet.size > 0) {
        try {
            // The first exception ends all remaining requests without any report.
            btwo2btMapSet.forEach {
                BTwoADDChooseDeviceUtils.getBTwoDeviceMSG(
                    this,
                    it
                )
                delay(100)
            }
        } catch (e: Exception) {
        }
    }

}
