/*
 * Marks the home screen as connected. When the RX device table is empty, it shows the B2ADD
 * receiver's name and the device manager tip.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.device.DeviceManager

fun MainAppActivity.refreshConnectDeviceUi() {
    viewPagerAdapter?.homeFragment?.homeViewModel?.isConnectCFDevice?.value = true
    if (DeviceManager.CFDLinkRXDeviceTable.size == 0) {
        // A null deviceRX sets the name value to null.
        viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceName?.value =
            BTwoAddDeviceGetAttrsUtils.deviceRX?.deviceName
        viewPagerAdapter?.homeFragment?.homeViewModel?.tvDeviceManagerTip?.value =
            this.getString(R.string.device_manager)
    }
}
