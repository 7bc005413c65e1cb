/*
 * Copies the connected device's details into the home view model: the connected flag, a display
 * name, the serial number and, for one device type, an upgrade tip. If reading the view model
 * throws, the activity marks an error exit, finishes, and navigates to the flash page instead of
 * updating anything.
 */
package com.valvolia.cfeco

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.WiTalkFPDevice

fun MainAppActivity.refreshConnectedDevice() {
    // Probe the view model; on failure restart from the flash page
    try {
        viewPagerAdapter?.homeFragment?.homeViewModel
    } catch (e: Exception) {
        this.isErrorFinish = true
        this.finish()
        ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
        return
    }
    // The connected flag is set even when getDevice below returns null.
    viewPagerAdapter?.homeFragment?.homeViewModel?.isConnectCFDevice?.value = true

    val device = CfDeviceHelper.getDevice()
    if (device != null) {
        val connectDeviceName = viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceName
        if (connectDeviceName != null) {
            // The alias is first taken from the device itself. It is then replaced by the alias of
            // the matching rx device when findMyRxDevice finds one.
            connectDeviceName.value = device.deviceAliasName
            val rxDevice = DeviceManager.findMyRxDevice(device)
            if (rxDevice != null) {
                connectDeviceName.value = rxDevice.deviceAliasName
            }
        }
        // The serial number is shown only when it is not null, not the literal text "null" and not
        // empty. Otherwise both SN fields keep their previous values.
        if (null != device.deviceSn && "null" != device.deviceSn && "" != device.deviceSn) {
            viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceSN?.value = "SN: ${device.deviceSn}"
            viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceSNShow?.value = true
        }

        if (device is WiTalkFPDevice) {
            val homeViewModel = viewPagerAdapter?.homeFragment?.homeViewModel
            val tvDeviceManagerTip = homeViewModel?.tvDeviceManagerTip
            if (tvDeviceManagerTip != null) {
                // A status of 1 shows the upgrading tip and 0 shows the manager tip. Any other
                // status leaves the tip unchanged.
                if (device.FpToSlaveUpgradeStatus == 1) {
                    tvDeviceManagerTip.setValue(this.getString(R.string.device_is_being_upgraded))
                } else if (device.FpToSlaveUpgradeStatus == 0) {
                    tvDeviceManagerTip.setValue(this.getString(R.string.device_manager))
                }
            }
        }
    }
}
