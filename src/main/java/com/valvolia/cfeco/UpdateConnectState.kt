/*
 * Marks the home screen as connected to a device, and when the RX link table is empty it also
 * fills in the device name and the device-manager tip.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.device.DeviceManager

fun updateConnectState(activity: MainAppActivity) {
    // Each ?. step means nothing is set when the adapter, fragment, view model or LiveData is
    // null.
    activity.viewPagerAdapter?.homeFragment?.homeViewModel?.isConnectCFDevice?.value =
        true
    if (DeviceManager.cFDLinkRXDeviceTable.size == 0) {
        activity.viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceName?.value =
            BTwoAddDeviceGetAttrsUtils.getDeviceRX()?.deviceName
        activity.viewPagerAdapter?.homeFragment?.homeViewModel?.tvDeviceManagerTip?.value =
            activity.getString(R.string.device_manager)
    }
}
