/*
 * Marks the home screen's view model as connected to a CF device and, when DeviceManager lists no
 * RX device, shows the given name as the connected device.
 */
package com.valvolia.cfeco

import com.valvolia.device.DeviceManager
import kotlinx.coroutines.delay

suspend fun MainAppActivity.onConnectedUpdate(name: String) {

    // Waits two seconds once while paused, then updates whether or not the activity resumed.
    if (isPause) {
        delay(2000)
    }
    viewPagerAdapter?.homeFragment?.homeViewModel?.isConnectCFDevice?.value = true
    // The name is set only when no RX device is in the table.
    if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
        viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceName?.value = name
    }

}
